/*
 * Holds the eight views of the return-claim-info layout and a slot for an
 * AddClaimReturnInfoViewModel, with static factories that inflate that layout or bind an existing
 * view. The short factories pass the default DataBindingComponent to the deprecated overloads,
 * which call ViewDataBinding with the layout resource. setViewModel is left abstract, so a
 * concrete subclass decides how the view model reaches the views.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.user.R;
import com.obladex.user.ui.claim.AddClaimReturnInfoViewModel;

public abstract class ActivityAddReturnClaimInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btApply;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final RadioButton rbHave;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvImg;

  @NonNull
  public final TextView tvRed;

  /**
   * getViewModel returns this field as it is, so it is null until something assigns it.
   */
  @Bindable
  protected AddClaimReturnInfoViewModel mViewModel;

  /**
   * The views are passed in already found in the inflated layout and stored in final fields, and
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected ActivityAddReturnClaimInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btApply, ImageView ivImg, RadioButton rbHave, RadioButton rbNo,
      RecyclerView recycler, RadioGroup rg, TextView tvImg, TextView tvRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.ivImg = ivImg;
    this.rbHave = rbHave;
    this.rbNo = rbNo;
    this.recycler = recycler;
    this.rg = rg;
    this.tvImg = tvImg;
    this.tvRed = tvRed;
  }

  public abstract void setViewModel(@Nullable AddClaimReturnInfoViewModel viewModel);

  @Nullable
  public AddClaimReturnInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddReturnClaimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReturnClaimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddReturnClaimInfoBinding>inflateInternal(inflater, R.layout.activity_add_return_claim_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddReturnClaimInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddReturnClaimInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the root.
    return ViewDataBinding.<ActivityAddReturnClaimInfoBinding>inflateInternal(inflater, R.layout.activity_add_return_claim_info, null, false, component);
  }

  /**
   * Uses the default component set through DataBindingUtil, if there is one.
   */
  public static ActivityAddReturnClaimInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddReturnClaimInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for this view under the return-claim-info layout id.
    return (ActivityAddReturnClaimInfoBinding)bind(component, view, R.layout.activity_add_return_claim_info);
  }
}
