/*
 * Provides typed fields for the tab strip and the custom view pager of activity_my_coupon, a
 * MyCouponAViewModel slot, and the static methods that inflate the layout or wrap an existing view
 * of it. Every overload resolves to ViewDataBinding with R.layout.activity_my_coupon, and the
 * shorter ones supply DataBindingUtil's default component.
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
 * Declares the id-bearing views of activity_my_coupon and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityMyCouponBinding extends ViewDataBinding {
  /**
   * tb and vp are the widget classes from com.obladex.res, not the platform or androidx tab and
   * pager types, so code that handles them uses those classes' own API.
   */
  @NonNull
  public final com.obladex.res.widget.tab.TabLayout tb;

  @NonNull
  public final com.obladex.res.widget.CustomViewPager vp;

  /**
   * Null until the subclass's setViewModel assigns it, and getViewModel reads it directly.
   */
  @Bindable
  protected com.obladex.user.ui.coupon.MyCouponAViewModel mViewModel;

  protected ActivityMyCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obladex.res.widget.tab.TabLayout tb,
      com.obladex.res.widget.CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable com.obladex.user.ui.coupon.MyCouponAViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.coupon.MyCouponAViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot true adds the inflated tree to root at once. False returns it detached, and root,
   * when given, is still used to build its layout parameters.
   */
  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyCouponBinding>inflateInternal(inflater, R.layout.activity_my_coupon, null, false, component);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the protected ViewDataBinding.bind, which returns the base binding type,
   * to this class.
   */
  @NonNull
  @Deprecated
  public static ActivityMyCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyCouponBinding)bind(component, view, R.layout.activity_my_coupon);
  }
}
