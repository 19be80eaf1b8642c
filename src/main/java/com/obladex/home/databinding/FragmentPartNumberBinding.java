/*
 * Exposes the views of the fragment_part_number layout as typed fields and holds the
 * PartNumberViewModel that the layout is bound to. Every static inflate and bind method ends in
 * ViewDataBinding with that one layout id. The framework returns a concrete subclass, which
 * implements setViewModel and the binding work. Callers inflate or bind first, then set the view
 * model so the history views' visibility can be computed.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.search.v2.PartNumberViewModel;

public abstract class FragmentPartNumberBinding extends ViewDataBinding {
    @NonNull
    public final TextView homeTextview;
    @NonNull
    public final ImageView ivCancel;
    @NonNull
    public final TextView ivOem;
    @NonNull
    public final TextView ivVin;
    @NonNull
    public final RecyclerView rvHistory;
    @NonNull
    public final TextView tvHistory;
    @Bindable
    protected PartNumberViewModel mViewModel;

    protected FragmentPartNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView homeTextview, ImageView ivCancel, TextView ivOem, TextView ivVin,
        RecyclerView rvHistory, TextView tvHistory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeTextview = homeTextview;
        this.ivCancel = ivCancel;
        this.ivOem = ivOem;
        this.ivVin = ivVin;
        this.rvHistory = rvHistory;
        this.tvHistory = tvHistory;
    }

    /**
     * Callers should go through this rather than write mViewModel, because the implementation is
     * where dirty tracking and the rebind request happen.
     */
    public abstract void setViewModel(@Nullable PartNumberViewModel viewModel);

    @Nullable
    public PartNumberViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPartNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPartNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with a null root no parent
        // layout params can be applied.
        return ViewDataBinding.<FragmentPartNumberBinding>inflateInternal(inflater, R.layout.fragment_part_number, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPartNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPartNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to decide where the
        // root view goes.
        return ViewDataBinding.<FragmentPartNumberBinding>inflateInternal(inflater, R.layout.fragment_part_number, null, false, component);
    }

    public static FragmentPartNumberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPartNumberBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a tree inflated from fragment_part_number.
        return (FragmentPartNumberBinding)bind(component, view, R.layout.fragment_part_number);
    }
}
