/*
 * Keeps seven text views of a purchase-order item row coloured to match the enableStatus flag.
 * setEnableStatus stores the value, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll, called from the constructor, sets bit 0x2 instead. executeBindings later takes
 * and clears those bits under the lock. When either bit is present, it resolves one colour
 * resource per view from the unboxed flag and applies them all. Views with no expression are only
 * located by id and left alone.
 */
package com.obladex.manufacture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;

public class MfPurchaseOrderItemBindingImpl extends MfPurchaseOrderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view that has an id but no binding expression gets a slot from 8 to 14. Slots 0 to
        // 7 hold the root and the seven colour-bound views, so mapBindings is asked for 15 in
        // total.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_1, 8);
        sViewsWithIds.put(R.id.user_name, 9);
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.oem, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.bt_stop, 13);
        sViewsWithIds.put(R.id.manufacture_talked_img, 14);
    }

    public MfPurchaseOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array is indexed by slot: 0 is the root ConstraintLayout; 1 to 7 are tvNo,
     * tvCount, userNameText, tvCarInfo, purchaseNum, purchaseCountUnit and tvOem; 8 to 14 come
     * from the id table above.
     */
    private MfPurchaseOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the layout tag that each of the eight views in slots 0 to 7 carried once
        // mapBindings has located it; setRootTag then ties this binding to the root view.
        this.llRoot.setTag(null);
        this.purchaseCountUnit.setTag(null);
        this.purchaseNum.setTag(null);
        this.tvCarInfo.setTag(null);
        this.tvCount.setTag(null);
        this.tvNo.setTag(null);
        this.tvOem.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first executeBindings colours every bound view even if
        // setEnableStatus is never called; with enableStatus still null, that first pass uses
        // fontColorThird.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setEnableStatus is replaced;
                // nothing is lost because 0x2 alone already triggers the full colour pass.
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
        // Any other variable id leaves state unchanged and returns false; a value that is not a
        // Boolean fails the cast with ClassCastException.
        if (BR.enableStatus == variableId) {
            setEnableStatus((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableStatus(@Nullable java.lang.Boolean EnableStatus) {
        // The field is written before the dirty bit is set under the lock, so a rebind that sees
        // bit 0x1 also reads the new value.
        this.mEnableStatus = EnableStatus;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.enableStatus hear of the change first; requestRebind then schedules
        // executeBindings rather than running it on the spot.
        notifyPropertyChanged(BR.enableStatus);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags inside the lock, so a setEnableStatus that arrives while
        // views are being coloured sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enableStatus = mEnableStatus;
        int tvNoAndroidColorFontColorPrimaryTvNoAndroidColorFontColorThird = 0;
        int tvOemAndroidColorFontColorPrimaryTvOemAndroidColorFontColorThird = 0;
        int userNameTextAndroidColorFontColorPrimaryUserNameTextAndroidColorFontColorThird = 0;
        int tvCountAndroidColorFontColorPrimaryTvCountAndroidColorFontColorThird = 0;
        int tvCarInfoAndroidColorFontColorPrimaryTvCarInfoAndroidColorFontColorThirdJavaLangObjectNullAndroidColorBlack = 0;
        int purchaseCountUnitAndroidColorFontColorPrimaryPurchaseCountUnitAndroidColorFontColorThirdJavaLangObjectNullAndroidColorBlack = 0;
        int purchaseNumAndroidColorFontColorPrimaryPurchaseNumAndroidColorFontColorThirdJavaLangObjectNullAndroidColorBlack = 0;

        // Mask 0x3 covers both triggers: bit 0x1 from setEnableStatus and bit 0x2 from
        // invalidateAll. When neither is set, the colour variables keep 0 and the block at the end
        // is skipped as well, so no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                    // safeUnbox turns a null Boolean into false, so a row whose enableStatus was
                    // never set, or was set to null, is coloured as disabled.
                    boolean enableStatusJavaLangObjectNull = ViewDataBinding.safeUnbox(enableStatus);
                if((dirtyFlags & 0x3L) != 0) {
                    if(enableStatusJavaLangObjectNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // enabled items use the primary colours, disabled ones the third font colour
                tvNoAndroidColorFontColorPrimaryTvNoAndroidColorFontColorThird = ((enableStatusJavaLangObjectNull) ? (getColorFromResource(tvNo, R.color.fontColorPrimary)) : (getColorFromResource(tvNo, R.color.fontColorThird)));
                tvOemAndroidColorFontColorPrimaryTvOemAndroidColorFontColorThird = ((enableStatusJavaLangObjectNull) ? (getColorFromResource(tvOem, R.color.fontColorPrimary)) : (getColorFromResource(tvOem, R.color.fontColorThird)));
                userNameTextAndroidColorFontColorPrimaryUserNameTextAndroidColorFontColorThird = ((enableStatusJavaLangObjectNull) ? (getColorFromResource(userNameText, R.color.fontColorPrimary)) : (getColorFromResource(userNameText, R.color.fontColorThird)));
                // Like the other six views, tvCount uses fontColorPrimary when the row is
                // enabled.
                tvCountAndroidColorFontColorPrimaryTvCountAndroidColorFontColorThird = ((enableStatusJavaLangObjectNull) ? (getColorFromResource(tvCount, R.color.fontColorPrimary)) : (getColorFromResource(tvCount, R.color.fontColorThird)));
                tvCarInfoAndroidColorFontColorPrimaryTvCarInfoAndroidColorFontColorThirdJavaLangObjectNullAndroidColorBlack = ((enableStatusJavaLangObjectNull) ? (getColorFromResource(tvCarInfo, R.color.fontColorPrimary)) : (getColorFromResource(tvCarInfo, R.color.fontColorThird)));
                purchaseCountUnitAndroidColorFontColorPrimaryPurchaseCountUnitAndroidColorFontColorThirdJavaLangObjectNullAndroidColorBlack = ((enableStatusJavaLangObjectNull) ? (getColorFromResource(purchaseCountUnit, R.color.fontColorPrimary)) : (getColorFromResource(purchaseCountUnit, R.color.fontColorThird)));
                purchaseNumAndroidColorFontColorPrimaryPurchaseNumAndroidColorFontColorThirdJavaLangObjectNullAndroidColorBlack = ((enableStatusJavaLangObjectNull) ? (getColorFromResource(purchaseNum, R.color.fontColorPrimary)) : (getColorFromResource(purchaseNum, R.color.fontColorThird)));
        }
        // Same mask as above, so setTextColor runs only with colours just computed. For example, a
        // lone setEnableStatus(true) sets only 0x1; 0x1 & 0x3 is nonzero, so all seven views
        // receive fontColorPrimary.
        if ((dirtyFlags & 0x3L) != 0) {
            this.purchaseCountUnit.setTextColor(purchaseCountUnitAndroidColorFontColorPrimaryPurchaseCountUnitAndroidColorFontColorThirdJavaLangObjectNullAndroidColorBlack);
            this.purchaseNum.setTextColor(purchaseNumAndroidColorFontColorPrimaryPurchaseNumAndroidColorFontColorThirdJavaLangObjectNullAndroidColorBlack);
            this.tvCarInfo.setTextColor(tvCarInfoAndroidColorFontColorPrimaryTvCarInfoAndroidColorFontColorThirdJavaLangObjectNullAndroidColorBlack);
            this.tvCount.setTextColor(tvCountAndroidColorFontColorPrimaryTvCountAndroidColorFontColorThird);
            this.tvNo.setTextColor(tvNoAndroidColorFontColorPrimaryTvNoAndroidColorFontColorThird);
            this.tvOem.setTextColor(tvOemAndroidColorFontColorPrimaryTvOemAndroidColorFontColorThird);
            this.userNameText.setTextColor(userNameTextAndroidColorFontColorPrimaryUserNameTextAndroidColorFontColorThird);
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call overwrites it with 0x2,
     * so that is the value the first rebind sees.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
