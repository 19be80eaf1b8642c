/*
 * Declares the typed handle for the product selection layout: a confirm Button, a CheckBox, a
 * RecyclerView and a SmartRefreshLayout, plus the nullable view model. Static factories inflate or
 * bind the layout. The short overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call into ViewDataBinding. The concrete subclass finds the views, passes them
 * through the protected constructor and implements setViewModel.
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
 * Declares the id-bearing views of activity_select_product and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivitySelectProductBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btConfirm;

  @NonNull
  public final android.widget.CheckBox cbCount;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @Bindable
  protected com.obladex.user.ui.claim.SelectProductViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The four view
   * arguments are stored once here and never reassigned.
   */
  protected ActivitySelectProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btConfirm,
      android.widget.CheckBox cbCount,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.cbCount = cbCount;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  /**
   * Implementations store the model and decide whether storing it schedules a rebind. getViewModel
   * just returns the stored field.
   */
  public abstract void setViewModel(@Nullable com.obladex.user.ui.claim.SelectProductViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.claim.SelectProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectProductBinding>inflateInternal(inflater, R.layout.activity_select_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attach give the root no parent layout parameters until the caller
    // adds it.
    return ViewDataBinding.<ActivitySelectProductBinding>inflateInternal(inflater, R.layout.activity_select_product, null, false, component);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a tree inflated from activity_select_product.
    return (ActivitySelectProductBinding)bind(component, view, R.layout.activity_select_product);
  }
}
