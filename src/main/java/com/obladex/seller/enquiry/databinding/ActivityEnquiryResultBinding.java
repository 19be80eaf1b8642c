/*
 * Abstract binding for the activity_enquiry_result layout. It holds the four views with ids as
 * public final fields, plus the bindable EnquiryResultViewModel, which only a subclass's
 * setViewModel assigns. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_enquiry_result. The short forms
 * supply DataBindingUtil's default component.
 */
package com.obladex.seller.enquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.enquiry.R;

public abstract class ActivityEnquiryResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivCancel;

  @NonNull
  public final android.widget.ImageView ivFinish;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected com.obladex.seller.enquiry.ui.enquiry.EnquiryResultViewModel mViewModel;

  protected ActivityEnquiryResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.ImageView ivCancel,
      android.widget.ImageView ivFinish,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCancel = ivCancel;
    this.ivFinish = ivFinish;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable com.obladex.seller.enquiry.ui.enquiry.EnquiryResultViewModel viewModel);

  @Nullable
  public com.obladex.seller.enquiry.ui.enquiry.EnquiryResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnquiryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component, keeping a single inflation
    // path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnquiryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the view is built against root but not added to it, so the
    // caller must add it.
    return ViewDataBinding.<ActivityEnquiryResultBinding>inflateInternal(inflater, R.layout.activity_enquiry_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnquiryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnquiryResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return ViewDataBinding.<ActivityEnquiryResultBinding>inflateInternal(inflater, R.layout.activity_enquiry_result, null, false, component);
  }

  public static ActivityEnquiryResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnquiryResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning the result binding for this layout id.
    return (ActivityEnquiryResultBinding)bind(component, view, R.layout.activity_enquiry_result);
  }
}
