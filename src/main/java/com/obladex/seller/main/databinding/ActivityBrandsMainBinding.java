/*
 * Declares the typed binding for the brands main activity layout. It exposes the bottom navigation
 * bar, the root constraint layout, the view pager and a bindable BrandsMainViewModel. All static
 * inflate and bind methods resolve to R.layout.activity_brands_main. When no component is given,
 * they use DataBindingUtil's default component. The concrete subclass supplies setViewModel and
 * the binding logic.
 */
package com.obladex.seller.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obladex.res.widget.bottom.BottomNavigationViewEx;
import com.obladex.seller.main.R;
import com.obladex.seller.main.ui.main.BrandsMainViewModel;

public abstract class ActivityBrandsMainBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationViewEx btvMain;

  @NonNull
  public final ConstraintLayout rlMain;

  @NonNull
  public final ViewPager vpMain;

  @Bindable
  protected BrandsMainViewModel mViewModel;

  /**
   * The three views arrive already resolved from the layout. The base class receives the binding
   * component, the root view and the count of observed fields.
   */
  protected ActivityBrandsMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationViewEx btvMain, ConstraintLayout rlMain, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btvMain = btvMain;
    this.rlMain = rlMain;
    this.vpMain = vpMain;
  }

  public abstract void setViewModel(@Nullable BrandsMainViewModel viewModel);

  @Nullable
  public BrandsMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBrandsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; root may be null when not
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandsMainBinding>inflateInternal(inflater, R.layout.activity_brands_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrandsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBrandsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrandsMainBinding>inflateInternal(inflater, R.layout.activity_brands_main, null, false, component);
  }

  public static ActivityBrandsMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBrandsMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. Its layout must be activity_brands_main, because the
    // result is cast to this class.
    return (ActivityBrandsMainBinding)bind(component, view, R.layout.activity_brands_main);
  }
}
