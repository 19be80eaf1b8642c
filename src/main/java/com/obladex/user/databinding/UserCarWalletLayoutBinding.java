/*
 * Gives typed access to user_car_wallet_layout, which exposes three LinearLayouts and seven
 * TextViews. The static inflate and bind methods create the concrete subclass for that layout id
 * and return it as this type. Five bindable fields hold the values that drive the texts, the
 * visibility of couponsOverFlag and the click handling. Each field has an abstract setter so the
 * subclass can record which input changed and schedule a rebind. The getters only return what was
 * stored.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;

/**
 * Declares the id-bearing views of user_car_wallet_layout and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class UserCarWalletLayoutBinding extends ViewDataBinding {
  /**
   * The subclass attaches the shared MineFragment click listener to this view and to both bankCard
   * text views.
   */
  @NonNull
  public final android.widget.LinearLayout bankCardLine;

  @NonNull
  public final android.widget.TextView bankCardText;

  @NonNull
  public final android.widget.TextView bankCardTextView;

  @NonNull
  public final android.widget.LinearLayout couponsLine;

  /**
   * This view's visibility follows mCouponsShow; no text is bound to it.
   */
  @NonNull
  public final android.widget.TextView couponsOverFlag;

  @NonNull
  public final android.widget.TextView couponsText;

  @NonNull
  public final android.widget.TextView couponsTextView;

  @NonNull
  public final android.widget.LinearLayout zpMoneyLine;

  @NonNull
  public final android.widget.TextView zpMoneyText;

  @NonNull
  public final android.widget.TextView zpMoneyTextView;

  /**
   * When set, its clickEvent method receives clicks from all nine line and text views. Setting it
   * to null removes those listeners on the next pass.
   */
  @Bindable
  protected com.obladex.user.ui.mine.MineFragment mMineFragment;

  /**
   * Shown in zpMoneyText. The value, null included, is passed unchanged to the text binding
   * adapter.
   */
  @Bindable
  protected java.lang.String mMoneyZp;

  /**
   * Shown in couponsText, handled the same way as mMoneyZp.
   */
  @Bindable
  protected java.lang.String mCoupons;

  /**
   * Boxed so that it can be null. The subclass unboxes null as false, which hides couponsOverFlag.
   */
  @Bindable
  protected java.lang.Boolean mCouponsShow;

  /**
   * Shown in bankCardText.
   */
  @Bindable
  protected java.lang.String mBankCard;

  /**
   * Views arrive in alphabetical field order rather than the layout's slot order, so the subclass
   * reorders its bindings array when calling this.
   */
  protected UserCarWalletLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bankCardLine,
      android.widget.TextView bankCardText,
      android.widget.TextView bankCardTextView,
      android.widget.LinearLayout couponsLine,
      android.widget.TextView couponsOverFlag,
      android.widget.TextView couponsText,
      android.widget.TextView couponsTextView,
      android.widget.LinearLayout zpMoneyLine,
      android.widget.TextView zpMoneyText,
      android.widget.TextView zpMoneyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bankCardLine = bankCardLine;
    this.bankCardText = bankCardText;
    this.bankCardTextView = bankCardTextView;
    this.couponsLine = couponsLine;
    this.couponsOverFlag = couponsOverFlag;
    this.couponsText = couponsText;
    this.couponsTextView = couponsTextView;
    this.zpMoneyLine = zpMoneyLine;
    this.zpMoneyText = zpMoneyText;
    this.zpMoneyTextView = zpMoneyTextView;
  }

  /**
   * The subclass implementation sets dirty bit 0x1 and requests a rebind. The nine click listeners
   * are updated on the next pass.
   */
  public abstract void setMineFragment(@Nullable com.obladex.user.ui.mine.MineFragment mineFragment);

  @Nullable
  public com.obladex.user.ui.mine.MineFragment getMineFragment() {
    return mMineFragment;
  }

  /**
   * Each of the string and Boolean setters owns its own dirty bit in the subclass, so changing one
   * of them refreshes only the view it feeds.
   */
  public abstract void setMoneyZp(@Nullable java.lang.String moneyZp);

  @Nullable
  public java.lang.String getMoneyZp() {
    return mMoneyZp;
  }

  public abstract void setCoupons(@Nullable java.lang.String coupons);

  @Nullable
  public java.lang.String getCoupons() {
    return mCoupons;
  }

  public abstract void setCouponsShow(@Nullable java.lang.Boolean couponsShow);

  @Nullable
  public java.lang.Boolean getCouponsShow() {
    return mCouponsShow;
  }

  public abstract void setBankCard(@Nullable java.lang.String bankCard);

  @Nullable
  public java.lang.String getBankCard() {
    return mBankCard;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static UserCarWalletLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant, passed through to inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static UserCarWalletLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserCarWalletLayoutBinding>inflateInternal(inflater, R.layout.user_car_wallet_layout, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and without a parent.
   */
  @NonNull
  public static UserCarWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCarWalletLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserCarWalletLayoutBinding>inflateInternal(inflater, R.layout.user_car_wallet_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of user_car_wallet_layout.
   */
  @NonNull
  public static UserCarWalletLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserCarWalletLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserCarWalletLayoutBinding)bind(component, view, R.layout.user_car_wallet_layout);
  }
}
