/*
 * Gives typed access to the fragment_circle_v2 layout: a toolbar, a tab layout, a custom view
 * pager, a publish image, and a notification row with its count text, plus a view model slot.
 * Callers inflate or bind through the static overloads, which look up the concrete class for
 * R.layout.fragment_circle_v2. setViewModel is abstract, so whether setting a model refreshes
 * anything is up to the subclass.
 */
package com.obladex.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.circle.R;
import com.obladex.circle.ui.CircleV2ViewModel;
import com.obladex.res.widget.CustomViewPager;
import com.obladex.res.widget.tab.TabLayout;

/**
 * Holds the views of R.layout.fragment_circle_v2 that have ids, and its view model.
 */
public abstract class FragmentCircleV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final LinearLayout notificationLine;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomViewPager vp;

  /**
   * Stays null until a model is set.
   */
  @Bindable
  protected CircleV2ViewModel mViewModel;

  /**
   * Arguments come in field order; the subclass maps bindings[1] to toolbar and bindings[7] to vp.
   */
  protected FragmentCircleV2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout constraintLayout, ImageView ivPublish, TextView notificationCount, LinearLayout notificationLine, TabLayout tb, Toolbar toolbar, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivPublish = ivPublish;
    this.notificationCount = notificationCount;
    this.notificationLine = notificationLine;
    this.tb = tb;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable CircleV2ViewModel viewModel);

  @Nullable
  public CircleV2ViewModel getViewModel() {
    // Returns the field directly, so it is null before setViewModel or after null is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentCircleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root gives layout params; attaching happens only when attachToRoot is true.
    return ViewDataBinding.<FragmentCircleV2Binding>inflateInternal(inflater, R.layout.fragment_circle_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<FragmentCircleV2Binding>inflateInternal(inflater, R.layout.fragment_circle_v2, null, false, component);
  }

  public static FragmentCircleV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_circle_v2 for the cast to hold.
    return (FragmentCircleV2Binding)bind(component, view, R.layout.fragment_circle_v2);
  }
}
