/*
 * Keeps one dirty bit per variable, plus one bit for a full refresh, and turns them into view
 * updates. Each setter stores its value, sets its bit under the instance lock, notifies the
 * property and asks for a rebind. executeBindings later takes and clears all bits in one step and
 * updates only the views whose bits are set. The constructor maps the inflated views into slots
 * and ends with invalidateAll, so the first pass writes both views. No observable fields are
 * tracked, so onFieldChange never reports a change.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.BR;
import com.obladex.item.R;

/**
 * Pushes the variables into the views they are bound to.
 */
public class ItemDetailCouponOverLayoutBindingImpl extends ItemDetailCouponOverLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view found by id takes the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_over_des, 1);
        sViewsWithIds.put(R.id.tv_over_flag, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDetailCouponOverLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root in slot 0 plus the two views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailCouponOverLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, which is why the onFieldChange switch is empty.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag of the root LinearLayout; setRootTag then marks the root as owned by this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit. executeBindings tests 0x5 and 0x6, and both include 0x4,
                // so both views are written even if no setter ran.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two variables returns false, so the caller can tell the variable
        // is not in this layout. A value of the wrong type fails on the cast.
        if (BR.overFlag == variableId) {
            setOverFlag((java.lang.Boolean) variable);
        }
        else if (BR.overCouponDes == variableId) {
            setOverCouponDes((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOverFlag(@Nullable java.lang.Boolean OverFlag) {
        this.mOverFlag = OverFlag;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.overFlag);
        super.requestRebind();
    }

    public void setOverCouponDes(@Nullable java.lang.String OverCouponDes) {
        this.mOverCouponDes = OverCouponDes;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.overCouponDes);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means that a setter running during the pass
            // sets a new bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean overFlag = mOverFlag;
        java.lang.String overCouponDes = mOverCouponDes;
        // 0x5 is the overFlag bit 0x1 or the refresh bit 0x4. safeUnbox turns null into false, so
        // a null flag hides the view.
        if ((dirtyFlags & 0x5L) != 0) {
            this.tvOverFlag.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(overFlag) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x6 is the overCouponDes bit 0x2 or the refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOverDes, overCouponDes);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overFlag
        flag 1 (0x2L): overCouponDes
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
