/*
 * Holds typed references to the views with ids in the bank-card step-two layout and a slot for its
 * BankCardNewStep2ViewModel, plus the static methods that build a binding. Each inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_bank_card_new_step_2, and the subclass created there passes every view into
 * the protected constructor. Callers read views from the public final fields and hand over the
 * view model through setViewModel, which subclasses implement.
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
 * Declares the id-bearing views of activity_bank_card_new_step_2 and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityBankCardNewStep2Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once by the constructor, so it keeps pointing at the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final android.widget.Button btCode;

  @NonNull
  public final android.widget.Button btConfirm;

  @NonNull
  public final android.widget.CheckBox cbContent;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final androidx.cardview.widget.CardView cv1;

  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.EditText etIdCard;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.EditText etThree;

  @NonNull
  public final android.widget.EditText etTime;

  @NonNull
  public final android.widget.ImageView ivLogo;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNumber;

  /**
   * Typed as EditText, so its text can be edited and read back, unlike the TextView fields around
   * it.
   */
  @NonNull
  public final android.widget.EditText tvPhone;

  @NonNull
  public final android.widget.TextView tvState;

  @Bindable
  protected com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register through
   * updateRegistration. The views arrive in parameter order and are assigned one to one.
   */
  protected ActivityBankCardNewStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btCode,
      android.widget.Button btConfirm,
      android.widget.CheckBox cbContent,
      android.widget.TextView contentText,
      androidx.cardview.widget.CardView cv1,
      android.widget.EditText etCode,
      android.widget.EditText etIdCard,
      android.widget.EditText etName,
      android.widget.EditText etThree,
      android.widget.EditText etTime,
      android.widget.ImageView ivLogo,
      android.widget.TextView tvName,
      android.widget.TextView tvNumber,
      android.widget.EditText tvPhone,
      android.widget.TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCode = btCode;
    this.btConfirm = btConfirm;
    this.cbContent = cbContent;
    this.contentText = contentText;
    this.cv1 = cv1;
    this.etCode = etCode;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etThree = etThree;
    this.etTime = etTime;
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.tvState = tvState;
  }

  public abstract void setViewModel(@Nullable com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent, which is null unless one was installed with
   * DataBindingUtil.setDefaultComponent. When attachToRoot is true, the inflated layout is added
   * to root.
   */
  @NonNull
  public static ActivityBankCardNewStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardNewStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardNewStep2Binding>inflateInternal(inflater, R.layout.activity_bank_card_new_step_2, root, attachToRoot, component);
  }

  /**
   * With no parent the layout is inflated detached, so the root element's layout_ attributes have
   * no parent to resolve against until the caller adds the view somewhere.
   */
  @NonNull
  public static ActivityBankCardNewStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardNewStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardNewStep2Binding>inflateInternal(inflater, R.layout.activity_bank_card_new_step_2, null, false, component);
  }

  /**
   * Wraps a view tree that already holds this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityBankCardNewStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardNewStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBankCardNewStep2Binding)bind(component, view, R.layout.activity_bank_card_new_step_2);
  }
}
