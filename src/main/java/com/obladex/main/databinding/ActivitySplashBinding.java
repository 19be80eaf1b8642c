/*
 * Declares the skip button and ad image of activity_splash plus a bindable SplashViewModel, and
 * gives static inflate and bind helpers for R.layout.activity_splash. The concrete subclass
 * supplies setViewModel, which is where the view model gets tied to the views; this class only
 * stores the references it is given.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_splash: the ad image and the skip button with its countdown.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btJump;
    @NonNull
    public final android.widget.ImageView ivAd;
    /**
     * Read by the subclass during executeBindings; getViewModel returns it unchanged, null until
     * set.
     */
    @Bindable
    protected com.obladex.main.ui.splash.SplashViewModel mViewModel;

    /**
     * The two views must arrive in this order; the subclass passes them from slots 1 and 2 of its
     * bindings array.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btJump
        , android.widget.ImageView ivAd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btJump = btJump;
        this.ivAd = ivAd;
    }

    /**
     * Abstract so the subclass can mark its bindings dirty and request a rebind when the view
     * model changes.
     */
    public abstract void setViewModel(@Nullable com.obladex.main.ui.splash.SplashViewModel ViewModel);
    @Nullable
    public com.obladex.main.ui.splash.SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and unattached; the caller must add the returned root.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_splash, null, false, component);
    }
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for an existing view by the activity_splash layout id and casts it to
        // this type.
        return (ActivitySplashBinding)bind(component, view, com.obladex.main.R.layout.activity_splash);
    }
}
