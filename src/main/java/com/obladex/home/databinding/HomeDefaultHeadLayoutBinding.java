/*
 * Exposes six views of the home_default_head_layout layout as public final fields. The static
 * inflate and bind methods pass that layout id to ViewDataBinding, which builds the concrete
 * subclass; that subclass locates the views and hands them to the protected constructor in
 * declaration order. The one- and three-argument inflate methods and the one-argument bind forward
 * to the component-taking overloads with DataBindingUtil's default component.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.R;
import com.obladex.res.widget.PerfectArcView;

/**
 * Abstract, so instances come only from the static factories, which return the binding type
 * selected by the layout id.
 */
public abstract class HomeDefaultHeadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headContentLine;

  @NonNull
  public final TextView icHome1;

  @NonNull
  public final TextView icHome2;

  @NonNull
  public final TextView icHome3;

  @NonNull
  public final PerfectArcView pv;

  @NonNull
  public final TextView tvCount;

  /**
   * Copies each view into its final field. The parameter order matches the field order, so views
   * must be passed in that order; _localFieldCount sizes the base class's table of observable
   * fields.
   */
  protected HomeDefaultHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headContentLine, TextView icHome1, TextView icHome2, TextView icHome3,
      PerfectArcView pv, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headContentLine = headContentLine;
    this.icHome1 = icHome1;
    this.icHome2 = icHome2;
    this.icHome3 = icHome3;
    this.pv = pv;
    this.tvCount = tvCount;
  }

  @NonNull
  public static HomeDefaultHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the inflated root to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDefaultHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeDefaultHeadLayoutBinding>inflateInternal(inflater, R.layout.home_default_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDefaultHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDefaultHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the root is left detached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<HomeDefaultHeadLayoutBinding>inflateInternal(inflater, R.layout.home_default_head_layout, null, false, component);
  }

  public static HomeDefaultHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeDefaultHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of home_default_head_layout; the cast holds because the
    // layout id selects this binding type.
    return (HomeDefaultHeadLayoutBinding)bind(component, view, R.layout.home_default_head_layout);
  }
}
