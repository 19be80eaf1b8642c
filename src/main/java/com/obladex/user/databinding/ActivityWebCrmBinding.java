/*
 * Exposes the fl_web_view FrameLayout of the activity_web_crm layout and a WebCRMViewModel slot,
 * with static factories that create the binding. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those call
 * inflateInternal or the base bind with R.layout.activity_web_crm. setViewModel is abstract, so
 * what storing a model triggers is up to the subclass; getViewModel returns mViewModel as last
 * stored.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;
import com.obladex.user.ui.mine.WebCRMViewModel;

public abstract class ActivityWebCrmBinding extends ViewDataBinding {
  /**
   * The only view reference held here. The layout's root is reached through getRoot of the base
   * class.
   */
  @NonNull
  public final FrameLayout flWebView;

  @Bindable
  protected WebCRMViewModel mViewModel;

  protected ActivityWebCrmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flWebView = flWebView;
  }

  public abstract void setViewModel(@Nullable WebCRMViewModel viewModel);

  @Nullable
  public WebCRMViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityWebCrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached from any parent.
    return ViewDataBinding.<ActivityWebCrmBinding>inflateInternal(inflater, R.layout.activity_web_crm, null, false, component);
  }

  @NonNull
  public static ActivityWebCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCrmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCrmBinding>inflateInternal(inflater, R.layout.activity_web_crm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebCrmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebCrmBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general ViewDataBinding from the base bind to this type.
    return (ActivityWebCrmBinding)bind(component, view, R.layout.activity_web_crm);
  }
}
