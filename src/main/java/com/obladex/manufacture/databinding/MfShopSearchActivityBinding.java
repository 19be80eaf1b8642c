/*
 * Holds typed references to the fifteen views of the shop search activity layout and the
 * ShopSearchViewMode bound to them. The static inflate and bind methods create an instance.
 * Overloads without a component pass DataBindingUtil's default component to deprecated overloads,
 * which call ViewDataBinding.inflateInternal or bind with R.layout.mf_shop_search_activity. The
 * concrete subclass passes every view into the protected constructor, in the order of its bindings
 * slots 1 to 15, and implements setViewModel. The brand, car and yh rows each pair a LinearLayout
 * with a TextView and, for brand and car, an ImageView.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.search.ShopSearchViewMode;

/**
 * Views of mf_shop_search_activity: the search bar, the filters, the result pages and the filter drawer.
 */
public abstract class MfShopSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout dl;

  @NonNull
  public final android.widget.ImageView ivBack1;

  @NonNull
  public final android.widget.TextView etSearch;

  /**
   * The container of the brand row; its label and icon are tvBrand and ivBrand.
   */
  @NonNull
  public final android.widget.LinearLayout llBrand;

  @NonNull
  public final android.widget.TextView tvBrand;

  @NonNull
  public final android.widget.ImageView ivBrand;

  /**
   * The container of the car row; its label and icon are tvCar and ivCar.
   */
  @NonNull
  public final android.widget.LinearLayout llCar;

  @NonNull
  public final android.widget.TextView tvCar;

  @NonNull
  public final android.widget.ImageView ivCar;

  /**
   * The container of the yh row, which holds tvNeed.
   */
  @NonNull
  public final android.widget.LinearLayout llYh;

  @NonNull
  public final android.widget.TextView tvNeed;

  @NonNull
  public final android.widget.ImageView cb;

  @NonNull
  public final com.obladex.res.widget.tab.TabLayout contentTb;

  /**
   * A standard ViewPager, declared separately from the CustomViewPager field cvp.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager contentVp;

  @NonNull
  public final com.obladex.res.widget.CustomViewPager cvp;

  /**
   * Null until the subclass's setViewModel assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected ShopSearchViewMode mViewModel;

  /**
   * Fifteen view arguments, matching bindings slots 1 to 15 in order. Several share a type (four
   * ImageView, three TextView, three LinearLayout), so a reordering would compile but attach the
   * fields to the wrong views.
   */
  protected MfShopSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout dl, android.widget.ImageView ivBack1, android.widget.TextView etSearch, android.widget.LinearLayout llBrand, android.widget.TextView tvBrand, android.widget.ImageView ivBrand, android.widget.LinearLayout llCar, android.widget.TextView tvCar, android.widget.ImageView ivCar, android.widget.LinearLayout llYh, android.widget.TextView tvNeed, android.widget.ImageView cb, com.obladex.res.widget.tab.TabLayout contentTb, androidx.viewpager.widget.ViewPager contentVp, com.obladex.res.widget.CustomViewPager cvp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dl = dl;
    this.ivBack1 = ivBack1;
    this.etSearch = etSearch;
    this.llBrand = llBrand;
    this.tvBrand = tvBrand;
    this.ivBrand = ivBrand;
    this.llCar = llCar;
    this.tvCar = tvCar;
    this.ivCar = ivCar;
    this.llYh = llYh;
    this.tvNeed = tvNeed;
    this.cb = cb;
    this.contentTb = contentTb;
    this.contentVp = contentVp;
    this.cvp = cvp;
  }

  public abstract void setViewModel(@Nullable ShopSearchViewMode viewModel);

  @Nullable
  public ShopSearchViewMode getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<MfShopSearchActivityBinding>inflateInternal(inflater, R.layout.mf_shop_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MfShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopSearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller is responsible for attaching the returned root.
    return ViewDataBinding.<MfShopSearchActivityBinding>inflateInternal(inflater, R.layout.mf_shop_search_activity, null, false, component);
  }

  public static MfShopSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfShopSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is mf_shop_search_activity.
    return (MfShopSearchActivityBinding)bind(component, view, R.layout.mf_shop_search_activity);
  }
}
