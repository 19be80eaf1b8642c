/*
 * Base type for the item_coupon_store_layout binding, with no variables to hold. Its static
 * methods inflate the layout or attach a binding to an existing view. The plain overloads forward
 * with DataBindingUtil's default component, and the deprecated ones call the ViewDataBinding
 * helpers with this layout's id.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obladex.item.R;

/**
 * Binding for R.layout.item_coupon_store_layout.
 */
public abstract class ItemCouponStoreLayoutBinding extends ViewDataBinding {
  protected ItemCouponStoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCouponStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters, which suits adapter rows.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id sets both the layout that is inflated and the binding class that is returned.
    return ViewDataBinding.<ItemCouponStoreLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_store_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponStoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponStoreLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent null and no attaching: the caller places the returned root view itself.
    return ViewDataBinding.<ItemCouponStoreLayoutBinding>inflateInternal(inflater, R.layout.item_coupon_store_layout, null, false, component);
  }

  public static ItemCouponStoreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponStoreLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_coupon_store_layout; another layout gives
    // another binding type.
    return (ItemCouponStoreLayoutBinding)bind(component, view, R.layout.item_coupon_store_layout);
  }
}
