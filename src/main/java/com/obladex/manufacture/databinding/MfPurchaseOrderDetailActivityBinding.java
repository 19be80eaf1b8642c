/*
 * Declares typed view handles for the purchase-order detail layout, its two bindable variables (a
 * detail view model and a PurchaseContent), and the static entry points that create a binding for
 * it. Subclasses supply the concrete setters and pass each view in through the constructor. The
 * fields are final, so the handles never change after construction. Every inflate and bind
 * overload ends in the data binding library's inflateInternal or bind with the
 * mf_purchase_order_detail_activity layout, using DataBindingUtil's default component when none is
 * given.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.base.widget.EllipsisTextView;
import com.obladex.manufacture.R;
import com.obladex.manufacture.entity.PurchaseContent;
import com.obladex.manufacture.ui.purchase.PurchaseOrderDetailViewModel;
import com.obladex.res.widget.MarqueeTextView;

public abstract class MfPurchaseOrderDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final View breakLine;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView expendText;

  @NonNull
  public final TextView factoryCount;

  @NonNull
  public final RecyclerView factoryRecycler;

  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView order;

  @NonNull
  public final ImageView orderStatusImg;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView purchaseContentText;

  @NonNull
  public final TextView purchaseCount;

  @NonNull
  public final TextView purchaseCountUnit;

  /**
   * purchaseOemText and tvToolbarTitle use the project's own text view classes, so a subclass must
   * hand in views of exactly those types.
   */
  @NonNull
  public final com.obladex.base.widget.EllipsisTextView purchaseOemText;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final com.obladex.res.widget.MarqueeTextView tvToolbarTitle;

  /**
   * Both variables are protected and change only through the abstract setters; the getters return
   * whatever was last stored, which may be null.
   */
  @Bindable
  protected PurchaseOrderDetailViewModel mViewModel;

  @Bindable
  protected PurchaseContent mDetail;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass may register
   * for change tracking. The view arguments follow the field order, not the order of the slots
   * they come from.
   */
  protected MfPurchaseOrderDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, View breakLine, TextView categoryText,
      TextView expendText, TextView factoryCount, RecyclerView factoryRecycler,
      RecyclerView imgRecycler, ImageView ivBack, TextView order, ImageView orderStatusImg,
      TextView orderText, TextView price, TextView priceText, TextView purchaseContentText,
      TextView purchaseCount, TextView purchaseCountUnit, EllipsisTextView purchaseOemText,
      TextView time, TextView timeText, Toolbar toolBar, TextView tvConfirm,
      MarqueeTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.breakLine = breakLine;
    this.categoryText = categoryText;
    this.expendText = expendText;
    this.factoryCount = factoryCount;
    this.factoryRecycler = factoryRecycler;
    this.imgRecycler = imgRecycler;
    this.ivBack = ivBack;
    this.order = order;
    this.orderStatusImg = orderStatusImg;
    this.orderText = orderText;
    this.price = price;
    this.priceText = priceText;
    this.purchaseContentText = purchaseContentText;
    this.purchaseCount = purchaseCount;
    this.purchaseCountUnit = purchaseCountUnit;
    this.purchaseOemText = purchaseOemText;
    this.time = time;
    this.timeText = timeText;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * The base class only declares this; each implementation decides whether setting it schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PurchaseOrderDetailViewModel viewModel);

  @Nullable
  public PurchaseOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDetail(@Nullable PurchaseContent detail);

  @Nullable
  public PurchaseContent getDetail() {
    return mDetail;
  }

  @NonNull
  public static MfPurchaseOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the four-argument form with the default component, so there is a single path
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfPurchaseOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfPurchaseOrderDetailActivityBinding>inflateInternal(inflater, R.layout.mf_purchase_order_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MfPurchaseOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the delegate passes a null root and attachToRoot false, so the
    // caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfPurchaseOrderDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MfPurchaseOrderDetailActivityBinding>inflateInternal(inflater, R.layout.mf_purchase_order_detail_activity, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout rather than inflating a new one; the
   * result is cast to this type.
   */
  public static MfPurchaseOrderDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfPurchaseOrderDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MfPurchaseOrderDetailActivityBinding)bind(component, view, R.layout.mf_purchase_order_detail_activity);
  }
}
