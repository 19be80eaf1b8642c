/*
 * Binds SearchProductDescActivity's views and clicks. The constructor looks up the four views the
 * activity uses as fields in the given root, by default the window's decor view. It also routes
 * clicks on search_back and search_shopCar to the activity's onViewClicked through debouncing
 * listeners. unbind nulls those fields and removes both listeners; it works once, and a second
 * call throws IllegalStateException because target is already null.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;
import zp.com.app.widget.rong.DragPointView;

public class SearchProductDescActivity_ViewBinding implements Unbinder {
  private SearchProductDescActivity target;

  private View searchBackView;

  private View searchShopCarView;

  @UiThread
  public SearchProductDescActivity_ViewBinding(SearchProductDescActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchProductDescActivity_ViewBinding(final SearchProductDescActivity target, View source
      ) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has another type, so all four
    // must exist in activity_search_product_list.
    target.productSearchName = Utils.findRequiredViewAsType(source, R.id.product_search_name, "field 'productSearchName'", TextView.class);
    target.refView = Utils.findRequiredViewAsType(source, R.id.ref_view, "field 'refView'", SwipeRefreshLayout.class);
    target.rcySearchList = Utils.findRequiredViewAsType(source, R.id.rcySearchList, "field 'rcySearchList'", RecyclerView.class);
    target.shopCarlNum = Utils.findRequiredViewAsType(source, R.id.shopCarl_num, "field 'shopCarlNum'", DragPointView.class);
    // search_back and search_shopCar have no fields; their Views are kept only so unbind can
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.search_back, "method 'onViewClicked'");
    searchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_shopCar, "method 'onViewClicked'");
    searchShopCarView = view;
    // Debouncing drops rapid repeat taps, so a double tap on the cart button runs the status check
    // and opens the next screen once.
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
    SearchProductDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productSearchName = null;
    target.refView = null;
    target.rcySearchList = null;
    target.shopCarlNum = null;

    // Listeners are removed as well as fields nulled, so the views no longer hold a reference back
    // to the activity.
    searchBackView.setOnClickListener(null);
    searchBackView = null;
    searchShopCarView.setOnClickListener(null);
    searchShopCarView = null;
  }
}
