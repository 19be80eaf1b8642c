/*
 * Supplies the inflate and bind factories for activity_phone_edit. Each non-deprecated variant
 * adds DataBindingUtil.getDefaultComponent() and delegates to a deprecated overload, which passes
 * R.layout.activity_phone_edit to ViewDataBinding. The close ImageView and the cancel and confirm
 * TextViews are fixed as final public fields by the protected constructor. The PhoneEditViewModel
 * is kept in mViewModel for getViewModel and set through the subclass.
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
 * Declares the id-bearing views of activity_phone_edit and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityPhoneEditBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ibClose;

  @NonNull
  public final android.widget.TextView tvCancelEdit;

  @NonNull
  public final android.widget.TextView tvConfirmEdit;

  /**
   * Set only by the subclass's setViewModel. Until then getViewModel returns null.
   */
  @Bindable
  protected com.obladex.user.ui.company.PhoneEditViewModel mViewModel;

  /**
   * The subclass passes a local field count of 1 here, which reserves a listener slot for the
   * phone observable it watches.
   */
  protected ActivityPhoneEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ibClose,
      android.widget.TextView tvCancelEdit,
      android.widget.TextView tvConfirmEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibClose = ibClose;
    this.tvCancelEdit = tvCancelEdit;
    this.tvConfirmEdit = tvConfirmEdit;
  }

  /**
   * Implemented by the subclass, which also flags the binding dirty and requests a rebind so the
   * EditText picks up the new model's phone value.
   */
  public abstract void setViewModel(@Nullable com.obladex.user.ui.company.PhoneEditViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.company.PhoneEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so callers choose only the parent and the attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneEditBinding>inflateInternal(inflater, R.layout.activity_phone_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that is not attached and has no parent
    // layout params.
    return ViewDataBinding.<ActivityPhoneEditBinding>inflateInternal(inflater, R.layout.activity_phone_edit, null, false, component);
  }

  @NonNull
  public static ActivityPhoneEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view. The cast succeeds only if the view is
    // this layout's root.
    return (ActivityPhoneEditBinding)bind(component, view, R.layout.activity_phone_edit);
  }
}
