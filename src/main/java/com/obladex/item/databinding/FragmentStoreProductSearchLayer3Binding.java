/*
 * Binds the third product search layer's layout, which adds a confirm button, an "all" row and
 * header containers to the list, side bar and letter label. Callers inflate the layout through the
 * inflate overloads or wrap an existing view with bind; each resolves the same layout resource and
 * returns the concrete subclass. That subclass looks up the nine views and passes them to the
 * protected constructor, which stores them in final fields. The view model lives in a protected
 * field written by the subclass and returned by getViewModel.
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
import com.obladex.item.ui.store.ProductSearchLayer3ViewModel;
import com.obladex.res.widget.side.SideBar;

public abstract class FragmentStoreProductSearchLayer3Binding extends ViewDataBinding {
  /**
   * These nine fields are final and set only in the constructor, so callers can keep and reuse the
   * references safely across rebinds.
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
   * Remains null until setViewModel runs; getViewModel hands back the latest stored value.
   */
  @Bindable
  protected ProductSearchLayer3ViewModel mViewModel;

  /**
   * Parameters arrive in alphabetical field order, and the subclass must cast its array slots to
   * match that order; it does not follow the layout order.
   */
  protected FragmentStoreProductSearchLayer3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, ImageView ivBack1, LinearLayout llTin,
      RecyclerView recycler, RelativeLayout rl1, RelativeLayout rlAll, SideBar sb, TextView tvAll,
      TextView tvLetter1) {
    // The base class receives the component, the root and the number of observable fields it
    // tracks before the views are stored.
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
   * Subclasses decide whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ProductSearchLayer3ViewModel viewModel);

  @Nullable
  public ProductSearchLayer3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreProductSearchLayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreProductSearchLayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; otherwise root only shapes its layout
    // parameters.
    return ViewDataBinding.<FragmentStoreProductSearchLayer3Binding>inflateInternal(inflater, R.layout.fragment_store_product_search_layer_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreProductSearchLayer3Binding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreProductSearchLayer3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root view in a
    // hierarchy.
    return ViewDataBinding.<FragmentStoreProductSearchLayer3Binding>inflateInternal(inflater, R.layout.fragment_store_product_search_layer_3, null, false, component);
  }

  /**
   * Wraps a view inflated earlier without inflating again, using the default component.
   */
  public static FragmentStoreProductSearchLayer3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreProductSearchLayer3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding is cast to this type, which holds only for a view inflated from this
    // layout.
    return (FragmentStoreProductSearchLayer3Binding)bind(component, view, R.layout.fragment_store_product_search_layer_3);
  }
}
