/*
 * Binds the refresh layout and RecyclerView from the fragment's inflated view into its fields, and
 * clears them in unbind. No listeners are set here; the fragment sets them itself in initData.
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

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    target.refView = Utils.findRequiredViewAsType(source, R.id.ref_view, "field 'refView'", SwipeRefreshLayout.class);
    target.rcyOrderList = Utils.findRequiredViewAsType(source, R.id.rcy_orderList, "field 'rcyOrderList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refView = null;
    target.rcyOrderList = null;
  }
}
