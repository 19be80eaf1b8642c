/*
 * Abstract typed handle for the fragment_store_select layout. It exposes fifteen final view
 * fields: three recyclers, several text views and linear layouts, two buttons and a
 * NestedScrollView. It also carries a StoreSelectViewModel reference. Each static inflate or bind
 * method routes through ViewDataBinding with R.layout.fragment_store_select. The overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * forms. setViewModel is abstract, so the implementing class decides whether assigning a view
 * model schedules a rebind.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.item.R;
import com.obladex.item.ui.store.StoreSelectViewModel;

public abstract class FragmentStoreSelectBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llUj;

  /**
   * Typed as androidx NestedScrollView, so the view under this id must be that class or a subclass
   * of it for the subclass's cast to succeed.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvQuality;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvUj;

  @Bindable
  protected StoreSelectViewModel mViewModel;

  /**
   * The subclass must pass views in exactly this order. Several neighbours share a type, for
   * example the three RecyclerViews and the five TextViews, so a swap compiles but binds the wrong
   * view.
   */
  protected FragmentStoreSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, Button btReset, LinearLayout llBottom,
      LinearLayout llNoData, LinearLayout llUj, NestedScrollView nsv, RecyclerView rvBrand,
      RecyclerView rvCategory, RecyclerView rvQuality, TextView tvBrand, TextView tvCategory,
      TextView tvEnd, TextView tvQuality, TextView tvStart, TextView tvUj) {
    // The local field count tells ViewDataBinding how many observable registration slots this
    // binding needs.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.llUj = llUj;
    this.nsv = nsv;
    this.rvBrand = rvBrand;
    this.rvCategory = rvCategory;
    this.rvQuality = rvQuality;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvEnd = tvEnd;
    this.tvQuality = tvQuality;
    this.tvStart = tvStart;
    this.tvUj = tvUj;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable StoreSelectViewModel viewModel);

  @Nullable
  public StoreSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentStoreSelectBinding>inflateInternal(inflater, R.layout.fragment_store_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and no parent layout parameters.
    return ViewDataBinding.<FragmentStoreSelectBinding>inflateInternal(inflater, R.layout.fragment_store_select, null, false, component);
  }

  @NonNull
  public static FragmentStoreSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.fragment_store_select, and the cast assumes the view was inflated
    // from that layout.
    return (FragmentStoreSelectBinding)bind(component, view, R.layout.fragment_store_select);
  }
}
