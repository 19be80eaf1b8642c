/*
 * Gives typed access to the activity_self_store_car_arrive layout: one TextView found by id and a
 * bindable SelfStoreAllViewModel variable. Every static inflate and bind entry point ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. The concrete subclass supplies
 * setViewModel and passes the view in through the constructor.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obladex.item.R;
import com.obladex.item.ui.store.SelfStoreAllViewModel;

/**
 * Binding for R.layout.activity_self_store_car_arrive.
 */
public abstract class ActivitySelfStoreCarArriveBinding extends ViewDataBinding {
  /**
   * Filled once in the constructor from the view the subclass found under the id iv_product.
   */
  @NonNull
  public final TextView ivProduct;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected SelfStoreAllViewModel mViewModel;

  protected ActivitySelfStoreCarArriveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
  }

  public abstract void setViewModel(@Nullable SelfStoreAllViewModel viewModel);

  @Nullable
  public SelfStoreAllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfStoreCarArriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfStoreCarArriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root together with attachToRoot true adds the inflated layout to that parent.
    return ViewDataBinding.<ActivitySelfStoreCarArriveBinding>inflateInternal(inflater, R.layout.activity_self_store_car_arrive, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfStoreCarArriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfStoreCarArriveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelfStoreCarArriveBinding>inflateInternal(inflater, R.layout.activity_self_store_car_arrive, null, false, component);
  }

  public static ActivitySelfStoreCarArriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfStoreCarArriveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_self_store_car_arrive layout.
    return (ActivitySelfStoreCarArriveBinding)bind(component, view, R.layout.activity_self_store_car_arrive);
  }
}
