/*
 * Wires the three TextViews and the LinearLayout box of ViewOHolder to the overdue pay layout, and
 * clears them on unbind. Each lookup is by resource id and cast to the declared type, so a missing
 * or differently typed view stops construction.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class InquiryOrderDescActivity$ViewOHolder_ViewBinding implements Unbinder {
  private InquiryOrderDescActivity.ViewOHolder target;

  @UiThread
  public InquiryOrderDescActivity$ViewOHolder_ViewBinding(InquiryOrderDescActivity.ViewOHolder target,
      View source) {
    this.target = target;

    target.inqPayNumTypeO = Utils.findRequiredViewAsType(source, R.id.inq_payNumType_o, "field 'inqPayNumTypeO'", TextView.class);
    target.inqPayPriceO = Utils.findRequiredViewAsType(source, R.id.inq_payPrice_o, "field 'inqPayPriceO'", TextView.class);
    target.inqPayO = Utils.findRequiredViewAsType(source, R.id.inq_pay_o, "field 'inqPayO'", TextView.class);
    // box is the only view here that is not a TextView, so it is looked up and cast as a
    // LinearLayout.
    target.box = Utils.findRequiredViewAsType(source, R.id.box, "field 'box'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryOrderDescActivity.ViewOHolder target = this.target;
    // A null target means unbind already ran; throwing here keeps the holder from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inqPayNumTypeO = null;
    target.inqPayPriceO = null;
    target.inqPayO = null;
    target.box = null;
  }
}
