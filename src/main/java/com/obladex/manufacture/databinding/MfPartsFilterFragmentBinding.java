/*
 * Holds typed references to the views of the mf_parts_filter_fragment layout: seven public final
 * view fields set once by the constructor, and a bindable PartsFilterViewModel slot. Each static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the same layout id. The short overloads supply the default DataBindingComponent and delegate to
 * the deprecated ones. The concrete subclass builds the instance and fills the fields.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.parts.PartsFilterViewModel;
import com.obladex.res.widget.CustomerErrorView;
import com.obladex.res.widget.side.SideBar;

public abstract class MfPartsFilterFragmentBinding extends ViewDataBinding {
    public final TextView confirmButton;

    public final CustomerErrorView emptyView;

    public final TextView filterTitle;

    public final ImageView ivBack1;

    public final RecyclerView recycler;

    public final TextView resetBtn;

    public final SideBar sb;

    @Bindable
    protected PartsFilterViewModel mViewModel;

    /**
     * Views arrive already resolved and cast by the subclass, and the fields are final, so they
     * stay fixed for the binding's life. _localFieldCount tells ViewDataBinding how many
     * observable fields to track; the implementation passes 0.
     */
    protected MfPartsFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView confirmButton, CustomerErrorView emptyView, TextView filterTitle, ImageView ivBack1,
            RecyclerView recycler, TextView resetBtn, SideBar sb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.emptyView = emptyView;
        this.filterTitle = filterTitle;
        this.ivBack1 = ivBack1;
        this.recycler = recycler;
        this.resetBtn = resetBtn;
        this.sb = sb;
    }

    public PartsFilterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This is abstract so the implementation decides what storing a view model does. getViewModel
     * returns whatever was last passed, which is null until set.
     */
    public abstract void setViewModel(PartsFilterViewModel parts);

    public static MfPartsFilterFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MfPartsFilterFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        // With attachToRoot false, root only lends its layout params and the caller must add the
        // returned tree itself. With true, the tree is also added to root.
        return ViewDataBinding.<MfPartsFilterFragmentBinding>inflateInternal(inflater, R.layout.mf_parts_filter_fragment, root, attachToRoot, component);
    }

    public static MfPartsFilterFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MfPartsFilterFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<MfPartsFilterFragmentBinding>inflateInternal(inflater, R.layout.mf_parts_filter_fragment, null, false, component);
    }

    public static MfPartsFilterFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MfPartsFilterFragmentBinding bind(View view, Object component) {
        // The view should be the root of an inflated mf_parts_filter_fragment tree, so that the
        // lookup by this layout id yields this binding type.
        return (MfPartsFilterFragmentBinding)bind(component, view, R.layout.mf_parts_filter_fragment);
    }
}
