/*
 * Holds references to the views of the address edit layout and the AddressEditViewModel variable
 * it is bound to. The constructor fills each view field once, and the setter for the view model is
 * left to a subclass. The static inflate and bind methods create an instance for
 * R.layout.activity_address_edit, either by inflating the layout or by binding a view already
 * inflated from it. The divider fields are typed as plain View, so only View methods are available
 * on them.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;
import com.obladex.user.ui.address.AddressEditViewModel;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final SwitchCompat tgSetting;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView userAds;

  @NonNull
  public final ConstraintLayout userBaseLayout;

  @NonNull
  public final View userBreakLine1;

  @NonNull
  public final View userBreakLine2;

  @NonNull
  public final View userBreakLine3;

  @NonNull
  public final ImageView userClearAds;

  @NonNull
  public final LinearLayoutCompat userLinearlayoutcompat;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final TextView userReceiver;

  @NonNull
  public final TextView userRegion;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it as is.
   */
  @Bindable
  protected AddressEditViewModel mViewModel;

  protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave, EditText etAddress, EditText etName, EditText etPhone, SwitchCompat tgSetting,
      TextView tvArea, TextView tvNormal, TextView userAds, ConstraintLayout userBaseLayout,
      View userBreakLine1, View userBreakLine2, View userBreakLine3, ImageView userClearAds,
      LinearLayoutCompat userLinearlayoutcompat, TextView userPhone, TextView userReceiver,
      TextView userRegion) {
    // Hands the component, root and observable count to ViewDataBinding before the view fields are
    // assigned.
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
    this.userLinearlayoutcompat = userLinearlayoutcompat;
    this.userPhone = userPhone;
    this.userReceiver = userReceiver;
    this.userRegion = userRegion;
  }

  public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);

  @Nullable
  public AddressEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_address_edit into root, attaching it only when attachToRoot is true, and
    // returns the binding for the inflated view.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityAddressEditBinding>inflateInternal(inflater, R.layout.activity_address_edit, null, false, component);
  }

  public static ActivityAddressEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_address_edit.
    return (ActivityAddressEditBinding)bind(component, view, R.layout.activity_address_edit);
  }
}
