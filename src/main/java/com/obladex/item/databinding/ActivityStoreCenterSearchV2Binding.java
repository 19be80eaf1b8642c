/*
 * Declares typed handles to the views of the second store-center search layout, plus the entry
 * points that create the binding. That layout holds a DrawerLayout, five RecyclerViews, seven
 * TextViews, two buttons, five image views and a SmartRefreshLayout. Each inflate and bind
 * overload ends in the data-binding library with activity_store_center_search_v2 and returns a
 * subclass that implements setViewModel. The handles are final and set once in the constructor, so
 * each points at a view of the one inflated layout for the binding's lifetime.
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
import com.obladex.item.ui.store.StoreCenterSearchV2ViewModel;

public abstract class ActivityStoreCenterSearchV2Binding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  /**
   * Typed as DrawerLayout, so callers can open and close its drawers through this handle without a
   * cast.
   */
  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivCarts;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llCart;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvQuality;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvStart;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View v1;

  @Bindable
  protected StoreCenterSearchV2ViewModel mViewModel;

  /**
   * The view parameters are ordered alphabetically by field name, not by position in the layout; a
   * subclass must pass its located views in exactly this order.
   */
  protected ActivityStoreCenterSearchV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, Button btReset, DrawerLayout dl, EditText etSearch,
      ImageView ivAll, ImageView ivBack1, ImageView ivCarts, ImageView ivClose, ImageView ivSort,
      LinearLayout llBottom, RelativeLayout llCart, LinearLayout llNoData, RecyclerView recycler,
      SmartRefreshLayout refresh, RelativeLayout rl1, RecyclerView rvBrand, RecyclerView rvCar,
      RecyclerView rvCategory, RecyclerView rvQuality, TextView tvBrand, TextView tvCar,
      TextView tvCategory, TextView tvCount, TextView tvEnd, TextView tvQuality, TextView tvStart,
      View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.dl = dl;
    this.etSearch = etSearch;
    this.ivAll = ivAll;
    this.ivBack1 = ivBack1;
    this.ivCarts = ivCarts;
    this.ivClose = ivClose;
    this.ivSort = ivSort;
    this.llBottom = llBottom;
    this.llCart = llCart;
    this.llNoData = llNoData;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl1 = rl1;
    this.rvBrand = rvBrand;
    this.rvCar = rvCar;
    this.rvCategory = rvCategory;
    this.rvQuality = rvQuality;
    this.tvBrand = tvBrand;
    this.tvCar = tvCar;
    this.tvCategory = tvCategory;
    this.tvCount = tvCount;
    this.tvEnd = tvEnd;
    this.tvQuality = tvQuality;
    this.tvStart = tvStart;
    this.v1 = v1;
  }

  /**
   * Implemented by the concrete binding, which stores the model in mViewModel and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable StoreCenterSearchV2ViewModel viewModel);

  @Nullable
  public StoreCenterSearchV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreCenterSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCenterSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreCenterSearchV2Binding>inflateInternal(inflater, R.layout.activity_store_center_search_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreCenterSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCenterSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ActivityStoreCenterSearchV2Binding>inflateInternal(inflater, R.layout.activity_store_center_search_v2, null, false, component);
  }

  public static ActivityStoreCenterSearchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreCenterSearchV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for a view inflated from this
    // layout; the cast assumes the view came from it.
    return (ActivityStoreCenterSearchV2Binding)bind(component, view, R.layout.activity_store_center_search_v2);
  }
}
