/*
 * Declares the typed view references for the fragment_product_search layout and the slot for its
 * ProductSearchFragmentViewModel. There are 28 view fields, among them a CoordinatorLayout, an
 * AppBarLayout with a Toolbar, three CheckBoxes, a SmartRefreshLayout, a RecyclerView and two
 * ViewStubProxy toolbars. The static factories hand the layout id to ViewDataBinding, which builds
 * the concrete subclass that fills these fields and implements setViewModel. Callers use the
 * fields after inflate or bind returns, and attach the model through setViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.home.R;
import com.obladex.home.ui.search.v2.ProductSearchFragmentViewModel;

public abstract class FragmentProductSearchBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final ImageView backTop;
    @NonNull
    public final CheckBox cb1;
    @NonNull
    public final CheckBox cb2;
    @NonNull
    public final CheckBox cb3;
    @NonNull
    public final LinearLayoutCompat filterLine;
    @NonNull
    public final HorizontalScrollView homeNestedscrollview;
    @NonNull
    public final RelativeLayout isErpLine;
    @NonNull
    public final RelativeLayout isZyLine;
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivPrice;
    @NonNull
    public final ImageView ivSort;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llSell;
    @NonNull
    public final LinearLayout llSort;
    /**
     * A ViewStubProxy wraps a ViewStub, so the view it stands for does not exist until the stub is
     * inflated; getRoot and getBinding return null before isInflated turns true.
     */
    @NonNull
    public final ViewStubProxy productCenterToolbar;
    /**
     * Lazy in the same way as productCenterToolbar; nothing in this class inflates either stub.
     */
    @NonNull
    public final ViewStubProxy productToolbar;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Typed as SmartRefreshLayout so callers can use that library's refresh API directly on the
     * field.
     */
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final RelativeLayout rl3;
    @NonNull
    public final CoordinatorLayout rootLayout;
    @NonNull
    public final ImageView tabShadow;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvSell;
    @NonNull
    public final TextView tvSort;
    @Bindable
    protected ProductSearchFragmentViewModel mViewModel;

    /**
     * Arguments must arrive in the order of the assignments below; with many parameters of one
     * type, such as four LinearLayouts or four TextViews, a misordered argument compiles and binds
     * the wrong view.
     */
    protected FragmentProductSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar, ImageView backTop, CheckBox cb1, CheckBox cb2,
        CheckBox cb3, LinearLayoutCompat filterLine, HorizontalScrollView homeNestedscrollview,
        RelativeLayout isErpLine, RelativeLayout isZyLine, ImageView ivAddress, ImageView ivPrice,
        ImageView ivSort, LinearLayout llAddress, LinearLayout llPrice, LinearLayout llSell,
        LinearLayout llSort, ViewStubProxy productCenterToolbar, ViewStubProxy productToolbar,
        RecyclerView recycler, SmartRefreshLayout refresh, RelativeLayout rl3,
        CoordinatorLayout rootLayout, ImageView tabShadow, Toolbar toolBar, TextView tvAddress,
        TextView tvPrice, TextView tvSell, TextView tvSort) {
        // _localFieldCount sizes the observable listener slots kept by ViewDataBinding for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.backTop = backTop;
        this.cb1 = cb1;
        this.cb2 = cb2;
        this.cb3 = cb3;
        this.filterLine = filterLine;
        this.homeNestedscrollview = homeNestedscrollview;
        this.isErpLine = isErpLine;
        this.isZyLine = isZyLine;
        this.ivAddress = ivAddress;
        this.ivPrice = ivPrice;
        this.ivSort = ivSort;
        this.llAddress = llAddress;
        this.llPrice = llPrice;
        this.llSell = llSell;
        this.llSort = llSort;
        this.productCenterToolbar = productCenterToolbar;
        this.productToolbar = productToolbar;
        this.recycler = recycler;
        this.refresh = refresh;
        this.rl3 = rl3;
        this.rootLayout = rootLayout;
        this.tabShadow = tabShadow;
        this.toolBar = toolBar;
        this.tvAddress = tvAddress;
        this.tvPrice = tvPrice;
        this.tvSell = tvSell;
        this.tvSort = tvSort;
    }

    /**
     * Abstract because the concrete binding decides how a newly set model reaches the views.
     */
    public abstract void setViewModel(@Nullable ProductSearchFragmentViewModel viewModel);

    @Nullable
    public ProductSearchFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; a null root means no parent layout
        // params are applied.
        return ViewDataBinding.<FragmentProductSearchBinding>inflateInternal(inflater, R.layout.fragment_product_search, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached to any view yet.
        return ViewDataBinding.<FragmentProductSearchBinding>inflateInternal(inflater, R.layout.fragment_product_search, null, false, component);
    }

    public static FragmentProductSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from fragment_product_search.
        return (FragmentProductSearchBinding)bind(component, view, R.layout.fragment_product_search);
    }
}
