/*
 * Gives typed access to the activity_service_tag layout, which exposes no views by id and one
 * bindable NoViewModel variable. Every static inflate and bind entry point ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. setViewModel is left to the
 * concrete subclass.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obladex.base.base.NoViewModel;
import com.obladex.item.R;

/**
 * Binding for R.layout.activity_service_tag.
 */
public abstract class ActivityServiceTagBinding extends ViewDataBinding {
  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * Takes no view arguments, since the layout has no views reached by id.
   */
  protected ActivityServiceTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the layout is added to that parent.
    return ViewDataBinding.<ActivityServiceTagBinding>inflateInternal(inflater, R.layout.activity_service_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and unattached, so the caller must attach the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceTagBinding>inflateInternal(inflater, R.layout.activity_service_tag, null, false, component);
  }

  public static ActivityServiceTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_service_tag layout.
    return (ActivityServiceTagBinding)bind(component, view, R.layout.activity_service_tag);
  }
}
