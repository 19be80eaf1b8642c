/*
 * Declares the abstract binding for the activity_assemble layout. It holds twenty final view
 * references, including a drawer, refresh layout, three recycler lists, a side bar and a toolbar,
 * plus a bindable AssembleViewModel slot. A subclass constructor fills the views in the order its
 * parameters list them and implements setViewModel; getViewModel returns whatever that setter
 * stored. The static inflate and bind methods pass R.layout.activity_assemble to
 * ViewDataBinding/DataBindingUtil, using the default binding component unless one is given.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.home.R;
import com.obladex.home.ui.assemble.AssembleViewModel;
import com.obladex.res.widget.MarqueeTextView;
import com.obladex.res.widget.PerfectArcView;
import com.obladex.res.widget.side.SideBar;

public abstract class ActivityAssembleBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cbCategory;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAllCar;

  @NonNull
  public final LinearLayout llAllCategory;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final PerfectArcView perfect;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SideBar sb;

  @NonNull
  public final Toolbar toolbarLayout;

  /**
   * Typed as ImageView, so only image APIs apply despite the field's name.
   */
  @NonNull
  public final ImageView tvConfirm;

  @NonNull
  public final TextView tvNameCar;

  @NonNull
  public final TextView tvNameCategory;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it is null
   * until set.
   */
  @Bindable
  protected AssembleViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's observable slots. The twenty views must arrive in this
   * parameter order, because each one is stored positionally.
   */
  protected ActivityAssembleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, Button btReset, CheckBox cb, CheckBox cbCategory, DrawerLayout dl,
      ImageView ivBack, LinearLayout llAllCar, LinearLayout llAllCategory, LinearLayout llBottom,
      PerfectArcView perfect, RecyclerView recycler, SmartRefreshLayout refresh, RecyclerView rvCar,
      RecyclerView rvCategory, SideBar sb, Toolbar toolbarLayout, ImageView tvConfirm,
      TextView tvNameCar, TextView tvNameCategory, MarqueeTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.cb = cb;
    this.cbCategory = cbCategory;
    this.dl = dl;
    this.ivBack = ivBack;
    this.llAllCar = llAllCar;
    this.llAllCategory = llAllCategory;
    this.llBottom = llBottom;
    this.perfect = perfect;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rvCar = rvCar;
    this.rvCategory = rvCategory;
    this.sb = sb;
    this.toolbarLayout = toolbarLayout;
    this.tvConfirm = tvConfirm;
    this.tvNameCar = tvNameCar;
    this.tvNameCategory = tvNameCategory;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Each concrete binding decides whether setting the view model marks views for a rebind.
   */
  public abstract void setViewModel(@Nullable AssembleViewModel viewModel);

  @Nullable
  public AssembleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root, as with LayoutInflater.
    return ViewDataBinding.<ActivityAssembleBinding>inflateInternal(inflater, R.layout.activity_assemble, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAssembleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAssembleBinding>inflateInternal(inflater, R.layout.activity_assemble, null, false, component);
  }

  public static ActivityAssembleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssembleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout instead of inflating a new one.
    return (ActivityAssembleBinding)bind(component, view, R.layout.activity_assemble);
  }
}
