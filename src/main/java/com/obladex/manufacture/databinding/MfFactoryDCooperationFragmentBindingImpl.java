/*
 * Turns one FactoryDetail object into the text of five TextViews in a ConstraintLayout-rooted
 * layout. setDetailInfo stores the detail, sets dirty bit 0x1 and requests a rebind.
 * executeBindings later takes and clears the dirty bits under the lock, reads each needed getter
 * of the detail once and maps the values to display strings from resources. It then writes all
 * five texts in one block. invalidateAll, which the constructor calls, sets bit 0x4; that bit
 * passes the same 0x5 tests, so the first pass fills every text. setVariable dispatches by BR id,
 * and the view model is only stored.
 */
package com.obladex.manufacture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;

public class MfFactoryDCooperationFragmentBindingImpl extends MfFactoryDCooperationFragmentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These five views are located by id and placed into slots 6 to 10 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mf_text1, 6);
        sViewsWithIds.put(R.id.mf_text2, 7);
        sViewsWithIds.put(R.id.mf_text3, 8);
        sViewsWithIds.put(R.id.mf_text5, 9);
        sViewsWithIds.put(R.id.mf_text6, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MfFactoryDCooperationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an 11-slot array with the root
        // ConstraintLayout in slot 0; the private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MfFactoryDCooperationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags of the bound views to null once they have been located.
        this.manageText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mouthText.setTag(null);
        this.numberText.setTag(null);
        this.qualityText.setTag(null);
        this.workText.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a first full pass even before any detail is set. With detailInfo null, numberText
        // and workText get mf_default_string, qualityText gets mf_without, and manageText and
        // mouthText get null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing can drop a pending 0x1, which does no harm because
                // every 0x5 test in executeBindings passes on 0x4 alone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use; there are no
        // child bindings, so any set bit alone means work is pending.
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
        // Only detailInfo and viewModel are accepted, and any other id returns false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.detailInfo == variableId) {
            setDetailInfo((com.obladex.manufacture.entity.FactoryDetail) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.base.base.NoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailInfo(@Nullable com.obladex.manufacture.entity.FactoryDetail DetailInfo) {
        this.mDetailInfo = DetailInfo;
        synchronized(this) {
            // Bit 0x1 is the one the 0x5 masks in executeBindings test for a new detail.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailInfo);
        // Schedules executeBindings rather than running it here, so several setter calls before
        // the next pass fold into one.
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obladex.base.base.NoViewModel ViewModel) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings never
        // reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // pass sets its bit again and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // detailInfo
        com.obladex.manufacture.entity.FactoryDetail detailInfo = mDetailInfo;
        // detailInfo.getSupportOem()
        java.lang.Integer detailInfoTakeSupportOem = null;
        // detailInfo.haveAmount()
        boolean detailInfoHaveAmount = false;
        // detailInfo.getSupportInvoice()
        java.lang.Integer detailInfoTakeSupportInvoice = null;
        // detailInfo.ratio()
        java.lang.String detailInfoRatio = null;
        // detailInfo.takeProcessingMode()
        java.lang.String detailInfoTakeProcessingMode = null;
        // supportOem == 1
        boolean detailInfoTakeSupportOemInt1 = false;
        // supportInvoice == 1
        boolean detailInfoTakeSupportInvoiceInt1 = false;
        // processing mode with both comma forms shown as the enumeration comma
        java.lang.String detailInfoTakeProcessingModeRePlace = null;
        java.lang.String qualityTextHaveOrWithout = null;

        // 0x5 matches a new detail (0x1) or a full refresh (0x4); the later 0x5 blocks repeat this
        // test.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null detail, every local keeps its default: null Integers, false, and null
            // strings.
            if ((detailInfo) != (null)) {
                detailInfoTakeSupportOem = detailInfo.getSupportOem();
                detailInfoHaveAmount = detailInfo.haveAmount();
                detailInfoTakeSupportInvoice = detailInfo.getSupportInvoice();
                detailInfoRatio = detailInfo.ratio();
                detailInfoTakeProcessingMode = detailInfo.takeProcessingMode();
            }
            // The 0x40 branch bit set here is what later gates building the minimum-order text.
            if (detailInfoHaveAmount) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }

            // safeUnbox turns a null Integer into 0, so a missing flag counts as not 1. For
            // example, supportOem null gives false, and supportOem 1 gives true.
            detailInfoTakeSupportOemInt1 = ViewDataBinding.safeUnbox(detailInfoTakeSupportOem) == 1;
            detailInfoTakeSupportInvoiceInt1 = ViewDataBinding.safeUnbox(detailInfoTakeSupportInvoice) == 1;
            // Together with the second replace below, characters 44 and 65292 both become 12289.
            // For example, a string holding one of each ends with two 12289 characters, and null
            // stays null.
            detailInfoTakeProcessingMode = (detailInfoTakeProcessingMode != null) ? (detailInfoTakeProcessingMode.replace(((char) 44), ((char) 12289))) : (null);

            // Bit 0x200 means supportOem is not 1; it later gates the choice between
            // mf_proofing_no and mf_default_string.
            if (detailInfoTakeSupportOemInt1) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            if (detailInfoTakeSupportInvoiceInt1) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }

            detailInfoTakeProcessingModeRePlace = (detailInfoTakeProcessingMode != null) ? (detailInfoTakeProcessingMode.replace(((char) 65292), ((char) 12289))) : (null);

            // qualityText shows mf_have only when supportInvoice is exactly 1, and mf_without
            // otherwise, including when it is null.
            if (detailInfoTakeSupportInvoiceInt1) {

                    qualityTextHaveOrWithout = qualityText.getResources().getString(R.string.mf_have);
            }
            else {

                    qualityTextHaveOrWithout = qualityText.getResources().getString(R.string.mf_without);
            }
        }

        java.lang.String numberTextDefaultOrProofingNo = null;

        // Reached only when supportOem is not 1; here a null value is told apart from other values
        // such as 0.
        if ((dirtyFlags & 0x200L) != 0) {

            boolean detailInfoTakeSupportOemJavaLangObjectNull = (detailInfoTakeSupportOem) == (null);
            if (detailInfoTakeSupportOemJavaLangObjectNull) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }

            // Example: supportOem 0 gives mf_proofing_no, and null gives mf_default_string. A
            // value of 1 never reaches here and gets mf_proofing below.
            if (detailInfoTakeSupportOemJavaLangObjectNull) {

                    numberTextDefaultOrProofingNo = numberText.getResources().getString(R.string.mf_default_string);
            }
            else {

                    numberTextDefaultOrProofingNo = numberText.getResources().getString(R.string.mf_proofing_no);
            }
        }

        java.lang.String workTextResourcesGetStringRStringMf_moq = null;

        // Built only when haveAmount was true, so startingAmount is read only in that case; it
        // fills the format argument of mf_moq.
        if ((dirtyFlags & 0x40L) != 0) {

                java.lang.String detailInfoStartingAmount = null;
                if ((detailInfo) != (null)) {
                    detailInfoStartingAmount = detailInfo.startingAmount();
                }
                workTextResourcesGetStringRStringMf_moq =
                workText.getResources().getString(R.string.mf_moq, detailInfoStartingAmount);
        }

        java.lang.String numberTextValue = null;
        java.lang.String workTextValue = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // workText gets the formatted mf_moq string when the detail has an amount, and
            // mf_default_string otherwise.
            if (detailInfoHaveAmount) {

                    workTextValue = workTextResourcesGetStringRStringMf_moq;
            }
            else {

                    workTextValue = (workText.getResources().getString(R.string.mf_default_string));
            }
            if (detailInfoTakeSupportOemInt1) {

                    numberTextValue = numberText.getResources().getString(R.string.mf_proofing);
            }
            else {

                    numberTextValue = numberTextDefaultOrProofingNo;
            }
        }
        // All five texts are written together whenever the detail or a full refresh is pending;
        // the adapter's setText skips the write when the text has not changed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manageText, detailInfoRatio);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mouthText, detailInfoTakeProcessingModeRePlace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, numberTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qualityText, qualityTextHaveOrWithout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workText, workTextValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
