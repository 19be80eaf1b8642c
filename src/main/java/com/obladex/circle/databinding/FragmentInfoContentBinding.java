/*
 * Holds typed handles to the refresh and recycler views of fragment_info_content, plus a
 * view-model slot, and offers static factories that inflate that layout or wrap a view already
 * inflated from it. Each factory without a component argument adds DataBindingUtil's default
 * component and forwards to the matching deprecated overload. That overload hands the layout id to
 * ViewDataBinding, which builds the concrete binding for it. The views are fixed at construction,
 * while subclasses store the view model through setViewModel and getViewModel reads it back.
 */
package com.obladex.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.circle.R;

public abstract class FragmentInfoContentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @Bindable
    protected com.obladex.circle.ui.info.InfoContentViewModel mViewModel;
    /**
     * _localFieldCount tells the base class how many observable fields it tracks. The two views
     * arrive already cast by the subclass from its mapped array.
     */
    protected FragmentInfoContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
    }
    /**
     * Subclasses decide whether storing a new model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable com.obladex.circle.ui.info.InfoContentViewModel viewModel);
    @Nullable
    public com.obladex.circle.ui.info.InfoContentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentInfoContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passing root with attachToRoot false lets the inflater take layout params from root
        // without adding the view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentInfoContentBinding>inflateInternal(inflater, R.layout.fragment_info_content, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInfoContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attach, so the returned view is detached and gets no layout params
        // from a container.
        return ViewDataBinding.<FragmentInfoContentBinding>inflateInternal(inflater, R.layout.fragment_info_content, null, false, component);
    }
    @NonNull
    public static FragmentInfoContentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInfoContentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view was inflated from fragment_info_content, because the base lookup
        // picks the binding class by that layout id.
        return (FragmentInfoContentBinding)bind(component, view, R.layout.fragment_info_content);
    }
}
