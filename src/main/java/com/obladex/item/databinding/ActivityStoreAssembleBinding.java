/*
 * Gives typed access to the activity_store_assemble layout: a RecyclerView and a
 * SmartRefreshLayout found by id, plus a bindable StoreAssembleViewModel variable. Every static
 * inflate and bind entry point ends in ViewDataBinding's inflateInternal or bind with this layout
 * id. The concrete subclass finds the two views and implements setViewModel.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.obladex.item.R;
import com.obladex.item.ui.store.StoreAssembleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.activity_store_assemble.
 */
public abstract class ActivityStoreAssembleBinding extends ViewDataBinding {
  /**
   * Set once from the view under the id recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Set once from the view under the id refresh.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected StoreAssembleViewModel mViewModel;

  /**
   * The view arguments arrive in slot order, recycler before refresh.
   */
  protected ActivityStoreAssembleBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable StoreAssembleViewModel viewModel);

  @Nullable
  public StoreAssembleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreAssembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreAssembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreAssembleBinding>inflateInternal(inflater, R.layout.activity_store_assemble, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreAssembleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must place the returned root in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreAssembleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreAssembleBinding>inflateInternal(inflater, R.layout.activity_store_assemble, null, false, component);
  }

  public static ActivityStoreAssembleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreAssembleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_store_assemble layout for the cast to hold.
    return (ActivityStoreAssembleBinding)bind(component, view, R.layout.activity_store_assemble);
  }
}
