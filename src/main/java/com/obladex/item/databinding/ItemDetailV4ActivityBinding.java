/*
 * Gives typed access to the views of the item_detail_v4_activity layout and holds five bindable
 * variables, on top of the AndroidX ViewDataBinding base class. A concrete subclass hands the
 * views it looked up to the protected constructor, which stores each one in a final field, and it
 * implements the abstract setters. The getters here only return the protected fields, so they show
 * whatever the subclass has stored there. Callers get an instance from inflate, which builds a new
 * view tree from the layout, or from bind, which attaches to a tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.obladex.item.R;
import com.obladex.item.ui.item.ItemDetailV3ViewModel;
import com.obladex.res.widget.marque.XMarqueeView;
import com.obladex.res.widget.round.RoundedImageView;
import com.obladex.res.widget.tab.TabLayout;

/**
 * The class is abstract because the setters are left to a subclass, along with the binding work
 * that ViewDataBinding declares abstract; this type fixes only the view fields, the variable
 * fields and the static entry points.
 */
public abstract class ItemDetailV4ActivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it keeps the same reference
   * for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btMinus;

  @NonNull
  public final Button btPlus;

  @NonNull
  public final Button btShop;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final CoordinatorLayout coordinatorRootLayout;

  @NonNull
  public final LinearLayoutCompat couponLine;

  @NonNull
  public final RecyclerView couponRecycler;

  @NonNull
  public final EditText etCount;

  @NonNull
  public final View itemBreakLine;

  @NonNull
  public final View itemBreakLine2;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPriceEmpty;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivCircleBack;

  @NonNull
  public final ImageView ivCircleBack2;

  @NonNull
  public final ImageView ivCircleCart;

  @NonNull
  public final ImageView ivCircleCart2;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivM;

  @NonNull
  public final TextView ivMoreOem;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final TextView limitMin;

  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final ConstraintLayout llAssembled;

  @NonNull
  public final ConstraintLayout llAssembleing;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView llImg;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final XMarqueeView mvAssembled;

  @NonNull
  public final XMarqueeView mvAssembleing;

  @NonNull
  public final TextView picturePosition;

  @NonNull
  public final RelativeLayout rlAssemble;

  @NonNull
  public final ConstraintLayout rlYh;

  @NonNull
  public final TextView serviceCheck;

  @NonNull
  public final ConstraintLayout serviceLine;

  /**
   * A ViewStubProxy wraps a ViewStub from the layout, and the stub's content exists only after it
   * is inflated through the proxy. Check isInflated or inflate it before reaching views inside it.
   * The same holds for the other navigation stubs below.
   */
  @NonNull
  public final ViewStubProxy stubNavigation;

  @NonNull
  public final ViewStubProxy stubNavigationArrive;

  @NonNull
  public final ViewStubProxy stubNavigationGroupBuy;

  @NonNull
  public final ViewStubProxy stubNavigationInquiry;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final LinearLayout tbRootLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContent;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAssembleMore;

  @NonNull
  public final TextView tvAssembled;

  @NonNull
  public final TextView tvAssembledMore;

  @NonNull
  public final TextView tvAssembleing;

  @NonNull
  public final TextView tvHPost;

  @NonNull
  public final TextView tvHPost2;

  @NonNull
  public final TextView tvHRebate;

  @NonNull
  public final TextView tvHRebate2;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvOem;

  @NonNull
  public final TextView tvOemT;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvPostage;

  @NonNull
  public final TextView tvPostage2;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopName;

  /**
   * This is another lazily inflated stub, like the navigation stubs, and it has the same
   * check-before-use rule.
   */
  @NonNull
  public final ViewStubProxy viewStubCouponOver;

  @NonNull
  public final ViewStubProxy viewStubRegular;

  @NonNull
  public final ViewStubProxy viewStubStore;

  @NonNull
  public final ViewPager vp;

  /**
   * Nothing in this class assigns this field, so it stays null until a subclass stores a value.
   * getViewModel returns it as is.
   */
  @Bindable
  protected ItemDetailV3ViewModel mViewModel;

  /**
   * This is a boxed Boolean, so it can be null as well as true or false, and it is null until set.
   * Code that reads it through the getter must handle null before unboxing. The same applies to
   * mExpendOem, mHiddenPrice and mLoginFlag.
   */
  @Bindable
  protected Boolean mHaveOriginalPrice;

  @Bindable
  protected Boolean mExpendOem;

  @Bindable
  protected Boolean mHiddenPrice;

  @Bindable
  protected Boolean mLoginFlag;

  /**
   * The views arrive in the same order as the field declarations and each is assigned unchanged.
   * _localFieldCount goes to the base class, which sizes its tracking of observable fields from
   * it.
   */
  protected ItemDetailV4ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Banner banner, Button btMinus, Button btPlus, Button btShop,
      ConstraintLayout cl2, CoordinatorLayout coordinatorRootLayout,
      LinearLayoutCompat couponLine, RecyclerView couponRecycler, EditText etCount,
      View itemBreakLine, View itemBreakLine2, TextView itemName, TextView itemPriceEmpty,
      TextView itemTitle, ImageView ivCircleBack, ImageView ivCircleBack2,
      ImageView ivCircleCart, ImageView ivCircleCart2, RoundedImageView ivLogo, ImageView ivM,
      TextView ivMoreOem, ImageView ivNew, ImageView ivShare, ImageView ivShare2,
      TextView limitMin, RelativeLayout ll2, ConstraintLayout llAssembled,
      ConstraintLayout llAssembleing, LinearLayout llBottom, TextView llImg, LinearLayout llState,
      XMarqueeView mvAssembled, XMarqueeView mvAssembleing, TextView picturePosition,
      RelativeLayout rlAssemble, ConstraintLayout rlYh, TextView serviceCheck,
      ConstraintLayout serviceLine, ViewStubProxy stubNavigation,
      ViewStubProxy stubNavigationArrive, ViewStubProxy stubNavigationGroupBuy,
      ViewStubProxy stubNavigationInquiry, TabLayout tb, LinearLayout tbRootLine, Toolbar toolbar,
      ConstraintLayout toolbarContent, CollapsingToolbarLayout toolbarLayout,
      TextView tvAssembleMore, TextView tvAssembled, TextView tvAssembledMore,
      TextView tvAssembleing, TextView tvHPost, TextView tvHPost2, TextView tvHRebate,
      TextView tvHRebate2, TextView tvLimit, TextView tvLook, TextView tvOem, TextView tvOemT,
      TextView tvOriginPrice, TextView tvPosition, TextView tvPostage, TextView tvPostage2,
      TextView tvPrice1, TextView tvPrice2, TextView tvPrice3, TextView tvRebate, TextView tvRemark,
      TextView tvShopName, ViewStubProxy viewStubCouponOver, ViewStubProxy viewStubRegular,
      ViewStubProxy viewStubStore, ViewPager vp) {
    // The super call has to come first, so the base class holds the binding component and root
    // view before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.btMinus = btMinus;
    this.btPlus = btPlus;
    this.btShop = btShop;
    this.cl2 = cl2;
    this.coordinatorRootLayout = coordinatorRootLayout;
    this.couponLine = couponLine;
    this.couponRecycler = couponRecycler;
    this.etCount = etCount;
    this.itemBreakLine = itemBreakLine;
    this.itemBreakLine2 = itemBreakLine2;
    this.itemName = itemName;
    this.itemPriceEmpty = itemPriceEmpty;
    this.itemTitle = itemTitle;
    this.ivCircleBack = ivCircleBack;
    this.ivCircleBack2 = ivCircleBack2;
    this.ivCircleCart = ivCircleCart;
    this.ivCircleCart2 = ivCircleCart2;
    this.ivLogo = ivLogo;
    this.ivM = ivM;
    this.ivMoreOem = ivMoreOem;
    this.ivNew = ivNew;
    this.ivShare = ivShare;
    this.ivShare2 = ivShare2;
    this.limitMin = limitMin;
    this.ll2 = ll2;
    this.llAssembled = llAssembled;
    this.llAssembleing = llAssembleing;
    this.llBottom = llBottom;
    this.llImg = llImg;
    this.llState = llState;
    this.mvAssembled = mvAssembled;
    this.mvAssembleing = mvAssembleing;
    this.picturePosition = picturePosition;
    this.rlAssemble = rlAssemble;
    this.rlYh = rlYh;
    this.serviceCheck = serviceCheck;
    this.serviceLine = serviceLine;
    this.stubNavigation = stubNavigation;
    this.stubNavigationArrive = stubNavigationArrive;
    this.stubNavigationGroupBuy = stubNavigationGroupBuy;
    this.stubNavigationInquiry = stubNavigationInquiry;
    this.tb = tb;
    this.tbRootLine = tbRootLine;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.toolbarLayout = toolbarLayout;
    this.tvAssembleMore = tvAssembleMore;
    this.tvAssembled = tvAssembled;
    this.tvAssembledMore = tvAssembledMore;
    this.tvAssembleing = tvAssembleing;
    this.tvHPost = tvHPost;
    this.tvHPost2 = tvHPost2;
    this.tvHRebate = tvHRebate;
    this.tvHRebate2 = tvHRebate2;
    this.tvLimit = tvLimit;
    this.tvLook = tvLook;
    this.tvOem = tvOem;
    this.tvOemT = tvOemT;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPosition = tvPosition;
    this.tvPostage = tvPostage;
    this.tvPostage2 = tvPostage2;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvRebate = tvRebate;
    this.tvRemark = tvRemark;
    this.tvShopName = tvShopName;
    this.viewStubCouponOver = viewStubCouponOver;
    this.viewStubRegular = viewStubRegular;
    this.viewStubStore = viewStubStore;
    this.vp = vp;
  }

  /**
   * This setter is abstract, and whatever the subclass does here is the only shown path that
   * writes mViewModel. It accepts null.
   */
  public abstract void setViewModel(@Nullable ItemDetailV3ViewModel viewModel);

  /**
   * The getter returns the stored field directly without running pending bindings. It therefore
   * reflects the last setter call even if the views have not yet been updated.
   */
  @Nullable
  public ItemDetailV3ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like the other Boolean setters, it takes null, and how the layout treats null is decided by
   * the subclass.
   */
  public abstract void setHaveOriginalPrice(@Nullable Boolean haveOriginalPrice);

  @Nullable
  public Boolean getHaveOriginalPrice() {
    return mHaveOriginalPrice;
  }

  public abstract void setExpendOem(@Nullable Boolean expendOem);

  @Nullable
  public Boolean getExpendOem() {
    return mExpendOem;
  }

  public abstract void setHiddenPrice(@Nullable Boolean hiddenPrice);

  @Nullable
  public Boolean getHiddenPrice() {
    return mHiddenPrice;
  }

  public abstract void setLoginFlag(@Nullable Boolean loginFlag);

  @Nullable
  public Boolean getLoginFlag() {
    return mLoginFlag;
  }

  /**
   * This is the usual entry point. With attachToRoot true the inflated tree is added to root. With
   * false, root only supplies layout parameters, and root may be null.
   */
  @NonNull
  public static ItemDetailV4ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the other component overload. The layout id is fixed, so the
   * result always describes item_detail_v4_activity.
   */
  @Deprecated
  @NonNull
  public static ItemDetailV4ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailV4ActivityBinding>inflateInternal(inflater, R.layout.item_detail_v4_activity, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ItemDetailV4ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailV4ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false mean no parent and no attachment, which matches the parentless overload
    // above.
    return ViewDataBinding.<ItemDetailV4ActivityBinding>inflateInternal(inflater, R.layout.item_detail_v4_activity, null, false, component);
  }

  /**
   * This binds an already inflated tree instead of creating one. The view passed in must be the
   * root inflated from item_detail_v4_activity.
   */
  public static ItemDetailV4ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailV4ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the given layout id, so the cast narrows it to
    // this type.
    return (ItemDetailV4ActivityBinding)bind(component, view, R.layout.item_detail_v4_activity);
  }
}
