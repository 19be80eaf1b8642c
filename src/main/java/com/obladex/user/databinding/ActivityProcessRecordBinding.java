/*
 * Gives typed access to the activity_process_record layout, whose only exposed view is a
 * RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and every bind overload ends in ViewDataBinding.bind. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.user.R;

public abstract class ActivityProcessRecordBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the concrete subclass chooses which mapped view is passed in.
   */
  @NonNull
  public final RecyclerView recycler;

  protected ActivityProcessRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityProcessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the inflater use the root's layout params
    // without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProcessRecordBinding>inflateInternal(inflater, R.layout.activity_process_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProcessRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProcessRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and gets no
    // parent layout params.
    return ViewDataBinding.<ActivityProcessRecordBinding>inflateInternal(inflater, R.layout.activity_process_record, null, false, component);
  }

  public static ActivityProcessRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProcessRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build, and the cast narrows the
    // general ViewDataBinding result to this type.
    return (ActivityProcessRecordBinding)bind(component, view, R.layout.activity_process_record);
  }
}
