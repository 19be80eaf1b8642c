/*
 * Gives typed access to the activity_staff layout: the add button, the recycler list and the
 * refresh layout are held as final fields, and a bindable StaffViewModel slot sits beside them.
 * Each static inflate or bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_staff, using DataBindingUtil's default component when the caller passes none.
 * A concrete subclass implements setViewModel and so decides how the model reaches the views.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.user.R;
import com.obladex.user.ui.staff.StaffViewModel;

public abstract class ActivityStaffBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Written by the subclass's setViewModel and read back through getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected StaffViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable slots the subclass will
   * register through updateRegistration.
   */
  protected ActivityStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAdd, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable StaffViewModel viewModel);

  @Nullable
  public StaffViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view lookups are deferred to the four-argument overload, which passes the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Only the root and attachToRoot arguments differ from the parent-less overload further down,
    // which passes null and false.
    return ViewDataBinding.<ActivityStaffBinding>inflateInternal(inflater, R.layout.activity_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffBinding>inflateInternal(inflater, R.layout.activity_staff, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from activity_staff and casts the result to this
   * binding type.
   */
  public static ActivityStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStaffBinding)bind(component, view, R.layout.activity_staff);
  }
}
