/*
 * Builds the binding for R.layout.fragment_contact: mapBindings fills a five-slot array from the
 * inflated tree, the root LinearLayout in slot 0 and the four views with ids in the slots named by
 * sViewsWithIds, and the private constructor casts them into the base class fields. One long of
 * dirty flags, accessed under synchronized(this), records pending work; invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it without changing views. setVariable handles
 * BR.viewModel only, forwarding it to setViewModel, which stores it.
 */
package com.obladex.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.im.BR;
import com.obladex.im.R;

/**
 * Only maps views; the view model is held, but nothing in the layout reads it.
 */
public class FragmentContactBindingImpl extends FragmentContactBinding {

    /**
     * No included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slots for the views with ids; the constructor's casts depend on them, e.g. R.id.letter_text
     * is slot 3, so the TextView, the first view parameter, comes from bindings[3].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycler, 2);
        sViewsWithIds.put(R.id.letter_text, 3);
        sViewsWithIds.put(R.id.sb, 4);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing observable is watched; onFieldChange therefore receives no
        // changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.obladex.res.widget.side.SideBar) bindings[4]
            );
        // Throws on the cast if the root is not a LinearLayout. Its tag is cleared after
        // mapBindings relied on it, and setRootTag then attaches this binding to the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Keeps a flag raised so the first pending-bindings pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only flag 1 (0x2) is set; flag 0, for the view model, never is.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit remains, including the all-ones start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids yield false; a value of a different type throws ClassCastException, while null
        // passes.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.im.ui.contact.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.im.ui.contact.ContactViewModel ViewModel) {
        // No flag is raised and no rebind is scheduled, since executeBindings reads nothing.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every flag so hasPendingBindings reports false; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
