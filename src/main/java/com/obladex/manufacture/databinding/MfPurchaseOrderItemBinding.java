/*
 * Declares the typed handle for the purchase-order list item layout: one final field per view
 * reached by id, plus the bindable enableStatus value whose setter a subclass supplies. The static
 * inflate overloads create the views from R.layout.mf_purchase_order_item and return the binding,
 * and bind wraps a view already inflated from that layout. The shorter overloads pass
 * DataBindingUtil's default component to the deprecated ones that take it explicitly.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.manufacture.R;

public abstract class MfPurchaseOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView btStop;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final ImageView manufactureTalkedImg;

  @NonNull
  public final TextView oem;

  @NonNull
  public final TextView purchaseCountUnit;

  @NonNull
  public final TextView purchaseNum;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvOem;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final View view1;

  /**
   * Holds the last value given to setEnableStatus; it is null until then, and getEnableStatus
   * returns it unchanged.
   */
  @Bindable
  protected Boolean mEnableStatus;

  /**
   * Receives each view already resolved by the subclass and keeps it in the matching final field;
   * _localFieldCount, the number of observable fields the subclass tracks, goes straight to
   * ViewDataBinding.
   */
  protected MfPurchaseOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btStop, TextView content, ConstraintLayout llRoot, ImageView manufactureTalkedImg,
      TextView oem, TextView purchaseCountUnit, TextView purchaseNum, TextView tvCarInfo,
      TextView tvCount, TextView tvNo, TextView tvOem, TextView tvTime, TextView userName,
      TextView userNameText, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStop = btStop;
    this.content = content;
    this.llRoot = llRoot;
    this.manufactureTalkedImg = manufactureTalkedImg;
    this.oem = oem;
    this.purchaseCountUnit = purchaseCountUnit;
    this.purchaseNum = purchaseNum;
    this.tvCarInfo = tvCarInfo;
    this.tvCount = tvCount;
    this.tvNo = tvNo;
    this.tvOem = tvOem;
    this.tvTime = tvTime;
    this.userName = userName;
    this.userNameText = userNameText;
    this.view1 = view1;
  }

  /**
   * Implemented by MfPurchaseOrderItemBindingImpl, which stores the value and schedules a rebind
   * so the row colours follow it.
   */
  public abstract void setEnableStatus(@Nullable Boolean EnableStatus);

  @Nullable
  public Boolean getEnableStatus() {
    return mEnableStatus;
  }

  @NonNull
  public static MfPurchaseOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new item view is added to root; with false, root only supplies
    // layout parameters, the usual choice inside a RecyclerView adapter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfPurchaseOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfPurchaseOrderItemBinding>inflateInternal(inflater, R.layout.mf_purchase_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static MfPurchaseOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfPurchaseOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container until it is added
    // to one.
    return ViewDataBinding.<MfPurchaseOrderItemBinding>inflateInternal(inflater, R.layout.mf_purchase_order_item, null, false, component);
  }

  public static MfPurchaseOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfPurchaseOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and narrows it to this type.
    return (MfPurchaseOrderItemBinding)bind(component, view, R.layout.mf_purchase_order_item);
  }
}
