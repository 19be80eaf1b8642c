/*
 * Gives typed access to the five child views of the activity_brand_car layout and holds its
 * BrandCarViewModel. Callers get an instance from the static inflate or bind methods. Each of them
 * passes the fixed layout id to ViewDataBinding and casts the concrete binding it returns. That
 * subclass fills the final view fields once, in the constructor. The view model sits in
 * mViewModel, and each subclass decides in setViewModel whether storing it leads to any rebinding.
 */
package com.obladex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.R;

/**
 * Holds the view references of activity_brand_car (brand list with search box and letter index)
 * and the BrandCarViewModel.
 */
public abstract class ActivityBrandCarBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.LinearLayout llTin;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.obladex.res.widget.side.SideBar sb;
    @NonNull
    public final android.widget.TextView tvLetter;
    // variables
    @Bindable
    protected com.obladex.base.ui.viewmodel.BrandCarViewModel mViewModel;

    /**
     * Receives views already found in the inflated tree; _localFieldCount is the number of
     * observable fields the subclass tracks and is passed straight to ViewDataBinding.
     */
    protected ActivityBrandCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.LinearLayout llTin
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.obladex.res.widget.side.SideBar sb
        , android.widget.TextView tvLetter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.llTin = llTin;
        this.recycler = recycler;
        this.sb = sb;
        this.tvLetter = tvLetter;
    }

    /**
     * Abstract so that each implementation decides whether a new view model marks the binding
     * dirty; this class only shares the field.
     */
    public abstract void setViewModel(@Nullable com.obladex.base.ui.viewmodel.BrandCarViewModel ViewModel);


    @Nullable
    public com.obladex.base.ui.viewmodel.BrandCarViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was stored with
     * setDefaultComponent.
     */
    @NonNull
    public static ActivityBrandCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBrandCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.activity_brand_car maps to this binding type.
        return (ActivityBrandCarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand_car, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root is neither attached nor given parent layout params.
     */
    @NonNull
    public static ActivityBrandCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBrandCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBrandCarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand_car, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view tree instead of inflating a new one, using the default component as
     * the one-argument inflate does.
     */
    @NonNull
    public static ActivityBrandCarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBrandCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated activity_brand_car layout.
        return (ActivityBrandCarBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_brand_car);
    }
}
