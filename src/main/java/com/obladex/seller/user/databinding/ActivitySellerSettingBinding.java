/*
 * Abstract binding for the activity_seller_setting layout: it holds the four id-bearing views a
 * screen needs directly, plus the SettingViewModel. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.activity_seller_setting. The non-deprecated overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated ones. A subclass supplies
 * setViewModel and turns the viewModel into view state.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.R;

public abstract class ActivitySellerSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.obladex.res.widget.round.RoundedImageView ivHead;

  @NonNull
  public final android.widget.RelativeLayout rlClear;

  @NonNull
  public final android.widget.RelativeLayout rlStar;

  @NonNull
  public final android.widget.TextView tvTerms;

  /**
   * Written only by setViewModel. A null viewModel is allowed and makes the bound texts and image
   * receive null.
   */
  @Bindable
  protected com.obladex.seller.user.ui.setting.SettingViewModel mViewModel;

  /**
   * _localFieldCount sizes the table of observed fields. The views arrive already found by the
   * subclass's mapBindings call.
   */
  protected ActivitySellerSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.obladex.res.widget.round.RoundedImageView ivHead,
      android.widget.RelativeLayout rlClear,
      android.widget.RelativeLayout rlStar,
      android.widget.TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.rlClear = rlClear;
    this.rlStar = rlStar;
    this.tvTerms = tvTerms;
  }

  public abstract void setViewModel(@Nullable com.obladex.seller.user.ui.setting.SettingViewModel viewModel);

  @Nullable
  public com.obladex.seller.user.ui.setting.SettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySellerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the returned root stays
    // detached.
    return ViewDataBinding.<ActivitySellerSettingBinding>inflateInternal(inflater, R.layout.activity_seller_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerSettingBinding>inflateInternal(inflater, R.layout.activity_seller_setting, null, false, component);
  }

  public static ActivitySellerSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_seller_setting, since bind is given that
    // layout id.
    return (ActivitySellerSettingBinding)bind(component, view, R.layout.activity_seller_setting);
  }
}
