/*
 * Abstract binding for the activity_circle_detail layout: it holds final references to that
 * layout's views, which a subclass constructor fills in, plus the bound CircleDetailViewModel. The
 * static inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads attach to a view that is already inflated. Every overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to its deprecated twin. setViewModel is
 * abstract, so the subclass decides how setting a model leads to a rebind.
 */
package com.obladex.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.circle.R;
import com.obladex.circle.ui.circle.CircleDetailViewModel;
import com.obladex.res.widget.CircleImageView;
import com.obladex.res.widget.CustomerErrorView;

public abstract class ActivityCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomerErrorView cev;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final CircleImageView userHeadImg;

  @Bindable
  protected CircleDetailViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track. The view arguments
   * arrive already cast from the subclass's bindings array, in this parameter order.
   */
  protected ActivityCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomerErrorView cev, TextView etContent, ImageView ivBack, ImageView ivMenu,
      ImageView ivZan, RelativeLayout rl1, RelativeLayout rl2, RecyclerView rvComment,
      Toolbar toolBar, TextView tvCancel, TextView tvNum, TextView tvToolbarTitle,
      CircleImageView userHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cev = cev;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivZan = ivZan;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rvComment = rvComment;
    this.toolBar = toolBar;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvToolbarTitle = tvToolbarTitle;
    this.userHeadImg = userHeadImg;
  }

  public abstract void setViewModel(@Nullable CircleDetailViewModel viewModel);

  @Nullable
  public CircleDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_circle_detail under root, with attachToRoot keeping its
    // LayoutInflater meaning.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityCircleDetailBinding>inflateInternal(inflater, R.layout.activity_circle_detail, null, false, component);
  }

  @NonNull
  public static ActivityCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_circle_detail, because bind looks up the
    // binding class by that layout id.
    return (ActivityCircleDetailBinding)bind(component, view, R.layout.activity_circle_detail);
  }
}
