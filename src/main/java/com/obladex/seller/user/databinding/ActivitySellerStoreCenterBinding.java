/*
 * Exposes the store center layout's views as public fields: app bar, collapsing toolbar, toolbar,
 * tabs, view pager, images and text views. It also provides static inflate and bind entry points
 * for R.layout.activity_seller_store_center. The concrete subclass supplies the view references
 * through the protected constructor and implements setViewModel, which is where a
 * StoreCenterViewModel gets connected to these views. getViewModel returns whatever was last set.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.store.StoreCenterViewModel;

public abstract class ActivitySellerStoreCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivChuxiao;

  @NonNull
  public final ImageView ivLog;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vp;

  /**
   * Read by the subclass at the start of each binding pass. While it is null, every bound view
   * receives default values (null text, false visibility).
   */
  @Bindable
  protected StoreCenterViewModel mViewModel;

  /**
   * Parameters are positional: the subclass passes its bindings-array entries in exactly this
   * order. Reordering them here means reordering the casts there, or views land in the wrong
   * fields.
   */
  protected ActivitySellerStoreCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView ivBack, ImageView ivBack1,
      ImageView ivChuxiao, ImageView ivLog, ImageView ivShopLogo, TabLayout tb, Toolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, TextView tvCategory, TextView tvName, TextView tvScope,
      TextView tvSearch, ViewPager vp) {
    // The local field count is forwarded so the base class can allocate one observable
    // registration per observed view model field.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivBack1 = ivBack1;
    this.ivChuxiao = ivChuxiao;
    this.ivLog = ivLog;
    this.ivShopLogo = ivShopLogo;
    this.tb = tb;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCategory = tvCategory;
    this.tvName = tvName;
    this.tvScope = tvScope;
    this.tvSearch = tvSearch;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable StoreCenterViewModel viewModel);

  @Nullable
  public StoreCenterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySellerStoreCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, which is null unless one has been installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerStoreCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that parent.
    // Otherwise the parent only supplies layout parameters.
    return ViewDataBinding.<ActivitySellerStoreCenterBinding>inflateInternal(inflater, R.layout.activity_seller_store_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerStoreCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerStoreCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned binding's root is detached and the caller
    // must attach it.
    return ViewDataBinding.<ActivitySellerStoreCenterBinding>inflateInternal(inflater, R.layout.activity_seller_store_center, null, false, component);
  }

  public static ActivitySellerStoreCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerStoreCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding is looked up by this layout's id, so the view should be the root of an
    // activity_seller_store_center inflation for the cast to hold.
    return (ActivitySellerStoreCenterBinding)bind(component, view, R.layout.activity_seller_store_center);
  }
}
