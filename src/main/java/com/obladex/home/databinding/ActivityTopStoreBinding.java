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

import com.obladex.home.R;
import com.obladex.home.ui.home.store.TopStoreViewModel;
import com.obladex.res.widget.CustomViewPager;
import com.obladex.res.widget.tab.TabLayout;

/**
 * Typed holder for the views of R.layout.activity_top_store: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivityTopStoreBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final CustomViewPager vp;


  @Bindable
  protected TopStoreViewModel mViewModel;


  protected ActivityTopStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu,
      TabLayout tb,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tb = tb;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable TopStoreViewModel viewModel);

  @Nullable
  public TopStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopStoreBinding>inflateInternal(inflater, R.layout.activity_top_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTopStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopStoreBinding>inflateInternal(inflater, R.layout.activity_top_store, null, false, component);
  }

  public static ActivityTopStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTopStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTopStoreBinding)bind(component, view, R.layout.activity_top_store);
  }
}
