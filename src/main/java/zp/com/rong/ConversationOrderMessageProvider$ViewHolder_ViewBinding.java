/*
 * Binds the five view fields of the order-message ViewHolder from an inflated row and clears them
 * again. The constructor finds each view by its resource ID and expected type. unbind nulls the
 * same fields and can succeed only once per binding object.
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

public class ConversationOrderMessageProvider$ViewHolder_ViewBinding implements Unbinder {
  private ConversationOrderMessageProvider.ViewHolder target;

  @UiThread
  public ConversationOrderMessageProvider$ViewHolder_ViewBinding(ConversationOrderMessageProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if source lacks the ID or the view there is of another type, so
    // the order row layout must contain all five IDs.
    target.oOrderNumber = Utils.findRequiredViewAsType(source, R.id.o_orderNumber, "field 'oOrderNumber'", TextView.class);
    target.oOrderPrice = Utils.findRequiredViewAsType(source, R.id.o_orderPrice, "field 'oOrderPrice'", TextView.class);
    target.oOrderProductName = Utils.findRequiredViewAsType(source, R.id.o_orderProductName, "field 'oOrderProductName'", TextView.class);
    target.oOrderDate = Utils.findRequiredViewAsType(source, R.id.o_orderDate, "field 'oOrderDate'", TextView.class);
    target.rcLayout = Utils.findRequiredViewAsType(source, R.id.rc_layout, "field 'rcLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationOrderMessageProvider.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.oOrderNumber = null;
    target.oOrderPrice = null;
    target.oOrderProductName = null;
    target.oOrderDate = null;
    target.rcLayout = null;
  }
}
