/*
 * Declares the typed binding for the activity_get_support_coupon layout: forty-one public final
 * view references, three bindable variables (a GetSupportCouponViewModel and two nullable
 * Booleans, hiddenPrice and enableButton), and static factories that inflate or bind that layout.
 * A subclass extracts the views and passes them to the protected constructor, which stores each
 * once. The variables are written only through the abstract setters and read back by plain
 * getters. Every factory targets R.layout.activity_get_support_coupon, and those without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.item.R;
import com.obladex.item.ui.store.GetSupportCouponViewModel;
import com.obladex.res.widget.CustomerErrorView;

public abstract class ActivityGetSupportCouponBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView categoryCountText;

  @NonNull
  public final CustomerErrorView cev;

  @NonNull
  public final NestedScrollView contentLayout;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final ImageView ivCartW;

  @NonNull
  public final ImageView ivScanW;

  @NonNull
  public final ImageView ivShareW;

  @NonNull
  public final LinearLayout ll1;

  /**
   * ll1Head is a RelativeLayout, not a LinearLayout like ll1, ll2 and ll3; code that casts it or
   * sets layout params must go by this type.
   */
  @NonNull
  public final RelativeLayout ll1Head;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llW;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerHead;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * rl1 is declared LinearLayout and rl2 LinearLayoutCompat, whatever their names suggest; the
   * constructor parameters carry the same types.
   */
  @NonNull
  public final LinearLayout rl1;

  @NonNull
  public final LinearLayoutCompat rl2;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final Space s;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * tvSearchW is an EditText, so unlike the other tv fields it takes user input and exposes
   * editable text.
   */
  @NonNull
  public final EditText tvSearchW;

  @NonNull
  public final TextView tvStore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Written only by the abstract setViewModel; getViewModel returns it, null included.
   */
  @Bindable
  protected GetSupportCouponViewModel mViewModel;

  /**
   * Boxed Booleans start null; unboxing a getter result without a null check throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mHiddenPrice;

  @Bindable
  protected Boolean mEnableButton;

  /**
   * Parameters follow the fields sorted by name, so an implementing subclass must pass views in
   * exactly this sequence. Many share a type (ten TextViews, five RecyclerViews, seven
   * LinearLayouts), so a misordered pair compiles yet binds the wrong views.
   */
  protected ActivityGetSupportCouponBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Button btConfirm, Button btReset,
      ImageView btnBack, TextView categoryCountText, CustomerErrorView cev,
      NestedScrollView contentLayout, DrawerLayout dl, ImageView ivCartW, ImageView ivScanW,
      ImageView ivShareW, LinearLayout ll1, RelativeLayout ll1Head, LinearLayout ll2,
      LinearLayout ll3, LinearLayout llBottom, LinearLayout llNoData, LinearLayout llW,
      RecyclerView recycler, RecyclerView recyclerHead, SmartRefreshLayout refresh, LinearLayout rl1,
      LinearLayoutCompat rl2, RecyclerView rvBrand, RecyclerView rvCar, RecyclerView rvCategory,
      Space s, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView tvBrand,
      TextView tvBuy, TextView tvCar, TextView tvCart, TextView tvCategory, TextView tvInfo,
      TextView tvName, EditText tvSearchW, TextView tvStore, TextView tvTime, View v1, View v2) {
    // The local field count comes from the subclass and tells ViewDataBinding how many observable
    // slots to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.btnBack = btnBack;
    this.categoryCountText = categoryCountText;
    this.cev = cev;
    this.contentLayout = contentLayout;
    this.dl = dl;
    this.ivCartW = ivCartW;
    this.ivScanW = ivScanW;
    this.ivShareW = ivShareW;
    this.ll1 = ll1;
    this.ll1Head = ll1Head;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.llW = llW;
    this.recycler = recycler;
    this.recyclerHead = recyclerHead;
    this.refresh = refresh;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rvBrand = rvBrand;
    this.rvCar = rvCar;
    this.rvCategory = rvCategory;
    this.s = s;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBrand = tvBrand;
    this.tvBuy = tvBuy;
    this.tvCar = tvCar;
    this.tvCart = tvCart;
    this.tvCategory = tvCategory;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvSearchW = tvSearchW;
    this.tvStore = tvStore;
    this.tvTime = tvTime;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Abstract, so whether a new view model updates any view depends on the implementing subclass.
   */
  public abstract void setViewModel(@Nullable GetSupportCouponViewModel viewModel);

  @Nullable
  public GetSupportCouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same for hiddenPrice: this class only stores nothing itself, and the getter reflects whatever
   * the subclass setter keeps.
   */
  public abstract void setHiddenPrice(@Nullable Boolean hiddenPrice);

  @Nullable
  public Boolean getHiddenPrice() {
    return mHiddenPrice;
  }

  public abstract void setEnableButton(@Nullable Boolean enableButton);

  @Nullable
  public Boolean getEnableButton() {
    return mEnableButton;
  }

  @NonNull
  public static ActivityGetSupportCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root, false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetSupportCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetSupportCouponBinding>inflateInternal(inflater, R.layout.activity_get_support_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetSupportCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetSupportCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the inflated view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityGetSupportCouponBinding>inflateInternal(inflater, R.layout.activity_get_support_coupon, null, false, component);
  }

  public static ActivityGetSupportCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetSupportCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_get_support_coupon inflation; a view from
    // another layout does not yield this type.
    return (ActivityGetSupportCouponBinding)bind(component, view, R.layout.activity_get_support_coupon);
  }
}
