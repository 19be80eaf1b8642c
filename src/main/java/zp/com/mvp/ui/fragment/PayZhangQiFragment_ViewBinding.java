/*
 * ButterKnife binding for PayZhangQiFragment: the constructor finds each @BindView view in the
 * inflated layout and stores it in the fragment's field. It also routes clicks on select_Pay and
 * pay_cancel to onViewClicked. unbind clears those fields and listeners and may run only once per
 * binding.
 */
package zp.com.mvp.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class PayZhangQiFragment_ViewBinding implements Unbinder {
    private PayZhangQiFragment target;

    private View selectPayView;
    private View payCancelView;

    @UiThread
    public PayZhangQiFragment_ViewBinding(final PayZhangQiFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is absent from the layout or has another view
        // type, so the layout must keep these ids and types.
        target.payTitle = Utils.findRequiredViewAsType(source, R.id.pay_title, "field 'payTitle'", TextView.class);
        target.payPrice = Utils.findRequiredViewAsType(source, R.id.pay_Price, "field 'payPrice'", TextView.class);
        target.rcyPayList = Utils.findRequiredViewAsType(source, R.id.rcy_payList, "field 'rcyPayList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.select_Pay, "field 'selectPay' and method 'onViewClicked'");
        target.selectPay = Utils.castView(view, R.id.select_Pay, "field 'selectPay'", Button.class);
        selectPayView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, which keeps a
        // double tap from starting a payment twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.payPwd = Utils.findRequiredViewAsType(source, R.id.pay_pwd, "field 'payPwd'", EditText.class);
        target.payPwdBox = Utils.findRequiredViewAsType(source, R.id.pay_pwd_box, "field 'payPwdBox'", LinearLayout.class);
        // pay_cancel has no field; only its click handler is bound.
        view = Utils.findRequiredView(source, R.id.pay_cancel, "method 'onViewClicked'");
        payCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PayZhangQiFragment target = this.target;
        // target is nulled below, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.payTitle = null;
        target.payPrice = null;
        target.rcyPayList = null;
        target.selectPay = null;
        target.payPwd = null;
        target.payPwdBox = null;

        // Removing the listeners drops the click paths back to the fragment once the views are
        // unbound.
        selectPayView.setOnClickListener(null);
        selectPayView = null;
        payCancelView.setOnClickListener(null);
        payCancelView = null;
    }
}
