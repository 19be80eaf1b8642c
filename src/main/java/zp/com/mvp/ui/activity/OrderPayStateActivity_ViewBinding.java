/*
 * Binds OrderPayStateActivity's status image and text fields to their views by id and clears them
 * on unbind. Lookup runs under the decor view unless a root view is passed in. A missing or
 * mistyped view fails with the field name in the message, and a second unbind throws
 * IllegalStateException.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class OrderPayStateActivity_ViewBinding implements Unbinder {
  private OrderPayStateActivity target;

  @UiThread
  public OrderPayStateActivity_ViewBinding(OrderPayStateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayStateActivity_ViewBinding(OrderPayStateActivity target, View source) {
    this.target = target;

    target.payStateImg = Utils.findRequiredViewAsType(source, R.id.pay_state_img, "field 'payStateImg'", ImageView.class);
    target.payStateText = Utils.findRequiredViewAsType(source, R.id.pay_state_text, "field 'payStateText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayStateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payStateImg = null;
    target.payStateText = null;
  }
}
