/*
 * Declares typed view references and the viewModel slot for R.layout.activity_search_list, plus
 * static factories that produce the concrete binding. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.search.SearchListViewModel;

/**
 * Typed holder for the views of R.layout.activity_search_list: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivitySearchListBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvQuality;


  @Bindable
  protected SearchListViewModel mViewModel;


  /**
   * _localFieldCount is the number of observable fields the subclass will register; the views
   * arrive already cast from the mapped bindings array.
   */
  protected ActivitySearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm,
      Button btReset,
      DrawerLayout dl,
      FrameLayout flContent,
      RecyclerView rvBrand,
      RecyclerView rvQuality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.dl = dl;
    this.flContent = flContent;
    this.rvBrand = rvBrand;
    this.rvQuality = rvQuality;
  }

  /**
   * Subclasses decide what assignment does beyond storing the value, such as marking bindings
   * dirty.
   */
  public abstract void setViewModel(@Nullable SearchListViewModel viewModel);

  @Nullable
  public SearchListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchListBinding>inflateInternal(inflater, R.layout.activity_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchListBinding>inflateInternal(inflater, R.layout.activity_search_list, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_search_list, using the default component.
   */
  public static ActivitySearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ActivitySearchListBinding)bind(component, view, R.layout.activity_search_list);
  }
}
