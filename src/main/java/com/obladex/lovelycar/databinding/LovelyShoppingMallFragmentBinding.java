/*
 * Declares the typed view holder for the lovely_shopping_mall_fragment layout: three view
 * references fixed at construction, one bindable view-model field, and static factories that
 * either inflate the layout or attach to an existing view tree. All the factories end in
 * inflateInternal or bind with the same layout id.
 */
package com.obladex.lovelycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.lovelycar.R;
import com.obladex.lovelycar.ui.LovelyCarViewModule;

/**
 * Abstract so that the concrete subclass supplies setViewModel and the binding logic, while
 * callers work with this type.
 */
public abstract class LovelyShoppingMallFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categorySecondRecycler;

  @NonNull
  public final RecyclerView infoRecycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected LovelyCarViewModule mViewModel;

  /**
   * The subclass finds the three views and passes them in; they are final and cannot change after
   * construction.
   */
  protected LovelyShoppingMallFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categorySecondRecycler, RecyclerView infoRecycler,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categorySecondRecycler = categorySecondRecycler;
    this.infoRecycler = infoRecycler;
    this.refresh = refresh;
  }

  /**
   * Implementations decide whether setting the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable LovelyCarViewModule viewModel);

  @Nullable
  public LovelyCarViewModule getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component.
   */
  @NonNull
  public static LovelyShoppingMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovelyShoppingMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot keeps its LayoutInflater meaning: when true, the inflated view is added to
    // root.
    return ViewDataBinding.<LovelyShoppingMallFragmentBinding>inflateInternal(inflater, R.layout.lovely_shopping_mall_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LovelyShoppingMallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovelyShoppingMallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the layout_ attributes of the root element
    // have no parent to resolve against.
    return ViewDataBinding.<LovelyShoppingMallFragmentBinding>inflateInternal(inflater, R.layout.lovely_shopping_mall_fragment, null, false, component);
  }

  public static LovelyShoppingMallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LovelyShoppingMallFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view tree was inflated from lovely_shopping_mall_fragment.
    return (LovelyShoppingMallFragmentBinding)bind(component, view, R.layout.lovely_shopping_mall_fragment);
  }
}
