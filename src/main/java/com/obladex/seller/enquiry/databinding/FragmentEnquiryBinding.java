/*
 * Declares the typed binding for the enquiry fragment layout. It exposes the TabLayout tb and the
 * ViewPager vp from that layout, and holds an EnquiryViewModel whose setter the subclass supplies.
 * Every static inflate and bind overload resolves to R.layout.fragment_enquiry. The shorter
 * overloads fill in DataBindingUtil's default component, so callers get the same kind of object
 * whichever entry point they use.
 */
package com.obladex.seller.enquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.enquiry.R;
import com.obladex.seller.enquiry.ui.enquiry.EnquiryViewModel;

public abstract class FragmentEnquiryBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tb;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;
    @Bindable
    protected EnquiryViewModel mViewModel;

    protected FragmentEnquiryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tb
        , androidx.viewpager.widget.ViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tb = tb;
        this.vp = vp;
    }
    /**
     * Implemented by the layout-specific subclass, which decides whether a new view model
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable EnquiryViewModel viewModel);
    @Nullable
    public EnquiryViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnquiryBinding>inflateInternal(inflater, R.layout.fragment_enquiry, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnquiryBinding>inflateInternal(inflater, R.layout.fragment_enquiry, null, false, component);
    }
    @NonNull
    public static FragmentEnquiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnquiryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a fragment_enquiry layout.
        return (FragmentEnquiryBinding)bind(component, view, R.layout.fragment_enquiry);
    }
}
