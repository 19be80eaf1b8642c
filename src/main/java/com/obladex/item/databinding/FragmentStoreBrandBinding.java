/*
 * Gives a screen typed access to the fragment_store_brand layout. It exposes one SideBar as a
 * final public field and holds a StoreBrandViewModel. The static inflate and bind methods are the
 * ways in. Each overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which works against this layout's id. A subclass passes the mapped SideBar into
 * the constructor and implements setViewModel.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obladex.item.R;
import com.obladex.item.ui.store.StoreBrandViewModel;
import com.obladex.res.widget.side.SideBar;

/**
 * Binding for R.layout.fragment_store_brand.
 */
public abstract class FragmentStoreBrandBinding extends ViewDataBinding {
  /**
   * Final and non-null. It is set once from the view mapped in slot 1 and never replaced.
   */
  @NonNull
  public final SideBar sb;

  /**
   * Only the subclass's setViewModel writes this field. It is null until set and is returned
   * unchanged by getViewModel.
   */
  @Bindable
  protected StoreBrandViewModel mViewModel;

  /**
   * The subclass must pass the SideBar it mapped from R.id.sb here. The field has no setter, so it
   * cannot change later.
   */
  protected FragmentStoreBrandBinding(Object _bindingComponent, View _root, int _localFieldCount, SideBar sb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sb = sb;
  }

  public abstract void setViewModel(@Nullable StoreBrandViewModel viewModel);

  @Nullable
  public StoreBrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The view is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is not null, it supplies layout parameters even when attachToRoot is false.
    return ViewDataBinding.<FragmentStoreBrandBinding>inflateInternal(inflater, R.layout.fragment_store_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreBrandBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false returns a view with no parent and no container layout parameters.
    return ViewDataBinding.<FragmentStoreBrandBinding>inflateInternal(inflater, R.layout.fragment_store_brand, null, false, component);
  }

  public static FragmentStoreBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from fragment_store_brand, because the binding is resolved by that
    // layout id.
    return (FragmentStoreBrandBinding)bind(component, view, R.layout.fragment_store_brand);
  }
}
