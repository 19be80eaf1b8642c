/*
 * Concrete binding for the promotion layout. The constructor maps the tree into a three-slot
 * array: the root LinearLayout at index 0, the refresh layout at 1 and the recycler at 2. It then
 * passes the typed views up to the parent. The view model is stored by setViewModel or
 * setVariable, but executeBindings writes no view and only clears the dirty flags. The flags are
 * read and written under the instance lock, and hasPendingBindings stays true until that clearing
 * pass runs.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.item.BR;
import com.obladex.item.R;
import com.obladex.item.ui.store.PromotionFragmentViewModel;

public class FragmentStorePromotionBindingImpl extends FragmentStorePromotionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is reserved for the root. The largest index here, 2, is why mapBindings is given
        // a size of 3.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so a pending rebind is reported even before invalidateAll sets
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentStorePromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStorePromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observables are registered, which is consistent with onFieldChange
        // returning false for every slot.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting any bit marks a pending pass. requestRebind then schedules
                // executeBindings, which zeroes the flags again.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Other ids leave the binding untouched and return false.
        if (BR.viewModel == variableId) {
            setViewModel((PromotionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PromotionFragmentViewModel ViewModel) {
        // Assigns the field without touching mDirtyFlags or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this from racing with invalidateAll on another thread.
            mDirtyFlags = 0;
        }
    }
}
