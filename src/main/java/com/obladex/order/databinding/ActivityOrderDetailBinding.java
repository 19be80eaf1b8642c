/*
 * Holds typed references to the views of the activity_order_detail layout, together with an
 * OrderDetailViewModel slot. The constructor receives every view at once, already found in the
 * inflated tree, and stores each in a public final field, so callers reach views without id
 * lookups. The static inflate and bind methods all end in ViewDataBinding with
 * R.layout.activity_order_detail. setViewModel is left to the concrete subclass.
 */
package com.obladex.order.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.order.R;
import com.obladex.order.ui.list.OrderDetailViewModel;
import com.obladex.res.widget.CircleImageView;
import com.obladex.res.widget.countdown.CountdownView;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

  /**
   * Each field's type fixes what the subclass casts from its bindings array, so a change of view
   * class in the layout must be mirrored here.
   */
  @NonNull public final Button bt1;

  @NonNull public final Button bt2;

  @NonNull public final Button bt3;

  @NonNull public final Button bt4;

  @NonNull public final Button bt5;

  /**
   * cv and cvTime have the CountdownView type from the res widget package, so its API applies to
   * them rather than a platform widget's.
   */
  @NonNull public final CountdownView cv;

  @NonNull public final CountdownView cvTime;

  @NonNull public final ImageView ivClose;

  @NonNull public final ImageView ivLocation;

  /**
   * ivLogo is a CircleImageView from the res widget package, unlike the plain ImageView fields
   * around it.
   */
  @NonNull public final CircleImageView ivLogo;

  @NonNull public final ImageView ivOpen;

  @NonNull public final ImageView ivSellerImg;

  @NonNull public final LinearLayout llAssemble;

  @NonNull public final LinearLayout llBottom;

  @NonNull public final LinearLayout llDown;

  @NonNull public final LinearLayout llLink;

  @NonNull public final LinearLayout llPicture;

  @NonNull public final RecyclerView recycler;

  /**
   * refresh has the SmartRefreshLayout type from com.scwang.smartrefresh.layout, so refresh
   * control goes through that library's API.
   */
  @NonNull public final SmartRefreshLayout refresh;

  @NonNull public final RelativeLayout rl1;

  @NonNull public final RelativeLayout rl2;

  @NonNull public final RelativeLayout rl3;

  @NonNull public final RelativeLayout rl4;

  @NonNull public final RelativeLayout rlAddress;

  @NonNull public final RelativeLayout rlBg;

  /**
   * rlDis is declared as a LinearLayout while the other rl fields are RelativeLayout, so casting
   * it to RelativeLayout would fail.
   */
  @NonNull public final LinearLayout rlDis;

  @NonNull public final RelativeLayout rlNo;

  @NonNull public final RelativeLayout rlShop;

  @NonNull public final RelativeLayout rlType;

  /**
   * Each tv field, including paired names such as tvNo and tvHNo, holds its own separate TextView.
   */
  @NonNull public final TextView tvAPrice;

  @NonNull public final TextView tvActualPrice;

  @NonNull public final TextView tvAddress;

  @NonNull public final TextView tvDx;

  @NonNull public final TextView tvHActualPrice;

  @NonNull public final TextView tvHAll;

  @NonNull public final TextView tvHDx;

  @NonNull public final TextView tvHNo;

  @NonNull public final TextView tvHNo1;

  @NonNull public final TextView tvHOrder;

  @NonNull public final TextView tvHWl;

  @NonNull public final TextView tvInfo;

  @NonNull public final TextView tvInvoice;

  @NonNull public final TextView tvLogistics;

  @NonNull public final TextView tvName;

  @NonNull public final TextView tvNo;

  @NonNull public final TextView tvNo1;

  @NonNull public final TextView tvOrder;

  @NonNull public final TextView tvPhone;

  @NonNull public final TextView tvPrice;

  @NonNull public final TextView tvShopName;

  @NonNull public final TextView tvState;

  @NonNull public final TextView tvTitle;

  @NonNull public final TextView tvWl;

  /**
   * These four are typed as the base View class, so only View methods apply to them without a
   * cast.
   */
  @NonNull public final View view1;

  @NonNull public final View view3;

  @NonNull public final View view4;

  @NonNull public final View view5;

  /**
   * Protected, so subclasses write it through setViewModel; getViewModel returns it, and it is
   * null until set.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * Parameter order is a contract with the subclass's super call. Adjacent views of the same type,
   * such as bt1 and bt2, would compile if swapped and would silently bind the wrong widgets.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bt1, Button bt2, Button bt3, Button bt4, Button bt5, CountdownView cv,
      CountdownView cvTime, ImageView ivClose, ImageView ivLocation, CircleImageView ivLogo,
      ImageView ivOpen, ImageView ivSellerImg, LinearLayout llAssemble, LinearLayout llBottom,
      LinearLayout llDown, LinearLayout llLink, LinearLayout llPicture, RecyclerView recycler,
      SmartRefreshLayout refresh, RelativeLayout rl1, RelativeLayout rl2, RelativeLayout rl3,
      RelativeLayout rl4, RelativeLayout rlAddress, RelativeLayout rlBg, LinearLayout rlDis,
      RelativeLayout rlNo, RelativeLayout rlShop, RelativeLayout rlType, TextView tvAPrice,
      TextView tvActualPrice, TextView tvAddress, TextView tvDx, TextView tvHActualPrice,
      TextView tvHAll, TextView tvHDx, TextView tvHNo, TextView tvHNo1, TextView tvHOrder,
      TextView tvHWl, TextView tvInfo, TextView tvInvoice, TextView tvLogistics, TextView tvName,
      TextView tvNo, TextView tvNo1, TextView tvOrder, TextView tvPhone, TextView tvPrice,
      TextView tvShopName, TextView tvState, TextView tvTitle, TextView tvWl, View view1,
      View view3, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.bt4 = bt4;
    this.bt5 = bt5;
    this.cv = cv;
    this.cvTime = cvTime;
    this.ivClose = ivClose;
    this.ivLocation = ivLocation;
    this.ivLogo = ivLogo;
    this.ivOpen = ivOpen;
    this.ivSellerImg = ivSellerImg;
    this.llAssemble = llAssemble;
    this.llBottom = llBottom;
    this.llDown = llDown;
    this.llLink = llLink;
    this.llPicture = llPicture;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rlAddress = rlAddress;
    this.rlBg = rlBg;
    this.rlDis = rlDis;
    this.rlNo = rlNo;
    this.rlShop = rlShop;
    this.rlType = rlType;
    this.tvAPrice = tvAPrice;
    this.tvActualPrice = tvActualPrice;
    this.tvAddress = tvAddress;
    this.tvDx = tvDx;
    this.tvHActualPrice = tvHActualPrice;
    this.tvHAll = tvHAll;
    this.tvHDx = tvHDx;
    this.tvHNo = tvHNo;
    this.tvHNo1 = tvHNo1;
    this.tvHOrder = tvHOrder;
    this.tvHWl = tvHWl;
    this.tvInfo = tvInfo;
    this.tvInvoice = tvInvoice;
    this.tvLogistics = tvLogistics;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvNo1 = tvNo1;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvWl = tvWl;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null, and attachToRoot decides whether
    // the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches inflateInternal with R.layout.activity_order_detail, which builds
    // the concrete binding for that layout.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating without a parent: it passes null and false through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Binds an existing activity_order_detail view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this layout's binding class.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
