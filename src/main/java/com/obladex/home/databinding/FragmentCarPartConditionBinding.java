/*
 * Abstract typed holder for R.layout.fragment_car_part_condition: nine final view fields filled
 * once by the constructor, plus a @Bindable viewModel slot read through getViewModel and written
 * by the subclass. The static inflate and bind methods all route to ViewDataBinding with that
 * layout id. The shorter forms supply DataBindingUtil's default component, so every entry point
 * yields a binding for this one layout.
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
import com.obladex.home.ui.home.parts.CarPartViewModel;
import com.obladex.res.widget.side.SideBar;

/**
 * Typed holder for the views of R.layout.fragment_car_part_condition: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class FragmentCarPartConditionBinding extends ViewDataBinding {
  /**
   * View with R.id.bt_confirm, which the subclass id table places in slot 4.
   */
  @NonNull
  public final Button btConfirm;

  /**
   * View with R.id.bt_reset, slot 3 in the subclass table.
   */
  @NonNull
  public final Button btReset;

  /**
   * Typed as plain View, so only View methods are available without a cast; this is slot 8, and
   * emptyCategory below is slot 9.
   */
  @NonNull
  public final View emptyBrand;

  @NonNull
  public final View emptyCategory;

  /**
   * List for R.id.rv_car in slot 5; rvCategory below comes from slot 6.
   */
  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvCategory;

  /**
   * SideBar from the shared res widget package, filled from slot 7.
   */
  @NonNull
  public final SideBar sbCategory;

  @NonNull
  public final TextView tvLetterCar;

  @NonNull
  public final TextView tvLetterCategory;


  @Bindable
  protected CarPartViewModel mViewModel;


  /**
   * Parameters arrive in name order, not slot order, so the subclass passes bindings[4] first for
   * btConfirm and bindings[1] near the end for tvLetterCar.
   */
  protected FragmentCarPartConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm,
      Button btReset,
      View emptyBrand,
      View emptyCategory,
      RecyclerView rvCar,
      RecyclerView rvCategory,
      SideBar sbCategory,
      TextView tvLetterCar,
      TextView tvLetterCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.emptyBrand = emptyBrand;
    this.emptyCategory = emptyCategory;
    this.rvCar = rvCar;
    this.rvCategory = rvCategory;
    this.sbCategory = sbCategory;
    this.tvLetterCar = tvLetterCar;
    this.tvLetterCategory = tvLetterCategory;
  }

  public abstract void setViewModel(@Nullable CarPartViewModel viewModel);

  @Nullable
  public CarPartViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarPartConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root; with a null root it is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCarPartConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCarPartConditionBinding>inflateInternal(inflater, R.layout.fragment_car_part_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarPartConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCarPartConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated detached from any parent.
    return ViewDataBinding.<FragmentCarPartConditionBinding>inflateInternal(inflater, R.layout.fragment_car_part_condition, null, false, component);
  }

  public static FragmentCarPartConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCarPartConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the binding found for it is cast to this type.
    return (FragmentCarPartConditionBinding)bind(component, view, R.layout.fragment_car_part_condition);
  }
}
