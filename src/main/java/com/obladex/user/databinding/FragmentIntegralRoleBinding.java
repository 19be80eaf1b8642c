/*
 * Binding for fragment_integral_role, which exposes only its root and no child views, plus a slot
 * for a NoViewModel. Factories inflate the layout or wrap an existing view through
 * ViewDataBinding.inflateInternal and bind, which create the concrete subclass. Overloads without
 * a component supply DataBindingUtil.getDefaultComponent().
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
 * Declares the id-bearing views of fragment_integral_role and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class FragmentIntegralRoleBinding extends ViewDataBinding {
  /**
   * Null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected com.obladex.base.base.NoViewModel mViewModel;

  /**
   * Takes no view arguments because the binding exposes no child views.
   */
  protected FragmentIntegralRoleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.obladex.base.base.NoViewModel viewModel);

  @Nullable
  public com.obladex.base.base.NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIntegralRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies LayoutParams; attachToRoot decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIntegralRoleBinding>inflateInternal(inflater, R.layout.fragment_integral_role, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntegralRoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root element's layout attributes are not resolved against a
    // container.
    return ViewDataBinding.<FragmentIntegralRoleBinding>inflateInternal(inflater, R.layout.fragment_integral_role, null, false, component);
  }

  @NonNull
  public static FragmentIntegralRoleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntegralRoleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_integral_role view instead of inflating a new one.
    return (FragmentIntegralRoleBinding)bind(component, view, R.layout.fragment_integral_role);
  }
}
