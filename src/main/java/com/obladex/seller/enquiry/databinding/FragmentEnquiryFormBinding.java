/*
 * Declares the typed binding for the enquiry form fragment layout. It exposes the layout's
 * RecyclerView and its SmartRefreshLayout, together with an EnquiryFormViewModel slot. Every
 * inflate and bind overload points at R.layout.fragment_enquiry_form. The overloads without a
 * component argument pass DataBindingUtil's default component, so the deprecated forms are the
 * ones that finally call inflateInternal or the base bind.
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
import com.obladex.seller.enquiry.ui.enquiry.EnquiryFormViewModel;

public abstract class FragmentEnquiryFormBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @Bindable
    protected EnquiryFormViewModel mViewModel;

    protected FragmentEnquiryFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
    }
    /**
     * Left to the subclass; the getter below only returns what that setter stored.
     */
    public abstract void setViewModel(@Nullable EnquiryFormViewModel viewModel);
    @Nullable
    public EnquiryFormViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEnquiryFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root. With false, root only
        // supplies layout parameters and the caller adds the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnquiryFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnquiryFormBinding>inflateInternal(inflater, R.layout.fragment_enquiry_form, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEnquiryFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnquiryFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnquiryFormBinding>inflateInternal(inflater, R.layout.fragment_enquiry_form, null, false, component);
    }
    @NonNull
    public static FragmentEnquiryFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEnquiryFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEnquiryFormBinding)bind(component, view, R.layout.fragment_enquiry_form);
    }
}
