/*
 * Concrete binding for the product selection layout that keeps a CheckBox and two TextViews in
 * step with three observables on the view model. Each observable has a slot (0 countChecked, 1
 * count, 2 prices) and a dirty bit of the same index. Bit 0x8 marks a new view model and 0x10
 * marks invalidateAll. onFieldChange and setViewModel only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, reruns only the blocks whose
 * mask they touch, and re-registers each observable as it goes.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;

public class ActivitySelectProductBindingImpl extends ActivitySelectProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        // Views that have ids but no expressions go by id into slots 4 to 6. Slots 1 to 3 hold the
        // bound views, found by tag, and slot 0 is the root. That gives the 7 slots requested from
        // mapBindings.
        sViewsWithIds.put(R.id.bt_confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivitySelectProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySelectProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.cbCount.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the bit above the four used by fields and the view model. Every block
                // mask includes it, so a full invalidation reruns all three blocks.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.obladex.user.ui.claim.SelectProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.claim.SelectProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Setting 0x8 reruns all three blocks, since each one reads its observable from the
            // new model and must move its registration to it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot index picks the bit: slot n sets 1 << n. fieldId is ignored, so any change
        // reported by the observable marks its whole block dirty.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x19 is 0x10, 0x8 and 0x1. For example, when prices changes, onFieldChange(2) sets 0x4.
        // Both 0x4 & 0x19 and 0x4 & 0x1a are 0, so only the third block runs.
        if ((dirtyFlags & 0x19L) != 0) {
            com.obladex.user.ui.claim.SelectProductViewModel viewModel0_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel0_0_0 = null;
            if (viewModel0_0 != null) {
                viewModel0_0_0 = viewModel0_0.getCountChecked();
            }
            // Registering a null observable drops the listener held in slot 0. With no view model
            // the CheckBox is set unchecked and nothing is observed.
            updateRegistration(0, viewModel0_0_0);
            boolean viewModel0_0_0_1 = false;
            if (viewModel0_0_0 != null) {
                viewModel0_0_0_1 = viewModel0_0_0.get();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCount, viewModel0_0_0_1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            com.obladex.user.ui.claim.SelectProductViewModel viewModel1_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel1_0_0 = null;
            if (viewModel1_0 != null) {
                viewModel1_0_0 = viewModel1_0.getCount();
            }
            updateRegistration(1, viewModel1_0_0);
            java.lang.String viewModel1_0_0_1 = null;
            if (viewModel1_0_0 != null) {
                viewModel1_0_0_1 = viewModel1_0_0.get();
            }
            // With no model or no count field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel1_0_0_1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.obladex.user.ui.claim.SelectProductViewModel viewModel2_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel2_0_0 = null;
            if (viewModel2_0 != null) {
                viewModel2_0_0 = viewModel2_0.getPrices();
            }
            updateRegistration(2, viewModel2_0_0);
            java.lang.String viewModel2_0_0_1 = null;
            if (viewModel2_0_0 != null) {
                viewModel2_0_0_1 = viewModel2_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel2_0_0_1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
