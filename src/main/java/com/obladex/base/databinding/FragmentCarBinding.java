/*
 * Types the fragment_car layout with two view fields, the recycler list and the rlNoData layout,
 * plus a NoViewModel variable. Every static inflate and bind method passes R.layout.fragment_car
 * to ViewDataBinding and casts the result. The concrete subclass supplies both views through the
 * constructor, so the final fields are set once there.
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
 * Holds the car list of fragment_car and its no-data placeholder. CarFragment reads recycler
 * through getRecyclerView().
 */
public abstract class FragmentCarBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.RelativeLayout rlNoData;
    // variables
    @Bindable
    protected com.obladex.base.base.NoViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; both views must already be found in the
     * inflated tree.
     */
    protected FragmentCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.RelativeLayout rlNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.rlNoData = rlNoData;
    }

    /**
     * Each subclass decides whether storing a view model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.obladex.base.base.NoViewModel ViewModel);


    @Nullable
    public com.obladex.base.base.NoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless one was set.
     */
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.fragment_car maps to this binding type.
        return (FragmentCarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent to size the root against.
     */
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentCarBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_car, null, false, bindingComponent);
    }

    /**
     * Binds an already inflated fragment_car tree.
     */
    @NonNull
    public static FragmentCarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated fragment_car layout.
        return (FragmentCarBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_car);
    }
}
