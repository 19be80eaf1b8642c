/*
 * Connects the count, price and pay TextViews of ViewNormalHolder to views inside the normal pay
 * layout, then lets them go. The constructor runs on the UI thread and fails fast when any of the
 * three ids is missing from source.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class InquiryOrderDescActivity$ViewNormalHolder_ViewBinding implements Unbinder {
  private InquiryOrderDescActivity.ViewNormalHolder target;

  @UiThread
  public InquiryOrderDescActivity$ViewNormalHolder_ViewBinding(
      InquiryOrderDescActivity.ViewNormalHolder target, View source) {
    this.target = target;

    target.inqPayNumType = Utils.findRequiredViewAsType(source, R.id.inq_payNumType, "field 'inqPayNumType'", TextView.class);
    target.inqPayPrice = Utils.findRequiredViewAsType(source, R.id.inq_payPrice, "field 'inqPayPrice'", TextView.class);
    target.inqPay = Utils.findRequiredViewAsType(source, R.id.inq_pay, "field 'inqPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryOrderDescActivity.ViewNormalHolder target = this.target;
    // Nulling target before clearing the fields makes a repeated unbind throw instead of silently
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inqPayNumType = null;
    target.inqPayPrice = null;
    target.inqPay = null;
  }
}
