/*
 * Declares the view references and the view model variable for the support coupon screen, plus the
 * factory methods that create a binding for the activity_support_coupon layout. Each view is
 * handed in once through the constructor and kept in a public final field, so callers reach views
 * directly instead of looking them up. The concrete subclass supplies setViewModel, and
 * getViewModel returns whatever was last stored in mViewModel. The inflate overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one,
 * which call ViewDataBinding.inflateInternal with this layout; bind follows the same two-step
 * route through the base class's bind.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obladex.item.ui.store.SupportCouponViewModel;
import com.obladex.res.widget.CustomerErrorView;

public abstract class ActivitySupportCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final CustomerErrorView cev;

  /**
   * This is the root of the layout: the concrete binding fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCartB;

  @NonNull
  public final ImageView ivCartW;

  @NonNull
  public final ImageView ivFinishB;

  @NonNull
  public final ImageView ivFinishW;

  @NonNull
  public final ImageView ivMb;

  @NonNull
  public final ImageView ivScanB;

  @NonNull
  public final ImageView ivScanW;

  @NonNull
  public final LinearLayout llB;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Its visibility follows the view model's showRightError value each time bindings run, opposite
   * to the unnamed LinearLayout in slot 4.
   */
  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final LinearLayout llW;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvCategory;

  /**
   * Both search EditTexts are two-way bound in the concrete binding to the same key field, so text
   * typed in one is copied into the other.
   */
  @NonNull
  public final EditText tvSearchB;

  @NonNull
  public final EditText tvSearchW;

  @NonNull
  public final View v1;

  @Bindable
  protected SupportCouponViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for change
   * tracking; the concrete binding passes 2. Views must arrive in parameter order, because two
   * views of the same type swapped here would still compile.
   */
  protected ActivitySupportCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, Button btReset, CustomerErrorView cev, DrawerLayout dl, ImageView ivBg,
      ImageView ivCartB, ImageView ivCartW, ImageView ivFinishB, ImageView ivFinishW,
      ImageView ivMb, ImageView ivScanB, ImageView ivScanW, LinearLayout llB, LinearLayout llBottom,
      LinearLayout llNoData, LinearLayout llW, RecyclerView recycler, SmartRefreshLayout refresh,
      RecyclerView rvBrand, RecyclerView rvCar, RecyclerView rvCategory, TextView tvBrand,
      TextView tvCar, TextView tvCategory, EditText tvSearchB, EditText tvSearchW, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.cev = cev;
    this.dl = dl;
    this.ivBg = ivBg;
    this.ivCartB = ivCartB;
    this.ivCartW = ivCartW;
    this.ivFinishB = ivFinishB;
    this.ivFinishW = ivFinishW;
    this.ivMb = ivMb;
    this.ivScanB = ivScanB;
    this.ivScanW = ivScanW;
    this.llB = llB;
    this.llBottom = llBottom;
    this.llNoData = llNoData;
    this.llW = llW;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rvBrand = rvBrand;
    this.rvCar = rvCar;
    this.rvCategory = rvCategory;
    this.tvBrand = tvBrand;
    this.tvCar = tvCar;
    this.tvCategory = tvCategory;
    this.tvSearchB = tvSearchB;
    this.tvSearchW = tvSearchW;
    this.v1 = v1;
  }

  public abstract void setViewModel(@Nullable SupportCouponViewModel viewModel);

  @Nullable
  public SupportCouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivitySupportCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySupportCouponBinding>inflateInternal(inflater, R.layout.activity_support_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySupportCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySupportCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySupportCouponBinding>inflateInternal(inflater, R.layout.activity_support_coupon, null, false, component);
  }

  @NonNull
  public static ActivitySupportCouponBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_support_coupon rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySupportCouponBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base class returning a binding made for this layout id.
    return (ActivitySupportCouponBinding)bind(component, view, R.layout.activity_support_coupon);
  }
}
