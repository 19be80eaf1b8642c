/*
 * Gives typed access to the menu text, tab shadow, TabLayout and CustomViewPager of the
 * fragment_data layout, and holds its DataViewModel. inflate and bind create a binding for
 * R.layout.fragment_data through ViewDataBinding, or attach one to an existing view. The overloads
 * without a component pass DataBindingUtil's default one. A subclass implements setViewModel, and
 * getViewModel returns whatever it stored, or null until then.
 */
package com.obladex.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.circle.R;
import com.obladex.circle.ui.data.DataViewModel;
import com.obladex.res.widget.CustomViewPager;
import com.obladex.res.widget.tab.TabLayout;

/**
 * Holds the views of R.layout.fragment_data that have ids, and its view model.
 */
public abstract class FragmentDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivMenu;

  @NonNull
  public final View tabShadow;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final CustomViewPager vp;

  @Bindable
  protected DataViewModel mViewModel;

  /**
   * The four views arrive already found and cast by the subclass; they are kept in final fields,
   * so they can't be swapped later.
   */
  protected FragmentDataBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivMenu, View tabShadow, TabLayout tb, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.tabShadow = tabShadow;
    this.tb = tb;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable DataViewModel viewModel);

  @Nullable
  public DataViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root view is not in any
    // hierarchy yet.
    return ViewDataBinding.<FragmentDataBinding>inflateInternal(inflater, R.layout.fragment_data, null, false, component);
  }

  public static FragmentDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from fragment_data can be bound here, because the result is cast to
    // FragmentDataBinding.
    return (FragmentDataBinding)bind(component, view, R.layout.fragment_data);
  }
}
