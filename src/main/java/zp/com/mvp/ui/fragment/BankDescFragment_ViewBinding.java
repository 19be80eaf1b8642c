/*
 * Links the fragment's rcyBankList field to its view in the inflated layout and clears it on
 * unbind. findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
 */
package zp.com.mvp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class BankDescFragment_ViewBinding implements Unbinder {
    private BankDescFragment target;

    @UiThread
    public BankDescFragment_ViewBinding(BankDescFragment target, View source) {
        this.target = target;

        target.rcyBankList = Utils.findRequiredViewAsType(source, R.id.rcy_bankList, "field 'rcyBankList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BankDescFragment target = this.target;
        // The first call nulls target, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcyBankList = null;
    }
}
