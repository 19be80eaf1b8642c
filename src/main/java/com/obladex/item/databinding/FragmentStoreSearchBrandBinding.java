/*
 * Abstract typed handle for the fragment_store_search_brand layout. It exposes nine final view
 * fields: buttons, an error view, a SideBar, a recycler and plain containers. It also holds the
 * StoreSearchBrandViewModel that the subclass stores. All inflate and bind overloads resolve
 * through ViewDataBinding with R.layout.fragment_store_search_brand. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.item.R;
import com.obladex.item.ui.store.StoreSearchBrandViewModel;
import com.obladex.res.widget.CustomerErrorView;
import com.obladex.res.widget.side.SideBar;

public abstract class FragmentStoreSearchBrandBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  /**
   * The one view here that the subclass updates from the view model: its visibility follows
   * viewModel.showError.
   */
  @NonNull
  public final CustomerErrorView cev;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final SideBar sb;

  /**
   * Typed as a plain View, so any widget under R.id.v_1 satisfies the cast.
   */
  @NonNull
  public final View v1;

  /**
   * Written by the subclass's setViewModel, which also marks the binding dirty. getViewModel
   * returns this field.
   */
  @Bindable
  protected StoreSearchBrandViewModel mViewModel;

  /**
   * The subclass passes views in exactly this parameter order. btConfirm and btReset share a type,
   * so swapping them would still compile but bind the wrong buttons.
   */
  protected FragmentStoreSearchBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, Button btReset, CustomerErrorView cev,
      ImageView ivBack1, LinearLayout llBottom, RecyclerView recycler, RelativeLayout rl1,
      SideBar sb, View v1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.cev = cev;
    this.ivBack1 = ivBack1;
    this.llBottom = llBottom;
    this.recycler = recycler;
    this.rl1 = rl1;
    this.sb = sb;
    this.v1 = v1;
  }

  /**
   * The implementation marks the binding dirty and requests a rebind, so callers do not need to
   * call executePendingBindings to schedule the update.
   */
  public abstract void setViewModel(@Nullable StoreSearchBrandViewModel viewModel);

  @Nullable
  public StoreSearchBrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters.
    return ViewDataBinding.<FragmentStoreSearchBrandBinding>inflateInternal(inflater, R.layout.fragment_store_search_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreSearchBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreSearchBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout gets no parent layout parameters.
    return ViewDataBinding.<FragmentStoreSearchBrandBinding>inflateInternal(inflater, R.layout.fragment_store_search_brand, null, false, component);
  }

  @NonNull
  public static FragmentStoreSearchBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreSearchBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_store_search_brand.
    return (FragmentStoreSearchBrandBinding)bind(component, view, R.layout.fragment_store_search_brand);
  }
}
