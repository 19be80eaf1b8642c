/*
 * Gives typed access to the activity_bank_card_new_step_1 layout. It exposes the next button, the
 * card-number field, the tab bar and the pager as views passed in by the subclass. The static
 * inflate and bind methods create or attach a binding through the data binding library, after
 * which setViewModel supplies the BankCardNewStep1ViewModel that the subclass binds.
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
 * Declares the id-bearing views of activity_bank_card_new_step_1 and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityBankCardNewStep1Binding extends ViewDataBinding {
  /**
   * Button the subclass wires to the view model's next command.
   */
  @NonNull
  public final android.widget.Button btNext;

  /**
   * Card-number input, kept in two-way sync with the view model's bankCard field by the subclass.
   */
  @NonNull
  public final android.widget.EditText etBankCard;

  /**
   * Tab bar exposed only by id; no expression sets it.
   */
  @NonNull
  public final com.obladex.res.widget.tab.TabLayout tb;

  /**
   * Pager exposed only by id, for the caller to set up.
   */
  @NonNull
  public final androidx.viewpager.widget.ViewPager vp;

  /**
   * Reference last given to setViewModel; null before that.
   */
  @Bindable
  protected com.obladex.user.ui.bankcard.BankCardNewStep1ViewModel mViewModel;

  /**
   * Parameters follow the field order, not the slot order of the layout, so the subclass passes
   * slot 2 before slot 1.
   */
  protected ActivityBankCardNewStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btNext,
      android.widget.EditText etBankCard,
      com.obladex.res.widget.tab.TabLayout tb,
      androidx.viewpager.widget.ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etBankCard = etBankCard;
    this.tb = tb;
    this.vp = vp;
  }

  /**
   * The subclass stores the model, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.obladex.user.ui.bankcard.BankCardNewStep1ViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.bankcard.BankCardNewStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBankCardNewStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot false keeps the view out of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardNewStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Needs R.layout.activity_bank_card_new_step_1 to be a data binding layout, or the result is
    // not this type.
    return ViewDataBinding.<ActivityBankCardNewStep1Binding>inflateInternal(inflater, R.layout.activity_bank_card_new_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardNewStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardNewStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ActivityBankCardNewStep1Binding>inflateInternal(inflater, R.layout.activity_bank_card_new_step_1, null, false, component);
  }

  @NonNull
  public static ActivityBankCardNewStep1Binding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardNewStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to the concrete subclass.
    return (ActivityBankCardNewStep1Binding)bind(component, view, R.layout.activity_bank_card_new_step_1);
  }
}
