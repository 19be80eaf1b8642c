/*
 * Declares the typed binding for the activity_get_coupon_v2 layout: twenty public final view
 * references, a NoViewModel variable, and static factories that inflate or bind that layout. A
 * subclass builds the instance, pulling each view out of its bindings array and passing it to the
 * protected constructor, which stores it once; the fields never change afterward. The inflate and
 * bind overloads all target R.layout.activity_get_coupon_v2, and those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obladex.base.base.NoViewModel;
import com.obladex.item.R;

public abstract class ActivityGetCouponV2Binding extends ViewDataBinding {
  @NonNull
  public final Button btClose;

  @NonNull
  public final LinearLayout llBy;

  @NonNull
  public final LinearLayout llCx;

  @NonNull
  public final LinearLayout llLq;

  @NonNull
  public final LinearLayout llSd;

  @NonNull
  public final LinearLayout llYh;

  @NonNull
  public final LinearLayout llYhContent;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final TextView tvBy;

  @NonNull
  public final TextView tvByAdd;

  @NonNull
  public final TextView tvByContent;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvLq;

  @NonNull
  public final TextView tvSd;

  @NonNull
  public final TextView tvSdAdd;

  @NonNull
  public final TextView tvSdContent;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvYhAdd;

  @NonNull
  public final ViewPager vp;

  /**
   * Set only through the abstract setViewModel and read by getViewModel; null is allowed.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * Parameters follow the fields sorted by name, not layout order, so a subclass must match
   * positions exactly; swapping two adjacent TextView or LinearLayout arguments would compile yet
   * bind the wrong views.
   */
  protected ActivityGetCouponV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btClose, LinearLayout llBy, LinearLayout llCx, LinearLayout llLq, LinearLayout llSd,
      LinearLayout llYh, LinearLayout llYhContent, NestedScrollView nsv, TabLayout tb,
      TextView tvBy, TextView tvByAdd, TextView tvByContent, TextView tvH, TextView tvLq,
      TextView tvSd, TextView tvSdAdd, TextView tvSdContent, TextView tvType, TextView tvYhAdd,
      ViewPager vp) {
    // _localFieldCount is how many observable fields ViewDataBinding tracks;
    // ActivityGetCouponV2BindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.llBy = llBy;
    this.llCx = llCx;
    this.llLq = llLq;
    this.llSd = llSd;
    this.llYh = llYh;
    this.llYhContent = llYhContent;
    this.nsv = nsv;
    this.tb = tb;
    this.tvBy = tvBy;
    this.tvByAdd = tvByAdd;
    this.tvByContent = tvByContent;
    this.tvH = tvH;
    this.tvLq = tvLq;
    this.tvSd = tvSd;
    this.tvSdAdd = tvSdAdd;
    this.tvSdContent = tvSdContent;
    this.tvType = tvType;
    this.tvYhAdd = tvYhAdd;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGetCouponV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the view to root, false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetCouponV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetCouponV2Binding>inflateInternal(inflater, R.layout.activity_get_coupon_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetCouponV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetCouponV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the result is detached.
    return ViewDataBinding.<ActivityGetCouponV2Binding>inflateInternal(inflater, R.layout.activity_get_coupon_v2, null, false, component);
  }

  public static ActivityGetCouponV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetCouponV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_get_coupon_v2 inflation.
    return (ActivityGetCouponV2Binding)bind(component, view, R.layout.activity_get_coupon_v2);
  }
}
