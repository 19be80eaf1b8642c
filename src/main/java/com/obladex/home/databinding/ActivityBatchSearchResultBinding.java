/*
 * Declares the view fields and bindable variables of the batch search result layout, plus the
 * static inflate and bind factories that create a binding for it. The constructor takes every view
 * already found and stores it in a final field, so each field is set once. The three variables
 * (view model, publish button flag and price hiding flag) live in protected fields with abstract
 * setters, so a subclass decides how setting one refreshes the views; the getters return the last
 * stored value. Each factory ends in ViewDataBinding's inflateInternal or bind with the
 * activity_batch_search_result layout.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.search.vin.BatchSearchViewModel;
import com.obladex.res.widget.MarqueeTextView;
import com.obladex.res.widget.stick.StickyHeadContainer;

/**
 * Dirty tracking and rebinding come from ViewDataBinding and from the subclass that implements the
 * setters.
 */
public abstract class ActivityBatchSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  @NonNull
  public final Button btBuy;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final TextView btPublish;

  @NonNull
  public final Button btReset;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final TextView homeNumber;

  @NonNull
  public final TextView homeNumberTip;

  @NonNull
  public final TextView homeTotal;

  @NonNull
  public final TextView homeTotalPrice;

  @NonNull
  public final TextView homeTotalPriceDot;

  @NonNull
  public final TextView homeTotalProduct;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQuality;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llBottom1;

  @NonNull
  public final ImageView llLoc;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llStoreMenu;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final ConstraintLayout rlNo;

  @NonNull
  public final RecyclerView rvLoc;

  @NonNull
  public final RecyclerView rvQuality;

  @NonNull
  public final RecyclerView rvShop;

  @NonNull
  public final StickyHeadContainer shc;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final ImageView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvHLoc;

  @NonNull
  public final TextView tvHQuality;

  @NonNull
  public final TextView tvHShop;

  @NonNull
  public final TextView tvLoc;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  /**
   * Bindable variables stay null until their setter runs; the getters below return them unchanged.
   */
  @Bindable
  protected BatchSearchViewModel mViewModel;

  /**
   * A boxed Boolean, so it can be true, false or null when it has never been set.
   */
  @Bindable
  protected Boolean mShowPublishBtn;

  @Bindable
  protected Boolean mHiddenPrice;

  /**
   * _localFieldCount goes to the base class as the number of observable fields the subclass may
   * register; the views follow in the declared field order.
   */
  protected ActivityBatchSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAdd, Button btBuy, Button btConfirm, TextView btPublish,
      Button btReset, DrawerLayout dl, TextView homeNumber, TextView homeNumberTip,
      TextView homeTotal, TextView homeTotalPrice, TextView homeTotalPriceDot,
      TextView homeTotalProduct, ImageView ivBack, ImageView ivQuality, ImageView ivSort,
      RelativeLayout ll1, LinearLayout llBottom, LinearLayoutCompat llBottom1, ImageView llLoc,
      LinearLayout llMenu, LinearLayout llSort, LinearLayout llStoreMenu, RecyclerView recycler,
      RelativeLayout rl3, ConstraintLayout rlNo, RecyclerView rvLoc, RecyclerView rvQuality,
      RecyclerView rvShop, StickyHeadContainer shc, Toolbar toolBar, ImageView tvConfirm,
      TextView tvCount, TextView tvError, TextView tvHLoc, TextView tvHQuality, TextView tvHShop,
      TextView tvLoc, TextView tvLocation, TextView tvNormal, TextView tvPrice, TextView tvQuality,
      TextView tvSort, MarqueeTextView tvToolbarTitle) {
    // The base class is set up first, so the views are stored only after it exists.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btBuy = btBuy;
    this.btConfirm = btConfirm;
    this.btPublish = btPublish;
    this.btReset = btReset;
    this.dl = dl;
    this.homeNumber = homeNumber;
    this.homeNumberTip = homeNumberTip;
    this.homeTotal = homeTotal;
    this.homeTotalPrice = homeTotalPrice;
    this.homeTotalPriceDot = homeTotalPriceDot;
    this.homeTotalProduct = homeTotalProduct;
    this.ivBack = ivBack;
    this.ivQuality = ivQuality;
    this.ivSort = ivSort;
    this.ll1 = ll1;
    this.llBottom = llBottom;
    this.llBottom1 = llBottom1;
    this.llLoc = llLoc;
    this.llMenu = llMenu;
    this.llSort = llSort;
    this.llStoreMenu = llStoreMenu;
    this.recycler = recycler;
    this.rl3 = rl3;
    this.rlNo = rlNo;
    this.rvLoc = rvLoc;
    this.rvQuality = rvQuality;
    this.rvShop = rvShop;
    this.shc = shc;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.tvHLoc = tvHLoc;
    this.tvHQuality = tvHQuality;
    this.tvHShop = tvHShop;
    this.tvLoc = tvLoc;
    this.tvLocation = tvLocation;
    this.tvNormal = tvNormal;
    this.tvPrice = tvPrice;
    this.tvQuality = tvQuality;
    this.tvSort = tvSort;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Abstract, so the implementing class can mark its dirty state and request a rebind when the
   * view model changes.
   */
  public abstract void setViewModel(@Nullable BatchSearchViewModel viewModel);

  @Nullable
  public BatchSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract for the publish button flag; null is allowed.
   */
  public abstract void setShowPublishBtn(@Nullable Boolean showPublishBtn);

  @Nullable
  public Boolean getShowPublishBtn() {
    return mShowPublishBtn;
  }

  /**
   * Same contract for the price hiding flag; null is allowed.
   */
  public abstract void setHiddenPrice(@Nullable Boolean hiddenPrice);

  @Nullable
  public Boolean getHiddenPrice() {
    return mHiddenPrice;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has been
   * set.
   */
  @NonNull
  public static ActivityBatchSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
   * binding for it; component goes to the binding for its adapters.
   */
  @NonNull
  @Deprecated
  public static ActivityBatchSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchSearchResultBinding>inflateInternal(inflater, R.layout.activity_batch_search_result, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so layout params from the root element are not applied until the
   * view is added to a container.
   */
  @NonNull
  public static ActivityBatchSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBatchSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBatchSearchResultBinding>inflateInternal(inflater, R.layout.activity_batch_search_result, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_batch_search_result using the default component.
   */
  public static ActivityBatchSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBatchSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view came from activity_batch_search_result.
    return (ActivityBatchSearchResultBinding)bind(component, view, R.layout.activity_batch_search_result);
  }
}
