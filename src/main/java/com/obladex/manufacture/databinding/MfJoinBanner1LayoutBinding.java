/*
 * Binding for mf_join_banner_1_layout. It exposes the layout's Banner and title TextView as fields
 * and declares no variables, so it holds no state beyond those two view references. The static
 * inflate and bind methods hand the layout id to the Data Binding library, which creates the
 * concrete binding and supplies both views.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;
import com.obladex.manufacture.R;

public abstract class MfJoinBanner1LayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView title;

  /**
   * Both views arrive already cast, in field order, and are assigned once.
   */
  protected MfJoinBanner1LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.title = title;
  }

  @NonNull
  public static MfJoinBanner1LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  @NonNull
  public static MfJoinBanner1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfJoinBanner1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfJoinBanner1LayoutBinding>inflateInternal(inflater, R.layout.mf_join_banner_1_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MfJoinBanner1LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MfJoinBanner1LayoutBinding>inflateInternal(inflater, R.layout.mf_join_banner_1_layout, null, false, component);
  }

  public static MfJoinBanner1LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfJoinBanner1LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps mf_join_banner_1_layout to a subclass of this type.
    return (MfJoinBanner1LayoutBinding)bind(component, view, R.layout.mf_join_banner_1_layout);
  }
}
