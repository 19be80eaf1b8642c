/*
 * Declares the back arrow, recycler and title views of activity_special plus a bindable
 * SpecialViewModel, and gives static inflate and bind helpers. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated forms, which inflate or bind with
 * R.layout.activity_special. The concrete subclass supplies setViewModel.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_special: the toolbar back arrow and title over the list of special items.
 */
public abstract class ActivitySpecialBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivBack1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.obladex.res.widget.MarqueeTextView tvTitle1;
    /**
     * Stored only through setViewModel; getViewModel returns it unchanged, null until a value is
     * set.
     */
    @Bindable
    protected com.obladex.main.ui.apply.SpecialViewModel mViewModel;

    /**
     * The three views must arrive in this order; each is assigned once to the final field of the
     * same name.
     */
    protected ActivitySpecialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack1
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.obladex.res.widget.MarqueeTextView tvTitle1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack1 = ivBack1;
        this.recycler = recycler;
        this.tvTitle1 = tvTitle1;
    }

    /**
     * Abstract so the subclass decides what storing a view model does beyond keeping it for
     * getViewModel.
     */
    public abstract void setViewModel(@Nullable com.obladex.main.ui.apply.SpecialViewModel ViewModel);
    @Nullable
    public com.obladex.main.ui.apply.SpecialViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySpecialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpecialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySpecialBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_special, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySpecialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpecialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached, so the caller must add the returned root.
        return ViewDataBinding.<ActivitySpecialBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_special, null, false, component);
    }
    public static ActivitySpecialBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySpecialBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySpecialBinding)bind(component, view, com.obladex.main.R.layout.activity_special);
    }
}
