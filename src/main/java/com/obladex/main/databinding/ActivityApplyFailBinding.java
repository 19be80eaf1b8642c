/*
 * Holds typed references to the views of the activity_apply_fail layout, together with a bindable
 * ApplyFailViewModel. An instance comes from an inflate overload, which creates the layout, or
 * from bind, which wraps an existing view. Each path ends in ViewDataBinding with
 * R.layout.activity_apply_fail. The constructor fills every view field once, and the view model is
 * set only through the abstract setViewModel that a concrete subclass implements.
 */
package com.obladex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.R;
import com.obladex.main.ui.apply.ApplyFailViewModel;

public abstract class ActivityApplyFailBinding extends ViewDataBinding {

  public final Button btApply;

  public final TextView categoryText;

  public final TextView etAddress;

  public final TextView etScope;

  public final TextView etServiceScope;

  public final TextView etSpecial;

  public final ImageView ivBusiness;

  /**
   * Fields with a 1 suffix, such as ivBusiness1, ivHead1, nsv1, rbJxs1, rbWxc1 and tvResult1, are
   * separate views from their unsuffixed namesakes. Updating one does not touch the other.
   */
  public final ImageView ivBusiness1;

  public final ImageView ivHead;

  public final ImageView ivHead1;

  public final NestedScrollView nsv;

  public final NestedScrollView nsv1;

  public final RadioButton rbFactory;

  public final RadioButton rbJxs;

  public final RadioButton rbJxs1;

  public final RadioButton rbWxc;

  public final RadioButton rbWxc1;

  public final RadioGroup rg;

  /**
   * Despite its name, rg1 is a LinearLayout, not a RadioGroup. RadioGroup methods such as check or
   * getCheckedRadioButtonId are not available on it, and it does not give its children
   * one-checked-at-a-time behaviour.
   */
  public final LinearLayout rg1;

  public final TextView tvResult;

  public final TextView tvResult1;

  /**
   * This is null until a setViewModel implementation assigns it, and getViewModel() returns it as
   * stored.
   */
  @Bindable
  protected ApplyFailViewModel mViewModel;

  protected ActivityApplyFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btApply, TextView categoryText, TextView etAddress, TextView etScope,
      TextView etServiceScope, TextView etSpecial, ImageView ivBusiness, ImageView ivBusiness1,
      ImageView ivHead, ImageView ivHead1, NestedScrollView nsv, NestedScrollView nsv1,
      RadioButton rbFactory, RadioButton rbJxs, RadioButton rbJxs1, RadioButton rbWxc,
      RadioButton rbWxc1, RadioGroup rg, LinearLayout rg1, TextView tvResult, TextView tvResult1) {
    // The three leading arguments go unchanged to ViewDataBinding before the view fields are
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.categoryText = categoryText;
    this.etAddress = etAddress;
    this.etScope = etScope;
    this.etServiceScope = etServiceScope;
    this.etSpecial = etSpecial;
    this.ivBusiness = ivBusiness;
    this.ivBusiness1 = ivBusiness1;
    this.ivHead = ivHead;
    this.ivHead1 = ivHead1;
    this.nsv = nsv;
    this.nsv1 = nsv1;
    this.rbFactory = rbFactory;
    this.rbJxs = rbJxs;
    this.rbJxs1 = rbJxs1;
    this.rbWxc = rbWxc;
    this.rbWxc1 = rbWxc1;
    this.rg = rg;
    this.rg1 = rg1;
    this.tvResult = tvResult;
    this.tvResult1 = tvResult1;
  }

  public abstract void setViewModel(@Nullable ApplyFailViewModel viewModel);

  public ApplyFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, activity_apply_fail is inflated into root. Otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityApplyFailBinding>inflateInternal(inflater, R.layout.activity_apply_fail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the inflated view is left unattached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityApplyFailBinding>inflateInternal(inflater, R.layout.activity_apply_fail, null, false, component);
  }

  public static ActivityApplyFailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from activity_apply_fail, the layout id passed to bind.
    return (ActivityApplyFailBinding)bind(component, view, R.layout.activity_apply_fail);
  }
}
