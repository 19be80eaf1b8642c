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
import com.obladex.home.ui.home.store.TopFactoryViewModel;
import com.obladex.res.widget.CustomViewPager;
import com.obladex.res.widget.tab.TabLayout;

/**
 * Typed holder for the views of R.layout.activity_top_factory: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivityTopFactoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final CustomViewPager vp;


  @Bindable
  protected TopFactoryViewModel mViewModel;


  protected ActivityTopFactoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenu,
      TabLayout tb,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tb = tb;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable TopFactoryViewModel viewModel);

  @Nullable
  public TopFactoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTopFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTopFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopFactoryBinding>inflateInternal(inflater, R.layout.activity_top_factory, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityTopFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTopFactoryBinding>inflateInternal(inflater, R.layout.activity_top_factory, null, false, component);
  }

  public static ActivityTopFactoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTopFactoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTopFactoryBinding)bind(component, view, R.layout.activity_top_factory);
  }
}
