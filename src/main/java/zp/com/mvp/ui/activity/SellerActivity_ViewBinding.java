/*
 * Looks up SellerActivity's refresh layout and list by id, assigns them to its fields, and clears
 * them again on unbind.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class SellerActivity_ViewBinding implements Unbinder {
  private SellerActivity target;

  @UiThread
  public SellerActivity_ViewBinding(SellerActivity target) {
    // With no view given, it binds against the activity's window decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerActivity_ViewBinding(SellerActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, and the message names the field.
    target.refView = Utils.findRequiredViewAsType(source, R.id.ref_view, "field 'refView'", SwipeRefreshLayout.class);
    target.rclSelleList = Utils.findRequiredViewAsType(source, R.id.rcl_selleList, "field 'rclSelleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refView = null;
    target.rclSelleList = null;
  }
}
