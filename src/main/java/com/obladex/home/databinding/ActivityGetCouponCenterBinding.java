/*
 * Holds five views of the activity_get_coupon_center layout, among them a RecyclerView, a Toolbar
 * and a MarqueeTextView, plus the bound GetCouponCenterViewModel. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Only those deprecated
 * overloads call ViewDataBinding with R.layout.activity_get_coupon_center. A subclass sets the
 * view fields once through the constructor and implements setViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.self.GetCouponCenterViewModel;
import com.obladex.res.widget.MarqueeTextView;

public abstract class ActivityGetCouponCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  /**
   * Set by the subclass and returned by getViewModel; null by default.
   */
  @Bindable
  protected GetCouponCenterViewModel mViewModel;

  /**
   * Stores each view by position; _localFieldCount is passed to the base, which sizes its
   * observable slots from it.
   */
  protected ActivityGetCouponCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recycler, Toolbar toolBar,
      TextView tvConfirm, MarqueeTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Whether this also updates any view is left to the subclass.
   */
  public abstract void setViewModel(@Nullable GetCouponCenterViewModel viewModel);

  @Nullable
  public GetCouponCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityGetCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller adds the root view to its own hierarchy.
   */
  @NonNull
  @Deprecated
  public static ActivityGetCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGetCouponCenterBinding>inflateInternal(inflater, R.layout.activity_get_coupon_center, null, false, component);
  }

  @NonNull
  public static ActivityGetCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root there is no parent to attach to, whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static ActivityGetCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetCouponCenterBinding>inflateInternal(inflater, R.layout.activity_get_coupon_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetCouponCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from this layout; the layout id selects the concrete binding class.
   */
  @NonNull
  @Deprecated
  public static ActivityGetCouponCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGetCouponCenterBinding)bind(component, view, R.layout.activity_get_coupon_center);
  }
}
