/*
 * Abstract binding for activity_seller_staff, exposing the add button, the list and its
 * pull-to-refresh container, plus the StaffViewModel. Every inflate and bind overload resolves to
 * a ViewDataBinding call carrying R.layout.activity_seller_staff. The overloads without a
 * component take DataBindingUtil's default one. The subclass implements setViewModel and the
 * bindings.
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

public abstract class ActivitySellerStaffBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btAdd;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh;

  /**
   * Set only through setViewModel and returned as is by getViewModel, possibly null.
   */
  @Bindable
  protected com.obladex.seller.user.ui.staff.StaffViewModel mViewModel;

  /**
   * The three views come already located. _localFieldCount is how many observables the subclass
   * may register.
   */
  protected ActivitySellerStaffBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btAdd,
      androidx.recyclerview.widget.RecyclerView recycler,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable com.obladex.seller.user.ui.staff.StaffViewModel viewModel);

  @Nullable
  public com.obladex.seller.user.ui.staff.StaffViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySellerStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. attachToRoot decides whether the new view is added to root
    // or only uses its layout parameters.
    return ViewDataBinding.<ActivitySellerStaffBinding>inflateInternal(inflater, R.layout.activity_seller_staff, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerStaffBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the binding's root view is returned detached.
    return ViewDataBinding.<ActivitySellerStaffBinding>inflateInternal(inflater, R.layout.activity_seller_staff, null, false, component);
  }

  public static ActivitySellerStaffBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerStaffBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_seller_staff inflation, and the result is cast to
    // this type.
    return (ActivitySellerStaffBinding)bind(component, view, R.layout.activity_seller_staff);
  }
}
