/*
 * Declares typed view references and the viewModel slot for R.layout.activity_select_address_v2,
 * plus static factories that produce the concrete binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. Overloads without a component pass DataBindingUtil.getDefaultComponent().
 * Its SelectAddressViewModel comes from the home.ui.home.v2 package, not the one used by
 * ActivitySelectAddressBinding.
 */
package com.obladex.home.databinding;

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

import com.obladex.home.R;
import com.obladex.home.ui.home.v2.SelectAddressViewModel;
import com.obladex.res.widget.side.SideBar;

/**
 * Typed holder for the views of R.layout.activity_select_address_v2: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivitySelectAddressV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTin;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SideBar sb;

  @NonNull
  public final TextView tvLetter;


  @Bindable
  protected SelectAddressViewModel mViewModel;


  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers; the
   * four views arrive in field order.
   */
  protected ActivitySelectAddressV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTin,
      RecyclerView recycler,
      SideBar sb,
      TextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTin = llTin;
    this.recycler = recycler;
    this.sb = sb;
    this.tvLetter = tvLetter;
  }

  /**
   * Implemented by subclasses, which decide whether assignment also marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable SelectAddressViewModel viewModel);

  @Nullable
  public SelectAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with a null root nothing is
   * attached.
   */
  @NonNull
  public static ActivitySelectAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAddressV2Binding>inflateInternal(inflater, R.layout.activity_select_address_v2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivitySelectAddressV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectAddressV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectAddressV2Binding>inflateInternal(inflater, R.layout.activity_select_address_v2, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_select_address_v2, using the default component.
   */
  public static ActivitySelectAddressV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelectAddressV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ActivitySelectAddressV2Binding)bind(component, view, R.layout.activity_select_address_v2);
  }
}
