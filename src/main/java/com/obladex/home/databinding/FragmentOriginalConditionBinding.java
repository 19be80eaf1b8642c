/*
 * Exposes the views of fragment_original_condition as typed public fields, along with an optional
 * OriginalConditionViewModel. The fields are two Buttons, two CheckBoxes, five TextViews, four
 * LinearLayouts, two RecyclerViews, two SideBar widgets and one plain View. The static inflate and
 * bind factories all hand R.layout.fragment_original_condition to ViewDataBinding helpers. Those
 * helpers return the concrete subclass, which supplies every view through this class's
 * constructor.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.home.original.OriginalConditionViewModel;
import com.obladex.res.widget.side.SideBar;

/**
 * Abstract, so instances come from inflate or bind; the subclass provides all eighteen views and
 * implements setViewModel.
 */
public abstract class FragmentOriginalConditionBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final CheckBox cbCar;

  @NonNull
  public final CheckBox cbCategory;

  @NonNull
  public final TextView emptyBrand;

  @NonNull
  public final TextView emptyCategory;

  @NonNull
  public final TextView letterTextCategory;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llAllCar;

  @NonNull
  public final LinearLayout llAllCategory;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SideBar sbCar;

  @NonNull
  public final SideBar sbCategory;

  @NonNull
  public final TextView tvNameCar;

  @NonNull
  public final TextView tvNameCategory;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View v1;

  /**
   * Set by the subclass's setViewModel; it stays null until then.
   */
  @Bindable
  protected OriginalConditionViewModel mViewModel;

  /**
   * Every view is stored by its position in this list, so the subclass must pass them in this
   * exact order; _localFieldCount sizes observable tracking in the base class.
   */
  protected FragmentOriginalConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, Button btReset, CheckBox cbCar, CheckBox cbCategory,
      TextView emptyBrand, TextView emptyCategory, TextView letterTextCategory, LinearLayout ll1,
      LinearLayout llAllCar, LinearLayout llAllCategory, LinearLayout llBottom,
      RecyclerView rvCar, RecyclerView rvCategory, SideBar sbCar, SideBar sbCategory,
      TextView tvNameCar, TextView tvNameCategory, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.cbCar = cbCar;
    this.cbCategory = cbCategory;
    this.emptyBrand = emptyBrand;
    this.emptyCategory = emptyCategory;
    this.letterTextCategory = letterTextCategory;
    this.ll1 = ll1;
    this.llAllCar = llAllCar;
    this.llAllCategory = llAllCategory;
    this.llBottom = llBottom;
    this.rvCar = rvCar;
    this.rvCategory = rvCategory;
    this.sbCar = sbCar;
    this.sbCategory = sbCategory;
    this.tvNameCar = tvNameCar;
    this.tvNameCategory = tvNameCategory;
    this.v1 = v1;
  }

  public abstract void setViewModel(@Nullable OriginalConditionViewModel viewModel);

  /**
   * Returns null when no model has been set.
   */
  @Nullable
  public OriginalConditionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and no attachment, so container layout parameters are not applied.
   */
  @NonNull
  public static FragmentOriginalConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOriginalConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOriginalConditionBinding>inflateInternal(inflater, R.layout.fragment_original_condition, null, false, component);
  }

  /**
   * root lends layout parameters and, when attachToRoot is true, also receives the inflated views.
   */
  @NonNull
  public static FragmentOriginalConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOriginalConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOriginalConditionBinding>inflateInternal(inflater, R.layout.fragment_original_condition, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_original_condition, using the default
   * component.
   */
  public static FragmentOriginalConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding by this layout id through the base class and casts it to this type.
   */
  @Deprecated
  public static FragmentOriginalConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentOriginalConditionBinding)bind(component, view, R.layout.fragment_original_condition);
  }
}
