/*
 * Typed handle for the activity_claim_detail layout, giving direct access to 32 of its views:
 * buttons, images, layouts, a RecyclerView and many text views. Each view arrives through the
 * constructor and is kept in a public final field, so callers reach it without findViewById.
 * Static inflate and bind factories build an instance for R.layout.activity_claim_detail, and the
 * short overloads pass DataBindingUtil.getDefaultComponent() to the ones that take a component. A
 * ClaimDetailViewModel is the single bindable variable; the subclass's setViewModel stores it and
 * getViewModel reads it back.
 */
package com.obladex.user.databinding;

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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.res.widget.round.RoundedImageView;
import com.obladex.user.R;
import com.obladex.user.ui.claim.ClaimDetailViewModel;

public abstract class ActivityClaimDetailBinding extends ViewDataBinding {
  /**
   * Set by the concrete subclass; null until then.
   */
  @Bindable
  protected ClaimDetailViewModel mViewModel;

  /**
   * Parameters are positional, so the subclass must pass the views in exactly this order. Many of
   * them share a type (18 TextViews), so a swap would still compile but wire the wrong view.
   */
  protected ActivityClaimDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btApply1, Button btApply2, Button btEdit, ImageView ivBack, ImageView ivCar,
      ImageView ivHeadBg, ImageView ivIm, RoundedImageView ivLogo, LinearLayout llBottom,
      LinearLayout llLink, RecyclerView recycler, RelativeLayout rl1, RelativeLayout rl2,
      TextView tvApplyTime, TextView tvClaimPrice, TextView tvClaimPriceApply, TextView tvCode,
      TextView tvHCode, TextView tvHOrder, TextView tvHPrice, TextView tvName, TextView tvNum,
      TextView tvNumApply, TextView tvOrder, TextView tvPrice, TextView tvRecord, TextView tvResult,
      TextView tvState, TextView tvTime, TextView tvToolbarTitle, TextView tvType, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and never changes for the life of the binding.
    this.btApply1 = btApply1;
    this.btApply2 = btApply2;
    this.btEdit = btEdit;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.ivHeadBg = ivHeadBg;
    this.ivIm = ivIm;
    // ivLogo has the narrower RoundedImageView type, so the view passed for it must be one.
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.llLink = llLink;
    // No adapter or layout manager is set here; the caller must attach both before any items show.
    this.recycler = recycler;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.tvApplyTime = tvApplyTime;
    this.tvClaimPrice = tvClaimPrice;
    this.tvClaimPriceApply = tvClaimPriceApply;
    this.tvCode = tvCode;
    this.tvHCode = tvHCode;
    this.tvHOrder = tvHOrder;
    this.tvHPrice = tvHPrice;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumApply = tvNumApply;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvRecord = tvRecord;
    this.tvResult = tvResult;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvType = tvType;
    // v2 is typed as plain View, so only View methods are available on it without a cast.
    this.v2 = v2;
  }

  @NonNull
  public final Button btApply1;

  @NonNull
  public final Button btApply2;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivIm;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvClaimPrice;

  @NonNull
  public final TextView tvClaimPriceApply;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHCode;

  @NonNull
  public final TextView tvHOrder;

  @NonNull
  public final TextView tvHPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumApply;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View v2;

  /**
   * The concrete subclass decides what storing the model does; this class only keeps the field.
   */
  public abstract void setViewModel(@Nullable ClaimDetailViewModel viewModel);

  @Nullable
  public ClaimDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_claim_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always wraps activity_claim_detail whatever root is
    // given.
    return ViewDataBinding.<ActivityClaimDetailBinding>inflateInternal(inflater, R.layout.activity_claim_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_claim_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityClaimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given: the tree is inflated detached, and the caller decides where to attach
    // its root.
    return ViewDataBinding.<ActivityClaimDetailBinding>inflateInternal(inflater, R.layout.activity_claim_detail, null, false, component);
  }

  public static ActivityClaimDetailBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_claim_detail; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityClaimDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the result found or created for this layout id to this type.
    return (ActivityClaimDetailBinding)bind(component, view, R.layout.activity_claim_detail);
  }
}
