/*
 * Finds 24 views of an inflated layout by id and hands them, cast to their widget types, to the
 * ActivityGetCouponInfoBinding constructor, then tracks rebind state in one dirty-flag word. The
 * public constructor runs mapBindings with the static id table, and the private one consumes the
 * resulting array, clears a tag, tags the root and calls invalidateAll, which schedules
 * executeBindings. No view reads the view model: setViewModel only stores it and executeBindings
 * only clears the flags, so hasPendingBindings turns false after the first pass.
 */
package com.obladex.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.item.BR;
import com.obladex.item.R;

public class ActivityGetCouponInfoBindingImpl extends ActivityGetCouponInfoBinding {

    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill 1 to 23; for example R.id.bt_close lands in slot 23 and becomes the first view
        // passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl, 1);
        sViewsWithIds.put(R.id.tv_h_info, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.ll_cx, 6);
        sViewsWithIds.put(R.id.tv_sd, 7);
        sViewsWithIds.put(R.id.ll_sd, 8);
        sViewsWithIds.put(R.id.tv_sd_add, 9);
        sViewsWithIds.put(R.id.tv_sd_content, 10);
        sViewsWithIds.put(R.id.ll_yh, 11);
        sViewsWithIds.put(R.id.tv_yh_add, 12);
        sViewsWithIds.put(R.id.ll_yh_content, 13);
        sViewsWithIds.put(R.id.ll_by, 14);
        sViewsWithIds.put(R.id.tv_by, 15);
        sViewsWithIds.put(R.id.tv_by_add, 16);
        sViewsWithIds.put(R.id.tv_by_content, 17);
        sViewsWithIds.put(R.id.ll_lq, 18);
        sViewsWithIds.put(R.id.tv_lq, 19);
        sViewsWithIds.put(R.id.tv_type, 20);
        sViewsWithIds.put(R.id.tb, 21);
        sViewsWithIds.put(R.id.vp, 22);
        sViewsWithIds.put(R.id.bt_close, 23);
    }

    public ActivityGetCouponInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root plus the 23 ids above. An id absent from the inflated
        // layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityGetCouponInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange has nothing to react to. Each
        // cast must match the widget class in the layout or construction throws
        // ClassCastException, and each argument's position must match the superclass parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (com.obladex.item.ui.cart.AutoHeightViewPager) bindings[22]
            );
        // Clears ll8's view tag; setRootTag then records this binding on root so lookups by that
        // view find it.
        this.ll8.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every view reference is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value, since field initializers run before the
                // constructor body. Any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it to 0.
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
        // True only for BR.viewModel; any other id changes nothing and returns false. A non-null
        // value that is not a NoViewModel throws ClassCastException at the cast.
        boolean variableSet = true;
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
        // Stores the reference without touching mDirtyFlags or requesting a rebind, so a new value
        // schedules no view update.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, under the same lock invalidateAll and hasPendingBindings use;
            // no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
