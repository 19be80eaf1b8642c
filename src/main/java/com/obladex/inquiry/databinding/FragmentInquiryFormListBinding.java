/*
 * Typed handle for the fragment_inquiry_form_list layout. Two final fields expose the RecyclerView
 * and SmartRefreshLayout found in the inflated tree, and one bindable view-model variable can be
 * attached. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, using DataBindingUtil's default component when the caller passes none.
 */
package com.obladex.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.inquiry.R;
import com.obladex.inquiry.ui.form.InquiryFormListViewModel;

public abstract class FragmentInquiryFormListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * In FragmentInquiryFormListBindingImpl this is bindings[0], the root of the inflated layout.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Holds whatever setViewModel stored. getViewModel returns it unchanged, so it is null until a
   * model is set.
   */
  @Bindable
  protected InquiryFormListViewModel mViewModel;

  /**
   * The concrete subclass finds the views first and passes them in. _localFieldCount is how many
   * observable slots it tracks, which is 0 for this layout.
   */
  protected FragmentInquiryFormListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  /**
   * Abstract so the concrete binding decides whether a new model marks anything dirty or schedules
   * a rebind.
   */
  public abstract void setViewModel(@Nullable InquiryFormListViewModel viewModel);

  @Nullable
  public InquiryFormListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentInquiryFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquiryFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInquiryFormListBinding>inflateInternal(inflater, R.layout.fragment_inquiry_form_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInquiryFormListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result unattached, so the caller must add
    // binding.getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInquiryFormListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInquiryFormListBinding>inflateInternal(inflater, R.layout.fragment_inquiry_form_list, null, false, component);
  }

  /**
   * Expects a view already inflated from this layout, and returns the binding for it rather than
   * inflating anything.
   */
  public static FragmentInquiryFormListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInquiryFormListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInquiryFormListBinding)bind(component, view, R.layout.fragment_inquiry_form_list);
  }
}
