/*
 * Exposes four views of the test_activity2 layout and one bindable view model, with the same
 * inflate and bind entry points as the item detail binding. A subclass passes the views to the
 * protected constructor and implements setViewModel. getViewModel only returns the protected field
 * that setter is meant to fill.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obladex.item.R;
import com.obladex.item.ui.item.ItemDetailV3ViewModel;

public abstract class TestActivity2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * No code in this class assigns this field, so getViewModel returns null until a subclass stores
   * a value.
   */
  @Bindable
  protected ItemDetailV3ViewModel mViewModel;

  /**
   * The views arrive in field order and are stored unchanged. _localFieldCount is forwarded so the
   * base class can size its observer tracking.
   */
  protected TestActivity2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView fab, Toolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.fab = fab;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable ItemDetailV3ViewModel viewModel);

  @Nullable
  public ItemDetailV3ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static TestActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TestActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TestActivity2Binding>inflateInternal(inflater, R.layout.test_activity2, root, attachToRoot, component);
  }

  @NonNull
  public static TestActivity2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so every inflate path produces a binding for test_activity2. Null and
   * false mean the caller attaches the view.
   */
  @Deprecated
  @NonNull
  public static TestActivity2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TestActivity2Binding>inflateInternal(inflater, R.layout.test_activity2, null, false, component);
  }

  /**
   * The view must already be the root inflated from test_activity2, because this binds an existing
   * tree rather than inflating one.
   */
  public static TestActivity2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestActivity2Binding bind(@NonNull View view, @Nullable Object component) {
    return (TestActivity2Binding)bind(component, view, R.layout.test_activity2);
  }
}
