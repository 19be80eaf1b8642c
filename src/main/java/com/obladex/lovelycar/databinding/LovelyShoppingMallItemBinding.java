/*
 * Declares the typed view holder for the lovely_shopping_mall_item layout, exposing 24 views as
 * public final fields that are assigned once in the constructor. It has no bindable variables, so
 * callers fill the views directly through these fields. Static factories inflate the layout, with
 * or without a parent, or attach to an existing view; each overload without a component passes the
 * default one and ends in inflateInternal or bind with the same layout id.
 */
package com.obladex.lovelycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.lovelycar.R;
import com.obladex.res.widget.round.RoundedImageView;

/**
 * Abstract, so a concrete subclass locates the views and hands them to the constructor; this type
 * only holds the references.
 */
public abstract class LovelyShoppingMallItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView cartAddBtn;

  /**
   * The only editable view in the holder, so its content can change through user input as well as
   * through code.
   */
  @NonNull
  public final EditText cartNumberEt;

  @NonNull
  public final TextView cartSubtractBtn;

  @NonNull
  public final TextView itemCar;

  @NonNull
  public final RoundedImageView itemImg;

  @NonNull
  public final TextView itemOem;

  @NonNull
  public final LinearLayoutCompat itemPriceLine;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final ConstraintLayout normalActivityLine;

  @NonNull
  public final TextView priceDot;

  @NonNull
  public final TextView priceInteger;

  @NonNull
  public final TextView pricePromote;

  @NonNull
  public final TextView pricePromoteDot;

  @NonNull
  public final TextView pricePromoteGroupPrice;

  @NonNull
  public final TextView pricePromoteGroupTip;

  @NonNull
  public final TextView pricePromoteInteger;

  @NonNull
  public final TextView pricePromoteUnit;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final ConstraintLayout promoteLine;

  @NonNull
  public final TextView promoteType;

  @NonNull
  public final LinearLayout serverActivityLayoutId;

  @NonNull
  public final FrameLayout tvNameLine;

  @NonNull
  public final TextView warehouseAddress;

  /**
   * Parameters arrive in alphabetical field order, and the views are stored without null checks,
   * so the subclass must pass every view in that exact order.
   */
  protected LovelyShoppingMallItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cartAddBtn, EditText cartNumberEt, TextView cartSubtractBtn,
      TextView itemCar, RoundedImageView itemImg, TextView itemOem,
      LinearLayoutCompat itemPriceLine, TextView limitText, ConstraintLayout llRoot,
      ConstraintLayout normalActivityLine, TextView priceDot, TextView priceInteger,
      TextView pricePromote, TextView pricePromoteDot, TextView pricePromoteGroupPrice,
      TextView pricePromoteGroupTip, TextView pricePromoteInteger, TextView pricePromoteUnit,
      TextView priceUnit, ConstraintLayout promoteLine, TextView promoteType,
      LinearLayout serverActivityLayoutId, FrameLayout tvNameLine, TextView warehouseAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartAddBtn = cartAddBtn;
    this.cartNumberEt = cartNumberEt;
    this.cartSubtractBtn = cartSubtractBtn;
    this.itemCar = itemCar;
    this.itemImg = itemImg;
    this.itemOem = itemOem;
    this.itemPriceLine = itemPriceLine;
    this.limitText = limitText;
    this.llRoot = llRoot;
    this.normalActivityLine = normalActivityLine;
    this.priceDot = priceDot;
    this.priceInteger = priceInteger;
    this.pricePromote = pricePromote;
    this.pricePromoteDot = pricePromoteDot;
    this.pricePromoteGroupPrice = pricePromoteGroupPrice;
    this.pricePromoteGroupTip = pricePromoteGroupTip;
    this.pricePromoteInteger = pricePromoteInteger;
    this.pricePromoteUnit = pricePromoteUnit;
    this.priceUnit = priceUnit;
    this.promoteLine = promoteLine;
    this.promoteType = promoteType;
    this.serverActivityLayoutId = serverActivityLayoutId;
    this.tvNameLine = tvNameLine;
    this.warehouseAddress = warehouseAddress;
  }

  @NonNull
  public static LovelyShoppingMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot keeps its LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovelyShoppingMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with the item layout id; when attachToRoot is true, the
    // inflated view is added to root.
    return ViewDataBinding.<LovelyShoppingMallItemBinding>inflateInternal(inflater, R.layout.lovely_shopping_mall_item, root, attachToRoot, component);
  }

  @NonNull
  public static LovelyShoppingMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovelyShoppingMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the layout_ attributes of the root element are not
    // resolved against a parent, which matters when the row is later added to a list.
    return ViewDataBinding.<LovelyShoppingMallItemBinding>inflateInternal(inflater, R.layout.lovely_shopping_mall_item, null, false, component);
  }

  public static LovelyShoppingMallItemBinding bind(@NonNull View view) {
    // Attaches to an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LovelyShoppingMallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from lovely_shopping_mall_item.
    return (LovelyShoppingMallItemBinding)bind(component, view, R.layout.lovely_shopping_mall_item);
  }
}
