/*
 * Binds a StructureStep3InfoInquiryViewModel to its screen by copying five observable values
 * (price, countInquiry, name, picSequence and perUseNum) into five text views. Changes are
 * recorded as bits in mDirtyFlags. setViewModel, invalidateAll and the per-observable change
 * handlers set bits and ask for a rebind. executeBindings later takes and clears the mask,
 * re-reads just the observables whose bits are set, re-registers listeners on them and writes the
 * strings into the views. Each observable keeps one local field id from 0 to 4, which ties
 * together its updateRegistration call, its onFieldChange case and its flag bit.
 */
package com.obladex.epc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.epc.BR;
import com.obladex.epc.R;

public class ActivityStructureStep3InfoInquiryBindingImpl extends ActivityStructureStep3InfoInquiryBinding  {

    /**
     * No layouts are included, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array. Slots 6 to 14 are found by id,
        // while slot 0 is the root and slots 1 to 5 are the views whose text is bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.iv_market, 8);
        sViewsWithIds.put(R.id.tv_h_num, 9);
        sViewsWithIds.put(R.id.tv_h_price, 10);
        sViewsWithIds.put(R.id.tv_h_count, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.ll_inquiry, 13);
        sViewsWithIds.put(R.id.bt_inquiry, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Text view for countInquiry, held by this class instead of the superclass.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityStructureStep3InfoInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root, five bound text views (1 to 5) and nine views found by
        // id (6 to 14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityStructureStep3InfoInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields, matching ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Bound views have their tags cleared once mapped, and setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCount.setTag(null);
        this.tvNum.setTag(null);
        this.tvPrice.setTag(null);
        this.tvToolbarTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass. If no view model is set by then, every text is set to null,
        // except the count view, which shows "0" because the count defaults to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x40 is part of every mask in
                // executeBindings; for example, 0x40 & 0x61 is non-zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning a change has been recorded but
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is recognised. Any other id returns false and changes
        // nothing, and a value of the wrong type fails in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.epc.ui.structure.inquiry.StructureStep3InfoInquiryViewModel) variable);
        } 
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.epc.ui.structure.inquiry.StructureStep3InfoInquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of all five field masks (0x61, 0x62, 0x64, 0x68, 0x70), so a new
            // view model makes every observable be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 price, 1 countInquiry, 2 name, 3
        // picSequence, 4 perUseNum. True means a bit was set and a rebind will follow; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountInquiry((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPicSequence((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPerUseNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; notifications for any other
        // property id are ignored. The four handlers below follow the same rule with bits 0x2,
        // 0x4, 0x8 and 0x10.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountInquiry(androidx.databinding.ObservableInt ViewModelCountInquiry, int fieldId) {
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
    private boolean onChangeViewModelPicSequence(androidx.databinding.ObservableField<java.lang.String> ViewModelPicSequence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPerUseNum(androidx.databinding.ObservableField<java.lang.String> ViewModelPerUseNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        // Read once, so every branch of this pass uses the same view model.
        com.obladex.epc.ui.structure.inquiry.StructureStep3InfoInquiryViewModel viewModel = mViewModel;
        // These defaults stay in place when the view model or an observable is null: null strings
        // and a count of 0.
        int viewModelCountInquiryGet = 0;
        androidx.databinding.ObservableInt viewModelCountInquiry = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelPicSequenceGet = null;
        java.lang.String stringValueOfViewModelCountInquiryGet = null;
        java.lang.String viewModelPerUseNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPicSequence = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPerUseNum = null;

        // 0x7f covers all seven bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Mask 0x64 is the name bit 0x4 plus viewModel 0x20 plus full refresh 0x40. The
                // other blocks use the same scheme with their own bits 0x2, 0x8, 0x1 and 0x10.
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.name
                            viewModelName = viewModel.getName();
                        }
                        // Re-registering slot 2 moves the listener to the current observable, or
                        // drops it when the observable is null, so later sets reach
                        // onChangeViewModelName.
                        updateRegistration(2, viewModelName);
                        if (viewModelName != null) {
                            // read viewModel.name.get()
                            viewModelNameGet = viewModelName.get();
                        }
                }
                // With a null view model or observable, the count stays 0 and String.valueOf turns
                // it into "0".
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.countInquiry
                            viewModelCountInquiry = viewModel.getCountInquiry();
                        }
                        updateRegistration(1, viewModelCountInquiry);
                        if (viewModelCountInquiry != null) {
                            // read viewModel.countInquiry.get()
                            viewModelCountInquiryGet = viewModelCountInquiry.get();
                        }


                        // read String.valueOf(viewModel.countInquiry.get())
                        stringValueOfViewModelCountInquiryGet = java.lang.String.valueOf(viewModelCountInquiryGet);
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.picSequence
                            viewModelPicSequence = viewModel.getPicSequence();
                        }
                        updateRegistration(3, viewModelPicSequence);
                        if (viewModelPicSequence != null) {
                            // read viewModel.picSequence.get()
                            viewModelPicSequenceGet = viewModelPicSequence.get();
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.price
                            viewModelPrice = viewModel.getPrice();
                        }
                        updateRegistration(0, viewModelPrice);
                        if (viewModelPrice != null) {
                            // read viewModel.price.get()
                            viewModelPriceGet = viewModelPrice.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.perUseNum
                            viewModelPerUseNum = viewModel.getPerUseNum();
                        }
                        updateRegistration(4, viewModelPerUseNum);
                        if (viewModelPerUseNum != null) {
                            // read viewModel.perUseNum.get()
                            viewModelPerUseNumGet = viewModelPerUseNum.get();
                        }
                }
        }
        // Views are written under the same masks used for reading. A price-only change (0x1)
        // matches just 0x61, so only tvPrice is rewritten; for example, 0x1 & 0x62 is 0.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringValueOfViewModelCountInquiryGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelPerUseNumGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelPicSequenceGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, viewModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.price
        flag 1 (0x2L): viewModel.countInquiry
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.picSequence
        flag 4 (0x10L): viewModel.perUseNum
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
