/*
 * Declares the typed handle for activity_purchase_msg: four views as final fields and a
 * PurchaseMsgViewModel slot. The inflate overloads inflate the layout via
 * ViewDataBinding.inflateInternal, while bind wraps an existing root. The concrete subclass
 * provides the views to the constructor and implements setViewModel.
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
import com.obladex.im.ui.msg.PurchaseMsgViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_purchase_msg that have ids, and its view model.
 */
public abstract class ActivityPurchaseMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected PurchaseMsgViewModel mViewModel;

  /**
   * The subclass passes views already cast from its bindings array. It also passes 0 as
   * _localFieldCount, so no observable registrations are made.
   */
  protected ActivityPurchaseMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recycler, SmartRefreshLayout refresh, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable PurchaseMsgViewModel viewModel);

  @Nullable
  public PurchaseMsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPurchaseMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent, sparing callers the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseMsgBinding>inflateInternal(inflater, R.layout.activity_purchase_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ActivityPurchaseMsgBinding>inflateInternal(inflater, R.layout.activity_purchase_msg, null, false, component);
  }

  public static ActivityPurchaseMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_purchase_msg layout, since the result is cast to
    // this type.
    return (ActivityPurchaseMsgBinding)bind(component, view, R.layout.activity_purchase_msg);
  }
}
