/*
 * Holds typed references to the views of the activity_apply layout, plus the two bindable values
 * that layout reads: an ApplyViewModel and the mMenufacturedCates string. An instance comes either
 * from an inflate overload, which creates the layout, or from bind, which wraps a view that is
 * already inflated. Every route ends in ViewDataBinding with R.layout.activity_apply. The
 * constructor sets each view field once and none is reassigned. Both bindable values are stored
 * only through abstract setters that a concrete subclass implements.
 */
package com.obladex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.R;
import com.obladex.main.ui.apply.ApplyViewModel;

public abstract class ActivityApplyBinding extends ViewDataBinding {

  public final Barrier barrier;

  public final Button btApply;

  public final CardView cardView;

  public final CheckBox cbAgreement;

  /**
   * etAddress is declared as a TextView, unlike the EditText etAddressDetail, so code using this
   * binding can treat it only as a plain text view. The same holds for etManufactured, etScope and
   * etSpecial.
   */
  public final TextView etAddress;

  public final EditText etAddressDetail;

  public final EditText etBusinessLicense;

  public final EditText etBusinessName;

  public final EditText etId;

  public final EditText etLegalName;

  public final TextView etManufactured;

  public final TextView etScope;

  public final TextView etSpecial;

  public final ImageView ivAddress;

  public final ImageView ivBusiness;

  public final ImageView ivHead;

  public final ImageView ivManufactured;

  public final ImageView ivScope;

  public final ImageView ivSpecial;

  public final LinearLayout ll1;

  public final LinearLayout ll3;

  public final RadioButton rbJxs;

  public final RadioButton rbManufacturer;

  public final RadioButton rbWxc;

  public final RadioGroup rg;

  public final TextView serverLine;

  public final TextView tvAgree;

  public final TextView tvAgreement;

  public final TextView tvBusiness;

  public final TextView tvHead;

  public final TextView tvOcr;

  /**
   * This stays null until a setViewModel implementation assigns it, and getViewModel() returns it
   * unchanged.
   */
  @Bindable
  protected ApplyViewModel mViewModel;

  /**
   * This holds the value given to setMenufacturedCates. Because that setter accepts null,
   * getMenufacturedCates() may also return null.
   */
  @Bindable
  protected String mMenufacturedCates;

  protected ActivityApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, Button btApply, CardView cardView, CheckBox cbAgreement, TextView etAddress,
      EditText etAddressDetail, EditText etBusinessLicense, EditText etBusinessName, EditText etId,
      EditText etLegalName, TextView etManufactured, TextView etScope, TextView etSpecial,
      ImageView ivAddress, ImageView ivBusiness, ImageView ivHead, ImageView ivManufactured,
      ImageView ivScope, ImageView ivSpecial, LinearLayout ll1, LinearLayout ll3, RadioButton rbJxs,
      RadioButton rbManufacturer, RadioButton rbWxc, RadioGroup rg, TextView serverLine,
      TextView tvAgree, TextView tvAgreement, TextView tvBusiness, TextView tvHead, TextView tvOcr) {
    // The binding component, root view and local field count are passed unchanged to
    // ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btApply = btApply;
    this.cardView = cardView;
    this.cbAgreement = cbAgreement;
    this.etAddress = etAddress;
    this.etAddressDetail = etAddressDetail;
    this.etBusinessLicense = etBusinessLicense;
    this.etBusinessName = etBusinessName;
    this.etId = etId;
    this.etLegalName = etLegalName;
    this.etManufactured = etManufactured;
    this.etScope = etScope;
    this.etSpecial = etSpecial;
    this.ivAddress = ivAddress;
    this.ivBusiness = ivBusiness;
    this.ivHead = ivHead;
    this.ivManufactured = ivManufactured;
    this.ivScope = ivScope;
    this.ivSpecial = ivSpecial;
    this.ll1 = ll1;
    this.ll3 = ll3;
    this.rbJxs = rbJxs;
    this.rbManufacturer = rbManufacturer;
    this.rbWxc = rbWxc;
    this.rg = rg;
    this.serverLine = serverLine;
    this.tvAgree = tvAgree;
    this.tvAgreement = tvAgreement;
    this.tvBusiness = tvBusiness;
    this.tvHead = tvHead;
    this.tvOcr = tvOcr;
  }

  public abstract void setViewModel(@Nullable ApplyViewModel viewModel);

  public ApplyViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setMenufacturedCates(@Nullable String menufacturedCates);

  public String getMenufacturedCates() {
    return mMenufacturedCates;
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fetches the default component from DataBindingUtil and delegates to the four-argument
    // overload, so both reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, activity_apply is inflated into root. With false, root only supplies
    // layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the inflated view is attached nowhere and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityApplyBinding>inflateInternal(inflater, R.layout.activity_apply, null, false, component);
  }

  public static ActivityApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_apply, which is the layout id
    // passed to bind.
    return (ActivityApplyBinding)bind(component, view, R.layout.activity_apply);
  }
}
