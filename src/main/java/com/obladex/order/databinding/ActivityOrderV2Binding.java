/*
 * Data-binding class for the activity_order_v2 layout, holding public final references to its
 * views and a bindable OrderV2ViewModel field. Instances come from the static inflate or bind
 * methods, which all reach ViewDataBinding with R.layout.activity_order_v2. The overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent() along. A concrete subclass must
 * implement setViewModel, which stores into mViewModel, the field getViewModel returns.
 */
package com.obladex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obladex.order.R;
import com.obladex.order.ui.confirm.OrderV2ViewModel;
import com.obladex.res.widget.MarqueeTextView;

/**
 * Abstract, so callers get a concrete subclass back from inflate or bind and never construct it
 * directly.
 */
public abstract class ActivityOrderV2Binding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor; the NonNull annotations mean callers
   * need no null check before using them.
   */
  @NonNull
  public final ImageView addressLine;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CheckBox cb2;

  @NonNull
  public final AppBarLayout headLine;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView ll1;

  @NonNull
  public final NestedScrollView nsc;

  @NonNull
  public final TextView priceDot;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final ConstraintLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final LinearLayoutCompat rl4;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlBottomAddress;

  @NonNull
  public final RelativeLayout rlCoin;

  @NonNull
  public final RelativeLayout rlInvoice;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBottomAddress;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvHPrice;

  @NonNull
  public final TextView tvI;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  /**
   * Stays null until setViewModel is called with a non-null model; protected so the implementing
   * subclass can write it.
   */
  @Bindable
  protected OrderV2ViewModel mViewModel;

  /**
   * The view parameters are positional, so whatever calls this constructor must pass them in
   * exactly this order or fields get the wrong views.
   */
  protected ActivityOrderV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressLine, Button btConfirm, CheckBox cb2, AppBarLayout headLine, ImageView iv4,
      ImageView ivBack, ImageView ivLocation, TextView ll1, NestedScrollView nsc, TextView priceDot,
      TextView priceUnit, RecyclerView recycler, ImageView rightImg, ConstraintLayout rl2,
      RelativeLayout rl3, LinearLayoutCompat rl4, RelativeLayout rlAddress,
      RelativeLayout rlBottomAddress, RelativeLayout rlCoin, RelativeLayout rlInvoice,
      Toolbar toolBar, TextView tvAddress, TextView tvBottomAddress, TextView tvCoin,
      TextView tvConfirm, TextView tvCoupon, TextView tvHPrice, TextView tvI, TextView tvInfo,
      TextView tvName, TextView tvNeed, TextView tvPhone, TextView tvPrice,
      MarqueeTextView tvToolbarTitle) {
    // Base state (component, root view, count of observed local fields) is set up before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressLine = addressLine;
    this.btConfirm = btConfirm;
    this.cb2 = cb2;
    this.headLine = headLine;
    this.iv4 = iv4;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ll1 = ll1;
    this.nsc = nsc;
    this.priceDot = priceDot;
    this.priceUnit = priceUnit;
    this.recycler = recycler;
    this.rightImg = rightImg;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rlAddress = rlAddress;
    this.rlBottomAddress = rlBottomAddress;
    this.rlCoin = rlCoin;
    this.rlInvoice = rlInvoice;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvBottomAddress = tvBottomAddress;
    this.tvCoin = tvCoin;
    this.tvConfirm = tvConfirm;
    this.tvCoupon = tvCoupon;
    this.tvHPrice = tvHPrice;
    this.tvI = tvI;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvNeed = tvNeed;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Takes null, which clears the model; the subclass decides how the new value reaches the views.
   */
  public abstract void setViewModel(@Nullable OrderV2ViewModel viewModel);

  @Nullable
  public OrderV2ViewModel getViewModel() {
    // Returns null if setViewModel has not yet been given a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot act as in LayoutInflater.inflate: a non-null root supplies layout
    // params, and true also adds the view to it.
    return ViewDataBinding.<ActivityOrderV2Binding>inflateInternal(inflater, R.layout.activity_order_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // For when no parent is known; goes through the component overload, which uses a null root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the inflated tree unparented, so the caller must attach it, for
    // example with setContentView.
    return ViewDataBinding.<ActivityOrderV2Binding>inflateInternal(inflater, R.layout.activity_order_v2, null, false, component);
  }

  public static ActivityOrderV2Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type; the
    // layout id tells it which layout the view came from.
    return (ActivityOrderV2Binding)bind(component, view, R.layout.activity_order_v2);
  }
}
