/*
 * Gives typed access to five text views of the item_detail_bottom_navigation layout and holds two
 * nullable Boolean binding variables, isFreshPeople and hiddenPrice. Their setters are abstract
 * and their getters return the stored fields. Instances come from the static inflate and bind
 * methods, which pass DataBindingUtil's default component to the deprecated overloads that cast
 * the base class's result.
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

public abstract class ItemDetailBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemAdd;

  @NonNull
  public final TextView itemBuy;

  @NonNull
  public final TextView itemBuyNew;

  @NonNull
  public final TextView itemServer;

  @NonNull
  public final TextView itemShop;

  /**
   * Bindable fields that stay null until set; the getters return them as is, so a caller can
   * receive null.
   */
  @Bindable
  protected Boolean mIsFreshPeople;

  @Bindable
  protected Boolean mHiddenPrice;

  /**
   * Views are assigned in the order itemAdd, itemBuy, itemBuyNew, itemServer, itemShop. A subclass
   * must pass them in this order, since all are TextViews and a swap would go unnoticed.
   */
  protected ItemDetailBottomNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemAdd, TextView itemBuy, TextView itemBuyNew,
      TextView itemServer, TextView itemShop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAdd = itemAdd;
    this.itemBuy = itemBuy;
    this.itemBuyNew = itemBuyNew;
    this.itemServer = itemServer;
    this.itemShop = itemShop;
  }

  /**
   * Abstract, so the concrete binding decides how the value is stored and when views are
   * refreshed.
   */
  public abstract void setIsFreshPeople(@Nullable Boolean isFreshPeople);

  @Nullable
  public Boolean getIsFreshPeople() {
    return mIsFreshPeople;
  }

  public abstract void setHiddenPrice(@Nullable Boolean hiddenPrice);

  @Nullable
  public Boolean getHiddenPrice() {
    return mHiddenPrice;
  }

  @NonNull
  public static ItemDetailBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDetailBottomNavigationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view to a hierarchy.
    return (ItemDetailBottomNavigationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_bottom_navigation, null, false, component);
  }

  public static ItemDetailBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBottomNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, identified to the base class by the layout
    // id.
    return (ItemDetailBottomNavigationBinding)bind(component, view, R.layout.item_detail_bottom_navigation);
  }
}
