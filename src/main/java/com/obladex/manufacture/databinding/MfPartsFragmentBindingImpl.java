/*
 * Locates the CoordinatorLayout root and the two id-mapped views of the parts list layout, and
 * passes the latter two to the parent. A dirty-flag word records only whether a rebind is pending.
 * With no variables and no observed fields, executeBindings just clears that word.
 */
package com.obladex.manufacture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.manufacture.R;

public class MfPartsFragmentBindingImpl extends MfPartsFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root, found by its binding tag. refresh and recycler take slots 1 and 2.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }

    private final CoordinatorLayout boundView0;

    private long mDirtyFlags = -1;

    public MfPartsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root plus the two id-mapped views. Below, bindings[2] becomes
        // recycler and bindings[1] becomes refresh.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MfPartsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.boundView0 = (CoordinatorLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets a nonzero bit, so hasPendingBindings stays true until the scheduled
                // pass runs executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This reports true for every variable id yet stores nothing, because this binding holds
        // no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 local fields), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
