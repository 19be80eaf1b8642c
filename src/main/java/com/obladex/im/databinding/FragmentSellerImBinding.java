/*
 * Typed handle on the fragment_seller_im layout, which exposes no views by id and declares no
 * variables, so the binding is little more than its root. Inflate and bind overloads without a
 * component argument forward to their component-taking twins with DataBindingUtil's default
 * component. Those hand the layout id to the data-binding runtime, which builds the concrete
 * subclass.
 */
package com.obladex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.im.R;

/**
 * Holds the views of R.layout.fragment_seller_im that have ids.
 */
public abstract class FragmentSellerImBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments, because there are no views with ids to pass in.
   */
  protected FragmentSellerImBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSellerImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerImBinding>inflateInternal(inflater, R.layout.fragment_seller_im, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellerImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerImBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentSellerImBinding>inflateInternal(inflater, R.layout.fragment_seller_im, null, false, component);
  }

  public static FragmentSellerImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_seller_im, since the cast assumes the runtime built this
   * binding type for it.
   */
  @Deprecated
  public static FragmentSellerImBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSellerImBinding)bind(component, view, R.layout.fragment_seller_im);
  }
}
