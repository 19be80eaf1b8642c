/*
 * Gives typed access to the views of the first product search layer and to its view model. A
 * caller inflates the layout through one of the inflate overloads, or wraps a view that is already
 * inflated with bind. Both routes resolve the same layout resource and return a concrete subclass,
 * which fills the final view fields through the protected constructor. The view model sits in a
 * protected field that the subclass's setViewModel writes and getViewModel reads.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.item.R;
import com.obladex.item.ui.store.ProductSearchLayer1ViewModel;

public abstract class FragmentStoreProductSearchLayer1Binding extends ViewDataBinding {
  /**
   * The view fields are final and set exactly once in the constructor, so they keep pointing at
   * the same views for the binding's whole life.
   */
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvAtt;

  @NonNull
  public final View v1;

  /**
   * Null until setViewModel is called; it is declared here so getViewModel can return it without
   * knowing the subclass.
   */
  @Bindable
  protected ProductSearchLayer1ViewModel mViewModel;

  /**
   * Only stores views the subclass has already looked up; the local field count tells the base
   * class how many observable fields it must watch.
   */
  protected FragmentStoreProductSearchLayer1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, Button btReset, ImageView ivBack1,
      LinearLayout llBottom, RecyclerView rvAtt, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.ivBack1 = ivBack1;
    this.llBottom = llBottom;
    this.rvAtt = rvAtt;
    this.v1 = v1;
  }

  public abstract void setViewModel(@Nullable ProductSearchLayer1ViewModel viewModel);

  @Nullable
  public ProductSearchLayer1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreProductSearchLayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreProductSearchLayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentStoreProductSearchLayer1Binding>inflateInternal(inflater, R.layout.fragment_store_product_search_layer_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreProductSearchLayer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreProductSearchLayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the returned root view is detached and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<FragmentStoreProductSearchLayer1Binding>inflateInternal(inflater, R.layout.fragment_store_product_search_layer_1, null, false, component);
  }

  public static FragmentStoreProductSearchLayer1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreProductSearchLayer1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this layout id; the cast holds only when the view was
    // inflated from this same layout.
    return (FragmentStoreProductSearchLayer1Binding)bind(component, view, R.layout.fragment_store_product_search_layer_1);
  }
}
