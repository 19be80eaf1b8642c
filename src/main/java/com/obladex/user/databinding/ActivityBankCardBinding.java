/*
 * Gives typed access to the activity_bank_card layout, whose only view with an id is the recycler.
 * The static inflate and bind methods create or attach a binding through the data binding library.
 * Callers then pass a BankCardViewModel through setViewModel, which the subclass implements.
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
 * Declares the id-bearing views of activity_bank_card and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityBankCardBinding extends ViewDataBinding {
  /**
   * List view from the layout, final and set once by the constructor.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Last reference passed to setViewModel, null until that call.
   */
  @Bindable
  protected com.obladex.user.ui.bankcard.BankCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; for this layout
   * the subclass passes 0.
   */
  protected ActivityBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * The subclass stores the model and schedules a rebind so the add-card command reaches the
   * button.
   */
  public abstract void setViewModel(@Nullable com.obladex.user.ui.bankcard.BankCardViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.bankcard.BankCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component; with attachToRoot false the view is inflated for root but not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id must belong to a data binding layout for the cast result to be this type.
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ActivityBankCardBinding>inflateInternal(inflater, R.layout.activity_bank_card, null, false, component);
  }

  @NonNull
  public static ActivityBankCardBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_bank_card.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the concrete subclass for this layout id.
    return (ActivityBankCardBinding)bind(component, view, R.layout.activity_bank_card);
  }
}
