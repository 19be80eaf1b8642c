/*
 * Gives activity_scope a binding type with no view fields and no variables; it only adds static
 * inflate and bind helpers. The helpers without a component use DataBindingUtil's default
 * component, and all of them use R.layout.activity_scope.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for activity_scope, a layout without ids.
 */
public abstract class ActivityScopeBinding extends ViewDataBinding {

    /**
     * No view arguments follow the field count, since no view in the layout has an id to become a
     * field.
     */
    protected ActivityScopeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityScopeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScopeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityScopeBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_scope, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScopeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScopeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached; the caller places the returned root.
        return ViewDataBinding.<ActivityScopeBinding>inflateInternal(inflater, com.obladex.main.R.layout.activity_scope, null, false, component);
    }
    public static ActivityScopeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScopeBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for an existing view of this layout, cast to this type.
        return (ActivityScopeBinding)bind(component, view, com.obladex.main.R.layout.activity_scope);
    }
}
