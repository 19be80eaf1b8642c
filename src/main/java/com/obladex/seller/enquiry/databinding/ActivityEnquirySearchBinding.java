/*
 * Abstract binding for the activity_enquiry_search layout. It exposes the search EditText and the
 * cancel TextView as fields, plus a bindable NoViewModel set through a subclass's setViewModel.
 * Its static inflate and bind overloads all pass R.layout.activity_enquiry_search to
 * ViewDataBinding, using DataBindingUtil's default component unless one is given.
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

public abstract class ActivityEnquirySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * Typed as NoViewModel, so the layout binds no view-model data of its own.
   */
  @Bindable
  protected com.obladex.base.base.NoViewModel mViewModel;

  protected ActivityEnquirySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable com.obladex.base.base.NoViewModel viewModel);

  @Nullable
  public com.obladex.base.base.NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnquirySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnquirySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root both inflates without a parent and cannot be attached to, whatever attachToRoot
    // says.
    return ViewDataBinding.<ActivityEnquirySearchBinding>inflateInternal(inflater, R.layout.activity_enquiry_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnquirySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnquirySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same inflation as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityEnquirySearchBinding>inflateInternal(inflater, R.layout.activity_enquiry_search, null, false, component);
  }

  public static ActivityEnquirySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnquirySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The cast relies on the
    // mapper returning this layout's binding.
    return (ActivityEnquirySearchBinding)bind(component, view, R.layout.activity_enquiry_search);
  }
}
