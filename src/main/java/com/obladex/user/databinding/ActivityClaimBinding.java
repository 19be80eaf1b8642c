/*
 * Typed handle for the activity_claim layout. It exposes the layout's TabLayout and ViewPager as
 * final fields next to a bindable NoViewModel variable. Callers obtain it through the static
 * inflate or bind factories. The short overloads forward DataBindingUtil.getDefaultComponent() to
 * the overloads that take a component, which pass the fixed layout id to ViewDataBinding. The
 * concrete subclass passes both views to the constructor after mapping the tree, so both fields
 * are set before any factory returns.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obladex.base.base.NoViewModel;
import com.obladex.user.R;

public abstract class ActivityClaimBinding extends ViewDataBinding {
  /**
   * Set by the subclass through setViewModel; getViewModel returns it, and it is null before the
   * first set.
   */
  @Bindable
  protected NoViewModel mViewModel;

  protected ActivityClaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tb, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    // The tab strip and the pager are each assigned once here, and subclasses must pass them in
    // this order: tabs, then pager.
    this.tb = tb;
    this.vp = vp;
  }

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final ViewPager vp;

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_claim, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; root may be null.
    return ViewDataBinding.<ActivityClaimBinding>inflateInternal(inflater, R.layout.activity_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_claim, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent: root null, attachToRoot false.
    return ViewDataBinding.<ActivityClaimBinding>inflateInternal(inflater, R.layout.activity_claim, null, false, component);
  }

  public static ActivityClaimBinding bind(@NonNull View view) {
    // For a view already inflated from activity_claim; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityClaimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the binding found or created for R.layout.activity_claim to this type.
    return (ActivityClaimBinding)bind(component, view, R.layout.activity_claim);
  }
}
