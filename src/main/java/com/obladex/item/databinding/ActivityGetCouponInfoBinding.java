/*
 * Declares the typed binding for the activity_get_coupon_info layout: one public final field per
 * view with an id, plus a bindable NoViewModel. The constructor sets each field once. The static
 * inflate and bind factories pass the layout resource and a binding component to ViewDataBinding,
 * which creates the concrete subclass and fills the fields. Callers then use these fields directly
 * instead of looking views up by id.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.obladex.base.base.NoViewModel;
import com.obladex.item.R;
import com.obladex.item.ui.cart.AutoHeightViewPager;

public abstract class ActivityGetCouponInfoBinding extends ViewDataBinding {
  /**
   * Twenty-four view fields follow, in the same order as the constructor parameters; each is final
   * and holds the view found at bind time for the binding's lifetime.
   */
  public final Button btClose;

  public final ImageView ivClose;

  public final RelativeLayout ll8;

  public final LinearLayout llBy;

  public final LinearLayout llCx;

  public final LinearLayout llLq;

  public final LinearLayout llSd;

  public final LinearLayout llYh;

  public final LinearLayout llYhContent;

  public final NestedScrollView nsv;

  public final RelativeLayout rl;

  public final TabLayout tb;

  public final TextView tvBy;

  public final TextView tvByAdd;

  public final TextView tvByContent;

  public final TextView tvHInfo;

  public final TextView tvInfo;

  public final TextView tvLq;

  public final TextView tvSd;

  public final TextView tvSdAdd;

  public final TextView tvSdContent;

  public final TextView tvType;

  public final TextView tvYhAdd;

  public final AutoHeightViewPager vp;

  /**
   * Assigned only through the subclass's setViewModel; getViewModel returns it, or null before it
   * is set.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * The subclass must pass views in exactly this order. Swapping two arguments of the same type,
   * such as two TextViews, would still compile but point the fields at the wrong views.
   */
  protected ActivityGetCouponInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btClose, ImageView ivClose, RelativeLayout ll8,
      LinearLayout llBy, LinearLayout llCx, LinearLayout llLq, LinearLayout llSd,
      LinearLayout llYh, LinearLayout llYhContent, NestedScrollView nsv, RelativeLayout rl,
      TabLayout tb, TextView tvBy, TextView tvByAdd, TextView tvByContent, TextView tvHInfo,
      TextView tvInfo, TextView tvLq, TextView tvSd, TextView tvSdAdd, TextView tvSdContent,
      TextView tvType, TextView tvYhAdd, AutoHeightViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.ivClose = ivClose;
    this.ll8 = ll8;
    this.llBy = llBy;
    this.llCx = llCx;
    this.llLq = llLq;
    this.llSd = llSd;
    this.llYh = llYh;
    this.llYhContent = llYhContent;
    this.nsv = nsv;
    this.rl = rl;
    this.tb = tb;
    this.tvBy = tvBy;
    this.tvByAdd = tvByAdd;
    this.tvByContent = tvByContent;
    this.tvHInfo = tvHInfo;
    this.tvInfo = tvInfo;
    this.tvLq = tvLq;
    this.tvSd = tvSd;
    this.tvSdAdd = tvSdAdd;
    this.tvSdContent = tvSdContent;
    this.tvType = tvType;
    this.tvYhAdd = tvYhAdd;
    this.vp = vp;
  }

  public abstract void setViewModel(NoViewModel viewModel);

  public NoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a parent, using DataBindingUtil's default component.
   */
  public static ActivityGetCouponInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates activity_get_coupon_info under root and
   * returns its binding.
   */
  @Deprecated
  public static ActivityGetCouponInfoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityGetCouponInfoBinding>inflateInternal(inflater, R.layout.activity_get_coupon_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the root view is not attached.
   */
  public static ActivityGetCouponInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the overload above but with an explicit component; root is null and attachToRoot is
   * false.
   */
  @Deprecated
  public static ActivityGetCouponInfoBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ActivityGetCouponInfoBinding>inflateInternal(inflater, R.layout.activity_get_coupon_info, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from activity_get_coupon_info, using the default component.
   */
  public static ActivityGetCouponInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up or creates the binding for the view against activity_get_coupon_info and casts it to
   * this type.
   */
  @Deprecated
  public static ActivityGetCouponInfoBinding bind(View view, Object bindingComponent) {
    return (ActivityGetCouponInfoBinding)bind(bindingComponent, view, R.layout.activity_get_coupon_info);
  }
}
