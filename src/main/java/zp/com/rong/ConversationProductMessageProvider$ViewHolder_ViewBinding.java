/*
 * Binds the four view fields of the product-message ViewHolder from an inflated row and nulls them
 * on unbind. mLayout is looked up under rc_layout, the same ID the order row uses for its
 * container.
 */
package zp.com.rong;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class ConversationProductMessageProvider$ViewHolder_ViewBinding implements Unbinder {
  private ConversationProductMessageProvider.ViewHolder target;

  @UiThread
  public ConversationProductMessageProvider$ViewHolder_ViewBinding(ConversationProductMessageProvider.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if its ID is missing from source or the view has another type.
    target.pImg = Utils.findRequiredViewAsType(source, R.id.p_img, "field 'pImg'", ImageView.class);
    target.pName = Utils.findRequiredViewAsType(source, R.id.p_name, "field 'pName'", TextView.class);
    target.pPrice = Utils.findRequiredViewAsType(source, R.id.p_price, "field 'pPrice'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.rc_layout, "field 'mLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationProductMessageProvider.ViewHolder target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pImg = null;
    target.pName = null;
    target.pPrice = null;
    target.mLayout = null;
  }
}
