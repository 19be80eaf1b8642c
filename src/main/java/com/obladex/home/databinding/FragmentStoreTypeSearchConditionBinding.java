/*
 * Holds typed references to the store-type search condition layout and its
 * StoreTypeSearchConditionViewModel. The layout has confirm and reset buttons and two parallel
 * groups, car and category. Each group has a checkbox, a list, a side bar, letter and name text
 * views and containers, and there are also two plain views. The static methods inflate
 * R.layout.fragment_store_type_search_condition or bind a view already inflated from it, and they
 * return the concrete subclass.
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
import com.obladex.home.ui.search.StoreTypeSearchConditionViewModel;
import com.obladex.res.widget.side.SideBar;

/**
 * Each Car-suffixed field has a Category counterpart of the same type, so a change to one group's
 * views usually needs the same change in the other.
 */
public abstract class FragmentStoreTypeSearchConditionBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final CheckBox cbCar;

  @NonNull
  public final CheckBox cbCategory;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llAllCar;

  @NonNull
  public final LinearLayout llAllCategory;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTinCar;

  @NonNull
  public final LinearLayout llTinCategory;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SideBar sbCar;

  @NonNull
  public final SideBar sbCategory;

  @NonNull
  public final TextView tvLetterCar;

  @NonNull
  public final TextView tvLetterCategory;

  @NonNull
  public final TextView tvNameCar;

  @NonNull
  public final TextView tvNameCategory;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Set only through setViewModel. The shown implementation stores it without refreshing any view,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected StoreTypeSearchConditionViewModel mViewModel;

  /**
   * The implementation passes 0 for _localFieldCount because it watches no observables. The
   * argument order must match the order in which the subclass casts views from its bindings array.
   */
  protected FragmentStoreTypeSearchConditionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, Button btReset, CheckBox cbCar, CheckBox cbCategory,
      LinearLayout ll1, LinearLayout llAllCar, LinearLayout llAllCategory, LinearLayout llBottom,
      LinearLayout llTinCar, LinearLayout llTinCategory, RecyclerView rvCar, RecyclerView rvCategory,
      SideBar sbCar, SideBar sbCategory, TextView tvLetterCar, TextView tvLetterCategory,
      TextView tvNameCar, TextView tvNameCategory, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.cbCar = cbCar;
    this.cbCategory = cbCategory;
    this.ll1 = ll1;
    this.llAllCar = llAllCar;
    this.llAllCategory = llAllCategory;
    this.llBottom = llBottom;
    this.llTinCar = llTinCar;
    this.llTinCategory = llTinCategory;
    this.rvCar = rvCar;
    this.rvCategory = rvCategory;
    this.sbCar = sbCar;
    this.sbCategory = sbCategory;
    this.tvLetterCar = tvLetterCar;
    this.tvLetterCategory = tvLetterCategory;
    this.tvNameCar = tvNameCar;
    this.tvNameCategory = tvNameCategory;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Implementations decide whether a new view model triggers any view update.
   */
  public abstract void setViewModel(@Nullable StoreTypeSearchConditionViewModel viewModel);

  @Nullable
  public StoreTypeSearchConditionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreTypeSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreTypeSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this only produces bindings for the condition layout.
    return ViewDataBinding.<FragmentStoreTypeSearchConditionBinding>inflateInternal(inflater, R.layout.fragment_store_type_search_condition, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreTypeSearchConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreTypeSearchConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreTypeSearchConditionBinding>inflateInternal(inflater, R.layout.fragment_store_type_search_condition, null, false, component);
  }

  public static FragmentStoreTypeSearchConditionBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from the condition layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreTypeSearchConditionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentStoreTypeSearchConditionBinding)bind(component, view, R.layout.fragment_store_type_search_condition);
  }
}
