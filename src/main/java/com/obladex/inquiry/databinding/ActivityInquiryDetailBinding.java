/*
 * Declares the drawer and content-frame view fields and the view-model slot for the
 * activity_inquiry_detail layout. Static inflate and bind factories pass that layout id to
 * ViewDataBinding. The subclass supplies setViewModel and the update pass, and instances come from
 * the factories, not from the protected constructor.
 */
package com.obladex.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.obladex.inquiry.R;
import com.obladex.inquiry.ui.form.InquiryDetailViewModel;

public abstract class ActivityInquiryDetailBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Returned by getViewModel and filled in by the subclass's setViewModel.
   */
  @Bindable
  protected InquiryDetailViewModel mViewModel;

  /**
   * Assigns both views once, from the views the subclass found in the inflated layout.
   */
  protected ActivityInquiryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout dl, FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dl = dl;
    this.flContent = flContent;
  }

  public abstract void setViewModel(@Nullable InquiryDetailViewModel viewModel);

  @Nullable
  public InquiryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component from DataBindingUtil, null unless one was set app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_inquiry_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_inquiry_detail and returns the binding the framework creates for
    // that layout.
    return ViewDataBinding.<ActivityInquiryDetailBinding>inflateInternal(inflater, R.layout.activity_inquiry_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_inquiry_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityInquiryDetailBinding>inflateInternal(inflater, R.layout.activity_inquiry_detail, null, false, component);
  }

  @NonNull
  public static ActivityInquiryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInquiryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_inquiry_detail.
    return (ActivityInquiryDetailBinding)bind(component, view, R.layout.activity_inquiry_detail);
  }
}
