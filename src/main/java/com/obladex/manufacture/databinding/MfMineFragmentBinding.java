/*
 * Declares typed references to the views of mf_mine_fragment, including a refresh layout, a nested
 * scroll view, a toolbar, a RecyclerView, a Banner and a ViewStub proxy. It also declares four
 * bindable variables: a MineViewModel, a MineEntity and two Booleans. A concrete subclass passes
 * every view through the protected constructor and implements the four setters, and each getter
 * reads the protected field its setter writes. Instances come from the inflate and bind factories,
 * which all resolve to the library with the mf_mine_fragment layout and, unless told otherwise,
 * the default component.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.obladex.base.entity.MineEntity;
import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.mine.MineViewModel;
import com.obladex.res.widget.round.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class MfMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvOrder;

  @NonNull
  public final LinearLayout cvService;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Typed as a Banner, so callers use Banner's API on it.
   */
  @NonNull
  public final Banner manufactureJoinBtn;

  @NonNull
  public final ImageView mfLevelImg;

  /**
   * This is a ViewStubProxy, not a view: the real view and its binding exist only after the stub
   * is inflated, so check isInflated() before using getRoot() or getBinding().
   */
  @NonNull
  public final ViewStubProxy mineEnterprise;

  @NonNull
  public final TextView openShopBtn;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * A plain View, so only the base View API is available on it.
   */
  @NonNull
  public final View refreshBg;

  @NonNull
  public final ConstraintLayout rlConfirm;

  @NonNull
  public final ConstraintLayout rlPay;

  @NonNull
  public final ConstraintLayout rlSend;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView stateFailInToolbar;

  @NonNull
  public final TextView stateInToolbar;

  @NonNull
  public final ImageView stateInToolbarImage;

  @NonNull
  public final TextView titleInToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount1;

  @NonNull
  public final TextView tvCount2;

  @NonNull
  public final TextView tvCount3;

  @NonNull
  public final TextView tvHOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final ImageView userImageview;

  @NonNull
  public final LinearLayout userLinearlayout;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * Holds the MineEntity passed to setUserInfo; getUserInfo returns null before the first call.
   */
  @Bindable
  protected MineEntity mUserInfo;

  /**
   * A boxed Boolean, so it is null until set, and unboxing it in a caller before then throws
   * NullPointerException.
   */
  @Bindable
  protected Boolean mExpanedStaus;

  /**
   * Follows the same rule as mExpanedStaus: null until setHaveSellerSystem runs, so unbox it with
   * care.
   */
  @Bindable
  protected Boolean mHaveSellerSystem;

  /**
   * Arguments are assigned to fields in this same order. A subclass that passes same-typed views
   * in another order (for example tvCount1 and tvCount2, both TextView) would swap them without
   * any cast error.
   */
  protected MfMineFragmentBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RelativeLayout cvOrder, LinearLayout cvService, ImageView iv1,
      ImageView iv2, ImageView iv3, RoundedImageView ivHead, ImageView ivSetting,
      Banner manufactureJoinBtn, ImageView mfLevelImg, ViewStubProxy mineEnterprise,
      TextView openShopBtn, RecyclerView recycler, SmartRefreshLayout refresh, View refreshBg,
      ConstraintLayout rlConfirm, ConstraintLayout rlPay, ConstraintLayout rlSend,
      NestedScrollView scrollView, TextView stateFailInToolbar, TextView stateInToolbar,
      ImageView stateInToolbarImage, TextView titleInToolbar, Toolbar toolbar, TextView tvAllOrder,
      TextView tvCompanyName, TextView tvConfirm, TextView tvCount1, TextView tvCount2,
      TextView tvCount3, TextView tvHOrder, TextView tvName, TextView tvPay, TextView tvSend,
      ImageView userImageview, LinearLayout userLinearlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOrder = cvOrder;
    this.cvService = cvService;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.manufactureJoinBtn = manufactureJoinBtn;
    this.mfLevelImg = mfLevelImg;
    this.mineEnterprise = mineEnterprise;
    this.openShopBtn = openShopBtn;
    this.recycler = recycler;
    this.refresh = refresh;
    this.refreshBg = refreshBg;
    this.rlConfirm = rlConfirm;
    this.rlPay = rlPay;
    this.rlSend = rlSend;
    this.scrollView = scrollView;
    this.stateFailInToolbar = stateFailInToolbar;
    this.stateInToolbar = stateInToolbar;
    this.stateInToolbarImage = stateInToolbarImage;
    this.titleInToolbar = titleInToolbar;
    this.toolbar = toolbar;
    this.tvAllOrder = tvAllOrder;
    this.tvCompanyName = tvCompanyName;
    this.tvConfirm = tvConfirm;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvHOrder = tvHOrder;
    this.tvName = tvName;
    this.tvPay = tvPay;
    this.tvSend = tvSend;
    this.userImageview = userImageview;
    this.userLinearlayout = userLinearlayout;
  }

  /**
   * Each abstract setter is implemented by the concrete binding, which decides whether a new value
   * marks the binding dirty and triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserInfo(@Nullable MineEntity userInfo);

  @Nullable
  public MineEntity getUserInfo() {
    return mUserInfo;
  }

  public abstract void setExpanedStaus(@Nullable Boolean expanedStaus);

  @Nullable
  public Boolean getExpanedStaus() {
    return mExpanedStaus;
  }

  public abstract void setHaveSellerSystem(@Nullable Boolean haveSellerSystem);

  @Nullable
  public Boolean getHaveSellerSystem() {
    return mHaveSellerSystem;
  }

  @NonNull
  public static MfMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: with attachToRoot true, the
    // inflated view is added to root.
    return ViewDataBinding.<MfMineFragmentBinding>inflateInternal(inflater, R.layout.mf_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MfMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller must add the returned view to a
    // hierarchy.
    return ViewDataBinding.<MfMineFragmentBinding>inflateInternal(inflater, R.layout.mf_mine_fragment, null, false, component);
  }

  public static MfMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mf_mine_fragment.
    return (MfMineFragmentBinding)bind(component, view, R.layout.mf_mine_fragment);
  }
}
