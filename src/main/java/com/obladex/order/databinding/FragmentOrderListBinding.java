/*
 * Base binding for the order list fragment layout: it keeps two RecyclerViews, a
 * SwipeRefreshLayout and a SmartRefreshLayout, all found by id, plus an OrderListViewModel
 * variable whose setter a subclass supplies. The inflate and bind overloads all resolve
 * R.layout.fragment_order_list. Those without a component pass
 * DataBindingUtil.getDefaultComponent() on to those that take one. Callers reach each view through
 * its public final field, which is set once in the constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obladex.order.R;
import com.obladex.order.ui.list.OrderListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_order_list: the refresh layout and its order list, plus the view model variable.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcyOrderList;

  @NonNull
  public final RecyclerView recycler;

  /**
   * refView and refresh are different refresh widgets: one is the androidx SwipeRefreshLayout and
   * the other comes from the SmartRefreshLayout library.
   */
  @NonNull
  public final SwipeRefreshLayout refView;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * getViewModel returns whatever the subclass stored, which is null until it is set.
   */
  @Bindable
  protected OrderListViewModel mViewModel;

  /**
   * The four views arrive already found and are assigned by parameter position, so a subclass must
   * pass them in exactly this order.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rcyOrderList, RecyclerView recycler, SwipeRefreshLayout refView, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcyOrderList = rcyOrderList;
    this.recycler = recycler;
    this.refView = refView;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_order_list layout; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
