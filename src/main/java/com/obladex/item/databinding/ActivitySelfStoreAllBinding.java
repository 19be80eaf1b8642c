/*
 * Gives typed access to the views of the activity_self_store_all layout and holds a
 * SelfStoreAllViewModel. The inflate and bind factories pass this layout's id to the
 * ViewDataBinding helpers, and the concrete subclass comes back as this type. The subclass
 * constructor supplies every view field, and no field changes after that.
 */
package com.obladex.item.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.item.R;
import com.obladex.item.ui.store.SelfStoreAllViewModel;
import com.obladex.res.widget.CustomViewPager;

/**
 * Callers use this abstract type. The subclass finds the views and decides what a binding pass
 * does.
 */
public abstract class ActivitySelfStoreAllBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CustomViewPager cvp;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final EditText etSearch2;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCart1;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llYh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlA2;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSort;

  @Bindable
  protected SelfStoreAllViewModel mViewModel;

  /**
   * A subclass must cast its mapped slots in exactly this parameter order. _localFieldCount gives
   * the number of observable slots the base class tracks.
   */
  protected ActivitySelfStoreAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, CustomViewPager cvp, DrawerLayout dl, EditText etSearch2, ImageView ivBack2,
      ImageView ivCar, ImageView ivCart1, ImageView ivList, ImageView ivProduct, ImageView ivSort,
      ImageView ivTop, LinearLayout ll1, LinearLayout llCar, LinearLayout llNew,
      LinearLayout llSort, LinearLayout llYh, RecyclerView recycler, SmartRefreshLayout refresh,
      RelativeLayout rlA2, TextView tvCar, TextView tvNeed, TextView tvNew, TextView tvSort) {
    // The super call comes first, as Java requires, and the view fields are filled in after the
    // base binding is built.
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.cvp = cvp;
    this.dl = dl;
    this.etSearch2 = etSearch2;
    this.ivBack2 = ivBack2;
    this.ivCar = ivCar;
    this.ivCart1 = ivCart1;
    this.ivList = ivList;
    this.ivProduct = ivProduct;
    this.ivSort = ivSort;
    this.ivTop = ivTop;
    this.ll1 = ll1;
    this.llCar = llCar;
    this.llNew = llNew;
    this.llSort = llSort;
    this.llYh = llYh;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlA2 = rlA2;
    this.tvCar = tvCar;
    this.tvNeed = tvNeed;
    this.tvNew = tvNew;
    this.tvSort = tvSort;
  }

  /**
   * Implemented by the subclass, which sets how much a model change affects the views.
   */
  public abstract void setViewModel(@Nullable SelfStoreAllViewModel viewModel);

  @Nullable
  public SelfStoreAllViewModel getViewModel() {
    // Returns the last model given to setViewModel, or null.
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfStoreAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root provides the layout params, and attachToRoot decides
    // whether the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfStoreAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_self_store_all and returns the binding built for its root view.
    return ViewDataBinding.<ActivitySelfStoreAllBinding>inflateInternal(inflater, R.layout.activity_self_store_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfStoreAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller has to add the root view to its hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfStoreAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false matches the parentless overload, so no layout params are applied.
    return ViewDataBinding.<ActivitySelfStoreAllBinding>inflateInternal(inflater, R.layout.activity_self_store_all, null, false, component);
  }

  public static ActivitySelfStoreAllBinding bind(@NonNull View view) {
    // The given view should be the root inflated from activity_self_store_all, because that layout
    // id is what the lookup below uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfStoreAllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the binding made for this layout id extends this type.
    return (ActivitySelfStoreAllBinding)bind(component, view, R.layout.activity_self_store_all);
  }
}
