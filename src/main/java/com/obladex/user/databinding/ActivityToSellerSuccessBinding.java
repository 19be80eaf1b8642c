/*
 * Gives typed access to the seller success layout, exposing an ImageView, two TextViews and a
 * ToSellerSuccessViewModel variable. Every inflate and bind overload resolves to the
 * activity_to_seller_success layout id, using either the given component or DataBindingUtil's
 * default. A concrete subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package com.obladex.user.databinding;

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

import com.obladex.user.R;
import com.obladex.user.ui.seller.ToSellerSuccessViewModel;

public abstract class ActivityToSellerSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Bindable so that BR.viewModel exists for setVariable; it is null until set.
   */
  @Bindable
  protected ToSellerSuccessViewModel mViewModel;

  protected ActivityToSellerSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNoData, TextView tvKefu, TextView tvSuccess) {
    // The constructor keeps view references only and binds no data.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.tvKefu = tvKefu;
    this.tvSuccess = tvSuccess;
  }

  public abstract void setViewModel(@Nullable ToSellerSuccessViewModel viewModel);

  @Nullable
  public ToSellerSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityToSellerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToSellerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal here, and attachToRoot matters only when root is
    // non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_to_seller_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToSellerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToSellerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_to_seller_success, null, false, component);
  }

  public static ActivityToSellerSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToSellerSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from activity_to_seller_success.
    return (ActivityToSellerSuccessBinding)bind(component, view, R.layout.activity_to_seller_success);
  }
}
