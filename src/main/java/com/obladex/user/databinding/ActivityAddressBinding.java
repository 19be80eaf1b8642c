/*
 * Declares the views and variables of the address layout for use by the concrete binding. Each
 * view with an id is a final field, filled once in the constructor. The three @Bindable fields
 * hold the view model, the default address entity and the flag for whether a default address
 * exists. Subclasses supply the setters that store these values and schedule rebinds. The static
 * inflate and bind methods build an instance for R.layout.activity_address.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.obladex.base.entity.RecAddressEntity;
import com.obladex.res.widget.MarqueeTextView;
import com.obladex.res.widget.swipe.EasySwipeMenuLayout;
import com.obladex.user.R;
import com.obladex.user.ui.address.AddressViewModel;

public abstract class ActivityAddressBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout defaultAddress;

  @NonNull
  public final LinearLayout defaultAddressDelete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llNew;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final EasySwipeMenuLayout userDefaultLayout;

  @NonNull
  public final ImageView userEdit;

  @NonNull
  public final TextView userFlag;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView userPhoneText;

  /**
   * Written only through the abstract setter; getViewModel returns whatever was last stored, or
   * null before any set.
   */
  @Bindable
  protected AddressViewModel mViewModel;

  @Bindable
  protected RecAddressEntity mDefaultAddressInfo;

  /**
   * Boxed so it can be null; the implementation's safeUnbox treats null as false.
   */
  @Bindable
  protected Boolean mHaveDefaultAddress;

  protected ActivityAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout defaultAddress, LinearLayout defaultAddressDelete,
      ImageView ivBack, LinearLayoutCompat llNew, RecyclerView recycler, Toolbar toolBar,
      MarqueeTextView tvToolbarTitle, TextView userAddress, EasySwipeMenuLayout userDefaultLayout,
      ImageView userEdit, TextView userFlag, TextView userNameText, TextView userPhoneText) {
    // _localFieldCount is the number of observables the subclass watches; the address
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.defaultAddress = defaultAddress;
    this.defaultAddressDelete = defaultAddressDelete;
    this.ivBack = ivBack;
    this.llNew = llNew;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.userAddress = userAddress;
    this.userDefaultLayout = userDefaultLayout;
    this.userEdit = userEdit;
    this.userFlag = userFlag;
    this.userNameText = userNameText;
    this.userPhoneText = userPhoneText;
  }

  public abstract void setViewModel(@Nullable AddressViewModel viewModel);

  @Nullable
  public AddressViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDefaultAddressInfo(@Nullable RecAddressEntity defaultAddressInfo);

  @Nullable
  public RecAddressEntity getDefaultAddressInfo() {
    return mDefaultAddressInfo;
  }

  public abstract void setHaveDefaultAddress(@Nullable Boolean haveDefaultAddress);

  @Nullable
  public Boolean getHaveDefaultAddress() {
    return mHaveDefaultAddress;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only if attachToRoot is true,
    // and returns the binding for the new view.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout params from a container are not applied and the view is
    // not attached.
    return ViewDataBinding.<ActivityAddressBinding>inflateInternal(inflater, R.layout.activity_address, null, false, component);
  }

  public static ActivityAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view was inflated from
    // activity_address.
    return (ActivityAddressBinding)bind(component, view, R.layout.activity_address);
  }
}
