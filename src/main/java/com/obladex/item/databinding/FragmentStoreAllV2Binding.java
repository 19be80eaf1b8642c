/*
 * Exposes five views of fragment_store_all_v2 as final public fields set once in the constructor:
 * two ImageViews and three TextViews. It also holds an AllV2FragmentViewModel. Callers get an
 * instance from the static inflate and bind methods. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which work against this layout's
 * id. A subclass supplies the mapped views to the constructor and implements setViewModel.
 */
package com.obladex.item.databinding;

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
import com.obladex.item.R;
import com.obladex.item.ui.store.AllV2FragmentViewModel;

/**
 * Binding for R.layout.fragment_store_all_v2.
 */
public abstract class FragmentStoreAllV2Binding extends ViewDataBinding {
  /**
   * This field and the four view fields below it are final and non-null. Each is assigned once
   * from the mapped views.
   */
  @NonNull
  public final ImageView cb;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvSort;

  /**
   * Only the subclass's setViewModel writes this field. It stays null until set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected AllV2FragmentViewModel mViewModel;

  /**
   * The views must arrive in this order: cb, ivSort, tvCar, tvNeed, tvSort. The subclass passes
   * its mapped slots 1 to 5 in the same order.
   */
  protected FragmentStoreAllV2Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cb, ImageView ivSort, TextView tvCar, TextView tvNeed, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivSort = ivSort;
    this.tvCar = tvCar;
    this.tvNeed = tvNeed;
    this.tvSort = tvSort;
  }

  public abstract void setViewModel(@Nullable AllV2FragmentViewModel viewModel);

  @Nullable
  public AllV2FragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreAllV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreAllV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is not null, it still supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<FragmentStoreAllV2Binding>inflateInternal(inflater, R.layout.fragment_store_all_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreAllV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreAllV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a view that has no parent.
    return ViewDataBinding.<FragmentStoreAllV2Binding>inflateInternal(inflater, R.layout.fragment_store_all_v2, null, false, component);
  }

  public static FragmentStoreAllV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreAllV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Only works for a view inflated from fragment_store_all_v2, because the lookup goes through
    // that layout id.
    return (FragmentStoreAllV2Binding)bind(component, view, R.layout.fragment_store_all_v2);
  }
}
