/*
 * Declares the typed handle for the selected-factory fragment layout. It has a final field for
 * each exposed view, including the app bar and collapsing toolbar, several RecyclerViews, a
 * TabLayout, a view pager, a Banner and a SmartRefreshLayout. It also has two bindable variables:
 * a ManufactureViewModel and an isManufactureZp Boolean. A subclass passes every resolved view to
 * the constructor and implements both setters, while the getters here only return the stored
 * values. The static inflate and bind methods build or wrap views for
 * R.layout.mf_selected_factory_fragment, with the shorter ones forwarding DataBindingUtil's
 * default component.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.obladex.base.widget.AutoPollRecyclerView;
import com.obladex.base.widget.WrapContentHeightViewPager;
import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.home.ManufactureViewModel;
import com.obladex.res.widget.CustomerErrorView;
import com.obladex.res.widget.tab.TabLayout;

public abstract class MfSelectedFactoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CustomerErrorView cev;

  @NonNull
  public final CoordinatorLayout coordinatorRootLayout;

  @NonNull
  public final RecyclerView factoryRecycler;

  @NonNull
  public final ConstraintLayout latelyLayout;

  @NonNull
  public final TabLayout latelyTb;

  @NonNull
  public final WrapContentHeightViewPager latelyVp;

  @NonNull
  public final TextView launchMiniProgramBtn;

  @NonNull
  public final ImageView launchMiniProgramBtn2;

  @NonNull
  public final RelativeLayout llW;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Declared with the AutoPollRecyclerView type, so callers reach that class's own methods without
   * a cast.
   */
  @NonNull
  public final AutoPollRecyclerView representativeFactoryRecycler;

  @NonNull
  public final LinearLayoutCompat strengthFactoryLine;

  @NonNull
  public final RecyclerView strengthFactoryRecycler;

  @NonNull
  public final TextView titleNameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titleZp;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView toolbarCloseBtn;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvSearchZp;

  @NonNull
  public final TextView tvTitle11;

  /**
   * Null until setViewModel is called on the subclass; getViewModel returns it as is.
   */
  @Bindable
  protected ManufactureViewModel mViewModel;

  /**
   * A boxed Boolean, so besides true and false it can be null, which getIsManufactureZp passes
   * straight back.
   */
  @Bindable
  protected Boolean mIsManufactureZp;

  /**
   * Arguments follow the field order and are stored unchanged; this abstract type never inflates
   * or looks up views itself, so each view comes from the subclass.
   */
  protected MfSelectedFactoryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView backBtn, Banner banner,
      CustomerErrorView cev, CoordinatorLayout coordinatorRootLayout, RecyclerView factoryRecycler,
      ConstraintLayout latelyLayout, TabLayout latelyTb, WrapContentHeightViewPager latelyVp,
      TextView launchMiniProgramBtn, ImageView launchMiniProgramBtn2, RelativeLayout llW,
      SmartRefreshLayout refresh, AutoPollRecyclerView representativeFactoryRecycler,
      LinearLayoutCompat strengthFactoryLine, RecyclerView strengthFactoryRecycler,
      TextView titleNameText, TextView titleText, ImageView titleZp, Toolbar toolBar,
      ImageView toolbarCloseBtn, CollapsingToolbarLayout toolbarLayout, TextView tvSearchZp,
      TextView tvTitle11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.banner = banner;
    this.cev = cev;
    this.coordinatorRootLayout = coordinatorRootLayout;
    this.factoryRecycler = factoryRecycler;
    this.latelyLayout = latelyLayout;
    this.latelyTb = latelyTb;
    this.latelyVp = latelyVp;
    this.launchMiniProgramBtn = launchMiniProgramBtn;
    this.launchMiniProgramBtn2 = launchMiniProgramBtn2;
    this.llW = llW;
    this.refresh = refresh;
    this.representativeFactoryRecycler = representativeFactoryRecycler;
    this.strengthFactoryLine = strengthFactoryLine;
    this.strengthFactoryRecycler = strengthFactoryRecycler;
    this.titleNameText = titleNameText;
    this.titleText = titleText;
    this.titleZp = titleZp;
    this.toolBar = toolBar;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.toolbarLayout = toolbarLayout;
    this.tvSearchZp = tvSearchZp;
    this.tvTitle11 = tvTitle11;
  }

  /**
   * Left to the subclass, which decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ManufactureViewModel ViewModel);

  @Nullable
  public ManufactureViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; getIsManufactureZp reads mIsManufactureZp.
   */
  public abstract void setIsManufactureZp(@Nullable Boolean IsManufactureZp);

  @Nullable
  public Boolean getIsManufactureZp() {
    return mIsManufactureZp;
  }

  @NonNull
  public static MfSelectedFactoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, as a fragment's onCreateView normally needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfSelectedFactoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding attached to its root, cast
    // to this type.
    return ViewDataBinding.<MfSelectedFactoryFragmentBinding>inflateInternal(inflater, R.layout.mf_selected_factory_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MfSelectedFactoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfSelectedFactoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout parameters until it is added to a container.
    return ViewDataBinding.<MfSelectedFactoryFragmentBinding>inflateInternal(inflater, R.layout.mf_selected_factory_fragment, null, false, component);
  }

  public static MfSelectedFactoryFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfSelectedFactoryFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id along with the view so that the binding for that layout is looked up
    // and narrowed to this type.
    return (MfSelectedFactoryFragmentBinding)bind(component, view, R.layout.mf_selected_factory_fragment);
  }
}
