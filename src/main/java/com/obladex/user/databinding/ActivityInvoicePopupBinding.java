/*
 * Gives typed access to the activity_invoice_popup layout. It has the same save button,
 * LinearLayouts, CheckBoxes and TextViews as the invoice binding, plus a Toolbar, a close
 * ImageView and a MarqueeTextView title, and it holds an InvoiceViewModel. The no-component
 * inflate and bind overloads forward DataBindingUtil.getDefaultComponent() to the component
 * overloads. Those overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_invoice_popup.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.res.widget.MarqueeTextView;
import com.obladex.user.R;
import com.obladex.user.ui.invoice.InvoiceViewModel;

public abstract class ActivityInvoicePopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final Button btSave;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final CheckBox rb1;

  @NonNull
  public final CheckBox rb2;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvArea1;

  @NonNull
  public final TextView tvArea2;

  @NonNull
  public final TextView tvHType;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  @Bindable
  protected InvoiceViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names, and each view is stored unchanged
   * in its final field.
   */
  protected ActivityInvoicePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btClose, Button btSave, LinearLayout ll1, LinearLayout ll2, CheckBox rb1,
      CheckBox rb2, Toolbar toolBar, TextView tvArea1, TextView tvArea2, TextView tvHType,
      MarqueeTextView tvToolbarTitle) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btSave = btSave;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.toolBar = toolBar;
    this.tvArea1 = tvArea1;
    this.tvArea2 = tvArea2;
    this.tvHType = tvHType;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable InvoiceViewModel viewModel);

  @Nullable
  public InvoiceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInvoicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is not added to root, and root may also be null.
    return ViewDataBinding.<ActivityInvoicePopupBinding>inflateInternal(inflater, R.layout.activity_invoice_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityInvoicePopupBinding>inflateInternal(inflater, R.layout.activity_invoice_popup, null, false, component);
  }

  public static ActivityInvoicePopupBinding bind(@NonNull View view) {
    // Uses the default component, so a component set through DataBindingUtil.setDefaultComponent
    // reaches this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoicePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result to this type, so view should be the root of an activity_invoice_popup
    // layout.
    return (ActivityInvoicePopupBinding)bind(component, view, R.layout.activity_invoice_popup);
  }
}
