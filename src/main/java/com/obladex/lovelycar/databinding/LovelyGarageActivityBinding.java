/*
 * Typed binding for the lovely_garage_activity layout. It exposes the add button, app bar, back
 * icon, new-item row, RecyclerView, toolbar and its marquee title from the inflated tree. It
 * declares two bindable variables: a LovelyGarageViewModel and a Boolean showDeleteTip, whose
 * setters a subclass supplies. The static inflate and bind overloads all go through
 * ViewDataBinding with this layout's id. The overloads without a component pass DataBindingUtil's
 * default one.
 */
package com.obladex.lovelycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public abstract class LovelyGarageActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat addLovelyCarBtn;

  @NonNull
  public final AppBarLayout appBar;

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
   * Backing field for viewModel. The subclass writes it, and getViewModel returns it unchanged.
   */
  @Bindable
  protected LovelyGarageViewModel mViewModel;

  /**
   * Boxed so it can stay null before any value is set. The implementation reads null as false when
   * it computes visibilities.
   */
  @Bindable
  protected Boolean mShowDeleteTip;

  /**
   * Parameter order must match the casts in the implementing constructor. For example,
   * addLovelyCarBtn comes from bindings[1] and appBar from bindings[3].
   */
  protected LovelyGarageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat addLovelyCarBtn, AppBarLayout appBar, ImageView ivBack,
      LinearLayoutCompat llNew, RecyclerView recycler, Toolbar toolBar,
      MarqueeTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLovelyCarBtn = addLovelyCarBtn;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.llNew = llNew;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * In the implementation this setter only stores the model and schedules no rebind.
   */
  public abstract void setViewModel(@Nullable LovelyGarageViewModel viewModel);

  @Nullable
  public LovelyGarageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementing setter also sets a dirty bit, notifies property observers and requests a
   * rebind, so the add button and the delete tip swap visibility on the next pass.
   */
  public abstract void setShowDeleteTip(@Nullable Boolean showDeleteTip);

  @Nullable
  public Boolean getShowDeleteTip() {
    // Returns the last value passed to setShowDeleteTip, or null if none was set.
    return mShowDeleteTip;
  }

  @NonNull
  public static LovelyGarageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lovely_garage_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LovelyGarageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.lovely_garage_activity and returns its binding cast to this type.
    return ViewDataBinding.<LovelyGarageActivityBinding>inflateInternal(inflater, R.layout.lovely_garage_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LovelyGarageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lovely_garage_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LovelyGarageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent; the caller attaches the root view, for example through
    // setContentView.
    return ViewDataBinding.<LovelyGarageActivityBinding>inflateInternal(inflater, R.layout.lovely_garage_activity, null, false, component);
  }

  public static LovelyGarageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LovelyGarageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of a view already inflated from this layout and casts it to this type.
    return (LovelyGarageActivityBinding)bind(component, view, R.layout.lovely_garage_activity);
  }
}
