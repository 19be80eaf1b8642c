/*
 * Gives the factory detail screen typed access to the views of the mf_factory_detail_activity
 * layout, and holds the bindable variables that layout reads: a view model, a FactoryDetail
 * entity, an online flag, two int indexes and three show flags. Each view reference is passed in
 * once through the constructor and never changes. Every setter is abstract, so a concrete subclass
 * must supply it, while the getters here just return the stored fields. The static inflate and
 * bind factories are the entry points: they build an instance for the layout, using
 * DataBindingUtil's default component when the caller passes none.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.obladex.base.widget.WrapContentHeightViewPager;
import com.obladex.manufacture.R;
import com.obladex.manufacture.entity.FactoryDetail;
import com.obladex.manufacture.ui.factory.FactoryDetailViewModel;
import com.obladex.res.widget.round.RoundedImageView;
import com.obladex.res.widget.tab.TabLayout;

public abstract class MfFactoryDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final ConstraintLayout bottomLine;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView connectBtn;

  @NonNull
  public final CoordinatorLayout coordinatorRootLayout;

  @NonNull
  public final ImageView expendImg;

  @NonNull
  public final ConstraintLayout fileLayout;

  @NonNull
  public final TextView fileLine;

  @NonNull
  public final RecyclerView fileRecycler;

  @NonNull
  public final ConstraintLayout fileRootLayout;

  @NonNull
  public final TextView fileText;

  @NonNull
  public final ImageView fileTextView;

  @NonNull
  public final TextView followBtn;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final TextView imgSizeText;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView levelText;

  @NonNull
  public final LinearLayoutCompat ll1;

  @NonNull
  public final FlexboxLayout mfAuthLine;

  @NonNull
  public final ImageView mfFollowImg;

  @NonNull
  public final LinearLayoutCompat mfFollowLine;

  @NonNull
  public final ImageView mfShopBtn;

  @NonNull
  public final TextView mfText11;

  @NonNull
  public final TextView mfYearText;

  @NonNull
  public final TextView moreProductBtn;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneText2;

  @NonNull
  public final TextView productAll;

  @NonNull
  public final RecyclerView productBrandRecycler;

  @NonNull
  public final RecyclerView productCatRecycler;

  @NonNull
  public final ConstraintLayout productLayout;

  @NonNull
  public final TextView productLine;

  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final TextView productText;

  @NonNull
  public final ImageView productTextView;

  @NonNull
  public final TextView purchaseBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView tabShadow;

  @NonNull
  public final WrapContentHeightViewPager tabViewpage;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView topFileText;

  @NonNull
  public final ImageView topFileTextView;

  @NonNull
  public final ConstraintLayout topHolder;

  @NonNull
  public final TextView topProductText;

  @NonNull
  public final ImageView topProductTextView;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView videoManageSizeText;

  @NonNull
  public final TextView videoSizeText;

  /**
   * Declared type is the view model the layout is bound to. It stays null until the subclass's
   * setViewModel stores a value here.
   */
  @Bindable
  protected FactoryDetailViewModel mViewModel;

  /**
   * The FactoryDetail entity shown on the screen; it is null before setDetailInfo runs or when
   * null is passed.
   */
  @Bindable
  protected FactoryDetail mDetailInfo;

  /**
   * Boxed Boolean, so it starts as null rather than false, and the setter accepts null. Code
   * reading it through getIsOnline must handle that third state before unboxing, or it throws a
   * NullPointerException.
   */
  @Bindable
  protected Boolean mIsOnline;

  /**
   * Primitive int, so it starts at 0 and can never be null, unlike the Boolean flags. A freshly
   * made binding therefore reports index 0 before any setter runs.
   */
  @Bindable
  protected int mSelectIndex;

  @Bindable
  protected int mScrollIndex;

  /**
   * The three show flags are boxed Booleans like mIsOnline, so each reads as null until its setter
   * is called.
   */
  @Bindable
  protected Boolean mShowTopHolder;

  @Bindable
  protected Boolean mShowProductHolder;

  @Bindable
  protected Boolean mShowBottomLine;

  /**
   * Receives the already-resolved views in a fixed order and stores each one. The leading three
   * arguments go straight to ViewDataBinding; _localFieldCount is the number of observable local
   * fields the base class tracks for this binding.
   */
  protected MfFactoryDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, ConstraintLayout bottomLine, TextView categoryText, ImageView closeImg,
      TextView companyText, TextView connectBtn, CoordinatorLayout coordinatorRootLayout,
      ImageView expendImg, ConstraintLayout fileLayout, TextView fileLine, RecyclerView fileRecycler,
      ConstraintLayout fileRootLayout, TextView fileText, ImageView fileTextView, TextView followBtn,
      RoundedImageView headImg, TextView imgSizeText, ImageView ivBack1, ImageView levelText,
      LinearLayoutCompat ll1, FlexboxLayout mfAuthLine, ImageView mfFollowImg,
      LinearLayoutCompat mfFollowLine, ImageView mfShopBtn, TextView mfText11, TextView mfYearText,
      TextView moreProductBtn, TextView phoneText, TextView phoneText2, TextView productAll,
      RecyclerView productBrandRecycler, RecyclerView productCatRecycler, ConstraintLayout productLayout,
      TextView productLine, RecyclerView productRecycler, TextView productText, ImageView productTextView,
      TextView purchaseBtn, NestedScrollView scrollView, TextView searchBtn, ImageView shareBtn,
      TabLayout tabLayout, ImageView tabShadow, WrapContentHeightViewPager tabViewpage, Toolbar toolBar,
      TextView topFileText, ImageView topFileTextView, ConstraintLayout topHolder, TextView topProductText,
      ImageView topProductTextView, TextView tvError, TextView userName, TextView videoManageSizeText,
      TextView videoSizeText) {
    // Must run first because Java requires the superclass constructor before any field assignment.
    // It also wires the binding to its root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.bottomLine = bottomLine;
    this.categoryText = categoryText;
    this.closeImg = closeImg;
    this.companyText = companyText;
    this.connectBtn = connectBtn;
    this.coordinatorRootLayout = coordinatorRootLayout;
    this.expendImg = expendImg;
    this.fileLayout = fileLayout;
    this.fileLine = fileLine;
    this.fileRecycler = fileRecycler;
    this.fileRootLayout = fileRootLayout;
    this.fileText = fileText;
    this.fileTextView = fileTextView;
    this.followBtn = followBtn;
    this.headImg = headImg;
    this.imgSizeText = imgSizeText;
    this.ivBack1 = ivBack1;
    this.levelText = levelText;
    this.ll1 = ll1;
    this.mfAuthLine = mfAuthLine;
    this.mfFollowImg = mfFollowImg;
    this.mfFollowLine = mfFollowLine;
    this.mfShopBtn = mfShopBtn;
    this.mfText11 = mfText11;
    this.mfYearText = mfYearText;
    this.moreProductBtn = moreProductBtn;
    this.phoneText = phoneText;
    this.phoneText2 = phoneText2;
    this.productAll = productAll;
    this.productBrandRecycler = productBrandRecycler;
    this.productCatRecycler = productCatRecycler;
    this.productLayout = productLayout;
    this.productLine = productLine;
    this.productRecycler = productRecycler;
    this.productText = productText;
    this.productTextView = productTextView;
    this.purchaseBtn = purchaseBtn;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.shareBtn = shareBtn;
    this.tabLayout = tabLayout;
    this.tabShadow = tabShadow;
    this.tabViewpage = tabViewpage;
    this.toolBar = toolBar;
    this.topFileText = topFileText;
    this.topFileTextView = topFileTextView;
    this.topHolder = topHolder;
    this.topProductText = topProductText;
    this.topProductTextView = topProductTextView;
    this.tvError = tvError;
    this.userName = userName;
    this.videoManageSizeText = videoManageSizeText;
    this.videoSizeText = videoSizeText;
  }

  /**
   * Abstract, so the variable is stored and change-notified only by the concrete subclass.
   * getViewModel returns whatever that implementation left in mViewModel.
   */
  public abstract void setViewModel(@Nullable FactoryDetailViewModel viewModel);

  @Nullable
  public FactoryDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null, and getDetailInfo then returns null, so callers of the getter should check for
   * it.
   */
  public abstract void setDetailInfo(@Nullable FactoryDetail detailInfo);

  @Nullable
  public FactoryDetail getDetailInfo() {
    return mDetailInfo;
  }

  public abstract void setIsOnline(@Nullable Boolean isOnline);

  @Nullable
  public Boolean getIsOnline() {
    return mIsOnline;
  }

  /**
   * Takes a primitive int, so unlike the Boolean setters it cannot clear the value back to null.
   */
  public abstract void setSelectIndex(int selectIndex);

  public int getSelectIndex() {
    return mSelectIndex;
  }

  public abstract void setScrollIndex(int scrollIndex);

  public int getScrollIndex() {
    return mScrollIndex;
  }

  /**
   * The three show setters take nullable Booleans and share one pattern: each getter reads back
   * its field unchanged, including a stored null.
   */
  public abstract void setShowTopHolder(@Nullable Boolean showTopHolder);

  @Nullable
  public Boolean getShowTopHolder() {
    return mShowTopHolder;
  }

  public abstract void setShowProductHolder(@Nullable Boolean showProductHolder);

  @Nullable
  public Boolean getShowProductHolder() {
    return mShowProductHolder;
  }

  public abstract void setShowBottomLine(@Nullable Boolean showBottomLine);

  @Nullable
  public Boolean getShowBottomLine() {
    return mShowBottomLine;
  }

  /**
   * Convenience form that forwards to the four-argument overload with DataBindingUtil's default
   * component. When attachToRoot is true, LayoutInflater adds the inflated tree to root.
   */
  @NonNull
  public static MfFactoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.mf_factory_detail_activity through ViewDataBinding.inflateInternal, passing
   * component as the binding component. Deprecated, so callers are steered to the overload without
   * a component.
   */
  @Deprecated
  @NonNull
  public static MfFactoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfFactoryDetailActivityBinding>inflateInternal(inflater, R.layout.mf_factory_detail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent by forwarding to the component overload with the default component.
   * Because there is no parent, the layout's root-level layout parameters from XML are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static MfFactoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MfFactoryDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree. The caller must add it to the
    // hierarchy, for example through setContentView on the root view.
    return ViewDataBinding.<MfFactoryDetailActivityBinding>inflateInternal(inflater, R.layout.mf_factory_detail_activity, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one, using
   * the default component.
   */
  public static MfFactoryDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfFactoryDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call is given the layout id and returns the general ViewDataBinding type, so
    // the result is cast to this class. The view passed in must come from
    // mf_factory_detail_activity for the cast to hold.
    return (MfFactoryDetailActivityBinding)bind(component, view, R.layout.mf_factory_detail_activity);
  }
}
