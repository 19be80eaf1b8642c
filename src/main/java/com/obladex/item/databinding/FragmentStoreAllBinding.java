/*
 * Gives a screen typed access to the fragment_store_all layout and its AllFragmentViewModel. The
 * static inflate and bind methods are the entry points. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or the
 * base bind with this layout's id. A subclass implements setViewModel, and getViewModel returns
 * the value that setter stored.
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
import com.obladex.item.ui.store.AllFragmentViewModel;

/**
 * Binding for R.layout.fragment_store_all.
 */
public abstract class FragmentStoreAllBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field. It is null until set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected AllFragmentViewModel mViewModel;

  protected FragmentStoreAllBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AllFragmentViewModel viewModel);

  @Nullable
  public AllFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The inflated view is added to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If root is not null, it still provides layout parameters even when attachToRoot is false.
    return ViewDataBinding.<FragmentStoreAllBinding>inflateInternal(inflater, R.layout.fragment_store_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view comes back with no parent and no container layout
    // parameters.
    return ViewDataBinding.<FragmentStoreAllBinding>inflateInternal(inflater, R.layout.fragment_store_all, null, false, component);
  }

  public static FragmentStoreAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_store_all, because the binding is resolved through that
    // layout id.
    return (FragmentStoreAllBinding)bind(component, view, R.layout.fragment_store_all);
  }
}
