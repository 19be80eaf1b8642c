/*
 * Holds view references and four bindable variables for a second support coupon screen, built from
 * the activity_support_coupon_v2 layout with an app bar, toolbar, drawer and three further
 * RecyclerViews. The view model and each of the three Boolean flags pair an abstract setter, left
 * to the concrete binding, with a getter that returns the stored field. Views reach their fields
 * only through the constructor, which must receive them in its declared parameter order. The
 * inflate and bind factories route through DataBindingUtil's default component and then
 * ViewDataBinding.inflateInternal or bind with this layout id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.item.R;
import com.obladex.item.ui.store.SupportCouponV2ViewModel;
import com.obladex.res.widget.CustomerErrorView;

public abstract class ActivitySupportCouponV2Binding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final Button btUse;

  @NonNull
  public final Button btUse1;

  @NonNull
  public final CustomerErrorView cev;

  @NonNull
  public final CoordinatorLayout coordinatorRootLayout;

  @NonNull
  public final ImageView couponImg;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final ImageView ivCartW;

  @NonNull
  public final ImageView ivScanW;

  @NonNull
  public final ImageView ivShareW;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout ll1Head;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll2Head;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llW;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarCloseBtn;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvScope;

  /**
   * Only one search EditText exists here, whereas the first coupon binding also has tvSearchB.
   */
  @NonNull
  public final EditText tvSearchW;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @Bindable
  protected SupportCouponV2ViewModel mViewModel;

  /**
   * The three flags are boxed Boolean, so null is a possible value distinct from false, and any
   * code that unboxes them must handle null.
   */
  @Bindable
  protected Boolean mSelectState;

  @Bindable
  protected Boolean mHiddenPrice;

  @Bindable
  protected Boolean mEnableButton;

  /**
   * Forty-five views follow _localFieldCount in the same order the fields are declared. Swapping
   * two views of the same type still compiles but puts the wrong view in the field.
   */
  protected ActivitySupportCouponV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Button btConfirm, Button btReset, Button btUse,
      Button btUse1, CustomerErrorView cev, CoordinatorLayout coordinatorRootLayout,
      ImageView couponImg, DrawerLayout dl, ImageView ivCartW, ImageView ivScanW,
      ImageView ivShareW, LinearLayout ll1, RelativeLayout ll1Head, LinearLayout ll2,
      LinearLayout ll2Head, LinearLayout ll3, LinearLayout llBottom, LinearLayout llNoData,
      LinearLayout llW, RecyclerView recycler, SmartRefreshLayout refresh, RelativeLayout rl2,
      RecyclerView rvBrand, RecyclerView rvCar, RecyclerView rvCategory, Toolbar toolbar,
      ImageView toolbarCloseBtn, CollapsingToolbarLayout toolbarLayout, TextView tvBrand,
      TextView tvBuy, TextView tvCar, TextView tvCart, TextView tvCategory, TextView tvDes,
      TextView tvName, TextView tvPrice, TextView tvPrice1, TextView tvPrice2, TextView tvScope,
      EditText tvSearchW, TextView tvTime, TextView tvType, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.btUse = btUse;
    this.btUse1 = btUse1;
    this.cev = cev;
    this.coordinatorRootLayout = coordinatorRootLayout;
    this.couponImg = couponImg;
    this.dl = dl;
    this.ivCartW = ivCartW;
    this.ivScanW = ivScanW;
    this.ivShareW = ivShareW;
    this.ll1 = ll1;
    this.ll1Head = ll1Head;
    this.ll2 = ll2;
    this.ll2Head = ll2Head;
    this.ll3 = ll3;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.llW = llW;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl2 = rl2;
    this.rvBrand = rvBrand;
    this.rvCar = rvCar;
    this.rvCategory = rvCategory;
    this.toolbar = toolbar;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.toolbarLayout = toolbarLayout;
    this.tvBrand = tvBrand;
    this.tvBuy = tvBuy;
    this.tvCar = tvCar;
    this.tvCart = tvCart;
    this.tvCategory = tvCategory;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvScope = tvScope;
    this.tvSearchW = tvSearchW;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.v1 = v1;
    this.v2 = v2;
  }

  public abstract void setViewModel(@Nullable SupportCouponV2ViewModel viewModel);

  @Nullable
  public SupportCouponV2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so how a new value reaches the views is up to the concrete binding. getSelectState
   * only reports the stored field, which may be null.
   */
  public abstract void setSelectState(@Nullable Boolean selectState);

  @Nullable
  public Boolean getSelectState() {
    return mSelectState;
  }

  public abstract void setHiddenPrice(@Nullable Boolean hiddenPrice);

  @Nullable
  public Boolean getHiddenPrice() {
    return mHiddenPrice;
  }

  public abstract void setEnableButton(@Nullable Boolean enableButton);

  @Nullable
  public Boolean getEnableButton() {
    return mEnableButton;
  }

  @NonNull
  public static ActivitySupportCouponV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportCouponV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This deprecated route takes an explicit component; the overload above forwards here with
    // DataBindingUtil's default component.
    return ViewDataBinding.<ActivitySupportCouponV2Binding>inflateInternal(inflater, R.layout.activity_support_coupon_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportCouponV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportCouponV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view.
    return ViewDataBinding.<ActivitySupportCouponV2Binding>inflateInternal(inflater, R.layout.activity_support_coupon_v2, null, false, component);
  }

  @NonNull
  public static ActivitySupportCouponV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportCouponV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from activity_support_coupon_v2. The cast relies on the base
    // class returning a binding for that layout.
    return (ActivitySupportCouponV2Binding)bind(component, view, R.layout.activity_support_coupon_v2);
  }
}
