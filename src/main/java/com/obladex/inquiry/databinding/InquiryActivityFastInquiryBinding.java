/*
 * Typed handle for the inquiry_activity_fast_inquiry layout. Final fields hold the views located
 * in the inflated tree, and two bindable variables, mIsJxs and mViewModel, hold the values the
 * layout's expressions read. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id, defaulting to DataBindingUtil's
 * default component. The setters are abstract, so the concrete binding decides how a new value
 * marks views dirty and schedules a rebind. The getters only return the last stored values.
 */
package com.obladex.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.inquiry.R;
import com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel;
import com.obladex.res.widget.PerfectArcView;
import com.obladex.res.widget.round.RoundedImageView;
import com.obladex.res.widget.side.SideBar;

public abstract class InquiryActivityFastInquiryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomLayout;

  /**
   * In the concrete binding, its background switches with the view model's enablePublish, and its
   * clicks go to onSaveClickCommand.
   */
  @NonNull
  public final Button btPublish;

  @NonNull
  public final TextView btSetting;

  @NonNull
  public final ConstraintLayout carInfoLayout;

  @NonNull
  public final LinearLayout carOtherInfoLine;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final DrawerLayout dl;

  /**
   * Bound both ways in the concrete binding: carInfo is written into it, and user edits are copied
   * back into carInfo.
   */
  @NonNull
  public final EditText etCar;

  @NonNull
  public final TextView inquiryAccurateBtn;

  @NonNull
  public final NestedScrollView inquiryNestedscrollview;

  @NonNull
  public final TextView inquiryTextview;

  @NonNull
  public final View inquiryView;

  @NonNull
  public final View inquiryView2;

  @NonNull
  public final RoundedImageView ivHead;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final PerfectArcView pv;

  @NonNull
  public final ConstraintLayout qualityLine;

  @NonNull
  public final RadioButton rbNeed;

  @NonNull
  public final RadioButton rbNoNeed;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerBrand;

  @NonNull
  public final RadioGroup rg;

  /**
   * Its visibility follows isJxs in the concrete binding. It is VISIBLE when true, and GONE when
   * false or null.
   */
  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvQuality;

  @NonNull
  public final SideBar sb;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Shows the view model's address text. It is set to null when the model or its address field is
   * null.
   */
  @NonNull
  public final TextView tvAddress;

  /**
   * Shows the view model's brandName text, refreshed whenever that observable field changes.
   */
  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final LinearLayout tvBrandLine;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Boxed, so it may be null. The concrete binding unboxes null as false.
   */
  @Bindable
  protected Boolean mIsJxs;

  /**
   * May be null. Every read of it in the concrete binding is guarded, so a null model leaves views
   * with null text and a disabled button background.
   */
  @Bindable
  protected FastInquiryViewModel mViewModel;

  /**
   * Every view argument is copied into its same-named field. The subclass must pass them in this
   * exact order, because the types alone do not tell the many TextView and RecyclerView arguments
   * apart.
   */
  protected InquiryActivityFastInquiryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomLayout, Button btPublish, TextView btSetting,
      ConstraintLayout carInfoLayout, LinearLayout carOtherInfoLine, ImageView closeBtn,
      DrawerLayout dl, EditText etCar, TextView inquiryAccurateBtn,
      NestedScrollView inquiryNestedscrollview, TextView inquiryTextview, View inquiryView,
      View inquiryView2, RoundedImageView ivHead, LinearLayout llAdd, PerfectArcView pv,
      ConstraintLayout qualityLine, RadioButton rbNeed, RadioButton rbNoNeed, RecyclerView recycler,
      RecyclerView recyclerBrand, RadioGroup rg, RelativeLayout rl1, RecyclerView rvImg,
      RecyclerView rvQuality, SideBar sb, Toolbar toolBar, TextView tvAddress, TextView tvBrand,
      LinearLayout tvBrandLine, TextView tvInfo, TextView tvInvoice, TextView tvQuality,
      TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.btPublish = btPublish;
    this.btSetting = btSetting;
    this.carInfoLayout = carInfoLayout;
    this.carOtherInfoLine = carOtherInfoLine;
    this.closeBtn = closeBtn;
    this.dl = dl;
    this.etCar = etCar;
    this.inquiryAccurateBtn = inquiryAccurateBtn;
    this.inquiryNestedscrollview = inquiryNestedscrollview;
    this.inquiryTextview = inquiryTextview;
    this.inquiryView = inquiryView;
    this.inquiryView2 = inquiryView2;
    this.ivHead = ivHead;
    this.llAdd = llAdd;
    this.pv = pv;
    this.qualityLine = qualityLine;
    this.rbNeed = rbNeed;
    this.rbNoNeed = rbNoNeed;
    this.recycler = recycler;
    this.recyclerBrand = recyclerBrand;
    this.rg = rg;
    this.rl1 = rl1;
    this.rvImg = rvImg;
    this.rvQuality = rvQuality;
    this.sb = sb;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvBrand = tvBrand;
    this.tvBrandLine = tvBrandLine;
    this.tvInfo = tvInfo;
    this.tvInvoice = tvInvoice;
    this.tvQuality = tvQuality;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Abstract so the concrete binding can mark the isJxs bit and request a rebind after storing the
   * value.
   */
  public abstract void setIsJxs(@Nullable Boolean isJxs);

  @Nullable
  public Boolean getIsJxs() {
    return mIsJxs;
  }

  /**
   * The concrete implementation stores the model and marks every view-model-dependent view for
   * re-reading on the next pass.
   */
  public abstract void setViewModel(@Nullable FastInquiryViewModel viewModel);

  @Nullable
  public FastInquiryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static InquiryActivityFastInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryActivityFastInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InquiryActivityFastInquiryBinding>inflateInternal(inflater, R.layout.inquiry_activity_fast_inquiry, root, attachToRoot, component);
  }

  @NonNull
  public static InquiryActivityFastInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned root is not in any
    // hierarchy yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InquiryActivityFastInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InquiryActivityFastInquiryBinding>inflateInternal(inflater, R.layout.inquiry_activity_fast_inquiry, null, false, component);
  }

  /**
   * The view must already come from this layout. The result is cast to this type.
   */
  public static InquiryActivityFastInquiryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InquiryActivityFastInquiryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InquiryActivityFastInquiryBinding)bind(component, view, R.layout.inquiry_activity_fast_inquiry);
  }
}
