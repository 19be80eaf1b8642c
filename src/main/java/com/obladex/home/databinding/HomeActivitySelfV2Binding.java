/*
 * Exposes views of the home_activity_self_v2 layout as public final fields and holds one
 * SelfViewModel reference. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the concrete subclass. That subclass locates each view and hands
 * it to the protected constructor, which stores them once. The one- and three-argument inflate
 * methods and the one-argument bind forward to their component-taking overloads, using
 * DataBindingUtil's default component. Callers attach a model through setViewModel and read it
 * back through getViewModel, which returns the field the subclass assigns.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.obladex.base.widget.AutoPollRecyclerView;
import com.obladex.home.R;
import com.obladex.home.ui.self.SelfViewModel;
import com.obladex.res.widget.PerfectArcView;
import com.obladex.res.widget.marque.XMarqueeView;

/**
 * Abstract, so instances come only from the static factories, which return the binding type the
 * layout id selects; callers depend only on these fields and the factories.
 */
public abstract class HomeActivitySelfV2Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it always refers to the view
   * from the hierarchy this binding was created for.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout bottomNavigationBar;

  @NonNull
  public final View breakLine1;

  @NonNull
  public final View breakLine2;

  @NonNull
  public final LinearLayout carArriveLine;

  @NonNull
  public final ImageView cxzd1;

  @NonNull
  public final ImageView cxzd2;

  @NonNull
  public final ImageView homeImageview7;

  @NonNull
  public final ImageView homeImageview8;

  @NonNull
  public final ImageView homeImageview9;

  @NonNull
  public final TextView homeTextview4;

  @NonNull
  public final ImageView imgOem;

  @NonNull
  public final ImageView imgVin;

  @NonNull
  public final ImageView ivCartsW;

  @NonNull
  public final TextView ivCz;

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
  public final TextView llUh;

  @NonNull
  public final TextView llYt;

  @NonNull
  public final TextView llZy;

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
  public final PerfectArcView pv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView refreshBg;

  @NonNull
  public final ConstraintLayout rlRm;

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
   * Wraps a ViewStub rather than a live view: the coupon content is built only when the stub is
   * inflated, and until then the proxy's getBinding returns null.
   */
  @NonNull
  public final ViewStubProxy stubCouponComplex;

  /**
   * Handled like stubCouponComplex; code that reaches into the inflated content should check
   * isInflated on the proxy first.
   */
  @NonNull
  public final ViewStubProxy stubCouponSingle;

  @NonNull
  public final TextView titleImg;

  @NonNull
  public final Toolbar toolBarW;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final ImageView tvKf;

  @NonNull
  public final TextView tvKfCount;

  @NonNull
  public final TextView tvKfText;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOem;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvSearchW;

  @NonNull
  public final TextView tvVin;

  @Bindable
  protected SelfViewModel mViewModel;

  /**
   * Takes the views in the same order as the fields are declared and copies each one into its
   * field; passing them in another order would put views into the wrong fields, or fail the
   * assignment where types differ.
   */
  protected HomeActivitySelfV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView backBtn, Banner banner, ConstraintLayout bottomNavigationBar,
      View breakLine1, View breakLine2, LinearLayout carArriveLine, ImageView cxzd1,
      ImageView cxzd2, ImageView homeImageview7, ImageView homeImageview8, ImageView homeImageview9,
      TextView homeTextview4, ImageView imgOem, ImageView imgVin, ImageView ivCartsW, TextView ivCz,
      TextView ivSh1, TextView ivSh2, TextView ivSh3, TextView ivSh4, TextView ivTj, TextView ivXp,
      TextView llUh, TextView llYt, TextView llZy, ConstraintLayout modeConstraint,
      ConstraintLayout modeGroupBuy, TextView modeGroupMore, TextView modeGroupTip, TextView modeHot,
      ConstraintLayout modeNew, LinearLayoutCompat modePromote, LinearLayoutCompat modeValue,
      XMarqueeView mvSd, ProgressBar processBar, PerfectArcView pv, RecyclerView recycler,
      SmartRefreshLayout refresh, ImageView refreshBg, ConstraintLayout rlRm, ConstraintLayout rlYh,
      RecyclerView rvCz, RecyclerView rvPz, AutoPollRecyclerView rvRm, RecyclerView rvTj,
      RecyclerView rvXp, NestedScrollView scrollView, View spaceBetween,
      ViewStubProxy stubCouponComplex, ViewStubProxy stubCouponSingle, TextView titleImg,
      Toolbar toolBarW, TextView tvAll, ImageView tvKf, TextView tvKfCount, TextView tvKfText,
      TextView tvMore, TextView tvOem, TextView tvRecommend, TextView tvSearchW, TextView tvVin) {
    // The base class records the component and the root, and uses _localFieldCount to size the
    // table of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.banner = banner;
    this.bottomNavigationBar = bottomNavigationBar;
    this.breakLine1 = breakLine1;
    this.breakLine2 = breakLine2;
    this.carArriveLine = carArriveLine;
    this.cxzd1 = cxzd1;
    this.cxzd2 = cxzd2;
    this.homeImageview7 = homeImageview7;
    this.homeImageview8 = homeImageview8;
    this.homeImageview9 = homeImageview9;
    this.homeTextview4 = homeTextview4;
    this.imgOem = imgOem;
    this.imgVin = imgVin;
    this.ivCartsW = ivCartsW;
    this.ivCz = ivCz;
    this.ivSh1 = ivSh1;
    this.ivSh2 = ivSh2;
    this.ivSh3 = ivSh3;
    this.ivSh4 = ivSh4;
    this.ivTj = ivTj;
    this.ivXp = ivXp;
    this.llUh = llUh;
    this.llYt = llYt;
    this.llZy = llZy;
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
    this.pv = pv;
    this.recycler = recycler;
    this.refresh = refresh;
    this.refreshBg = refreshBg;
    this.rlRm = rlRm;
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
    this.titleImg = titleImg;
    this.toolBarW = toolBarW;
    this.tvAll = tvAll;
    this.tvKf = tvKf;
    this.tvKfCount = tvKfCount;
    this.tvKfText = tvKfText;
    this.tvMore = tvMore;
    this.tvOem = tvOem;
    this.tvRecommend = tvRecommend;
    this.tvSearchW = tvSearchW;
    this.tvVin = tvVin;
  }

  /**
   * Left abstract, so the subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SelfViewModel viewModel);

  /**
   * Returns whatever was last stored, which is null before any model has been set.
   */
  @Nullable
  public SelfViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with a parent: when attachToRoot is true the layout root is added to root, otherwise
   * root only supplies layout params. Delegates with the default component.
   */
  @NonNull
  public static HomeActivitySelfV2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component; inflateInternal inflates the layout id and
   * returns the binding that DataBindingUtil maps to that id.
   */
  @NonNull
  @Deprecated
  public static HomeActivitySelfV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeActivitySelfV2Binding>inflateInternal(inflater, R.layout.home_activity_self_v2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static HomeActivitySelfV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeActivitySelfV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned root is detached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<HomeActivitySelfV2Binding>inflateInternal(inflater, R.layout.home_activity_self_v2, null, false, component);
  }

  /**
   * Wraps an already inflated view, which is expected to be the root of home_activity_self_v2,
   * using the default component.
   */
  public static HomeActivitySelfV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeActivitySelfV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binder by layout id; the cast holds because that id selects this
    // binding type.
    return (HomeActivitySelfV2Binding)bind(component, view, R.layout.home_activity_self_v2);
  }
}
