/*
 * Gives typed access to the activity_store_center_info layout: three TextViews found by id and a
 * bindable StoreCenterInfoViewModel variable. Every static inflate and bind entry point ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. A concrete subclass passes the
 * views in through the constructor and implements setViewModel.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obladex.item.R;
import com.obladex.item.ui.store.StoreCenterInfoViewModel;

/**
 * Binding for R.layout.activity_store_center_info.
 */
public abstract class ActivityStoreCenterInfoBinding extends ViewDataBinding {
  /**
   * From the view under the id tv_brand or its equivalent in the layout; assigned once in the
   * constructor.
   */
  @NonNull
  public final TextView tvBrand;

  /**
   * Assigned once in the constructor, second of the three view arguments.
   */
  @NonNull
  public final TextView tvContact;

  /**
   * Assigned once in the constructor, third of the three view arguments.
   */
  @NonNull
  public final TextView tvRemark;

  /**
   * Null until setViewModel runs; getViewModel hands it back as stored.
   */
  @Bindable
  protected StoreCenterInfoViewModel mViewModel;

  /**
   * The view arguments must arrive as tvBrand, tvContact, tvRemark, because they are stored by
   * position.
   */
  protected ActivityStoreCenterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvBrand, TextView tvContact, TextView tvRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBrand = tvBrand;
    this.tvContact = tvContact;
    this.tvRemark = tvRemark;
  }

  public abstract void setViewModel(@Nullable StoreCenterInfoViewModel viewModel);

  @Nullable
  public StoreCenterInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStoreCenterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCenterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated layout to that parent.
    return ViewDataBinding.<ActivityStoreCenterInfoBinding>inflateInternal(inflater, R.layout.activity_store_center_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreCenterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached and without a parent, so the caller must place the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreCenterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStoreCenterInfoBinding>inflateInternal(inflater, R.layout.activity_store_center_info, null, false, component);
  }

  public static ActivityStoreCenterInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreCenterInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_store_center_info layout.
    return (ActivityStoreCenterInfoBinding)bind(component, view, R.layout.activity_store_center_info);
  }
}
