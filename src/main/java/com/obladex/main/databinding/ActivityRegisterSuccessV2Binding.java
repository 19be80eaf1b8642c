/*
 * Holds typed references to the four views of activity_register_success_v2 and builds instances
 * through static inflate and bind helpers. The overloads without a component add DataBindingUtil's
 * default component and forward to the deprecated forms, which call
 * ViewDataBinding.inflateInternal or the base bind with this layout id. No bindable variables are
 * declared.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_register_success_v2: the trial and login buttons over the background image.
 */
public abstract class ActivityRegisterSuccessV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btLogin;
    @NonNull
    public final android.widget.Button btTy;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.obladex.res.widget.round.RoundedImageView ivBg;

    /**
     * The views must be passed in the same order the subclass reads them from its bindings array;
     * each is stored once in a final field.
     */
    protected ActivityRegisterSuccessV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btLogin
        , android.widget.Button btTy
        , android.widget.ImageView ivBack
        , com.obladex.res.widget.round.RoundedImageView ivBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btLogin = btLogin;
        this.btTy = btTy;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
    }

    @NonNull
    public static ActivityRegisterSuccessV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; when attachToRoot is true the
        // inflated views are added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterSuccessV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterSuccessV2Binding>inflateInternal(inflater, com.obladex.main.R.layout.activity_register_success_v2, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityRegisterSuccessV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRegisterSuccessV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // root is null and attachToRoot is false, so the returned root view has no parent yet and
        // the caller must add it.
        return ViewDataBinding.<ActivityRegisterSuccessV2Binding>inflateInternal(inflater, com.obladex.main.R.layout.activity_register_success_v2, null, false, component);
    }
    public static ActivityRegisterSuccessV2Binding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterSuccessV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Uses the activity_register_success_v2 layout id to find the binding for an existing
        // view, cast to this type.
        return (ActivityRegisterSuccessV2Binding)bind(component, view, com.obladex.main.R.layout.activity_register_success_v2);
    }
}
