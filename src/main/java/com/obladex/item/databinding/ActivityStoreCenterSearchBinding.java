/*
 * Declares typed handles to the views of the store-center search layout, plus the entry points
 * that inflate that layout or attach to an existing view of it. Each inflate and bind overload
 * ends in the data-binding library's inflateInternal or bind with activity_store_center_search,
 * and returns a concrete subclass that implements setViewModel. The view model reference is held
 * here so getViewModel works the same for any subclass.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.item.R;
import com.obladex.item.ui.store.StoreCenterSearchViewModel;

public abstract class ActivityStoreCenterSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivCarts;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl1;

  @Bindable
  protected StoreCenterSearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable values the subclass watches; the views arrive
   * already found in the inflated layout and are only stored here.
   */
  protected ActivityStoreCenterSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack1, ImageView ivCarts, ImageView ivClose,
      RecyclerView recycler, SmartRefreshLayout refresh, RelativeLayout rl1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack1 = ivBack1;
    this.ivCarts = ivCarts;
    this.ivClose = ivClose;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl1 = rl1;
  }

  public abstract void setViewModel(@Nullable StoreCenterSearchViewModel viewModel);

  @Nullable
  public StoreCenterSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreCenterSearchBinding>inflateInternal(inflater, R.layout.activity_store_center_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreCenterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are applied and the view is not
    // attached.
    return ViewDataBinding.<ActivityStoreCenterSearchBinding>inflateInternal(inflater, R.layout.activity_store_center_search, null, false, component);
  }

  public static ActivityStoreCenterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreCenterSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for a view inflated from this
    // layout.
    return (ActivityStoreCenterSearchBinding)bind(component, view, R.layout.activity_store_center_search);
  }
}
