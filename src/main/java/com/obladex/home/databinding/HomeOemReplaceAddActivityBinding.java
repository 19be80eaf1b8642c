/*
 * Declares the typed view fields and the view-model property for the layout
 * home_oem_replace_add_activity, together with static factories that either inflate that layout or
 * bind a view that already exists. Each factory that takes no component passes DataBindingUtil's
 * default component to the overload that does. The concrete subclass fills the fields through the
 * protected constructor and supplies setViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.R;
import com.obladex.home.ui.home.oem.OemReplaceViewModel;
import com.obladex.res.widget.MarqueeTextView;

/**
 * Callers get instances only from inflate or bind, because the constructor is protected and
 * setViewModel is abstract.
 */
public abstract class HomeOemReplaceAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText homeOemEdit;

  @NonNull
  public final EditText homeOemRemark;

  @NonNull
  public final TextView homeOemRemarkCount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  /**
   * Read by getViewModel; only the subclass's setViewModel writes it.
   */
  @Bindable
  protected OemReplaceViewModel mViewModel;

  /**
   * The nine views arrive in a fixed order, and a subclass must pass them in that order or the
   * fields will point at the wrong views.
   */
  protected HomeOemReplaceAddActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText homeOemEdit, EditText homeOemRemark,
      TextView homeOemRemarkCount, ImageView ivBack, TextView tip1, TextView tip2, Toolbar toolBar,
      TextView tvConfirm, MarqueeTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeOemEdit = homeOemEdit;
    this.homeOemRemark = homeOemRemark;
    this.homeOemRemarkCount = homeOemRemarkCount;
    this.ivBack = ivBack;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * What a change triggers is up to the subclass; the matching implementation only stores the
   * value.
   */
  public abstract void setViewModel(@Nullable OemReplaceViewModel viewModel);

  @Nullable
  public OemReplaceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root is used for layout parameters, and attachToRoot decides whether the new view is added to
   * it.
   */
  @NonNull
  public static HomeOemReplaceAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOemReplaceAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; the cast to this type holds only if that
    // layout is a data binding layout.
    return ViewDataBinding.<HomeOemReplaceAddActivityBinding>inflateInternal(inflater, R.layout.home_oem_replace_add_activity, root, attachToRoot, component);
  }

  @NonNull
  public static HomeOemReplaceAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOemReplaceAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeOemReplaceAddActivityBinding>inflateInternal(inflater, R.layout.home_oem_replace_add_activity, null, false, component);
  }

  /**
   * For a view that is already inflated from this layout; a view from another layout makes the
   * cast fail.
   */
  public static HomeOemReplaceAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeOemReplaceAddActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeOemReplaceAddActivityBinding)bind(component, view, R.layout.home_oem_replace_add_activity);
  }
}
