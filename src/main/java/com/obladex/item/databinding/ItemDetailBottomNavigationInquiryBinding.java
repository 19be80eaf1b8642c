/*
 * Declares three TextView references and one nullable Boolean, dismissInquiryPermission, for the
 * layout item_detail_bottom_navigation_inquiry, with the setter left abstract. The static inflate
 * and bind methods build an instance by inflating that layout or by wrapping a view already
 * inflated from it. The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.R;

public abstract class ItemDetailBottomNavigationInquiryBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView itemInquiry;
    @NonNull
    public final android.widget.TextView itemServerInquiry;
    @NonNull
    public final android.widget.TextView itemShopInquiry;
    /**
     * Read through getDismissInquiryPermission, and null until a setter implementation stores a
     * value.
     */
    @Bindable
    protected Boolean mDismissInquiryPermission;

    /**
     * Stores the three view references unchanged. _localFieldCount goes to the base class as the
     * number of observable fields it tracks.
     */
    protected ItemDetailBottomNavigationInquiryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemInquiry, android.widget.TextView itemServerInquiry, android.widget.TextView itemShopInquiry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemInquiry = itemInquiry;
        this.itemServerInquiry = itemServerInquiry;
        this.itemShopInquiry = itemShopInquiry;
    }

    public abstract void setDismissInquiryPermission(@Nullable Boolean DismissInquiryPermission);

    @Nullable
    public Boolean getDismissInquiryPermission() {
        return mDismissInquiryPermission;
    }

    @NonNull
    public static ItemDetailBottomNavigationInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBottomNavigationInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDetailBottomNavigationInquiryBinding>inflateInternal(inflater, R.layout.item_detail_bottom_navigation_inquiry, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDetailBottomNavigationInquiryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDetailBottomNavigationInquiryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root gets no layout
        // parameters from a container.
        return ViewDataBinding.<ItemDetailBottomNavigationInquiryBinding>inflateInternal(inflater, R.layout.item_detail_bottom_navigation_inquiry, null, false, component);
    }

    public static ItemDetailBottomNavigationInquiryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDetailBottomNavigationInquiryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding for this layout id.
        return (ItemDetailBottomNavigationInquiryBinding) bind(component, view, R.layout.item_detail_bottom_navigation_inquiry);
    }
}
