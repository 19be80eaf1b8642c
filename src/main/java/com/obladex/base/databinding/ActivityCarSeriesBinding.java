/*
 * Base type for the car-series screen binding. It holds the nine views of the activity_car_series
 * layout as public final fields and keeps the CarSeriesViewModel variable, while a subclass
 * decides what setViewModel does. The static inflate and bind methods create a binding from that
 * layout or attach one to an existing view through ViewDataBinding. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one.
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

public abstract class ActivityCarSeriesBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llTin;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.obladex.res.widget.side.SideBar sb;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvLetter;
    @NonNull
    public final com.obladex.res.widget.MarqueeTextView tvTitle;
    // variables
    @Bindable
    protected com.obladex.base.ui.viewmodel.CarSeriesViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass will track. The views come
     * in already located by the subclass and are stored without checks.
     */
    protected ActivityCarSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llTin
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.obladex.res.widget.side.SideBar sb
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvLetter
        , com.obladex.res.widget.MarqueeTextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.llTin = llTin;
        this.recycler = recycler;
        this.sb = sb;
        this.toolBar = toolBar;
        this.tvConfirm = tvConfirm;
        this.tvLetter = tvLetter;
        this.tvTitle = tvTitle;
    }

    /**
     * Subclasses decide whether storing the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.obladex.base.ui.viewmodel.CarSeriesViewModel ViewModel);


    @Nullable
    public com.obladex.base.ui.viewmodel.CarSeriesViewModel getViewModel() {
        // Returns the last value stored by setViewModel, or null before any call.
        return mViewModel;
    }

    @NonNull
    public static ActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal is asked for R.layout.activity_car_series, the
        // layout this binding type belongs to.
        return (ActivityCarSeriesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_series, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCarSeriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false means the inflated view is not attached to anything and
        // gets no layout parameters from a parent.
        return (ActivityCarSeriesBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_series, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCarSeriesBinding bind(@NonNull View view) {
        // Use this for a view already inflated from activity_car_series; it attaches a binding to
        // that view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCarSeriesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_car_series; ViewDataBinding.bind is given
        // that layout id to pick the binding type.
        return (ActivityCarSeriesBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_car_series);
    }
}
