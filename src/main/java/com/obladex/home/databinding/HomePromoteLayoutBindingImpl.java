/*
 * Connects the home promotion block to an Integer promoteCount. The static map places three views
 * by id, and the root and tvProMore are found by their tags. setPromoteCount marks bit 0x1 and
 * schedules a rebind. executeBindings then formats tvProMore's text from the count and shows the
 * view only when the count is greater than 4.
 */
package com.obladex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.home.BR;
import com.obladex.home.R;

/**
 * Concrete binding behind HomePromoteLayoutBinding.
 */
public class HomePromoteLayoutBindingImpl extends HomePromoteLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4; slot 0, rlCcx, and slot 1, tvProMore, are left out because they are found
        // by their tags.
        sViewsWithIds.put(R.id.iv_dis, 2);
        sViewsWithIds.put(R.id.cx_ready, 3);
        sViewsWithIds.put(R.id.rv_discount_1, 4);
    }

    /**
     * Walks the view tree once and then passes the array to the private constructor.
     */
    public HomePromoteLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomePromoteLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched; the value is a plain Integer.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate the two tagged views, now that they are stored
        // in fields.
        this.rlCcx.setTag(null);
        this.tvProMore.setTag(null);
        // Lets a later bind call on the same root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so the first executeBindings fills tvProMore
                // even when promoteCount is null.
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

    /**
     * Returns false for any id other than BR.promoteCount; a value that is not an Integer throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.promoteCount == variableId) {
            setPromoteCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the count, sets bit 0x1, notifies listeners of the promoteCount property, and
     * schedules a rebind.
     */
    @Override
    public void setPromoteCount(@Nullable java.lang.Integer PromoteCount) {
        this.mPromoteCount = PromoteCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promoteCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and reset under the lock, so changes made during the update are kept
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvProMoreAndroidStringHomeViewPromoteCountPromoteCount = null;
        java.lang.Integer promoteCount = mPromoteCount;

        int tvProMoreAndroidViewVISIBLEAndroidViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxPromoteCount4 = false;

        // 0x3 covers promoteCount (0x1) and the invalidate bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(promoteCount)
                androidxDatabindingViewDataBindingSafeUnboxPromoteCount4 = androidx.databinding.ViewDataBinding.safeUnbox(promoteCount)>4;
            // Records the branch that was taken as 0x8 or 0x4, but only in the local copy;
            // mDirtyFlags itself is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxPromoteCount4) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(promoteCount) > 4 ? View.VISIBLE : View.GONE
                tvProMoreAndroidViewVISIBLEAndroidViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxPromoteCount4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));



                // read @string/home_promote_count
                tvProMoreAndroidStringHomeViewPromoteCountPromoteCount = tvProMore.getResources().getString(R.string.home_promote_count, promoteCount);
        }
        // Example: a count of 5 gives 5 > 4, so the view is VISIBLE with the text formatted from
        // 5; a count of 4 or null (unboxed as 0) gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is updated even when the view is hidden, so it is already correct when the
            // count later goes above 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProMore, tvProMoreAndroidStringHomeViewPromoteCountPromoteCount);
            this.tvProMore.setVisibility(tvProMoreAndroidViewVISIBLEAndroidViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): promoteCount
        flag 1 (0x2L): null
        flag 2 (0x4L): androidx.databinding.ViewDataBinding.safeUnbox(promoteCount) > 4 ? View.VISIBLE : View.GONE
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(promoteCount) > 4 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
