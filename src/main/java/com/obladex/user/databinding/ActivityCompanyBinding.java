/*
 * Exposes the two LinearLayout rows with ids in activity_company, llName and llPhone, together
 * with a CompanyViewModel slot and the static methods that inflate the layout or wrap an existing
 * view. The company text values are not fields here. The concrete class keeps those TextViews
 * private and fills them from the view model.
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
 * Declares the id-bearing views of activity_company and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityCompanyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llName;

  @NonNull
  public final android.widget.LinearLayout llPhone;

  /**
   * Assigned only through the subclass's setViewModel, which also marks the binding dirty so the
   * six text views refresh.
   */
  @Bindable
  protected com.obladex.user.ui.company.CompanyViewModel mViewModel;

  /**
   * The subclass passes 6 here, one observable slot for each ObservableField it reads from the
   * view model.
   */
  protected ActivityCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llName,
      android.widget.LinearLayout llPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llName = llName;
    this.llPhone = llPhone;
  }

  public abstract void setViewModel(@Nullable com.obladex.user.ui.company.CompanyViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.company.CompanyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), which may be null when no default
   * component is installed.
   */
  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyBinding>inflateInternal(inflater, R.layout.activity_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyBinding>inflateInternal(inflater, R.layout.activity_company, null, false, component);
  }

  /**
   * Wraps an already inflated activity_company root instead of creating new views.
   */
  @NonNull
  public static ActivityCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompanyBinding)bind(component, view, R.layout.activity_company);
  }
}
