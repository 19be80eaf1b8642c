/*
 * Typed handle for the home_fresh_layout: seven public final view fields, filled through the
 * protected constructor. Static inflate and bind helpers route through ViewDataBinding with this
 * layout's resource id. No bindable variable is declared, so an instance gives only direct access
 * to the views.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;

public abstract class HomeFreshLayoutBinding extends ViewDataBinding {

    public final TextView iv1;

    public final ImageView ivHNew1;

    public final RecyclerView ivXr;

    public final LinearLayout rlXr;

    public final ConstraintLayout rlXr1;

    public final TextView tv9;

    public final TextView tvNewFirst;

    /**
     * Parameters follow alphabetical field order. A subclass must pass each view at the matching
     * position, since the three TextViews would be silently swapped otherwise.
     */
    protected HomeFreshLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView iv1, ImageView ivHNew1, RecyclerView ivXr, LinearLayout rlXr,
            ConstraintLayout rlXr1, TextView tv9, TextView tvNewFirst) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv1 = iv1;
        this.ivHNew1 = ivHNew1;
        this.ivXr = ivXr;
        this.rlXr = rlXr;
        this.rlXr1 = rlXr1;
        this.tv9 = tv9;
        this.tvNewFirst = tvNewFirst;
    }

    @NonNull
    public static HomeFreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; when attachToRoot is true, the root is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by resource id and returns the binding created for that layout,
        // typed as this class.
        return ViewDataBinding.<HomeFreshLayoutBinding>inflateInternal(inflater, R.layout.home_fresh_layout, root, attachToRoot, component);
    }

    @NonNull
    public static HomeFreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomeFreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and attachToRoot false, so the root is created detached and without parent
        // layout params.
        return ViewDataBinding.<HomeFreshLayoutBinding>inflateInternal(inflater, R.layout.home_fresh_layout, null, false, component);
    }

    public static HomeFreshLayoutBinding bind(@NonNull View view) {
        // Expects a view inflated from home_fresh_layout; the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFreshLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (HomeFreshLayoutBinding)bind(component, view, R.layout.home_fresh_layout);
    }
}
