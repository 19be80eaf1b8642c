/*
 * Typed access to the activity_count layout: the inflate and bind factories hand the layout
 * resource and a binding component to ViewDataBinding, which returns a concrete subclass whose
 * constructor fills the public recycler and refresh view fields. The view model sits in a
 * protected bindable field that the subclass sets through setViewModel and that getViewModel reads
 * back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.user.R;
import com.obladex.user.ui.rebate.CountViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivityCountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected CountViewModel mViewModel;

  // Receives views the subclass has already located; _localFieldCount tells the base class how
  // many observable slots to keep.
  protected ActivityCountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  // Abstract so the concrete subclass decides whether storing a model also schedules a rebind.
  public abstract void setViewModel(@Nullable CountViewModel viewModel);

  @Nullable
  public CountViewModel getViewModel() {
    return mViewModel;
  }

  // Uses the default binding component; attachToRoot decides whether the inflated tree is added to
  // root.
  @NonNull
  public static ActivityCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountBinding>inflateInternal(inflater, R.layout.activity_count, root, attachToRoot, component);
  }

  // Inflates with no parent and without attaching, so the caller must place the returned root view
  // itself, for example with setContentView.
  @NonNull
  public static ActivityCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountBinding>inflateInternal(inflater, R.layout.activity_count, null, false, component);
  }

  // The view passed in must have been inflated from activity_count, since the layout id is passed
  // along with it.
  public static ActivityCountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCountBinding)bind(component, view, R.layout.activity_count);
  }
}
