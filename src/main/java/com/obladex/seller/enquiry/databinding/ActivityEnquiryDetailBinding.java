/*
 * Declares the typed handle for the activity_enquiry_detail layout, holding final references to
 * its toolbar, back image, title, a RecyclerView, a save button with its container and a set of
 * text views, plus the EnquiryDetailViewModel for the layout. Callers get an instance through the
 * static inflate or bind overloads, which resolve the concrete subclass from
 * R.layout.activity_enquiry_detail. That subclass's constructor passes every view to the protected
 * constructor here and implements setViewModel.
 */
package com.obladex.seller.enquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.res.widget.MarqueeTextView;
import com.obladex.seller.enquiry.R;
import com.obladex.seller.enquiry.ui.enquiry.EnquiryDetailViewModel;

public abstract class ActivityEnquiryDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout baseInfoLine;

  @NonNull
  public final Button btSave;

  @NonNull
  public final LinearLayoutCompat btSaveLine;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a TextView despite its prefix, so methods specific to ImageView won't compile
   * against it.
   */
  @NonNull
  public final TextView ivIm;

  @NonNull
  public final LinearLayout llHImg;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHImg;

  @NonNull
  public final TextView tvHName;

  @NonNull
  public final TextView tvHNo;

  @NonNull
  public final TextView tvHQuality;

  @NonNull
  public final TextView tvHTime;

  @NonNull
  public final TextView tvHVin;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as the project's MarqueeTextView rather than a plain TextView, so code reaching the
   * title through this field gets that class's API.
   */
  @NonNull
  public final MarqueeTextView tvTitle;

  @NonNull
  public final TextView tvVin;

  @Bindable
  protected EnquiryDetailViewModel mViewModel;

  protected ActivityEnquiryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout baseInfoLine, Button btSave,
      LinearLayoutCompat btSaveLine, TextView endTime, ImageView ivBack, TextView ivIm,
      LinearLayout llHImg, LinearLayout llImg, RecyclerView recycler, Toolbar toolBar,
      TextView tvConfirm, TextView tvHImg, TextView tvHName, TextView tvHNo, TextView tvHQuality,
      TextView tvHTime, TextView tvHVin, TextView tvInvoice, TextView tvName, TextView tvNo,
      TextView tvQuality, TextView tvTime, MarqueeTextView tvTitle, TextView tvVin) {
    // The parameters arrive in a fixed order that the subclass's super call must match. Many of
    // them are TextViews, so swapping two still compiles but wires a field to the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoLine = baseInfoLine;
    this.btSave = btSave;
    this.btSaveLine = btSaveLine;
    this.endTime = endTime;
    this.ivBack = ivBack;
    this.ivIm = ivIm;
    this.llHImg = llHImg;
    this.llImg = llImg;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvHImg = tvHImg;
    this.tvHName = tvHName;
    this.tvHNo = tvHNo;
    this.tvHQuality = tvHQuality;
    this.tvHTime = tvHTime;
    this.tvHVin = tvHVin;
    this.tvInvoice = tvInvoice;
    this.tvName = tvName;
    this.tvNo = tvNo;
    this.tvQuality = tvQuality;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvVin = tvVin;
  }

  /**
   * Abstract, so the concrete binding decides how storing the model affects pending bindings.
   */
  public abstract void setViewModel(@Nullable EnquiryDetailViewModel viewModel);

  @Nullable
  public EnquiryDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_enquiry_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only adds the view when root is non-null; the binding is returned either way.
    return ViewDataBinding.<ActivityEnquiryDetailBinding>inflateInternal(inflater, R.layout.activity_enquiry_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_enquiry_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityEnquiryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout params of the XML root are ignored and the returned root
    // view stays unattached until the caller adds it.
    return ViewDataBinding.<ActivityEnquiryDetailBinding>inflateInternal(inflater, R.layout.activity_enquiry_detail, null, false, component);
  }

  @NonNull
  public static ActivityEnquiryDetailBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_enquiry_detail so that its children can be
    // mapped to the fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityEnquiryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id resolves to a subclass of this type.
    return (ActivityEnquiryDetailBinding)bind(component, view, R.layout.activity_enquiry_detail);
  }
}
