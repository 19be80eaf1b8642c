/*
 * Exposes the store-coupon row's LinearLayout as a public field so other code can work with its
 * children. The layout has no bindable variables, so there are no setters or getters. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind
 * overload ends in bind with that id. The overloads without a component first fetch
 * DataBindingUtil's default one.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obladex.item.R;

/**
 * Binding for R.layout.item_detail_coupon_store_layout. The store-coupon line of the product detail; the screen adds one chip per coupon
 */
public abstract class ItemDetailCouponStoreLayoutBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the mapped views; the root in slot 0 is held only by the implementation.
   */
  @NonNull
  public final LinearLayout couponStoreLine;

  protected ItemDetailCouponStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout couponStoreLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponStoreLine = couponStoreLine;
  }

  @NonNull
  public static ItemDetailCouponStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the inflated view is returned without being added to root.
   */
  @NonNull
  @Deprecated
  public static ItemDetailCouponStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCouponStoreLayoutBinding>inflateInternal(inflater, R.layout.item_detail_coupon_store_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailCouponStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCouponStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemDetailCouponStoreLayoutBinding>inflateInternal(inflater, R.layout.item_detail_coupon_store_layout, null, false, component);
  }

  /**
   * Expects a view inflated from this layout.
   */
  public static ItemDetailCouponStoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailCouponStoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailCouponStoreLayoutBinding)bind(component, view, R.layout.item_detail_coupon_store_layout);
  }
}
