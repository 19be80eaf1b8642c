/*
 * Declares the fourth product search layer's binding, with the same nine views as the third
 * layer's: a confirm button, back image, letter container, list, two relative layouts, side bar
 * and two text labels. Callers inflate the layout through the inflate overloads or wrap an
 * existing view with bind. Each route resolves the fourth layer's layout resource and returns a
 * concrete binding. That concrete binding fills the final view fields through the protected
 * constructor and writes the protected view model field that getViewModel returns.
 */
package com.obladex.item.databinding;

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

import com.obladex.item.R;
import com.obladex.item.ui.store.ProductSearchLayer4ViewModel;
import com.obladex.res.widget.side.SideBar;

public abstract class FragmentStoreProductSearchLayer4Binding extends ViewDataBinding {
  /**
   * All view fields are final and set only in the constructor, so a binding always refers to the
   * views it was built with.
   */
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final LinearLayout llTin;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final SideBar sb;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvLetter1;

  /**
   * Null until setViewModel stores a model; the getter returns the last value stored.
   */
  @Bindable
  protected ProductSearchLayer4ViewModel mViewModel;

  /**
   * The view parameters follow alphabetical field order, and a subclass must pass its looked-up
   * views in that same order.
   */
  protected FragmentStoreProductSearchLayer4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, ImageView ivBack1, LinearLayout llTin,
      RecyclerView recycler, RelativeLayout rl1, RelativeLayout rlAll, SideBar sb, TextView tvAll,
      TextView tvLetter1) {
    // Hands the base class the component, the root and the count of observable fields before any
    // view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.ivBack1 = ivBack1;
    this.llTin = llTin;
    this.recycler = recycler;
    this.rl1 = rl1;
    this.rlAll = rlAll;
    this.sb = sb;
    this.tvAll = tvAll;
    this.tvLetter1 = tvLetter1;
  }

  /**
   * Left abstract so the concrete binding decides what setting the model triggers.
   */
  public abstract void setViewModel(@Nullable ProductSearchLayer4ViewModel viewModel);

  @Nullable
  public ProductSearchLayer4ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreProductSearchLayer4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreProductSearchLayer4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the view is attached to root follows attachToRoot; root may be null.
    return ViewDataBinding.<FragmentStoreProductSearchLayer4Binding>inflateInternal(inflater, R.layout.fragment_store_product_search_layer_4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreProductSearchLayer4Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreProductSearchLayer4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to the hierarchy.
    return ViewDataBinding.<FragmentStoreProductSearchLayer4Binding>inflateInternal(inflater, R.layout.fragment_store_product_search_layer_4, null, false, component);
  }

  /**
   * Wraps a view inflated earlier, using the default component, without inflating it again.
   */
  public static FragmentStoreProductSearchLayer4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreProductSearchLayer4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from the fourth layer's layout.
    return (FragmentStoreProductSearchLayer4Binding)bind(component, view, R.layout.fragment_store_product_search_layer_4);
  }
}
