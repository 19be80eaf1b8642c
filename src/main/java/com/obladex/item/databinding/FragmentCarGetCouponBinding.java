/*
 * Gives typed access to the fragment_car_get_coupon layout, which exposes no views by id and one
 * bindable GetCouponViewModel variable. Every static inflate and bind entry point ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. setViewModel is left to the
 * concrete subclass.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obladex.base.ui.popup.coupon.GetCouponViewModel;
import com.obladex.item.R;

/**
 * Binding for R.layout.fragment_car_get_coupon.
 */
public abstract class FragmentCarGetCouponBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected GetCouponViewModel mViewModel;

  /**
   * No view arguments, since nothing in the layout is reached by id.
   */
  protected FragmentCarGetCouponBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GetCouponViewModel viewModel);

  @Nullable
  public GetCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to that parent.
    return ViewDataBinding.<FragmentCarGetCouponBinding>inflateInternal(inflater, R.layout.fragment_car_get_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCarGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarGetCouponBinding>inflateInternal(inflater, R.layout.fragment_car_get_coupon, null, false, component);
  }

  public static FragmentCarGetCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarGetCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_car_get_coupon layout.
    return (FragmentCarGetCouponBinding)bind(component, view, R.layout.fragment_car_get_coupon);
  }
}
