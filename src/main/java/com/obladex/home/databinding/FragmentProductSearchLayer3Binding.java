/*
 * Base type for the layer-3 binding. It holds eight views, including a confirm Button, a back
 * ImageView, a RecyclerView and a SideBar, plus the view model. A subclass passes the found views
 * to the constructor. The static inflate methods build the tree from the layout, and bind wraps
 * one already inflated from it, after which setViewModel takes a ProductSearchLayer3ViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.search.v2.ProductSearchLayer3ViewModel;
import com.obladex.res.widget.side.SideBar;

/**
 * Typed holder for the views of R.layout.fragment_product_search_layer_3: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class FragmentProductSearchLayer3Binding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final LinearLayout llTin;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final SideBar sb;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvLetter1;


  @Bindable
  protected ProductSearchLayer3ViewModel mViewModel;


  /**
   * Assigns the eight views in the order given. _localFieldCount tells the superclass how many
   * observable slots to track.
   */
  protected FragmentProductSearchLayer3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm,
      ImageView ivBack1,
      LinearLayout llTin,
      RecyclerView recycler,
      RelativeLayout rlAll,
      SideBar sb,
      TextView tvAll,
      TextView tvLetter1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.ivBack1 = ivBack1;
    this.llTin = llTin;
    this.recycler = recycler;
    this.rlAll = rlAll;
    this.sb = sb;
    this.tvAll = tvAll;
    this.tvLetter1 = tvLetter1;
  }

  /**
   * Abstract, so the subclass decides whether a new model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProductSearchLayer3ViewModel viewModel);

  @Nullable
  public ProductSearchLayer3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductSearchLayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProductSearchLayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates the binding in a single call.
    return ViewDataBinding.<FragmentProductSearchLayer3Binding>inflateInternal(inflater, R.layout.fragment_product_search_layer_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductSearchLayer3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProductSearchLayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductSearchLayer3Binding>inflateInternal(inflater, R.layout.fragment_product_search_layer_3, null, false, component);
  }

  /**
   * Binds an already inflated tree of this layout, using the default component.
   */
  public static FragmentProductSearchLayer3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProductSearchLayer3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to create, and the result is cast to this type.
    return (FragmentProductSearchLayer3Binding)bind(component, view, R.layout.fragment_product_search_layer_3);
  }
}
