/*
 * Base type for the fragment_store_select_self binding, holding a bindable StoreSelectViewModel.
 * Its static inflate and bind methods create the binding from the layout or fetch it for an
 * existing view. The plain overloads pass DataBindingUtil's default component to the deprecated
 * ones, which call the ViewDataBinding helpers with this layout's id.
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
import com.obladex.item.ui.store.StoreSelectViewModel;

/**
 * Binding for R.layout.fragment_store_select_self.
 */
public abstract class FragmentStoreSelectSelfBinding extends ViewDataBinding {
  /**
   * Set through the subclass's setViewModel, which also marks it dirty and requests a rebind; null
   * until then.
   */
  @Bindable
  protected StoreSelectViewModel mViewModel;

  protected FragmentStoreSelectSelfBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable StoreSelectViewModel viewModel);

  @Nullable
  public StoreSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreSelectSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Whether the view joins root depends on attachToRoot; root may be null, and then no parent
    // layout parameters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSelectSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which layout is inflated and which binding type the helper returns.
    return ViewDataBinding.<FragmentStoreSelectSelfBinding>inflateInternal(inflater, R.layout.fragment_store_select_self, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreSelectSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSelectSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentStoreSelectSelfBinding>inflateInternal(inflater, R.layout.fragment_store_select_self, null, false, component);
  }

  public static FragmentStoreSelectSelfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreSelectSelfBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for a view of this layout. The cast assumes the view was
    // inflated from fragment_store_select_self.
    return (FragmentStoreSelectSelfBinding)bind(component, view, R.layout.fragment_store_select_self);
  }
}
