/*
 * Declares typed handles to the views of the item detail layout, plus static entry points that
 * inflate that layout or attach to a tree already inflated from it. A concrete subclass supplies
 * setViewModel and the logic that pushes ItemDetailViewModel values into these views. Each public
 * final field is filled once in the constructor from views the base class has already located. The
 * inflate and bind overloads with no component pass the default DataBindingComponent to the
 * overloads that take one. Those in turn hand R.layout.activity_seller_item_detail to the
 * ViewDataBinding helpers.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.store.ItemDetailViewModel;

public abstract class ActivitySellerItemDetailBinding extends ViewDataBinding {
  /**
   * The subclass passes viewModel.show to ViewAdapter.isVisible for this view, as it also does for
   * llBottom.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Button btEdit;

  @NonNull
  public final ConstraintLayout cl1;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivCircleBack;

  @NonNull
  public final ImageView ivHCircleBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreOem;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  /**
   * Its visibility follows viewModel.show in the subclass, the same value that appBar receives.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llImg;

  @NonNull
  public final LinearLayout llOem;

  @NonNull
  public final LinearLayout llPosition;

  /**
   * The subclass passes the negation of viewModel.show to ViewAdapter.isVisible here, so this
   * view's visibility is driven opposite to appBar and llBottom.
   */
  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvHOem;

  @NonNull
  public final TextView tvHPrice;

  @NonNull
  public final TextView tvOPrice;

  @NonNull
  public final TextView tvOem;

  @NonNull
  public final TextView tvPosition;

  /**
   * The subclass sets this text from viewModel.price on every pass where that value or the view
   * model changed.
   */
  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvService;

  /**
   * Its visibility follows viewModel.tax through ViewAdapter.isVisible; while no view model is
   * set, false is passed.
   */
  @NonNull
  public final TextView tvTax;

  /**
   * The subclass sets this text from viewModel.title.
   */
  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @Bindable
  protected ItemDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves for listener
   * registrations; the subclass passes 5, one per observed view-model field.
   */
  protected ActivitySellerItemDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, Banner banner, Button btEdit,
      ConstraintLayout cl1, FrameLayout flContent, ImageView ivCircleBack,
      ImageView ivHCircleBack, ImageView ivMore, ImageView ivMoreOem, ImageView ivShare,
      LinearLayout ll1, LinearLayout ll2, LinearLayout llBottom, LinearLayout llImg,
      LinearLayout llOem, LinearLayout llPosition, LinearLayout llState, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvCar, TextView tvDetail,
      TextView tvDetailTitle, TextView tvHOem, TextView tvHPrice, TextView tvOPrice,
      TextView tvOem, TextView tvPosition, TextView tvPrice, TextView tvService,
      TextView tvTax, TextView tvToolbarTitle, View v1, View v2, View v3, View v4) {
    // The base class must be set up before any view field is assigned, and Java requires super to
    // come first anyway.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.btEdit = btEdit;
    this.cl1 = cl1;
    this.flContent = flContent;
    this.ivCircleBack = ivCircleBack;
    this.ivHCircleBack = ivHCircleBack;
    this.ivMore = ivMore;
    this.ivMoreOem = ivMoreOem;
    this.ivShare = ivShare;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBottom = llBottom;
    this.llImg = llImg;
    this.llOem = llOem;
    this.llPosition = llPosition;
    this.llState = llState;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCar = tvCar;
    this.tvDetail = tvDetail;
    this.tvDetailTitle = tvDetailTitle;
    this.tvHOem = tvHOem;
    this.tvHPrice = tvHPrice;
    this.tvOPrice = tvOPrice;
    this.tvOem = tvOem;
    this.tvPosition = tvPosition;
    this.tvPrice = tvPrice;
    this.tvService = tvService;
    this.tvTax = tvTax;
    this.tvToolbarTitle = tvToolbarTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
  }

  /**
   * Implementations store the model and schedule a rebind, so views update on the next binding
   * pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable ItemDetailViewModel viewModel);

  @Nullable
  public ItemDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates a new view tree for this layout and wraps it in a binding; with attachToRoot true the
   * tree is added to root as well.
   */
  @NonNull
  public static ActivitySellerItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySellerItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it,
    // so the cast type must match that layout.
    return ViewDataBinding.<ActivitySellerItemDetailBinding>inflateInternal(inflater, R.layout.activity_seller_item_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters that a parent would supply are
   * not applied to the root view.
   */
  @NonNull
  public static ActivitySellerItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySellerItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerItemDetailBinding>inflateInternal(inflater, R.layout.activity_seller_item_detail, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_seller_item_detail; otherwise no
   * binding of this type results.
   */
  @NonNull
  public static ActivitySellerItemDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySellerItemDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns the binding recorded for this view or creates one for the given layout id; the
    // cast relies on that id.
    return (ActivitySellerItemDetailBinding)bind(component, view, R.layout.activity_seller_item_detail);
  }
}
