/*
 * Gives typed access to the activity_to_sellering layout, exposing the same three views as the
 * success screen. Its variable uses the same ToSellerSuccessViewModel type. Every inflate and bind
 * overload resolves to the activity_to_sellering layout id, using either the given component or
 * DataBindingUtil's default. A concrete subclass supplies the views and implements setViewModel.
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

public abstract class ActivityToSelleringBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvSuccess;

  /**
   * Shares its type with the success screen's binding, so one model instance can be set on either;
   * it is null until set.
   */
  @Bindable
  protected ToSellerSuccessViewModel mViewModel;

  protected ActivityToSelleringBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData, TextView tvKefu, TextView tvSuccess) {
    // Only stores the views; the local field count is passed to the base class as given.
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
  public static ActivityToSelleringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToSelleringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_to_sellering layout id, and attachToRoot
    // matters only when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_to_sellering, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToSelleringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToSelleringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_to_sellering, null, false, component);
  }

  public static ActivityToSelleringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToSelleringBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_to_sellering, not from the success
    // layout with the same view names.
    return (ActivityToSelleringBinding)bind(component, view, R.layout.activity_to_sellering);
  }
}
