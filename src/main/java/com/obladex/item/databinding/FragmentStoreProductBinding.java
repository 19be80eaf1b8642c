/*
 * Base type for the fragment_store_product binding: it holds the bindable viewModel and offers
 * static ways to inflate the layout or attach to a view already inflated from it. Each
 * non-deprecated overload takes DataBindingUtil's default component and forwards to its deprecated
 * twin, which calls the ViewDataBinding helper with this layout's id.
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
 * Binding for R.layout.fragment_store_product.
 */
public abstract class FragmentStoreProductBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, which also flags a rebind. It stays null until a
   * view model is set.
   */
  @Bindable
  protected NoViewModel mViewModel;

  protected FragmentStoreProductBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes both the layout that is inflated and the binding type that comes back.
    return ViewDataBinding.<FragmentStoreProductBinding>inflateInternal(inflater, R.layout.fragment_store_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the new root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<FragmentStoreProductBinding>inflateInternal(inflater, R.layout.fragment_store_product, null, false, component);
  }

  public static FragmentStoreProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragment_store_product; a view from another layout
    // yields a different binding type.
    return (FragmentStoreProductBinding)bind(component, view, R.layout.fragment_store_product);
  }
}
