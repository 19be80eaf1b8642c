/*
 * Gives callers two ways to get the binding for activity_overdue_coupon: inflate builds a new view
 * tree from the layout resource, and bind wraps a tree that is already inflated. Each
 * non-deprecated overload supplies DataBindingUtil.getDefaultComponent() and forwards to its
 * deprecated twin. That twin passes the layout id to ViewDataBinding.inflateInternal or bind. The
 * view model lives in mViewModel, which the generated subclass writes and getViewModel returns.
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
 * Declares the id-bearing views of activity_overdue_coupon and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityOverdueCouponBinding extends ViewDataBinding {
  @NonNull
  public final com.obladex.res.widget.tab.TabLayout tb;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  /**
   * Protected so that the generated subclass can assign it in setViewModel. getViewModel returns
   * null until that happens.
   */
  @Bindable
  protected com.obladex.base.base.NoViewModel mViewModel;

  protected ActivityOverdueCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obladex.res.widget.tab.TabLayout tb,
      androidx.viewpager.widget.ViewPager vp) {
    // The parent constructor receives the count of observed local fields before the public view
    // fields are assigned. The fields are final, so they are fixed from this point for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.vp = vp;
  }

  /**
   * Abstract, so the subclass decides whether storing a model also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.obladex.base.base.NoViewModel viewModel);

  @Nullable
  public com.obladex.base.base.NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOverdueCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form lets the caller choose the parent and whether to attach to it. The
    // default component fills the fourth argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverdueCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOverdueCouponBinding>inflateInternal(inflater, R.layout.activity_overdue_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOverdueCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverdueCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is inflated without parent layout
    // params and the caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityOverdueCouponBinding>inflateInternal(inflater, R.layout.activity_overdue_coupon, null, false, component);
  }

  @NonNull
  public static ActivityOverdueCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOverdueCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast matches
    // the result only when the view is the root of this layout.
    return (ActivityOverdueCouponBinding)bind(component, view, R.layout.activity_overdue_coupon);
  }
}
