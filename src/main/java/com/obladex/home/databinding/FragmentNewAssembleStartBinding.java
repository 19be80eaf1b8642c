/*
 * Holds typed references to the views of the fragment_new_assemble_start layout, plus an optional
 * NewAssembleStartViewModel. Its static factories either inflate that layout or attach to a view
 * already inflated from it. Every factory ends in a ViewDataBinding helper that is given
 * R.layout.fragment_new_assemble_start and returns a concrete subclass, and that subclass's
 * constructor supplies each view. Callers reach the views through the public final fields and the
 * model through getViewModel and setViewModel.
 */
package com.obladex.home.databinding;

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
import com.obladex.home.R;
import com.obladex.home.ui.self.NewAssembleStartViewModel;

/**
 * Abstract, so instances come from inflate or bind; the concrete subclass fills every field and
 * implements setViewModel.
 */
public abstract class FragmentNewAssembleStartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llSell;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvSell;

  @NonNull
  public final TextView tvTime;

  /**
   * Written by the subclass in setViewModel and read by getViewModel; it stays null until a model
   * is set.
   */
  @Bindable
  protected NewAssembleStartViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order, since each is stored by position;
   * _localFieldCount tells the base class how many observable slots to track.
   */
  protected FragmentNewAssembleStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddress, ImageView ivBrand, ImageView ivTime,
      ImageView ivTop, LinearLayout ll1, LinearLayout llAddress, LinearLayout llBrand,
      LinearLayout llSell, LinearLayout llTime, RecyclerView recycler, SmartRefreshLayout refresh,
      TextView tvAddress, TextView tvBrand, TextView tvSell, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddress = ivAddress;
    this.ivBrand = ivBrand;
    this.ivTime = ivTime;
    this.ivTop = ivTop;
    this.ll1 = ll1;
    this.llAddress = llAddress;
    this.llBrand = llBrand;
    this.llSell = llSell;
    this.llTime = llTime;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvAddress = tvAddress;
    this.tvBrand = tvBrand;
    this.tvSell = tvSell;
    this.tvTime = tvTime;
  }

  public abstract void setViewModel(@Nullable NewAssembleStartViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a model.
   */
  @Nullable
  public NewAssembleStartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters a container would supply
   * are not applied.
   */
  @NonNull
  public static FragmentNewAssembleStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAssembleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewAssembleStartBinding>inflateInternal(inflater, R.layout.fragment_new_assemble_start, null, false, component);
  }

  /**
   * root supplies layout parameters; when attachToRoot is true the inflated views are also added
   * to it.
   */
  @NonNull
  public static FragmentNewAssembleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewAssembleStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewAssembleStartBinding>inflateInternal(inflater, R.layout.fragment_new_assemble_start, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_new_assemble_start; passes the default component on.
   */
  public static FragmentNewAssembleStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding by this layout id through the base class and casts the result to this
   * type.
   */
  @Deprecated
  public static FragmentNewAssembleStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNewAssembleStartBinding)bind(component, view, R.layout.fragment_new_assemble_start);
  }
}
