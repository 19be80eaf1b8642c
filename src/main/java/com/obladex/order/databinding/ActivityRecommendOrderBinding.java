/*
 * Base binding for the recommended order layout: it keeps tvError, found by id, and a NoViewModel
 * variable, and leaves setViewModel to a subclass. The inflate and bind overloads all resolve
 * R.layout.activity_recommend_order. Those without a component pass
 * DataBindingUtil.getDefaultComponent() on to those that take one.
 */
package com.obladex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.order.R;

/**
 * Holds the views of activity_recommend_order: the text that says why the order cannot be placed.
 */
public abstract class ActivityRecommendOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvError;

  /**
   * A bindable property: getViewModel returns whatever the subclass stored, which is null until it
   * is set.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; tvError arrives already
   * found and cast.
   */
  protected ActivityRecommendOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvError = tvError;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRecommendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout params and attachToRoot decides whether the
    // inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendOrderBinding>inflateInternal(inflater, R.layout.activity_recommend_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendOrderBinding>inflateInternal(inflater, R.layout.activity_recommend_order, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_recommend_order layout; the result is cast
   * to this type.
   */
  @NonNull
  public static ActivityRecommendOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecommendOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRecommendOrderBinding)bind(component, view, R.layout.activity_recommend_order);
  }
}
