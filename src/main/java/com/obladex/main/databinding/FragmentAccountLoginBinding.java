/*
 * Provides the typed view binding for the fragment_account_login layout. It exposes the
 * clear-password icon, the account and password text fields and the password toggle as final
 * fields, and it holds the bindable AccountLoginViewModel. Static inflate and bind methods create
 * the binding. Each overload without a component argument passes the default component from
 * DataBindingUtil to its component-taking twin, and the inflate overloads reach
 * ViewDataBinding.inflateInternal with this layout id. The concrete subclass receives the located
 * views through the constructor and implements setViewModel.
 */
package com.obladex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.R;
import com.obladex.main.ui.login.AccountLoginViewModel;

public abstract class FragmentAccountLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearPassword;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ToggleButton tbSwitchPwd;

  /**
   * This field is protected so that the implementing subclass can assign it in setViewModel.
   * getViewModel only reads it, so it returns null until a model has been set.
   */
  @Bindable
  protected AccountLoginViewModel mViewModel;

  /**
   * The constructor stores views that were already found in the inflated layout. _localFieldCount
   * tells the base class how many observable fields the subclass can register change listeners on.
   */
  protected FragmentAccountLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearPassword, EditText etAccount, EditText etPwd, ToggleButton tbSwitchPwd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearPassword = clearPassword;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.tbSwitchPwd = tbSwitchPwd;
  }

  public abstract void setViewModel(@Nullable AccountLoginViewModel viewModel);

  @Nullable
  public AccountLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountLoginBinding>inflateInternal(inflater, R.layout.fragment_account_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload inflates with a null parent and attachToRoot false, so the returned root view
    // is not attached to any container.
    return ViewDataBinding.<FragmentAccountLoginBinding>inflateInternal(inflater, R.layout.fragment_account_login, null, false, component);
  }

  @NonNull
  public static FragmentAccountLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this for a view already inflated from fragment_account_login; the cast assumes the base
    // bind returns a binding for that layout.
    return (FragmentAccountLoginBinding)bind(component, view, R.layout.fragment_account_login);
  }
}
