/*
 * Gives the logistics screen typed access to its layout. The inflate overloads build the view tree
 * of activity_order_logistics through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view already inflated from it. Both return the concrete subclass, which fills tb and vp. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * overloads that take one.
 */
package com.obladex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.order.R;
import com.obladex.order.ui.list.OrderLogisticsViewModel;
import com.obladex.res.widget.CustomViewPager;
import com.obladex.res.widget.tab.TabLayout;

/**
 * Holds the views of activity_order_logistics: the package tabs and their pager, plus the view model variable.
 */
public abstract class ActivityOrderLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tb;

  @NonNull
  public final CustomViewPager vp;

  @Bindable
  protected OrderLogisticsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already found and cast.
   */
  protected ActivityOrderLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tb, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable OrderLogisticsViewModel viewModel);

  @Nullable
  public OrderLogisticsViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderLogisticsBinding>inflateInternal(inflater, R.layout.activity_order_logistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view tree comes back detached and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderLogisticsBinding>inflateInternal(inflater, R.layout.activity_order_logistics, null, false, component);
  }

  @NonNull
  public static ActivityOrderLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_order_logistics, because the result is
    // cast to this type.
    return (ActivityOrderLogisticsBinding)bind(component, view, R.layout.activity_order_logistics);
  }
}
