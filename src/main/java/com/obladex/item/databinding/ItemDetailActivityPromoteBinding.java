/*
 * Declares the typed holder for the item_detail_activity_promote layout, holding nine TextView
 * references that a subclass constructor supplies. It has the same four bindable variables as the
 * group binding (loginFlag, haveOriginalPrice, hiddenPrice and an ItemDetailV3ViewModel), with
 * abstract setters and getters that return the stored fields. The static inflate overloads build
 * the tree from R.layout.item_detail_activity_promote through ViewDataBinding.inflateInternal. The
 * bind overloads attach to a view that is already inflated. The overloads that take no component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.R;
import com.obladex.item.ui.item.ItemDetailV3ViewModel;

public abstract class ItemDetailActivityPromoteBinding extends ViewDataBinding {
  /**
   * All nine view fields are final TextView references set once in the constructor; btNotice and
   * itemImageview2 are typed as TextView like the rest.
   */
  @NonNull
  public final TextView btNotice;

  @NonNull
  public final TextView itemImageview2;

  @NonNull
  public final TextView itemTextview7;

  @NonNull
  public final TextView itemTextview8;

  @NonNull
  public final TextView itemTextview9;

  @NonNull
  public final TextView tvOriginPriceS1;

  @NonNull
  public final TextView tvPriceS1;

  @NonNull
  public final TextView tvPriceS2;

  @NonNull
  public final TextView tvPriceS3;

  /**
   * Each variable stays null until its setter runs, and the getter returns the raw Boolean, so
   * callers must handle null rather than assume false.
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
   * The base constructor receives the count of observable slots; the views are assigned in
   * parameter order with no checks.
   */
  protected ItemDetailActivityPromoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btNotice, TextView itemImageview2, TextView itemTextview7,
      TextView itemTextview8, TextView itemTextview9, TextView tvOriginPriceS1, TextView tvPriceS1,
      TextView tvPriceS2, TextView tvPriceS3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNotice = btNotice;
    this.itemImageview2 = itemImageview2;
    this.itemTextview7 = itemTextview7;
    this.itemTextview8 = itemTextview8;
    this.itemTextview9 = itemTextview9;
    this.tvOriginPriceS1 = tvOriginPriceS1;
    this.tvPriceS1 = tvPriceS1;
    this.tvPriceS2 = tvPriceS2;
    this.tvPriceS3 = tvPriceS3;
  }

  /**
   * Left abstract so the concrete class can mark the variable dirty and request a rebind after
   * storing it; without that a new value would not reach the views.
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

  /**
   * A non-null root with attachToRoot false supplies layout params only, and the caller still has
   * to add the returned root view.
   */
  @NonNull
  public static ItemDetailActivityPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailActivityPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailActivityPromoteBinding>inflateInternal(inflater, R.layout.item_detail_activity_promote, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until one is set.
   */
  @NonNull
  public static ItemDetailActivityPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailActivityPromoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailActivityPromoteBinding>inflateInternal(inflater, R.layout.item_detail_activity_promote, null, false, component);
  }

  /**
   * Wraps an existing view of this layout; the two-argument overload casts the base class result
   * to this type.
   */
  public static ItemDetailActivityPromoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailActivityPromoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailActivityPromoteBinding)bind(component, view, R.layout.item_detail_activity_promote);
  }
}
