/*
 * Declares typed view fields for R.layout.activity_after_detail, one final field per named view,
 * and holds the bound AfterDetailViewModel. Callers get an instance in one of two ways: inflate
 * builds a new view tree from that layout, and bind attaches to a view already inflated from it.
 * Both paths hand off to ViewDataBinding, which returns the concrete subclass for this layout.
 * That subclass assigns the fields through the constructor and implements setViewModel, which
 * pushes view-model values into these views.
 */
package com.obladex.user.databinding;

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

import com.obladex.res.widget.CircleImageView;
import com.obladex.user.R;
import com.obladex.user.ui.after.AfterDetailViewModel;

/**
 * The class is abstract so the layout lookup can supply the concrete binding, while callers work
 * only with this type and its public view fields.
 */
public abstract class ActivityAfterDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final ImageView ivIm;

  @NonNull
  public final CircleImageView ivLogo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvHCode;

  @NonNull
  public final TextView tvHOrder;

  @NonNull
  public final TextView tvHPrice;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View v2;

  /**
   * Holds the current view model. The subclass assigns it in setViewModel and getViewModel reads
   * it back; it is marked bindable so a change can be announced under BR.viewModel.
   */
  @Bindable
  protected AfterDetailViewModel mViewModel;

  /**
   * The subclass looks up every view and passes it in, so each field is assigned here exactly
   * once. _localFieldCount tells the base class how many observables the subclass may register
   * listeners for.
   */
  protected ActivityAfterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button bt1, Button bt2, ImageView ivBack, ImageView ivCar, ImageView ivHeadBg,
      ImageView ivIm, CircleImageView ivLogo, LinearLayout llBottom, LinearLayout llLink,
      RecyclerView recycler, RelativeLayout rl1, RelativeLayout rl2, TextView tvBottom,
      TextView tvCode, TextView tvHCode, TextView tvHOrder, TextView tvHPrice, TextView tvInfo,
      TextView tvName, TextView tvOrder, TextView tvPrice, TextView tvRebate, TextView tvRecord,
      TextView tvToolbarTitle, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.ivHeadBg = ivHeadBg;
    this.ivIm = ivIm;
    this.ivLogo = ivLogo;
    this.llBottom = llBottom;
    this.llLink = llLink;
    this.recycler = recycler;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.tvBottom = tvBottom;
    this.tvCode = tvCode;
    this.tvHCode = tvHCode;
    this.tvHOrder = tvHOrder;
    this.tvHPrice = tvHPrice;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPrice = tvPrice;
    this.tvRebate = tvRebate;
    this.tvRecord = tvRecord;
    this.tvToolbarTitle = tvToolbarTitle;
    this.v2 = v2;
  }

  /**
   * The subclass implements this and also schedules a rebind. Passing null is allowed; the next
   * bind then reads no view-model values.
   */
  public abstract void setViewModel(@Nullable AfterDetailViewModel viewModel);

  @Nullable
  public AfterDetailViewModel getViewModel() {
    // Returns whatever was last stored, which is null before any view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityAfterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this is the same as calling the four-argument overload with
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_after_detail, root,
   * attachToRoot, component) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAfterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_after_detail into root, attaching it only when
    // attachToRoot is true, and returns the binding created for the inflated view.
    return ViewDataBinding.<ActivityAfterDetailBinding>inflateInternal(inflater, R.layout.activity_after_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated view is left unattached and the caller must add
    // binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_after_detail, null,
   * false, component) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAfterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the layout is inflated without a parent, so layout params from
    // a container are not applied.
    return ViewDataBinding.<ActivityAfterDetailBinding>inflateInternal(inflater, R.layout.activity_after_detail, null, false, component);
  }

  @NonNull
  public static ActivityAfterDetailBinding bind(@NonNull View view) {
    // The view must already have been inflated from R.layout.activity_after_detail, because bind
    // maps onto the existing hierarchy instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * backward compatibility
   *
   * @deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAfterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, layoutId) returns a base ViewDataBinding, so the cast narrows it; the
    // cast holds only if the view really came from this layout.
    return (ActivityAfterDetailBinding)bind(component, view, R.layout.activity_after_detail);
  }
}
