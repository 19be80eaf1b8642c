/*
 * Base binding for the unpaid layout: it keeps btPay and tvSuccess, found by id, and a NoViewModel
 * variable whose setter a subclass supplies. The inflate and bind overloads all resolve
 * R.layout.activity_unpaid. Those without a component pass DataBindingUtil.getDefaultComponent()
 * on to those that take one.
 */
package com.obladex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.order.R;

/**
 * Holds the views of activity_unpaid: the notice text and the button to the order list.
 */
public abstract class ActivityUnpaidBinding extends ViewDataBinding {
  @NonNull
  public final Button btPay;

  @NonNull
  public final TextView tvSuccess;

  /**
   * getViewModel returns whatever the subclass stored, which is null until it is set.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * The views arrive already found; callers pass btPay before tvSuccess, whatever their slots in
   * the layout map.
   */
  protected ActivityUnpaidBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btPay, TextView tvSuccess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btPay = btPay;
    this.tvSuccess = tvSuccess;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnpaidBinding>inflateInternal(inflater, R.layout.activity_unpaid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUnpaidBinding>inflateInternal(inflater, R.layout.activity_unpaid, null, false, component);
  }

  @NonNull
  public static ActivityUnpaidBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_unpaid layout; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnpaidBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUnpaidBinding)bind(component, view, R.layout.activity_unpaid);
  }
}
