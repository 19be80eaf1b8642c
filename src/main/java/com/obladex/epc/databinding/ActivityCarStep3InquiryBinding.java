/*
 * Abstract binding for the activity_car_step_3_inquiry layout. It exposes the layout's inquiry
 * button, search field, inquiry row, no-data panel and list as final view fields, and it holds the
 * CarStep3InquiryViewModel that a subclass binds into them. The static inflate methods build a new
 * tree from the layout resource, and the bind methods attach to an existing tree. Either route
 * produces an instance through ViewDataBinding, after which the caller supplies the view model
 * through setViewModel.
 */
package com.obladex.epc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.epc.R;
import com.obladex.epc.ui.car.inquiry.CarStep3InquiryViewModel;

public abstract class ActivityCarStep3InquiryBinding extends ViewDataBinding {
  @NonNull
  public final Button btInquiry;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llInquiry;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected CarStep3InquiryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass will watch; the views come from the
   * subclass's mapping of the inflated tree.
   */
  protected ActivityCarStep3InquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btInquiry, EditText etSearch, LinearLayout llInquiry, LinearLayout llNoData,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btInquiry = btInquiry;
    this.etSearch = etSearch;
    this.llInquiry = llInquiry;
    this.llNoData = llNoData;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable CarStep3InquiryViewModel viewModel);

  @Nullable
  public CarStep3InquiryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarStep3InquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep3InquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarStep3InquiryBinding>inflateInternal(inflater, R.layout.activity_car_step_3_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarStep3InquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep3InquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated detached and must be added to a container by
    // the caller.
    return ViewDataBinding.<ActivityCarStep3InquiryBinding>inflateInternal(inflater, R.layout.activity_car_step_3_inquiry, null, false, component);
  }

  public static ActivityCarStep3InquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarStep3InquiryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_car_step_3_inquiry tree, since the lookup uses that
    // layout id before the cast.
    return (ActivityCarStep3InquiryBinding)bind(component, view, R.layout.activity_car_step_3_inquiry);
  }
}
