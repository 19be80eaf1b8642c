/*
 * Holds the description and flag text views of the full-give line and the two bindable values
 * shown in them, and offers the ways to create an instance. The inflate overloads without a
 * component fetch DataBindingUtil's default component and pass it on, so every inflate ends in
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads do the same for a view
 * that is already inflated. The setters are abstract, so the subclass decides how a new value
 * reaches the views, while the getters only return the protected fields, null included.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obladex.item.R;

/**
 * Binding for R.layout.item_detail_coupon_over_layout. The full-give line of the product detail: its rules and whether it stacks with other offers
 */
public abstract class ItemDetailCouponOverLayoutBinding extends ViewDataBinding {
  /**
   * Its text follows mOverCouponDes when the bindings run.
   */
  @NonNull
  public final TextView tvOverDes;

  /**
   * Visible only while mOverFlag unboxes to true; false or null makes it GONE.
   */
  @NonNull
  public final TextView tvOverFlag;

  @Bindable
  protected Boolean mOverFlag;

  @Bindable
  protected String mOverCouponDes;

  /**
   * _localFieldCount is the number of observable fields this binding watches; the implementation
   * passes 0.
   */
  protected ItemDetailCouponOverLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOverDes, TextView tvOverFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOverDes = tvOverDes;
    this.tvOverFlag = tvOverFlag;
  }

  public abstract void setOverFlag(@Nullable Boolean overFlag);

  @Nullable
  public Boolean getOverFlag() {
    return mOverFlag;
  }

  public abstract void setOverCouponDes(@Nullable String overCouponDes);

  @Nullable
  public String getOverCouponDes() {
    return mOverCouponDes;
  }

  @NonNull
  public static ItemDetailCouponOverLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCouponOverLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return ViewDataBinding.<ItemDetailCouponOverLayoutBinding>inflateInternal(inflater, R.layout.item_detail_coupon_over_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailCouponOverLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCouponOverLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the view comes back on its own.
    return ViewDataBinding.<ItemDetailCouponOverLayoutBinding>inflateInternal(inflater, R.layout.item_detail_coupon_over_layout, null, false, component);
  }

  /**
   * Expects a view inflated from this layout.
   */
  public static ItemDetailCouponOverLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailCouponOverLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailCouponOverLayoutBinding)bind(component, view, R.layout.item_detail_coupon_over_layout);
  }
}
