/*
 * Holds typed references to the seven views with ids in
 * R.layout.fragment_car_product_search_layer_3, among them a SideBar and a letterText TextView,
 * plus the viewModel layout variable. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed versions. Those inflate
 * this layout with ViewDataBinding.inflateInternal or wrap an already inflated root with
 * ViewDataBinding.bind. The subclass supplies the views through the protected constructor and
 * implements setViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.search.v2.car.CarProductSearchLayer3ViewModel;
import com.obladex.res.widget.side.SideBar;

/**
 * Typed holder for the views of R.layout.fragment_car_product_search_layer_3: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class FragmentCarProductSearchLayer3Binding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlAll;

  /**
   * Typed as com.obladex.res.widget.side.SideBar, so the layout must declare that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final SideBar sb;

  @NonNull
  public final TextView tvAll;


  /**
   * Null until setViewModel runs; the subclass only stores it, so no view in this layout reacts to
   * it.
   */
  @Bindable
  protected CarProductSearchLayer3ViewModel mViewModel;


  /**
   * Arguments come in field-name order, not layout order; the subclass takes each one from its own
   * slot in the bindings array.
   */
  protected FragmentCarProductSearchLayer3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm,
      ImageView ivBack1,
      TextView letterText,
      RecyclerView recycler,
      RelativeLayout rlAll,
      SideBar sb,
      TextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.ivBack1 = ivBack1;
    this.letterText = letterText;
    this.recycler = recycler;
    this.rlAll = rlAll;
    this.sb = sb;
    this.tvAll = tvAll;
  }

  public abstract void setViewModel(@Nullable CarProductSearchLayer3ViewModel viewModel);

  @Nullable
  public CarProductSearchLayer3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCarProductSearchLayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Relies on DataBindingUtil.getDefaultComponent(), which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCarProductSearchLayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, and the binding still refers
    // to the layout's own root view.
    return ViewDataBinding.<FragmentCarProductSearchLayer3Binding>inflateInternal(inflater, R.layout.fragment_car_product_search_layer_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCarProductSearchLayer3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentCarProductSearchLayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached to any container.
    return ViewDataBinding.<FragmentCarProductSearchLayer3Binding>inflateInternal(inflater, R.layout.fragment_car_product_search_layer_3, null, false, component);
  }

  public static FragmentCarProductSearchLayer3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCarProductSearchLayer3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this same layout.
    return (FragmentCarProductSearchLayer3Binding)bind(component, view, R.layout.fragment_car_product_search_layer_3);
  }
}
