/*
 * Declares the view fields and the view-model holder for the add-logistics layout, plus static
 * factories that inflate that layout or attach to an existing view and return the concrete
 * binding. Each shorter factory forwards to its overload with the default DataBindingComponent,
 * and those overloads call into ViewDataBinding with the layout resource.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;
import com.obladex.user.ui.after.AddLogisticsViewModel;

public abstract class ActivityAddLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etRemark;

  /**
   * The concrete subclass writes this field in setViewModel, and getViewModel reads it back; it is
   * null until a view model is set.
   */
  @Bindable
  protected AddLogisticsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the views arrive
   * already looked up from the inflated layout.
   */
  protected ActivityAddLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, EditText etCompany, EditText etNo, EditText etRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.etCompany = etCompany;
    this.etNo = etNo;
    this.etRemark = etRemark;
  }

  public abstract void setViewModel(@Nullable AddLogisticsViewModel viewModel);

  @Nullable
  public AddLogisticsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAddLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLogisticsBinding>inflateInternal(inflater, R.layout.activity_add_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed, so the root view is not attached anywhere.
    return ViewDataBinding.<ActivityAddLogisticsBinding>inflateInternal(inflater, R.layout.activity_add_logistics, null, false, component);
  }

  public static ActivityAddLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLogisticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for the given view under the add-logistics layout id.
    return (ActivityAddLogisticsBinding)bind(component, view, R.layout.activity_add_logistics);
  }
}
