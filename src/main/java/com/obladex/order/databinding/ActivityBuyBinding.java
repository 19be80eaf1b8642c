/*
 * Gives typed access to the views of the activity_buy layout and holds the BuyViewModel bound to
 * it. Every static inflate and bind method ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_buy. The returned object is the concrete subclass, which implements
 * setViewModel and performs the rebinding.
 */
package com.obladex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.order.R;
import com.obladex.res.widget.MarqueeTextView;
import com.obladex.user.ui.buy.BuyViewModel;

public abstract class ActivityBuyBinding extends ViewDataBinding {

  @NonNull public final Button btBuy;

  @NonNull public final View coverBottom;

  @NonNull public final View coverTop;

  @NonNull public final ImageView ivBack;

  @NonNull public final RecyclerView recycler;

  @NonNull public final Toolbar toolBar;

  @NonNull public final TextView tvContent;

  @NonNull public final MarqueeTextView tvToolbarTitle;

  @Bindable
  protected BuyViewModel mViewModel;

  /**
   * Views arrive already found in the inflated tree, and the parameter order must match the
   * subclass's super call. Each argument is cast from a fixed slot of the bindings array, so
   * swapping two views of the same type would compile but bind the wrong widgets.
   */
  protected ActivityBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btBuy, View coverBottom, View coverTop, ImageView ivBack, RecyclerView recycler,
      Toolbar toolBar, TextView tvContent, MarqueeTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.coverBottom = coverBottom;
    this.coverTop = coverTop;
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.toolBar = toolBar;
    this.tvContent = tvContent;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable BuyViewModel viewModel);

  @Nullable
  public BuyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root may be null, and attachToRoot decides whether
    // the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyBinding>inflateInternal(inflater, R.layout.activity_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent ViewGroup and without attaching, by passing null and false through
    // the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyBinding>inflateInternal(inflater, R.layout.activity_buy, null, false, component);
  }

  @NonNull
  public static ActivityBuyBinding bind(@NonNull View view) {
    // Wraps a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to create, and the result
    // is cast to this type.
    return (ActivityBuyBinding)bind(component, view, R.layout.activity_buy);
  }
}
