/*
 * Gives typed access to the three identified views of the fragment_get_coupon_v1 layout and holds
 * a GetCouponViewModel variable for the data binding runtime. Callers get an instance from an
 * inflate overload, which builds the view tree from the layout, or from bind, which wraps a tree
 * already inflated from it. The shorter overloads supply DataBindingUtil's default component and
 * delegate to the deprecated forms that take an explicit one. The concrete subclass stores the
 * model through setViewModel, and getViewModel reads it back.
 */
package com.obladex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.base.R;
import com.obladex.base.ui.popup.coupon.GetCouponViewModel;

public abstract class FragmentGetCouponV1Binding extends ViewDataBinding {
  @NonNull
  public final Button btClose;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tv1;

  /**
   * Set only through the subclass's setViewModel, so getViewModel returns null until the first
   * call.
   */
  @Bindable
  protected GetCouponViewModel mViewModel;

  protected FragmentGetCouponV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btClose, RecyclerView recycler, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.recycler = recycler;
    this.tv1 = tv1;
  }

  public abstract void setViewModel(@Nullable GetCouponViewModel viewModel);

  @Nullable
  public GetCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGetCouponV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetCouponV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_get_coupon_v1 under root, attaches it only when
    // attachToRoot is true, and returns the binding built for the new tree.
    return ViewDataBinding.<FragmentGetCouponV1Binding>inflateInternal(inflater, R.layout.fragment_get_coupon_v1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetCouponV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetCouponV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is created detached, so the caller must add the
    // returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentGetCouponV1Binding>inflateInternal(inflater, R.layout.fragment_get_coupon_v1, null, false, component);
  }

  public static FragmentGetCouponV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetCouponV1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_get_coupon_v1.
    return (FragmentGetCouponV1Binding)bind(component, view, R.layout.fragment_get_coupon_v1);
  }
}
