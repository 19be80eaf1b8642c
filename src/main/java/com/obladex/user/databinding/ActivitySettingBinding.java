/*
 * Declares the typed handle for the settings layout: twenty-one id-bearing views and a nullable
 * view model. Static inflate and bind factories build it from activity_setting through
 * ViewDataBinding. The short overloads supply DataBindingUtil's default component. A concrete
 * subclass locates the views, passes them through the protected constructor in field order, and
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

import com.obladex.user.R;

/**
 * Declares the id-bearing views of activity_setting and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Unlike the other image fields this one is a RoundedImageView, so the subclass's cast of its
   * slot must yield that type.
   */
  @NonNull
  public final com.obladex.res.widget.round.RoundedImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivRight4;

  @NonNull
  public final android.widget.ImageView ivRight5;

  @NonNull
  public final android.widget.ImageView ivRight6;

  @NonNull
  public final android.widget.ImageView ivRight7;

  @NonNull
  public final android.widget.ImageView ivRight8;

  @NonNull
  public final android.widget.ImageView ivRight9;

  /**
   * Despite its ll prefix this field is a RelativeLayout, like the rl fields after it.
   */
  @NonNull
  public final android.widget.RelativeLayout llLogout;

  @NonNull
  public final android.widget.RelativeLayout rlCancel;

  @NonNull
  public final android.widget.RelativeLayout rlCar;

  @NonNull
  public final android.widget.RelativeLayout rlClear;

  @NonNull
  public final android.widget.RelativeLayout rlParts;

  @NonNull
  public final android.widget.RelativeLayout rlStar;

  @NonNull
  public final android.widget.RelativeLayout rlWx;

  @NonNull
  public final android.widget.TextView tvCache;

  @NonNull
  public final android.widget.TextView tvCar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNc;

  @NonNull
  public final android.widget.TextView tvParts;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvTerms;

  @Bindable
  protected com.obladex.user.ui.setting.SettingViewModel mViewModel;

  /**
   * Parameters follow the fields' alphabetical order. Several share a type (six ImageViews, seven
   * RelativeLayouts, seven TextViews), so passing two of them swapped still compiles and silently
   * wires the wrong view to a field.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obladex.res.widget.round.RoundedImageView ivHead,
      android.widget.ImageView ivRight4,
      android.widget.ImageView ivRight5,
      android.widget.ImageView ivRight6,
      android.widget.ImageView ivRight7,
      android.widget.ImageView ivRight8,
      android.widget.ImageView ivRight9,
      android.widget.RelativeLayout llLogout,
      android.widget.RelativeLayout rlCancel,
      android.widget.RelativeLayout rlCar,
      android.widget.RelativeLayout rlClear,
      android.widget.RelativeLayout rlParts,
      android.widget.RelativeLayout rlStar,
      android.widget.RelativeLayout rlWx,
      android.widget.TextView tvCache,
      android.widget.TextView tvCar,
      android.widget.TextView tvName,
      android.widget.TextView tvNc,
      android.widget.TextView tvParts,
      android.widget.TextView tvPhone,
      android.widget.TextView tvTerms) {
    // _localFieldCount sizes ViewDataBinding's table of observable registrations, one slot per
    // observable the subclass binds.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.ivRight4 = ivRight4;
    this.ivRight5 = ivRight5;
    this.ivRight6 = ivRight6;
    this.ivRight7 = ivRight7;
    this.ivRight8 = ivRight8;
    this.ivRight9 = ivRight9;
    this.llLogout = llLogout;
    this.rlCancel = rlCancel;
    this.rlCar = rlCar;
    this.rlClear = rlClear;
    this.rlParts = rlParts;
    this.rlStar = rlStar;
    this.rlWx = rlWx;
    this.tvCache = tvCache;
    this.tvCar = tvCar;
    this.tvName = tvName;
    this.tvNc = tvNc;
    this.tvParts = tvParts;
    this.tvPhone = tvPhone;
    this.tvTerms = tvTerms;
  }

  /**
   * The concrete subclass stores the model and decides whether that marks bindings dirty and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable com.obladex.user.ui.setting.SettingViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.setting.SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. attachToRoot true adds the inflated tree
    // to root; false only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root has no parent layout parameters until the caller attaches
    // it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
