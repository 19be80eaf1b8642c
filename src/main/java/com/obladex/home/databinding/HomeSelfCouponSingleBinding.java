package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.R;

/**
 * Typed holder for the views of R.layout.home_self_coupon_single: one final field per view with an id, set once
 * in the constructor.
 */
public abstract class HomeSelfCouponSingleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice0;

  @NonNull
  public final TextView tvPrice01;

  @NonNull
  public final TextView tvPrice02;

  @NonNull
  public final TextView tvYhPrice0;

  @NonNull
  public final TextView tvYhType0;



  protected HomeSelfCouponSingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice0,
      TextView tvPrice01,
      TextView tvPrice02,
      TextView tvYhPrice0,
      TextView tvYhType0) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice0 = tvPrice0;
    this.tvPrice01 = tvPrice01;
    this.tvPrice02 = tvPrice02;
    this.tvYhPrice0 = tvYhPrice0;
    this.tvYhType0 = tvYhType0;
  }

  @NonNull
  public static HomeSelfCouponSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeSelfCouponSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSelfCouponSingleBinding>inflateInternal(inflater, R.layout.home_self_coupon_single, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSelfCouponSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeSelfCouponSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSelfCouponSingleBinding>inflateInternal(inflater, R.layout.home_self_coupon_single, null, false, component);
  }

  public static HomeSelfCouponSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeSelfCouponSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeSelfCouponSingleBinding)bind(component, view, R.layout.home_self_coupon_single);
  }
}
