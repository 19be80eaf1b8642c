/*
 * Connects the inquiry bar layout to a Boolean dismissInquiryPermission and three TextViews found
 * by id. The constructor fills the base class's view fields from the mapped slots, records the
 * binding on the root and requests a full rebind. Setting the Boolean marks bit 0x1 and schedules
 * a rebind, and executeBindings then switches the first inquiry view's background between two
 * gradient drawables.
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
public class ItemDetailBottomNavigationInquiryBindingImpl extends ItemDetailBottomNavigationInquiryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0; each view found by id takes the slot given here.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 must match the three TextView casts in the private constructor, in this
        // order.
        sViewsWithIds.put(R.id.item_inquiry, 1);
        sViewsWithIds.put(R.id.item_server_inquiry, 2);
        sViewsWithIds.put(R.id.item_shop_inquiry, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDetailBottomNavigationInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDetailBottomNavigationInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each mapped view must be a TextView, or the cast throws ClassCastException; the base
        // class keeps them as fields, including the itemInquiry view used below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root and must be a LinearLayout; it is the only view this class holds
        // itself.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's slot tag, then setRootTag stores this binding on the root for later
        // lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the full-rebind flag, so the first executeBindings passes its 0x3
                // mask and sets the background even if the Boolean was never set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, e.g. 0x2 after construction or 0x1 after the setter,
            // until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.dismissInquiryPermission is accepted. A non-Boolean value throws
        // ClassCastException, null is allowed, and other ids return false.
        if (BR.dismissInquiryPermission == variableId) {
            setDismissInquiryPermission((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDismissInquiryPermission(@Nullable java.lang.Boolean DismissInquiryPermission) {
        this.mDismissInquiryPermission = DismissInquiryPermission;
        synchronized(this) {
            // ORed so a pending full rebind is kept: 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change before the rebind is requested.
        notifyPropertyChanged(BR.dismissInquiryPermission);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so a field change never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the bits under the setters' lock; a setter call after this point
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The value is copied once, so one pass applies one consistent value even if the setter
        // runs meanwhile.
        java.lang.Boolean dismissInquiryPermission = mDismissInquiryPermission;
        // Without the inquiry permission the inquiry button takes the disabled background.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so an unset value gives the regular gradient; only
            // Boolean.TRUE selects the disabled one.
            boolean boxDismiss = androidx.databinding.ViewDataBinding.safeUnbox(dismissInquiryPermission);
            // The drawable is resolved through AppCompatResources with the view's own context, so
            // it follows that context's theme.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemInquiry, androidx.appcompat.content.res.AppCompatResources.getDrawable(itemInquiry.getContext(), boxDismiss ? R.drawable.common_button_gradient_bg_disable : R.drawable.common_button_gradient_bg));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dismissInquiryPermission
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
