/*
 * Holds typed references to the views of layout activity_add_part_car and the AddPartCarViewModel
 * bound to them. The static inflate and bind methods create an instance through ViewDataBinding
 * and DataBindingUtil. A concrete subclass passes the found views to the constructor and
 * implements setViewModel, which stores the model in mViewModel for the layout's expressions to
 * read.
 */
package com.obladex.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.inquiry.R;
import com.obladex.inquiry.ui.publish.AddPartCarViewModel;
import com.obladex.res.widget.MarqueeTextView;

public abstract class ActivityAddPartCarBinding extends ViewDataBinding {
  @NonNull
  public final TextView btSave;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvInfoCount;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  /**
   * Written by the subclass's setViewModel and read by its binding pass. It stays null until a
   * model is set, and getViewModel returns it unchanged.
   */
  @Bindable
  protected AddPartCarViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * Each view argument is stored exactly as passed, so the caller must already have located it in
   * the inflated tree.
   */
  protected ActivityAddPartCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btSave, ImageView ivBack, RecyclerView recycler, Toolbar toolBar,
      TextView tvInfoCount, MarqueeTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.tvInfoCount = tvInfoCount;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable AddPartCarViewModel viewModel);

  @Nullable
  public AddPartCarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_add_part_car under root, adding the result to root only when attachToRoot is
   * true. It uses whatever default component DataBindingUtil currently holds.
   */
  @NonNull
  public static ActivityAddPartCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPartCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPartCarBinding>inflateInternal(inflater, R.layout.activity_add_part_car, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the caller must place the returned root view itself,
   * for example with setContentView.
   */
  @NonNull
  public static ActivityAddPartCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPartCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPartCarBinding>inflateInternal(inflater, R.layout.activity_add_part_car, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_add_part_car instead of inflating a new one.
   */
  public static ActivityAddPartCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPartCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_add_part_car.
    return (ActivityAddPartCarBinding)bind(component, view, R.layout.activity_add_part_car);
  }
}
