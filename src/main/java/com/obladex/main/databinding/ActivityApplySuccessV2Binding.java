/*
 * Exposes the views of the activity_apply_success_v2 layout as typed final fields and holds a
 * NoViewModel that subclasses set. The static inflate and bind methods build an instance through
 * ViewDataBinding, which returns the binding the data binding library maps to that layout, so
 * callers get the view fields without looking up views themselves. The overloads that take no
 * component pass DataBindingUtil's default component.
 */
package com.obladex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.R;

public abstract class ActivityApplySuccessV2Binding extends ViewDataBinding {
    /**
     * Every view field is final and non-null, fixed once by the constructor from the views the
     * subclass found.
     */
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView ivBack1;
    @NonNull
    public final android.widget.ImageView ivNoData;
    @NonNull
    public final android.widget.LinearLayout llKefu;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView tvSuccess;
    @NonNull
    public final com.obladex.res.widget.MarqueeTextView tvTitle1;
    @Bindable
    protected com.obladex.base.base.NoViewModel mViewModel;
    /**
     * The subclass passes the views in this exact parameter order after finding them in the
     * inflated root.
     */
    protected ActivityApplySuccessV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iv1
        , android.widget.ImageView ivBack1
        , android.widget.ImageView ivNoData
        , android.widget.LinearLayout llKefu
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView tvSuccess
        , com.obladex.res.widget.MarqueeTextView tvTitle1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.ivBack1 = ivBack1;
        this.ivNoData = ivNoData;
        this.llKefu = llKefu;
        this.toolBar = toolBar;
        this.tvSuccess = tvSuccess;
        this.tvTitle1 = tvTitle1;
    }
    @Nullable
    public com.obladex.base.base.NoViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract so the concrete binding decides whether setting the view model schedules a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.obladex.base.base.NoViewModel ViewModel);

    /**
     * Delegates to the four-argument overload with the default binding component.
     */
    @NonNull
    public static ActivityApplySuccessV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_apply_success_v2 under root, attaching it only when attachToRoot
     * is true; marked deprecated.
     */
    @NonNull
    @Deprecated
    public static ActivityApplySuccessV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplySuccessV2Binding>inflateInternal(inflater, R.layout.activity_apply_success_v2, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, via the two-argument overload.
     */
    @NonNull
    public static ActivityApplySuccessV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplySuccessV2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view unattached.
        return ViewDataBinding.<ActivityApplySuccessV2Binding>inflateInternal(inflater, R.layout.activity_apply_success_v2, null, false, component);
    }
    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ActivityApplySuccessV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplySuccessV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this layout and casts it to this type.
        return (ActivityApplySuccessV2Binding)bind(component, view, R.layout.activity_apply_success_v2);
    }
}
