/*
 * Declares the view handles and the bindable PublishPopup for the main_publish_popup layout, along
 * with the static entry points that build a binding for it. Callers get an instance in one of two
 * ways: by inflating the layout through an inflate overload, or by wrapping a root that is already
 * inflated with bind. Every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.main_publish_popup. The view fields are assigned once in the constructor. mMethod
 * is the one mutable piece of state: MainPublishPopupBindingImpl.setMethod writes it and getMethod
 * reads it back.
 */
package com.obladex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.R;
import com.obladex.main.ui.main.PublishPopup;

public abstract class MainPublishPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainPublishClose;

  @NonNull
  public final ImageView mainPublishScan;

  @NonNull
  public final TextView mainPublishScanText;

  @NonNull
  public final ImageView mainPublishSelectCar;

  @NonNull
  public final TextView mainPublishSelectCarText;

  @NonNull
  public final ImageView mainPublishSend;

  @NonNull
  public final TextView mainPublishSendText;

  @NonNull
  public final ImageView mainPublishVin;

  @NonNull
  public final TextView mainPublishVinText;

  @NonNull
  public final TextView mainTextview;

  @NonNull
  public final TextView mainTextview2;

  /**
   * Receives the click events. getMethod returns whatever setMethod stored last, and null until a
   * value is set.
   */
  @Bindable
  protected PublishPopup mMethod;

  /**
   * Takes views the caller has already located, in a fixed argument order. If that order and the
   * caller's array indices drift apart, a field gets wired to the wrong view. _localFieldCount is
   * passed through to ViewDataBinding unchanged.
   */
  protected MainPublishPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mainPublishClose, ImageView mainPublishScan, TextView mainPublishScanText,
      ImageView mainPublishSelectCar, TextView mainPublishSelectCarText, ImageView mainPublishSend,
      TextView mainPublishSendText, ImageView mainPublishVin, TextView mainPublishVinText,
      TextView mainTextview, TextView mainTextview2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainPublishClose = mainPublishClose;
    this.mainPublishScan = mainPublishScan;
    this.mainPublishScanText = mainPublishScanText;
    this.mainPublishSelectCar = mainPublishSelectCar;
    this.mainPublishSelectCarText = mainPublishSelectCarText;
    this.mainPublishSend = mainPublishSend;
    this.mainPublishSendText = mainPublishSendText;
    this.mainPublishVin = mainPublishVin;
    this.mainPublishVinText = mainPublishVinText;
    this.mainTextview = mainTextview;
    this.mainTextview2 = mainTextview2;
  }

  public abstract void setMethod(@Nullable PublishPopup Method);

  @Nullable
  public PublishPopup getMethod() {
    return mMethod;
  }

  @NonNull
  public static MainPublishPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPublishPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainPublishPopupBinding>inflateInternal(inflater, R.layout.main_publish_popup, root, attachToRoot, component);
  }

  @NonNull
  public static MainPublishPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainPublishPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root comes back detached and gets no layout params from
    // a parent. The caller must add it to a parent itself.
    return ViewDataBinding.<MainPublishPopupBinding>inflateInternal(inflater, R.layout.main_publish_popup, null, false, component);
  }

  public static MainPublishPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainPublishPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from main_publish_popup instead of inflating a new one. The
    // cast narrows the general binding that ViewDataBinding.bind returns.
    return (MainPublishPopupBinding)bind(component, view, R.layout.main_publish_popup);
  }
}
