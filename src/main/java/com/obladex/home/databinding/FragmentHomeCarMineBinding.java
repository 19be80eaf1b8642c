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
import com.obladex.home.ui.home.car.HomeCarMineViewModel;

/**
 * Typed holder for the views of R.layout.fragment_home_car_mine: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class FragmentHomeCarMineBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;


  @Bindable
  protected HomeCarMineViewModel mViewModel;


  protected FragmentHomeCarMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable HomeCarMineViewModel viewModel);

  @Nullable
  public HomeCarMineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeCarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeCarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCarMineBinding>inflateInternal(inflater, R.layout.fragment_home_car_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCarMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeCarMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCarMineBinding>inflateInternal(inflater, R.layout.fragment_home_car_mine, null, false, component);
  }

  public static FragmentHomeCarMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeCarMineBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentHomeCarMineBinding)bind(component, view, R.layout.fragment_home_car_mine);
  }
}
