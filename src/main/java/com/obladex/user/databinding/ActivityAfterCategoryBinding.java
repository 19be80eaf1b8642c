/*
 * Gives typed access to the two RelativeLayouts of activity_after_category and carries an
 * AfterCategoryViewModel variable. Instances come from the inflate and bind overloads. All of them
 * end in the library lookup for R.layout.activity_after_category, which returns the concrete
 * binding.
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
 * Declares the id-bearing views of activity_after_category and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityAfterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rl1;

  @NonNull
  public final android.widget.RelativeLayout rl2;

  /**
   * Written by the concrete binding's setViewModel and returned unchanged by getViewModel; null
   * until set.
   */
  @Bindable
  protected com.obladex.user.ui.after.AfterCategoryViewModel mViewModel;

  /**
   * Receives views that the concrete binding has already located; the final fields fix them for
   * the life of the binding.
   */
  protected ActivityAfterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rl1,
      android.widget.RelativeLayout rl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rl1 = rl1;
    this.rl2 = rl2;
  }

  public abstract void setViewModel(@Nullable com.obladex.user.ui.after.AfterCategoryViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.after.AfterCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAfterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_after_category with the given component, which may be null.
    return ViewDataBinding.<ActivityAfterCategoryBinding>inflateInternal(inflater, R.layout.activity_after_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAfterCategoryBinding>inflateInternal(inflater, R.layout.activity_after_category, null, false, component);
  }

  @NonNull
  public static ActivityAfterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_after_category tree.
    return (ActivityAfterCategoryBinding)bind(component, view, R.layout.activity_after_category);
  }
}
