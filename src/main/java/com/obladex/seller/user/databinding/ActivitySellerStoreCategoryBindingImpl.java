/*
 * Binds the store category layout. The constructor collects the layout's views into an array,
 * hands them to the parent's public fields, and tags the root so the binding can be looked up from
 * it. The layout has no binding expressions, so the dirty-flag cycle only records that a pass is
 * pending, and executeBindings clears it. Storing a view model changes no view.
 */
package com.obladex.seller.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.BR;
import com.obladex.seller.user.R;

public class ActivitySellerStoreCategoryBindingImpl extends ActivitySellerStoreCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root
        // LinearLayout, so the ids take slots 1 to 5 and the array needs 6 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.ll_all, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    /**
     * Root LinearLayout taken from slot 0; the only thing done to it is clearing its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySellerStoreCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySellerStoreCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout registers no observables, which is why onFieldChange
        // has nothing to handle. The casts index the slots assigned in the static block.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding ever sets. Any non-zero value makes
                // hasPendingBindings report a pending pass until executeBindings zeroes it.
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
        // Only BR.viewModel is recognised. Any other id returns false, which tells the caller this
        // layout does not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.seller.user.ui.store.StoreCenterCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.seller.user.ui.store.StoreCenterCategoryViewModel Variable) {
        // Only stores the reference: no dirty bit is set, no rebind is requested and no property
        // change is notified, so views are not refreshed.
        this.mViewModel = Variable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered and no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; just clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
