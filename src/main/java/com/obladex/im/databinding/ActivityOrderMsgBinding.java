/*
 * Declares the typed handle for activity_order_msg: four views exposed as final fields and a slot
 * for an OrderMsgViewModel. Static inflate overloads produce the tree through
 * ViewDataBinding.inflateInternal, and bind attaches to an inflated root. The concrete subclass
 * hands the views to the constructor and implements setViewModel.
 */
package com.obladex.im.databinding;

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

import com.obladex.im.R;
import com.obladex.im.ui.msg.OrderMsgViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_order_msg that have ids, and its view model.
 */
public abstract class ActivityOrderMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected OrderMsgViewModel mViewModel;

  /**
   * Receives views the subclass has cast from its bindings array; _localFieldCount is 0 from the
   * subclass, so no observables are registered.
   */
  protected ActivityOrderMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recycler, SmartRefreshLayout refresh, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable OrderMsgViewModel viewModel);

  @Nullable
  public OrderMsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default DataBindingComponent so the deprecated four-argument overload is not
    // needed at call sites.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderMsgBinding>inflateInternal(inflater, R.layout.activity_order_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<ActivityOrderMsgBinding>inflateInternal(inflater, R.layout.activity_order_msg, null, false, component);
  }

  public static ActivityOrderMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_order_msg layout, because the result is cast to
    // this type.
    return (ActivityOrderMsgBinding)bind(component, view, R.layout.activity_order_msg);
  }
}
