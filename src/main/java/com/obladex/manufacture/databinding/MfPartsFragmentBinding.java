/*
 * Holds typed references to the mf_parts_fragment layout's RecyclerView and SmartRefreshLayout; it
 * has no view-model variable. Every static inflate and bind overload resolves to a ViewDataBinding
 * helper keyed by this layout id. The non-deprecated overloads fill in the default
 * DataBindingComponent and delegate to the deprecated ones.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.manufacture.R;

public abstract class MfPartsFragmentBinding extends ViewDataBinding {
    public final RecyclerView recycler;

    public final SmartRefreshLayout refresh;

    /**
     * Both views are supplied already cast by the implementation. The fields are final, so they
     * stay fixed for the binding's life.
     */
    protected MfPartsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recycler, SmartRefreshLayout refresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refresh = refresh;
    }

    public static MfPartsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MfPartsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // attachToRoot true adds the inflated tree to root; false only borrows root's layout
        // params.
        return ViewDataBinding.<MfPartsFragmentBinding>inflateInternal(inflater, R.layout.mf_parts_fragment, root, attachToRoot, component);
    }

    public static MfPartsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MfPartsFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // This inflates with no parent and attaches nothing, so the caller must add the returned
        // root view itself.
        return ViewDataBinding.<MfPartsFragmentBinding>inflateInternal(inflater, R.layout.mf_parts_fragment, null, false, component);
    }

    public static MfPartsFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MfPartsFragmentBinding bind(View view, Object component) {
        // The view should be the root of an mf_parts_fragment tree; the returned binding is the
        // one mapped for that layout id.
        return (MfPartsFragmentBinding)bind(component, view, R.layout.mf_parts_fragment);
    }
}
