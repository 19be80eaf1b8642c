/*
 * Binds the showLocationLayout variable to the visibility of the layout_location root: VISIBLE
 * when the value is true and GONE otherwise. Setting the variable raises bit 0x1 of mDirtyFlags,
 * notifies listeners and asks the runtime for a rebind. The runtime later calls executeBindings,
 * which takes and clears the flags under the object's lock, recomputes visibility when bit 0x1 or
 * 0x2 is set, and applies it to the root view. The constructor maps the views into a four-slot
 * array and invalidates everything, so the first pass applies the current value.
 */
package com.obladex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.BR;
import com.obladex.base.R;

public class LayoutLocationBindingImpl extends LayoutLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.location_text, 1);
        sViewsWithIds.put(R.id.location_btn, 2);
        sViewsWithIds.put(R.id.location_close_img, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 for the root ConstraintLayout and 1 to 3 for the ids registered in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order: slot 2 is
        // locationBtn, slot 3 locationCloseImg and slot 1 locationText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises only the unnamed bit 0x2, which executeBindings treats like a change to
                // showLocationLayout because it tests the mask 0x3.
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
        // Any other variable id returns false, and a non-Boolean value fails the cast.
        if (BR.showLocationLayout == variableId) {
            setShowLocationLayout((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowLocationLayout(@Nullable java.lang.Boolean ShowLocationLayout) {
        this.mShowLocationLayout = ShowLocationLayout;
        // The bit is raised under the lock so it cannot be lost while executeBindings is swapping
        // mDirtyFlags to zero.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are notified before the rebind that applies the new visibility
        // is scheduled.
        notifyPropertyChanged(BR.showLocationLayout);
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
            // Copying and clearing in one locked step means a setter call during this pass raises
            // a fresh bit and triggers another pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showLocationLayout = mShowLocationLayout;
        int showLocationLayoutIntVisibilityandroidVisibleGONE = 0;

        // Example: after setShowLocationLayout(null) the taken flags are 0x1, so 0x1 & 0x3 is
        // nonzero; safeUnbox gives false, bit 0x4 is added and visibility becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // showLocationLayout ? View.VISIBLE : View.GONE, null counts as false
            boolean showLocationLayoutUnboxed = ViewDataBinding.safeUnbox(showLocationLayout);
            dirtyFlags |= showLocationLayoutUnboxed ? 0x8L : 0x4L;
            showLocationLayoutIntVisibilityandroidVisibleGONE = showLocationLayoutUnboxed ? View.VISIBLE : View.GONE;
        }
        // Uses the same mask as the computation, so the root's visibility is written only when it
        // has just been recomputed and never with the default 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(showLocationLayoutIntVisibilityandroidVisibleGONE);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll overwrites the word with 0x2 before
     * any binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showLocationLayout
        flag 1 (0x2L): null
        flag 2 (0x4L): showLocationLayout is false
        flag 3 (0x8L): showLocationLayout is true
    flag mapping end*/
}
