/*
 * Implements the activity_get_coupon_v2 binding: it finds twenty views by id plus the root, passes
 * them in the base class's parameter order, and tracks whether a rebind is pending. The public
 * constructor calls mapBindings with the static id table; the private one unpacks the array,
 * clears the root's tag, tags root with this binding and calls invalidateAll. The view model is
 * stored but no view reads it, so executeBindings only clears mDirtyFlags.
 */
package com.obladex.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.item.BR;
import com.obladex.item.R;

public class ActivityGetCouponV2BindingImpl extends ActivityGetCouponV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 20 because slot 0 is the root; for example R.id.tv_h goes to slot
        // 1 and is passed as tvH, the thirteenth view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_h, 1);
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.ll_cx, 3);
        sViewsWithIds.put(R.id.tv_sd, 4);
        sViewsWithIds.put(R.id.ll_sd, 5);
        sViewsWithIds.put(R.id.tv_sd_add, 6);
        sViewsWithIds.put(R.id.tv_sd_content, 7);
        sViewsWithIds.put(R.id.ll_yh, 8);
        sViewsWithIds.put(R.id.tv_yh_add, 9);
        sViewsWithIds.put(R.id.ll_yh_content, 10);
        sViewsWithIds.put(R.id.ll_by, 11);
        sViewsWithIds.put(R.id.tv_by, 12);
        sViewsWithIds.put(R.id.tv_by_add, 13);
        sViewsWithIds.put(R.id.tv_by_content, 14);
        sViewsWithIds.put(R.id.ll_lq, 15);
        sViewsWithIds.put(R.id.tv_lq, 16);
        sViewsWithIds.put(R.id.tv_type, 17);
        sViewsWithIds.put(R.id.tb, 18);
        sViewsWithIds.put(R.id.vp, 19);
        sViewsWithIds.put(R.id.bt_close, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGetCouponV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus the 20 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityGetCouponV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must agree with the id table: bt_close is slot 20 and goes first as btClose.
        // A widget of another type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // The root is kept only here as mboundView0; the base class has no field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after all references are set, so the scheduled executeBindings sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value, set by field initialization just before
                // the constructor body; nonzero means a rebind is pending.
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
        // True only for BR.viewModel; a non-null object of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.base.base.NoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.base.base.NoViewModel ViewModel) {
        // Stored without marking dirty or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so nothing can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
