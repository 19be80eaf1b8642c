/*
 * Exposes the single id-bearing ImageView of the home_apply_layoout layout as ivHNew2. The static
 * inflate and bind methods pass that layout id to ViewDataBinding, which builds the concrete
 * subclass; that subclass finds the view and hands it to the protected constructor. The one- and
 * three-argument inflate methods and the one-argument bind use DataBindingUtil's default
 * component.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.R;

public abstract class HomeApplyLayooutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHNew2;

  /**
   * Stores the view found by the subclass; the field is final, so it always refers to the view
   * from this inflation.
   */
  protected HomeApplyLayooutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHNew2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHNew2 = ivHNew2;
  }

  @NonNull
  public static HomeApplyLayooutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeApplyLayooutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeApplyLayooutBinding>inflateInternal(inflater, R.layout.home_apply_layoout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeApplyLayooutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeApplyLayooutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<HomeApplyLayooutBinding>inflateInternal(inflater, R.layout.home_apply_layoout, null, false, component);
  }

  public static HomeApplyLayooutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeApplyLayooutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type; the view is expected to be
    // the root of home_apply_layoout.
    return (HomeApplyLayooutBinding)bind(component, view, R.layout.home_apply_layoout);
  }
}
