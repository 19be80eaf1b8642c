/*
 * Typed entry point to the fragment_get_coupon layout. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and casts the result
 * to this type. Overloads without a component pass DataBindingUtil's default component. The
 * constructor sets the close button and recycler once, and the GetCouponViewModel sits in a field
 * that the subclass's setViewModel writes and getViewModel reads.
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
 * Holds the close button and coupon list of fragment_get_coupon and the GetCouponViewModel.
 */
public abstract class FragmentGetCouponBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.Button btClose;
    /**
     * Nothing here attaches an adapter or layout manager, so whoever owns the binding must fill
     * the list.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    // variables
    @Bindable
    protected com.obladex.base.ui.popup.coupon.GetCouponViewModel mViewModel;

    /**
     * The subclass passes the button from slot 1 first, then the recycler from slot 2, so this
     * parameter order must match its call.
     */
    protected FragmentGetCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btClose
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.recycler = recycler;
    }

    /**
     * The subclass only stores the model, so setting it updates no view.
     */
    public abstract void setViewModel(@Nullable com.obladex.base.ui.popup.coupon.GetCouponViewModel ViewModel);


    @Nullable
    public com.obladex.base.ui.popup.coupon.GetCouponViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * A null root is allowed; attachToRoot decides whether the inflated view is added to the root
     * or only takes its layout params.
     */
    @NonNull
    public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.fragment_get_coupon maps to this binding type.
        return (FragmentGetCouponBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_coupon, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the view stays detached until the caller adds it to a hierarchy.
     */
    @NonNull
    public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGetCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentGetCouponBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_get_coupon, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentGetCouponBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentGetCouponBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated fragment_get_coupon layout.
        return (FragmentGetCouponBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_get_coupon);
    }
}
