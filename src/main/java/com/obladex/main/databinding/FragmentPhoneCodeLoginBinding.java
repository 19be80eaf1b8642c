/*
 * Provides the typed view binding for the fragment_phone_code_login layout. It exposes the account
 * field, the code field and the get-code text view, and it holds the bindable
 * PhoneCodeLoginViewModel. Each inflate and bind overload without a component argument forwards to
 * its twin with the default component from DataBindingUtil. The inflate overloads create the views
 * through ViewDataBinding.inflateInternal with this layout id. The concrete subclass supplies the
 * located views through the constructor and implements setViewModel.
 */
package com.obladex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.R;
import com.obladex.main.ui.login.PhoneCodeLoginViewModel;

public abstract class FragmentPhoneCodeLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The subclass assigns this field in setViewModel. It stays null, and getViewModel returns null,
   * until a model has been set.
   */
  @Bindable
  protected PhoneCodeLoginViewModel mViewModel;

  /**
   * The constructor receives views already found in the inflated layout, and passes
   * _localFieldCount through so that the base class can size its listener slots.
   */
  protected FragmentPhoneCodeLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etAccount, EditText etCode, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.tvGetCode = tvGetCode;
  }

  public abstract void setViewModel(@Nullable PhoneCodeLoginViewModel viewModel);

  @Nullable
  public PhoneCodeLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_code_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with no parent and attachToRoot false, so the resulting root view is
    // left unattached.
    return ViewDataBinding.<FragmentPhoneCodeLoginBinding>inflateInternal(inflater, R.layout.fragment_phone_code_login, null, false, component);
  }

  @NonNull
  public static FragmentPhoneCodeLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneCodeLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Use this for a view inflated from fragment_phone_code_login; the cast assumes the base bind
    // returns a binding for that layout.
    return (FragmentPhoneCodeLoginBinding)bind(component, view, R.layout.fragment_phone_code_login);
  }
}
