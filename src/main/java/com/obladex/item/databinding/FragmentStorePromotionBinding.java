/*
 * Abstract typed handle for the fragment_store_promotion layout. It exposes the layout's
 * RecyclerView and SmartRefreshLayout as final fields and carries the PromotionFragmentViewModel
 * reference that a subclass stores. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_store_promotion. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and then delegate to
 * the deprecated forms that take one.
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
import com.obladex.item.ui.store.PromotionFragmentViewModel;

public abstract class FragmentStorePromotionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected PromotionFragmentViewModel mViewModel;

  protected FragmentStorePromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refresh) {
    // The local field count tells ViewDataBinding how many observable registration slots to allot
    // for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  /**
   * Left abstract, so the subclass decides whether storing a new view model also schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PromotionFragmentViewModel viewModel);

  @Nullable
  public PromotionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStorePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentStorePromotionBinding>inflateInternal(inflater, R.layout.fragment_store_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStorePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStorePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentStorePromotionBinding>inflateInternal(inflater, R.layout.fragment_store_promotion, null, false, component);
  }

  @NonNull
  public static FragmentStorePromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStorePromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on R.layout.fragment_store_promotion, and the cast assumes that the view
    // was inflated from that layout.
    return (FragmentStorePromotionBinding)bind(component, view, R.layout.fragment_store_promotion);
  }
}
