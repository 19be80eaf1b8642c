/*
 * Gives typed access to the fragment_used_coupon layout. The static inflate and bind methods ask
 * the data binding runtime for the concrete subclass tied to that layout id, and return it as this
 * type. Callers reach the search field, the refresh container and the list directly through the
 * final fields. They pass the screen's view model in through setViewModel, and the subclass
 * decides what storing it involves.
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
 * Declares the id-bearing views of fragment_used_coupon and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class FragmentUsedCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  /**
   * Backing field returned by getViewModel. It stays null until the subclass setter stores a
   * value.
   */
  @Bindable
  protected com.obladex.user.ui.coupon.UsedCouponViewModel mViewModel;

  /**
   * The concrete subclass calls this after it has located the views. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields this binding tracks.
   */
  protected FragmentUsedCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etSearch,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable com.obladex.user.ui.coupon.UsedCouponViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.coupon.UsedCouponViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the app's default binding component. When attachToRoot is false, root only
   * supplies layout parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static FragmentUsedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but the binding component is passed explicitly to
   * inflateInternal together with this layout's id.
   */
  @NonNull
  @Deprecated
  public static FragmentUsedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsedCouponBinding>inflateInternal(inflater, R.layout.fragment_used_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentUsedCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsedCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsedCouponBinding>inflateInternal(inflater, R.layout.fragment_used_coupon, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_used_coupon, using the default component.
   * The view passed must be that layout's root.
   */
  @NonNull
  public static FragmentUsedCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUsedCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentUsedCouponBinding)bind(component, view, R.layout.fragment_used_coupon);
  }
}
