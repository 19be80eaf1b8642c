/*
 * Drives the visibility of llContentError and the unnamed LinearLayout mboundView2 with opposite
 * values of one ObservableBoolean, showContentError, from a StoreCenterListViewModel.
 * setViewModel, invalidateAll and a change to that field each set a bit in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears the bits, re-registers the listener, reads the
 * value, and pushes the value and its negation to the two views.
 */
package com.obladex.seller.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.BR;
import com.obladex.seller.user.R;

public class FragmentStoreCenterListBindingImpl extends FragmentStoreCenterListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are views found by id. Slots 0 to 2 carry binding tags that the
        // constructor clears, and mapBindings is given 5 slots in total.
        sViewsWithIds.put(R.id.tv_content_error, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentStoreCenterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStoreCenterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 listener slot, matching the single case in onFieldChange. The cast indexes must match
        // the slots mapBindings filled.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.llContentError.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 (0x4) alone. The 0x7 mask in executeBindings still matches it, so the
                // whole pass runs.
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.seller.user.ui.store.StoreCenterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.seller.user.ui.store.StoreCenterListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2): a new or null model makes the next pass reread showContentError.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowContentError((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowContentError(androidx.databinding.ObservableBoolean ViewModelShowContentError, int fieldId) {
        // Only BR._all, sent when the ObservableBoolean is set, marks bit 0x1; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change made during the pass leaves bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowContentError = false;
        com.obladex.seller.user.ui.store.StoreCenterListViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowContentError1 = null;
        boolean viewModelShowContentError1Get = false;

        // Any of the three bits reruns the whole pass, since the single field drives every view
        // update.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.showContentError
                    viewModelShowContentError1 = viewModel.getShowContentError();
                }
                // Points listener slot 0 at the current model's field, or unregisters it when the
                // model or its field is null.
                updateRegistration(0, viewModelShowContentError1);


                if (viewModelShowContentError1 != null) {
                    // read viewModel.showContentError.get()
                    viewModelShowContentError1Get = viewModelShowContentError1.get();
                }
            // Example: with a null model the value stays false, so llContentError gets false and
            // mboundView2 gets true. With showContentError true, the two views get the reverse.
            viewModelShowContentError = !viewModelShowContentError1Get;
        }
        // Same mask as above, so the views are written whenever the value was recomputed.
        if ((dirtyFlags & 0x7L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llContentError, viewModelShowContentError1Get);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelShowContentError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showContentError
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
