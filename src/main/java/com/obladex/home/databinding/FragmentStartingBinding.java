/*
 * Gives typed access to fourteen views of R.layout.fragment_starting and to its viewModel variable
 * of type StartingViewModel. The field set is FragmentStartBinding's twelve plus llHave and
 * tvHave, yet the two classes share no supertype beyond ViewDataBinding. All inflate and bind
 * overloads go through ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout
 * id, defaulting the component from DataBindingUtil.getDefaultComponent. A subclass fills the
 * fields through the protected constructor and implements setViewModel.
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

import com.obladex.home.R;
import com.obladex.home.ui.promotion.StartingViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.fragment_starting: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class FragmentStartingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backTop;

  @NonNull
  public final ImageView ivPosition;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llHave;

  @NonNull
  public final LinearLayout llPosition;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvHave;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime;


  @Bindable
  protected StartingViewModel mViewModel;


  /**
   * A subclass must pass the fourteen views in this order, which is alphabetical by field name.
   * _localFieldCount is the number of observable slots the base class reserves.
   */
  protected FragmentStartingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backTop,
      ImageView ivPosition,
      ImageView ivTime,
      LinearLayout ll1,
      LinearLayout llBrand,
      LinearLayout llHave,
      LinearLayout llPosition,
      LinearLayout llTime,
      RecyclerView recycler,
      SmartRefreshLayout refresh,
      TextView tvBrand,
      TextView tvHave,
      TextView tvPosition,
      TextView tvTime) {
    // Each field is final and assigned once here, so the views cannot be swapped after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.backTop = backTop;
    this.ivPosition = ivPosition;
    this.ivTime = ivTime;
    this.ll1 = ll1;
    this.llBrand = llBrand;
    this.llHave = llHave;
    this.llPosition = llPosition;
    this.llTime = llTime;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvBrand = tvBrand;
    this.tvHave = tvHave;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
  }

  /**
   * The subclass decides whether storing a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable StartingViewModel viewModel);

  @Nullable
  public StartingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component defaults to DataBindingUtil.getDefaultComponent, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params. Only with attachToRoot true does it also become the parent.
    return ViewDataBinding.<FragmentStartingBinding>inflateInternal(inflater, R.layout.fragment_starting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStartingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentStartingBinding>inflateInternal(inflater, R.layout.fragment_starting, null, false, component);
  }

  public static FragmentStartingBinding bind(@NonNull View view) {
    // For a root view already inflated from fragment_starting.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStartingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses the binding class, and the cast narrows the result to this type.
    return (FragmentStartingBinding)bind(component, view, R.layout.fragment_starting);
  }
}
