/*
 * Declares the base binding for the purchase order activity layout: it holds a tab strip and a
 * view pager and has a bindable PurchaseViewModel slot. Each static inflate or bind method leads
 * to ViewDataBinding.inflateInternal or bind with R.layout.mf_purchase_order_activity. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass implements
 * setViewModel.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.purchase.PurchaseViewModel;
import com.obladex.res.widget.tab.TabLayout;

public abstract class MfPurchaseOrderActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tb;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected PurchaseViewModel mViewModel;

  /**
   * The view references are set once here; _localFieldCount is the number of observer slots the
   * subclass uses.
   */
  protected MfPurchaseOrderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tb, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tb = tb;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable PurchaseViewModel viewModel);

  @Nullable
  public PurchaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfPurchaseOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfPurchaseOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfPurchaseOrderActivityBinding>inflateInternal(inflater, R.layout.mf_purchase_order_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MfPurchaseOrderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfPurchaseOrderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<MfPurchaseOrderActivityBinding>inflateInternal(inflater, R.layout.mf_purchase_order_activity, null, false, component);
  }

  @NonNull
  public static MfPurchaseOrderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfPurchaseOrderActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout for the cast to the binding type to work.
    return (MfPurchaseOrderActivityBinding)bind(component, view, R.layout.mf_purchase_order_activity);
  }
}
