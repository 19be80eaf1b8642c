/*
 * Gives typed access to the activity_staff_edit layout: the save button is a final field, and a
 * bindable StaffEditViewModel slot holds the model. The inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.activity_staff_edit, and the bind overloads cast
 * the result of ViewDataBinding.bind. The variants without a component substitute
 * DataBindingUtil.getDefaultComponent().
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

import com.obladex.user.R;
import com.obladex.user.ui.staff.StaffEditViewModel;

public abstract class ActivityStaffEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btSave;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected StaffEditViewModel mViewModel;

  /**
   * The local field count is passed straight to ViewDataBinding, which sizes its observable
   * registrations with it.
   */
  protected ActivityStaffEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
  }

  /**
   * The subclass implements this and stores the model in mViewModel.
   */
  public abstract void setViewModel(@Nullable StaffEditViewModel viewModel);

  @Nullable
  public StaffEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStaffEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStaffEditBinding>inflateInternal(inflater, R.layout.activity_staff_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStaffEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStaffEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityStaffEditBinding>inflateInternal(inflater, R.layout.activity_staff_edit, null, false, component);
  }

  public static ActivityStaffEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStaffEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_staff_edit layout, since the lookup is
    // keyed to that layout id.
    return (ActivityStaffEditBinding)bind(component, view, R.layout.activity_staff_edit);
  }
}
