/*
 * Declares the typed handle for the fragment_order_logistics layout: four named views fixed at
 * construction and a view-model slot that subclasses fill through setViewModel. Every inflate and
 * bind overload ends in a ViewDataBinding call that names R.layout.fragment_order_logistics, so
 * the layout id and this type stay paired. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.obladex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.order.R;
import com.obladex.order.ui.list.OrderLogisticsFragmentViewModel;
import com.obladex.res.widget.round.RoundedImageView;

/**
 * Holds the views of fragment_order_logistics: the package's goods, its logistics picture and its tracking text.
 */
public abstract class FragmentOrderLogisticsBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivBg;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvInfo;

  /**
   * Null until setViewModel runs. The subclass's setVariable matches this slot as BR.viewModel.
   */
  @Bindable
  protected OrderLogisticsFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass tracks. The views arrive already
   * cast, in the order ivBg, llImg, recycler, tvInfo.
   */
  protected FragmentOrderLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundedImageView ivBg, LinearLayout llImg, RecyclerView recycler, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.llImg = llImg;
    this.recycler = recycler;
    this.tvInfo = tvInfo;
  }

  public abstract void setViewModel(@Nullable OrderLogisticsFragmentViewModel viewModel);

  @Nullable
  public OrderLogisticsFragmentViewModel getViewModel() {
    // Returns whatever setViewModel last stored, possibly null.
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; either way, the returned binding's
   * views are ready to use.
   */
  @NonNull
  public static FragmentOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderLogisticsBinding>inflateInternal(inflater, R.layout.fragment_order_logistics, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and leaves the result unattached, so the caller must add the binding's
   * root view to a container itself.
   */
  @NonNull
  public static FragmentOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderLogisticsBinding>inflateInternal(inflater, R.layout.fragment_order_logistics, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_order_logistics. The layout id tells the data
   * binding mapper which binding class to build.
   */
  @NonNull
  public static FragmentOrderLogisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOrderLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this binding type for fragment_order_logistics.
    return (FragmentOrderLogisticsBinding)bind(component, view, R.layout.fragment_order_logistics);
  }
}
