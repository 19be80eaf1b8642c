/*
 * Gives an activity typed access to the drawer, lists, buttons, error view and toolbar of
 * R.layout.activity_available_car, plus its AvailableCarViewModel. Every factory funnels into
 * inflateInternal or the protected bind with that layout id, which builds the concrete binding and
 * passes the found views into the constructor. ActivityAvailableCarBindingImpl supplies
 * setViewModel and drives the error view's visibility from the model; this class only stores the
 * references.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.home.oem.AvailableCarViewModel;
import com.obladex.res.widget.CustomerErrorView;

/**
 * Typed holder for the views of R.layout.activity_available_car: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivityAvailableCarBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final CustomerErrorView cev;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvConfirm;


  @Bindable
  protected AvailableCarViewModel mViewModel;


  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate; the subclass
   * passes 1 for its single showError registration.
   */
  protected ActivityAvailableCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm,
      Button btReset,
      CustomerErrorView cev,
      DrawerLayout dl,
      TextView letterText,
      RecyclerView recycler,
      RecyclerView rvBrand,
      RecyclerView rvCar,
      RecyclerView rvModel,
      Toolbar toolBar,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.cev = cev;
    this.dl = dl;
    this.letterText = letterText;
    this.recycler = recycler;
    this.rvBrand = rvBrand;
    this.rvCar = rvCar;
    this.rvModel = rvModel;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Implemented by ActivityAvailableCarBindingImpl, which stores the model, sets its dirty bit and
   * requests a rebind.
   */
  public abstract void setViewModel(@Nullable AvailableCarViewModel viewModel);

  @Nullable
  public AvailableCarViewModel getViewModel() {
    // Returns the stored reference only. It is null before setViewModel is called or after null
    // was passed.
    return mViewModel;
  }

  @NonNull
  public static ActivityAvailableCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAvailableCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params. When attachToRoot is true, the inflated view is also added
    // to root.
    return ViewDataBinding.<ActivityAvailableCarBinding>inflateInternal(inflater, R.layout.activity_available_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAvailableCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityAvailableCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and the caller must add it to a
    // container.
    return ViewDataBinding.<ActivityAvailableCarBinding>inflateInternal(inflater, R.layout.activity_available_car, null, false, component);
  }

  public static ActivityAvailableCarBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_available_car layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityAvailableCarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_available_car so the library picks the matching
    // implementation for this cast.
    return (ActivityAvailableCarBinding)bind(component, view, R.layout.activity_available_car);
  }
}
