/*
 * Exposes typed references to the views of the activity_advantage layout, plus five bindable
 * variables: a view model, a page type and three expand flags. Instances come from the static
 * inflate or bind methods, which pass the layout id to the data binding runtime and use the
 * default binding component unless one is given. The runtime supplies the concrete subclass that
 * implements the abstract setters, while the getters here only read the stored fields.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.home.R;
import com.obladex.home.ui.home.advantage.AdvantageViewModel;
import com.obladex.res.widget.PerfectArcView;
import com.obladex.res.widget.side.SideBar;

public abstract class ActivityAdvantageBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCategory;

  @NonNull
  public final TextView allProductBrand;

  @NonNull
  public final RecyclerView brandListRecycler;

  @NonNull
  public final SideBar brandListSide;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final ImageView closeBrandListImg;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final PerfectArcView perfect;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final CoordinatorLayout rootLayout;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Written by the subclass's setViewModel; read back through getViewModel and may be null until
   * set.
   */
  @Bindable
  protected AdvantageViewModel mViewModel;

  /**
   * A primitive int, so it reads 0 until setPageType is called.
   */
  @Bindable
  protected int mPageType;

  /**
   * These Boolean flags are boxed and nullable, so a getter can return null before its setter
   * runs; callers unboxing the result must check for that first.
   */
  @Bindable
  protected Boolean mExpandProductBrand;

  @Bindable
  protected Boolean mExpandCategory;

  @Bindable
  protected Boolean mExpandBrand;

  /**
   * Receives every view reference already resolved by the binding runtime and stores it in a final
   * field, so the references cannot be replaced after construction.
   */
  protected ActivityAdvantageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCategory, TextView allProductBrand, RecyclerView brandListRecycler,
      SideBar brandListSide, Button btConfirm, Button btReset, ImageView closeBrandListImg,
      DrawerLayout dl, ImageView ivBack, ImageView ivCart, ImageView ivSort,
      LinearLayout llBottom, LinearLayout llNoData, PerfectArcView perfect, RecyclerView recycler,
      SmartRefreshLayout refresh, CoordinatorLayout rootLayout, RecyclerView rvBrand,
      RecyclerView rvCar, RecyclerView rvCategory, Toolbar toolbarLayout, TextView tvBrand,
      TextView tvCar, TextView tvCategory, TextView tvSearch, TextView tvToolbarTitle) {
    // _localFieldCount tells the base class how many observable fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCategory = allCategory;
    this.allProductBrand = allProductBrand;
    this.brandListRecycler = brandListRecycler;
    this.brandListSide = brandListSide;
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.closeBrandListImg = closeBrandListImg;
    this.dl = dl;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivSort = ivSort;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.perfect = perfect;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rootLayout = rootLayout;
    this.rvBrand = rvBrand;
    this.rvCar = rvCar;
    this.rvCategory = rvCategory;
    this.toolbarLayout = toolbarLayout;
    this.tvBrand = tvBrand;
    this.tvCar = tvCar;
    this.tvCategory = tvCategory;
    this.tvSearch = tvSearch;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Abstract: the concrete binding stores the value and schedules the related view updates, which
   * is why a getter alone cannot change the UI.
   */
  public abstract void setViewModel(@Nullable AdvantageViewModel viewModel);

  @Nullable
  public AdvantageViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none was set.
    return mViewModel;
  }

  public abstract void setPageType(int pageType);

  public int getPageType() {
    return mPageType;
  }

  public abstract void setExpandProductBrand(@Nullable Boolean expandProductBrand);

  @Nullable
  public Boolean getExpandProductBrand() {
    return mExpandProductBrand;
  }

  public abstract void setExpandCategory(@Nullable Boolean expandCategory);

  @Nullable
  public Boolean getExpandCategory() {
    return mExpandCategory;
  }

  public abstract void setExpandBrand(@Nullable Boolean expandBrand);

  @Nullable
  public Boolean getExpandBrand() {
    return mExpandBrand;
  }

  @NonNull
  public static ActivityAdvantageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component; the result is not attached to any parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here or in the one below, passing the activity_advantage layout
    // id so the runtime creates the matching binding.
    return ViewDataBinding.<ActivityAdvantageBinding>inflateInternal(inflater, R.layout.activity_advantage, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAdvantageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent and attachToParent false, giving a detached
    // root view.
    return ViewDataBinding.<ActivityAdvantageBinding>inflateInternal(inflater, R.layout.activity_advantage, null, false, component);
  }

  public static ActivityAdvantageBinding bind(@NonNull View view) {
    // Binds to an already-inflated view using the default component instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdvantageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_advantage, since the runtime picks the
    // binding class by that layout id.
    return (ActivityAdvantageBinding)bind(component, view, R.layout.activity_advantage);
  }
}
