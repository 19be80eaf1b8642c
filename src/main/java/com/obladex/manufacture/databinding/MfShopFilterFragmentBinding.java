/*
 * Holds typed references to the views of the shop filter layout and the ShopFilterViewModel bound
 * to them, plus static factories that build an instance. The inflate overloads without a component
 * pass DataBindingUtil's default component to their deprecated twins. Those call
 * ViewDataBinding.inflateInternal with R.layout.mf_shop_filter_fragment. The bind overloads do the
 * same for a view that is already inflated. A concrete subclass fills the view fields through the
 * protected constructor and implements setViewModel, which is the only way mViewModel gets a
 * value.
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
import com.obladex.manufacture.ui.product.ShopFilterViewModel;

/**
 * Views of mf_shop_filter_fragment: the brand and category filter lists and the reset/confirm buttons.
 */
public abstract class MfShopFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btReset;

  @NonNull
  public final android.widget.Button btConfirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBrand;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategory;

  @NonNull
  public final android.widget.TextView tvCategory;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as it is, so it stays
   * null until a model is set.
   */
  @Bindable
  protected ShopFilterViewModel mViewModel;

  /**
   * The view arguments come in the order of the subclass's bindings array, slots 1 to 5, and are
   * kept final for the binding's lifetime. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected MfShopFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btReset, android.widget.Button btConfirm, androidx.recyclerview.widget.RecyclerView rvBrand, androidx.recyclerview.widget.RecyclerView rvCategory, android.widget.TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReset = btReset;
    this.btConfirm = btConfirm;
    this.rvBrand = rvBrand;
    this.rvCategory = rvCategory;
    this.tvCategory = tvCategory;
  }

  public abstract void setViewModel(@Nullable ShopFilterViewModel viewModel);

  @Nullable
  public ShopFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfShopFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<MfShopFilterFragmentBinding>inflateInternal(inflater, R.layout.mf_shop_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MfShopFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container, and the
    // caller must attach it.
    return ViewDataBinding.<MfShopFilterFragmentBinding>inflateInternal(inflater, R.layout.mf_shop_filter_fragment, null, false, component);
  }

  public static MfShopFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfShopFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mf_shop_filter_fragment.
    return (MfShopFilterFragmentBinding)bind(component, view, R.layout.mf_shop_filter_fragment);
  }
}
