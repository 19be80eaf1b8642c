/*
 * Declares typed view references and the viewModel slot for R.layout.activity_search_v2, plus
 * static factories that produce the concrete binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The overloads taking no component supply
 * DataBindingUtil.getDefaultComponent(). The constructor parameters follow the field order, so a
 * subclass must pass views in that same order.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.R;
import com.obladex.home.ui.search.v2.SearchViewModel;
import com.obladex.res.widget.CustomViewPager;
import com.obladex.res.widget.tab.TabLayout;

/**
 * Typed holder for the views of R.layout.activity_search_v2: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivitySearchV2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etSearchOem;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final CustomViewPager vp;


  @Bindable
  protected SearchViewModel mViewModel;


  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected ActivitySearchV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      EditText etSearchOem,
      RelativeLayout rl1,
      TextView tabTitle,
      TabLayout tb,
      TextView tvCancel,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.etSearchOem = etSearchOem;
    this.rl1 = rl1;
    this.tabTitle = tabTitle;
    this.tb = tb;
    this.tvCancel = tvCancel;
    this.vp = vp;
  }

  /**
   * Implementations store the value and may also mark bindings dirty and request a rebind.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  /**
   * Null until a view model has been set.
   */
  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchV2Binding>inflateInternal(inflater, R.layout.activity_search_v2, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root with attachToRoot false.
   */
  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchV2Binding>inflateInternal(inflater, R.layout.activity_search_v2, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_search_v2, using the default component.
   */
  public static ActivitySearchV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySearchV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast to this class.
    return (ActivitySearchV2Binding)bind(component, view, R.layout.activity_search_v2);
  }
}
