/*
 * Describes the financial message layout the same way: final fields for its four id-bearing views
 * (ivBack, tvToolbarTitle, refresh and recycler), the FinancialMsgViewModel reference, and
 * factories that inflate R.layout.activity_financial_msg or wrap an existing root view. The
 * concrete subclass created for the layout id implements setViewModel and fills the fields through
 * the protected constructor.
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
import com.obladex.im.ui.msg.FinancialMsgViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_financial_msg that have ids, and its view model.
 */
public abstract class ActivityFinancialMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected FinancialMsgViewModel mViewModel;

  /**
   * Called by the subclass once the bindings array is mapped. The views passed in are the ones the
   * fields expose for the life of the binding.
   */
  protected ActivityFinancialMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView recycler, SmartRefreshLayout refresh, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Abstract so the concrete subclass decides whether setting the model marks anything dirty or
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FinancialMsgViewModel viewModel);

  @Nullable
  public FinancialMsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFinancialMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. The four-argument form does the
    // inflation and adds the new root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFinancialMsgBinding>inflateInternal(inflater, R.layout.activity_financial_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinancialMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinancialMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy that the caller must add
    // to a parent itself.
    return ViewDataBinding.<ActivityFinancialMsgBinding>inflateInternal(inflater, R.layout.activity_financial_msg, null, false, component);
  }

  public static ActivityFinancialMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinancialMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_financial_msg layout for the
    // cast to hold.
    return (ActivityFinancialMsgBinding)bind(component, view, R.layout.activity_financial_msg);
  }
}
