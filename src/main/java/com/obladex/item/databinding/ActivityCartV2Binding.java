/*
 * Exposes the views of the activity_cart_v2 layout as public fields and declares two bindable
 * variables, a CartV2ViewModel and a Boolean hiddenPrice. A subclass implements their setters so
 * that the layout's expressions are refreshed when the variables change. The static inflate and
 * bind methods name the layout resource and hand the work to the data binding runtime, and the
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.item.R;
import com.obladex.item.ui.cart.CartV2ViewModel;

public abstract class ActivityCartV2Binding extends ViewDataBinding {
  @NonNull
  public final Button btFinish;

  @NonNull
  public final CheckBox cbCount;

  @NonNull
  public final ImageView cbCountInvalid;

  @NonNull
  public final CoordinatorLayout coordinatorRootLayout;

  @NonNull
  public final TextView itemTextview;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final RelativeLayout llError;

  @NonNull
  public final TextView operation;

  @NonNull
  public final TextView operationHiddenPrice;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ConstraintLayout rlBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDot;

  /**
   * The bound view model; it stays null until setViewModel is called, and getViewModel returns it
   * as stored.
   */
  @Bindable
  protected CartV2ViewModel mViewModel;

  /**
   * Boxed Boolean variable, so it can be null as well as true or false; it is null until
   * setHiddenPrice is called.
   */
  @Bindable
  protected Boolean mHiddenPrice;

  /**
   * Receives views the subclass has already looked up and stores each one in its final field;
   * _localFieldCount tells the base class how many observable listener slots to keep.
   */
  protected ActivityCartV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFinish, CheckBox cbCount, ImageView cbCountInvalid,
      CoordinatorLayout coordinatorRootLayout, TextView itemTextview, ImageView ivError,
      RelativeLayout llError, TextView operation, TextView operationHiddenPrice,
      RecyclerView recycler, SmartRefreshLayout refresh, ConstraintLayout rlBuy, TextView tvCount,
      TextView tvError, TextView tvPrice, TextView tvPriceDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFinish = btFinish;
    this.cbCount = cbCount;
    this.cbCountInvalid = cbCountInvalid;
    this.coordinatorRootLayout = coordinatorRootLayout;
    this.itemTextview = itemTextview;
    this.ivError = ivError;
    this.llError = llError;
    this.operation = operation;
    this.operationHiddenPrice = operationHiddenPrice;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rlBuy = rlBuy;
    this.tvCount = tvCount;
    this.tvError = tvError;
    this.tvPrice = tvPrice;
    this.tvPriceDot = tvPriceDot;
  }

  /**
   * Implemented by the subclass, which stores the model and marks the binding dirty so the views
   * are rebound.
   */
  public abstract void setViewModel(@Nullable CartV2ViewModel viewModel);

  @Nullable
  public CartV2ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass; setting this variable triggers a rebind of the expressions that
   * read it, in the same way as setViewModel.
   */
  public abstract void setHiddenPrice(@Nullable Boolean hiddenPrice);

  @Nullable
  public Boolean getHiddenPrice() {
    return mHiddenPrice;
  }

  @NonNull
  public static ActivityCartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set on DataBindingUtil, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the type argument to
    // inflateInternal gives the result this binding type.
    return ViewDataBinding.<ActivityCartV2Binding>inflateInternal(inflater, R.layout.activity_cart_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCartV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCartV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned layout is detached and
    // gets no parent layout parameters.
    return ViewDataBinding.<ActivityCartV2Binding>inflateInternal(inflater, R.layout.activity_cart_v2, null, false, component);
  }

  public static ActivityCartV2Binding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCartV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create for this view, and the result
    // is cast to this type.
    return (ActivityCartV2Binding)bind(component, view, R.layout.activity_cart_v2);
  }
}
