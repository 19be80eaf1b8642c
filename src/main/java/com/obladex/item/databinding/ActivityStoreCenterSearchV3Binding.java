/*
 * Declares the typed view handles and the StoreCenterSearchV3ViewModel variable for layout
 * activity_store_center_search_v3, plus static helpers that inflate or bind that layout. Each
 * inflate or bind overload without a component argument fills in DataBindingUtil's default
 * component and forwards to the deprecated overload that takes one. That overload calls
 * ViewDataBinding.inflateInternal or bind with the layout id. A concrete subclass resolves the
 * views, passes them to the protected constructor and implements setViewModel.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.item.R;
import com.obladex.item.ui.store.StoreCenterSearchV3ViewModel;
import com.obladex.res.widget.CustomViewPager;

/**
 * Abstract so the view-model wiring lives in the subclass. Every view field is final and assigned
 * once in the constructor.
 */
public abstract class ActivityStoreCenterSearchV3Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CustomViewPager cvp;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etSearch2;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCart1;

  @NonNull
  public final ImageView ivCarts;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llA1;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llYh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlA2;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNew;

  @Bindable
  protected StoreCenterSearchV3ViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved from the bindings array and stores them.
   * _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected ActivityStoreCenterSearchV3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cb, CustomViewPager cvp, DrawerLayout dl, EditText etSearch,
      EditText etSearch2, ImageView ivBack1, ImageView ivBack2, ImageView ivBrand, ImageView ivCar,
      ImageView ivCart1, ImageView ivCarts, ImageView ivClose, ImageView ivList,
      ImageView ivProduct, ImageView ivSort, LinearLayout ll1, LinearLayout llA1,
      LinearLayout llBrand, LinearLayout llCar, LinearLayout llNew, LinearLayout llYh,
      RecyclerView recycler, SmartRefreshLayout refresh, RelativeLayout rl1, RelativeLayout rlA2,
      TextView tvBrand, TextView tvCar, TextView tvNeed, TextView tvNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.cvp = cvp;
    this.dl = dl;
    this.etSearch = etSearch;
    this.etSearch2 = etSearch2;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.ivBrand = ivBrand;
    this.ivCar = ivCar;
    this.ivCart1 = ivCart1;
    this.ivCarts = ivCarts;
    this.ivClose = ivClose;
    this.ivList = ivList;
    this.ivProduct = ivProduct;
    this.ivSort = ivSort;
    this.ll1 = ll1;
    this.llA1 = llA1;
    this.llBrand = llBrand;
    this.llCar = llCar;
    this.llNew = llNew;
    this.llYh = llYh;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl1 = rl1;
    this.rlA2 = rlA2;
    this.tvBrand = tvBrand;
    this.tvCar = tvCar;
    this.tvNeed = tvNeed;
    this.tvNew = tvNew;
  }

  /**
   * The subclass implementation stores the value, sets a dirty bit and requests a rebind.
   */
  public abstract void setViewModel(@Nullable StoreCenterSearchV3ViewModel viewModel);

  @Nullable
  public StoreCenterSearchV3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreCenterSearchV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStoreCenterSearchV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCenterSearchV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreCenterSearchV3Binding>inflateInternal(inflater, R.layout.activity_store_center_search_v3, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCenterSearchV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreCenterSearchV3Binding>inflateInternal(inflater, R.layout.activity_store_center_search_v3, null, false, component);
  }

  @NonNull
  public static ActivityStoreCenterSearchV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCenterSearchV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStoreCenterSearchV3Binding)bind(component, view, R.layout.activity_store_center_search_v3);
  }
}
