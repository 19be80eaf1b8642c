/*
 * Declares the typed handle for the pay-password layout: public final references to its buttons,
 * text fields, card and two toggle buttons, plus the bindable view model slot. Instances come from
 * the static inflate and bind helpers, which resolve R.layout.activity_update_pay through
 * ViewDataBinding and return the concrete subclass. The shorter overloads fill in the default
 * binding component. setViewModel is left to the subclass, which raises its dirty flag, while
 * getViewModel just returns the stored field.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;
import com.obladex.user.ui.setting.UpdatePayViewModel;

public abstract class ActivityUpdatePayBinding extends ViewDataBinding {
  @NonNull
  public final Button btCode;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etAgainPwd;

  @NonNull
  public final EditText etCode;

  /**
   * Typed as a TextView, unlike the other et fields, which are EditTexts.
   */
  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ToggleButton tbSwitchAgainPwd;

  @NonNull
  public final ToggleButton tbSwitchPwd;

  /**
   * Written by the concrete subclass; marked Bindable so changes to it can be announced under
   * BR.viewModel.
   */
  @Bindable
  protected UpdatePayViewModel mViewModel;

  /**
   * The views arrive already cast from the subclass's bindings array. _localFieldCount tells the
   * base class how many observables may be registered.
   */
  protected ActivityUpdatePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCode, Button btConfirm, CardView cardView, EditText etAgainPwd, EditText etCode,
      TextView etPhone, EditText etPwd, ToggleButton tbSwitchAgainPwd,
      ToggleButton tbSwitchPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCode = btCode;
    this.btConfirm = btConfirm;
    this.cardView = cardView;
    this.etAgainPwd = etAgainPwd;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.tbSwitchAgainPwd = tbSwitchAgainPwd;
    this.tbSwitchPwd = tbSwitchPwd;
  }

  public abstract void setViewModel(@Nullable UpdatePayViewModel viewModel);

  @Nullable
  public UpdatePayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and creates the binding for the inflated view.
    return ViewDataBinding.<ActivityUpdatePayBinding>inflateInternal(inflater, R.layout.activity_update_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same delegation for the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the view is inflated without layout params
    // from a parent.
    return ViewDataBinding.<ActivityUpdatePayBinding>inflateInternal(inflater, R.layout.activity_update_pay, null, false, component);
  }

  public static ActivityUpdatePayBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_update_pay.
    return (ActivityUpdatePayBinding)bind(component, view, R.layout.activity_update_pay);
  }
}
