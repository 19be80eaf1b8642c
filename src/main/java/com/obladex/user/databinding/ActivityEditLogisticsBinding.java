/*
 * Typed access to the activity_edit_logistics layout, exposing a confirm button and three text
 * inputs as public fields plus a bindable edit-logistics view model. The static inflate and bind
 * factories pass the layout resource and a binding component to ViewDataBinding. The concrete
 * subclass it returns fills the fields through the protected constructor and implements
 * setViewModel.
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
import com.obladex.user.ui.claim.EditLogisticsViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivityEditLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etRemark;

  @Bindable
  protected EditLogisticsViewModel mViewModel;

  // Each view field is final and set once here, so the argument order must match the order the
  // subclass passes its mapped views.
  protected ActivityEditLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, EditText etCompany, EditText etNo, EditText etRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.etCompany = etCompany;
    this.etNo = etNo;
    this.etRemark = etRemark;
  }

  // Abstract so the subclass can flag the model as changed and request a rebind.
  public abstract void setViewModel(@Nullable EditLogisticsViewModel viewModel);

  // Returns null until a model has been set.
  @Nullable
  public EditLogisticsViewModel getViewModel() {
    return mViewModel;
  }

  // Uses the default binding component; the inflated tree joins root only when attachToRoot is
  // true.
  @NonNull
  public static ActivityEditLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditLogisticsBinding>inflateInternal(inflater, R.layout.activity_edit_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  // Inflates with a null parent and no attach, so layout params that would come from a parent are
  // not applied to the root view.
  @NonNull
  @Deprecated
  public static ActivityEditLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditLogisticsBinding>inflateInternal(inflater, R.layout.activity_edit_logistics, null, false, component);
  }

  // The view must already be inflated from activity_edit_logistics, because that layout id is
  // passed with it.
  public static ActivityEditLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditLogisticsBinding)bind(component, view, R.layout.activity_edit_logistics);
  }
}
