/*
 * Declares the view fields and factory methods for the activity_address_new layout, which binds an
 * AddressNewViewModel. inflate builds the views from that layout and bind attaches to an already
 * inflated view, both through ViewDataBinding, and each returns this abstract type. A subclass
 * supplies setViewModel and the binding logic, while the constructor only stores the views it is
 * given.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.obladex.user.R;

public abstract class ActivityAddressNewBinding extends androidx.databinding.ViewDataBinding {
    // views
  @NonNull
  public final android.widget.Button btSave;
  @NonNull
  public final android.widget.EditText etAddress;
  @NonNull
  public final android.widget.EditText etName;
  @NonNull
  public final android.widget.EditText etPhone;
  @NonNull
  public final androidx.appcompat.widget.SwitchCompat tgSetting;
  @NonNull
  public final android.widget.TextView tvArea;
  @NonNull
  public final android.widget.TextView tvNormal;
  @NonNull
  public final android.widget.TextView userAds;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout userBaseLayout;
  @NonNull
  public final android.view.View userBreakLine1;
  @NonNull
  public final android.view.View userBreakLine2;
  @NonNull
  public final android.view.View userBreakLine3;
  @NonNull
  public final android.widget.ImageView userClearAds;
  @NonNull
  public final android.widget.TextView userPhone;
  @NonNull
  public final android.widget.TextView userReceiver;
  @NonNull
  public final android.widget.TextView userRegion;
  // variables
  @Bindable
  protected com.obladex.user.ui.address.AddressNewViewModel mViewModel;

  /**
   * Stores the views in the order received; _localFieldCount goes to ViewDataBinding as the number
   * of observable slots a subclass may register.
   */
  protected ActivityAddressNewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button btSave
      , android.widget.EditText etAddress
      , android.widget.EditText etName
      , android.widget.EditText etPhone
      , androidx.appcompat.widget.SwitchCompat tgSetting
      , android.widget.TextView tvArea
      , android.widget.TextView tvNormal
      , android.widget.TextView userAds
      , androidx.constraintlayout.widget.ConstraintLayout userBaseLayout
      , android.view.View userBreakLine1
      , android.view.View userBreakLine2
      , android.view.View userBreakLine3
      , android.widget.ImageView userClearAds
      , android.widget.TextView userPhone
      , android.widget.TextView userReceiver
      , android.widget.TextView userRegion
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etPhone = etPhone;
    this.tgSetting = tgSetting;
    this.tvArea = tvArea;
    this.tvNormal = tvNormal;
    this.userAds = userAds;
    this.userBaseLayout = userBaseLayout;
    this.userBreakLine1 = userBreakLine1;
    this.userBreakLine2 = userBreakLine2;
    this.userBreakLine3 = userBreakLine3;
    this.userClearAds = userClearAds;
    this.userPhone = userPhone;
    this.userReceiver = userReceiver;
    this.userRegion = userRegion;
  }
  /**
   * Left to a subclass; getViewModel returns whatever mViewModel holds, which is null until a
   * model is stored.
   */
  public abstract void setViewModel(@Nullable com.obladex.user.ui.address.AddressNewViewModel ViewModel);
  @Nullable
  public com.obladex.user.ui.address.AddressNewViewModel getViewModel() {
    return mViewModel;
  }
  /**
   * Uses the default component held by DataBindingUtil; attachToRoot decides whether the new views
   * are added to root.
   */
  @NonNull
  public static ActivityAddressNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates R.layout.activity_address_new through inflateInternal with the caller's component.
   */
  @Deprecated
  @NonNull
  public static ActivityAddressNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityAddressNewBinding>inflateInternal(inflater, R.layout.activity_address_new, root, attachToRoot, component);
  }
  /**
   * With no parent, the views are inflated detached: root is null and attachToRoot is false.
   */
  @NonNull
  public static ActivityAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAddressNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityAddressNewBinding>inflateInternal(inflater, R.layout.activity_address_new, null, false, component);
  }
  /**
   * Binds to a view already inflated from activity_address_new, using the default component.
   */
  @NonNull
  public static ActivityAddressNewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ActivityAddressNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by ViewDataBinding.bind for this layout is cast to this type.
    return (ActivityAddressNewBinding)bind(component, view, R.layout.activity_address_new);
  }
}
