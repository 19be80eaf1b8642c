/*
 * Declares the binding type for the registration-success layout. It holds its four views and a
 * NoViewModel variable, and its static inflate and bind methods build an instance from the
 * activity_register_success layout. The concrete setViewModel is left to a subclass.
 */
package com.obladex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.main.R;

public abstract class ActivityRegisterSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btApply;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Bindable, so setting it can notify observers of the binding.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots the subclass uses.
   */
  protected ActivityRegisterSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btApply, Button btLogin, ImageView ivNoData, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.btLogin = btLogin;
    this.ivNoData = ivNoData;
    this.tvSuccess = tvSuccess;
  }

  /**
   * Left abstract; the concrete class decides whether setting it triggers a rebind.
   */
  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component.
   */
  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is not attached to any parent.
    return ViewDataBinding.<ActivityRegisterSuccessBinding>inflateInternal(inflater, R.layout.activity_register_success, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static ActivityRegisterSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast is needed because the base bind returns the general binding type for the layout id.
    return (ActivityRegisterSuccessBinding)bind(component, view, R.layout.activity_register_success);
  }
}
