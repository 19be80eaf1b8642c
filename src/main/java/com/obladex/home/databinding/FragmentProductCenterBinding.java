/*
 * Exposes the views of the fragment_product_center layout as typed fields: a Toolbar with two
 * ImageViews and a MarqueeTextView, a RecyclerView and a SideBar. It also holds a slot for the
 * ProductCenterFragmentViewModel. Every static factory passes that layout id to ViewDataBinding,
 * which builds the concrete binding and hands the views to the constructor. setViewModel is left
 * to that subclass.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.home.ProductCenterFragmentViewModel;
import com.obladex.res.widget.MarqueeTextView;
import com.obladex.res.widget.side.SideBar;

public abstract class FragmentProductCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SideBar sb;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final ImageView tvConfirm;
    @NonNull
    public final MarqueeTextView tvToolbarTitle;
    @Bindable
    protected ProductCenterFragmentViewModel mViewModel;

    /**
     * The views arrive in the order the subclass reads them from its bindings array; swapping two
     * of the same type, such as ivBack and tvConfirm, still compiles but points the fields at the
     * wrong views.
     */
    protected FragmentProductCenterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivBack, RecyclerView recycler, SideBar sb,
        Toolbar toolBar, ImageView tvConfirm, MarqueeTextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.recycler = recycler;
        this.sb = sb;
        this.toolBar = toolBar;
        this.tvConfirm = tvConfirm;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Abstract so the concrete binding decides what, if anything, changes when a model is set.
     */
    public abstract void setViewModel(@Nullable ProductCenterFragmentViewModel viewModel);

    @Nullable
    public ProductCenterFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProductCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which is null unless one was registered through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; a null root means no parent layout
        // params are applied.
        return ViewDataBinding.<FragmentProductCenterBinding>inflateInternal(inflater, R.layout.fragment_product_center, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentProductCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not attached anywhere yet.
        return ViewDataBinding.<FragmentProductCenterBinding>inflateInternal(inflater, R.layout.fragment_product_center, null, false, component);
    }

    public static FragmentProductCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentProductCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from fragment_product_center.
        return (FragmentProductCenterBinding)bind(component, view, R.layout.fragment_product_center);
    }
}
