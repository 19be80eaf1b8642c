/*
 * Gives typed, non-null access to the views of the activity_new_man layout and keeps a reference
 * to its NewManViewModel. Views come from one of two places: the inflate methods build a fresh
 * tree from R.layout.activity_new_man, and the bind methods adopt a tree someone else inflated.
 * Either way the base ViewDataBinding does the work, with DataBindingUtil's default component
 * filled in when none is passed. A subclass finds the views and passes them to the constructor,
 * and it also supplies the body of setViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.first.NewManViewModel;
import com.obladex.res.widget.PerfectArcView;

public abstract class ActivityNewManBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final LinearLayout homeNewTip;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final PerfectArcView perfect;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed by its fully qualified name because no import brings it in.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final Toolbar toolbarLayout;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Holds whatever the subclass's setViewModel last stored; null before the first assignment.
   */
  @Bindable
  protected NewManViewModel mViewModel;

  /**
   * The parameters arrive in alphabetical field order, not layout order. Each one is stored once
   * and never reassigned. The subclass passes 0 for _localFieldCount, so the base class observes
   * no fields.
   */
  protected ActivityNewManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, LinearLayout homeNewTip, ImageView ivClose, ImageView ivError,
      ImageView ivShare, PerfectArcView perfect, RecyclerView recycler,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh, RelativeLayout rlNoData,
      Toolbar toolbarLayout, TextView tvError, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.homeNewTip = homeNewTip;
    this.ivClose = ivClose;
    this.ivError = ivError;
    this.ivShare = ivShare;
    this.perfect = perfect;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlNoData = rlNoData;
    this.toolbarLayout = toolbarLayout;
    this.tvError = tvError;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Abstract here; ActivityNewManBindingImpl implements it as a plain field store, and
   * setVariable(BR.viewModel, ...) calls it.
   */
  public abstract void setViewModel(@Nullable NewManViewModel viewModel);

  @Nullable
  public NewManViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shorthand for the four-argument inflate with the default component.
   */
  @NonNull
  public static ActivityNewManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.activity_new_man fixes which layout is inflated; root and attachToRoot are passed
    // straight to the inflater, so a null root leaves the new tree detached.
    return ViewDataBinding.<ActivityNewManBinding>inflateInternal(inflater, R.layout.activity_new_man, root, attachToRoot, component);
  }

  /**
   * Produces a parentless, unattached tree that the caller must place in a container.
   */
  @NonNull
  public static ActivityNewManBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityNewManBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityNewManBinding>inflateInternal(inflater, R.layout.activity_new_man, null, false, component);
  }

  /**
   * For a view already inflated from activity_new_man, such as one set as content before the
   * binding is created.
   */
  public static ActivityNewManBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityNewManBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base class choose the matching binding class, and the cast
    // narrows its result to this type.
    return (ActivityNewManBinding)bind(component, view, R.layout.activity_new_man);
  }
}
