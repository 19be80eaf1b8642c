/*
 * Exposes typed references to the views of the home_lovely_main_fragment layout, together with one
 * bindable variable, a HomeV4ViewModel. The constructor only stores the views it receives;
 * locating them and applying expressions belong to the concrete subclass, which also implements
 * setViewModel. Four fields are ViewStubProxy wrappers, so their content exists only after the
 * stub is inflated. Instances come from inflate, which builds the tree, or from bind, which
 * attaches to a tree built elsewhere. The overloads that take no component substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.obladex.base.widget.AutoPollRecyclerView;
import com.obladex.home.R;
import com.obladex.home.ui.home.HomeV4ViewModel;
import com.obladex.res.widget.marque.XMarqueeView;

import pl.droidsonroids.gif.GifImageView;

public abstract class HomeLovelyMainFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout badgeView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView homeTextview4;

  @NonNull
  public final ImageView ivCartsW;

  @NonNull
  public final TextView ivCz;

  @NonNull
  public final GifImageView ivNew;

  @NonNull
  public final ImageView ivScanW;

  @NonNull
  public final TextView ivSh1;

  @NonNull
  public final TextView ivSh2;

  @NonNull
  public final TextView ivSh3;

  @NonNull
  public final TextView ivSh4;

  @NonNull
  public final TextView ivTj;

  @NonNull
  public final TextView ivXp;

  @NonNull
  public final ImageView launchMiniProgramBtn;

  @NonNull
  public final ConstraintLayout modeConstraint;

  @NonNull
  public final ConstraintLayout modeGroupBuy;

  @NonNull
  public final TextView modeGroupMore;

  @NonNull
  public final TextView modeGroupTip;

  @NonNull
  public final TextView modeHot;

  @NonNull
  public final ConstraintLayout modeNew;

  @NonNull
  public final LinearLayoutCompat modePromote;

  @NonNull
  public final LinearLayoutCompat modeValue;

  @NonNull
  public final XMarqueeView mvSd;

  @NonNull
  public final ProgressBar processBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView refreshBg;

  @NonNull
  public final ConstraintLayout rlRm;

  @NonNull
  public final LinearLayout rlTj;

  @NonNull
  public final ConstraintLayout rlYh;

  @NonNull
  public final RecyclerView rvCz;

  @NonNull
  public final RecyclerView rvPz;

  @NonNull
  public final AutoPollRecyclerView rvRm;

  @NonNull
  public final RecyclerView rvTj;

  @NonNull
  public final RecyclerView rvXp;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View spaceBetween;

  /**
   * Each ViewStubProxy wraps a view stub. The field itself is set once, but its inflated root and
   * any nested binding exist only after the stub has been inflated, and isInflated reports whether
   * that has happened.
   */
  @NonNull
  public final ViewStubProxy stubCouponComplex;

  @NonNull
  public final ViewStubProxy stubCouponSingle;

  @NonNull
  public final ViewStubProxy stubLovelyAdd;

  @NonNull
  public final ViewStubProxy stubLovelyInfo;

  @NonNull
  public final Toolbar toolBarW;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final ImageView tvAddressImg;

  @NonNull
  public final LinearLayout tvAddressLine;

  @NonNull
  public final TextView tvAddressW;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSearchW;

  /**
   * Backing value for getViewModel; it starts as null, so code that reads it before a model has
   * been set must handle null.
   */
  @Bindable
  protected HomeV4ViewModel mViewModel;

  /**
   * The views arrive already cast, in the same order as the fields they fill; _localFieldCount
   * sizes the base class's tracking of observable fields.
   */
  protected HomeLovelyMainFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, LinearLayout badgeView, Banner banner,
      TextView homeTextview4, ImageView ivCartsW, TextView ivCz, GifImageView ivNew,
      ImageView ivScanW, TextView ivSh1, TextView ivSh2, TextView ivSh3,
      TextView ivSh4, TextView ivTj, TextView ivXp, ImageView launchMiniProgramBtn,
      ConstraintLayout modeConstraint, ConstraintLayout modeGroupBuy, TextView modeGroupMore,
      TextView modeGroupTip, TextView modeHot, ConstraintLayout modeNew,
      LinearLayoutCompat modePromote, LinearLayoutCompat modeValue, XMarqueeView mvSd,
      ProgressBar processBar, RecyclerView recycler, SmartRefreshLayout refresh,
      ImageView refreshBg, ConstraintLayout rlRm, LinearLayout rlTj, ConstraintLayout rlYh,
      RecyclerView rvCz, RecyclerView rvPz, AutoPollRecyclerView rvRm, RecyclerView rvTj,
      RecyclerView rvXp, NestedScrollView scrollView, View spaceBetween,
      ViewStubProxy stubCouponComplex, ViewStubProxy stubCouponSingle,
      ViewStubProxy stubLovelyAdd, ViewStubProxy stubLovelyInfo, Toolbar toolBarW,
      CollapsingToolbarLayout toolbarLayout, ImageView tvAddressImg, LinearLayout tvAddressLine,
      TextView tvAddressW, TextView tvMore, TextView tvRecommend, TextView tvSearchW) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.badgeView = badgeView;
    this.banner = banner;
    this.homeTextview4 = homeTextview4;
    this.ivCartsW = ivCartsW;
    this.ivCz = ivCz;
    this.ivNew = ivNew;
    this.ivScanW = ivScanW;
    this.ivSh1 = ivSh1;
    this.ivSh2 = ivSh2;
    this.ivSh3 = ivSh3;
    this.ivSh4 = ivSh4;
    this.ivTj = ivTj;
    this.ivXp = ivXp;
    this.launchMiniProgramBtn = launchMiniProgramBtn;
    this.modeConstraint = modeConstraint;
    this.modeGroupBuy = modeGroupBuy;
    this.modeGroupMore = modeGroupMore;
    this.modeGroupTip = modeGroupTip;
    this.modeHot = modeHot;
    this.modeNew = modeNew;
    this.modePromote = modePromote;
    this.modeValue = modeValue;
    this.mvSd = mvSd;
    this.processBar = processBar;
    this.recycler = recycler;
    this.refresh = refresh;
    this.refreshBg = refreshBg;
    this.rlRm = rlRm;
    this.rlTj = rlTj;
    this.rlYh = rlYh;
    this.rvCz = rvCz;
    this.rvPz = rvPz;
    this.rvRm = rvRm;
    this.rvTj = rvTj;
    this.rvXp = rvXp;
    this.scrollView = scrollView;
    this.spaceBetween = spaceBetween;
    this.stubCouponComplex = stubCouponComplex;
    this.stubCouponSingle = stubCouponSingle;
    this.stubLovelyAdd = stubLovelyAdd;
    this.stubLovelyInfo = stubLovelyInfo;
    this.toolBarW = toolBarW;
    this.toolbarLayout = toolbarLayout;
    this.tvAddressImg = tvAddressImg;
    this.tvAddressLine = tvAddressLine;
    this.tvAddressW = tvAddressW;
    this.tvMore = tvMore;
    this.tvRecommend = tvRecommend;
    this.tvSearchW = tvSearchW;
  }

  /**
   * Abstract, so how a new model changes the views lies in the concrete subclass; getViewModel
   * only reads back the stored field.
   */
  public abstract void setViewModel(@Nullable HomeV4ViewModel viewModel);

  @Nullable
  public HomeV4ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing true adds the tree under root at once. Passing false uses root only for layout
   * parameters, which suits a Fragment's onCreateView, where the FragmentManager adds the returned
   * view itself.
   */
  @NonNull
  public static HomeLovelyMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HomeLovelyMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates home_lovely_main_fragment through DataBindingUtil and returns it as
    // this binding type; component may be null.
    return ViewDataBinding.<HomeLovelyMainFragmentBinding>inflateInternal(inflater, R.layout.home_lovely_main_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout attributes on the root that need a parent are not
   * resolved until the view is added somewhere.
   */
  @NonNull
  public static HomeLovelyMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static HomeLovelyMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attach to false here, so this call never adds the result to any
    // parent.
    return ViewDataBinding.<HomeLovelyMainFragmentBinding>inflateInternal(inflater, R.layout.home_lovely_main_fragment, null, false, component);
  }

  /**
   * Meant for a view tree inflated from this layout by other means; the returned binding wraps
   * those existing views instead of creating new ones.
   */
  public static HomeLovelyMainFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static HomeLovelyMainFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the layout id
    // selects which binding class is built.
    return (HomeLovelyMainFragmentBinding)bind(component, view, R.layout.home_lovely_main_fragment);
  }
}
