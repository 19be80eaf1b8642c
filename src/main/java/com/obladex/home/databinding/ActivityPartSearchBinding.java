/*
 * Gives the part search screen typed access to its views and to two layout variables: a
 * PartSearchViewModel and a nullable Boolean that controls whether the product row is shown. The
 * static inflate and bind methods are the entry points. Each one ends in a ViewDataBinding helper
 * that inflates or maps R.layout.activity_part_search and returns the concrete subclass, whose
 * constructor fills the final view fields once. The getters read the protected fields that the
 * subclass setters write, so they return a newly set value even before the next rebind has run.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.home.oem.PartSearchViewModel;
import com.obladex.res.widget.CustomerErrorView;
import java.lang.Boolean;

/**
 * Typed holder for the views of R.layout.activity_part_search: one final field per view with an id, set once
 * in the constructor, and the layout variables viewModel, showProduct.
 */
public abstract class ActivityPartSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomerErrorView emptyView;

  @NonNull
  public final TextView ivType;

  @NonNull
  public final View oemSellArrow;

  @NonNull
  public final View priceReferenceLine;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvOem;

  @NonNull
  public final TextView tvReplace;


  @Bindable
  protected PartSearchViewModel mViewModel;

  /**
   * Boxed so that it can be null. When bindings run, null unboxes to false, so rl1 is set to GONE.
   */
  @Bindable
  protected Boolean mShowProduct;


  /**
   * _localFieldCount is the number of observable slots the subclass may register. The part search
   * subclass passes 1, for the view model's OEM string field. Arguments follow field names in
   * alphabetical order, not layout order.
   */
  protected ActivityPartSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomerErrorView emptyView,
      TextView ivType,
      View oemSellArrow,
      View priceReferenceLine,
      RecyclerView recycler,
      RelativeLayout rl1,
      Toolbar toolBar,
      TextView tvCar,
      TextView tvFind,
      TextView tvOem,
      TextView tvReplace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.ivType = ivType;
    this.oemSellArrow = oemSellArrow;
    this.priceReferenceLine = priceReferenceLine;
    this.recycler = recycler;
    this.rl1 = rl1;
    this.toolBar = toolBar;
    this.tvCar = tvCar;
    this.tvFind = tvFind;
    this.tvOem = tvOem;
    this.tvReplace = tvReplace;
  }

  /**
   * The subclass marks the binding dirty and schedules a rebind, so tvOem follows the new model's
   * OEM string.
   */
  public abstract void setViewModel(@Nullable PartSearchViewModel viewModel);

  @Nullable
  public PartSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * null is accepted and behaves like false when the views are next bound.
   */
  public abstract void setShowProduct(@Nullable Boolean showProduct);

  @Nullable
  public Boolean getShowProduct() {
    return mShowProduct;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPartSearchBinding>inflateInternal(inflater, R.layout.activity_part_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view's layout parameters are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityPartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPartSearchBinding>inflateInternal(inflater, R.layout.activity_part_search, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from R.layout.activity_part_search instead of inflating a
   * new one.
   */
  public static ActivityPartSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPartSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPartSearchBinding)bind(component, view, R.layout.activity_part_search);
  }
}
