/*
 * Declares the typed view fields and the view model slot of the car step 4 inquiry screen, plus
 * static factories that inflate or bind activity_car_step_4_inquiry. The factories pass the work
 * to ViewDataBinding, which returns the concrete binding for that layout;
 * ActivityCarStep4InquiryBindingImpl is the subclass that fills these fields and implements
 * setViewModel.
 */
package com.obladex.epc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.epc.R;
import com.obladex.epc.ui.car.inquiry.CarStep4InquiryViewModel;

public abstract class ActivityCarStep4InquiryBinding extends ViewDataBinding {
  @NonNull
  public final Button btInquiry;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llInquiry;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHCount;

  @NonNull
  public final TextView tvHNum;

  @NonNull
  public final TextView tvHPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  /**
   * Last model passed to setViewModel, null until then; the subclass writes it and getViewModel
   * reads it.
   */
  @Bindable
  protected CarStep4InquiryViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; each view argument
   * goes into the final field of the same name, fixed for the life of the binding.
   */
  protected ActivityCarStep4InquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btInquiry, ImageView ivBack, ImageView ivBg, LinearLayout llInquiry,
      RecyclerView recycler, TextView tvCount, TextView tvHCount, TextView tvHNum,
      TextView tvHPrice, TextView tvName, TextView tvNum, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btInquiry = btInquiry;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llInquiry = llInquiry;
    this.recycler = recycler;
    this.tvCount = tvCount;
    this.tvHCount = tvHCount;
    this.tvHNum = tvHNum;
    this.tvHPrice = tvHPrice;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  public abstract void setViewModel(@Nullable CarStep4InquiryViewModel viewModel);

  @Nullable
  public CarStep4InquiryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false the parent only supplies layout
   * parameters and the caller must add the view itself.
   */
  @NonNull
  public static ActivityCarStep4InquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep4InquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarStep4InquiryBinding>inflateInternal(inflater, R.layout.activity_car_step_4_inquiry, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityCarStep4InquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep4InquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarStep4InquiryBinding>inflateInternal(inflater, R.layout.activity_car_step_4_inquiry, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_car_step_4_inquiry, using the default component.
   */
  public static ActivityCarStep4InquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarStep4InquiryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarStep4InquiryBinding)bind(component, view, R.layout.activity_car_step_4_inquiry);
  }
}
