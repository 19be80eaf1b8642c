/*
 * Wires the five views of the inquiry message holder from an inflated item view, then clears them
 * again. The constructor looks each field up by id and type, and fails with an exception naming
 * the field if a view is missing or of the wrong type. unbind nulls those fields and the stored
 * target.
 */
package zp.com.rong;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class ConversationInquiryMessageProvider$ViewHolder_ViewBinding implements Unbinder {
  private ConversationInquiryMessageProvider.ViewHolder target;

  @UiThread
  public ConversationInquiryMessageProvider$ViewHolder_ViewBinding(
      ConversationInquiryMessageProvider.ViewHolder target, View source) {
    this.target = target;

    target.iOrderNumber = Utils.findRequiredViewAsType(source, R.id.i_orderNumber, "field 'iOrderNumber'", TextView.class);
    target.iCarType = Utils.findRequiredViewAsType(source, R.id.i_carType, "field 'iCarType'", TextView.class);
    target.iProduct = Utils.findRequiredViewAsType(source, R.id.i_product, "field 'iProduct'", TextView.class);
    target.rcLayout = Utils.findRequiredViewAsType(source, R.id.rc_layout, "field 'rcLayout'", LinearLayout.class);
    target.iProductBox = Utils.findRequiredViewAsType(source, R.id.i_product_box, "field 'iProductBox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationInquiryMessageProvider.ViewHolder target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iOrderNumber = null;
    target.iCarType = null;
    target.iProduct = null;
    target.rcLayout = null;
    target.iProductBox = null;
  }
}
