/*
 * Abstract holder: the Impl subclass passes the mapped views into the constructor and implements
 * setViewModel, while the static inflate and bind methods create or attach a binding for
 * activity_info_detail through ViewDataBinding. Callers get typed view fields and the current view
 * model from one object.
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
import com.obladex.circle.ui.info.InfoDetailViewModel;
import com.obladex.res.widget.CustomerErrorView;
import com.obladex.res.widget.emoji.EmojiEditText;

/**
 * Holds the views of R.layout.activity_info_detail that have ids, and its view model.
 */
public abstract class ActivityInfoDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomerErrorView cev;

  @NonNull
  public final EmojiEditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvZan;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, and it is null before
   * any is set.
   */
  @Bindable
  protected InfoDetailViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches; the views arrive already cast
   * from the mapped bindings array and are stored unchanged.
   */
  protected ActivityInfoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomerErrorView cev, EmojiEditText etContent, ImageView ivBack, ImageView ivShare, ImageView ivZan, RecyclerView rvComment, TextView tvToolbarTitle, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cev = cev;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.rvComment = rvComment;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvZan = tvZan;
  }

  public abstract void setViewModel(@Nullable InfoDetailViewModel viewModel);

  @Nullable
  public InfoDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent, which is null unless the app sets one.
   */
  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent: the root view is inflated detached, without parent layout params.
    return ViewDataBinding.<ActivityInfoDetailBinding>inflateInternal(inflater, R.layout.activity_info_detail, null, false, component);
  }

  public static ActivityInfoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from activity_info_detail; the cast assumes that layout
    // id maps to this binding class.
    return (ActivityInfoDetailBinding)bind(component, view, R.layout.activity_info_detail);
  }
}
