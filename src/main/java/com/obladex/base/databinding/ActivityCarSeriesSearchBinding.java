/*
 * Base type for the car-series search binding. It holds the search EditText and the RecyclerView
 * of activity_car_series_search and keeps the CarSeriesSearchViewModel variable. The static
 * inflate and bind methods create or attach the binding for that layout, and the overloads without
 * a component pass DataBindingUtil's default component.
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

public abstract class ActivityCarSeriesSearchBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    // variables
    @Bindable
    protected com.obladex.base.ui.viewmodel.CarSeriesSearchViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register.
     */
    protected ActivityCarSeriesSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recycler = recycler;
    }

    /**
     * The subclass marks the binding dirty and requests a rebind when this is set.
     */
    public abstract void setViewModel(@Nullable com.obladex.base.ui.viewmodel.CarSeriesSearchViewModel ViewModel);


    @Nullable
    public com.obladex.base.ui.viewmodel.CarSeriesSearchViewModel getViewModel() {
        // Returns null until a view model has been set.
        return mViewModel;
    }

    @NonNull
    public static ActivityCarSeriesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCarSeriesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal resolving the binding registered for
        // activity_car_series_search.
        return (ActivityCarSeriesSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_series_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarSeriesSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCarSeriesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must place the root view
        // itself.
        return (ActivityCarSeriesSearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_series_search, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCarSeriesSearchBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCarSeriesSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from activity_car_series_search.
        return (ActivityCarSeriesSearchBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_car_series_search);
    }
}
