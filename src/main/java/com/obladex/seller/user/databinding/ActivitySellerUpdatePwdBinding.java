/*
 * Declares the typed view holder for the update-password screen, with one final field for each
 * view the layout binds and a bindable UpdatePwdViewModel. The inflate overloads build the view
 * tree from R.layout.activity_seller_update_pwd and return its binding, while bind wraps a tree
 * that already exists. Each overload without a component argument passes DataBindingUtil's default
 * component to the deprecated overload that takes one. setViewModel is abstract, so the concrete
 * subclass decides how a new view model is stored and rebound.
 */
package com.obladex.seller.user.databinding;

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

import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.setting.UpdatePwdViewModel;

public abstract class ActivitySellerUpdatePwdBinding extends ViewDataBinding {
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

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ToggleButton tbSwitchAgainPwd;

  @NonNull
  public final ToggleButton tbSwitchPwd;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until a view model is set.
   */
  @Bindable
  protected UpdatePwdViewModel mViewModel;

  /**
   * Stores views the subclass has already found in the inflated tree; _localFieldCount tells the
   * base class how many observables the subclass may register.
   */
  protected ActivitySellerUpdatePwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCode, Button btConfirm, CardView cardView, EditText etAgainPwd, EditText etCode,
      TextView etPhone, EditText etPwd, ToggleButton tbSwitchAgainPwd, ToggleButton tbSwitchPwd) {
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

  public abstract void setViewModel(@Nullable UpdatePwdViewModel viewModel);

  @Nullable
  public UpdatePwdViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySellerUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_seller_update_pwd, root, attachToRoot, component);
  }

  /**
   * Passes a null root and false, so the returned tree has no parent.
   */
  @NonNull
  public static ActivitySellerUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerUpdatePwdBinding>inflateInternal(inflater, R.layout.activity_seller_update_pwd, null, false, component);
  }

  /**
   * Wraps a view tree inflated elsewhere from the same layout, using the default component.
   */
  public static ActivitySellerUpdatePwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerUpdatePwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySellerUpdatePwdBinding)bind(component, view, R.layout.activity_seller_update_pwd);
  }
}
