/*
 * Declares the views and the view-model variable of the mf_shop_all_fragment layout, along with
 * static factories that inflate that layout or bind a view already inflated from it. A concrete
 * subclass fills the public view fields through the protected constructor and implements
 * setViewModel. getViewModel returns whatever was last stored.
 */
package com.obladex.manufacture.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.product.ShopAllViewModel;

public abstract class MfShopAllFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView cb;

  @NonNull
  public final ImageView ivList;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llCar;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final LinearLayout llYh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSort;

  /**
   * Backing field for the bindable viewModel variable; subclasses assign it in setViewModel, and
   * it is null until then.
   */
  @Bindable
  protected ShopAllViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view fields are
   * final, so they are set only here.
   */
  protected MfShopAllFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cb, ImageView ivList, ImageView ivSort, ImageView ivTop, LinearLayout ll1,
      LinearLayout llCar, LinearLayout llNew, LinearLayout llSort, LinearLayout llYh,
      RecyclerView recycler, SmartRefreshLayout refresh, TextView tvCar, TextView tvNeed,
      TextView tvNew, TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivList = ivList;
    this.ivSort = ivSort;
    this.ivTop = ivTop;
    this.ll1 = ll1;
    this.llCar = llCar;
    this.llNew = llNew;
    this.llSort = llSort;
    this.llYh = llYh;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvCar = tvCar;
    this.tvNeed = tvNeed;
    this.tvNew = tvNew;
    this.tvSort = tvSort;
  }

  public abstract void setViewModel(@Nullable ShopAllViewModel viewModel);

  @Nullable
  public ShopAllViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, so the root's layout params aren't resolved against a container; uses
   * the default DataBindingComponent.
   */
  @NonNull
  public static MfShopAllFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates R.layout.mf_shop_all_fragment; the type argument fixes the binding class
    // returned.
    return ViewDataBinding.<MfShopAllFragmentBinding>inflateInternal(inflater, R.layout.mf_shop_all_fragment, null, false, component);
  }

  /**
   * A non-null root supplies layout params, and attachToRoot true also adds the inflated view to
   * it.
   */
  @NonNull
  public static MfShopAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopAllFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfShopAllFragmentBinding>inflateInternal(inflater, R.layout.mf_shop_all_fragment, root, attachToRoot, component);
  }

  /**
   * For a view already inflated elsewhere; uses the default component.
   */
  @NonNull
  public static MfShopAllFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfShopAllFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mf_shop_all_fragment.
    return (MfShopAllFragmentBinding)bind(component, view, R.layout.mf_shop_all_fragment);
  }
}
