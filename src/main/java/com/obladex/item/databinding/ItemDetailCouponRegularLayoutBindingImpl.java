/*
 * Turns four variables into text and visibility on two views through a five-bit dirty mask. Each
 * setter records its value, sets its own bit under the lock, notifies the property and requests a
 * rebind. executeBindings snapshots and clears the mask, then runs each of its four updates whose
 * bits overlap the snapshot. Text and visibility of the same view have separate bits, so changing
 * a flag does not rewrite the text. The constructor ends with invalidateAll, which sets only the
 * refresh bit; that bit is part of every test, so the first pass applies all four values.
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
public class ItemDetailCouponRegularLayoutBindingImpl extends ItemDetailCouponRegularLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view found by id takes the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_coupon_first, 1);
        sViewsWithIds.put(R.id.tv_coupon_fresh, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDetailCouponRegularLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0 and the two coupon texts at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetailCouponRegularLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the fifth bit, used only for a full refresh; every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a new instance reports pending bindings until its
            // first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the state untouched and returns false; a value of the wrong type
        // fails on the cast.
        if (BR.couponFresh == variableId) {
            setCouponFresh((java.lang.String) variable);
        }
        else if (BR.couponFirst == variableId) {
            setCouponFirst((java.lang.String) variable);
        }
        else if (BR.couponFreshAble == variableId) {
            setCouponFreshAble((java.lang.Boolean) variable);
        }
        else if (BR.couponFirstAble == variableId) {
            setCouponFirstAble((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCouponFresh(@Nullable java.lang.String CouponFresh) {
        this.mCouponFresh = CouponFresh;
        synchronized(this) {
            // 0x1 drives only tvCouponFresh's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.couponFresh);
        super.requestRebind();
    }

    public void setCouponFirst(@Nullable java.lang.String CouponFirst) {
        this.mCouponFirst = CouponFirst;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.couponFirst);
        super.requestRebind();
    }

    public void setCouponFreshAble(@Nullable java.lang.Boolean CouponFreshAble) {
        this.mCouponFreshAble = CouponFreshAble;
        synchronized(this) {
            // 0x4 drives only tvCouponFresh's visibility, not its text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.couponFreshAble);
        super.requestRebind();
    }

    public void setCouponFirstAble(@Nullable java.lang.Boolean CouponFirstAble) {
        this.mCouponFirstAble = CouponFirstAble;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.couponFirstAble);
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
            // Reading and zeroing happen together under the lock, so a setter that runs after this
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String couponFresh = mCouponFresh;
        java.lang.String couponFirst = mCouponFirst;
        java.lang.Boolean couponFreshAble = mCouponFreshAble;
        java.lang.Boolean couponFirstAble = mCouponFirstAble;
        // 0x11 is couponFresh 0x1 plus refresh 0x10. For example, after setCouponFresh alone the
        // mask is 0x1, so only this branch runs and both visibilities stay as they were.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponFresh, couponFresh);
        }
        // 0x12 is couponFirst 0x2 plus refresh 0x10.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponFirst, couponFirst);
        }
        // 0x14 is couponFreshAble 0x4 plus refresh 0x10. safeUnbox makes null false, so a null
        // flag makes the view GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            this.tvCouponFresh.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(couponFreshAble) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x18 is couponFirstAble 0x8 plus refresh 0x10, with the same rule for null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvCouponFirst.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(couponFirstAble) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): couponFresh
        flag 1 (0x2L): couponFirst
        flag 2 (0x4L): couponFreshAble
        flag 3 (0x8L): couponFirstAble
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
