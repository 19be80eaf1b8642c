/*
 * Declares the view fields and two bindable variables for the lovely_garage_manage_activity
 * layout, plus static factories that inflate or bind that layout. A concrete subclass passes the
 * views it has already found into the constructor and implements the two setters; the getters here
 * only read the fields those setters write. The overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overload that takes one, so
 * every path ends in inflateInternal or bind with the same layout id.
 */
package com.obladex.lovelycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obladex.lovelycar.R;
import com.obladex.lovelycar.ui.LovelyGarageViewModel;
import com.obladex.res.widget.MarqueeTextView;

/**
 * Each view field is final and assigned once in the constructor, so callers can keep these
 * references for the life of the binding.
 */
public abstract class LovelyGarageManageActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addLovelyCarBtn;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView garageManageBtn;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llNew;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until that has been
   * called.
   */
  @Bindable
  protected LovelyGarageViewModel mViewModel;

  /**
   * Boxed, so it can be null as well as true or false; how null is shown is decided by the
   * subclass.
   */
  @Bindable
  protected Boolean mShowDeleteTip;

  /**
   * The views arrive already cast to their types; _localFieldCount is passed to ViewDataBinding
   * unchanged.
   */
  protected LovelyGarageManageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat addLovelyCarBtn, AppBarLayout appBar,
      TextView garageManageBtn, ImageView ivBack, LinearLayoutCompat llNew, RecyclerView recycler,
      Toolbar toolBar, MarqueeTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLovelyCarBtn = addLovelyCarBtn;
    this.appBar = appBar;
    this.garageManageBtn = garageManageBtn;
    this.ivBack = ivBack;
    this.llNew = llNew;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable LovelyGarageViewModel viewModel);

  @Nullable
  public LovelyGarageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setShowDeleteTip(@Nullable Boolean showDeleteTip);

  @Nullable
  public Boolean getShowDeleteTip() {
    return mShowDeleteTip;
  }

  @NonNull
  public static LovelyGarageManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovelyGarageManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<LovelyGarageManageActivityBinding>inflateInternal(inflater, R.layout.lovely_garage_manage_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LovelyGarageManageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovelyGarageManageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated root is not attached; the caller attaches it,
    // for example with setContentView.
    return ViewDataBinding.<LovelyGarageManageActivityBinding>inflateInternal(inflater, R.layout.lovely_garage_manage_activity, null, false, component);
  }

  public static LovelyGarageManageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LovelyGarageManageActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a lovely_garage_manage_activity inflation, since the result is
    // cast to this binding type.
    return (LovelyGarageManageActivityBinding)bind(component, view, R.layout.lovely_garage_manage_activity);
  }
}
