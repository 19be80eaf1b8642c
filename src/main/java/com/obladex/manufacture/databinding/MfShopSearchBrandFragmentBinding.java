/*
 * Holds the views of the brand search layout (a letter label, a CustomerErrorView, the brand
 * RecyclerView, a SideBar, a back icon and the reset and confirm buttons) and the
 * SearchProductBrandViewModel bound to them. Callers obtain an instance through the static inflate
 * and bind methods. Overloads without a component forward DataBindingUtil's default component to
 * deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.mf_shop_search_brand_fragment. A concrete subclass supplies the views through the
 * protected constructor and implements setViewModel to fill mViewModel.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.search.SearchProductBrandViewModel;

/**
 * Views of mf_shop_search_brand_fragment: the brand list with its side bar and the reset/confirm buttons.
 */
public abstract class MfShopSearchBrandFragmentBinding extends ViewDataBinding {
  /**
   * A TextView held alongside the SideBar sb.
   */
  @NonNull
  public final android.widget.TextView letterText;

  @NonNull
  public final com.obladex.res.widget.CustomerErrorView cev;

  /**
   * The brand list.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.obladex.res.widget.side.SideBar sb;

  @NonNull
  public final android.widget.ImageView ivBack1;

  @NonNull
  public final android.widget.Button btReset;

  @NonNull
  public final android.widget.Button btConfirm;

  /**
   * Null until the subclass's setViewModel stores a model; getViewModel returns this reference.
   */
  @Bindable
  protected SearchProductBrandViewModel mViewModel;

  /**
   * The seven view arguments are stored in the order given and stay final. Two Button parameters
   * sit next to each other, so passing btReset and btConfirm the wrong way round would still
   * compile.
   */
  protected MfShopSearchBrandFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView letterText, com.obladex.res.widget.CustomerErrorView cev, androidx.recyclerview.widget.RecyclerView recycler, com.obladex.res.widget.side.SideBar sb, android.widget.ImageView ivBack1, android.widget.Button btReset, android.widget.Button btConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterText = letterText;
    this.cev = cev;
    this.recycler = recycler;
    this.sb = sb;
    this.ivBack1 = ivBack1;
    this.btReset = btReset;
    this.btConfirm = btConfirm;
  }

  public abstract void setViewModel(@Nullable SearchProductBrandViewModel viewModel);

  @Nullable
  public SearchProductBrandViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfShopSearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopSearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the inflated view detached, and root only provides layout
    // parameters.
    return ViewDataBinding.<MfShopSearchBrandFragmentBinding>inflateInternal(inflater, R.layout.mf_shop_search_brand_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MfShopSearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopSearchBrandFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the caller attaches the returned root.
    return ViewDataBinding.<MfShopSearchBrandFragmentBinding>inflateInternal(inflater, R.layout.mf_shop_search_brand_fragment, null, false, component);
  }

  public static MfShopSearchBrandFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfShopSearchBrandFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from mf_shop_search_brand_fragment.
    return (MfShopSearchBrandFragmentBinding)bind(component, view, R.layout.mf_shop_search_brand_fragment);
  }
}
