/*
 * Declares what a concrete binding for R.layout.fragment_product_v2 must fill in: five views
 * passed to the protected constructor, and an implementation of setViewModel. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. When no component is given, the overloads substitute
 * DataBindingUtil.getDefaultComponent. Callers then read the views through the public final fields
 * and the model through getViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.search.v2.ProductViewModel;

/**
 * Typed holder for the views of R.layout.fragment_product_v2: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class FragmentProductV2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView ivOem;

  @NonNull
  public final TextView ivVin;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final RecyclerView rvHot;


  @Bindable
  protected ProductViewModel mViewModel;


  /**
   * _localFieldCount tells the base class how many observable slots to reserve;
   * FragmentProductV2BindingImpl passes 2, one for each ObservableBoolean it watches. The views
   * come in alphabetical order of their field names, not in layout order.
   */
  protected FragmentProductV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCancel,
      TextView ivOem,
      TextView ivVin,
      RecyclerView rvHistory,
      RecyclerView rvHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancel = ivCancel;
    this.ivOem = ivOem;
    this.ivVin = ivVin;
    this.rvHistory = rvHistory;
    this.rvHot = rvHot;
  }

  /**
   * FragmentProductV2BindingImpl stores the model, sets its dirty bit, notifies observers and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProductViewModel viewModel);

  @Nullable
  public ProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root, when given, supplies layout params. It becomes the parent of the inflated view only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentProductV2Binding>inflateInternal(inflater, R.layout.fragment_product_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout params from a container until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentProductV2Binding>inflateInternal(inflater, R.layout.fragment_product_v2, null, false, component);
  }

  public static FragmentProductV2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_product_v2, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProductV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind builds a ViewDataBinding chosen by the layout id, and the cast narrows it to
    // this type.
    return (FragmentProductV2Binding)bind(component, view, R.layout.fragment_product_v2);
  }
}
