/*
 * Declares the view fields and bindable variables for the lovely_shopping_mall_activity layout,
 * with inflate and bind factories built the same way as for the garage management screen. A
 * subclass finds the views, passes them to the constructor and implements each abstract setter;
 * the getters here only return what those setters last stored. Counts, prices and info are held as
 * strings, the two switches as boxed Booleans and the car as a Garage, so how each value reaches a
 * view is decided in the subclass.
 */
package com.obladex.lovelycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obladex.base.entity.Garage;
import com.obladex.lovelycar.R;
import com.obladex.lovelycar.ui.LovelyCarViewModule;
import com.obladex.res.widget.MarqueeTextView;
import com.obladex.res.widget.round.RoundedImageView;
import com.obladex.res.widget.tab.TabLayout;

/**
 * All view fields are final and set once in the constructor, whose parameter order must match the
 * order in which the subclass passes its views.
 */
public abstract class LovelyShoppingMallActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat brandLine;

  @NonNull
  public final TextView carBrandSeries;

  @NonNull
  public final TextView carBuyButton;

  @NonNull
  public final ViewPager carPage;

  @NonNull
  public final TextView carSwitch;

  @NonNull
  public final TextView carType;

  @NonNull
  public final ImageView cartImg;

  @NonNull
  public final TabLayout categoryFirst;

  @NonNull
  public final TextView itemAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView lovelyCarFlag;

  @NonNull
  public final RoundedImageView lovelyCarImg;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView totalCategoryNumberText;

  @NonNull
  public final TextView totalPriceInteger;

  @NonNull
  public final TextView totalPricePoint;

  @NonNull
  public final TextView totalShopNumberText;

  @NonNull
  public final TextView totalTip;

  @NonNull
  public final TextView totalTip1;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  /**
   * Every bindable field below stays null until its setter runs, so each getter may return null.
   */
  @Bindable
  protected LovelyCarViewModule mViewModel;

  /**
   * This and the next three fields are stored as String, so no numeric conversion happens in this
   * class.
   */
  @Bindable
  protected String mCategoryCount;

  @Bindable
  protected String mTotalCount;

  @Bindable
  protected String mInfoPrice;

  @Bindable
  protected String mInfo;

  /**
   * Boxed Boolean allows null besides true and false; how null is treated is left to the subclass.
   */
  @Bindable
  protected Boolean mShowDiscount;

  /**
   * Holds the Garage reference exactly as it is passed to the setter.
   */
  @Bindable
  protected Garage mLovelyCarInfo;

  @Bindable
  protected Boolean mEnableButton;

  /**
   * Takes the views by position; _localFieldCount goes straight to ViewDataBinding.
   */
  protected LovelyShoppingMallActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat brandLine, TextView carBrandSeries,
      TextView carBuyButton, ViewPager carPage, TextView carSwitch, TextView carType,
      ImageView cartImg, TabLayout categoryFirst, TextView itemAdd, ImageView ivBack,
      LinearLayout ll3, TextView lovelyCarFlag, RoundedImageView lovelyCarImg, Toolbar toolBar,
      TextView totalCategoryNumberText, TextView totalPriceInteger, TextView totalPricePoint,
      TextView totalShopNumberText, TextView totalTip, TextView totalTip1,
      MarqueeTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandLine = brandLine;
    this.carBrandSeries = carBrandSeries;
    this.carBuyButton = carBuyButton;
    this.carPage = carPage;
    this.carSwitch = carSwitch;
    this.carType = carType;
    this.cartImg = cartImg;
    this.categoryFirst = categoryFirst;
    this.itemAdd = itemAdd;
    this.ivBack = ivBack;
    this.ll3 = ll3;
    this.lovelyCarFlag = lovelyCarFlag;
    this.lovelyCarImg = lovelyCarImg;
    this.toolBar = toolBar;
    this.totalCategoryNumberText = totalCategoryNumberText;
    this.totalPriceInteger = totalPriceInteger;
    this.totalPricePoint = totalPricePoint;
    this.totalShopNumberText = totalShopNumberText;
    this.totalTip = totalTip;
    this.totalTip1 = totalTip1;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Each abstract setter leaves storing the value, marking it dirty and requesting a rebind to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable LovelyCarViewModule viewModel);

  @Nullable
  public LovelyCarViewModule getViewModel() {
    return mViewModel;
  }

  public abstract void setCategoryCount(@Nullable String categoryCount);

  @Nullable
  public String getCategoryCount() {
    return mCategoryCount;
  }

  public abstract void setTotalCount(@Nullable String totalCount);

  @Nullable
  public String getTotalCount() {
    return mTotalCount;
  }

  public abstract void setInfoPrice(@Nullable String infoPrice);

  @Nullable
  public String getInfoPrice() {
    return mInfoPrice;
  }

  public abstract void setInfo(@Nullable String info);

  @Nullable
  public String getInfo() {
    return mInfo;
  }

  public abstract void setShowDiscount(@Nullable Boolean showDiscount);

  @Nullable
  public Boolean getShowDiscount() {
    return mShowDiscount;
  }

  public abstract void setLovelyCarInfo(@Nullable Garage lovelyCarInfo);

  @Nullable
  public Garage getLovelyCarInfo() {
    return mLovelyCarInfo;
  }

  public abstract void setEnableButton(@Nullable Boolean enableButton);

  @Nullable
  public Boolean getEnableButton() {
    return mEnableButton;
  }

  @NonNull
  public static LovelyShoppingMallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is set through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovelyShoppingMallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates lovely_shopping_mall_activity and returns its binding; with
    // attachToRoot true, the root view is added to root.
    return ViewDataBinding.<LovelyShoppingMallActivityBinding>inflateInternal(inflater, R.layout.lovely_shopping_mall_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LovelyShoppingMallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovelyShoppingMallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller places the view returned by getRoot() itself.
    return ViewDataBinding.<LovelyShoppingMallActivityBinding>inflateInternal(inflater, R.layout.lovely_shopping_mall_activity, null, false, component);
  }

  public static LovelyShoppingMallActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LovelyShoppingMallActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of this layout, as the cast to LovelyShoppingMallActivityBinding
    // assumes.
    return (LovelyShoppingMallActivityBinding)bind(component, view, R.layout.lovely_shopping_mall_activity);
  }
}
