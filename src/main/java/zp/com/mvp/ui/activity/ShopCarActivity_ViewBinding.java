/*
 * Binds views from the shop cart screen's layout to ShopCarActivity fields and sends clicks on
 * four of them to the activity's onViewClicked methods. The constructor looks up each view by ID,
 * stores it on the target, and keeps a private reference to each clickable view. unbind undoes all
 * of this. It may run only once per binding, because a second call throws.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import zp.com.R;

public class ShopCarActivity_ViewBinding implements Unbinder {
  private ShopCarActivity target;

  /**
   * Kept only so unbind can detach this view's listener; the activity's own shopcarRightText field
   * is cleared on its own.
   */
  private View shopcarRightTextView;

  private View shopcarPlaceOrderDeleteView;

  private View shopcarBackView;

  private View odcBuyView;

  @UiThread
  public ShopCarActivity_ViewBinding(ShopCarActivity target) {
    // Uses the window's decor view as the lookup root, so any ID anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCarActivity_ViewBinding(final ShopCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent; the description string names the field and
    // method so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.shopcar_right_text, "field 'shopcarRightText' and method 'onViewClicked'");
    target.shopcarRightText = Utils.castView(view, R.id.shopcar_right_text, "field 'shopcarRightText'", TextView.class);
    shopcarRightTextView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a fast double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rcyPList = Utils.findRequiredViewAsType(source, R.id.rcy_pList, "field 'rcyPList'", RecyclerView.class);
    target.pCheckBox = Utils.findRequiredViewAsType(source, R.id.p_check_box, "field 'pCheckBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.shopcar_PlaceOrder_Delete, "field 'shopcarPlaceOrderDelete' and method 'onViewClicked'");
    target.shopcarPlaceOrderDelete = Utils.castView(view, R.id.shopcar_PlaceOrder_Delete, "field 'shopcarPlaceOrderDelete'", TextView.class);
    shopcarPlaceOrderDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shopXiadanBox = Utils.findRequiredViewAsType(source, R.id.shop_xiadan_box, "field 'shopXiadanBox'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", RelativeLayout.class);
    target.shopcarPrice = Utils.findRequiredViewAsType(source, R.id.shopcar_price, "field 'shopcarPrice'", TextView.class);
    target.shopcarPriceBox = Utils.findRequiredViewAsType(source, R.id.shopcar_price_box, "field 'shopcarPriceBox'", LinearLayout.class);
    // The back view is bound only for its click and has no field on the activity, so only this
    // binding holds it.
    view = Utils.findRequiredView(source, R.id.shopcar_back, "method 'onViewClicked'");
    shopcarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.odc_buy, "method 'onViewClicked'");
    odcBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three listeners, the buy click calls the no-argument onViewClicked, so
        // that handler does not receive the clicked view.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCarActivity target = this.target;
    // Clearing target first makes this check fail on any later call, so a double unbind is
    // reported instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shopcarRightText = null;
    target.rcyPList = null;
    target.pCheckBox = null;
    target.shopcarPlaceOrderDelete = null;
    target.shopXiadanBox = null;
    target.emptyView = null;
    target.shopcarPrice = null;
    target.shopcarPriceBox = null;

    // Listeners are removed through the kept View references because the target's fields are
    // already null by now, and the back and buy views never had target fields.
    shopcarRightTextView.setOnClickListener(null);
    shopcarRightTextView = null;
    shopcarPlaceOrderDeleteView.setOnClickListener(null);
    shopcarPlaceOrderDeleteView = null;
    shopcarBackView.setOnClickListener(null);
    shopcarBackView = null;
    odcBuyView.setOnClickListener(null);
    odcBuyView = null;
  }
}
