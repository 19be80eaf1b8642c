/*
 * Holds typed references to the mf_parts_special_activity layout: twenty-one public final view
 * fields and a bindable PartsViewModel slot. The views range from app bar and collapsing toolbar
 * pieces to the SmartRefreshLayout, the RecyclerView and a CustomerErrorView. The concrete
 * subclass resolves every view and passes it positionally to the constructor, which only assigns
 * it. The static inflate and bind overloads all resolve through ViewDataBinding with this layout
 * id, and the short forms supply the default DataBindingComponent.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.parts.PartsViewModel;
import com.obladex.res.widget.CustomerErrorView;
import com.obladex.res.widget.MarqueeTextView;

public abstract class MfPartsSpecialActivityBinding extends ViewDataBinding {
    public final AppBarLayout appBar;

    public final ImageView cb;

    public final CustomerErrorView cev;

    /**
     * This CoordinatorLayout is a separate view from the layout's root, which is held in the
     * DrawerLayout-typed field.
     */
    public final CoordinatorLayout coordinatorRootLayout;

    public final ImageView coverImg;

    public final DrawerLayout dl;

    public final ImageView ivBrand;

    public final ImageView ivSort;

    public final LinearLayoutCompat llBrand;

    public final LinearLayoutCompat llSort;

    public final RelativeLayout llW;

    public final LinearLayoutCompat llYh;

    public final RecyclerView recycler;

    public final SmartRefreshLayout refresh;

    /**
     * The field is typed as MarqueeTextView rather than TextView, so callers get that widget's own
     * API without casting.
     */
    public final MarqueeTextView titleNameText;

    public final Toolbar toolBar;

    public final ImageView toolbarCloseBtn;

    public final CollapsingToolbarLayout toolbarLayout;

    public final TextView tvBrand;

    public final TextView tvNeed;

    public final TextView tvSort;

    @Bindable
    protected PartsViewModel mViewModel;

    /**
     * Parameters come in the alphabetical order of the field names, not in layout order. The
     * implementation must pass the resolved views in exactly this sequence, because swapping two
     * adjacent ImageView or LinearLayoutCompat arguments would still compile but wire the wrong
     * views.
     */
    protected MfPartsSpecialActivityBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBar, ImageView cb, CustomerErrorView cev,
            CoordinatorLayout coordinatorRootLayout, ImageView coverImg, DrawerLayout dl,
            ImageView ivBrand, ImageView ivSort, LinearLayoutCompat llBrand,
            LinearLayoutCompat llSort, RelativeLayout llW, LinearLayoutCompat llYh,
            RecyclerView recycler, SmartRefreshLayout refresh, MarqueeTextView titleNameText,
            Toolbar toolBar, ImageView toolbarCloseBtn, CollapsingToolbarLayout toolbarLayout,
            TextView tvBrand, TextView tvNeed, TextView tvSort) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.cb = cb;
        this.cev = cev;
        this.coordinatorRootLayout = coordinatorRootLayout;
        this.coverImg = coverImg;
        this.dl = dl;
        this.ivBrand = ivBrand;
        this.ivSort = ivSort;
        this.llBrand = llBrand;
        this.llSort = llSort;
        this.llW = llW;
        this.llYh = llYh;
        this.recycler = recycler;
        this.refresh = refresh;
        this.titleNameText = titleNameText;
        this.toolBar = toolBar;
        this.toolbarCloseBtn = toolbarCloseBtn;
        this.toolbarLayout = toolbarLayout;
        this.tvBrand = tvBrand;
        this.tvNeed = tvNeed;
        this.tvSort = tvSort;
    }

    public PartsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This is abstract, so the implementation decides what storing a view model does to the views.
     */
    public abstract void setViewModel(PartsViewModel parts);

    public static MfPartsSpecialActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MfPartsSpecialActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot false, root only lends its layout params; with true, the tree is also
        // added to root.
        return ViewDataBinding.<MfPartsSpecialActivityBinding>inflateInternal(inflater, R.layout.mf_parts_special_activity, root, attachToRoot, component);
    }

    public static MfPartsSpecialActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MfPartsSpecialActivityBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, nothing is attached, and the caller must add the returned root view
        // itself.
        return ViewDataBinding.<MfPartsSpecialActivityBinding>inflateInternal(inflater, R.layout.mf_parts_special_activity, null, false, component);
    }

    public static MfPartsSpecialActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MfPartsSpecialActivityBinding bind(View view, Object component) {
        // The view must be the root of an inflated mf_parts_special_activity tree for the lookup
        // by this layout id to yield this binding type.
        return (MfPartsSpecialActivityBinding)bind(component, view, R.layout.mf_parts_special_activity);
    }
}
