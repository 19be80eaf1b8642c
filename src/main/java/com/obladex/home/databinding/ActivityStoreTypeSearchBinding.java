package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obladex.home.R;
import com.obladex.home.ui.search.StoreTypeSearchViewModel;

/**
 * Typed holder for the views of R.layout.activity_store_type_search: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivityStoreTypeSearchBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flRight;


  @Bindable
  protected StoreTypeSearchViewModel mViewModel;


  protected ActivityStoreTypeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dl,
      FrameLayout flContent,
      FrameLayout flRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dl = dl;
    this.flContent = flContent;
    this.flRight = flRight;
  }

  public abstract void setViewModel(@Nullable StoreTypeSearchViewModel viewModel);

  @Nullable
  public StoreTypeSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityStoreTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreTypeSearchBinding>inflateInternal(inflater, R.layout.activity_store_type_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreTypeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityStoreTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreTypeSearchBinding>inflateInternal(inflater, R.layout.activity_store_type_search, null, false, component);
  }

  public static ActivityStoreTypeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityStoreTypeSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStoreTypeSearchBinding)bind(component, view, R.layout.activity_store_type_search);
  }
}
