/*
 * Holds typed references to the views of R.layout.activity_structure_step_3_info_inquiry and to
 * its StructureStep3InfoInquiryViewModel. The static inflate and bind factories all end in the
 * library's inflateInternal or bind with that one layout id, so the binding comes back already
 * mapped to its views. Each view field is assigned once in the constructor and never changes. The
 * view model is the only mutable state: it is set through the abstract setViewModel and read back
 * with getViewModel.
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
import com.obladex.epc.ui.structure.inquiry.StructureStep3InfoInquiryViewModel;

public abstract class ActivityStructureStep3InfoInquiryBinding extends ViewDataBinding {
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
    public final TextView tvCount;

    @NonNull
    public final TextView tvHCount;

    @NonNull
    public final TextView tvHNum;

    @NonNull
    public final TextView tvHPrice;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvToolbarTitle;

    @Bindable
    protected StructureStep3InfoInquiryViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register. The view arguments are stored as given, in the same order as the
     * fields.
     */
    protected ActivityStructureStep3InfoInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btInquiry, ImageView ivBack, ImageView ivBg, ImageView ivMarket, LinearLayout llInquiry, androidx.recyclerview.widget.RecyclerView recycler, TextView tvCount, TextView tvHCount, TextView tvHNum, TextView tvHPrice, TextView tvNum, TextView tvPrice, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btInquiry = btInquiry;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivMarket = ivMarket;
        this.llInquiry = llInquiry;
        this.recycler = recycler;
        this.tvCount = tvCount;
        this.tvHCount = tvHCount;
        this.tvHNum = tvHNum;
        this.tvHPrice = tvHPrice;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Left abstract so the concrete binding decides which dirty bits to set and when to rebind
     * after storing the model.
     */
    public abstract void setViewModel(@Nullable StructureStep3InfoInquiryViewModel viewModel);

    @Nullable
    public StructureStep3InfoInquiryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityStructureStep3InfoInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default DataBindingComponent, which is null unless one was installed
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep3InfoInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout params. When attachToRoot is true, the inflated view is also
        // added to root.
        return ViewDataBinding.<ActivityStructureStep3InfoInquiryBinding>inflateInternal(inflater, R.layout.activity_structure_step_3_info_inquiry, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStructureStep3InfoInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep3InfoInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<ActivityStructureStep3InfoInquiryBinding>inflateInternal(inflater, R.layout.activity_structure_step_3_info_inquiry, null, false, component);
    }
    @NonNull
    public static ActivityStructureStep3InfoInquiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep3InfoInquiryBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this same layout, so that the library returns the binding
        // registered for that layout id and the cast holds.
        return (ActivityStructureStep3InfoInquiryBinding)bind(component, view, R.layout.activity_structure_step_3_info_inquiry);
    }
}
