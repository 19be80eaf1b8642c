package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.home.car.HomeCarAllViewModel;

/**
 * Typed holder for the views of R.layout.fragment_home_car_all: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class FragmentHomeCarAllBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;


  @Bindable
  protected HomeCarAllViewModel mViewModel;


  protected FragmentHomeCarAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable HomeCarAllViewModel viewModel);

  @Nullable
  public HomeCarAllViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeCarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeCarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCarAllBinding>inflateInternal(inflater, R.layout.fragment_home_car_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCarAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeCarAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCarAllBinding>inflateInternal(inflater, R.layout.fragment_home_car_all, null, false, component);
  }

  public static FragmentHomeCarAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeCarAllBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeCarAllBinding)bind(component, view, R.layout.fragment_home_car_all);
  }
}
