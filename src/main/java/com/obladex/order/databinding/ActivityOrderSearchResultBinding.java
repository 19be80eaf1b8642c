/*
 * Base binding for the search result layout: it keeps the refresh layout, the list and the current
 * view model, and leaves setViewModel to a concrete subclass. Every inflate and bind overload ends
 * in a ViewDataBinding call that names R.layout.activity_order_search_result. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to those that take one.
 */
package com.obladex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.order.R;
import com.obladex.order.ui.list.OrderSearchResultViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_order_search_result: the refresh layout and its order list, plus the view model variable.
 */
public abstract class ActivityOrderSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected OrderSearchResultViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; the views arrive already
   * found and cast.
   */
  protected ActivityOrderSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable OrderSearchResultViewModel viewModel);

  @Nullable
  public OrderSearchResultViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
   * inflated tree is added to it.
   */
  @NonNull
  public static ActivityOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSearchResultBinding>inflateInternal(inflater, R.layout.activity_order_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSearchResultBinding>inflateInternal(inflater, R.layout.activity_order_search_result, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_order_search_result layout; the result is
   * cast to this type.
   */
  @NonNull
  public static ActivityOrderSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderSearchResultBinding)bind(component, view, R.layout.activity_order_search_result);
  }
}
