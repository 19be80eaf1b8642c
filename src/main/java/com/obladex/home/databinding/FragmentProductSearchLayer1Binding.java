/*
 * Base type for the layer-one binding. It keeps thirteen view references and the view model, while
 * a subclass fills them in and runs the binding work. Callers get an instance through the static
 * methods: inflate builds the view tree from the layout together with its binding, and bind wraps
 * a tree already inflated from that layout. After that, callers hand in a
 * ProductSearchLayer1ViewModel through setViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.search.v2.ProductSearchLayer1ViewModel;

/**
 * Typed holder for the views of R.layout.fragment_product_search_layer_1: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class FragmentProductSearchLayer1Binding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final RecyclerView rvAtt;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvQuality;

  @NonNull
  public final RecyclerView rvStore;

  @NonNull
  public final TextView tvAtt;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvStore;


  @Bindable
  protected ProductSearchLayer1ViewModel mViewModel;


  /**
   * _localFieldCount sets how many observable slots the superclass tracks. Each view argument is
   * stored as given, so the subclass decides which found view goes into which field.
   */
  protected FragmentProductSearchLayer1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm,
      Button btReset,
      RecyclerView rvAtt,
      RecyclerView rvBrand,
      RecyclerView rvCategory,
      RecyclerView rvQuality,
      RecyclerView rvStore,
      TextView tvAtt,
      TextView tvBrand,
      TextView tvCar,
      TextView tvCategory,
      TextView tvQuality,
      TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.rvAtt = rvAtt;
    this.rvBrand = rvBrand;
    this.rvCategory = rvCategory;
    this.rvQuality = rvQuality;
    this.rvStore = rvStore;
    this.tvAtt = tvAtt;
    this.tvBrand = tvBrand;
    this.tvCar = tvCar;
    this.tvCategory = tvCategory;
    this.tvQuality = tvQuality;
    this.tvStore = tvStore;
  }

  /**
   * Abstract, so the subclass decides whether setting the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ProductSearchLayer1ViewModel viewModel);

  @Nullable
  public ProductSearchLayer1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductSearchLayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProductSearchLayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it in one step.
    return ViewDataBinding.<FragmentProductSearchLayer1Binding>inflateInternal(inflater, R.layout.fragment_product_search_layer_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductSearchLayer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProductSearchLayer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductSearchLayer1Binding>inflateInternal(inflater, R.layout.fragment_product_search_layer_1, null, false, component);
  }

  /**
   * Uses the default component. The view is expected to be the root of a tree inflated from this
   * layout.
   */
  public static FragmentProductSearchLayer1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProductSearchLayer1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create, and the result is cast to this
    // type.
    return (FragmentProductSearchLayer1Binding)bind(component, view, R.layout.fragment_product_search_layer_1);
  }
}
