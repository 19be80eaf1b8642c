/*
 * Gives typed access to the views of the product detail layout and to the five bindable variables
 * that the layout reads. The static inflate and bind methods create instances. The inflate
 * overloads build a new view tree from the mf_product_detail_activity layout, and the bind
 * overloads wrap a tree that already exists. The overloads without a component pass the default
 * data binding component to the deprecated component overloads, which call into ViewDataBinding. A
 * subclass supplies the views through the constructor and implements the five setters; the getters
 * here only read the protected fields back.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;
import com.obladex.base.entity.ItemDetailEntity;
import com.obladex.base.widget.price.PriceMultipleLayout;
import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.product.ProductDetailViewModel;
import com.obladex.res.widget.CustomerErrorView;
import com.obladex.res.widget.MarqueeTextView;
import com.obladex.res.widget.tab.TabLayout;

/**
 * Abstract because each setter is left to a subclass; callers hold this type and never name the
 * concrete one.
 */
public abstract class MfProductDetailActivityBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so it cannot change for the
   * life of the binding.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView brandNameText;

  @NonNull
  public final TextView btShop;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final CoordinatorLayout coordinatorRootLayout;

  @NonNull
  public final CustomerErrorView emptyView;

  @NonNull
  public final MarqueeTextView itemName;

  @NonNull
  public final TextView itemPriceEmpty;

  @NonNull
  public final TextView itemServerInquiry;

  @NonNull
  public final TextView itemShopInquiry;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivCircleBack;

  @NonNull
  public final ImageView ivCircleBack2;

  @NonNull
  public final ImageView ivCircleCart;

  @NonNull
  public final ImageView ivCircleCart2;

  @NonNull
  public final TextView ivMoreOem;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShare2;

  @NonNull
  public final RelativeLayout ll2;

  @NonNull
  public final ConstraintLayout llBottom;

  @NonNull
  public final ConstraintLayout llState;

  @NonNull
  public final TextView mfCountMin;

  @NonNull
  public final TextView mfDetailButton;

  @NonNull
  public final ImageView mfLevelImg;

  @NonNull
  public final TextView mfText1;

  @NonNull
  public final TextView mfText2;

  @NonNull
  public final TextView mfText3;

  @NonNull
  public final TextView mfText4;

  @NonNull
  public final TextView mfText5;

  @NonNull
  public final TextView oemText;

  @NonNull
  public final TextView packageText;

  @NonNull
  public final TextView picturePosition;

  @NonNull
  public final PriceMultipleLayout priceLayout;

  @NonNull
  public final TextView qualityText;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final LinearLayout tbRootLine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContent;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvOem;

  @NonNull
  public final TextView tvOemT;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ViewPager vp;

  /**
   * The five variables are Java fields with no initialiser, so each reads null until a subclass
   * setter assigns it.
   */
  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * The three flags are Boolean wrappers, so each has three states: null, TRUE and FALSE.
   * Auto-unboxing a null one into a boolean throws NullPointerException, so callers should compare
   * against Boolean.TRUE.
   */
  @Bindable
  protected Boolean mHavePrice;

  @Bindable
  protected Boolean mShowBottomButton;

  @Bindable
  protected Boolean mFactoryUser;

  @Bindable
  protected ItemDetailEntity mInfo;

  /**
   * The view parameters arrive in the same order as the fields, and each is copied to its field
   * without a null check.
   */
  protected MfProductDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressText, AppBarLayout appBar, Banner banner,
      TextView brandNameText, TextView btShop, TextView categoryText, ConstraintLayout cl2,
      CoordinatorLayout coordinatorRootLayout, CustomerErrorView emptyView,
      MarqueeTextView itemName, TextView itemPriceEmpty, TextView itemServerInquiry,
      TextView itemShopInquiry, TextView itemTitle, ImageView ivCircleBack, ImageView ivCircleBack2,
      ImageView ivCircleCart, ImageView ivCircleCart2, TextView ivMoreOem, ImageView ivShare,
      ImageView ivShare2, RelativeLayout ll2, ConstraintLayout llBottom, ConstraintLayout llState,
      TextView mfCountMin, TextView mfDetailButton, ImageView mfLevelImg, TextView mfText1,
      TextView mfText2, TextView mfText3, TextView mfText4, TextView mfText5, TextView oemText,
      TextView packageText, TextView picturePosition, PriceMultipleLayout priceLayout,
      TextView qualityText, TabLayout tb, LinearLayout tbRootLine, Toolbar toolbar,
      ConstraintLayout toolbarContent, CollapsingToolbarLayout toolbarLayout, TextView tvOem,
      TextView tvOemT, TextView tvRemark, TextView tvShopName, ViewPager vp) {
    // The superclass must be set up first, with the binding component, the root view and the count
    // of local fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.appBar = appBar;
    this.banner = banner;
    this.brandNameText = brandNameText;
    this.btShop = btShop;
    this.categoryText = categoryText;
    this.cl2 = cl2;
    this.coordinatorRootLayout = coordinatorRootLayout;
    this.emptyView = emptyView;
    this.itemName = itemName;
    this.itemPriceEmpty = itemPriceEmpty;
    this.itemServerInquiry = itemServerInquiry;
    this.itemShopInquiry = itemShopInquiry;
    this.itemTitle = itemTitle;
    this.ivCircleBack = ivCircleBack;
    this.ivCircleBack2 = ivCircleBack2;
    this.ivCircleCart = ivCircleCart;
    this.ivCircleCart2 = ivCircleCart2;
    this.ivMoreOem = ivMoreOem;
    this.ivShare = ivShare;
    this.ivShare2 = ivShare2;
    this.ll2 = ll2;
    this.llBottom = llBottom;
    this.llState = llState;
    this.mfCountMin = mfCountMin;
    this.mfDetailButton = mfDetailButton;
    this.mfLevelImg = mfLevelImg;
    this.mfText1 = mfText1;
    this.mfText2 = mfText2;
    this.mfText3 = mfText3;
    this.mfText4 = mfText4;
    this.mfText5 = mfText5;
    this.oemText = oemText;
    this.packageText = packageText;
    this.picturePosition = picturePosition;
    this.priceLayout = priceLayout;
    this.qualityText = qualityText;
    this.tb = tb;
    this.tbRootLine = tbRootLine;
    this.toolbar = toolbar;
    this.toolbarContent = toolbarContent;
    this.toolbarLayout = toolbarLayout;
    this.tvOem = tvOem;
    this.tvOemT = tvOemT;
    this.tvRemark = tvRemark;
    this.tvShopName = tvShopName;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

  public abstract void setHavePrice(@Nullable Boolean havePrice);

  public abstract void setShowBottomButton(@Nullable Boolean showBottomButton);

  public abstract void setFactoryUser(@Nullable Boolean factoryUser);

  public abstract void setInfo(@Nullable ItemDetailEntity info);

  /**
   * Returns the stored field directly, with no copy and no default, so a view model never set
   * comes back as null.
   */
  @Nullable
  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Boolean getHavePrice() {
    return mHavePrice;
  }

  @Nullable
  public Boolean getShowBottomButton() {
    return mShowBottomButton;
  }

  @Nullable
  public Boolean getFactoryUser() {
    return mFactoryUser;
  }

  @Nullable
  public ItemDetailEntity getInfo() {
    return mInfo;
  }

  /**
   * The usual entry point when a parent is known. With attachToRoot false, the root only supplies
   * layout parameters, and the caller adds the returned root view itself.
   */
  @NonNull
  public static MfProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was registered app-wide,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and binds it in one step, with the type argument fixing the
    // result type so no cast is needed.
    return ViewDataBinding.<MfProductDetailActivityBinding>inflateInternal(inflater, R.layout.mf_product_detail_activity, root, attachToRoot, component);
  }

  /**
   * For a tree with no parent yet. It ends up passing null as the root and false for attaching, so
   * the layout parameters declared on the layout's root are not resolved against any parent.
   */
  @NonNull
  public static MfProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfProductDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument overload with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<MfProductDetailActivityBinding>inflateInternal(inflater, R.layout.mf_product_detail_activity, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, for example one set through setContentView,
   * instead of building a new one.
   */
  public static MfProductDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfProductDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id and returns the general ViewDataBinding type, so the
    // cast narrows it to this class.
    return (MfProductDetailActivityBinding)bind(component, view, R.layout.mf_product_detail_activity);
  }
}
