/*
 * Holds typed references to the views of the item_inquiry_form_list layout, plus an int status
 * that a subclass turns into view changes. The inflate overloads create that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Any overload without a component argument passes
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is handed, so a
 * concrete subclass has to find them and implement setStatus.
 */
package com.obladex.inquiry.databinding;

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

import com.obladex.inquiry.R;
import com.obladex.res.widget.round.RoundedImageView;

public abstract class ItemInquiryFormListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btOver;

  @NonNull
  public final TextView btStop;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final View view1;

  @Bindable
  protected int mStatus;

  protected ItemInquiryFormListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btOver, TextView btStop, RoundedImageView headImg, ImageView imgStatus,
      ConstraintLayout llRoot, TextView tvCarInfo, TextView tvCount, TextView tvNo, TextView tvTime,
      TextView tvTitle, TextView tvUser, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btOver = btOver;
    this.btStop = btStop;
    this.headImg = headImg;
    this.imgStatus = imgStatus;
    this.llRoot = llRoot;
    this.tvCarInfo = tvCarInfo;
    this.tvCount = tvCount;
    this.tvNo = tvNo;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUser = tvUser;
    this.view1 = view1;
  }

  /**
   * The subclass decides how a status value changes the views and when the views are refreshed.
   */
  public abstract void setStatus(int status);

  public int getStatus() {
    return mStatus;
  }

  @NonNull
  public static ItemInquiryFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated view is added to root or only
    // used to size it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInquiryFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInquiryFormListBinding>inflateInternal(inflater, R.layout.item_inquiry_form_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInquiryFormListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInquiryFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned binding's root is detached
    // and must be added to a parent by the caller.
    return ViewDataBinding.<ItemInquiryFormListBinding>inflateInternal(inflater, R.layout.item_inquiry_form_list, null, false, component);
  }

  public static ItemInquiryFormListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInquiryFormListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding; the view passed in
    // is expected to be the root of item_inquiry_form_list.
    return (ItemInquiryFormListBinding)bind(component, view, R.layout.item_inquiry_form_list);
  }
}
