/*
 * Gives typed access to the activity_user_info layout: twelve public view fields, including a
 * refresh layout and a recycler, plus a view model slot. The static inflate and bind overloads all
 * end in the base class's lookup by R.layout.activity_user_info and return the subclass that
 * layout maps to. setViewModel is abstract so the subclass can register observers and schedule a
 * rebind; getViewModel returns the last model stored.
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
import com.obladex.circle.ui.circle.UserInfoViewModel;
import com.obladex.res.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_user_info that have ids, and its view model.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View view;

  /**
   * The subclass reads this in executeBindings; it stays null until setViewModel is called.
   */
  @Bindable
  protected UserInfoViewModel mViewModel;

  /**
   * Parameters are in field order, not slot order; the subclass passes, for example, bindings[5]
   * as ivBack and bindings[3] as ivStore.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivBack1, CircleImageView ivHead, ImageView ivHeadBg, ImageView ivMessage, ImageView ivStore, RecyclerView recycler, SmartRefreshLayout refresh, TextView tvInformation, TextView tvName, TextView tvPhone, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivHead = ivHead;
    this.ivHeadBg = ivHeadBg;
    this.ivMessage = ivMessage;
    this.ivStore = ivStore;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvInformation = tvInformation;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    // May be null: nothing is stored before setViewModel runs, and null itself can be passed to
    // it.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on, so callers that never set one get the plain binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout params; the inflated view joins it only when attachToRoot is true.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view inflated without binding; the view must come from activity_user_info for the
    // cast to hold.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
