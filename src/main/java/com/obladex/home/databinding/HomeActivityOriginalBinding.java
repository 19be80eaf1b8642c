/*
 * Declares typed final fields for the 22 id-bearing views of the home_activity_original layout,
 * plus the bindable viewModel. A concrete subclass fills all of them once through the protected
 * constructor. Callers get an instance from the static inflate overloads, which inflate the layout
 * and build the binding, or from bind, which wraps a view already inflated from that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it as Object.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.home.original.OriginalViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.home_activity_original: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class HomeActivityOriginalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backTop;

  @NonNull
  public final TextView content;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCarts;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSort;


  @Bindable
  protected OriginalViewModel mViewModel;


  /**
   * Each argument is stored in the field of the same name, in this fixed order. Several share a
   * type (six ImageViews, five LinearLayouts, five TextViews), so two of them passed swapped still
   * compile but bind the wrong view.
   */
  protected HomeActivityOriginalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTop,
      TextView content,
      DrawerLayout dl,
      EditText etSearch,
      FrameLayout flRight,
      ImageView ivAddress,
      ImageView ivBack,
      ImageView ivCarts,
      ImageView ivPrice,
      ImageView ivSort,
      LinearLayout ll1,
      LinearLayout llAddress,
      LinearLayout llPrice,
      LinearLayout llSell,
      LinearLayout llSort,
      RecyclerView recycler,
      SmartRefreshLayout refresh,
      Toolbar toolbarLayout,
      TextView tvAddress,
      TextView tvPrice,
      TextView tvSell,
      TextView tvSort) {
    // _localFieldCount tells the base class how many observable slots the subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTop = backTop;
    this.content = content;
    this.dl = dl;
    this.etSearch = etSearch;
    this.flRight = flRight;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivCarts = ivCarts;
    this.ivPrice = ivPrice;
    this.ivSort = ivSort;
    this.ll1 = ll1;
    this.llAddress = llAddress;
    this.llPrice = llPrice;
    this.llSell = llSell;
    this.llSort = llSort;
    this.recycler = recycler;
    this.refresh = refresh;
    this.toolbarLayout = toolbarLayout;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvSell = tvSell;
    this.tvSort = tvSort;
  }

  /**
   * Implemented by the subclass, which stores the model and decides whether to mark the binding
   * dirty and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable OriginalViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public OriginalViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
   * inflated view.
   */
  @NonNull
  public static HomeActivityOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeActivityOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.home_activity_original and returns the binding built for that layout.
    return ViewDataBinding.<HomeActivityOriginalBinding>inflateInternal(inflater, R.layout.home_activity_original, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static HomeActivityOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static HomeActivityOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeActivityOriginalBinding>inflateInternal(inflater, R.layout.home_activity_original, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from home_activity_original; the binding for it
   * is returned.
   */
  public static HomeActivityOriginalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static HomeActivityOriginalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding type.
    return (HomeActivityOriginalBinding)bind(component, view, R.layout.home_activity_original);
  }
}
