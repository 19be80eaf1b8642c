/*
 * Gives typed access to the two id-bearing views of activity_after, a RecyclerView and a
 * SmartRefreshLayout, and carries an AfterViewModel variable. Instances come from the inflate and
 * bind overloads. All of them end in the library lookup for R.layout.activity_after, which returns
 * the concrete binding.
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
 * Declares the id-bearing views of activity_after and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityAfterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  /**
   * Written by the concrete binding's setViewModel and returned unchanged by getViewModel; null
   * until set.
   */
  @Bindable
  protected com.obladex.user.ui.after.AfterViewModel mViewModel;

  /**
   * Receives views that the concrete binding has already located; the final fields fix them for
   * the life of the binding.
   */
  protected ActivityAfterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable com.obladex.user.ui.after.AfterViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.after.AfterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_after with the given component, which may be null.
    return ViewDataBinding.<ActivityAfterBinding>inflateInternal(inflater, R.layout.activity_after, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view is returned unattached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<ActivityAfterBinding>inflateInternal(inflater, R.layout.activity_after, null, false, component);
  }

  @NonNull
  public static ActivityAfterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_after tree.
    return (ActivityAfterBinding)bind(component, view, R.layout.activity_after);
  }
}
