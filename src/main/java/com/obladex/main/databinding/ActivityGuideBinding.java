/*
 * Holds the views of the activity_guide layout and creates bindings for it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with the activity_guide layout id. Each bind overload
 * ends in the static ViewDataBinding.bind. Both use the default component when none is given.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_guide: the guide pages, their dots and the start button.
 */
public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btGo;
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView iv3;
    @NonNull
    public final com.obladex.res.widget.CustomViewPager vp;

    /**
     * The views arrive already found and are stored as given; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btGo
        , android.widget.ImageView iv1
        , android.widget.ImageView iv2
        , android.widget.ImageView iv3
        , com.obladex.res.widget.CustomViewPager vp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btGo = btGo;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.vp = vp;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot true adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_guide, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the layout is inflated without a root and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the root view's layout params are not
        // resolved against any parent.
        return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_guide, null, false, component);
    }
    public static ActivityGuideBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // This and bind(view) attach to a view that is already inflated instead of inflating a new
        // one.
        return (ActivityGuideBinding)bind(component, view, com.obladex.main.R.layout.activity_guide);
    }
}
