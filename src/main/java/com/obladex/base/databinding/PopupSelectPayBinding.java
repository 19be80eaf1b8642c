/*
 * Gives typed access to thirteen views of the popup_select_pay layout, among them a CountdownView,
 * a RecyclerView and the price text views. It also holds three bindable variables: the price text,
 * the priceDot text and the havePriceDot flag. The concrete subclass turns these into the text of
 * tvPrice and tvPriceDot and the visibility of tvPriceDot; the other views are left for callers to
 * configure. Instances come from the inflate overloads or from bind on a tree already inflated
 * from the layout, with the shorter overloads passing DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.obladex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.base.R;
import com.obladex.res.widget.countdown.CountdownView;

public abstract class PopupSelectPayBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addBankLine;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CountdownView cv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAssemble;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceDot;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvType;

  /**
   * Becomes the text of tvPriceDot in the subclass; whether that view is shown depends on
   * mHavePriceDot, not on this value.
   */
  @Bindable
  protected String mPriceDot;

  /**
   * The subclass treats null as false, and false hides tvPriceDot with GONE.
   */
  @Bindable
  protected Boolean mHavePriceDot;

  /**
   * Becomes the text of tvPrice; a null value is passed unchanged to
   * TextViewBindingAdapter.setText.
   */
  @Bindable
  protected String mPrice;

  /**
   * The subclass must pass each view cast from the matching slot of its mapped array, in this
   * parameter order.
   */
  protected PopupSelectPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addBankLine, Button btConfirm, CountdownView cv, ImageView ivClose,
      ImageView ivLogo, ImageView ivRight, LinearLayout llAssemble, RecyclerView recycler,
      TextView tvPrice, TextView tvPriceDot, TextView tvPriceUnit, TextView tvRebate,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBankLine = addBankLine;
    this.btConfirm = btConfirm;
    this.cv = cv;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.llAssemble = llAssemble;
    this.recycler = recycler;
    this.tvPrice = tvPrice;
    this.tvPriceDot = tvPriceDot;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRebate = tvRebate;
    this.tvType = tvType;
  }

  /**
   * Each setter is abstract so the subclass can store the value and raise that variable's own
   * dirty bit in one call.
   */
  public abstract void setPriceDot(@Nullable String priceDot);

  @Nullable
  public String getPriceDot() {
    return mPriceDot;
  }

  public abstract void setHavePriceDot(@Nullable Boolean havePriceDot);

  @Nullable
  public Boolean getHavePriceDot() {
    return mHavePriceDot;
  }

  public abstract void setPrice(@Nullable String price);

  @Nullable
  public String getPrice() {
    return mPrice;
  }

  @NonNull
  public static PopupSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates popup_select_pay and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<PopupSelectPayBinding>inflateInternal(inflater, R.layout.popup_select_pay, root, attachToRoot, component);
  }

  @NonNull
  public static PopupSelectPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupSelectPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<PopupSelectPayBinding>inflateInternal(inflater, R.layout.popup_select_pay, null, false, component);
  }

  public static PopupSelectPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSelectPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from popup_select_pay.
    return (PopupSelectPayBinding)bind(component, view, R.layout.popup_select_pay);
  }
}
