/*
 * Declares the typed binding for the mf_main_zp_activity layout, with the same three kinds of view
 * as the main activity binding, a bottom navigation bar, a RelativeLayout and a ViewPager, plus a
 * nullable MainViewModel. Its inflate and bind factories resolve the concrete class through
 * ViewDataBinding and this layout's id, so callers get views typed for this layout only.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.MainViewModel;
import com.obladex.res.widget.bottom.BottomNavigationViewEx;

public abstract class MfMainZpActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationViewEx btvMain;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final ViewPager vpMain;

  @Bindable
  protected MainViewModel mViewModel;

  protected MfMainZpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationViewEx btvMain, RelativeLayout rlMain, ViewPager vpMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btvMain = btvMain;
    this.rlMain = rlMain;
    this.vpMain = vpMain;
  }

  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfMainZpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; the deprecated overload it calls accepts an
    // explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfMainZpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfMainZpActivityBinding>inflateInternal(inflater, R.layout.mf_main_zp_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MfMainZpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfMainZpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so nothing is attached and the caller places the root.
    return ViewDataBinding.<MfMainZpActivityBinding>inflateInternal(inflater, R.layout.mf_main_zp_activity, null, false, component);
  }

  public static MfMainZpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfMainZpActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must be the root of mf_main_zp_activity; the result is cast to
    // this type.
    return (MfMainZpActivityBinding)bind(component, view, R.layout.mf_main_zp_activity);
  }
}
