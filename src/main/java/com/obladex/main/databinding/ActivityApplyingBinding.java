/*
 * Exposes the views of the activity_applying layout as typed final fields: two images, three radio
 * buttons inside a LinearLayout and a result text, and holds an ApplyingViewModel. Instances come
 * from the static inflate and bind methods, which go through ViewDataBinding and return the
 * binding mapped to this layout, using the default component when none is given.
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

public abstract class ActivityApplyingBinding extends ViewDataBinding {
    /**
     * Each view field is final and non-null, set once by the constructor from the views the
     * subclass found.
     */
    @NonNull
    public final android.widget.ImageView ivBusiness;
    @NonNull
    public final android.widget.ImageView ivHead;
    @NonNull
    public final android.widget.RadioButton rbJxs;
    @NonNull
    public final android.widget.RadioButton rbManufacturer;
    @NonNull
    public final android.widget.RadioButton rbWxc;
    @NonNull
    public final android.widget.LinearLayout rg;
    @NonNull
    public final android.widget.TextView tvResult;
    @Bindable
    protected com.obladex.main.ui.apply.ApplyingViewModel mViewModel;
    /**
     * The subclass passes the views in this parameter order; a different order would fail at its
     * casts or swap the fields.
     */
    protected ActivityApplyingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBusiness
        , android.widget.ImageView ivHead
        , android.widget.RadioButton rbJxs
        , android.widget.RadioButton rbManufacturer
        , android.widget.RadioButton rbWxc
        , android.widget.LinearLayout rg
        , android.widget.TextView tvResult
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBusiness = ivBusiness;
        this.ivHead = ivHead;
        this.rbJxs = rbJxs;
        this.rbManufacturer = rbManufacturer;
        this.rbWxc = rbWxc;
        this.rg = rg;
        this.tvResult = tvResult;
    }
    @Nullable
    public com.obladex.main.ui.apply.ApplyingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract so the concrete binding decides how a new view model affects its views.
     */
    public abstract void setViewModel(@Nullable com.obladex.main.ui.apply.ApplyingViewModel ViewModel);

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityApplyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_applying under root and attaches it only when attachToRoot is
     * true; marked deprecated.
     */
    @NonNull
    @Deprecated
    public static ActivityApplyingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityApplyingBinding>inflateInternal(inflater, R.layout.activity_applying, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent through the two-argument overload.
     */
    @NonNull
    public static ActivityApplyingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityApplyingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false gives a view that is not attached anywhere.
        return ViewDataBinding.<ActivityApplyingBinding>inflateInternal(inflater, R.layout.activity_applying, null, false, component);
    }
    /**
     * Binds a view that is already inflated, with the default component.
     */
    public static ActivityApplyingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityApplyingBinding bind(@NonNull View view, @Nullable Object component) {
        // Fetches the binding for this layout and casts it to this type.
        return (ActivityApplyingBinding)bind(component, view, R.layout.activity_applying);
    }
}
