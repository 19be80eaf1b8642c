package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.R;

/**
 * Typed holder for the views of R.layout.lovely_car_add_layout: one final field per view with an id, set once
 * in the constructor.
 */
public abstract class LovelyCarAddLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View homeAddLovelyCar;



  protected LovelyCarAddLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View homeAddLovelyCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAddLovelyCar = homeAddLovelyCar;
  }

  @NonNull
  public static LovelyCarAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LovelyCarAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LovelyCarAddLayoutBinding>inflateInternal(inflater, R.layout.lovely_car_add_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LovelyCarAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LovelyCarAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LovelyCarAddLayoutBinding>inflateInternal(inflater, R.layout.lovely_car_add_layout, null, false, component);
  }

  public static LovelyCarAddLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LovelyCarAddLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LovelyCarAddLayoutBinding)bind(component, view, R.layout.lovely_car_add_layout);
  }
}
