package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.R;
import com.obladex.res.widget.round.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Typed holder for the views of R.layout.layout_head_search: one final field per view with an id, set once
 * in the constructor.
 */
public abstract class LayoutHeadSearchBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundedImageView ivLogo;



  protected LayoutHeadSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner,
      RoundedImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivLogo = ivLogo;
  }

  @NonNull
  public static LayoutHeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutHeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadSearchBinding>inflateInternal(inflater, R.layout.layout_head_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHeadSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutHeadSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHeadSearchBinding>inflateInternal(inflater, R.layout.layout_head_search, null, false, component);
  }

  public static LayoutHeadSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutHeadSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutHeadSearchBinding)bind(component, view, R.layout.layout_head_search);
  }
}
