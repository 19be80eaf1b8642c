/*
 * Base type for the layer-2 binding. It holds an ImageView, a TextView, a RecyclerView, a SideBar
 * and the view model, and a subclass assigns them. An instance comes from the static inflate
 * methods, which build the tree from the layout, or from bind, which wraps a tree already inflated
 * from it. After that, setViewModel takes a ProductSearchLayer2ViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.search.v2.ProductSearchLayer2ViewModel;
import com.obladex.res.widget.side.SideBar;

/**
 * Typed holder for the views of R.layout.fragment_product_search_layer_2: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class FragmentProductSearchLayer2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final TextView letterText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SideBar sb;


  @Bindable
  protected ProductSearchLayer2ViewModel mViewModel;


  /**
   * Each view is stored as given, and _localFieldCount sets how many observable slots the
   * superclass tracks.
   */
  protected FragmentProductSearchLayer2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack1,
      TextView letterText,
      RecyclerView recycler,
      SideBar sb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack1 = ivBack1;
    this.letterText = letterText;
    this.recycler = recycler;
    this.sb = sb;
  }

  /**
   * Abstract, so whether setting the model triggers any rebind is up to the subclass.
   */
  public abstract void setViewModel(@Nullable ProductSearchLayer2ViewModel viewModel);

  @Nullable
  public ProductSearchLayer2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProductSearchLayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProductSearchLayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal performs the inflation and creates the binding for this layout.
    return ViewDataBinding.<FragmentProductSearchLayer2Binding>inflateInternal(inflater, R.layout.fragment_product_search_layer_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductSearchLayer2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentProductSearchLayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductSearchLayer2Binding>inflateInternal(inflater, R.layout.fragment_product_search_layer_2, null, false, component);
  }

  /**
   * Wraps a view that was inflated from this layout, using the default component.
   */
  public static FragmentProductSearchLayer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentProductSearchLayer2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id decides which binding is created, and the result is cast to this type.
    return (FragmentProductSearchLayer2Binding)bind(component, view, R.layout.fragment_product_search_layer_2);
  }
}
