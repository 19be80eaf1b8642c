/*
 * Holds five views of the activity_home_car layout, among them a TabLayout and a ViewPager, plus a
 * NoViewModel field, and provides static inflate and bind factories for that layout. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones. Only
 * those deprecated overloads call ViewDataBinding with R.layout.activity_home_car. A subclass
 * fills the view fields through the constructor and implements setViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obladex.base.base.NoViewModel;
import com.obladex.home.R;
import com.obladex.res.widget.tab.TabLayout;

public abstract class ActivityHomeCarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBk;

  @NonNull
  public final RelativeLayout llRoot;

  @NonNull
  public final RelativeLayout rlPop;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final ViewPager vp;

  /**
   * Stays null until the subclass's setViewModel stores a value.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * Stores each view once by position; llRoot and rlPop share a type, so their argument order
   * decides which field gets which view.
   */
  protected ActivityHomeCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBk, RelativeLayout llRoot, RelativeLayout rlPop, TabLayout tb, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBk = ivBk;
    this.llRoot = llRoot;
    this.rlPop = rlPop;
    this.tb = tb;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityHomeCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach: the caller places the returned root view.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeCarBinding>inflateInternal(inflater, R.layout.activity_home_car, null, false, component);
  }

  @NonNull
  public static ActivityHomeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root there is no parent to attach to, whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeCarBinding>inflateInternal(inflater, R.layout.activity_home_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_home_car; the layout id picks the concrete binding
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityHomeCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeCarBinding)bind(component, view, R.layout.activity_home_car);
  }
}
