/*
 * Binds a StructureStep3InquiryViewModel to its screen by copying four observable values
 * (countInquiry, name, itemName and itemItemName) into four text views. Changes are recorded as
 * bits in mDirtyFlags. setViewModel, invalidateAll and the change handlers set bits and request a
 * rebind. executeBindings then takes and clears the mask, re-reads the observables whose bits are
 * set, re-registers listeners on them and writes the values into the views. Each observable keeps
 * one local field id from 0 to 3 across updateRegistration, onFieldChange and its flag bit.
 */
package com.obladex.epc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.epc.BR;
import com.obladex.epc.R;

public class ActivityStructureStep3InquiryBindingImpl extends ActivityStructureStep3InquiryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 are the views found by id. Slot 0 is the root, and slots 1 to 4 are the
        // text views whose content is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_market, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.ll_inquiry, 9);
        sViewsWithIds.put(R.id.bt_inquiry, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view showing countInquiry as a string.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityStructureStep3InquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, four bound text views (1 to 4) and six views found by id (5 to 10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityStructureStep3InquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable local fields, matching ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName1.setTag(null);
        this.tvName2.setTag(null);
        this.tvName3.setTag(null);
        setRootTag(root);
        // Forces a first full pass. With no view model set, the three name views get null and the
        // count view shows "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 alone suffices, because every mask in executeBindings contains it; for
                // example, 0x20 & 0x31 is non-zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than viewModel returns false and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.epc.ui.structure.inquiry.StructureStep3InquiryViewModel) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.epc.ui.structure.inquiry.StructureStep3InquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in each field mask (0x31, 0x32, 0x34, 0x38), so a new view model makes
            // all four observables be re-read.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the updateRegistration calls: 0 countInquiry, 1 itemItemName, 2 name, 3
        // itemName. Returning true means a bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCountInquiry((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelItemItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountInquiry(androidx.databinding.ObservableInt ViewModelCountInquiry, int fieldId) {
        // Only a BR._all notification marks the field dirty. The three handlers below do the same
        // with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemItemName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the mask under the lock means changes that arrive mid-pass set new
        // bits and cause another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemNameGet = null;
        java.lang.String stringValueOfViewModelCountInquiryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemItemName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelItemItemNameGet = null;
        androidx.databinding.ObservableInt viewModelCountInquiry = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemName = null;
        int viewModelCountInquiryGet = 0;
        com.obladex.epc.ui.structure.inquiry.StructureStep3InquiryViewModel viewModel = mViewModel;

        // 0x3f covers all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Mask 0x34 is the name bit 0x4 plus viewModel 0x10 plus full refresh 0x20. The
                // other blocks use their own bits 0x8, 0x2 and 0x1 the same way.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        // Moves the slot 2 listener to the current observable, or drops it when
                        // the observable is null.
                        updateRegistration(2, viewModelName);
                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemName
                            viewModelItemName = viewModel.getItemName();
                        }
                        updateRegistration(3, viewModelItemName);
                        if (viewModelItemName != null) {
                            // read viewModel.itemName.get()
                            viewModelItemNameGet = viewModelItemName.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.itemItemName
                            viewModelItemItemName = viewModel.getItemItemName();
                        }
                        updateRegistration(1, viewModelItemItemName);
                        if (viewModelItemItemName != null) {
                            // read viewModel.itemItemName.get()
                            viewModelItemItemNameGet = viewModelItemItemName.get();
                        }
                }
                // A null view model or observable leaves the count at 0, so the view shows "0".
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.countInquiry
                            viewModelCountInquiry = viewModel.getCountInquiry();
                        }
                        updateRegistration(0, viewModelCountInquiry);
                        if (viewModelCountInquiry != null) {
                            // read viewModel.countInquiry.get()
                            viewModelCountInquiryGet = viewModelCountInquiry.get();
                        }


                        // read String.valueOf(viewModel.countInquiry.get())
                        stringValueOfViewModelCountInquiryGet = java.lang.String.valueOf(viewModelCountInquiryGet);
                }
        }
        // The write masks equal the read masks. A change to itemName alone (0x8) matches just
        // 0x38, so only tvName2 is rewritten.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfViewModelCountInquiryGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName1, viewModelNameGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, viewModelItemNameGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName3, viewModelItemItemNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countInquiry
        flag 1 (0x2L): viewModel.itemItemName
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.itemName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
