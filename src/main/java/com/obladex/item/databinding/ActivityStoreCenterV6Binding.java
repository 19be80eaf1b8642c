/*
 * Binds the store-center screen's layout to code. It holds a final reference to each view in that
 * layout, plus two bindable variables: a StoreCenterV6ViewModel and a Boolean coupon flag. A
 * subclass passes every view to the constructor already resolved, and it implements the two
 * abstract setters. Callers get an instance in one of two ways: inflate builds
 * R.layout.activity_store_center_v6, and bind wraps a view that is already inflated. Both routes
 * end in ViewDataBinding's static helpers, using either an explicit binding component or
 * DataBindingUtil's default one.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obladex.item.R;
import com.obladex.item.ui.store.StoreCenterV6ViewModel;
import com.obladex.res.widget.CustomViewPager;
import com.obladex.res.widget.round.RoundedImageView;
import com.obladex.res.widget.tab.TabLayout;

/**
 * Abstract because the setters for the bindable variables are left to a subclass; this class only
 * stores views and exposes the getters and factory methods.
 */
public abstract class ActivityStoreCenterV6Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorRootLayout;

  @NonNull
  public final LinearLayout couponLine;

  @NonNull
  public final View couponLine1;

  @NonNull
  public final View couponLine2;

  @NonNull
  public final CustomViewPager cvp;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivLogo;

  /**
   * The names here do not match the widget types. ivMore and ivTop are TextViews, while tvConfirm
   * and tvSearchImg are ImageViews. Cast or call by the declared type, not by the prefix.
   */
  @NonNull
  public final TextView ivMore;

  @NonNull
  public final RoundedImageView ivShopLogo;

  @NonNull
  public final TextView ivTop;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCoupon;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final ConstraintLayout rlCoupon1;

  @NonNull
  public final ConstraintLayout rlCoupon2;

  @NonNull
  public final LinearLayout storeCouponMoreLine;

  @NonNull
  public final LinearLayoutCompat storeCouponSingleLine;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final LinearLayoutCompat tvByLine;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final ImageView tvConfirm;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfoSingle;

  @NonNull
  public final TextView tvKf;

  @NonNull
  public final TextView tvKfCount;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice11;

  @NonNull
  public final TextView tvPrice12;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice21;

  @NonNull
  public final TextView tvPrice22;

  @NonNull
  public final TextView tvPriceSingle;

  @NonNull
  public final TextView tvPriceUnitSingle;

  @NonNull
  public final TextView tvRateSingle;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ImageView tvSearchImg;

  @NonNull
  public final LinearLayout tvSearchLine;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStared;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvTypeSingle;

  @NonNull
  public final TextView tvUse1;

  @NonNull
  public final TextView tvUse2;

  @NonNull
  public final TextView tvUseSingle;

  @NonNull
  public final TextView tvUsed1;

  @NonNull
  public final TextView tvUsed2;

  @NonNull
  public final TextView tvUsedSingle;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvVin1;

  /**
   * A ViewStubProxy wraps a ViewStub, so the coupon view it stands for exists only after the stub
   * is inflated. Check isInflated or read getRoot after inflation, rather than assuming the child
   * views are present.
   */
  @NonNull
  public final ViewStubProxy viewStubCouponFirst;

  @NonNull
  public final ViewStubProxy viewStubCouponFresh;

  /**
   * Two pagers are kept: cvp, a CustomViewPager, and vp, a plain ViewPager. Changing one does not
   * affect the other.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected StoreCenterV6ViewModel mViewModel;

  /**
   * Boxed Boolean, so there are three states: null until setHaveCouponInfo runs, then true or
   * false. Code that unboxes it before it is set throws NullPointerException.
   */
  @Bindable
  protected Boolean mHaveCouponInfo;

  /**
   * The parameter order must match the field list exactly. Every argument has the same type as its
   * neighbours, so swapping two views would compile but bind the wrong widget.
   */
  protected ActivityStoreCenterV6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorRootLayout, LinearLayout couponLine,
      View couponLine1, View couponLine2, CustomViewPager cvp, DrawerLayout dl, ImageView ivBack,
      ImageView ivBack1, ImageView ivLogo, TextView ivMore, RoundedImageView ivShopLogo,
      TextView ivTop, ImageView ivType, LinearLayout llBottom, LinearLayout llCoupon,
      LinearLayout llName, LinearLayout llTime, ConstraintLayout rlCoupon1,
      ConstraintLayout rlCoupon2, LinearLayout storeCouponMoreLine,
      LinearLayoutCompat storeCouponSingleLine, TabLayout tb, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvBy, LinearLayoutCompat tvByLine,
      TextView tvCar, TextView tvCart, ImageView tvConfirm, TextView tvError, TextView tvInfo1,
      TextView tvInfo2, TextView tvInfoSingle, TextView tvKf, TextView tvKfCount,
      TextView tvPrice1, TextView tvPrice11, TextView tvPrice12, TextView tvPrice2,
      TextView tvPrice21, TextView tvPrice22, TextView tvPriceSingle, TextView tvPriceUnitSingle,
      TextView tvRateSingle, TextView tvScope, TextView tvSearch, ImageView tvSearchImg,
      LinearLayout tvSearchLine, TextView tvShopName, TextView tvStar, TextView tvStared,
      TextView tvTitle, TextView tvType1, TextView tvType2, TextView tvTypeSingle, TextView tvUse1,
      TextView tvUse2, TextView tvUseSingle, TextView tvUsed1, TextView tvUsed2,
      TextView tvUsedSingle, TextView tvVin, TextView tvVin1, ViewStubProxy viewStubCouponFirst,
      ViewStubProxy viewStubCouponFresh, ViewPager vp) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks.
    // It has to be passed before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorRootLayout = coordinatorRootLayout;
    this.couponLine = couponLine;
    this.couponLine1 = couponLine1;
    this.couponLine2 = couponLine2;
    this.cvp = cvp;
    this.dl = dl;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivLogo = ivLogo;
    this.ivMore = ivMore;
    this.ivShopLogo = ivShopLogo;
    this.ivTop = ivTop;
    this.ivType = ivType;
    this.llBottom = llBottom;
    this.llCoupon = llCoupon;
    this.llName = llName;
    this.llTime = llTime;
    this.rlCoupon1 = rlCoupon1;
    this.rlCoupon2 = rlCoupon2;
    this.storeCouponMoreLine = storeCouponMoreLine;
    this.storeCouponSingleLine = storeCouponSingleLine;
    this.tb = tb;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBy = tvBy;
    this.tvByLine = tvByLine;
    this.tvCar = tvCar;
    this.tvCart = tvCart;
    this.tvConfirm = tvConfirm;
    this.tvError = tvError;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfoSingle = tvInfoSingle;
    this.tvKf = tvKf;
    this.tvKfCount = tvKfCount;
    this.tvPrice1 = tvPrice1;
    this.tvPrice11 = tvPrice11;
    this.tvPrice12 = tvPrice12;
    this.tvPrice2 = tvPrice2;
    this.tvPrice21 = tvPrice21;
    this.tvPrice22 = tvPrice22;
    this.tvPriceSingle = tvPriceSingle;
    this.tvPriceUnitSingle = tvPriceUnitSingle;
    this.tvRateSingle = tvRateSingle;
    this.tvScope = tvScope;
    this.tvSearch = tvSearch;
    this.tvSearchImg = tvSearchImg;
    this.tvSearchLine = tvSearchLine;
    this.tvShopName = tvShopName;
    this.tvStar = tvStar;
    this.tvStared = tvStared;
    this.tvTitle = tvTitle;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvTypeSingle = tvTypeSingle;
    this.tvUse1 = tvUse1;
    this.tvUse2 = tvUse2;
    this.tvUseSingle = tvUseSingle;
    this.tvUsed1 = tvUsed1;
    this.tvUsed2 = tvUsed2;
    this.tvUsedSingle = tvUsedSingle;
    this.tvVin = tvVin;
    this.tvVin1 = tvVin1;
    this.viewStubCouponFirst = viewStubCouponFirst;
    this.viewStubCouponFresh = viewStubCouponFresh;
    this.vp = vp;
  }

  /**
   * Only declared here; how the value reaches mViewModel and the views is decided by the subclass.
   */
  public abstract void setViewModel(@Nullable StoreCenterV6ViewModel viewModel);

  /**
   * Returns whatever mViewModel currently holds, so it reflects the last setViewModel call, or
   * null if none has been made.
   */
  @Nullable
  public StoreCenterV6ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null, which puts the flag back into its unset state rather than false.
   */
  public abstract void setHaveCouponInfo(@Nullable Boolean haveCouponInfo);

  @Nullable
  public Boolean getHaveCouponInfo() {
    return mHaveCouponInfo;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component and forwards to the
   * four-argument inflate.
   */
  @NonNull
  public static ActivityStoreCenterV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true and root is non-null, the inflated layout is added to root. With a
   * non-null root, root also supplies the layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityStoreCenterV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this method always inflates activity_store_center_v6 no matter
    // who calls it.
    return ViewDataBinding.<ActivityStoreCenterV6Binding>inflateInternal(inflater, R.layout.activity_store_center_v6, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. LayoutInflater therefore ignores the root element's layout_width and
   * layout_height until the view is added to a container.
   */
  @NonNull
  public static ActivityStoreCenterV6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCenterV6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the result is a detached view tree. The caller
    // is responsible for placing it, for example with setContentView.
    return ViewDataBinding.<ActivityStoreCenterV6Binding>inflateInternal(inflater, R.layout.activity_store_center_v6, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_store_center_v6. Binding any other view does
   * not give these fields the widgets they expect.
   */
  public static ActivityStoreCenterV6Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreCenterV6Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the general binding type for the layout id, so the
    // cast narrows it to this class.
    return (ActivityStoreCenterV6Binding)bind(component, view, R.layout.activity_store_center_v6);
  }
}
