/*
 * Gives typed access to the three views of the activity_car_step_1_v2 layout (an image, a tab
 * strip and a view pager) and to a NoViewModel variable. The constructor sets the view fields
 * once. The subclass implements setViewModel and fills mViewModel, which getViewModel returns.
 * Inflate overloads end in ViewDataBinding.inflateInternal with this layout id, bind overloads end
 * in the base bind lookup for it, and overloads called without a component use DataBindingUtil's
 * default.
 */
package com.obladex.epc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obladex.base.base.NoViewModel;
import com.obladex.epc.R;
import com.obladex.res.widget.tab.TabLayout;

@SuppressWarnings("unchecked")
public abstract class ActivityCarStep1V2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivR;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final ViewPager vp;

  /**
   * Written by the subclass setter and read by getViewModel, which returns null until a model is
   * set.
   */
  @Bindable
  protected NoViewModel mViewModel;

  protected ActivityCarStep1V2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivR, TabLayout tb, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivR = ivR;
    this.tb = tb;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarStep1V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep1V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarStep1V2Binding>inflateInternal(inflater, R.layout.activity_car_step_1_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarStep1V2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep1V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached.
    return ViewDataBinding.<ActivityCarStep1V2Binding>inflateInternal(inflater, R.layout.activity_car_step_1_v2, null, false, component);
  }

  @NonNull
  public static ActivityCarStep1V2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep1V2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_car_step_1_v2 layout, since the result is cast to
    // this type.
    return (ActivityCarStep1V2Binding)bind(component, view, R.layout.activity_car_step_1_v2);
  }
}
