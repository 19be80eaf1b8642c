/*
 * Gives the product center screen typed access to its buttons, drawer, brand and category lists,
 * side bar and letter label, plus a ProductCenterViewModel layout variable. The static inflate and
 * bind methods go through ViewDataBinding to inflate or map R.layout.activity_product_center and
 * return the concrete subclass. That subclass's constructor assigns the final view fields once.
 * Its setViewModel stores the model that getViewModel reads back.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.home.ProductCenterViewModel;
import com.obladex.res.widget.side.SideBar;

/**
 * Typed holder for the views of R.layout.activity_product_center: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivityProductCenterBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llTin;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final SideBar sb;

  @NonNull
  public final ImageView selectAll;


  /**
   * Holds whatever the last setViewModel call stored, and is null until then.
   */
  @Bindable
  protected ProductCenterViewModel mViewModel;


  /**
   * The product center subclass passes 0 as _localFieldCount because it registers no observable
   * value. Arguments are ordered alphabetically by field name, and the subclass casts each array
   * slot to match.
   */
  protected ActivityProductCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm,
      Button btReset,
      DrawerLayout dl,
      FrameLayout flContent,
      TextView letterText,
      LinearLayout llAll,
      LinearLayout llTin,
      RecyclerView rvBrand,
      RecyclerView rvCategory,
      SideBar sb,
      ImageView selectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.dl = dl;
    this.flContent = flContent;
    this.letterText = letterText;
    this.llAll = llAll;
    this.llTin = llTin;
    this.rvBrand = rvBrand;
    this.rvCategory = rvCategory;
    this.sb = sb;
    this.selectAll = selectAll;
  }

  /**
   * In the subclass this only stores the model. It neither marks the binding dirty nor requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable ProductCenterViewModel viewModel);

  /**
   * Returns null if setViewModel was never called, or was last called with null.
   */
  @Nullable
  public ProductCenterViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityProductCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProductCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductCenterBinding>inflateInternal(inflater, R.layout.activity_product_center, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, then binds with the default component.
   */
  @NonNull
  public static ActivityProductCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityProductCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProductCenterBinding>inflateInternal(inflater, R.layout.activity_product_center, null, false, component);
  }

  /**
   * Binds a view tree already inflated from R.layout.activity_product_center, using the default
   * component.
   */
  public static ActivityProductCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityProductCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityProductCenterBinding)bind(component, view, R.layout.activity_product_center);
  }
}
