/*
 * Drives four views from AfterSelectProductViewModel. The showProduct flag controls whether
 * llProduct is shown, and the prices, remark and confirm string fields set the text of tvHPrice,
 * mboundView3 and btConfirm. Each observable is registered as its own local field, so a change to
 * it sets one dirty bit, and executeBindings then updates only the view whose mask includes that
 * bit. Replacing the model or invalidating the binding refreshes all four views.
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

public class ActivityAfterSelectProductBindingImpl extends ActivityAfterSelectProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 12 hold views known only by id; slots 1 to 4 are the tagged views bound
        // below, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.rl_1, 6);
        sViewsWithIds.put(R.id.tv_reason, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.tv_h_zp, 9);
        sViewsWithIds.put(R.id.tv_edit, 10);
        sViewsWithIds.put(R.id.tv_up, 11);
        sViewsWithIds.put(R.id.rv_up, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityAfterSelectProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAfterSelectProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4, one per observable: showProduct is 0, prices 1, remark 2 and
        // confirm 3.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llProduct.setTag(null);
        this.tvHPrice.setTag(null);
        // mboundView3 shows remark but has no public field, so it is stored privately here.
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.btConfirm.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x20 so the first pass fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask, so a full invalidation refreshes every view.
                mDirtyFlags = 0x20L;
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
            setViewModel((com.obladex.user.ui.after.AfterSelectProductViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.after.AfterSelectProductViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is the model bit and is also in every mask, so every getter is read again from
            // the new model and every observable is registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the four local field ids to bits 0x1 to 0x8; an unknown id returns false and causes
        // no rebind.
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
            case 3 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // 0x31 is invalidate 0x20, model 0x10 and showProduct 0x1. For example, a remark change
        // sets 0x4; since 0x4 & 0x31 is 0, this block is skipped and only the 0x34 block runs.
        if ((dirtyFlags & 0x31L) != 0) {
            com.obladex.user.ui.after.AfterSelectProductViewModel viewModel0_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel0_0_0 = null;
            if (viewModel0_0 != null) {
                viewModel0_0_0 = viewModel0_0.getShowProduct();
            }
            updateRegistration(0, viewModel0_0_0);
            boolean viewModel0_0_0_1 = false;
            if (viewModel0_0_0 != null) {
                viewModel0_0_0_1 = viewModel0_0_0.get();
            }
            // With no model or no field the boolean stays false, so llProduct is GONE, taken out
            // of the layout rather than only hidden.
            this.llProduct.setVisibility((viewModel0_0_0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x32 is the prices bit 0x2 plus the model and invalidate bits.
        if ((dirtyFlags & 0x32L) != 0) {
            com.obladex.user.ui.after.AfterSelectProductViewModel viewModel1_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel1_0_0 = null;
            if (viewModel1_0 != null) {
                viewModel1_0_0 = viewModel1_0.getPrices();
            }
            // Registering id 1 again moves the listener to the new prices field when the model has
            // been replaced.
            updateRegistration(1, viewModel1_0_0);
            java.lang.String viewModel1_0_0_1 = null;
            if (viewModel1_0_0 != null) {
                viewModel1_0_0_1 = viewModel1_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHPrice, viewModel1_0_0_1);
        }
        // 0x34 is the remark bit 0x4 plus the model and invalidate bits; the text goes to
        // mboundView3.
        if ((dirtyFlags & 0x34L) != 0) {
            com.obladex.user.ui.after.AfterSelectProductViewModel viewModel2_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel2_0_0 = null;
            if (viewModel2_0 != null) {
                viewModel2_0_0 = viewModel2_0.getRemark();
            }
            updateRegistration(2, viewModel2_0_0);
            java.lang.String viewModel2_0_0_1 = null;
            if (viewModel2_0_0 != null) {
                viewModel2_0_0_1 = viewModel2_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel2_0_0_1);
        }
        // 0x38 is the confirm bit 0x8; the button label comes from the confirm field, and with no
        // model the label is set to null.
        if ((dirtyFlags & 0x38L) != 0) {
            com.obladex.user.ui.after.AfterSelectProductViewModel viewModel3_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel3_0_0 = null;
            if (viewModel3_0 != null) {
                viewModel3_0_0 = viewModel3_0.getConfirm();
            }
            updateRegistration(3, viewModel3_0_0);
            java.lang.String viewModel3_0_0_1 = null;
            if (viewModel3_0_0 != null) {
                viewModel3_0_0_1 = viewModel3_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btConfirm, viewModel3_0_0_1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
