/*
 * Abstract binding for the activity_add_part layout. It exposes the layout's views as final public
 * fields and holds the AddPartViewModel bound to them. The inflate overloads build the view tree
 * from R.layout.activity_add_part through ViewDataBinding.inflateInternal. The bind overloads wrap
 * a view that is already inflated. Both return the concrete subclass for this layout, which
 * implements setViewModel and copies view-model state into these views. Until setViewModel is
 * called, getViewModel returns null and no view-model data is shown.
 */
package com.obladex.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obladex.inquiry.R;
import com.obladex.inquiry.ui.publish.AddPartViewModel;
import com.obladex.res.widget.PerfectArcView;

public abstract class ActivityAddPartBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the subclass's slot array and never
   * reassigned, so a held reference stays valid for the life of the binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final Button btPublish;

  @NonNull
  public final TextView carInfoBtn;

  @NonNull
  public final CheckBox cbPlatform;

  @NonNull
  public final CheckBox cbShop;

  @NonNull
  public final TextView inquiryTextview2;

  @NonNull
  public final TextView inquiryTextview3;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView ivEpcAdd;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final PerfectArcView pv;

  @NonNull
  public final RadioButton rbNeed;

  @NonNull
  public final RadioButton rbNoNeed;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final LinearLayout rg2;

  @NonNull
  public final LinearLayout rl3;

  @NonNull
  public final LinearLayout rl4;

  @NonNull
  public final ConstraintLayout rl5;

  @NonNull
  public final RecyclerView rvQuality;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHAddress;

  @NonNull
  public final TextView tvHInfo;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvQuality;

  /**
   * tvQualityLine and tvShopLine are typed as plain View, so only View methods can be used on them
   * without a cast.
   */
  @NonNull
  public final View tvQualityLine;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final View tvShopLine;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final LinearLayout vinLine;

  @NonNull
  public final TextView vinText;

  @Bindable
  protected AddPartViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. The view arguments
   * are passed positionally by the subclass, so their order here must match the order of its casts
   * exactly.
   */
  protected ActivityAddPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout bottomLayout, Button btPublish, TextView carInfoBtn,
      CheckBox cbPlatform, CheckBox cbShop, TextView inquiryTextview2, TextView inquiryTextview3,
      ImageView ivAdd, ImageView ivBack, TextView ivEpcAdd, LinearLayout llAdd, PerfectArcView pv,
      RadioButton rbNeed, RadioButton rbNoNeed, RecyclerView recycler, RadioGroup rg,
      LinearLayout rg2, LinearLayout rl3, LinearLayout rl4, ConstraintLayout rl5,
      RecyclerView rvQuality, Toolbar toolBar, CollapsingToolbarLayout toolbarLayout,
      TextView tvAddress, TextView tvCount, TextView tvHAddress, TextView tvHInfo,
      TextView tvInvoice, TextView tvQuality, View tvQualityLine, TextView tvShop,
      View tvShopLine, TextView tvToolbarTitle, LinearLayout vinLine, TextView vinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.btPublish = btPublish;
    this.carInfoBtn = carInfoBtn;
    this.cbPlatform = cbPlatform;
    this.cbShop = cbShop;
    this.inquiryTextview2 = inquiryTextview2;
    this.inquiryTextview3 = inquiryTextview3;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivEpcAdd = ivEpcAdd;
    this.llAdd = llAdd;
    this.pv = pv;
    this.rbNeed = rbNeed;
    this.rbNoNeed = rbNoNeed;
    this.recycler = recycler;
    this.rg = rg;
    this.rg2 = rg2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rvQuality = rvQuality;
    this.toolBar = toolBar;
    this.toolbarLayout = toolbarLayout;
    this.tvAddress = tvAddress;
    this.tvCount = tvCount;
    this.tvHAddress = tvHAddress;
    this.tvHInfo = tvHInfo;
    this.tvInvoice = tvInvoice;
    this.tvQuality = tvQuality;
    this.tvQualityLine = tvQualityLine;
    this.tvShop = tvShop;
    this.tvShopLine = tvShopLine;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vinLine = vinLine;
    this.vinText = vinText;
  }

  /**
   * The subclass stores the model, marks the binding dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable AddPartViewModel viewModel);

  @Nullable
  public AddPartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
   * root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component; the two-argument-plus-flag overload
   * funnels into it.
   */
  @NonNull
  @Deprecated
  public static ActivityAddPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPartBinding>inflateInternal(inflater, R.layout.activity_add_part, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: it passes a null root and attachToRoot false, so the root view's
   * layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityAddPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPartBinding>inflateInternal(inflater, R.layout.activity_add_part, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_part, using the default component.
   */
  public static ActivityAddPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind helper returns a plain ViewDataBinding.
    return (ActivityAddPartBinding)bind(component, view, R.layout.activity_add_part);
  }
}
