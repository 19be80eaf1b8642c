/*
 * Declares the typed holder for the item_detail_activity_group layout: nine view references that a
 * subclass constructor passes in, four bindable variables (three nullable Boolean flags and an
 * ItemDetailV3ViewModel) whose setters are abstract, and static factories. The inflate overloads
 * build the view tree from R.layout.item_detail_activity_group through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already exists. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). The getters only
 * return the protected fields, so the subclass setters must store into those fields for the
 * getters to see new values.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.R;
import com.obladex.item.ui.item.ItemDetailV3ViewModel;

public abstract class ItemDetailActivityGroupBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * for the life of the binding; the annotation promises non-null, but the constructor does not
   * check it.
   */
  @NonNull
  public final TextView itemGroupInfo;

  @NonNull
  public final ConstraintLayout itemGroupPriceLayout;

  @NonNull
  public final TextView itemTextview3;

  @NonNull
  public final TextView itemTextview5;

  @NonNull
  public final TextView tvOriginPriceA1;

  @NonNull
  public final TextView tvPriceA1;

  @NonNull
  public final TextView tvPriceA2;

  @NonNull
  public final TextView tvPriceA3;

  @NonNull
  public final TextView tvTime;

  /**
   * The four variables start as null; the getters return exactly what was stored, so a caller can
   * read null here even though rendering treats a null flag as false.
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
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners; the views are stored in the order they arrive.
   */
  protected ItemDetailActivityGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemGroupInfo, ConstraintLayout itemGroupPriceLayout, TextView itemTextview3,
      TextView itemTextview5, TextView tvOriginPriceA1, TextView tvPriceA1, TextView tvPriceA2,
      TextView tvPriceA3, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGroupInfo = itemGroupInfo;
    this.itemGroupPriceLayout = itemGroupPriceLayout;
    this.itemTextview3 = itemTextview3;
    this.itemTextview5 = itemTextview5;
    this.tvOriginPriceA1 = tvOriginPriceA1;
    this.tvPriceA1 = tvPriceA1;
    this.tvPriceA2 = tvPriceA2;
    this.tvPriceA3 = tvPriceA3;
    this.tvTime = tvTime;
  }

  /**
   * Abstract because a setter must do more than store the value: the concrete class also marks the
   * variable dirty and schedules a rebind, and without that the views keep their old state.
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
   * With a non-null root and attachToRoot false, the inflater takes layout params from root but
   * does not add the view, so the caller must add it.
   */
  @NonNull
  public static ItemDetailActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailActivityGroupBinding>inflateInternal(inflater, R.layout.item_detail_activity_group, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailActivityGroupBinding>inflateInternal(inflater, R.layout.item_detail_activity_group, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, passing the default component just as
   * the inflate overloads do.
   */
  public static ItemDetailActivityGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailActivityGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDetailActivityGroupBinding)bind(component, view, R.layout.item_detail_activity_group);
  }
}
