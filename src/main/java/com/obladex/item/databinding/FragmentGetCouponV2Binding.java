/*
 * Gives a screen typed access to the fragment_get_coupon_v2 layout and to the view model it holds.
 * Callers start with the static inflate and bind methods. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which calls inflateInternal or the
 * base bind with this layout's id. A subclass has to supply setViewModel, and getViewModel hands
 * back whatever that setter stored.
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
import com.obladex.item.R;
import com.obladex.item.ui.popup.GetCouponV2ViewModel;

/**
 * Binding for R.layout.fragment_get_coupon_v2.
 */
public abstract class FragmentGetCouponV2Binding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field, and getViewModel returns it unchanged. It
   * stays null until a view model is set.
   */
  @Bindable
  protected GetCouponV2ViewModel mViewModel;

  protected FragmentGetCouponV2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GetCouponV2ViewModel viewModel);

  @Nullable
  public GetCouponV2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGetCouponV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. The new view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetCouponV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which XML is inflated. A non-null root still supplies layout
    // parameters when attachToRoot is false.
    return ViewDataBinding.<FragmentGetCouponV2Binding>inflateInternal(inflater, R.layout.fragment_get_coupon_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetCouponV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetCouponV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false leaves the new view with no parent and no container layout
    // parameters.
    return ViewDataBinding.<FragmentGetCouponV2Binding>inflateInternal(inflater, R.layout.fragment_get_coupon_v2, null, false, component);
  }

  public static FragmentGetCouponV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetCouponV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was already inflated from fragment_get_coupon_v2 and finds the binding
    // by that layout id.
    return (FragmentGetCouponV2Binding)bind(component, view, R.layout.fragment_get_coupon_v2);
  }
}
