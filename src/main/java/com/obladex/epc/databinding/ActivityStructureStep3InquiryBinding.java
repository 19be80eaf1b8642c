/*
 * Declares the binding type for the activity_structure_step_3_inquiry layout. It exposes the
 * layout's id-bearing views as final fields, holds the bindable StructureStep3InquiryViewModel and
 * offers static inflate and bind factories. Each factory either inflates the layout or wraps a
 * view already inflated from it. The concrete binding returned supplies setViewModel, which pushes
 * view model values into the text views. The non-deprecated overloads pass DataBindingUtil's
 * default component.
 */
package com.obladex.epc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.epc.R;
import com.obladex.epc.ui.structure.inquiry.StructureStep3InquiryViewModel;

public abstract class ActivityStructureStep3InquiryBinding extends ViewDataBinding {
    @NonNull
    public final Button btInquiry;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivMarket;

    @NonNull
    public final LinearLayout llInquiry;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    @Bindable
    protected StructureStep3InquiryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the concrete binding tracks; the
     * implementation passes 4.
     */
    protected ActivityStructureStep3InquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btInquiry, ImageView ivBack, ImageView ivBg, ImageView ivMarket, LinearLayout llInquiry,
        androidx.recyclerview.widget.RecyclerView recycler, TextView tvName1, TextView tvName2, TextView tvName3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btInquiry = btInquiry;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivMarket = ivMarket;
        this.llInquiry = llInquiry;
        this.recycler = recycler;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
    }

    /**
     * The implementation also marks every bound view for refresh and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable StructureStep3InquiryViewModel viewModel);

    @Nullable
    public StructureStep3InquiryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityStructureStep3InquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep3InquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStructureStep3InquiryBinding>inflateInternal(inflater, R.layout.activity_structure_step_3_inquiry, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStructureStep3InquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep3InquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStructureStep3InquiryBinding>inflateInternal(inflater, R.layout.activity_structure_step_3_inquiry, null, false, component);
    }
    @NonNull
    public static ActivityStructureStep3InquiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep3InquiryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStructureStep3InquiryBinding)bind(component, view, R.layout.activity_structure_step_3_inquiry);
    }
}
