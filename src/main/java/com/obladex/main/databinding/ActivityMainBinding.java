/*
 * Declares the binding type for the main screen layout. It holds the bottom navigation bar, the
 * publish image, the root RelativeLayout and the ViewPager as final fields. It also stores a
 * MainViewModel and a Boolean that controls a location layout. Subclasses implement the two
 * setters, and the getters return whatever was last stored. The static inflate and bind methods
 * create or attach a binding for the activity_main layout; the shorter overloads pass the default
 * component to the deprecated ones.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final com.obladex.res.widget.bottom.BottomNavigationViewEx btvMain;
    @NonNull
    public final com.obladex.res.widget.round.RoundedImageView ivPublish;
    @NonNull
    public final android.widget.RelativeLayout rlMain;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpMain;
    /**
     * Read back by getViewModel; only a subclass's setter writes it.
     */
    @Bindable
    protected com.obladex.main.ui.main.MainViewModel mViewModel;
    @Bindable
    protected java.lang.Boolean mShowLocationLayout;

    /**
     * Receives views that a subclass has already located, and the assignments below keep them for
     * direct access.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.obladex.res.widget.bottom.BottomNavigationViewEx btvMain
        , com.obladex.res.widget.round.RoundedImageView ivPublish
        , android.widget.RelativeLayout rlMain
        , androidx.viewpager.widget.ViewPager vpMain
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvMain = btvMain;
        this.ivPublish = ivPublish;
        this.rlMain = rlMain;
        this.vpMain = vpMain;
    }
    public abstract void setViewModel(@Nullable com.obladex.main.ui.main.MainViewModel ViewModel);
    @Nullable
    public com.obladex.main.ui.main.MainViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setShowLocationLayout(@Nullable java.lang.Boolean ShowLocationLayout);
    @Nullable
    public java.lang.Boolean getShowLocationLayout() {
        return mShowLocationLayout;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main and returns the binding created for it, attaching it to root only
        // when attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attach, so the caller must add the returned root view to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Attaches a binding to a view that is already inflated; the cast assumes the view came
        // from activity_main.
        return (ActivityMainBinding)bind(component, view, com.obladex.main.R.layout.activity_main);
    }
}
