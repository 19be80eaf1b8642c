/*
 * Declares the typed view holder for the coupon layout that has two numbered groups of price and
 * yh views, plus the static ways to get one. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.home_self_coupon_complex, and the overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). bind wraps a view already
 * inflated from that layout instead of creating one. The fields are final, so a binding always
 * points at the views it was built with.
 */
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
 * Typed holder for the views of R.layout.home_self_coupon_complex: one final field per view with an id, set once
 * in the constructor.
 */
public abstract class HomeSelfCouponComplexBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice11;

  @NonNull
  public final TextView tvPrice12;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice21;

  @NonNull
  public final TextView tvPrice22;

  @NonNull
  public final TextView tvYhPrice1;

  @NonNull
  public final TextView tvYhPrice2;

  @NonNull
  public final TextView tvYhType1;

  @NonNull
  public final TextView tvYhType2;



  /**
   * Parameter order decides which view lands in which field: HomeSelfCouponComplexBindingImpl
   * passes bindings[3], the view with id tv_price1, first. _localFieldCount is the number of
   * observable slots the base reserves, and that subclass passes 0.
   */
  protected HomeSelfCouponComplexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPrice1,
      TextView tvPrice11,
      TextView tvPrice12,
      TextView tvPrice2,
      TextView tvPrice21,
      TextView tvPrice22,
      TextView tvYhPrice1,
      TextView tvYhPrice2,
      TextView tvYhType1,
      TextView tvYhType2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrice1 = tvPrice1;
    this.tvPrice11 = tvPrice11;
    this.tvPrice12 = tvPrice12;
    this.tvPrice2 = tvPrice2;
    this.tvPrice21 = tvPrice21;
    this.tvPrice22 = tvPrice22;
    this.tvYhPrice1 = tvYhPrice1;
    this.tvYhPrice2 = tvYhPrice2;
    this.tvYhType1 = tvYhType1;
    this.tvYhType2 = tvYhType2;
  }

  @NonNull
  public static HomeSelfCouponComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params; with true
    // the new views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeSelfCouponComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeSelfCouponComplexBinding>inflateInternal(inflater, R.layout.home_self_coupon_complex, root, attachToRoot, component);
  }

  @NonNull
  public static HomeSelfCouponComplexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root is inflated without parent layout params and left
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeSelfCouponComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeSelfCouponComplexBinding>inflateInternal(inflater, R.layout.home_self_coupon_complex, null, false, component);
  }

  public static HomeSelfCouponComplexBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeSelfCouponComplexBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type.
    return (HomeSelfCouponComplexBinding)bind(component, view, R.layout.home_self_coupon_complex);
  }
}
