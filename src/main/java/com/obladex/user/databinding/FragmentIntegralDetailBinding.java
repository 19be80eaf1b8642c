/*
 * Gives callers typed access to the integral detail screen's RecyclerView and its androidx
 * SwipeRefreshLayout, plus a slot for an IntegralFragmentViewModel. Static factories inflate
 * R.layout.fragment_integral_detail or wrap an already inflated view through
 * ViewDataBinding.inflateInternal and bind, which build the concrete subclass. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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

import com.obladex.user.R;

/**
 * Declares the id-bearing views of fragment_integral_detail and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class FragmentIntegralDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * An androidx SwipeRefreshLayout; callers drive it with setOnRefreshListener and setRefreshing.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  /**
   * Null until the subclass's setViewModel stores one; getViewModel returns whatever was last
   * stored.
   */
  @Bindable
  protected com.obladex.user.ui.integral.IntegralFragmentViewModel mViewModel;

  /**
   * Views arrive in field order, recycler then refresh, and each is cast by the subclass to the
   * parameter type expected here.
   */
  protected FragmentIntegralDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable com.obladex.user.ui.integral.IntegralFragmentViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.integral.IntegralFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to the given parent; with false, the parent
    // only supplies LayoutParams.
    return ViewDataBinding.<FragmentIntegralDetailBinding>inflateInternal(inflater, R.layout.fragment_integral_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralDetailBinding>inflateInternal(inflater, R.layout.fragment_integral_detail, null, false, component);
  }

  @NonNull
  public static FragmentIntegralDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing fragment_integral_detail view; the layout id selects which concrete
    // binding the library creates.
    return (FragmentIntegralDetailBinding)bind(component, view, R.layout.fragment_integral_detail);
  }
}
