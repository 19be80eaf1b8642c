/*
 * Drives one enquiry list row from its InquiryList. setInfo stores the item, sets dirty bit 0x1
 * and requests a rebind; executeBindings later reads the item's status number and applies it.
 * Status 3 shows the ImageView in slot 3 and hides tvStatus, and any other status does the
 * opposite. Status 5 gives five text views fontColorThird, while other statuses use
 * fontColorPrimary and the wait colour for tvStatus. The dirty flags, shared between the setter
 * and the rebind, are guarded by synchronized blocks.
 */
package com.obladex.seller.enquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.enquiry.BR;
import com.obladex.seller.enquiry.R;
import com.obladex.seller.enquiry.entity.InquiryList;

public class ItemEnquityFormBindingImpl extends ItemEnquityFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 hold views that have ids but no expressions. Slots 0 to 6 are the root and
        // the six views that executeBindings writes, and they reach the array without an id entry.
        sViewsWithIds.put(R.id.v_1, 7);
        sViewsWithIds.put(R.id.tv_h_title, 8);
        sViewsWithIds.put(R.id.iv_type, 9);
        sViewsWithIds.put(R.id.tv_h_content, 10);
        sViewsWithIds.put(R.id.tv_h_quality, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.bt_order, 13);
    }
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemEnquityFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: index 0 for the root plus indices 1 to 13 for the views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemEnquityFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        // Tags are cleared on the root and on the six views that executeBindings writes; the views
        // in slots 7 to 13 keep theirs.
        this.mboundView3.setTag(null);
        this.rlRoot.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvQuality.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit invalidateAll uses. It falls inside the 0x3 mask that
                // executeBindings checks, so the first pass applies the status even before setInfo
                // is called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.obladex.seller.enquiry.entity.InquiryList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.obladex.seller.enquiry.entity.InquiryList Info) {
        this.mInfo = Info;
        // The flag change is locked because executeBindings reads and clears mDirtyFlags under the
        // same monitor. The write to mInfo itself happens outside the lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.info are told first, then requestRebind schedules executeBindings to
        // recompute the row.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setInfo arriving during the rebind
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InquiryList info = mInfo;
        java.lang.Integer infoStatusEnum = null;
        int infoStatusEnumInt3ViewVISIBLEViewGONE = 0;
        int infoStatusEnumNotInt3ViewVISIBLEViewGONE = 0;
        int tvQualityTextColor = 0;
        int tvStatusTextColor = 0;
        int tvTitleTextColor = 0;
        int tvNameTextColor = 0;
        int tvContentTextColor = 0;

        // Runs only when bit 0x1 (new info) or bit 0x2 (invalidateAll) is set; otherwise no view
        // is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null) {
                    infoStatusEnum = info.getStatusEnum();
                }
                // safeUnbox turns a null status, or a null info that left infoStatusEnum unset,
                // into 0. An empty row therefore behaves like status 0: image gone, status text
                // visible, primary colours.
                int infoStatusEnumUnboxed = ViewDataBinding.safeUnbox(infoStatusEnum);
                boolean infoStatusEnumNotInt3 = infoStatusEnumUnboxed != 3;
                boolean infoStatusEnumInt5 = infoStatusEnumUnboxed == 5;
                boolean infoStatusEnumInt3 = infoStatusEnumUnboxed == 3;
            if((dirtyFlags & 0x3L) != 0) {
                if(infoStatusEnumNotInt3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoStatusEnumInt5) {
                        dirtyFlags |= 0x8L | 0x20L | 0x200L | 0x2000L | 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L | 0x100L | 0x1000L | 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoStatusEnumInt3) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // status 3 shows the image instead of the status text; status 5 greys the texts out
                infoStatusEnumNotInt3ViewVISIBLEViewGONE = ((infoStatusEnumNotInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Example: status 5 gives tvQuality, tvStatus, tvTitle, tvName and tvContent
                // fontColorThird. Status 2 gives fontColorPrimary to four of them and
                // seller_enquiry_wait_color to tvStatus. Each colour is resolved through the view
                // passed in.
                tvQualityTextColor = getColorFromResource(this.tvQuality, ((infoStatusEnumInt5) ? (R.color.fontColorThird) : (R.color.fontColorPrimary)));
                tvStatusTextColor = getColorFromResource(this.tvStatus, ((infoStatusEnumInt5) ? (R.color.fontColorThird) : (R.color.seller_enquiry_wait_color)));
                tvTitleTextColor = getColorFromResource(this.tvTitle, ((infoStatusEnumInt5) ? (R.color.fontColorThird) : (R.color.fontColorPrimary)));
                tvNameTextColor = getColorFromResource(this.tvName, ((infoStatusEnumInt5) ? (R.color.fontColorThird) : (R.color.fontColorPrimary)));
                tvContentTextColor = getColorFromResource(this.tvContent, ((infoStatusEnumInt5) ? (R.color.fontColorThird) : (R.color.fontColorPrimary)));
                infoStatusEnumInt3ViewVISIBLEViewGONE = ((infoStatusEnumInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as the computation above, so the views receive exactly the values
        // just derived and the zero defaults are never written.
        if ((dirtyFlags & 0x3L) != 0) {
            // With status 3 this makes the image VISIBLE while tvStatus below becomes GONE; for
            // any other value the two swap.
            this.mboundView3.setVisibility(infoStatusEnumInt3ViewVISIBLEViewGONE);
            this.tvContent.setTextColor(tvContentTextColor);
            this.tvName.setTextColor(tvNameTextColor);
            this.tvQuality.setTextColor(tvQualityTextColor);
            this.tvStatus.setTextColor(tvStatusTextColor);
            this.tvStatus.setVisibility(infoStatusEnumNotInt3ViewVISIBLEViewGONE);
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setInfo or invalidateAll can schedule a
        // rebind.
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
