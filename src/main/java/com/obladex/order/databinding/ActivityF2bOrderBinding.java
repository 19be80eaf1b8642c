/*
 * Typed holder for the two views of the activity_f2b_order layout, ivNoData and tvSuccess, plus a
 * NoViewModel slot. Creation goes through the static inflate and bind overloads, each ending in
 * ViewDataBinding with R.layout.activity_f2b_order. The concrete subclass supplies setViewModel.
 */
package com.obladex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.order.R;

public abstract class ActivityF2bOrderBinding extends ViewDataBinding {

  @NonNull public final ImageView ivNoData;

  @NonNull public final TextView tvSuccess;

  /**
   * Written by subclasses through setViewModel and read back through getViewModel.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * The subclass passes slots 1 and 2 of its bindings array in this parameter order.
   */
  protected ActivityF2bOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.tvSuccess = tvSuccess;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityF2bOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component; the view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityF2bOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityF2bOrderBinding>inflateInternal(inflater, R.layout.activity_f2b_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityF2bOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityF2bOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityF2bOrderBinding>inflateInternal(inflater, R.layout.activity_f2b_order, null, false, component);
  }

  @NonNull
  public static ActivityF2bOrderBinding bind(@NonNull View view) {
    // Wraps an existing activity_f2b_order view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityF2bOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the result is cast to this type.
    return (ActivityF2bOrderBinding)bind(component, view, R.layout.activity_f2b_order);
  }
}
