/*
 * Exposes typed references to the views of the popup_select_enquiry_info_activity layout and
 * static ways to get an instance of them. The views are the cancel and confirm controls, the text
 * inputs, the title and the position row. The inflate overloads inflate that layout, optionally
 * into a parent, while bind wraps a view that was already inflated from it. The overloads without
 * a component pass the default binding component from DataBindingUtil. A concrete subclass finds
 * the views and supplies them through the protected constructor.
 */
package com.obladex.seller.enquiry.databinding;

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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.enquiry.R;

public abstract class PopupSelectEnquiryInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btCancel;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etNail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final TextView popTitle;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvPosition;

  /**
   * Each view reference is stored once and never reassigned; _localFieldCount tells
   * ViewDataBinding how many observed fields it must track for this binding.
   */
  protected PopupSelectEnquiryInfoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btCancel, Button btConfirm, EditText etNail, EditText etName,
      EditText etNo, EditText etNum, EditText etPrice, EditText etRemark, ImageView ivRight,
      LinearLayout llPosition, TextView popTitle, TextView tvBrand, TextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCancel = btCancel;
    this.btConfirm = btConfirm;
    this.etNail = etNail;
    this.etName = etName;
    this.etNo = etNo;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.etRemark = etRemark;
    this.ivRight = ivRight;
    this.llPosition = llPosition;
    this.popTitle = popTitle;
    this.tvBrand = tvBrand;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static PopupSelectEnquiryInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so root and attachToRoot
    // keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectEnquiryInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this method can only build bindings for this one popup
    // layout.
    return ViewDataBinding.<PopupSelectEnquiryInfoActivityBinding>inflateInternal(inflater, R.layout.popup_select_enquiry_info_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectEnquiryInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectEnquiryInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and has
    // no layout params from a parent.
    return ViewDataBinding.<PopupSelectEnquiryInfoActivityBinding>inflateInternal(inflater, R.layout.popup_select_enquiry_info_activity, null, false, component);
  }

  public static PopupSelectEnquiryInfoActivityBinding bind(@NonNull View view) {
    // The view should come from this layout, because bind looks up the binding by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectEnquiryInfoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup by this layout id produces this binding type.
    return (PopupSelectEnquiryInfoActivityBinding)bind(component, view, R.layout.popup_select_enquiry_info_activity);
  }
}
