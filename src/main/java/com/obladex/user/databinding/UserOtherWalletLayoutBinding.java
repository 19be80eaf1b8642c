/*
 * Declares the views and bindable values of the wallet layout, and the static factories that
 * create a binding for it. Thirteen view references are fixed at construction. Ten protected
 * fields hold the bound values; they are read through plain getters and written through abstract
 * setters that a subclass implements. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.user_other_wallet_layout, and every bind overload
 * passes that same layout id to ViewDataBinding.bind.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;
import com.obladex.user.ui.mine.MineFragment;

/**
 * Views are public final fields annotated non-null, and the bound values are protected so that a
 * subclass's binding pass can read them directly.
 */
public abstract class UserOtherWalletLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankCardText;

  @NonNull
  public final TextView bankCardTextView;

  @NonNull
  public final TextView couponsOverFlag;

  @NonNull
  public final TextView couponsText;

  @NonNull
  public final TextView couponsTextView;

  @NonNull
  public final TextView periodFlagText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final LinearLayout periodTextLayout;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final TextView rebateText;

  @NonNull
  public final TextView rebateTextView;

  @NonNull
  public final TextView zpMoneyText;

  @NonNull
  public final TextView zpMoneyTextView;

  @Bindable
  protected String mMoneyZp;

  @Bindable
  protected String mCoupons;

  @Bindable
  protected Boolean mCouponsShow;

  @Bindable
  protected String mRebate;

  @Bindable
  protected String mPeriod;

  @Bindable
  protected String mPeriodFlag;

  @Bindable
  protected Boolean mPeriodShow;

  @Bindable
  protected String mBankCard;

  @Bindable
  protected MineFragment mMineFragment;

  /**
   * This is a primitive, so it reads 0 until set, unlike the nullable values above.
   */
  @Bindable
  protected int mUserType;

  /**
   * Passes _localFieldCount straight to ViewDataBinding and stores each view argument in its
   * same-named field, so callers must supply the views in exactly this parameter order.
   */
  protected UserOtherWalletLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bankCardText, TextView bankCardTextView, TextView couponsOverFlag, TextView couponsText,
      TextView couponsTextView, TextView periodFlagText, TextView periodText,
      LinearLayout periodTextLayout, TextView periodTextView, TextView rebateText,
      TextView rebateTextView, TextView zpMoneyText, TextView zpMoneyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCardText = bankCardText;
    this.bankCardTextView = bankCardTextView;
    this.couponsOverFlag = couponsOverFlag;
    this.couponsText = couponsText;
    this.couponsTextView = couponsTextView;
    this.periodFlagText = periodFlagText;
    this.periodText = periodText;
    this.periodTextLayout = periodTextLayout;
    this.periodTextView = periodTextView;
    this.rebateText = rebateText;
    this.rebateTextView = rebateTextView;
    this.zpMoneyText = zpMoneyText;
    this.zpMoneyTextView = zpMoneyTextView;
  }

  /**
   * Setters are abstract so the subclass can store the value and mark the matching views for
   * rebinding; the getters below only return the stored field and never trigger a rebind.
   */
  public abstract void setMoneyZp(@Nullable String moneyZp);

  @Nullable
  public String getMoneyZp() {
    return mMoneyZp;
  }

  public abstract void setCoupons(@Nullable String coupons);

  @Nullable
  public String getCoupons() {
    return mCoupons;
  }

  public abstract void setCouponsShow(@Nullable Boolean couponsShow);

  @Nullable
  public Boolean getCouponsShow() {
    return mCouponsShow;
  }

  public abstract void setRebate(@Nullable String rebate);

  @Nullable
  public String getRebate() {
    return mRebate;
  }

  public abstract void setPeriod(@Nullable String period);

  @Nullable
  public String getPeriod() {
    return mPeriod;
  }

  public abstract void setPeriodFlag(@Nullable String periodFlag);

  @Nullable
  public String getPeriodFlag() {
    return mPeriodFlag;
  }

  public abstract void setPeriodShow(@Nullable Boolean periodShow);

  @Nullable
  public Boolean getPeriodShow() {
    return mPeriodShow;
  }

  public abstract void setBankCard(@Nullable String bankCard);

  @Nullable
  public String getBankCard() {
    return mBankCard;
  }

  public abstract void setMineFragment(@Nullable MineFragment mineFragment);

  @Nullable
  public MineFragment getMineFragment() {
    return mMineFragment;
  }

  public abstract void setUserType(int userType);

  /**
   * Returns 0 if setUserType has never been called.
   */
  public int getUserType() {
    return mUserType;
  }

  @NonNull
  public static UserOtherWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; attachToRoot decides whether the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserOtherWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload takes an explicit component; it inflates R.layout.user_other_wallet_layout and
    // returns the result typed as this class.
    return ViewDataBinding.<UserOtherWalletLayoutBinding>inflateInternal(inflater, R.layout.user_other_wallet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserOtherWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by delegating to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserOtherWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false creates the view detached, with no layout parameters
    // taken from a parent.
    return ViewDataBinding.<UserOtherWalletLayoutBinding>inflateInternal(inflater, R.layout.user_other_wallet_layout, null, false, component);
  }

  public static UserOtherWalletLayoutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserOtherWalletLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id to ViewDataBinding.bind and casts the binding it returns to this type.
    return (UserOtherWalletLayoutBinding)bind(component, view, R.layout.user_other_wallet_layout);
  }
}
