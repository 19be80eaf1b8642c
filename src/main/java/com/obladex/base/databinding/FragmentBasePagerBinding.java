/*
 * Types the fragment_base_pager layout as a binding with no view fields and one NoViewModel
 * variable. Every static inflate and bind method passes this layout id to ViewDataBinding and
 * casts the result to this class. The deprecated overloads take an explicit binding component, and
 * the others pass DataBindingUtil's default one.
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
 * The fragment_base_pager root, shared by BasePagerFragment subclasses. It has no views with ids;
 * the NoViewModel is stored and not read by the layout.
 */
public abstract class FragmentBasePagerBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.obladex.base.base.NoViewModel mViewModel;

    /**
     * The subclass passes 0 as _localFieldCount, since nothing observable is bound.
     */
    protected FragmentBasePagerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Setting it schedules no rebind in FragmentBasePagerBindingImpl.
     */
    public abstract void setViewModel(@Nullable com.obladex.base.base.NoViewModel ViewModel);


    @Nullable
    public com.obladex.base.base.NoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; the binding is returned either
     * way.
     */
    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.fragment_base_pager maps to this binding type.
        return (FragmentBasePagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_pager, root, attachToRoot, bindingComponent);
    }

    /**
     * No parent is given, so the root is left detached and without parent layout params.
     */
    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentBasePagerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_pager, null, false, bindingComponent);
    }

    /**
     * Wraps an existing fragment_base_pager tree rather than inflating one.
     */
    @NonNull
    public static FragmentBasePagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentBasePagerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated fragment_base_pager layout.
        return (FragmentBasePagerBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_base_pager);
    }
}
