/*
 * Declares the typed handle for the activity_enquiry layout. It exposes the tab strip and view
 * pager as final fields and holds an optional NoViewModel. All static inflate and bind overloads
 * end in ViewDataBinding.inflateInternal or bind with R.layout.activity_enquiry, which selects the
 * concrete binding class; the shorter overloads just supply DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.obladex.base.base.NoViewModel;
import com.obladex.res.widget.tab.TabLayout;
import com.obladex.seller.enquiry.R;

public abstract class ActivityEnquiryBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tb;

  @NonNull
  public final ViewPager vp;

  /**
   * Only subclasses write this, through their setViewModel, so getViewModel returns null until one
   * is called.
   */
  @Bindable
  protected NoViewModel mViewModel;

  protected ActivityEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tb, ViewPager vp) {
    // The local field count sizes the base class's set of observed fields used for change
    // listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_enquiry, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnquiryBinding>inflateInternal(inflater, R.layout.activity_enquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_enquiry, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot false, so the returned root view is detached and the layout
    // params of the XML root are not applied.
    return ViewDataBinding.<ActivityEnquiryBinding>inflateInternal(inflater, R.layout.activity_enquiry, null, false, component);
  }

  @NonNull
  public static ActivityEnquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for R.layout.activity_enquiry being a subclass of this
    // type.
    return (ActivityEnquiryBinding)bind(component, view, R.layout.activity_enquiry);
  }
}
