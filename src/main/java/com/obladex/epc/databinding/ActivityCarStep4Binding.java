/*
 * Abstract binding for the activity_car_step_4 layout. It exposes the layout's header row, images,
 * list and the text views for name, code, count and price as final view fields. It holds three
 * bindable variables: a CarStep4ViewModel and the two boxed flags havePrice and fromPart, each
 * with a getter here and a setter that a subclass implements. The static inflate methods build a
 * new tree from the layout resource, and the bind methods attach to an existing one. Either route
 * produces an instance through ViewDataBinding.
 */
package com.obladex.epc.databinding;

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

import com.obladex.epc.R;
import com.obladex.epc.ui.car.CarStep4ViewModel;

public abstract class ActivityCarStep4Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout baseInfoLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMarket;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOem;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceEnd;

  @NonNull
  public final TextView tvPriceUnit;

  @Bindable
  protected CarStep4ViewModel mViewModel;

  /**
   * Boxed Boolean, so it can be null as well as true or false; it stays null until setHavePrice is
   * called.
   */
  @Bindable
  protected Boolean mHavePrice;

  /**
   * Also a boxed Boolean that starts as null; it is set only through setFromPart.
   */
  @Bindable
  protected Boolean mFromPart;

  /**
   * _localFieldCount is the number of observables the subclass will watch; the thirteen views come
   * from the subclass's mapping of the inflated tree.
   */
  protected ActivityCarStep4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout baseInfoLine, ImageView ivBack, ImageView ivBg, ImageView ivMarket,
      RecyclerView recycler, TextView tvAdd, TextView tvCount, TextView tvHNum, TextView tvName,
      TextView tvOem, TextView tvPrice, TextView tvPriceEnd, TextView tvPriceUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseInfoLine = baseInfoLine;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivMarket = ivMarket;
    this.recycler = recycler;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvHNum = tvHNum;
    this.tvName = tvName;
    this.tvOem = tvOem;
    this.tvPrice = tvPrice;
    this.tvPriceEnd = tvPriceEnd;
    this.tvPriceUnit = tvPriceUnit;
  }

  public abstract void setViewModel(@Nullable CarStep4ViewModel viewModel);

  @Nullable
  public CarStep4ViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which stores the value in mHavePrice for later binding.
   */
  public abstract void setHavePrice(@Nullable Boolean havePrice);

  @Nullable
  public Boolean getHavePrice() {
    return mHavePrice;
  }

  /**
   * Implemented by the subclass, which stores the value in mFromPart for later binding.
   */
  public abstract void setFromPart(@Nullable Boolean fromPart);

  @Nullable
  public Boolean getFromPart() {
    return mFromPart;
  }

  @NonNull
  public static ActivityCarStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarStep4Binding>inflateInternal(inflater, R.layout.activity_car_step_4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root is inflated detached and must be added to a container by
    // the caller.
    return ViewDataBinding.<ActivityCarStep4Binding>inflateInternal(inflater, R.layout.activity_car_step_4, null, false, component);
  }

  public static ActivityCarStep4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarStep4Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_car_step_4 tree, since the lookup uses that layout
    // id before the cast.
    return (ActivityCarStep4Binding)bind(component, view, R.layout.activity_car_step_4);
  }
}
