/*
 * Declares the typed binding for one enquiry form list row. It exposes thirteen views from
 * item_enquity_form, among them the root ConstraintLayout rlRoot and the row's text views, and
 * holds the InquiryList the row shows. The subclass implements setInfo and turns the item's status
 * into text colours and visibility. The static inflate and bind overloads give callers an instance
 * tied to that layout.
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
import com.obladex.seller.enquiry.entity.InquiryList;

public abstract class ItemEnquityFormBinding extends ViewDataBinding {
    /**
     * The implementation only rewrites tvName, tvStatus, tvTitle, tvContent, tvQuality and an
     * ImageView that is not exposed here. btOrder and the other fields keep whatever the layout or
     * the caller sets.
     */
    @NonNull
    public final android.widget.TextView btOrder;
    @NonNull
    public final android.widget.TextView ivType;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rlRoot;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvHContent;
    @NonNull
    public final android.widget.TextView tvHQuality;
    @NonNull
    public final android.widget.TextView tvHTitle;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvQuality;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View v1;
    @Bindable
    protected InquiryList mInfo;

    protected ItemEnquityFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btOrder
        , android.widget.TextView ivType
        , androidx.constraintlayout.widget.ConstraintLayout rlRoot
        , android.widget.TextView tvContent
        , android.widget.TextView tvHContent
        , android.widget.TextView tvHQuality
        , android.widget.TextView tvHTitle
        , android.widget.TextView tvName
        , android.widget.TextView tvQuality
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , View v1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btOrder = btOrder;
        this.ivType = ivType;
        this.rlRoot = rlRoot;
        this.tvContent = tvContent;
        this.tvHContent = tvHContent;
        this.tvHQuality = tvHQuality;
        this.tvHTitle = tvHTitle;
        this.tvName = tvName;
        this.tvQuality = tvQuality;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.v1 = v1;
    }
    /**
     * Implemented to store the item, mark it dirty and request a rebind, so calling it again with
     * a new item refreshes the row's colours and visibility.
     */
    public abstract void setInfo(@Nullable InquiryList info);
    @Nullable
    public InquiryList getInfo() {
        return mInfo;
    }
    @NonNull
    public static ItemEnquityFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEnquityFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with item_enquity_form, so the result is always a binding
        // of that layout.
        return ViewDataBinding.<ItemEnquityFormBinding>inflateInternal(inflater, R.layout.item_enquity_form, root, attachToRoot, component);
    }
    @NonNull
    public static ItemEnquityFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEnquityFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemEnquityFormBinding>inflateInternal(inflater, R.layout.item_enquity_form, null, false, component);
    }
    @NonNull
    public static ItemEnquityFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemEnquityFormBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemEnquityFormBinding)bind(component, view, R.layout.item_enquity_form);
    }
}
