/*
 * Gives a screen typed access to the fragment_store_part_number layout, with its variable typed as
 * NoViewModel. The static inflate and bind methods create or attach the binding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated versions, which
 * call inflateInternal or the base bind with this layout's id. A subclass implements setViewModel,
 * and getViewModel returns whatever that setter stored.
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
import com.obladex.base.base.NoViewModel;
import com.obladex.item.R;

/**
 * Binding for R.layout.fragment_store_part_number.
 */
public abstract class FragmentStorePartNumberBinding extends ViewDataBinding {
  /**
   * Only a subclass's setViewModel writes this field. It is null until set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected NoViewModel mViewModel;

  protected FragmentStorePartNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStorePartNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorePartNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the XML to inflate. A non-null root still supplies layout parameters
    // when attachToRoot is false.
    return ViewDataBinding.<FragmentStorePartNumberBinding>inflateInternal(inflater, R.layout.fragment_store_part_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStorePartNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorePartNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false leaves the new view with no parent.
    return ViewDataBinding.<FragmentStorePartNumberBinding>inflateInternal(inflater, R.layout.fragment_store_part_number, null, false, component);
  }

  public static FragmentStorePartNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStorePartNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_store_part_number, because the binding is looked up by that
    // layout id.
    return (FragmentStorePartNumberBinding)bind(component, view, R.layout.fragment_store_part_number);
  }
}
