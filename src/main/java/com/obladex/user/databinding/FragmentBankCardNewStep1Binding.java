/*
 * Exposes the RecyclerView of the fragment_bank_card_new_step_1 layout and a
 * BankCardNewStep1FragmentViewModel slot, plus static factories that create the binding. The short
 * inflate and bind overloads supply DataBindingUtil.getDefaultComponent() and hand off to
 * deprecated overloads. Those inflate or bind against R.layout.fragment_bank_card_new_step_1 and
 * cast the result. Storing a model is left to a subclass through the abstract setViewModel;
 * getViewModel returns whatever it last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.user.R;
import com.obladex.user.ui.bankcard.BankCardNewStep1FragmentViewModel;

public abstract class FragmentBankCardNewStep1Binding extends ViewDataBinding {
  /**
   * Final, so it always refers to the RecyclerView that was located when the binding was built.
   */
  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected BankCardNewStep1FragmentViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base as the number of observable slots the subclass
   * uses.
   */
  protected FragmentBankCardNewStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable BankCardNewStep1FragmentViewModel viewModel);

  @Nullable
  public BankCardNewStep1FragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBankCardNewStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardNewStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false.
    return ViewDataBinding.<FragmentBankCardNewStep1Binding>inflateInternal(inflater, R.layout.fragment_bank_card_new_step_1, null, false, component);
  }

  @NonNull
  public static FragmentBankCardNewStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardNewStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentBankCardNewStep1Binding>inflateInternal(inflater, R.layout.fragment_bank_card_new_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankCardNewStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBankCardNewStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general ViewDataBinding from the base bind to this type.
    return (FragmentBankCardNewStep1Binding)bind(component, view, R.layout.fragment_bank_card_new_step_1);
  }
}
