/*
 * Declares the typed binding for the activity_get_coupon_info_v4 layout: it holds a NoViewModel
 * variable and offers static factories that inflate that layout or wrap a view already inflated
 * from it. Every inflate overload ends in inflateInternal with
 * R.layout.activity_get_coupon_info_v4, and both bind overloads go through ViewDataBinding.bind,
 * so callers get a concrete subclass instance typed as this class. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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

import com.obladex.base.base.NoViewModel;
import com.obladex.item.R;

public abstract class ActivityGetCouponInfoV4Binding extends ViewDataBinding {
  /**
   * Read back through getViewModel; the only writer is the abstract setViewModel, so what it holds
   * depends on the implementing subclass.
   */
  @Bindable
  protected NoViewModel mViewModel;

  protected ActivityGetCouponInfoV4Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGetCouponInfoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetCouponInfoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetCouponInfoV4Binding>inflateInternal(inflater, R.layout.activity_get_coupon_info_v4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetCouponInfoV4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetCouponInfoV4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view comes back detached and without
    // parent layout parameters.
    return ViewDataBinding.<ActivityGetCouponInfoV4Binding>inflateInternal(inflater, R.layout.activity_get_coupon_info_v4, null, false, component);
  }

  public static ActivityGetCouponInfoV4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetCouponInfoV4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_get_coupon_info_v4; a view from another
    // layout does not yield this type.
    return (ActivityGetCouponInfoV4Binding)bind(component, view, R.layout.activity_get_coupon_info_v4);
  }
}
