/*
 * Binds a Garage value onto a car-info layout: the brand name goes to one text view and the car
 * type to another. The constructor maps the inflated views into a six-slot array and then
 * schedules a first bind. Calls to setLovelyCarInfo or invalidateAll raise bits in a dirty mask
 * under the instance lock. executeBindings later reads and clears that mask, then pushes both
 * strings into the text views when either bit is set.
 */
package com.obladex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.home.BR;
import com.obladex.home.R;

public class LovelyCarInfoLayoutBindingImpl extends LovelyCarInfoLayoutBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views carry ids but no expressions; the numbers are their slots in the bindings
        // array. Slot 0 is the root and slots 1 and 2 are the two bound text views, giving six
        // slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lovely_pv, 3);
        sViewsWithIds.put(R.id.lovely_car_cover_img, 4);
        sViewsWithIds.put(R.id.switch_car, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LovelyCarInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 passed here must cover every slot index used below (0 through 5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LovelyCarInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[4]
            , (com.obladex.res.widget.PerfectArcView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate these views in the layout.
        this.carNameText.setTag(null);
        this.carTypeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to push the current, possibly null, Garage into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it replaces the all-ones start value with just the
                // invalidate bit.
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
        if (BR.lovelyCarInfo == variableId) {
            setLovelyCarInfo((com.obladex.base.entity.Garage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLovelyCarInfo(@Nullable com.obladex.base.entity.Garage LovelyCarInfo) {
        this.mLovelyCarInfo = LovelyCarInfo;
        synchronized(this) {
            // Bit 0x1 marks a new Garage. It is ORed so that a pending invalidate bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.lovelyCarInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered (the super constructor gets 0 local fields), so no
        // field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step, so a change made during the bind sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lovelyCarInfoBrandName = null;
        java.lang.String lovelyCarInfoCarType = null;
        com.obladex.base.entity.Garage lovelyCarInfo = mLovelyCarInfo;

        // Mask 0x3 accepts either bit. For example, after the constructor the mask is 0x2, and 0x2
        // & 0x3 = 2, so both texts are written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Garage both strings stay null, and null is what the text views
                // receive.
                if (lovelyCarInfo != null) {
                    // read lovelyCarInfo.brandName
                    lovelyCarInfoBrandName = lovelyCarInfo.brandName();
                    // read lovelyCarInfo.carType
                    lovelyCarInfoCarType = lovelyCarInfo.carType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNameText, lovelyCarInfoBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeText, lovelyCarInfoCarType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
