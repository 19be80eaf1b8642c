/*
 * Exposes the three identified views of the layout_location layout and a nullable Boolean that the
 * concrete subclass uses to decide whether the layout's root is shown. Instances come from the
 * inflate overloads, which build the view tree from the layout resource, or from bind, which wraps
 * a tree already inflated from it. The shorter forms supply DataBindingUtil's default component
 * and delegate to the deprecated forms that take an explicit one. Values go in through
 * setShowLocationLayout and are read back with getShowLocationLayout.
 */
package com.obladex.base.databinding;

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

import com.obladex.base.R;

public abstract class LayoutLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationBtn;

  @NonNull
  public final ImageView locationCloseImg;

  @NonNull
  public final TextView locationText;

  /**
   * Null until set; the subclass treats null the same as false when it computes visibility.
   */
  @Bindable
  protected Boolean mShowLocationLayout;

  protected LayoutLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView locationBtn, ImageView locationCloseImg, TextView locationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.locationBtn = locationBtn;
    this.locationCloseImg = locationCloseImg;
    this.locationText = locationText;
  }

  public abstract void setShowLocationLayout(@Nullable Boolean showLocationLayout);

  @Nullable
  public Boolean getShowLocationLayout() {
    return mShowLocationLayout;
  }

  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; otherwise a non-null
    // root still supplies layout parameters.
    return ViewDataBinding.<LayoutLocationBinding>inflateInternal(inflater, R.layout.layout_location, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned binding's root to a view
    // hierarchy.
    return ViewDataBinding.<LayoutLocationBinding>inflateInternal(inflater, R.layout.layout_location, null, false, component);
  }

  public static LayoutLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_location.
    return (LayoutLocationBinding)bind(component, view, R.layout.layout_location);
  }
}
