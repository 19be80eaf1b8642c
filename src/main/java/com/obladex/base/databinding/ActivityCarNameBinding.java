/*
 * Keeps final references to ten views of activity_car_name and a bindable CarNameViewModel slot
 * that a concrete subclass fills through setViewModel. The static inflate and bind factories pass
 * the default binding component on to deprecated overloads. Those hand the layout id to
 * ViewDataBinding, whose inflateInternal or bind builds the concrete binding, and the result is
 * cast back to this type. Every view field is set once in the constructor, so one binding instance
 * stays tied to one inflated view tree.
 */
package com.obladex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.R;

/**
 * Holds the view references of activity_car_name and the CarNameViewModel whose brand and series
 * names the layout shows.
 */
public abstract class ActivityCarNameBinding extends ViewDataBinding {

    // bindings
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout llTin;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.TextView tvBrandName;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvLetter;
    @NonNull
    public final android.widget.TextView tvSeriesName;
    @NonNull
    public final com.obladex.res.widget.MarqueeTextView tvTitle;
    // variables
    @Bindable
    protected com.obladex.base.ui.viewmodel.CarNameViewModel mViewModel;

    /**
     * Subclasses pass views already resolved from the inflated tree, in this exact parameter
     * order. Swapping two arguments of the same type, such as any of the four TextViews or the two
     * LinearLayouts, would still compile but would attach the wrong views to the fields.
     */
    protected ActivityCarNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout ll1
        , android.widget.LinearLayout llTin
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView tvBrandName
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvLetter
        , android.widget.TextView tvSeriesName
        , com.obladex.res.widget.MarqueeTextView tvTitle
    ) {
        // _localFieldCount sizes the base class's table of observed fields, so it must match the
        // number of local field ids the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ll1 = ll1;
        this.llTin = llTin;
        this.recycler = recycler;
        this.toolBar = toolBar;
        this.tvBrandName = tvBrandName;
        this.tvConfirm = tvConfirm;
        this.tvLetter = tvLetter;
        this.tvSeriesName = tvSeriesName;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass decides whether assigning a view model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable com.obladex.base.ui.viewmodel.CarNameViewModel ViewModel);


    /**
     * Returns null until setViewModel has stored a value, and again after null is passed to it.
     */
    @Nullable
    public com.obladex.base.ui.viewmodel.CarNameViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. The Object-component overloads are deprecated.
     */
    @NonNull
    public static ActivityCarNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to root. With false, root is used only
        // to resolve layout params.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCarNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because R.layout.activity_car_name maps to this binding type.
        return (ActivityCarNameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_name, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarNameBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the returned root is unattached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCarNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent, so the root's layout params are not resolved against one and the
        // view is left unattached.
        return (ActivityCarNameBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_car_name, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityCarNameBinding bind(@NonNull View view) {
        // Unlike inflate, this builds no new views. It wraps an existing tree, so the fields refer
        // to views already on screen.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCarNameBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an already inflated activity_car_name layout.
        return (ActivityCarNameBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_car_name);
    }
}
