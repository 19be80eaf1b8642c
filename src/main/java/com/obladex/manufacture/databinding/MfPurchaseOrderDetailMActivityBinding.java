/*
 * Holds typed references to the views of the mf_purchase_order_detail_m_activity layout and to
 * three bindable variables: a view model, a purchase content detail and a nullable Boolean flag.
 * Callers get an instance through a static inflate method, which builds the layout from a
 * LayoutInflater, or through bind, which wraps a view already built from that layout. Every
 * factory ends in a ViewDataBinding call with that same layout resource. Each view reference is
 * set once in the constructor and stays final, while the variables are read through getters here
 * and written through abstract setters that a concrete subclass implements.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.base.widget.EllipsisTextView;
import com.obladex.manufacture.R;
import com.obladex.manufacture.entity.PurchaseManufactureContent;
import com.obladex.manufacture.ui.purchase.PurchaseOrderDetailViewModel;
import com.obladex.res.widget.MarqueeTextView;

/**
 * Declared abstract, so instances come only from the static factories below, which return a
 * concrete subclass typed as this class.
 */
public abstract class MfPurchaseOrderDetailMActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayoutCompat bottomLine;

  @NonNull
  public final View breakLine;

  @NonNull
  public final ImageView callPhoneBtn;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView connectBtn;

  @NonNull
  public final LinearLayoutCompat connectLine;

  @NonNull
  public final RecyclerView connectRecycler;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerNameText;

  @NonNull
  public final TextView expendText;

  @NonNull
  public final TextView getPhoneBtn;

  @NonNull
  public final RecyclerView imgRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mfTextview2;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView postCardBtn;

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

  @NonNull
  public final EllipsisTextView purchaseOemText;

  @NonNull
  public final TextView takeOrderBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  /**
   * Backing fields for the bindable variables; the getters return the stored value as is, which
   * may be null.
   */
  @Bindable
  protected PurchaseOrderDetailViewModel mViewModel;

  @Bindable
  protected PurchaseManufactureContent mDetail;

  /**
   * A boxed Boolean, so null is a third state apart from true and false; code reading getIsM0 must
   * check for null before unboxing it.
   */
  @Bindable
  protected Boolean mIsM0;

  /**
   * Passes the binding component, the root view and the count of locally observed fields to
   * ViewDataBinding, then takes one argument per view in the same order as the fields. Swapping
   * two arguments of the same type would still compile but would point a field at the wrong view.
   */
  protected MfPurchaseOrderDetailMActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, LinearLayoutCompat bottomLine, View breakLine,
      ImageView callPhoneBtn, TextView categoryText, TextView connectBtn,
      LinearLayoutCompat connectLine, RecyclerView connectRecycler, TextView customerName,
      TextView customerNameText, TextView expendText, TextView getPhoneBtn,
      RecyclerView imgRecycler, ImageView ivBack, TextView mfTextview2, TextView order,
      TextView orderText, TextView phone, TextView phoneText, TextView postCardBtn, TextView price,
      TextView priceText, TextView purchaseContentText, TextView purchaseCount,
      TextView purchaseCountUnit, EllipsisTextView purchaseOemText, TextView takeOrderBtn,
      TextView time, TextView timeText, Toolbar toolBar, MarqueeTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.bottomLine = bottomLine;
    this.breakLine = breakLine;
    this.callPhoneBtn = callPhoneBtn;
    this.categoryText = categoryText;
    this.connectBtn = connectBtn;
    this.connectLine = connectLine;
    this.connectRecycler = connectRecycler;
    this.customerName = customerName;
    this.customerNameText = customerNameText;
    this.expendText = expendText;
    this.getPhoneBtn = getPhoneBtn;
    this.imgRecycler = imgRecycler;
    this.ivBack = ivBack;
    this.mfTextview2 = mfTextview2;
    this.order = order;
    this.orderText = orderText;
    this.phone = phone;
    this.phoneText = phoneText;
    this.postCardBtn = postCardBtn;
    this.price = price;
    this.priceText = priceText;
    this.purchaseContentText = purchaseContentText;
    this.purchaseCount = purchaseCount;
    this.purchaseCountUnit = purchaseCountUnit;
    this.purchaseOemText = purchaseOemText;
    this.takeOrderBtn = takeOrderBtn;
    this.time = time;
    this.timeText = timeText;
    this.toolBar = toolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Abstract, so each concrete subclass decides how a new view model is stored and applied to the
   * views; getViewModel only reads mViewModel.
   */
  public abstract void setViewModel(@Nullable PurchaseOrderDetailViewModel viewModel);

  @Nullable
  public PurchaseOrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDetail(@Nullable PurchaseManufactureContent detail);

  @Nullable
  public PurchaseManufactureContent getDetail() {
    return mDetail;
  }

  /**
   * Accepts null, matching the boxed mIsM0 field.
   */
  public abstract void setIsM0(@Nullable Boolean isM0);

  @Nullable
  public Boolean getIsM0() {
    return mIsM0;
  }

  @NonNull
  public static MfPurchaseOrderDetailMActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so this is the overload to use when no custom
    // binding component is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfPurchaseOrderDetailMActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is false, root only
    // supplies layout parameters and the inflated root view is not added to it.
    return ViewDataBinding.<MfPurchaseOrderDetailMActivityBinding>inflateInternal(inflater, R.layout.mf_purchase_order_detail_m_activity, root, attachToRoot, component);
  }

  /**
   * The single-argument form inflates with no parent, which suits a layout that is later set as a
   * whole screen's content.
   */
  @NonNull
  public static MfPurchaseOrderDetailMActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfPurchaseOrderDetailMActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no layout parameters from a parent until
    // it is added to one.
    return ViewDataBinding.<MfPurchaseOrderDetailMActivityBinding>inflateInternal(inflater, R.layout.mf_purchase_order_detail_m_activity, null, false, component);
  }

  /**
   * The view must come from mf_purchase_order_detail_m_activity, since the lookup below is tied to
   * that layout resource.
   */
  public static MfPurchaseOrderDetailMActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfPurchaseOrderDetailMActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind returned a binding for this layout, which holds when the view
    // was built from mf_purchase_order_detail_m_activity.
    return (MfPurchaseOrderDetailMActivityBinding)bind(component, view, R.layout.mf_purchase_order_detail_m_activity);
  }
}
