/*
 * Holds the text views for the two coupons and four bindable values: a text and an on/off flag for
 * each coupon. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and delegate to the overloads that take one. All of them end in inflateInternal or
 * bind with this layout id. The setters are abstract, so the subclass decides how each value maps
 * to a view. The getters return the protected fields unchanged, null included.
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
 * Binding for R.layout.item_detail_coupon_regular_layout. The new-customer and first-order-of-the-month coupons of the product detail
 */
public abstract class ItemDetailCouponRegularLayoutBinding extends ViewDataBinding {
  /**
   * Shows mCouponFirst, and is visible only while mCouponFirstAble is true.
   */
  @NonNull
  public final TextView tvCouponFirst;

  /**
   * Shows mCouponFresh, and is visible only while mCouponFreshAble is true.
   */
  @NonNull
  public final TextView tvCouponFresh;

  @Bindable
  protected String mCouponFresh;

  @Bindable
  protected String mCouponFirst;

  /**
   * A null value counts as false when the views are bound, so the coupon is hidden.
   */
  @Bindable
  protected Boolean mCouponFreshAble;

  @Bindable
  protected Boolean mCouponFirstAble;

  /**
   * The text views arrive in slot order: tvCouponFirst from slot 1 and tvCouponFresh from slot 2.
   */
  protected ItemDetailCouponRegularLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCouponFirst, TextView tvCouponFresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponFirst = tvCouponFirst;
    this.tvCouponFresh = tvCouponFresh;
  }

  public abstract void setCouponFresh(@Nullable String couponFresh);

  @Nullable
  public String getCouponFresh() {
    return mCouponFresh;
  }

  public abstract void setCouponFirst(@Nullable String couponFirst);

  @Nullable
  public String getCouponFirst() {
    return mCouponFirst;
  }

  public abstract void setCouponFreshAble(@Nullable Boolean couponFreshAble);

  @Nullable
  public Boolean getCouponFreshAble() {
    return mCouponFreshAble;
  }

  public abstract void setCouponFirstAble(@Nullable Boolean couponFirstAble);

  @Nullable
  public Boolean getCouponFirstAble() {
    return mCouponFirstAble;
  }

  @NonNull
  public static ItemDetailCouponRegularLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, the inflated view is returned without being added to root.
   */
  @NonNull
  @Deprecated
  public static ItemDetailCouponRegularLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailCouponRegularLayoutBinding>inflateInternal(inflater, R.layout.item_detail_coupon_regular_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailCouponRegularLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailCouponRegularLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemDetailCouponRegularLayoutBinding>inflateInternal(inflater, R.layout.item_detail_coupon_regular_layout, null, false, component);
  }

  /**
   * Expects a view inflated from this layout.
   */
  public static ItemDetailCouponRegularLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailCouponRegularLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailCouponRegularLayoutBinding)bind(component, view, R.layout.item_detail_coupon_regular_layout);
  }
}
