/*
 * Holds the id-bearing views of activity_structure_step_2, a search EditText, a RecyclerView and
 * the name TextView tvName1, plus the StructureStep2ViewModel whose observable names the concrete
 * subclass writes into tvName1 and into a second TextView. All factories resolve through
 * ViewDataBinding with this layout id, and the final view fields are set once in the constructor.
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
import com.obladex.epc.ui.structure.StructureStep2ViewModel;

public abstract class ActivityStructureStep2Binding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etSearch;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * Written by the subclass from the model's name field whenever that field or the model
     * changes.
     */
    @NonNull
    public final android.widget.TextView tvName1;

    @Bindable
    protected StructureStep2ViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass watches, which is 2 for this
     * layout.
     */
    protected ActivityStructureStep2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, androidx.recyclerview.widget.RecyclerView recycler, android.widget.TextView tvName1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.recycler = recycler;
        this.tvName1 = tvName1;
    }

    /**
     * Must be used instead of assigning mViewModel, since the subclass also flags both texts for
     * rewriting and requests a rebind.
     */
    public abstract void setViewModel(@Nullable StructureStep2ViewModel viewModel);

    @Nullable
    public StructureStep2ViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * not added to it.
     */
    @NonNull
    public static ActivityStructureStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityStructureStep2Binding>inflateInternal(inflater, R.layout.activity_structure_step_2, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the tree is detached.
     */
    @NonNull
    public static ActivityStructureStep2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStructureStep2Binding>inflateInternal(inflater, R.layout.activity_structure_step_2, null, false, component);
    }
    /**
     * The view must have been inflated from activity_structure_step_2, because the result is cast
     * to this type.
     */
    @NonNull
    public static ActivityStructureStep2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStructureStep2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStructureStep2Binding)bind(component, view, R.layout.activity_structure_step_2);
    }
}
