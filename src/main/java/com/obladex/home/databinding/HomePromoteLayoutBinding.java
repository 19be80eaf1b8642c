/*
 * Declares the typed view fields and the bindable promoteCount for the layout home_promote_layout,
 * together with static inflate and bind factories. Each factory that takes no component passes
 * DataBindingUtil's default component to the overload that does. The concrete subclass fills the
 * fields through the protected constructor and implements setPromoteCount.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;

/**
 * Obtained only through inflate or bind, because the constructor is protected.
 */
public abstract class HomePromoteLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cxReady;

  @NonNull
  public final TextView ivDis;

  @NonNull
  public final RelativeLayout rlCcx;

  @NonNull
  public final RecyclerView rvDiscount1;

  @NonNull
  public final TextView tvProMore;

  /**
   * A boxed Integer, so it may be null; getPromoteCount returns whatever was last stored.
   */
  @Bindable
  protected Integer mPromoteCount;

  /**
   * The five views must be passed in this order, since each one is assigned to the field with the
   * same name.
   */
  protected HomePromoteLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cxReady, TextView ivDis, RelativeLayout rlCcx, RecyclerView rvDiscount1,
      TextView tvProMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cxReady = cxReady;
    this.ivDis = ivDis;
    this.rlCcx = rlCcx;
    this.rvDiscount1 = rvDiscount1;
    this.tvProMore = tvProMore;
  }

  /**
   * The subclass implementation also schedules the text and visibility update for tvProMore.
   */
  public abstract void setPromoteCount(@Nullable Integer promoteCount);

  @Nullable
  public Integer getPromoteCount() {
    return mPromoteCount;
  }

  /**
   * Uses the default component and passes attachToRoot through unchanged.
   */
  @NonNull
  public static HomePromoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePromoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_promote_layout; the result is null-free because the method is marked NonNull.
    return ViewDataBinding.<HomePromoteLayoutBinding>inflateInternal(inflater, R.layout.home_promote_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomePromoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomePromoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the view.
    return ViewDataBinding.<HomePromoteLayoutBinding>inflateInternal(inflater, R.layout.home_promote_layout, null, false, component);
  }

  /**
   * Binds a view that already exists and must come from home_promote_layout.
   */
  public static HomePromoteLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomePromoteLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomePromoteLayoutBinding)bind(component, view, R.layout.home_promote_layout);
  }
}
