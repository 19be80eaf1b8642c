/*
 * Declares the typed handle for the fragment_store_center_list layout. It holds final fields for
 * the four views with ids and the bindable StoreCenterListViewModel. Its static inflate and bind
 * methods resolve that layout id through ViewDataBinding, and FragmentStoreCenterListBindingImpl
 * supplies setViewModel and the binding logic.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.store.StoreCenterListViewModel;

public abstract class FragmentStoreCenterListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContentError;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvContentError;

  /**
   * Null until setViewModel is called. executeBindings reads it fresh on each pass.
   */
  @Bindable
  protected StoreCenterListViewModel mViewModel;

  /**
   * The Impl passes 1 for _localFieldCount, the single listener slot used for showContentError.
   * The view arguments are stored in the order the Impl casts them.
   */
  protected FragmentStoreCenterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContentError, RecyclerView recycler,
      SmartRefreshLayout refresh, TextView tvContentError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContentError = llContentError;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvContentError = tvContentError;
  }

  /**
   * Passing null makes the next pass treat showContentError as false.
   */
  public abstract void setViewModel(@Nullable StoreCenterListViewModel viewModel);

  @Nullable
  public StoreCenterListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Uses the default component. With attachToParent false, adding the root to parent is left to
    // the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreCenterListBinding>inflateInternal(inflater, R.layout.fragment_store_center_list, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentStoreCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attachment, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreCenterListBinding>inflateInternal(inflater, R.layout.fragment_store_center_list, null, false, component);
  }

  public static FragmentStoreCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreCenterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_store_center_list.
    return (FragmentStoreCenterListBinding)bind(component, view, R.layout.fragment_store_center_list);
  }
}
