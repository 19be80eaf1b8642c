/*
 * Exposes the four views of R.layout.activity_system_msg that have ids (an ImageView, a
 * RecyclerView, a SmartRefreshLayout and a TextView) as final fields, alongside a nullable
 * SystemMsgViewModel for the layout's viewModel variable. Callers obtain an instance through the
 * static inflate or bind factories, which pass the layout id to ViewDataBinding; the concrete
 * binding then sets each view once in the constructor, and the view model is attached later
 * through setViewModel.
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
import com.obladex.im.ui.msg.SystemMsgViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_system_msg that have ids, and its view model.
 */
public abstract class ActivitySystemMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Variable with id BR.viewModel; null until setViewModel is called, so getViewModel can return
   * null.
   */
  @Bindable
  protected SystemMsgViewModel mViewModel;

  /**
   * The concrete binding must pass the views in this parameter order; since the fields are final,
   * they cannot be reassigned later.
   */
  protected ActivitySystemMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recycler, SmartRefreshLayout refresh, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * The concrete binding in this package only keeps the value; it does not schedule a rebind.
   */
  public abstract void setViewModel(@Nullable SystemMsgViewModel viewModel);

  @Nullable
  public SystemMsgViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false the caller still has to add the
   * root to a parent.
   */
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the root's layout_ attributes are dropped and the caller attaches
   * getRoot() itself.
   */
  @NonNull
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySystemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemMsgBinding>inflateInternal(inflater, R.layout.activity_system_msg, null, false, component);
  }

  /**
   * The view must have come from this layout, because the overload below casts the binding it
   * finds to this type.
   */
  public static ActivitySystemMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySystemMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySystemMsgBinding)bind(component, view, R.layout.activity_system_msg);
  }
}
