/*
 * Gives typed access to user_group_layout, which exposes a single RecyclerView and declares no
 * bindable variables. The static inflate and bind methods create the concrete binding for that
 * layout id and return it as this type.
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
 * Declares the id-bearing views of user_group_layout and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class UserGroupLayoutBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes. No adapter or layout manager is set here, so those are
   * left to the caller.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvShare;

  /**
   * There are no variables, so apart from the super call this only stores the list view.
   */
  protected UserGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShare = rvShare;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static UserGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserGroupLayoutBinding>inflateInternal(inflater, R.layout.user_group_layout, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and without a parent.
   */
  @NonNull
  public static UserGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserGroupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserGroupLayoutBinding>inflateInternal(inflater, R.layout.user_group_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of user_group_layout.
   */
  @NonNull
  public static UserGroupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserGroupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserGroupLayoutBinding)bind(component, view, R.layout.user_group_layout);
  }
}
