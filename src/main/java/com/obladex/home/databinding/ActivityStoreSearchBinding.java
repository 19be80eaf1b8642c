package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.search.v2.StoreSearchViewModel;

/**
 * Typed holder for the views of R.layout.activity_store_search: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivityStoreSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvRec;

  @NonNull
  public final RecyclerView rvShop;


  @Bindable
  protected StoreSearchViewModel mViewModel;


  protected ActivityStoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivBack,
      RecyclerView rvRec,
      RecyclerView rvShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvRec = rvRec;
    this.rvShop = rvShop;
  }

  public abstract void setViewModel(@Nullable StoreSearchViewModel viewModel);

  @Nullable
  public StoreSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreSearchBinding>inflateInternal(inflater, R.layout.activity_store_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityStoreSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreSearchBinding>inflateInternal(inflater, R.layout.activity_store_search, null, false, component);
  }

  public static ActivityStoreSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityStoreSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityStoreSearchBinding)bind(component, view, R.layout.activity_store_search);
  }
}
