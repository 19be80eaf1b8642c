/*
 * Declares the abstract binding for the fragment_fast_inquiry layout. It holds final references to
 * the layout's views and the bindable FastInquiryViewModel. Its static inflate and bind factories
 * all pass the layout id to the library's inflateInternal or bind. A concrete subclass supplies
 * setViewModel and the logic that moves data between the model and the views.
 */
package com.obladex.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel;

public abstract class FragmentFastInquiryBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observables the subclass watches. The views are stored in
     * parameter order, so a subclass must pass them in exactly this order or fields will point at
     * the wrong views.
     */
    protected FragmentFastInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount
    , Button btPublish
    , EditText etCar
    , LinearLayout llAdd
    , RadioButton rbNeed
    , RadioButton rbNoNeed
    , RecyclerView recycler
    , RadioGroup rg
    , RecyclerView rvImg
    , RecyclerView rvQuality
    , TextView tvAddress
    , TextView tvBrand
    , TextView tvInvoice
    , TextView tvQuality
        , View v4
        , View v5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btPublish = btPublish;
        this.etCar = etCar;
        this.llAdd = llAdd;
        this.rbNeed = rbNeed;
        this.rbNoNeed = rbNoNeed;
        this.recycler = recycler;
        this.rg = rg;
        this.rvImg = rvImg;
        this.rvQuality = rvQuality;
        this.tvAddress = tvAddress;
        this.tvBrand = tvBrand;
        this.tvInvoice = tvInvoice;
        this.tvQuality = tvQuality;
            this.v4 = v4;
            this.v5 = v5;
    }
    public final Button btPublish;
    public final EditText etCar;
    @NonNull
    public final LinearLayout llAdd;
    @NonNull
    public final RadioButton rbNeed;
    @NonNull
    public final RadioButton rbNoNeed;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final RecyclerView rvQuality;
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBrand;
    public final TextView tvInvoice;
    public final TextView tvQuality;
    @NonNull
    public final View v4;
    @NonNull
    public final View v5;

    @Bindable
    protected FastInquiryViewModel mViewModel;

    /**
     * Implementations store the model, mark the bindings dirty and request a rebind, so the views
     * follow the new model.
     */
    public abstract void setViewModel(@Nullable FastInquiryViewModel viewModel);

    @Nullable
    public FastInquiryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the inflated view is added
     * to root.
     */
    @NonNull
    public static FragmentFastInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads take the component as a plain Object and pass it to the library
     * unchanged.
     */
    @NonNull
    @Deprecated
    public static FragmentFastInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFastInquiryBinding>inflateInternal(inflater, com.obladex.inquiry.R.layout.fragment_fast_inquiry, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent (null root, attachToRoot false), so the root view is not attached
     * and gets no layout params from a parent.
     */
    @NonNull
    public static FragmentFastInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFastInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFastInquiryBinding>inflateInternal(inflater, com.obladex.inquiry.R.layout.fragment_fast_inquiry, null, false, component);
    }
    /**
     * Wraps a view that is already inflated from fragment_fast_inquiry, instead of inflating a new
     * one.
     */
    @NonNull
    public static FragmentFastInquiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFastInquiryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentFastInquiryBinding)bind(component, view, com.obladex.inquiry.R.layout.fragment_fast_inquiry);
    }
}
