/*
 * Gives typed access to the views of the activity_car_step_1 layout and to its CarStep1ViewModel
 * variable. The constructor sets the six view fields once from the bound view tree, and the
 * subclass's setViewModel stores the model in mViewModel. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the base
 * bind lookup for it. The overloads without a component argument fill in DataBindingUtil's default
 * component.
 */
package com.obladex.epc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.epc.R;
import com.obladex.epc.ui.car.CarStep1ViewModel;
import com.obladex.res.widget.PictureDrawView;

@SuppressWarnings("unchecked")
public abstract class ActivityCarStep1Binding extends ViewDataBinding {
  @NonNull
  public final Button btStructure;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivEpc;

  @NonNull
  public final RelativeLayout ll1;

  @NonNull
  public final PictureDrawView pdvEpc;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Protected so that the concrete subclass's setter can write it; getViewModel reads it and
   * returns null until a model has been set.
   */
  @Bindable
  protected CarStep1ViewModel mViewModel;

  protected ActivityCarStep1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btStructure, EditText etSearch, ImageView ivEpc, RelativeLayout ll1,
      PictureDrawView pdvEpc, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStructure = btStructure;
    this.etSearch = etSearch;
    this.ivEpc = ivEpc;
    this.ll1 = ll1;
    this.pdvEpc = pdvEpc;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable CarStep1ViewModel viewModel);

  @Nullable
  public CarStep1ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCarStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the layout parameters of root are still applied, but the view is
    // not added to root; root may also be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarStep1Binding>inflateInternal(inflater, R.layout.activity_car_step_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without parent
    // layout parameters.
    return ViewDataBinding.<ActivityCarStep1Binding>inflateInternal(inflater, R.layout.activity_car_step_1, null, false, component);
  }

  @NonNull
  public static ActivityCarStep1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_car_step_1 layout, since the result is
    // cast to this type.
    return (ActivityCarStep1Binding)bind(component, view, R.layout.activity_car_step_1);
  }
}
