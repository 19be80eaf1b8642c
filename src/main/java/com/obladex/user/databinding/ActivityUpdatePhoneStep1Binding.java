/*
 * Declares the typed handle for the first step of the phone-change layout: final references to the
 * code and confirm buttons, the card, the code field and the phone TextView, plus the bindable
 * view model slot. The static helpers inflate or bind R.layout.activity_update_phone_step_1
 * through ViewDataBinding. The one-argument and three-argument forms fill in the default binding
 * component. A concrete subclass must supply setViewModel, and getViewModel returns whatever it
 * stored.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;
import com.obladex.user.ui.setting.UpdatePhoneStep1ViewModel;

public abstract class ActivityUpdatePhoneStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button btCode;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etCode;

  /**
   * A TextView rather than an EditText, although it keeps the et prefix.
   */
  @NonNull
  public final TextView etPhone;

  @Bindable
  protected UpdatePhoneStep1ViewModel mViewModel;

  /**
   * The views are handed in already resolved, so the fields can stay final and non-null.
   */
  protected ActivityUpdatePhoneStep1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btCode, Button btConfirm, CardView cardView, EditText etCode,
      TextView etPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCode = btCode;
    this.btConfirm = btConfirm;
    this.cardView = cardView;
    this.etCode = etCode;
    this.etPhone = etPhone;
  }

  public abstract void setViewModel(@Nullable UpdatePhoneStep1ViewModel viewModel);

  @Nullable
  public UpdatePhoneStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdatePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and creates the binding for the inflated view.
    return ViewDataBinding.<ActivityUpdatePhoneStep1Binding>inflateInternal(inflater, R.layout.activity_update_phone_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdatePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the view is inflated standalone.
    return ViewDataBinding.<ActivityUpdatePhoneStep1Binding>inflateInternal(inflater, R.layout.activity_update_phone_step_1, null, false, component);
  }

  public static ActivityUpdatePhoneStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatePhoneStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from activity_update_phone_step_1.
    return (ActivityUpdatePhoneStep1Binding)bind(component, view, R.layout.activity_update_phone_step_1);
  }
}
