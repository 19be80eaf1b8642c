/*
 * Abstract binding for activity_seller_staff_edit: it gives direct access to the save button, the
 * role and scope rows and the role text, and holds a StaffEditViewModel. All inflate and bind
 * overloads end in ViewDataBinding with R.layout.activity_seller_staff_edit, and the shorter ones
 * add DataBindingUtil's default component. The subclass implements setViewModel and maps the views
 * to these fields.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.R;

public abstract class ActivitySellerStaffEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btSave;

  @NonNull
  public final android.widget.LinearLayout llRole;

  @NonNull
  public final android.widget.LinearLayout llScope;

  @NonNull
  public final android.widget.TextView tvRole;

  /**
   * Read by getViewModel. It stays null until setViewModel stores a viewModel.
   */
  @Bindable
  protected com.obladex.seller.user.ui.staff.StaffEditViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is the number of
   * observables it tracks.
   */
  protected ActivitySellerStaffEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btSave,
      android.widget.LinearLayout llRole,
      android.widget.LinearLayout llScope,
      android.widget.TextView tvRole) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSave = btSave;
    this.llRole = llRole;
    this.llScope = llScope;
    this.tvRole = tvRole;
  }

  public abstract void setViewModel(@Nullable com.obladex.seller.user.ui.staff.StaffEditViewModel viewModel);

  @Nullable
  public com.obladex.seller.user.ui.staff.StaffEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySellerStaffEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerStaffEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerStaffEditBinding>inflateInternal(inflater, R.layout.activity_seller_staff_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerStaffEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerStaffEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the root view unattached.
    return ViewDataBinding.<ActivitySellerStaffEditBinding>inflateInternal(inflater, R.layout.activity_seller_staff_edit, null, false, component);
  }

  public static ActivitySellerStaffEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerStaffEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_seller_staff_edit, since bind is given that
    // layout id.
    return (ActivitySellerStaffEditBinding)bind(component, view, R.layout.activity_seller_staff_edit);
  }
}
