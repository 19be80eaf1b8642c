/*
 * Exposes the search bar, round head image, recycler and refresh layout of the
 * fragment_data_content layout, and keeps its DataContentViewModel. The static inflate methods
 * inflate R.layout.fragment_data_content through ViewDataBinding, and bind wraps a view already
 * inflated from it. Overloads without a component use DataBindingUtil's default. setViewModel is
 * left to a subclass, and getViewModel returns the last stored model, or null.
 */
package com.obladex.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.circle.R;
import com.obladex.circle.ui.data.DataContentViewModel;
import com.obladex.res.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_data_content that have ids, and its view model.
 */
public abstract class FragmentDataContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout etSearch;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected DataContentViewModel mViewModel;

  /**
   * Each argument must already be the matching view from the inflated layout; the fields are
   * final, so they stay fixed for the binding's life.
   */
  protected FragmentDataContentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout etSearch, CircleImageView ivHead, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivHead = ivHead;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable DataContentViewModel viewModel);

  @Nullable
  public DataContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDataContentBinding>inflateInternal(inflater, R.layout.fragment_data_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached, and the layout_ attributes of its XML root
    // element are not turned into layout parameters.
    return ViewDataBinding.<FragmentDataContentBinding>inflateInternal(inflater, R.layout.fragment_data_content, null, false, component);
  }

  public static FragmentDataContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_data_content.
    return (FragmentDataContentBinding)bind(component, view, R.layout.fragment_data_content);
  }
}
