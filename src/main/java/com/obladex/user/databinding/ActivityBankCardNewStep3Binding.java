/*
 * Typed handle for the activity_bank_card_new_step_3 layout. Its static factories either inflate
 * that layout or attach to a view that already exists, and each path ends in a ViewDataBinding
 * helper that builds the concrete subclass. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, so both routes share
 * one code path. The binding holds one bindable variable, the step-3 view model, which the
 * subclass stores through setViewModel and getViewModel reads back.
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
import com.obladex.user.ui.bankcard.BankCardNewStep3ViewModel;

public abstract class ActivityBankCardNewStep3Binding extends ViewDataBinding {
  /**
   * Last view model handed to setViewModel; null until one is set.
   */
  @Bindable
  protected BankCardNewStep3ViewModel mViewModel;

  protected ActivityBankCardNewStep3Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The concrete binding implements this; setVariable with BR.viewModel also ends up here.
   */
  public abstract void setViewModel(@Nullable BankCardNewStep3ViewModel viewModel);

  @Nullable
  public BankCardNewStep3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBankCardNewStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bank_card_new_step_3, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBankCardNewStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so the returned binding always wraps
    // activity_bank_card_new_step_3; component may be null.
    return ViewDataBinding.<ActivityBankCardNewStep3Binding>inflateInternal(inflater, R.layout.activity_bank_card_new_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardNewStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated detached: null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bank_card_new_step_3, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBankCardNewStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBankCardNewStep3Binding>inflateInternal(inflater, R.layout.activity_bank_card_new_step_3, null, false, component);
  }

  /**
   * Binds a view that was inflated from this layout elsewhere instead of inflating a new one.
   */
  public static ActivityBankCardNewStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBankCardNewStep3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned for this layout id to this type.
    return (ActivityBankCardNewStep3Binding)bind(component, view, R.layout.activity_bank_card_new_step_3);
  }
}
