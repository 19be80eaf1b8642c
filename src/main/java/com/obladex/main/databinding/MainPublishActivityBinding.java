/*
 * Wraps layout main_publish_activity as a binding with no view fields and no variables, so callers
 * reach its views only through getRoot. The inflate overloads differ in whether a parent and a
 * component are supplied, and all of them, like bind, end in ViewDataBinding with this layout's
 * id.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for main_publish_activity, a layout without ids.
 */
public abstract class MainPublishActivityBinding extends ViewDataBinding {

    /**
     * Passes _localFieldCount through; the subclass passes 0.
     */
    protected MainPublishActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MainPublishActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null, and delegates.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainPublishActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root.
        return ViewDataBinding.<MainPublishActivityBinding>inflateInternal(inflater, com.obladex.main.R.layout.main_publish_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MainPublishActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainPublishActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves attaching the root to the caller.
        return ViewDataBinding.<MainPublishActivityBinding>inflateInternal(inflater, com.obladex.main.R.layout.main_publish_activity, null, false, component);
    }
    public static MainPublishActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MainPublishActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the binding ViewDataBinding finds for view under this layout's id.
        return (MainPublishActivityBinding)bind(component, view, com.obladex.main.R.layout.main_publish_activity);
    }
}
