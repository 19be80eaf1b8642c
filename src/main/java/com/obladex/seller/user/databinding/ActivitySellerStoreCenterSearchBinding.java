/*
 * Declares typed handles to the views of the store center search layout, a slot for its view
 * model, and static factories. The factories either inflate that layout or attach to a view that
 * is already inflated. Each inflate or bind overload without a component argument forwards to the
 * overload that takes one, passing DataBindingUtil's default component. As a result the layout
 * resource is named in exactly three places. A subclass fills the final view fields through the
 * protected constructor and implements setViewModel.
 */
package com.obladex.seller.user.databinding;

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
import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.store.StoreCenterSearchViewModel;

public abstract class ActivitySellerStoreCenterSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Returned by getViewModel and stays null until a subclass assigns it in setViewModel.
   */
  @Bindable
  protected StoreCenterSearchViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments arrive already cast from the array of mapped views.
   */
  protected ActivitySellerStoreCenterSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivBack1, ImageView ivClose,
      RecyclerView recycler, SmartRefreshLayout refresh, RelativeLayout rl1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack1 = ivBack1;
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

  /**
   * root may be null; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySellerStoreCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerStoreCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerStoreCenterSearchBinding>inflateInternal(inflater, com.obladex.seller.user.R.layout.activity_seller_store_center_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerStoreCenterSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerStoreCenterSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<ActivitySellerStoreCenterSearchBinding>inflateInternal(inflater, com.obladex.seller.user.R.layout.activity_seller_store_center_search, null, false, component);
  }

  public static ActivitySellerStoreCenterSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerStoreCenterSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_seller_store_center_search.
    return (ActivitySellerStoreCenterSearchBinding)bind(component, view, com.obladex.seller.user.R.layout.activity_seller_store_center_search);
  }
}
