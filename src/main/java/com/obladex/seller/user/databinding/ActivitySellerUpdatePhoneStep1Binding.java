/*
 * Declares typed handles to the first phone update step layout's views: two Buttons, a CardView,
 * an EditText and the TextView etPhone. It also holds the view-model slot and static factories.
 * Overloads without a component argument forward to the deprecated ones, passing DataBindingUtil's
 * default component. A subclass fills the final fields through the protected constructor and
 * implements setViewModel.
 */
package com.obladex.seller.user.databinding;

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

import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.setting.UpdatePhoneStep1ViewModel;

public abstract class ActivitySellerUpdatePhoneStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button btCode;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView etPhone;

  /**
   * Returned by getViewModel; only a subclass assigns it, and it is null before that.
   */
  @Bindable
  protected UpdatePhoneStep1ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register. The five views
   * arrive cast from the mapped views array.
   */
  protected ActivitySellerUpdatePhoneStep1Binding(Object _bindingComponent, View _root,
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

  /**
   * root may be null; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySellerUpdatePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerUpdatePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path with a parent ends here, naming activity_seller_update_phone_step_1 as
    // the layout.
    return ViewDataBinding.<ActivitySellerUpdatePhoneStep1Binding>inflateInternal(inflater, com.obladex.seller.user.R.layout.activity_seller_update_phone_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerUpdatePhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerUpdatePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<ActivitySellerUpdatePhoneStep1Binding>inflateInternal(inflater, com.obladex.seller.user.R.layout.activity_seller_update_phone_step_1, null, false, component);
  }

  public static ActivitySellerUpdatePhoneStep1Binding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, the same one the inflate overloads pass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerUpdatePhoneStep1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_seller_update_phone_step_1.
    return (ActivitySellerUpdatePhoneStep1Binding)bind(component, view, com.obladex.seller.user.R.layout.activity_seller_update_phone_step_1);
  }
}
