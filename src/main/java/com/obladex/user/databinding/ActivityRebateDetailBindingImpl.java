/*
 * Keeps the rebate-detail views in step with six observables read from RebateDetailAViewModel.
 * Observer callbacks and setViewModel only OR bits into mDirtyFlags under the lock.
 * executeBindings, run later by the base class, snapshots and clears those bits. It then re-reads
 * each observable whose own bit, the model bit or the full-invalidate bit is set, re-registers a
 * listener on it, and pushes the values into the text views and the visibility adapter. Bits 0 to
 * 5 stand for the six observables in local-field order, 0x40 for the model itself and 0x80 for
 * invalidateAll.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;

public class ActivityRebateDetailBindingImpl extends ActivityRebateDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without expressions are listed by id. Slots 0 to 7 hold the root and the
        // seven views whose tags the constructor clears.
        sViewsWithIds.put(R.id.iv_fl_1, 8);
        sViewsWithIds.put(R.id.iv_fl_2, 9);
        sViewsWithIds.put(R.id.tv_count_2, 10);
        sViewsWithIds.put(R.id.tb, 11);
        sViewsWithIds.put(R.id.vp, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRebateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13-slot array runs from index 0 for the root LinearLayout to 12 for the ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRebateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six updateRegistration slots used in executeBindings. The
        // casts map slots to fields, for example tvTime from slot 1 and tvCount1 from slot 6.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.obladex.res.widget.tab.TabLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each view whose tag is cleared here is one that executeBindings later writes to.
        this.tvCount1.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPrice1.setTag(null);
        this.tvPrice2.setTag(null);
        this.tvTime.setTag(null);
        this.tvUse.setTag(null);
        this.tvUsed.setTag(null);
        setRootTag(root);
        // Sets bit 0x80, so the first pass reads every observable even with no model set, leaving
        // all text null and isUse false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so older bits are dropped; 0x80 is in every mask, so
                // all six read blocks run anyway.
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
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.rebate.RebateDetailAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.rebate.RebateDetailAViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask, so a new model re-reads all six fields and moves each
            // listener from the old model's observables to the new ones.
            mDirtyFlags |= 0x40L;
        }
        // Reports the change to property-change listeners on this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is usedAmount, 1 is time, 2 is
        // price, 3 is usedStr, 4 is isUse and 5 is useAmount. An unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsedAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUsedStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsUse((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelUseAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsedAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelUsedAmount, int fieldId) {
        // ObservableField.set notifies with BR._all, so that is the only id handled. Returning
        // true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsedStr(androidx.databinding.ObservableField<java.lang.String> ViewModelUsedStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUse(androidx.databinding.ObservableBoolean ViewModelIsUse, int fieldId) {
        // Same pattern as the string fields, but bit 0x10 feeds only the two visibility calls.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelUseAmount, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh
            // bits and triggers a later rebind, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsedAmount = null;
        // Read once into a local, so every block below uses the same model during this pass.
        com.obladex.user.ui.rebate.RebateDetailAViewModel viewModel = mViewModel;
        java.lang.String viewModelTime = null;
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelUsedStr = null;
        boolean viewModelIsUseGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsedAmount1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice1 = null;
        java.lang.String viewModelUseAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsedStr1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUseAmount = null;
        androidx.databinding.ObservableBoolean viewModelIsUse = null;
        boolean viewModelIsUseGetNot = false;

        // 0xc1 is 0x80, 0x40 and 0x1. A change to usedAmount alone makes dirtyFlags 0x1, and 0x1 &
        // 0xc1 is nonzero, so this block runs. Meanwhile 0x1 & 0xc2 is zero, so the time block is
        // skipped.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.usedAmount
                    viewModelUsedAmount1 = viewModel.getUsedAmount();
                }
                // Runs even when the field is null, so a null model or a null usedAmount drops the
                // listener left on the previous observable. A non-null field gets a listener under
                // slot 0.
                updateRegistration(0, viewModelUsedAmount1);


                // A null model or a null field leaves the value null, so tvPrice2 is given null
                // text.
                if (viewModelUsedAmount1 != null) {
                    // read viewModel.usedAmount.get()
                    viewModelUsedAmount = viewModelUsedAmount1.get();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime1 = viewModel.getTime();
                }
                updateRegistration(1, viewModelTime1);


                if (viewModelTime1 != null) {
                    // read viewModel.time.get()
                    viewModelTime = viewModelTime1.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {


                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice1 = viewModel.getPrice();
                }
                updateRegistration(2, viewModelPrice1);


                if (viewModelPrice1 != null) {
                    // read viewModel.price.get()
                    viewModelPrice = viewModelPrice1.get();
                }
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.usedStr
                    viewModelUsedStr1 = viewModel.getUsedStr();
                }
                updateRegistration(3, viewModelUsedStr1);


                if (viewModelUsedStr1 != null) {
                    // read viewModel.usedStr.get()
                    viewModelUsedStr = viewModelUsedStr1.get();
                }
        }
        // 0xd0 covers the isUse bit plus the model bit and the full-invalidate bit.
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isUse
                    viewModelIsUse = viewModel.isUse();
                }
                updateRegistration(4, viewModelIsUse);


                if (viewModelIsUse != null) {
                    // read viewModel.isUse.get()
                    viewModelIsUseGet = viewModelIsUse.get();
                }


                // read !viewModel.isUse.get()
                viewModelIsUseGetNot = !viewModelIsUseGet;
        }
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.useAmount
                    viewModelUseAmount = viewModel.getUseAmount();
                }
                updateRegistration(5, viewModelUseAmount);


                if (viewModelUseAmount != null) {
                    // read viewModel.useAmount.get()
                    viewModelUseAmountGet = viewModelUseAmount.get();
                }
        }
        // Each write mask repeats its read mask, so a view is only touched when the value it shows
        // was just re-read.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount1, viewModelUsedStr);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPrice);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // This text comes from useAmount, while tvPrice2 below shows usedAmount.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice1, viewModelUseAmountGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, viewModelUsedAmount);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTime);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvUse, viewModelIsUseGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvUsed, viewModelIsUseGetNot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.usedAmount
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.price
        flag 3 (0x8L): viewModel.usedStr
        flag 4 (0x10L): viewModel.isUse
        flag 5 (0x20L): viewModel.useAmount
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
