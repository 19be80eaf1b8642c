/*
 * Exposes the search field and result list of the activity_brand_car_search layout, along with the
 * BrandCarSearchViewModel they are bound to. Callers get instances from the static inflate and
 * bind methods. These pass the fixed layout id to ViewDataBinding and return the concrete
 * subclass, whose constructor fills both final view fields. That subclass reacts to setViewModel
 * by rebinding the search text.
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
 * Holds the two views of activity_brand_car_search and the BrandCarSearchViewModel bound to them.
 */
public abstract class ActivityBrandCarSearchBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    // variables
    @Bindable
    protected com.obladex.base.ui.viewmodel.BrandCarSearchViewModel mViewModel;

    /**
     * etSearch and recycler arrive already located in the inflated tree; the subclass passes 1 as
     * _localFieldCount because it observes the view model's key field.
     */
    protected ActivityBrandCarSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recycler = recycler;
    }

    /**
     * The implementation stores the model, flags it dirty and schedules a rebind that copies its
     * key into etSearch.
     */
    public abstract void setViewModel(@Nullable com.obladex.base.ui.viewmodel.BrandCarSearchViewModel ViewModel);


    @Nullable
    public com.obladex.base.ui.viewmodel.BrandCarSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless one was set with
     * setDefaultComponent.
     */
    @NonNull
    public static ActivityBrandCarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBrandCarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.activity_brand_car_search maps to this binding type.
        return (ActivityBrandCarSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand_car_search, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so the root is neither attached nor given parent layout params.
     */
    @NonNull
    public static ActivityBrandCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBrandCarSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityBrandCarSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_brand_car_search, null, false, bindingComponent);
    }

    /**
     * Binds an existing activity_brand_car_search tree instead of inflating a new one.
     */
    @NonNull
    public static ActivityBrandCarSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBrandCarSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated activity_brand_car_search layout.
        return (ActivityBrandCarSearchBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_brand_car_search);
    }
}
