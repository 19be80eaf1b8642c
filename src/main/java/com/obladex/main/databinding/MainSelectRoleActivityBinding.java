/*
 * Declares the view handles and two bindable inputs for the main_select_role_activity layout, plus
 * the static inflate and bind entry points. Twenty-three view references are fixed in the
 * constructor. mShowManufacture and mViewModel are the only mutable state: the abstract setters
 * that MainSelectRoleActivityBindingImpl implements write them, and the getters read them back.
 * Every factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.main_select_role_activity. The default binding component is filled in wherever the
 * caller gives none.
 */
package com.obladex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.R;
import com.obladex.main.ui.login.SelectRoleViewModel;

public abstract class MainSelectRoleActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectCustomerService;

  @NonNull
  public final ImageView factoryImageview;

  @NonNull
  public final ImageView mainImageview;

  @NonNull
  public final ImageView manufactureImageview;

  @NonNull
  public final ImageView ownerImageview;

  @NonNull
  public final TextView roleDistributor;

  @NonNull
  public final TextView roleDistributorDes;

  @NonNull
  public final ImageView roleDistributorImg;

  @NonNull
  public final ConstraintLayout roleDistributorLine;

  @NonNull
  public final TextView roleFactory;

  @NonNull
  public final TextView roleFactoryDes;

  @NonNull
  public final ImageView roleFactoryImg;

  @NonNull
  public final ConstraintLayout roleFactoryLine;

  @NonNull
  public final TextView roleManufacture;

  @NonNull
  public final TextView roleManufactureDes;

  @NonNull
  public final ImageView roleManufactureImg;

  /**
   * The only one of the four role rows whose visibility a binding drives, from mShowManufacture in
   * MainSelectRoleActivityBindingImpl.
   */
  @NonNull
  public final ConstraintLayout roleManufacturerLine;

  @NonNull
  public final TextView roleOwner;

  @NonNull
  public final TextView roleOwnerDes;

  @NonNull
  public final ImageView roleOwnerImg;

  @NonNull
  public final ConstraintLayout roleOwnerLine;

  @NonNull
  public final TextView roleSelect;

  @NonNull
  public final TextView roleSelectTip;

  /**
   * Boxed, so it can be null. MainSelectRoleActivityBindingImpl unboxes null as false, which hides
   * roleManufacturerLine.
   */
  @Bindable
  protected Boolean mShowManufacture;

  /**
   * MainSelectRoleActivityBindingImpl only assigns this field and binds nothing from it, so
   * getViewModel is the way it is read.
   */
  @Bindable
  protected SelectRoleViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical field order, and the caller must match that order exactly.
   * The constructor only stores them.
   */
  protected MainSelectRoleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView connectCustomerService, ImageView factoryImageview, ImageView mainImageview,
      ImageView manufactureImageview, ImageView ownerImageview, TextView roleDistributor,
      TextView roleDistributorDes, ImageView roleDistributorImg,
      ConstraintLayout roleDistributorLine, TextView roleFactory, TextView roleFactoryDes,
      ImageView roleFactoryImg, ConstraintLayout roleFactoryLine, TextView roleManufacture,
      TextView roleManufactureDes, ImageView roleManufactureImg,
      ConstraintLayout roleManufacturerLine, TextView roleOwner, TextView roleOwnerDes,
      ImageView roleOwnerImg, ConstraintLayout roleOwnerLine, TextView roleSelect,
      TextView roleSelectTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectCustomerService = connectCustomerService;
    this.factoryImageview = factoryImageview;
    this.mainImageview = mainImageview;
    this.manufactureImageview = manufactureImageview;
    this.ownerImageview = ownerImageview;
    this.roleDistributor = roleDistributor;
    this.roleDistributorDes = roleDistributorDes;
    this.roleDistributorImg = roleDistributorImg;
    this.roleDistributorLine = roleDistributorLine;
    this.roleFactory = roleFactory;
    this.roleFactoryDes = roleFactoryDes;
    this.roleFactoryImg = roleFactoryImg;
    this.roleFactoryLine = roleFactoryLine;
    this.roleManufacture = roleManufacture;
    this.roleManufactureDes = roleManufactureDes;
    this.roleManufactureImg = roleManufactureImg;
    this.roleManufacturerLine = roleManufacturerLine;
    this.roleOwner = roleOwner;
    this.roleOwnerDes = roleOwnerDes;
    this.roleOwnerImg = roleOwnerImg;
    this.roleOwnerLine = roleOwnerLine;
    this.roleSelect = roleSelect;
    this.roleSelectTip = roleSelectTip;
  }

  /**
   * MainSelectRoleActivityBindingImpl stores the value and schedules a rebind that updates
   * roleManufacturerLine.
   */
  public abstract void setShowManufacture(@Nullable Boolean ShowManufacture);

  @Nullable
  public Boolean getShowManufacture() {
    return mShowManufacture;
  }

  /**
   * MainSelectRoleActivityBindingImpl stores the value without marking it dirty or scheduling a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SelectRoleViewModel ViewModel);

  @Nullable
  public SelectRoleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainSelectRoleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSelectRoleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainSelectRoleActivityBinding>inflateInternal(inflater, R.layout.main_select_role_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainSelectRoleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSelectRoleActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attach, so the root view comes back detached and the caller adds it to a
    // parent.
    return ViewDataBinding.<MainSelectRoleActivityBinding>inflateInternal(inflater, R.layout.main_select_role_activity, null, false, component);
  }

  public static MainSelectRoleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSelectRoleActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast narrows the general binding
    // returned by ViewDataBinding.bind.
    return (MainSelectRoleActivityBinding)bind(component, view, R.layout.main_select_role_activity);
  }
}
