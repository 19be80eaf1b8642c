/*
 * Fills the order-number, tax-mode and car TextViews of ViewTopHolder from the inflated header
 * view, and empties them on unbind. The activity inflates a new header and builds a new holder on
 * every detail callback, so each binding covers one header inflation only.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class InquiryOrderDescActivity$ViewTopHolder_ViewBinding implements Unbinder {
  private InquiryOrderDescActivity.ViewTopHolder target;

  @UiThread
  public InquiryOrderDescActivity$ViewTopHolder_ViewBinding(InquiryOrderDescActivity.ViewTopHolder target,
      View source) {
    this.target = target;

    target.itemOrderDesc = Utils.findRequiredViewAsType(source, R.id.item_order_desc, "field 'itemOrderDesc'", TextView.class);
    target.itemOrderDesc1 = Utils.findRequiredViewAsType(source, R.id.item_order_desc1, "field 'itemOrderDesc1'", TextView.class);
    target.itemOrderDescCar = Utils.findRequiredViewAsType(source, R.id.item_order_descCar, "field 'itemOrderDescCar'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InquiryOrderDescActivity.ViewTopHolder target = this.target;
    // A second unbind on the same binding throws rather than running the field clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOrderDesc = null;
    target.itemOrderDesc1 = null;
    target.itemOrderDescCar = null;
  }
}
