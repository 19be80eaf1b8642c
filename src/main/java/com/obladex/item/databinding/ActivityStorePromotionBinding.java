/*
 * Declares the views and view-model slot of the store promotion layout, plus static factories that
 * inflate or bind it, leaving setViewModel and the binding logic to a subclass. The component-free
 * factories forward DataBindingUtil's default component to the deprecated overloads, which inflate
 * or bind R.layout.activity_store_promotion.
 */
package com.obladex.item.databinding;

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
import com.obladex.item.R;
import com.obladex.item.ui.store.StorePromotionViewModel;
import com.obladex.res.widget.PerfectArcView;

public abstract class ActivityStorePromotionBinding extends ViewDataBinding {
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
   * The subclass's setViewModel writes this field and getViewModel returns it, so it stays null
   * until a view model is set.
   */
  @Bindable
  protected StorePromotionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass registers; the five views arrive
   * already resolved and are fixed for the binding's lifetime.
   */
  protected ActivityStorePromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, PerfectArcView perfect, RecyclerView recycler,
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

  @NonNull
  public static ActivityStorePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStorePromotionBinding>inflateInternal(inflater, R.layout.activity_store_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStorePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching to one.
    return ViewDataBinding.<ActivityStorePromotionBinding>inflateInternal(inflater, R.layout.activity_store_promotion, null, false, component);
  }

  @NonNull
  public static ActivityStorePromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStorePromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base-class result, so the view should be the root of the activity_store_promotion
    // layout.
    return (ActivityStorePromotionBinding)bind(component, view, R.layout.activity_store_promotion);
  }
}
