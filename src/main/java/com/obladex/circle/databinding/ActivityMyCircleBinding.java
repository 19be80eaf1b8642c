/*
 * Abstract holder for activity_my_circle: the subclass supplies the five mapped views through the
 * constructor and implements setViewModel. Static inflate and bind helpers create a binding from a
 * LayoutInflater or wrap an already inflated view. All inflate and bind paths end in
 * ViewDataBinding's own inflateInternal or bind, called with this layout id.
 */
package com.obladex.circle.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.circle.R;
import com.obladex.circle.ui.circle.MyCircleViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_my_circle that have ids, and its view model.
 */
public abstract class ActivityMyCircleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Declared as a TextView, not an ImageView.
   */
  @NonNull
  public final TextView ivPublish;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Set by the subclass; getViewModel hands back whatever was last stored, which is null at first.
   */
  @Bindable
  protected MyCircleViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the Impl passes 0.
   */
  protected ActivityMyCircleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView ivPublish, RecyclerView recycler, SmartRefreshLayout refresh, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivPublish = ivPublish;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable MyCircleViewModel viewModel);

  @Nullable
  public MyCircleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless the app registered one with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityMyCircleBinding>inflateInternal(inflater, R.layout.activity_my_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<ActivityMyCircleBinding>inflateInternal(inflater, R.layout.activity_my_circle, null, false, component);
  }

  public static ActivityMyCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_my_circle for this cast to hold.
    return (ActivityMyCircleBinding)bind(component, view, R.layout.activity_my_circle);
  }
}
