/*
 * Gives typed access to the 18 id-bearing views of user_manufacture_layout as public final fields.
 * They are several row containers, ImageViews iv1 to iv4, TextViews tvCount1 to tvCount4, and the
 * TextViews tvConfirm, tvHOrder, tvPay, tvRec and tvSend. No binding variables are declared, so
 * callers fill and wire these views themselves. A subclass locates the views and passes them in
 * the order of the protected constructor's parameters. The static inflate methods build the view
 * tree from the layout resource, and bind attaches to a view already inflated. Overloads without a
 * component use DataBindingUtil's default component.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;

/**
 * Declares the id-bearing views of user_manufacture_layout and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class UserManufactureLayoutBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout container; the binding only holds it, and no expression sets its content.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cvOrder;

  /**
   * iv1 to iv4 are four separate ImageViews; nothing in the binding sets their images.
   */
  @NonNull
  public final android.widget.ImageView iv1;

  @NonNull
  public final android.widget.ImageView iv2;

  @NonNull
  public final android.widget.ImageView iv3;

  @NonNull
  public final android.widget.ImageView iv4;

  /**
   * mafWantToBuyLine, mfProductLine and mfStoreLine are ConstraintLayouts while mfFactoryLine is a
   * LinearLayoutCompat, so code that treats these rows as one type must allow for that.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mafWantToBuyLine;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat mfFactoryLine;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mfProductLine;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mfStoreLine;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * tvCount1 to tvCount4 are plain TextViews; no binding expression sets their text.
   */
  @NonNull
  public final android.widget.TextView tvCount1;

  @NonNull
  public final android.widget.TextView tvCount2;

  @NonNull
  public final android.widget.TextView tvCount3;

  @NonNull
  public final android.widget.TextView tvCount4;

  @NonNull
  public final android.widget.TextView tvHOrder;

  @NonNull
  public final android.widget.TextView tvPay;

  @NonNull
  public final android.widget.TextView tvRec;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored in the
   * field of the same name, so the subclass must pass the views in exactly this order.
   */
  protected UserManufactureLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout cvOrder,
      android.widget.ImageView iv1,
      android.widget.ImageView iv2,
      android.widget.ImageView iv3,
      android.widget.ImageView iv4,
      androidx.constraintlayout.widget.ConstraintLayout mafWantToBuyLine,
      androidx.appcompat.widget.LinearLayoutCompat mfFactoryLine,
      androidx.constraintlayout.widget.ConstraintLayout mfProductLine,
      androidx.constraintlayout.widget.ConstraintLayout mfStoreLine,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvCount1,
      android.widget.TextView tvCount2,
      android.widget.TextView tvCount3,
      android.widget.TextView tvCount4,
      android.widget.TextView tvHOrder,
      android.widget.TextView tvPay,
      android.widget.TextView tvRec,
      android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvOrder = cvOrder;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.mafWantToBuyLine = mafWantToBuyLine;
    this.mfFactoryLine = mfFactoryLine;
    this.mfProductLine = mfProductLine;
    this.mfStoreLine = mfStoreLine;
    this.tvConfirm = tvConfirm;
    this.tvCount1 = tvCount1;
    this.tvCount2 = tvCount2;
    this.tvCount3 = tvCount3;
    this.tvCount4 = tvCount4;
    this.tvHOrder = tvHOrder;
    this.tvPay = tvPay;
    this.tvRec = tvRec;
    this.tvSend = tvSend;
  }

  @NonNull
  public static UserManufactureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserManufactureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new layout to root; false uses root, which may be null, only for
    // layout parameters.
    return ViewDataBinding.<UserManufactureLayoutBinding>inflateInternal(inflater, R.layout.user_manufacture_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserManufactureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserManufactureLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent; the caller adds its root view to a container.
    return ViewDataBinding.<UserManufactureLayoutBinding>inflateInternal(inflater, R.layout.user_manufacture_layout, null, false, component);
  }

  @NonNull
  public static UserManufactureLayoutBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserManufactureLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build; the result is cast to this
    // abstract type.
    return (UserManufactureLayoutBinding)bind(component, view, R.layout.user_manufacture_layout);
  }
}
