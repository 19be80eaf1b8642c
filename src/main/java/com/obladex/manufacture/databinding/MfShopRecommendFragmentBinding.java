/*
 * Holds the RecyclerView and SmartRefreshLayout of the shop recommendation layout, together with
 * the ShopRecommendViewModel bound to them. The static inflate and bind methods are the way to get
 * an instance. The overloads without a component forward DataBindingUtil's default component to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.mf_shop_recommend_fragment. A concrete subclass supplies the two views through the
 * protected constructor and implements setViewModel.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.product.ShopRecommendViewModel;

/**
 * Views of mf_shop_recommend_fragment: the shop's recommended products in a refreshable list.
 */
public abstract class MfShopRecommendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  /**
   * Stays null until the subclass's setViewModel stores a model; getViewModel just returns it.
   */
  @Bindable
  protected ShopRecommendViewModel mViewModel;

  /**
   * recycler and refresh come from bindings slots 1 and 2 of the subclass, in that order.
   */
  protected MfShopRecommendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler, com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable ShopRecommendViewModel viewModel);

  @Nullable
  public ShopRecommendViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfShopRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only lends layout parameters; the inflated view is returned
    // unattached.
    return ViewDataBinding.<MfShopRecommendFragmentBinding>inflateInternal(inflater, R.layout.mf_shop_recommend_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MfShopRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopRecommendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<MfShopRecommendFragmentBinding>inflateInternal(inflater, R.layout.mf_shop_recommend_fragment, null, false, component);
  }

  public static MfShopRecommendFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfShopRecommendFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mf_shop_recommend_fragment.
    return (MfShopRecommendFragmentBinding)bind(component, view, R.layout.mf_shop_recommend_fragment);
  }
}
