/*
 * Declares the view fields and two bindable variables for the mf_shop_activity layout, with static
 * factories that inflate or bind that layout. Each factory without a component argument forwards
 * to its deprecated twin with DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding.inflateInternal or bind with R.layout.mf_shop_activity and cast the result. The
 * constructor only stores the views it receives. Subclasses supply setViewModel and
 * setHaveCouponInfo, while the getters here return the protected fields mViewModel and
 * mHaveCouponInfo as they stand.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.product.ShopViewModel;
import com.obladex.res.widget.CustomViewPager;
import com.obladex.res.widget.round.RoundedImageView;
import com.obladex.res.widget.tab.TabLayout;

/**
 * Every view field is final and assigned once in the constructor, so each reference stays fixed
 * for the life of the binding.
 */
public abstract class MfShopActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final CoordinatorLayout coordinatorRootLayout;
    @NonNull
    public final CustomViewPager cvp;
    @NonNull
    public final DrawerLayout dl;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBack1;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final RoundedImageView ivShopLogo;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final TextView llName;
    @NonNull
    public final TextView searchShapeStroke;
    @NonNull
    public final TabLayout tb;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final TextView tvCart;
    @NonNull
    public final ImageView tvConfirm;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvKf;
    @NonNull
    public final TextView tvKfCount;
    @NonNull
    public final TextView tvScope;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final ImageView tvSearchImg;
    @NonNull
    public final FrameLayout tvSearchLine;
    @NonNull
    public final TextView tvStared;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvVin;
    @NonNull
    public final TextView tvVin1;
    @NonNull
    public final ViewPager vp;
    @Bindable
    protected ShopViewModel mViewModel;
    @Bindable
    protected Boolean mHaveCouponInfo;

    protected MfShopActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, CoordinatorLayout coordinatorRootLayout, CustomViewPager cvp,
        DrawerLayout dl, ImageView ivBack, ImageView ivBack1, ImageView ivLogo,
        RoundedImageView ivShopLogo, LinearLayout llBottom, TextView llName,
        TextView searchShapeStroke, TabLayout tb, Toolbar toolbar,
        CollapsingToolbarLayout toolbarLayout, TextView tvCart, ImageView tvConfirm,
        TextView tvError, TextView tvKf, TextView tvKfCount, TextView tvScope, TextView tvSearch,
        ImageView tvSearchImg, FrameLayout tvSearchLine, TextView tvStared, TextView tvTitle,
        TextView tvVin, TextView tvVin1, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinatorRootLayout = coordinatorRootLayout;
        this.cvp = cvp;
        this.dl = dl;
        this.ivBack = ivBack;
        this.ivBack1 = ivBack1;
        this.ivLogo = ivLogo;
        this.ivShopLogo = ivShopLogo;
        this.llBottom = llBottom;
        this.llName = llName;
        this.searchShapeStroke = searchShapeStroke;
        this.tb = tb;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvCart = tvCart;
        this.tvConfirm = tvConfirm;
        this.tvError = tvError;
        this.tvKf = tvKf;
        this.tvKfCount = tvKfCount;
        this.tvScope = tvScope;
        this.tvSearch = tvSearch;
        this.tvSearchImg = tvSearchImg;
        this.tvSearchLine = tvSearchLine;
        this.tvStared = tvStared;
        this.tvTitle = tvTitle;
        this.tvVin = tvVin;
        this.tvVin1 = tvVin1;
        this.vp = vp;
    }

    public abstract void setViewModel(@Nullable ShopViewModel viewModel);

    @Nullable
    public ShopViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Takes a boxed Boolean, so null is a distinct value from false.
     */
    public abstract void setHaveCouponInfo(@Nullable Boolean haveCouponInfo);

    @Nullable
    public Boolean getHaveCouponInfo() {
        return mHaveCouponInfo;
    }

    /**
     * Inflates under root when one is given, attaching only if attachToRoot is true, and uses the
     * default component.
     */
    @NonNull
    public static MfShopActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes an explicit binding component and passes it to inflateInternal
     * unchanged.
     */
    @NonNull
    @Deprecated
    public static MfShopActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MfShopActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mf_shop_activity, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller has to attach the root view
     * itself.
     */
    @NonNull
    public static MfShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MfShopActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (MfShopActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mf_shop_activity, null, false, component);
    }

    /**
     * Binds an already inflated view; the cast in the two-argument form assumes the view came from
     * R.layout.mf_shop_activity.
     */
    public static MfShopActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MfShopActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (MfShopActivityBinding)bind(component, view, R.layout.mf_shop_activity);
    }
}
