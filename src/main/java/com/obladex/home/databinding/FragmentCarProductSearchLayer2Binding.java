package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.search.v2.car.CarProductSearchLayer2ViewModel;

/**
 * Typed holder for the views of R.layout.fragment_car_product_search_layer_2: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class FragmentCarProductSearchLayer2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final RecyclerView recycler;


  @Bindable
  protected CarProductSearchLayer2ViewModel mViewModel;


  protected FragmentCarProductSearchLayer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack1,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack1 = ivBack1;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable CarProductSearchLayer2ViewModel viewModel);

  @Nullable
  public CarProductSearchLayer2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarProductSearchLayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCarProductSearchLayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarProductSearchLayer2Binding>inflateInternal(inflater, R.layout.fragment_car_product_search_layer_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarProductSearchLayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCarProductSearchLayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCarProductSearchLayer2Binding>inflateInternal(inflater, R.layout.fragment_car_product_search_layer_2, null, false, component);
  }

  public static FragmentCarProductSearchLayer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCarProductSearchLayer2Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCarProductSearchLayer2Binding)bind(component, view, R.layout.fragment_car_product_search_layer_2);
  }
}
