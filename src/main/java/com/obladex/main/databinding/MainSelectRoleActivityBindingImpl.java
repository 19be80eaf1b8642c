/*
 * Drives one thing on the role selection screen: the visibility of roleManufacturerLine. The line
 * is VISIBLE when showManufacture unboxes to true and GONE otherwise. The constructor fills a
 * 24-slot view array through mapBindings, passes the views to the superclass and calls
 * invalidateAll. As a result, the first executeBindings sets the visibility even before
 * showManufacture is assigned, and null then means GONE. setShowManufacture marks a dirty bit and
 * requests a rebind, which executeBindings then applies. setViewModel only stores its value.
 * mDirtyFlags is read and written under synchronized(this).
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.BR;
import com.obladex.main.R;

public class MainSelectRoleActivityBindingImpl extends MainSelectRoleActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Fixed slots 2 to 23 hold the views known only by id. Slot 0 is the root and slot 1 is
        // roleManufacturerLine, the one view an expression updates.
        sViewsWithIds.put(R.id.connect_customer_service, 2);
        sViewsWithIds.put(R.id.role_select, 3);
        sViewsWithIds.put(R.id.role_select_tip, 4);
        sViewsWithIds.put(R.id.role_manufacture_img, 5);
        sViewsWithIds.put(R.id.role_manufacture, 6);
        sViewsWithIds.put(R.id.role_manufacture_des, 7);
        sViewsWithIds.put(R.id.manufacture_imageview, 8);
        sViewsWithIds.put(R.id.role_distributor_line, 9);
        sViewsWithIds.put(R.id.role_distributor_img, 10);
        sViewsWithIds.put(R.id.role_distributor, 11);
        sViewsWithIds.put(R.id.role_distributor_des, 12);
        sViewsWithIds.put(R.id.main_imageview, 13);
        sViewsWithIds.put(R.id.role_factory_line, 14);
        sViewsWithIds.put(R.id.role_factory_img, 15);
        sViewsWithIds.put(R.id.role_factory, 16);
        sViewsWithIds.put(R.id.role_factory_des, 17);
        sViewsWithIds.put(R.id.factory_imageview, 18);
        sViewsWithIds.put(R.id.role_owner_line, 19);
        sViewsWithIds.put(R.id.role_owner_img, 20);
        sViewsWithIds.put(R.id.role_owner, 21);
        sViewsWithIds.put(R.id.role_owner_des, 22);
        sViewsWithIds.put(R.id.owner_imageview, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainSelectRoleActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 is the root, 1 is roleManufacturerLine, and 2 to 23 are the ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MainSelectRoleActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the slot numbers look shuffled.
        // roleManufacturerLine, for example, comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and roleManufacturerLine, the two slots missing from sViewsWithIds, have
        // their tags cleared.
        this.roleManufacturerLine.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first executeBindings applies the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x4, which the 0x5 mask in executeBindings
                // accepts, forcing the visibility to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two return false.
        if (BR.showManufacture == variableId) {
            setShowManufacture((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.main.ui.login.SelectRoleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowManufacture(@Nullable Boolean ShowManufacture) {
        this.mShowManufacture = ShowManufacture;
        synchronized(this) {
            // 0x1 falls inside the 0x5 mask, so the next executeBindings recomputes visibility
            // from the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showManufacture);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.obladex.main.ui.login.SelectRoleViewModel ViewModel) {
        // No dirty bit, property notification or rebind is triggered, so the 0x2 flag is never set
        // in this class and nothing on screen changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears under the lock, so a setter running at the same time
            // keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showManufacture = mShowManufacture;
        // Stays VISIBLE unless showManufacture is false or null.
        int roleManufacturerLineVisibility = android.view.View.VISIBLE;
        // 0x5 covers a showManufacture change (0x1) and a full rebind (0x4). Example:
        // setShowManufacture(false) leaves 0x1, and 0x1 & 0x5 is 1. The value unboxes to false, so
        // the line becomes GONE. With true, it stays VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // a null showManufacture unboxes to false and hides the line
                boolean showManufactureUnboxed = ViewDataBinding.safeUnbox(showManufacture);
                if((dirtyFlags & 0x5L) != 0) {
                    if(showManufactureUnboxed) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if (!showManufactureUnboxed) {
                    roleManufacturerLineVisibility = android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Written only when the mask matches, so a pass with neither bit set leaves the line's
            // visibility as it was.
            this.roleManufacturerLine.setVisibility(roleManufacturerLineVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showManufacture
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(showManufacture) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(showManufacture) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
