/*
 * Looks up every view of the product-details screen by resource id and stores it on the
 * ProductDeatilsActivity. Nine of those views also get a debounced click listener that passes the
 * clicked view to onViewClicked(View). Each of these nine is also kept in a numbered field of this
 * class so its listener can be detached. unbind nulls target, then every activity field, then
 * every listener. Calling it twice throws.
 */
package zp.com.mvp.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import com.google.android.material.appbar.AppBarLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.library.widget.tab.TabLayout;
import com.youth.banner.Banner;

import zp.com.R;
import zp.com.app.widget.rong.DragPointView;

public class ProductDeatilsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until unbind. It also serves as the flag that tells whether
   * unbind has already run.
   */
  private ProductDeatilsActivity target;

  /**
   * Each numbered view field holds one clickable view and exists only so unbind can remove its
   * listener.
   */
  private View view2131298139;

  private View view2131298122;

  private View view2131298123;

  private View view2131298114;

  private View view2131297896;

  private View view2131298007;

  private View view2131298042;

  private View view2131298046;

  private View view2131298040;

  @UiThread
  public ProductDeatilsActivity_ViewBinding(ProductDeatilsActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDeatilsActivity_ViewBinding(final ProductDeatilsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The quoted text names the field in that error.
    target.pBanner = Utils.findRequiredViewAsType(source, R.id.p_banner, "field 'pBanner'", Banner.class);
    target.pBannerEmpty = Utils.findRequiredViewAsType(source, R.id.p_banner_empty, "field 'pBannerEmpty'", ImageView.class);
    target.pTitle = Utils.findRequiredViewAsType(source, R.id.p_title, "field 'pTitle'", TextView.class);
    // A clickable view is bound in two steps. First the untyped View is found so it can take the
    // listener, then castView checks the class for the typed field.
    view = Utils.findRequiredView(source, R.id.p_share, "field 'pShare' and method 'onViewClicked'");
    target.pShare = Utils.castView(view, R.id.p_share, "field 'pShare'", ImageView.class);
    // Kept only so unbind can clear this listener.
    view2131298139 = view;
    // The debouncing listener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same method and pass the clicked view, so onViewClicked has
        // to tell them apart by that view.
        target.onViewClicked(p0);
      }
    });
    target.pPrice = Utils.findRequiredViewAsType(source, R.id.p_price, "field 'pPrice'", TextView.class);
    target.pAddress = Utils.findRequiredViewAsType(source, R.id.p_address, "field 'pAddress'", TextView.class);
    target.pLowerShelf = Utils.findRequiredViewAsType(source, R.id.p_LowerShelf, "field 'pLowerShelf'", TextView.class);
    target.pOems = Utils.findRequiredViewAsType(source, R.id.p_oems, "field 'pOems'", TextView.class);
    target.pBrandsn = Utils.findRequiredViewAsType(source, R.id.p_brandsn, "field 'pBrandsn'", TextView.class);
    target.pStock = Utils.findRequiredViewAsType(source, R.id.p_stock, "field 'pStock'", TextView.class);
    // pDescJian is both stored as a field and clickable, the same as pDescJia below.
    view = Utils.findRequiredView(source, R.id.p_desc_jian, "field 'pDescJian' and method 'onViewClicked'");
    target.pDescJian = Utils.castView(view, R.id.p_desc_jian, "field 'pDescJian'", TextView.class);
    view2131298122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pDescNum = Utils.findRequiredViewAsType(source, R.id.p_desc_num, "field 'pDescNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.p_desc_jia, "field 'pDescJia' and method 'onViewClicked'");
    target.pDescJia = Utils.castView(view, R.id.p_desc_jia, "field 'pDescJia'", TextView.class);
    view2131298123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pLabel is a LinearLayout, so a tap anywhere in that container fires the click.
    view = Utils.findRequiredView(source, R.id.p_Label, "field 'pLabel' and method 'onViewClicked'");
    target.pLabel = Utils.castView(view, R.id.p_Label, "field 'pLabel'", LinearLayout.class);
    view2131298114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pCompanyImg = Utils.findRequiredViewAsType(source, R.id.p_company_img, "field 'pCompanyImg'", ImageView.class);
    target.pCompanyName = Utils.findRequiredViewAsType(source, R.id.p_company_name, "field 'pCompanyName'", TextView.class);
    target.suTab = Utils.findRequiredViewAsType(source, R.id.suTab, "field 'suTab'", TabLayout.class);
    target.suPager = Utils.findRequiredViewAsType(source, R.id.suPager, "field 'suPager'", ViewPager.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // pBack also goes to the shared onViewClicked and has no handler of its own here.
    view = Utils.findRequiredView(source, R.id.p_back, "field 'pBack' and method 'onViewClicked'");
    target.pBack = Utils.castView(view, R.id.p_back, "field 'pBack'", ImageView.class);
    view2131297896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // homeSearch is stored as a field but gets no listener in this class.
    target.homeSearch = Utils.findRequiredViewAsType(source, R.id.home_search, "field 'homeSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.home_shopCar, "field 'homeShopCar' and method 'onViewClicked'");
    target.homeShopCar = Utils.castView(view, R.id.home_shopCar, "field 'homeShopCar'", ImageView.class);
    view2131298007 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // pShopcarService, pShopcarAdd and pShopcarBuy are the last three of the nine clickable views.
    view = Utils.findRequiredView(source, R.id.p_shopcar_service, "field 'pShopcarService' and method 'onViewClicked'");
    target.pShopcarService = Utils.castView(view, R.id.p_shopcar_service, "field 'pShopcarService'", ImageView.class);
    view2131298042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p_shopcar_add, "field 'pShopcarAdd' and method 'onViewClicked'");
    target.pShopcarAdd = Utils.castView(view, R.id.p_shopcar_add, "field 'pShopcarAdd'", TextView.class);
    view2131298046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.p_shopcar_buy, "field 'pShopcarBuy' and method 'onViewClicked'");
    target.pShopcarBuy = Utils.castView(view, R.id.p_shopcar_buy, "field 'pShopcarBuy'", TextView.class);
    view2131298040 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on are bound only as fields, and none of them is clickable.
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.pShopcarNormalBox = Utils.findRequiredViewAsType(source, R.id.p_shopcar_normal_box, "field 'pShopcarNormalBox'", LinearLayout.class);
    target.pShopcarNoPriceBox = Utils.findRequiredViewAsType(source, R.id.p_shopcar_noPrice_box, "field 'pShopcarNoPriceBox'", TextView.class);
    target.pCatchBox = Utils.findRequiredViewAsType(source, R.id.p_catch_box, "field 'pCatchBox'", LinearLayout.class);
    target.pNormalBox = Utils.findRequiredViewAsType(source, R.id.p_normal_box, "field 'pNormalBox'", LinearLayout.class);
    // DragPointView is a custom view class, so the class check fails if the layout puts a
    // different view class at this id.
    target.shopCarlNum = Utils.findRequiredViewAsType(source, R.id.shopCarl_num, "field 'shopCarlNum'", DragPointView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local so this.target can be nulled before the fields below are
    // cleared.
    ProductDeatilsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Clears every activity field set in the constructor so the activity stops holding the views.
    target.pBanner = null;
    target.pBannerEmpty = null;
    target.pTitle = null;
    target.pShare = null;
    target.pPrice = null;
    target.pAddress = null;
    target.pLowerShelf = null;
    target.pOems = null;
    target.pBrandsn = null;
    target.pStock = null;
    target.pDescJian = null;
    target.pDescNum = null;
    target.pDescJia = null;
    target.pLabel = null;
    target.pCompanyImg = null;
    target.pCompanyName = null;
    target.suTab = null;
    target.suPager = null;
    target.llLayout = null;
    target.pBack = null;
    target.homeSearch = null;
    target.homeShopCar = null;
    target.pShopcarService = null;
    target.pShopcarAdd = null;
    target.pShopcarBuy = null;
    target.appBar = null;
    target.pShopcarNormalBox = null;
    target.pShopcarNoPriceBox = null;
    target.pCatchBox = null;
    target.pNormalBox = null;
    target.shopCarlNum = null;

    // Each listener holds a reference to target. Removing it and then dropping the stored view
    // releases that reference. The order of the nine pairs does not matter.
    view2131298139.setOnClickListener(null);
    view2131298139 = null;
    view2131298122.setOnClickListener(null);
    view2131298122 = null;
    view2131298123.setOnClickListener(null);
    view2131298123 = null;
    view2131298114.setOnClickListener(null);
    view2131298114 = null;
    view2131297896.setOnClickListener(null);
    view2131297896 = null;
    view2131298007.setOnClickListener(null);
    view2131298007 = null;
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131298046.setOnClickListener(null);
    view2131298046 = null;
    view2131298040.setOnClickListener(null);
    view2131298040 = null;
  }
}
