/*
 * Writes a Garage's brandName and carType into carNameText and carTypeText whenever the
 * lovelyCarInfo variable changes or the binding is invalidated. Two dirty bits drive this:
 * setLovelyCarInfo sets 0x1 and invalidateAll sets 0x2, and both ask the base class for a rebind.
 * executeBindings takes and clears the bits under the object's lock, then updates both text views
 * if either bit was set. The cover image and switch_car views are only located, never written.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;

public class UserLovelyCarInfoLayoutBindingImpl extends UserLovelyCarInfoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id go to slots 3 and 4; slots 1 and 2, the name and type texts, are not
        // listed here, so mapBindings finds them through their view tags.
        sViewsWithIds.put(R.id.lovely_car_cover_img, 3);
        sViewsWithIds.put(R.id.switch_car, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserLovelyCarInfoLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, carNameText 1, carTypeText 2, cover image 3, switch_car 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserLovelyCarInfoLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Once the two text views are held in fields, the tags used to locate them are cleared.
        this.carNameText.setTag(null);
        this.carTypeText.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first rebind fills both texts even if setLovelyCarInfo is never called;
        // with no Garage they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, separate from 0x1, which marks a new lovelyCarInfo.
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
        // Only BR.lovelyCarInfo is accepted; a value for it that is not a Garage fails the cast
        // with ClassCastException.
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
        // The value is stored first and bit 0x1 is set after it, so the rebind that sees the bit
        // reads the new Garage.
        this.mLovelyCarInfo = LovelyCarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding's lovelyCarInfo property about the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.lovelyCarInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits. Example: after only setLovelyCarInfo, dirtyFlags is 0x1, and 0x1 &
        // 0x3 = 0x1, so the block runs. On a later pass with nothing new the flags are 0, and both
        // blocks are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            com.obladex.base.entity.Garage lovelyCarInfo0_0 = mLovelyCarInfo;
            java.lang.String lovelyCarInfo0_0_0 = null;
            if (lovelyCarInfo0_0 != null) {
                // A null Garage leaves the text null instead of calling brandName.
                lovelyCarInfo0_0_0 = lovelyCarInfo0_0.brandName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carNameText, lovelyCarInfo0_0_0);
        }
        // Same test as above; the car type is read separately from the same stored Garage.
        if ((dirtyFlags & 0x3L) != 0) {
            com.obladex.base.entity.Garage lovelyCarInfo1_0 = mLovelyCarInfo;
            java.lang.String lovelyCarInfo1_0_0 = null;
            if (lovelyCarInfo1_0 != null) {
                lovelyCarInfo1_0_0 = lovelyCarInfo1_0.carType();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTypeText, lovelyCarInfo1_0_0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
