/*
 * Gives a screen typed access to the fragment_store_assemble layout and its
 * AssembleFragmentViewModel. The static inflate and bind methods create or attach the binding. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * versions, which call inflateInternal or the base bind with this layout's id. A subclass
 * implements setViewModel, and getViewModel returns what that setter stored.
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
import com.obladex.item.ui.store.AssembleFragmentViewModel;

/**
 * Binding for R.layout.fragment_store_assemble.
 */
public abstract class FragmentStoreAssembleBinding extends ViewDataBinding {
  /**
   * Only the subclass's setViewModel writes this field. getViewModel returns it unchanged, and it
   * is null until first set.
   */
  @Bindable
  protected AssembleFragmentViewModel mViewModel;

  protected FragmentStoreAssembleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable AssembleFragmentViewModel viewModel);

  @Nullable
  public AssembleFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreAssembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The new view is attached to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreAssembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root still provides layout parameters even when the view is not attached to it.
    return ViewDataBinding.<FragmentStoreAssembleBinding>inflateInternal(inflater, R.layout.fragment_store_assemble, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreAssembleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreAssembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the returned view has no parent and no container layout
    // parameters.
    return ViewDataBinding.<FragmentStoreAssembleBinding>inflateInternal(inflater, R.layout.fragment_store_assemble, null, false, component);
  }

  public static FragmentStoreAssembleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreAssembleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from fragment_store_assemble, because the binding is found through that
    // layout id.
    return (FragmentStoreAssembleBinding)bind(component, view, R.layout.fragment_store_assemble);
  }
}
