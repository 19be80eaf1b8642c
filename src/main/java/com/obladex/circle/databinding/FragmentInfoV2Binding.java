/*
 * Holds typed handles to the five views of fragment_info_v2 (a menu container, the root
 * ConstraintLayout, a tab shadow image, a TabLayout and a ViewPager) and a slot for an
 * InfoV2ViewModel. Static inflate overloads create the layout, and bind overloads wrap a view that
 * already holds it. Overloads without a component add DataBindingUtil's default component and
 * forward to the deprecated variants, which pass R.layout.fragment_info_v2 to ViewDataBinding. The
 * subclass fixes the views at construction, and getViewModel returns whatever the subclass's
 * setViewModel last stored.
 */
package com.obladex.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.circle.R;

public abstract class FragmentInfoV2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout ivMenu;
    /**
     * This is the layout's root view itself, so the subclass takes it from slot 0 of its mapped
     * array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ImageView tabShadow;
    @NonNull
    public final com.obladex.res.widget.tab.TabLayout tb;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vp;
    @Bindable
    protected com.obladex.circle.ui.info.InfoV2ViewModel mViewModel;
    protected FragmentInfoV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout ivMenu
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView tabShadow
        , com.obladex.res.widget.tab.TabLayout tb
        , androidx.viewpager.widget.ViewPager vp
        ) {
        // The base class must be set up before the view fields are assigned, because Java requires
        // super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenu = ivMenu;
        this.rootLayout = rootLayout;
        this.tabShadow = tabShadow;
        this.tb = tb;
        this.vp = vp;
    }
    public abstract void setViewModel(@Nullable com.obladex.circle.ui.info.InfoV2ViewModel viewModel);
    @Nullable
    public com.obladex.circle.ui.info.InfoV2ViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentInfoV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The view is measured against root's layout params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInfoV2Binding>inflateInternal(inflater, R.layout.fragment_info_v2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInfoV2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoV2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Builds a standalone view tree with no parent, for callers that attach it themselves.
        return ViewDataBinding.<FragmentInfoV2Binding>inflateInternal(inflater, R.layout.fragment_info_v2, null, false, component);
    }
    @NonNull
    public static FragmentInfoV2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoV2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only if view came from fragment_info_v2, since the lookup is keyed on
        // that layout id.
        return (FragmentInfoV2Binding)bind(component, view, R.layout.fragment_info_v2);
    }
}
