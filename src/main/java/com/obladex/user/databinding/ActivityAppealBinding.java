/*
 * Gives typed access to the activity_appeal layout. The phone and remark fields and the recycler
 * come from the subclass constructor. The static inflate and bind methods create or attach the
 * binding through the data binding library, and setViewModel then supplies the AppealViewModel
 * that the subclass binds to the views.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;

/**
 * Declares the id-bearing views of activity_appeal and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityAppealBinding extends ViewDataBinding {
  /**
   * Phone input; the concrete binding keeps its text in step with the request held by the view
   * model.
   */
  @NonNull
  public final android.widget.EditText etPhone;

  /**
   * Remark input, bound in the same way to the request's reason.
   */
  @NonNull
  public final android.widget.EditText etRemark;

  /**
   * List view, exposed only by id; no expression in the layout sets it.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  /**
   * Reference last passed to setViewModel, null before the first call.
   */
  @Bindable
  protected com.obladex.user.ui.after.AppealViewModel mViewModel;

  /**
   * The views are passed in the order the fields are declared, which the subclass must match when
   * it casts from its bindings array.
   */
  protected ActivityAppealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etPhone,
      android.widget.EditText etRemark,
      androidx.recyclerview.widget.RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etRemark = etRemark;
    this.recycler = recycler;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.obladex.user.ui.after.AppealViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.after.AppealViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the new view is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Needs R.layout.activity_appeal to be a data binding layout, or the result is not this type.
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the view unattached.
    return ViewDataBinding.<ActivityAppealBinding>inflateInternal(inflater, R.layout.activity_appeal, null, false, component);
  }

  @NonNull
  public static ActivityAppealBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from activity_appeal.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the concrete subclass for this layout id.
    return (ActivityAppealBinding)bind(component, view, R.layout.activity_appeal);
  }
}
