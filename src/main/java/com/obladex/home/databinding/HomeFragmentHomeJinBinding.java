/*
 * Declares the typed handle for the home_fragment_home_jin layout: one public final field per view
 * with an id, plus the bindable HomeV4ViewModel. A subclass fills the fields by passing every view
 * to the protected constructor. Callers get an instance through the static inflate or bind
 * methods, which route through ViewDataBinding with this layout's resource id. setViewModel is
 * abstract so the subclass can mark its view-model flag dirty and schedule a rebind; getViewModel
 * returns the stored reference as is.
 */
package com.obladex.home.databinding;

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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.obladex.base.widget.AutoPollRecyclerView;
import com.obladex.home.R;
import com.obladex.home.ui.home.HomeV4ViewModel;
import com.obladex.res.widget.PerfectArcView;

import pl.droidsonroids.gif.GifImageView;

public abstract class HomeFragmentHomeJinBinding extends ViewDataBinding {

    @Bindable
    protected HomeV4ViewModel mViewModel;

    public final AppBarLayout appBar;

    public final LinearLayout badgeView;

    public final Banner banner;

    public final LinearLayout headContentLine;

    public final TextView icHome1;

    public final TextView icHome2;

    public final TextView icHome3;

    public final ImageView ivCartsW;

    @NonNull
    public final GifImageView ivCij;

    @NonNull
    public final GifImageView ivCs;

    @NonNull
    public final GifImageView ivNew;

    public final ImageView ivScanW;

    public final ImageView ivTbb;

    @NonNull
    public final GifImageView ivYc;

    public final ImageView ivZp1;

    @NonNull
    public final GifImageView ivZp2;

    @NonNull
    public final GifImageView ivZxj;

    public final RelativeLayout ivZy;

    public final ConstraintLayout llTb;

    public final PerfectArcView pv;

    public final RecyclerView recycler;

    public final SmartRefreshLayout refresh;

    public final ImageView refreshBg;

    public final LinearLayout rlTj;

    public final RecyclerView rvBk;

    public final RecyclerView rvCij;

    public final RecyclerView rvDp;

    public final RecyclerView rvMenu;

    @NonNull
    public final AutoPollRecyclerView rvRm;

    public final RecyclerView rvTbt;

    @NonNull
    public final RecyclerView rvYi;

    public final NestedScrollView scrollView;

    /**
     * The four stubs are held as ViewStubProxy wrappers, so each stub's layout can be inflated
     * later and its binding, if it has one, reached through getBinding.
     */
    @NonNull
    public final ViewStubProxy stubApply;

    @NonNull
    public final ViewStubProxy stubFresh;

    @NonNull
    public final ViewStubProxy stubGroupBuy;

    @NonNull
    public final ViewStubProxy stubPromote;

    public final ImageView tabShadow;

    public final Toolbar toolBarW;

    public final CollapsingToolbarLayout toolbarLayout;

    public final ImageView tvAddressImg;

    public final LinearLayout tvAddressLine;

    public final TextView tvAddressW;

    public final TextView tvCount;

    public final TextView tvMore;

    public final TextView tvRecommend;

    public final TextView tvSearchW;

