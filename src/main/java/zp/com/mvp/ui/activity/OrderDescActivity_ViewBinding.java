/*
 * Binds the activity's view fields to the views in its layout and releases them again. A
 * constructor looks up each id under a root view, checks its type and assigns the view to the
 * matching field of the target. unbind clears the same fields and drops the target, so the views
 * are no longer held through those fields. Binding must run after the layout is set, since every
 * id is required.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import zp.com.R;

public class OrderDescActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null state marks the bindings as cleared.
   */
  private OrderDescActivity target;

  @UiThread
  public OrderDescActivity_ViewBinding(OrderDescActivity target) {
    // Without an explicit root, the window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDescActivity_ViewBinding(OrderDescActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so a field is never left null after binding.
    target.odcNumber = Utils.findRequiredViewAsType(source, R.id.odc_number, "field 'odcNumber'", TextView.class);
    target.odcState = Utils.findRequiredViewAsType(source, R.id.odc_state, "field 'odcState'", TextView.class);
    target.odcCollectPeople = Utils.findRequiredViewAsType(source, R.id.odc_collect_people, "field 'odcCollectPeople'", TextView.class);
    target.odcCollectAddress = Utils.findRequiredViewAsType(source, R.id.odc_collect_address, "field 'odcCollectAddress'", TextView.class);
    target.odcShopImg = Utils.findRequiredViewAsType(source, R.id.odc_shop_img, "field 'odcShopImg'", ImageView.class);
    target.odcShopName = Utils.findRequiredViewAsType(source, R.id.odc_shop_name, "field 'odcShopName'", TextView.class);
    target.odcOrderDate = Utils.findRequiredViewAsType(source, R.id.odc_orderDate, "field 'odcOrderDate'", TextView.class);
    target.rcyOdcPList = Utils.findRequiredViewAsType(source, R.id.rcy_odcPList, "field 'rcyOdcPList'", RecyclerView.class);
    target.odcPayState = Utils.findRequiredViewAsType(source, R.id.odc_payState, "field 'odcPayState'", TextView.class);
    target.odcProductPrice = Utils.findRequiredViewAsType(source, R.id.odc_productPrice, "field 'odcProductPrice'", TextView.class);
    target.odcDiscountPrice = Utils.findRequiredViewAsType(source, R.id.odc_discountPrice, "field 'odcDiscountPrice'", TextView.class);
    target.odcPayPrice = Utils.findRequiredViewAsType(source, R.id.odc_payPrice, "field 'odcPayPrice'", TextView.class);
    target.odcInvoice = Utils.findRequiredViewAsType(source, R.id.odc_invoice, "field 'odcInvoice'", TextView.class);
    target.odcOrderDesc = Utils.findRequiredViewAsType(source, R.id.odc_orderDesc, "field 'odcOrderDesc'", TextView.class);
    target.odcShopDesc = Utils.findRequiredViewAsType(source, R.id.odc_shopDesc, "field 'odcShopDesc'", TextView.class);
    target.odcLogisticsType = Utils.findRequiredViewAsType(source, R.id.odc_logistics_type, "field 'odcLogisticsType'", TextView.class);
    target.odcLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.odc_logistics_number, "field 'odcLogisticsNumber'", TextView.class);
    target.odcLogisticsImg = Utils.findRequiredViewAsType(source, R.id.odc_logistics_img, "field 'odcLogisticsImg'", ImageView.class);
    target.odcLogisticsImgBox = Utils.findRequiredViewAsType(source, R.id.odc_logistics_ImgBox, "field 'odcLogisticsImgBox'", LinearLayout.class);
    target.odcLogisticsEmpty = Utils.findRequiredViewAsType(source, R.id.odc_logistics_empty, "field 'odcLogisticsEmpty'", TextView.class);
    target.odcLogisticsBox = Utils.findRequiredViewAsType(source, R.id.odc_logistics_box, "field 'odcLogisticsBox'", LinearLayout.class);
    target.odcStateBox = Utils.findRequiredViewAsType(source, R.id.odc_state_box, "field 'odcStateBox'", LinearLayout.class);
    target.orderMoreViewBox = Utils.findRequiredViewAsType(source, R.id.order_moreView_box, "field 'orderMoreViewBox'", LinearLayout.class);
    target.orderMoreView = Utils.findRequiredViewAsType(source, R.id.order_moreView, "field 'orderMoreView'", TextView.class);
    target.odcScreenBox = Utils.findRequiredViewAsType(source, R.id.odc_screen_box, "field 'odcScreenBox'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken and cleared first, so a second unbind call finds null and throws instead
    // of running again.
    OrderDescActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 25 bound fields are reset to null, the same set that the constructor assigns.
    target.odcNumber = null;
    target.odcState = null;
    target.odcCollectPeople = null;
    target.odcCollectAddress = null;
    target.odcShopImg = null;
    target.odcShopName = null;
    target.odcOrderDate = null;
    target.rcyOdcPList = null;
    target.odcPayState = null;
    target.odcProductPrice = null;
    target.odcDiscountPrice = null;
    target.odcPayPrice = null;
    target.odcInvoice = null;
    target.odcOrderDesc = null;
    target.odcShopDesc = null;
    target.odcLogisticsType = null;
    target.odcLogisticsNumber = null;
    target.odcLogisticsImg = null;
    target.odcLogisticsImgBox = null;
    target.odcLogisticsEmpty = null;
    target.odcLogisticsBox = null;
    target.odcStateBox = null;
    target.orderMoreViewBox = null;
    target.orderMoreView = null;
    target.odcScreenBox = null;
  }
}
