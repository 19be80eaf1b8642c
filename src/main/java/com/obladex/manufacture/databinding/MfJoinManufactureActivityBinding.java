/*
 * Declares the typed binding for the join activity layout, exposing two text buttons, a linear
 * container and a nested scroll view as final fields along with a nullable JoinViewModel. Static
 * inflate and bind overloads route through ViewDataBinding so the library picks the concrete
 * subclass for the layout; the non-deprecated forms only add DataBindingUtil's default component.
 * The fields are set once in the constructor, so each stays tied to the views of one inflated
 * layout.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.join.JoinViewModel;

public abstract class MfJoinManufactureActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView applyBtn;

  @NonNull
  public final TextView callBtn;

  @NonNull
  public final LinearLayoutCompat mfJoinRoot;

  @NonNull
  public final NestedScrollView mfNestedscrollview;

  @Bindable
  protected JoinViewModel mViewModel;

  /**
   * Receives the views in the order applyBtn, callBtn, mfJoinRoot, mfNestedscrollview; the
   * subclass passes them from slots 4, 3, 2 and 1 of its mapped array.
   */
  protected MfJoinManufactureActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView applyBtn, TextView callBtn, LinearLayoutCompat mfJoinRoot,
      NestedScrollView mfNestedscrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyBtn = applyBtn;
    this.callBtn = callBtn;
    this.mfJoinRoot = mfJoinRoot;
    this.mfNestedscrollview = mfNestedscrollview;
  }

  public abstract void setViewModel(@Nullable JoinViewModel viewModel);

  @Nullable
  public JoinViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfJoinManufactureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfJoinManufactureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // parameters, as LayoutInflater does.
    return ViewDataBinding.<MfJoinManufactureActivityBinding>inflateInternal(inflater, R.layout.mf_join_manufacture_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MfJoinManufactureActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfJoinManufactureActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MfJoinManufactureActivityBinding>inflateInternal(inflater, R.layout.mf_join_manufacture_activity, null, false, component);
  }

  public static MfJoinManufactureActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfJoinManufactureActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of mf_join_manufacture_activity.
    return (MfJoinManufactureActivityBinding)bind(component, view, R.layout.mf_join_manufacture_activity);
  }
}
