/*
 * Holds typed references to the views of the activity_car_product_search layout and the bound
 * CarProductSearchViewModel. It also offers static factories that either inflate that layout or
 * attach to a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload. Only those deprecated
 * overloads call into ViewDataBinding with R.layout.activity_car_product_search. A subclass fills
 * every view field once through the protected constructor and implements setViewModel, while
 * getViewModel reads the shared mViewModel field.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.home.R;
import com.obladex.home.ui.search.v2.car.CarProductSearchViewModel;
import com.obladex.res.widget.tab.TabLayout;

/**
 * Abstract so callers see only the view fields and factories; the factories return the concrete
 * binding that the data binding runtime builds for this layout.
 */
public abstract class ActivityCarProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final CheckBox cb3;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RelativeLayout isErpLine;

  @NonNull
  public final RelativeLayout isZyLine;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final ImageView ivCarts;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RelativeLayout llBottomSort;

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
  public final RelativeLayout rl3;

  @NonNull
  public final TabLayout tbb;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvSort;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; null until a model is set.
   */
  @Bindable
  protected CarProductSearchViewModel mViewModel;

  /**
   * Receives each view already looked up by the caller, and _localFieldCount tells the
   * ViewDataBinding base how many observable slots it must track. Arguments are stored by
   * position, so swapping two arguments of the same type, such as two CheckBox or ImageView views,
   * still compiles but puts the wrong view in a field.
   */
  protected ActivityCarProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb1, CheckBox cb2, CheckBox cb3, DrawerLayout dl, EditText etSearch,
      RelativeLayout isErpLine, RelativeLayout isZyLine, ImageView ivAddress, ImageView ivBk,
      ImageView ivCarts, ImageView ivHome, ImageView ivList, ImageView ivPrice, ImageView ivSort,
      ImageView ivTop, LinearLayout ll1, LinearLayout llAddress, RelativeLayout llBottomSort,
      LinearLayout llPrice, LinearLayout llSell, LinearLayout llSort, RecyclerView recycler,
      SmartRefreshLayout refresh, RelativeLayout rl3, TabLayout tbb, Toolbar toolbarLayout,
      TextView tvAddress, TextView tvPrice, TextView tvSearch, TextView tvSell, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.dl = dl;
    this.etSearch = etSearch;
    this.isErpLine = isErpLine;
    this.isZyLine = isZyLine;
    this.ivAddress = ivAddress;
    this.ivBk = ivBk;
    this.ivCarts = ivCarts;
    this.ivHome = ivHome;
    this.ivList = ivList;
    this.ivPrice = ivPrice;
    this.ivSort = ivSort;
    this.ivTop = ivTop;
    this.ll1 = ll1;
    this.llAddress = llAddress;
    this.llBottomSort = llBottomSort;
    this.llPrice = llPrice;
    this.llSell = llSell;
    this.llSort = llSort;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl3 = rl3;
    this.tbb = tbb;
    this.toolbarLayout = toolbarLayout;
    this.tvAddress = tvAddress;
    this.tvPrice = tvPrice;
    this.tvSearch = tvSearch;
    this.tvSell = tvSell;
    this.tvSort = tvSort;
  }

  /**
   * Implemented by the subclass, which decides whether setting a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable CarProductSearchViewModel viewModel);

  /**
   * Returns the last model passed to setViewModel, or null when none was set or null was passed.
   */
  @Nullable
  public CarProductSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityCarProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false for attach, so the caller must add getRoot() to a parent itself.
   */
  @NonNull
  @Deprecated
  public static ActivityCarProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarProductSearchBinding>inflateInternal(inflater, R.layout.activity_car_product_search, null, false, component);
  }

  /**
   * Lets the caller choose the parent and whether to attach; with attachToRoot false the parent
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityCarProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarProductSearchBinding>inflateInternal(inflater, R.layout.activity_car_product_search, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from activity_car_product_search instead of inflating a
   * new one.
   */
  @NonNull
  public static ActivityCarProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind; the layout id tells the runtime which binding class to
   * build for the view.
   */
  @NonNull
  @Deprecated
  public static ActivityCarProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarProductSearchBinding)bind(component, view, R.layout.activity_car_product_search);
  }
}
