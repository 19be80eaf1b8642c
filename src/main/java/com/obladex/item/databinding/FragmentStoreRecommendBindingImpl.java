/*
 * Concrete binding for the recommend layout. mapBindings fills a three-slot array with the root
 * LinearLayout at 0, the refresh layout at 1 and the recycler at 2, and the constructor passes the
 * typed views up. setViewModel and setVariable only store the view model. executeBindings clears
 * mDirtyFlags and writes no view, so hasPendingBindings turns false only after that pass has run.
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
import com.obladex.item.ui.store.RecommendFragmentViewModel;

public class FragmentStoreRecommendBindingImpl extends FragmentStoreRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids start at 1 because slot 0 holds the root. The highest index, 2, sets the array size
        // of 3.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits are set so that a rebind is pending from the start, before invalidateAll narrows
     * the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStoreRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, so onFieldChange never needs to mark anything
        // dirty.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag value keeps hasPendingBindings true until executeBindings
                // resets it.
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
        // Returns false for unknown variable ids. A value for viewModel that is not a
        // RecommendFragmentViewModel throws on the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RecommendFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecommendFragmentViewModel ViewModel) {
        // Stores the reference only. Neither the dirty flags nor a rebind request are touched.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Held under the instance lock, the same as every other write of mDirtyFlags in this
            // class.
            mDirtyFlags = 0;
        }
    }
}
