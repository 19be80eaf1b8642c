/*
 * Typed handle on the fragment_seller_inquiry_msg layout, carrying no views by id and no
 * variables, only the root the base class keeps. The static methods come in pairs. The short form
 * fills in DataBindingUtil's default component and calls the long form. The long form asks the
 * data-binding runtime to inflate or bind by layout id and returns the subclass it builds.
 */
package com.obladex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.im.R;

/**
 * Holds the views of R.layout.fragment_seller_inquiry_msg that have ids.
 */
public abstract class FragmentSellerInquiryMsgBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected FragmentSellerInquiryMsgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentSellerInquiryMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root lends the inflated view its layout params even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerInquiryMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerInquiryMsgBinding>inflateInternal(inflater, R.layout.fragment_seller_inquiry_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellerInquiryMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerInquiryMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerInquiryMsgBinding>inflateInternal(inflater, R.layout.fragment_seller_inquiry_msg, null, false, component);
  }

  public static FragmentSellerInquiryMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerInquiryMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_seller_inquiry_msg.
    return (FragmentSellerInquiryMsgBinding)bind(component, view, R.layout.fragment_seller_inquiry_msg);
  }
}
