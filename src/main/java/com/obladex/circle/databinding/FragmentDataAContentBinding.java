/*
 * Gives typed access to the recycler list and refresh layout of the fragment_data_a_content
 * layout, and stores its DataAContentViewModel. The static inflate and bind methods create a
 * binding, or attach one to an existing view, through ViewDataBinding using this layout's resource
 * id. The shorter overloads fill in DataBindingUtil's default component. Subclasses supply
 * setViewModel, and the getter only returns what that setter stored.
 */
package com.obladex.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.circle.R;
import com.obladex.circle.ui.data.DataAContentViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_data_a_content that have ids, and its view model.
 */
public abstract class FragmentDataAContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected DataAContentViewModel mViewModel;

  /**
   * Stores views that a subclass has already found in the inflated layout; _localFieldCount goes
   * to ViewDataBinding as the number of observables this binding may watch.
   */
  protected FragmentDataAContentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  /**
   * Each subclass decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DataAContentViewModel viewModel);

  @Nullable
  public DataAContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataAContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataAContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDataAContentBinding>inflateInternal(inflater, R.layout.fragment_data_a_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataAContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataAContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentDataAContentBinding>inflateInternal(inflater, R.layout.fragment_data_a_content, null, false, component);
  }

  public static FragmentDataAContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataAContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_data_a_content layout, because the result
    // is cast to this type.
    return (FragmentDataAContentBinding)bind(component, view, R.layout.fragment_data_a_content);
  }
}
