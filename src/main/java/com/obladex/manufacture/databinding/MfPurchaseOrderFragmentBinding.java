/*
 * Declares the binding type for the purchase order fragment layout: it exposes the layout's
 * RecyclerView and SmartRefreshLayout and holds a bindable PurchaseViewModel. Concrete subclasses
 * implement setViewModel to store and bind it. Every static inflate and bind overload uses
 * R.layout.mf_purchase_order_fragment and falls back to DataBindingUtil's default component when
 * none is given.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.purchase.PurchaseViewModel;

public abstract class MfPurchaseOrderFragmentBinding extends ViewDataBinding {

  @Bindable
  protected PurchaseViewModel mViewModel;

  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * _localFieldCount is handed to ViewDataBinding to size the slots for observed fields.
   */
  protected MfPurchaseOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable PurchaseViewModel viewModel);

  @Nullable
  public PurchaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfPurchaseOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true, and uses the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static MfPurchaseOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfPurchaseOrderFragmentBinding>inflateInternal(inflater, R.layout.mf_purchase_order_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MfPurchaseOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated unattached and any layout parameters a parent would
    // supply are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static MfPurchaseOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MfPurchaseOrderFragmentBinding>inflateInternal(inflater, R.layout.mf_purchase_order_fragment, null, false, component);
  }

  /**
   * For a view already inflated from this layout, this returns its binding cast to this type,
   * using the default component.
   */
  public static MfPurchaseOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static MfPurchaseOrderFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MfPurchaseOrderFragmentBinding)bind(component, view, R.layout.mf_purchase_order_fragment);
  }
}
