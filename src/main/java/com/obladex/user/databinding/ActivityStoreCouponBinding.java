/*
 * Gives typed access to the store coupon layout, exposing its TabLayout and ViewPager and a
 * NoViewModel variable. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with the activity_store_coupon layout id. The shorter forms supply DataBindingUtil's
 * default component. A concrete subclass fills the view fields through the constructor and
 * implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.obladex.base.base.NoViewModel;
import com.obladex.res.widget.tab.TabLayout;
import com.obladex.user.R;

public abstract class ActivityStoreCouponBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tb;

  @NonNull
  public final ViewPager vp;

  /**
   * Marked bindable so that the BR id viewModel exists for setVariable; it stays null until
   * setViewModel is called.
   */
  @Bindable
  protected NoViewModel mViewModel;

  protected ActivityStoreCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tb, ViewPager vp) {
    // The local field count tells the base class how many observable fields the subclass watches,
    // and the implementation in this package passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached and its layout
    // params are not resolved against any container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_store_coupon, null, false, component);
  }

  public static ActivityStoreCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_store_coupon; a view from another
    // layout yields a binding of a different class.
    return (ActivityStoreCouponBinding)bind(component, view, R.layout.activity_store_coupon);
  }
}
