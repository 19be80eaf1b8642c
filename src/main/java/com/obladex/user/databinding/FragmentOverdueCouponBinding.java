/*
 * Declares typed view fields for fragment_overdue_coupon, namely a search EditText, a RecyclerView
 * and a SmartRefreshLayout, plus an OverdueCouponViewModel slot. Instances are obtained from the
 * inflate family, which creates the tree, or from bind, which adopts a tree already created; all
 * of them call into ViewDataBinding with R.layout.fragment_overdue_coupon. The constructor fixes
 * the views once, and setViewModel and getViewModel share the protected mViewModel field.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.user.R;
import com.obladex.user.ui.coupon.OverdueCouponViewModel;

public abstract class FragmentOverdueCouponBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected OverdueCouponViewModel mViewModel;

  protected FragmentOverdueCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable OverdueCouponViewModel viewModel);

  @Nullable
  public OverdueCouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOverdueCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent. With attachToRoot true the root view is
    // added to root; otherwise root is used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverdueCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOverdueCouponBinding>inflateInternal(inflater, R.layout.fragment_overdue_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOverdueCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as parent and false for attach, so the caller must place the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOverdueCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOverdueCouponBinding>inflateInternal(inflater, R.layout.fragment_overdue_coupon, null, false, component);
  }

  public static FragmentOverdueCouponBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view already inflated from fragment_overdue_coupon.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOverdueCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view roots a fragment_overdue_coupon tree.
    return (FragmentOverdueCouponBinding)bind(component, view, R.layout.fragment_overdue_coupon);
  }
}