    /**
     * Arguments come in alphabetical field order, not layout order. A subclass must pass each view
     * at the matching position, because views of the same type, such as the many RecyclerViews or
     * TextViews, would be assigned to the wrong field without any cast error.
     */
    protected HomeFragmentHomeJinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppBarLayout appBar, LinearLayout badgeView, Banner banner, LinearLayout headContentLine,
            TextView icHome1, TextView icHome2, TextView icHome3, ImageView ivCartsW, GifImageView ivCij,
            GifImageView ivCs, GifImageView ivNew, ImageView ivScanW, ImageView ivTbb, GifImageView ivYc,
            ImageView ivZp1, GifImageView ivZp2, GifImageView ivZxj, RelativeLayout ivZy, ConstraintLayout llTb,
            PerfectArcView pv, RecyclerView recycler, SmartRefreshLayout refresh, ImageView refreshBg,
            LinearLayout rlTj, RecyclerView rvBk, RecyclerView rvCij, RecyclerView rvDp, RecyclerView rvMenu,
            AutoPollRecyclerView rvRm, RecyclerView rvTbt, RecyclerView rvYi, NestedScrollView scrollView,
            ViewStubProxy stubApply, ViewStubProxy stubFresh, ViewStubProxy stubGroupBuy,
            ViewStubProxy stubPromote, ImageView tabShadow, Toolbar toolBarW,
            CollapsingToolbarLayout toolbarLayout, ImageView tvAddressImg, LinearLayout tvAddressLine,
            TextView tvAddressW, TextView tvCount, TextView tvMore, TextView tvRecommend, TextView tvSearchW) {
        // _localFieldCount sizes the base class's table of observed fields; the implementation
        // passes 1 for the single city-name observable.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.badgeView = badgeView;
        this.banner = banner;
        this.headContentLine = headContentLine;
        this.icHome1 = icHome1;
        this.icHome2 = icHome2;
        this.icHome3 = icHome3;
        this.ivCartsW = ivCartsW;
        this.ivCij = ivCij;
        this.ivCs = ivCs;
        this.ivNew = ivNew;
        this.ivScanW = ivScanW;
        this.ivTbb = ivTbb;
        this.ivYc = ivYc;
        this.ivZp1 = ivZp1;
        this.ivZp2 = ivZp2;
        this.ivZxj = ivZxj;
        this.ivZy = ivZy;
        this.llTb = llTb;
        this.pv = pv;
        this.recycler = recycler;
        this.refresh = refresh;
        this.refreshBg = refreshBg;
        this.rlTj = rlTj;
        this.rvBk = rvBk;
        this.rvCij = rvCij;
        this.rvDp = rvDp;
        this.rvMenu = rvMenu;
        this.rvRm = rvRm;
        this.rvTbt = rvTbt;
        this.rvYi = rvYi;
        this.scrollView = scrollView;
        this.stubApply = stubApply;
        this.stubFresh = stubFresh;
        this.stubGroupBuy = stubGroupBuy;
        this.stubPromote = stubPromote;
        this.tabShadow = tabShadow;
        this.toolBarW = toolBarW;
        this.toolbarLayout = toolbarLayout;
        this.tvAddressImg = tvAddressImg;
        this.tvAddressLine = tvAddressLine;
        this.tvAddressW = tvAddressW;
        this.tvCount = tvCount;
        this.tvMore = tvMore;
        this.tvRecommend = tvRecommend;
        this.tvSearchW = tvSearchW;
    }

    /**
     * Returns null until setViewModel, or setVariable with BR.viewModel, has been called.
     */
    public HomeV4ViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable HomeV4ViewModel viewModel);

    @NonNull
    public static HomeFragmentHomeJinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent. When attachToRoot is true, the inflated
        // root is added to root, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentHomeJinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by its resource id and returns the binding created
        // for it, typed as this class.
        return ViewDataBinding.<HomeFragmentHomeJinBinding>inflateInternal(inflater, R.layout.home_fragment_home_jin, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFragmentHomeJinBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and the detached-inflation overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFragmentHomeJinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root view is created without parent
        // layout params and is not attached anywhere.
        return ViewDataBinding.<HomeFragmentHomeJinBinding>inflateInternal(inflater, R.layout.home_fragment_home_jin, null, false, component);
    }

    public static HomeFragmentHomeJinBinding bind(@NonNull View view) {
        // Expects a view already inflated from home_fragment_home_jin and uses the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentHomeJinBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because the layout id selects this layout's binding class.
        return (HomeFragmentHomeJinBinding)bind(component, view, R.layout.home_fragment_home_jin);
    }
}
