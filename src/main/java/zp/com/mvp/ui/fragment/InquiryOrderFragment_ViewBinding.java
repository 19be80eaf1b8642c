/*
 * Links the fragment's refView and rcyInquiryList fields to views found by id in the inflated
 * layout, and nulls them again on unbind. Each lookup throws if its id is missing or the view has
 * another type.
 */
package zp.com.mvp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class InquiryOrderFragment_ViewBinding implements Unbinder {
    private InquiryOrderFragment target;

    @UiThread
    public InquiryOrderFragment_ViewBinding(InquiryOrderFragment target, View source) {
        this.target = target;

        target.refView = Utils.findRequiredViewAsType(source, R.id.ref_view, "field 'refView'", SwipeRefreshLayout.class);
        target.rcyInquiryList = Utils.findRequiredViewAsType(source, R.id.rcy_inquiryList, "field 'rcyInquiryList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InquiryOrderFragment target = this.target;
        // Only the first unbind clears the fields; later calls throw because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refView = null;
        target.rcyInquiryList = null;
    }
}
