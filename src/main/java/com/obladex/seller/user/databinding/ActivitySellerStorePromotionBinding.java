/*
 * Declares typed handles to the views of the store promotion layout, among them a PerfectArcView,
 * a refresh container and a list. It also holds a view-model slot and static inflate and bind
 * entry points. Overloads without a component argument forward to the deprecated ones that take
 * it, passing DataBindingUtil's default component. A subclass fills the final view fields through
 * the protected constructor and implements setViewModel.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.res.widget.PerfectArcView;
import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.store.StorePromotionViewModel;

public abstract class ActivitySellerStorePromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PerfectArcView perfect;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * Returned by getViewModel; only a subclass assigns it.
   */
  @Bindable
  protected StorePromotionViewModel mViewModel;

  /**
   * The view arguments come from the array built for the layout, already cast to their types.
   */
  protected ActivitySellerStorePromotionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, PerfectArcView perfect, RecyclerView recycler,
      SmartRefreshLayout refresh, RelativeLayout rl1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.perfect = perfect;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl1 = rl1;
  }

  public abstract void setViewModel(@Nullable StorePromotionViewModel viewModel);

  @Nullable
  public StorePromotionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySellerStorePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerStorePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths with a parent end here, naming activity_seller_store_promotion as the
    // layout to inflate.
    return ViewDataBinding.<ActivitySellerStorePromotionBinding>inflateInternal(inflater, R.layout.activity_seller_store_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerStorePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerStorePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<ActivitySellerStorePromotionBinding>inflateInternal(inflater, R.layout.activity_seller_store_promotion, null, false, component);
  }

  public static ActivitySellerStorePromotionBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerStorePromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_seller_store_promotion.
    return (ActivitySellerStorePromotionBinding)bind(component, view, R.layout.activity_seller_store_promotion);
  }
}
