/*
 * Gives typed access to the seller application layout: buttons, an agreement checkbox, text inputs
 * for store and bank details, a region-number input and several containers. It also holds two
 * bindable variables, a ToSellerViewModel and a Boolean flag. Callers get an instance through the
 * inflate or bind overloads, which pass the activity_to_seller layout id to ViewDataBinding and
 * use DataBindingUtil's default component when none is given. The constructor only copies the
 * located views into final fields, while a concrete subclass implements the two setters and the
 * getters return the last stored values.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.res.widget.RegionNumberEditText;
import com.obladex.user.R;
import com.obladex.user.ui.seller.ToSellerViewModel;

public abstract class ActivityToSellerBinding extends ViewDataBinding {
  @NonNull
  public final Button btApply;

  @NonNull
  public final Button btInfo;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final EditText etAccountType;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etStoreName;

  /**
   * Declared as a TextView despite its iv prefix, so ImageView methods are not available on it
   * without a failing cast.
   */
  @NonNull
  public final TextView ivHBankInfo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llCo;

  /**
   * llFp, llKp and llSl are RelativeLayouts, unlike the other ll fields, so casting them to
   * LinearLayout throws.
   */
  @NonNull
  public final RelativeLayout llFp;

  @NonNull
  public final RelativeLayout llKp;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final RelativeLayout llSl;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvApplyResult;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvKp;

  /**
   * Uses the shared widget library's RegionNumberEditText rather than a plain EditText, despite
   * the tv prefix.
   */
  @NonNull
  public final RegionNumberEditText tvNum;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvType;

  /**
   * viewBottom, viewHead and viewV are held as plain View, so only View methods apply to them
   * without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewHead;

  @NonNull
  public final View viewV;

  @Bindable
  protected ToSellerViewModel mViewModel;

  /**
   * A boxed Boolean, so it can be null as well as true or false, and code that unboxes it must
   * handle null to avoid a NullPointerException.
   */
  @Bindable
  protected Boolean mShowBaseInfo;

  protected ActivityToSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btApply, Button btInfo, CheckBox cbAgree, ConstraintLayout clInfo,
      EditText etAccountType, EditText etBank, EditText etStoreName, TextView ivHBankInfo,
      ImageView ivLogo, LinearLayout llAgreement, LinearLayout llBank, LinearLayout llCo,
      RelativeLayout llFp, RelativeLayout llKp, LinearLayout llShop, RelativeLayout llSl,
      TextView tvAgreement, TextView tvApplyResult, TextView tvArea, TextView tvKp,
      RegionNumberEditText tvNum, TextView tvToolbarTitle, TextView tvType, View viewBottom,
      View viewHead, View viewV) {
    // Every view parameter is copied as is into a final field, so each reference is fixed for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.btInfo = btInfo;
    this.cbAgree = cbAgree;
    this.clInfo = clInfo;
    this.etAccountType = etAccountType;
    this.etBank = etBank;
    this.etStoreName = etStoreName;
    this.ivHBankInfo = ivHBankInfo;
    this.ivLogo = ivLogo;
    this.llAgreement = llAgreement;
    this.llBank = llBank;
    this.llCo = llCo;
    this.llFp = llFp;
    this.llKp = llKp;
    this.llShop = llShop;
    this.llSl = llSl;
    this.tvAgreement = tvAgreement;
    this.tvApplyResult = tvApplyResult;
    this.tvArea = tvArea;
    this.tvKp = tvKp;
    this.tvNum = tvNum;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvType = tvType;
    this.viewBottom = viewBottom;
    this.viewHead = viewHead;
    this.viewV = viewV;
  }

  /**
   * Abstract: the concrete subclass decides whether storing the model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ToSellerViewModel viewModel);

  @Nullable
  public ToSellerViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Has the same contract as setViewModel but for the flag returned by getShowBaseInfo.
   */
  public abstract void setShowBaseInfo(@Nullable Boolean showBaseInfo);

  @Nullable
  public Boolean getShowBaseInfo() {
    // Returns null until a value has been set.
    return mShowBaseInfo;
  }

  @NonNull
  public static ActivityToSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_to_seller layout id, and attachToRoot matters
    // only when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_to_seller, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_to_seller, null, false, component);
  }

  public static ActivityToSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToSellerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_to_seller.
    return (ActivityToSellerBinding)bind(component, view, R.layout.activity_to_seller);
  }
}
