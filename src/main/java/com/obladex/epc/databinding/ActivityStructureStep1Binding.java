/*
 * Holds the id-bearing views of activity_structure_step_1, namely a search EditText, a
 * RecyclerView and a toolbar title, together with the StructureStep1ViewModel bound to them. Every
 * inflate and bind factory resolves through ViewDataBinding with that layout id to the concrete
 * subclass, which sets the final view fields once in its constructor.
 */
package com.obladex.epc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.epc.R;
import com.obladex.epc.ui.structure.StructureStep1ViewModel;

public abstract class ActivityStructureStep1Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    @NonNull
    public final android.widget.TextView tvToolbarTitle;

    @Bindable
    protected StructureStep1ViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will watch, so
     * it can size its listener slots.
     */
    protected ActivityStructureStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recycler = recycler;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Use this instead of assigning mViewModel, because the subclass also marks the binding dirty
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable StructureStep1ViewModel viewModel);

    @Nullable
    public StructureStep1ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only provides layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityStructureStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStructureStep1Binding>inflateInternal(inflater, R.layout.activity_structure_step_1, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned tree is detached.
     */
    @NonNull
    public static ActivityStructureStep1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStructureStep1Binding>inflateInternal(inflater, R.layout.activity_structure_step_1, null, false, component);
    }
    /**
     * The result is cast to this type, so the view must have been inflated from
     * activity_structure_step_1.
     */
    @NonNull
    public static ActivityStructureStep1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStructureStep1Binding)bind(component, view, R.layout.activity_structure_step_1);
    }
}
