/*
 * Keeps six TextViews of activity_company in step with six ObservableField<String> values of a
 * CompanyViewModel. setViewModel and invalidateAll set dirty bits and request a rebind.
 * executeBindings then reads the bits and, for each text view whose bit or a shared bit is set,
 * fetches its field, registers it in its slot and copies its value into the view. A later change
 * in a registered field reaches onFieldChange with that slot number, which sets only that field's
 * bit, so the next pass refreshes one view.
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

/**
 * In mDirtyFlags, bits 0x1 through 0x20 are observable slots 0 to 5 (company name, license code,
 * address, company phone, name, phone). Bit 0x40 marks a new view model and 0x80 a full
 * invalidation.
 */
public class ActivityCompanyBindingImpl extends ActivityCompanyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_name and ll_phone take indices 7 and 8 because mapBindings gives 0 to the root and 1
        // to 6 to the tagged TextViews that hold expressions.
        sViewsWithIds.put(R.id.ll_name, 7);
        sViewsWithIds.put(R.id.ll_phone, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves observable slots 0 to 5, the numbers later passed to updateRegistration
        // and received in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x80 alone is enough because every mask in
                // executeBindings includes 0x80, so all six views refresh on the next pass.
                mDirtyFlags = 0x80L;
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
        // Returns false for any id other than BR.viewModel, so the caller knows the variable does
        // not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.company.CompanyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.company.CompanyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings includes 0x40, so replacing the view model rereads all
            // six fields and moves their registrations to the new model's observables.
            mDirtyFlags |= 0x40L;
        }
        // Notifying BR.viewModel tells observers of this binding about the swap, and requestRebind
        // then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to bit 1 << n, so address, registered in slot 2, sets 0x4 when it changes.
        // Returning true tells ViewDataBinding to request a rebind, while an unknown slot returns
        // false.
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
            case 4 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 5 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0xc1 is bit 0x1 (company name) plus 0x40 and 0x80. Trace: after only the address
        // changes, just 0x4 is set, 0x4 & 0xc1 is 0, so this block is skipped and only the 0xc4
        // block runs.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.obladex.user.ui.company.CompanyViewModel viewModel0_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel0_0_0 = null;
            if (viewModel0_0 != null) {
                viewModel0_0_0 = viewModel0_0.getCompanyName();
            }
            // updateRegistration on slot 0 drops the listener on any earlier observable in that
            // slot and listens to the new one. Passing null when there is no view model just
            // clears the slot.
            updateRegistration(0, viewModel0_0_0);
            java.lang.String viewModel0_0_0_1 = null;
            if (viewModel0_0_0 != null) {
                viewModel0_0_0_1 = viewModel0_0_0.get();
            }
            // A null view model or null field leaves the value null, and setText then shows empty
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel0_0_0_1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.obladex.user.ui.company.CompanyViewModel viewModel1_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel1_0_0 = null;
            if (viewModel1_0 != null) {
                viewModel1_0_0 = viewModel1_0.getLicenseCode();
            }
            updateRegistration(1, viewModel1_0_0);
            java.lang.String viewModel1_0_0_1 = null;
            if (viewModel1_0_0 != null) {
                viewModel1_0_0_1 = viewModel1_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel1_0_0_1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            com.obladex.user.ui.company.CompanyViewModel viewModel2_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel2_0_0 = null;
            if (viewModel2_0 != null) {
                viewModel2_0_0 = viewModel2_0.getAddress();
            }
            updateRegistration(2, viewModel2_0_0);
            java.lang.String viewModel2_0_0_1 = null;
            if (viewModel2_0_0 != null) {
                viewModel2_0_0_1 = viewModel2_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel2_0_0_1);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.obladex.user.ui.company.CompanyViewModel viewModel3_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel3_0_0 = null;
            if (viewModel3_0 != null) {
                viewModel3_0_0 = viewModel3_0.getCompanyPhone();
            }
            updateRegistration(3, viewModel3_0_0);
            java.lang.String viewModel3_0_0_1 = null;
            if (viewModel3_0_0 != null) {
                viewModel3_0_0_1 = viewModel3_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel3_0_0_1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            com.obladex.user.ui.company.CompanyViewModel viewModel4_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel4_0_0 = null;
            if (viewModel4_0 != null) {
                viewModel4_0_0 = viewModel4_0.getName();
            }
            updateRegistration(4, viewModel4_0_0);
            java.lang.String viewModel4_0_0_1 = null;
            if (viewModel4_0_0 != null) {
                viewModel4_0_0_1 = viewModel4_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModel4_0_0_1);
        }
        // 0xe0 is 0x20 (phone, slot 5) plus the two shared bits, and this block writes getPhone's
        // value into mboundView6.
        if ((dirtyFlags & 0xe0L) != 0) {
            com.obladex.user.ui.company.CompanyViewModel viewModel5_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel5_0_0 = null;
            if (viewModel5_0 != null) {
                viewModel5_0_0 = viewModel5_0.getPhone();
            }
            updateRegistration(5, viewModel5_0_0);
            java.lang.String viewModel5_0_0_1 = null;
            if (viewModel5_0_0 != null) {
                viewModel5_0_0_1 = viewModel5_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModel5_0_0_1);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
