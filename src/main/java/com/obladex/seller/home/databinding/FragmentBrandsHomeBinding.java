/*
 * Declares the data-binding contract for fragment_brands_home: four views from the layout exposed
 * as final fields (banner, line chart, refresh layout and order list), and a nullable
 * BrandsHomeViewModel variable whose setter the subclass supplies. The views arrive through the
 * protected constructor, so they are fixed for the life of the binding. All static factories route
 * to ViewDataBinding.inflateInternal or bind with R.layout.fragment_brands_home, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.obladex.seller.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.home.R;

public abstract class FragmentBrandsHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner banner;

  @NonNull
  public final com.github.mikephil.charting.charts.LineChart chart;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrder;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; it stays null until the
   * first set.
   */
  @Bindable
  protected com.obladex.seller.home.ui.home.BrandsHomeViewModel mViewModel;

  /**
   * FragmentBrandsHomeBindingImpl passes array slots 2, 4, 1 and 3 in this parameter order, so
   * changing the order or types here means changing that call too.
   */
  protected FragmentBrandsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner banner,
      com.github.mikephil.charting.charts.LineChart chart,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh,
      androidx.recyclerview.widget.RecyclerView rvOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.chart = chart;
    this.refresh = refresh;
    this.rvOrder = rvOrder;
  }

  public abstract void setViewModel(@Nullable com.obladex.seller.home.ui.home.BrandsHomeViewModel viewModel);

  @Nullable
  public com.obladex.seller.home.ui.home.BrandsHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBrandsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view takes root's layout parameters, but the caller must add
    // it.
    return ViewDataBinding.<FragmentBrandsHomeBinding>inflateInternal(inflater, R.layout.fragment_brands_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrandsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrandsHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated view is not attached anywhere.
    return ViewDataBinding.<FragmentBrandsHomeBinding>inflateInternal(inflater, R.layout.fragment_brands_home, null, false, component);
  }

  public static FragmentBrandsHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrandsHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBrandsHomeBinding)bind(component, view, R.layout.fragment_brands_home);
  }
}
