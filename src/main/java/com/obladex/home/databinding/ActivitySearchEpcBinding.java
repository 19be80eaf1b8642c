/*
 * Declares the public face of the EPC search binding: six final view fields, the bindable
 * viewModel slot and static factories. Every inflate or bind variant funnels into ViewDataBinding
 * with R.layout.activity_search_epc, and the non-deprecated overloads delegate to the deprecated
 * Object ones. Concrete behaviour, such as setViewModel, lives in a generated subclass that the
 * library picks for this layout id.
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
import com.obladex.home.ui.search.vin.SearchEpcViewModel;

/**
 * Typed holder for the views of R.layout.activity_search_epc: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivitySearchEpcBinding extends ViewDataBinding {
  @NonNull
  public final Button btScan;

  @NonNull
  public final TextView ivClear;

  @NonNull
  public final RecyclerView rvHistoryResult;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvVinCar;


  /**
   * The library generates BR.viewModel from this annotation; getViewModel returns whatever the
   * subclass's setViewModel last stored, or null before any call.
   */
  @Bindable
  protected SearchEpcViewModel mViewModel;


  protected ActivitySearchEpcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btScan,
      TextView ivClear,
      RecyclerView rvHistoryResult,
      TextView tvPicture,
      TextView tvVin,
      TextView tvVinCar) {
    // The views arrive already found and cast by the subclass; being final, they are stored once
    // and never reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btScan = btScan;
    this.ivClear = ivClear;
    this.rvHistoryResult = rvHistoryResult;
    this.tvPicture = tvPicture;
    this.tvVin = tvVin;
    this.tvVinCar = tvVinCar;
  }

  public abstract void setViewModel(@Nullable SearchEpcViewModel viewModel);

  @Nullable
  public SearchEpcViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchEpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component, null unless the app set one, keeps this overload free of the
    // deprecated Object parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchEpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ActivitySearchEpcBinding>inflateInternal(inflater, R.layout.activity_search_epc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchEpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchEpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is neither attached nor given layout parameters from a
    // parent.
    return ViewDataBinding.<ActivitySearchEpcBinding>inflateInternal(inflater, R.layout.activity_search_epc, null, false, component);
  }

  public static ActivitySearchEpcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchEpcBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from activity_search_epc instead of inflating a new tree.
    return (ActivitySearchEpcBinding)bind(component, view, R.layout.activity_search_epc);
  }
}
