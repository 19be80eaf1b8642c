/*
 * Typed view binding for the activity_apply_success layout: the final fields hold seven views of
 * that layout, mViewModel holds a NoViewModel for data binding, and the static inflate and bind
 * methods create or attach an instance through ViewDataBinding and DataBindingUtil. Because the
 * class is abstract, a concrete subclass must supply setViewModel and fill the fields through the
 * protected constructor.
 */
package com.obladex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.main.R;
import com.obladex.res.widget.MarqueeTextView;

public abstract class ActivityApplySuccessBinding extends ViewDataBinding {

  @NonNull
  public final Button btFinish;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final MarqueeTextView tvTitle1;

  @Bindable
  protected NoViewModel mViewModel;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable slots; the views are
   * stored as they are passed in.
   */
  protected ActivityApplySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFinish, ImageView ivBack1, ImageView ivNoData, Toolbar toolBar, TextView tvKefu,
      TextView tvSuccess, MarqueeTextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.ivBack1 = ivBack1;
    this.ivNoData = ivNoData;
    this.toolBar = toolBar;
    this.tvKefu = tvKefu;
    this.tvSuccess = tvSuccess;
    this.tvTitle1 = tvTitle1;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component; the deprecated ones
   * take it explicitly.
   */
  @NonNull
  public static ActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is not added to any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_success, null, false, component);
  }

  /**
   * Attaches to an already inflated view; the cast assumes that view came from
   * activity_apply_success.
   */
  public static ActivityApplySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityApplySuccessBinding)bind(component, view, R.layout.activity_apply_success);
  }
}
