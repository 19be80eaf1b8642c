/*
 * Abstract typed handle for the fragment_store_recommend layout. It holds a RecyclerView and a
 * SmartRefreshLayout as final fields and a RecommendFragmentViewModel slot that the subclass
 * fills. Each static inflate or bind method funnels into ViewDataBinding with
 * R.layout.fragment_store_recommend. The overloads that take no component delegate, with
 * DataBindingUtil's default component, to the deprecated overloads that accept one.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.item.R;
import com.obladex.item.ui.store.RecommendFragmentViewModel;

public abstract class FragmentStoreRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected RecommendFragmentViewModel mViewModel;

  protected FragmentStoreRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refresh) {
    // The local field count sizes the set of observable registrations that ViewDataBinding keeps
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  /**
   * Abstract, so whether a new view model triggers a rebind is up to the implementing class.
   */
  public abstract void setViewModel(@Nullable RecommendFragmentViewModel viewModel);

  @Nullable
  public RecommendFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root contributes only layout parameters and the view is not
    // added to it.
    return ViewDataBinding.<FragmentStoreRecommendBinding>inflateInternal(inflater, R.layout.fragment_store_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentStoreRecommendBinding>inflateInternal(inflater, R.layout.fragment_store_recommend, null, false, component);
  }

  @NonNull
  public static FragmentStoreRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by R.layout.fragment_store_recommend. The cast assumes that the view
    // came from that layout.
    return (FragmentStoreRecommendBinding)bind(component, view, R.layout.fragment_store_recommend);
  }
}
