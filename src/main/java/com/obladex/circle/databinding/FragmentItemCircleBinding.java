/*
 * Holds typed handles to the refresh and recycler views of fragment_item_circle and a slot for a
 * CircleViewModel. It offers static factories to inflate that layout or to wrap a view already
 * inflated from it. Every overload without a component argument supplies DataBindingUtil's default
 * component and delegates to the deprecated overload, and that overload passes
 * R.layout.fragment_item_circle to ViewDataBinding. The views are assigned once in the
 * constructor, and the view model is written by subclasses and read through getViewModel.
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

public abstract class FragmentItemCircleBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recycler;
    /**
     * Wraps recycler in the layout's hierarchy; the subclass maps it to slot 1 and recycler to
     * slot 2.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;
    @Bindable
    protected com.obladex.circle.ui.circle.CircleViewModel mViewModel;
    /**
     * The subclass supplies both views already cast from its mapped array, together with a local
     * field count for the base class.
     */
    protected FragmentItemCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refresh
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
    }
    /**
     * Whether setting the model triggers a rebind is left to the subclass.
     */
    public abstract void setViewModel(@Nullable com.obladex.circle.ui.circle.CircleViewModel viewModel);
    @Nullable
    public com.obladex.circle.ui.circle.CircleViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentItemCircleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need no binding component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemCircleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentItemCircleBinding>inflateInternal(inflater, R.layout.fragment_item_circle, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentItemCircleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemCircleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the caller owns the placement of the view.
        return ViewDataBinding.<FragmentItemCircleBinding>inflateInternal(inflater, R.layout.fragment_item_circle, null, false, component);
    }
    @NonNull
    public static FragmentItemCircleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentItemCircleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on view having been inflated from fragment_item_circle, since the base
        // lookup is keyed by that layout id.
        return (FragmentItemCircleBinding)bind(component, view, R.layout.fragment_item_circle);
    }
}
