/*
 * Exposes the second product search layer's views, including a list, a side bar and a letter
 * label, together with its view model. Callers reach it either by inflating the layout through the
 * inflate overloads or by wrapping an inflated view with bind. Every route resolves the same
 * layout resource, and the concrete subclass supplies the views to the protected constructor. The
 * protected view model field is written by the subclass and read back by getViewModel.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.item.R;
import com.obladex.item.ui.store.ProductSearchLayer2ViewModel;
import com.obladex.res.widget.side.SideBar;

public abstract class FragmentStoreProductSearchLayer2Binding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the references never change
   * after construction.
   */
  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final LinearLayout llTin;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SideBar sb;

  @NonNull
  public final TextView tvLetter;

  /**
   * Stays null until a view model is set; the getter returns whatever was last stored, including
   * null.
   */
  @Bindable
  protected ProductSearchLayer2ViewModel mViewModel;

  /**
   * Stores the views handed over by the subclass; the local field count sizes the base class's
   * tracking of observable fields.
   */
  protected FragmentStoreProductSearchLayer2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack1, LinearLayout llTin, RecyclerView recycler,
      SideBar sb, TextView tvLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack1 = ivBack1;
    this.llTin = llTin;
    this.recycler = recycler;
    this.sb = sb;
    this.tvLetter = tvLetter;
  }

  public abstract void setViewModel(@Nullable ProductSearchLayer2ViewModel viewModel);

  @Nullable
  public ProductSearchLayer2ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreProductSearchLayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreProductSearchLayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only takes layout parameters
    // from it.
    return ViewDataBinding.<FragmentStoreProductSearchLayer2Binding>inflateInternal(inflater, R.layout.fragment_store_product_search_layer_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreProductSearchLayer2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreProductSearchLayer2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentStoreProductSearchLayer2Binding>inflateInternal(inflater, R.layout.fragment_store_product_search_layer_2, null, false, component);
  }

  public static FragmentStoreProductSearchLayer2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreProductSearchLayer2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from this layout; any other layout would produce a
    // different binding type.
    return (FragmentStoreProductSearchLayer2Binding)bind(component, view, R.layout.fragment_store_product_search_layer_2);
  }
}
