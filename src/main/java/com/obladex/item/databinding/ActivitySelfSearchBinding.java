/*
 * Gives typed access to the views of the activity_self_search layout and holds the
 * SelfSearchViewModel they bind to. The static inflate and bind methods pass this layout's id to
 * the ViewDataBinding helpers, which build the concrete subclass and return it as this type. The
 * subclass constructor passes in each view after it has found and cast it, so every view field is
 * set once and never changes. The subclass must implement setViewModel, because only it knows
 * which views depend on the model and when to redraw them.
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
import com.obladex.item.ui.store.SelfSearchViewModel;
import com.obladex.res.widget.CustomViewPager;

/**
 * Callers keep this abstract type and reach the views through its final fields, while a subclass
 * does the work of finding the views and updating them.
 */
public abstract class ActivitySelfSearchBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CustomViewPager cvp;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivCarts;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llA1;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llYh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNew;

  @Bindable
  protected SelfSearchViewModel mViewModel;

  /**
   * The views arrive in this parameter order, so a subclass must cast its slots in the same order.
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected ActivitySelfSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb, CustomViewPager cvp, DrawerLayout dl, EditText etSearch, ImageView ivBack1,
      ImageView ivBrand, ImageView ivCar, ImageView ivCarts, ImageView ivClose, ImageView ivList,
      ImageView ivSort, LinearLayout ll1, LinearLayout llA1, LinearLayout llBrand,
      LinearLayout llCar, LinearLayout llNew, LinearLayout llYh, RecyclerView recycler,
      SmartRefreshLayout refresh, RelativeLayout rl1, TextView tvBrand, TextView tvCar,
      TextView tvNeed, TextView tvNew) {
    // The super call has to come first, so every view field is assigned only after the base
    // binding exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.cvp = cvp;
    this.dl = dl;
    this.etSearch = etSearch;
    this.ivBack1 = ivBack1;
    this.ivBrand = ivBrand;
    this.ivCar = ivCar;
    this.ivCarts = ivCarts;
    this.ivClose = ivClose;
    this.ivList = ivList;
    this.ivSort = ivSort;
    this.ll1 = ll1;
    this.llA1 = llA1;
    this.llBrand = llBrand;
    this.llCar = llCar;
    this.llNew = llNew;
    this.llYh = llYh;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl1 = rl1;
    this.tvBrand = tvBrand;
    this.tvCar = tvCar;
    this.tvNeed = tvNeed;
    this.tvNew = tvNew;
  }

  /**
   * The subclass stores the model and decides which views need a new binding pass. Passing null
   * clears the model.
   */
  public abstract void setViewModel(@Nullable SelfSearchViewModel viewModel);

  @Nullable
  public SelfSearchViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null if it was never called.
    return mViewModel;
  }

  /**
   * Uses the default binding component. root supplies the layout params, and attachToRoot decides
   * whether the new view is also added to root.
   */
  @NonNull
  public static ActivitySelfSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_self_search and hands back the binding built for its root
    // view.
    return ViewDataBinding.<ActivitySelfSearchBinding>inflateInternal(inflater, R.layout.activity_self_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until the caller adds it
   * somewhere.
   */
  @NonNull
  public static ActivitySelfSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelfSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot is false, which matches the parentless overload above.
    return ViewDataBinding.<ActivitySelfSearchBinding>inflateInternal(inflater, R.layout.activity_self_search, null, false, component);
  }

  /**
   * Binds a view that already exists. The view should be the root inflated from
   * activity_self_search, because the layout id below is matched against it.
   */
  public static ActivitySelfSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelfSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works because the binding made for this layout id is a subclass of this type.
    return (ActivitySelfSearchBinding)bind(component, view, R.layout.activity_self_search);
  }
}
