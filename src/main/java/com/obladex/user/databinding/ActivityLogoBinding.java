/*
 * Gives typed access to the activity_logo layout, which has a confirm button and a RecyclerView,
 * and holds a nullable LogoViewModel. Inflation and binding go through ViewDataBinding with
 * R.layout.activity_logo, using the default component when none is given. setViewModel is left to
 * a subclass, and getViewModel returns the stored field.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.user.R;
import com.obladex.user.ui.seller.LogoViewModel;

public abstract class ActivityLogoBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final RecyclerView recycler;

  @Bindable
  protected LogoViewModel mViewModel;

  protected ActivityLogoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, RecyclerView recycler) {
    // With a local field count of 0, which is what the subclass passes, the base class observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable LogoViewModel viewModel);

  @Nullable
  public LogoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogoBinding>inflateInternal(inflater, R.layout.activity_logo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // in a hierarchy.
    return ViewDataBinding.<ActivityLogoBinding>inflateInternal(inflater, R.layout.activity_logo, null, false, component);
  }

  public static ActivityLogoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_logo layout.
    return (ActivityLogoBinding)bind(component, view, R.layout.activity_logo);
  }
}
