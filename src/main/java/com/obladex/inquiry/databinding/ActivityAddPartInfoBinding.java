/*
 * Holds typed references to the views of layout activity_add_part_info and the
 * AddPartInfoViewModel behind them. These views include a search EditText, two RecyclerViews, a
 * count label and a confirm Button. The static inflate and bind methods build an instance through
 * ViewDataBinding and DataBindingUtil. A concrete subclass passes the found views to the
 * constructor and implements setViewModel.
 */
package com.obladex.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.inquiry.R;
import com.obladex.inquiry.ui.publish.AddPartInfoViewModel;

public abstract class ActivityAddPartInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvInfo;

  @NonNull
  public final RecyclerView rvSelect;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSelect;

  /**
   * Typed only as View, so any subclass methods need a cast.
   */
  @NonNull
  public final View v2;

  /**
   * Assigned by the subclass's setViewModel and null until then. getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AddPartInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will watch. The eight views
   * are stored exactly as passed and must already be found in the inflated tree.
   */
  protected ActivityAddPartInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, EditText etSearch, ImageView ivBack, RecyclerView rvInfo,
      RecyclerView rvSelect, TextView tvCount, TextView tvSelect, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvInfo = rvInfo;
    this.rvSelect = rvSelect;
    this.tvCount = tvCount;
    this.tvSelect = tvSelect;
    this.v2 = v2;
  }

  public abstract void setViewModel(@Nullable AddPartInfoViewModel viewModel);

  @Nullable
  public AddPartInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_add_part_info under root, attaching it only when attachToRoot is true. It
   * uses DataBindingUtil's current default component.
   */
  @NonNull
  public static ActivityAddPartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPartInfoBinding>inflateInternal(inflater, R.layout.activity_add_part_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing the
   * root view.
   */
  @NonNull
  public static ActivityAddPartInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddPartInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPartInfoBinding>inflateInternal(inflater, R.layout.activity_add_part_info, null, false, component);
  }

  /**
   * Wraps an existing view tree rather than inflating a new one, using the default component.
   */
  public static ActivityAddPartInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPartInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view being the root of activity_add_part_info.
    return (ActivityAddPartInfoBinding)bind(component, view, R.layout.activity_add_part_info);
  }
}
