/*
 * Gives typed access to the activity_message_manager layout, which has six SwitchCompat toggles,
 * and holds a nullable MessageManagerViewModel. All inflate overloads reach
 * ViewDataBinding.inflateInternal, and both bind overloads reach ViewDataBinding.bind, with
 * R.layout.activity_message_manager. DataBindingUtil.getDefaultComponent() is substituted where no
 * component is given. setViewModel is abstract, so the concrete subclass decides whether storing a
 * model also updates the switches.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;
import com.obladex.user.ui.setting.MessageManagerViewModel;

public abstract class ActivityMessageManagerBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat tgAfter;

  @NonNull
  public final SwitchCompat tgDiscount;

  @NonNull
  public final SwitchCompat tgFinance;

  @NonNull
  public final SwitchCompat tgInquiry;

  @NonNull
  public final SwitchCompat tgOrder;

  @NonNull
  public final SwitchCompat tgWantToBuy;

  @Bindable
  protected MessageManagerViewModel mViewModel;

  protected ActivityMessageManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat tgAfter, SwitchCompat tgDiscount, SwitchCompat tgFinance,
      SwitchCompat tgInquiry, SwitchCompat tgOrder, SwitchCompat tgWantToBuy) {
    // Passes _localFieldCount to the base class, which sizes its observed-field table from it; the
    // six switches are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.tgAfter = tgAfter;
    this.tgDiscount = tgDiscount;
    this.tgFinance = tgFinance;
    this.tgInquiry = tgInquiry;
    this.tgOrder = tgOrder;
    this.tgWantToBuy = tgWantToBuy;
  }

  public abstract void setViewModel(@Nullable MessageManagerViewModel viewModel);

  @Nullable
  public MessageManagerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root, and root may be null.
    return ViewDataBinding.<ActivityMessageManagerBinding>inflateInternal(inflater, R.layout.activity_message_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityMessageManagerBinding>inflateInternal(inflater, R.layout.activity_message_manager, null, false, component);
  }

  public static ActivityMessageManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so view should be the root of an
    // activity_message_manager layout.
    return (ActivityMessageManagerBinding)bind(component, view, R.layout.activity_message_manager);
  }
}
