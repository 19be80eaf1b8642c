/*
 * Holds typed references to the views of the product search layer and the
 * SearchProductLayerViewModel bound to them, plus static factories that build an instance. Each
 * inflate overload without a component forwards DataBindingUtil's default component to a
 * deprecated overload. That overload calls ViewDataBinding.inflateInternal with
 * R.layout.mf_shop_product_search_layer. The bind overloads attach to a view that is already
 * inflated in the same way. A concrete subclass passes the views into the protected constructor
 * and implements setViewModel, the only writer of mViewModel.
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

import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.search.SearchProductLayerViewModel;

/**
 * Views of mf_shop_product_search_layer: the brand and category filters of a product search.
 */
public abstract class MfShopProductSearchLayerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategory;

  @NonNull
  public final android.widget.Button btReset;

  @NonNull
  public final android.widget.Button btConfirm;

  @NonNull
  public final android.widget.TextView tvBrand;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBrand;

  @NonNull
  public final android.widget.TextView tvCategory;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns this reference
   * unchanged.
   */
  @Bindable
  protected SearchProductLayerViewModel mViewModel;

  /**
   * The argument order (rvCategory first, tvCategory last) must match the bindings slots 1 to 6
   * that the subclass casts. Swapping two views of the same type would compile, but each field
   * would then refer to the wrong view.
   */
  protected MfShopProductSearchLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvCategory, android.widget.Button btReset, android.widget.Button btConfirm, android.widget.TextView tvBrand, androidx.recyclerview.widget.RecyclerView rvBrand, android.widget.TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
    this.btReset = btReset;
    this.btConfirm = btConfirm;
    this.tvBrand = tvBrand;
    this.rvBrand = rvBrand;
    this.tvCategory = tvCategory;
  }

  public abstract void setViewModel(@Nullable SearchProductLayerViewModel viewModel);

  @Nullable
  public SearchProductLayerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfShopProductSearchLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopProductSearchLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters, and the caller adds the
    // returned view itself.
    return ViewDataBinding.<MfShopProductSearchLayerBinding>inflateInternal(inflater, R.layout.mf_shop_product_search_layer, root, attachToRoot, component);
  }

  @NonNull
  public static MfShopProductSearchLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopProductSearchLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no container layout parameters until the
    // caller attaches it.
    return ViewDataBinding.<MfShopProductSearchLayerBinding>inflateInternal(inflater, R.layout.mf_shop_product_search_layer, null, false, component);
  }

  public static MfShopProductSearchLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfShopProductSearchLayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is mf_shop_product_search_layer.
    return (MfShopProductSearchLayerBinding)bind(component, view, R.layout.mf_shop_product_search_layer);
  }
}
