/*
 * Base type for the promoting layout's binding: it holds the twelve views exposed to callers and
 * the four bindable inputs, while a subclass supplies the setters and the update logic. Callers
 * get an instance through inflate or bind, which both use the item_detail_activity_promoting
 * layout, then pass in values through the abstract setters.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.obladex.item.R;
import com.obladex.item.ui.item.ItemDetailV3ViewModel;

public abstract class ItemDetailActivityPromotingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat counterLine;

  @NonNull
  public final TextView itemActivityPrice;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout itemPromotePriceLayout;

  @NonNull
  public final TextView itemTextview3;

  @NonNull
  public final TextView itemTextview4;

  @NonNull
  public final TextView itemTextview5;

  @NonNull
  public final TextView promoteType;

  @NonNull
  public final com.obladex.res.widget.SaleProgressBarView spv;

  @NonNull
  public final TextView tvPriceSi1;

  @NonNull
  public final TextView tvPriceSi2;

  @NonNull
  public final TextView tvPriceSi3;

  @NonNull
  public final TextView tvProgress;

  /**
   * The getters below return these fields as they stand, so each one returns null until a value is
   * stored.
   */
  @Bindable
  protected Boolean mLoginFlag;

  @Bindable
  protected Boolean mHaveOriginalPrice;

  @Bindable
  protected Boolean mHiddenPrice;

  @Bindable
  protected ItemDetailV3ViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
   * register; the views are passed in already found in the layout.
   */
  protected ItemDetailActivityPromotingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat counterLine, TextView itemActivityPrice,
      ConstraintLayout itemPromotePriceLayout, TextView itemTextview3, TextView itemTextview4,
      TextView itemTextview5, TextView promoteType,
      com.obladex.res.widget.SaleProgressBarView spv, TextView tvPriceSi1, TextView tvPriceSi2,
      TextView tvPriceSi3, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterLine = counterLine;
    this.itemActivityPrice = itemActivityPrice;
    this.itemPromotePriceLayout = itemPromotePriceLayout;
    this.itemTextview3 = itemTextview3;
    this.itemTextview4 = itemTextview4;
    this.itemTextview5 = itemTextview5;
    this.promoteType = promoteType;
    this.spv = spv;
    this.tvPriceSi1 = tvPriceSi1;
    this.tvPriceSi2 = tvPriceSi2;
    this.tvPriceSi3 = tvPriceSi3;
    this.tvProgress = tvProgress;
  }

  /**
   * Each setter is abstract; its matching getter only reads the protected field and triggers no
   * binding work.
   */
  public abstract void setLoginFlag(@Nullable Boolean loginFlag);

  @Nullable
  public Boolean getLoginFlag() {
    return mLoginFlag;
  }

  public abstract void setHaveOriginalPrice(@Nullable Boolean haveOriginalPrice);

  @Nullable
  public Boolean getHaveOriginalPrice() {
    return mHaveOriginalPrice;
  }

  public abstract void setHiddenPrice(@Nullable Boolean hiddenPrice);

  @Nullable
  public Boolean getHiddenPrice() {
    return mHiddenPrice;
  }

  public abstract void setViewModel(@Nullable ItemDetailV3ViewModel viewModel);

  @Nullable
  public ItemDetailV3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDetailActivityPromotingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailActivityPromotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailActivityPromotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns its binding; the
    // cast relies on this layout producing this binding type.
    return (ItemDetailActivityPromotingBinding)inflateInternal(inflater, R.layout.item_detail_activity_promoting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailActivityPromotingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return (ItemDetailActivityPromotingBinding)inflateInternal(inflater, R.layout.item_detail_activity_promoting, null, false, component);
  }

  @NonNull
  public static ItemDetailActivityPromotingBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailActivityPromotingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to build for the given view.
    return (ItemDetailActivityPromotingBinding)bind(component, view, R.layout.item_detail_activity_promoting);
  }
}
