/*
 * Gives typed access to the user_lovely_car_add_layout view tree, whose one id-bearing view, the
 * TextView homeAddLovelyCar, is a public final field. The static inflate overloads build the view
 * tree from the layout resource and bind it. bind attaches a binding to a view that is already
 * inflated. Overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones. A subclass finds the views and passes them up through the protected
 * constructor.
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
 * Declares the id-bearing views of user_lovely_car_add_layout and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class UserLovelyCarAddLayoutBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass fills it from the view with id
   * home_add_lovely_car.
   */
  @NonNull
  public final android.widget.TextView homeAddLovelyCar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass shown
   * passes 0.
   */
  protected UserLovelyCarAddLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView homeAddLovelyCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAddLovelyCar = homeAddLovelyCar;
  }

  @NonNull
  public static UserLovelyCarAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both routes end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLovelyCarAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root (which may
    // be null) only supplies layout parameters.
    return ViewDataBinding.<UserLovelyCarAddLayoutBinding>inflateInternal(inflater, R.layout.user_lovely_car_add_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserLovelyCarAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLovelyCarAddLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container itself.
    return ViewDataBinding.<UserLovelyCarAddLayoutBinding>inflateInternal(inflater, R.layout.user_lovely_car_add_layout, null, false, component);
  }

  @NonNull
  public static UserLovelyCarAddLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLovelyCarAddLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view; the result is cast
    // to this abstract type.
    return (UserLovelyCarAddLayoutBinding)bind(component, view, R.layout.user_lovely_car_add_layout);
  }
}
