/*
 * Wraps the activity_oem_replace layout. It exposes its add button, the line that holds that
 * button, a list and an info text as non-null fields, and stores an OemReplaceViewModel. New trees
 * come from the inflate methods and existing ones from the bind methods, both delegating to
 * ViewDataBinding with DataBindingUtil's default component when none is given. The constructor
 * takes views that a subclass has already located, and the subclass implements setViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.home.oem.OemReplaceViewModel;

public abstract class ActivityOemReplaceBinding extends ViewDataBinding {
  @NonNull
  public final Button btAdd;

  /**
   * Declared with its full class name because there is no import for it.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat btAddLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvInfo;

  /**
   * Set through the subclass's setViewModel and returned by getViewModel; null until assigned.
   */
  @Bindable
  protected OemReplaceViewModel mViewModel;

  /**
   * Called by the subclass with views it already cast; 0 is passed for _localFieldCount, so no
   * fields are observed.
   */
  protected ActivityOemReplaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAdd, androidx.appcompat.widget.LinearLayoutCompat btAddLine, RecyclerView recycler,
      TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.btAddLine = btAddLine;
    this.recycler = recycler;
    this.tvInfo = tvInfo;
  }

  /**
   * BR.viewModel assignments made through setVariable are routed to this method.
   */
  public abstract void setViewModel(@Nullable OemReplaceViewModel viewModel);

  @Nullable
  public OemReplaceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Calls the four-argument inflate with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityOemReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOemReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflater receives root and attachToRoot unchanged; passing true adds the new tree under
    // root.
    return ViewDataBinding.<ActivityOemReplaceBinding>inflateInternal(inflater, R.layout.activity_oem_replace, root, attachToRoot, component);
  }

  /**
   * Yields a tree with no parent that the caller must attach.
   */
  @NonNull
  public static ActivityOemReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOemReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOemReplaceBinding>inflateInternal(inflater, R.layout.activity_oem_replace, null, false, component);
  }

  /**
   * Adopts a view already inflated from activity_oem_replace instead of inflating again.
   */
  public static ActivityOemReplaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOemReplaceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast narrows the returned ViewDataBinding
    // to this type.
    return (ActivityOemReplaceBinding)bind(component, view, R.layout.activity_oem_replace);
  }
}
