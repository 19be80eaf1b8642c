/*
 * Abstract binding for the activity_car_step_3 layout. It exposes that layout's search field,
 * no-data panel, list and search row as final view fields, and it holds the CarStep3ViewModel that
 * a subclass binds into them. The static inflate methods build a new view tree from the layout
 * resource, while the bind methods attach to a tree that already exists. Either route produces an
 * instance through ViewDataBinding, and the caller then supplies the view model through
 * setViewModel.
 */
package com.obladex.epc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.epc.R;
import com.obladex.epc.ui.car.CarStep3ViewModel;

public abstract class ActivityCarStep3Binding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayoutCompat searchLine;

  @Bindable
  protected CarStep3ViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass will watch; the view
   * arguments come from the subclass's mapping of the inflated tree.
   */
  protected ActivityCarStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, LinearLayout llNoData, RecyclerView recycler,
      LinearLayoutCompat searchLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llNoData = llNoData;
    this.recycler = recycler;
    this.searchLine = searchLine;
  }

  public abstract void setViewModel(@Nullable CarStep3ViewModel viewModel);

  @Nullable
  public CarStep3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarStep3Binding>inflateInternal(inflater, R.layout.activity_car_step_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<ActivityCarStep3Binding>inflateInternal(inflater, R.layout.activity_car_step_3, null, false, component);
  }

  public static ActivityCarStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarStep3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_car_step_3 tree, since the lookup uses that layout
    // id before the cast.
    return (ActivityCarStep3Binding)bind(component, view, R.layout.activity_car_step_3);
  }
}
