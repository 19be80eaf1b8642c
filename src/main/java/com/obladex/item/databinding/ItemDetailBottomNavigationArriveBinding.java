/*
 * Gives typed access to the three text views of the item_detail_bottom_navigation_arrive layout,
 * created either by inflating that layout or by binding an already inflated view. Each overload
 * without a component argument passes DataBindingUtil's default component to its deprecated twin.
 * That twin casts what the base class's inflateInternal or bind returns.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.R;

public abstract class ItemDetailBottomNavigationArriveBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemArrive;

  @NonNull
  public final TextView itemServerArrive;

  @NonNull
  public final TextView itemShopArrive;

  /**
   * _localFieldCount is the number of observable fields the concrete binding watches; the views
   * are stored as given and are marked non-null.
   */
  protected ItemDetailBottomNavigationArriveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemArrive, TextView itemServerArrive,
      TextView itemShopArrive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemArrive = itemArrive;
    this.itemServerArrive = itemServerArrive;
    this.itemShopArrive = itemShopArrive;
  }

  /**
   * root, when given, supplies layout parameters; with attachToRoot true the inflated layout is
   * also added to it.
   */
  @NonNull
  public static ItemDetailBottomNavigationArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBottomNavigationArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDetailBottomNavigationArriveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_bottom_navigation_arrive, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailBottomNavigationArriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBottomNavigationArriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ItemDetailBottomNavigationArriveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_detail_bottom_navigation_arrive, null, false, component);
  }

  public static ItemDetailBottomNavigationArriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBottomNavigationArriveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout, identified to the base class by the layout
    // id.
    return (ItemDetailBottomNavigationArriveBinding)bind(component, view, R.layout.item_detail_bottom_navigation_arrive);
  }
}
