/*
 * Gives typed access to the list and refresh container of fragment_store_coupon, with a slot for a
 * StoreCouponViewModel; unlike the search-based layouts, it has no EditText field. Callers inflate
 * a new tree through the inflate overloads or wrap an existing one with bind, and both paths go
 * through ViewDataBinding with R.layout.fragment_store_coupon. The two views are fixed by the
 * constructor, and the model is held in mViewModel for setViewModel and getViewModel.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.user.R;
import com.obladex.user.ui.coupon.StoreCouponViewModel;

public abstract class FragmentStoreCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected StoreCouponViewModel mViewModel;

  protected FragmentStoreCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable StoreCouponViewModel viewModel);

  @Nullable
  public StoreCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true the layout joins root;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreCouponBinding>inflateInternal(inflater, R.layout.fragment_store_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreCouponBinding>inflateInternal(inflater, R.layout.fragment_store_coupon, null, false, component);
  }

  public static FragmentStoreCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view roots a fragment_store_coupon tree.
    return (FragmentStoreCouponBinding)bind(component, view, R.layout.fragment_store_coupon);
  }
}
