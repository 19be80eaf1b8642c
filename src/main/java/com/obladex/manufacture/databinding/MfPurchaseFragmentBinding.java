/*
 * Holds typed references to every widget of the purchase screen layout, plus the PurchaseViewModel
 * bound to it, so callers reach views through fields instead of looking them up by id. Instances
 * come only from the static inflate or bind factories, which pass the mf_purchase_fragment layout
 * resource to ViewDataBinding. A concrete subclass supplies the view references through the
 * protected constructor and implements setViewModel. Callers first inflate or bind, then set the
 * view model; until a subclass stores one, getViewModel returns the field's default of null.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.purchase.PurchaseViewModel;
import com.obladex.res.widget.MarqueeTextView;

/**
 * Abstract, so instances are never built directly; the factories return whatever subclass the data
 * binding library maps to this layout.
 */
public abstract class MfPurchaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressTip;

  @NonNull
  public final View breakLine1;

  @NonNull
  public final View breakLine2;

  @NonNull
  public final View breakLine3;

  @NonNull
  public final View breakLine4;

  @NonNull
  public final View breakLine5;

  @NonNull
  public final View breakLine6;

  @NonNull
  public final View breakLine7;

  @NonNull
  public final View breakLine8;

  @NonNull
  public final View breakLineBottom;

  /**
   * The remaining fields follow the same pattern; a field's declared type, such as EditText or
   * Button, is the type callers get without casting.
   */
  @NonNull
  public final CheckBox cbContent;

  @NonNull
  public final LinearLayoutCompat cbLine;

  @NonNull
  public final Button fastPurchaseBtn;

  @NonNull
  public final LinearLayoutCompat fastPurchaseLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat mfCategoryLine;

  @NonNull
  public final TextView mfCategoryText;

  @NonNull
  public final TextView mfCategoryTip;

  @NonNull
  public final LinearLayoutCompat mfProductLine;

  @NonNull
  public final TextView mfProductText;

  @NonNull
  public final TextView mfProductTip;

  @NonNull
  public final TextView numEdit;

  @NonNull
  public final TextView numTip;

  @NonNull
  public final TextView numTip2;

  @NonNull
  public final TextView oem;

  @NonNull
  public final TextView oemClean;

  @NonNull
  public final EditText oemEdit;

  @NonNull
  public final EditText phoneText;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final TextView phoneTip2;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final TextView priceTip;

  @NonNull
  public final TextView priceTip2;

  @NonNull
  public final Button purchaseBtn;

  @NonNull
  public final LinearLayoutCompat purchaseLine;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final TextView recommendCount;

  @NonNull
  public final EditText recommendEdit;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  @NonNull
  public final TextView validCode2;

  @NonNull
  public final EditText validCodeText;

  @NonNull
  public final TextView validCodeTip;

  @Bindable
  protected PurchaseViewModel mViewModel;

  /**
   * Receives the already-resolved views in a fixed order, so the argument order must match the
   * field list; _localFieldCount tells the superclass how many observable fields it must track.
   */
  protected MfPurchaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView addressTip, View breakLine1, View breakLine2,
      View breakLine3, View breakLine4, View breakLine5, View breakLine6, View breakLine7,
      View breakLine8, View breakLineBottom, CheckBox cbContent, LinearLayoutCompat cbLine,
      Button fastPurchaseBtn, LinearLayoutCompat fastPurchaseLine, ImageView ivBack,
      LinearLayoutCompat mfCategoryLine, TextView mfCategoryText, TextView mfCategoryTip,
      LinearLayoutCompat mfProductLine, TextView mfProductText, TextView mfProductTip,
      TextView numEdit, TextView numTip, TextView numTip2, TextView oem, TextView oemClean,
      EditText oemEdit, EditText phoneText, TextView phoneTip, TextView phoneTip2,
      EditText priceEdit, TextView priceTip, TextView priceTip2, Button purchaseBtn,
      LinearLayoutCompat purchaseLine, TextView recommend, TextView recommendCount,
      EditText recommendEdit, RecyclerView recycler, Toolbar toolBar, TextView tvConfirm,
      MarqueeTextView tvToolbarTitle, TextView validCode2, EditText validCodeText,
      TextView validCodeTip) {
    // The superclass must be set up first, since it holds the root view and binding component the
    // field assignments below rely on.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.addressTip = addressTip;
    this.breakLine1 = breakLine1;
    this.breakLine2 = breakLine2;
    this.breakLine3 = breakLine3;
    this.breakLine4 = breakLine4;
    this.breakLine5 = breakLine5;
    this.breakLine6 = breakLine6;
    this.breakLine7 = breakLine7;
    this.breakLine8 = breakLine8;
    this.breakLineBottom = breakLineBottom;
    this.cbContent = cbContent;
    this.cbLine = cbLine;
    this.fastPurchaseBtn = fastPurchaseBtn;
    this.fastPurchaseLine = fastPurchaseLine;
    this.ivBack = ivBack;
    this.mfCategoryLine = mfCategoryLine;
    this.mfCategoryText = mfCategoryText;
    this.mfCategoryTip = mfCategoryTip;
    this.mfProductLine = mfProductLine;
    this.mfProductText = mfProductText;
    this.mfProductTip = mfProductTip;
    this.numEdit = numEdit;
    this.numTip = numTip;
    this.numTip2 = numTip2;
    this.oem = oem;
    this.oemClean = oemClean;
    this.oemEdit = oemEdit;
    this.phoneText = phoneText;
    this.phoneTip = phoneTip;
    this.phoneTip2 = phoneTip2;
    this.priceEdit = priceEdit;
    this.priceTip = priceTip;
    this.priceTip2 = priceTip2;
    this.purchaseBtn = purchaseBtn;
    this.purchaseLine = purchaseLine;
    this.recommend = recommend;
    this.recommendCount = recommendCount;
    this.recommendEdit = recommendEdit;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvToolbarTitle = tvToolbarTitle;
    this.validCode2 = validCode2;
    this.validCodeText = validCodeText;
    this.validCodeTip = validCodeTip;
  }

  /**
   * Left abstract so the subclass can store the model and schedule the bound expressions to be
   * re-evaluated.
   */
  public abstract void setViewModel(PurchaseViewModel viewModel);

  public PurchaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload; with
   * attachToRoot false, root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static MfPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mf_purchase_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MfPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the superclass helper return this binding type directly; it
    // inflates the purchase layout and creates the matching binding.
    return ViewDataBinding.<MfPurchaseFragmentBinding>inflateInternal(inflater, R.layout.mf_purchase_fragment, root, attachToRoot, component);
  }

  /**
   * Convenience form for a view with no parent, used when the caller attaches the root view itself
   * later.
   */
  @NonNull
  public static MfPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.mf_purchase_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MfPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means no layout parameters from a container are applied to
    // the inflated root.
    return ViewDataBinding.<MfPurchaseFragmentBinding>inflateInternal(inflater, R.layout.mf_purchase_fragment, null, false, component);
  }

  /**
   * For a view hierarchy that is already inflated from this layout; it relies on the default
   * binding component, as inflate does.
   */
  public static MfPurchaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MfPurchaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding class to create for the given view; the
    // result is cast back to this abstract type.
    return (MfPurchaseFragmentBinding)bind(component, view, R.layout.mf_purchase_fragment);
  }
}
