/*
 * Gives typed access to user_enterprise_certification_layout, exposing four views and one int
 * variable, mApplyStatus, which the subclass turns into the text of goEnterprise. The static
 * inflate and bind methods create the concrete subclass for that layout id and return it as this
 * type. setApplyStatus is abstract so that the subclass can flag the change and schedule a rebind.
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
 * Declares the id-bearing views of user_enterprise_certification_layout and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class UserEnterpriseCertificationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorEnterprise;

  /**
   * The only view here whose content depends on a variable: its text follows mApplyStatus.
   */
  @NonNull
  public final android.widget.TextView goEnterprise;

  @NonNull
  public final android.widget.ImageView goEnterpriseImg;

  @NonNull
  public final android.widget.RelativeLayout goEnterpriseRoot;

  /**
   * A primitive int, so it starts at 0 and can never be null. 0 matches neither special status and
   * gets the default label.
   */
  @Bindable
  protected int mApplyStatus;

  /**
   * Parameters arrive in alphabetical field order, which the subclass maps from its slot array.
   */
  protected UserEnterpriseCertificationLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView errorEnterprise,
      android.widget.TextView goEnterprise,
      android.widget.ImageView goEnterpriseImg,
      android.widget.RelativeLayout goEnterpriseRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorEnterprise = errorEnterprise;
    this.goEnterprise = goEnterprise;
    this.goEnterpriseImg = goEnterpriseImg;
    this.goEnterpriseRoot = goEnterpriseRoot;
  }

  /**
   * In the subclass, status 2 and status 3 each get their own label, and every other value gets a
   * third.
   */
  public abstract void setApplyStatus(int applyStatus);

  public int getApplyStatus() {
    return mApplyStatus;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static UserEnterpriseCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant, passed through to inflateInternal with this layout's id.
   */
  @NonNull
  @Deprecated
  public static UserEnterpriseCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserEnterpriseCertificationLayoutBinding>inflateInternal(inflater, R.layout.user_enterprise_certification_layout, root, attachToRoot, component);
  }

  /**
   * Inflates unattached and without a parent.
   */
  @NonNull
  public static UserEnterpriseCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserEnterpriseCertificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserEnterpriseCertificationLayoutBinding>inflateInternal(inflater, R.layout.user_enterprise_certification_layout, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; it must be the root of
   * user_enterprise_certification_layout.
   */
  @NonNull
  public static UserEnterpriseCertificationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserEnterpriseCertificationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserEnterpriseCertificationLayoutBinding)bind(component, view, R.layout.user_enterprise_certification_layout);
  }
}
