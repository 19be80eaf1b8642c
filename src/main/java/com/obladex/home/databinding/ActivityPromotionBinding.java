/*
 * Gives the promotion screen typed access to its toolbar, tab strip, view pager, drawer with a
 * list and side bar, letter label and three image views, plus a PromotionViewModel layout
 * variable. The static inflate and bind overloads pass R.layout.activity_promotion to
 * ViewDataBinding helpers and hand back the concrete subclass. The subclass constructor assigns
 * each final view field once from the mapped view array. getViewModel returns what the subclass
 * setter last stored.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.promotion.PromotionViewModel;
import com.obladex.res.widget.CustomViewPager;
import com.obladex.res.widget.side.SideBar;
import com.obladex.res.widget.tab.TabLayout;

/**
 * Typed holder for the views of R.layout.activity_promotion: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivityPromotionBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivBack2;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SideBar sb;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomViewPager vp;


  /**
   * Null until setViewModel is called. A change to it does not trigger a rebind in the subclass.
   */
  @Bindable
  protected PromotionViewModel mViewModel;


  /**
   * The subclass passes 0 as _localFieldCount. Arguments are ordered alphabetically by field name,
   * not by layout position, and each one arrives already cast from its array slot.
   */
  protected ActivityPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout dl,
      ImageView ivBack1,
      ImageView ivBack2,
      ImageView ivSearch,
      TextView letterText,
      RecyclerView recycler,
      SideBar sb,
      TabLayout tb,
      Toolbar toolbar,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dl = dl;
    this.ivBack1 = ivBack1;
    this.ivBack2 = ivBack2;
    this.ivSearch = ivSearch;
    this.letterText = letterText;
    this.recycler = recycler;
    this.sb = sb;
    this.tb = tb;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  /**
   * The subclass only records the model, so no view updates follow this call.
   */
  public abstract void setViewModel(@Nullable PromotionViewModel viewModel);

  /**
   * Returns null if no model has been set.
   */
  @Nullable
  public PromotionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters;
   * with true, the tree is also added to it.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionBinding>inflateInternal(inflater, R.layout.activity_promotion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionBinding>inflateInternal(inflater, R.layout.activity_promotion, null, false, component);
  }

  /**
   * Binds a view tree already inflated from R.layout.activity_promotion.
   */
  public static ActivityPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPromotionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPromotionBinding)bind(component, view, R.layout.activity_promotion);
  }
}
