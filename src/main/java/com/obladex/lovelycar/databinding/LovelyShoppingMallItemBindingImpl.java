/*
 * Binds the views of one shopping-mall item layout into typed fields of the
 * LovelyShoppingMallItemBinding base class. A static table maps each view id to a slot in a
 * 24-entry array, and mapBindings fills that array from the inflated root. The private constructor
 * then casts each slot to its widget type and hands them to the superclass. There are no variables
 * or observed fields, so a binding pass only clears the dirty flags.
 */
package com.obladex.lovelycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.lovelycar.R;

public class LovelyShoppingMallItemBindingImpl extends LovelyShoppingMallItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout view id to its index in the bindings array; slots 0 to 2 are
        // not listed here because they are the root and two tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_img, 3);
        sViewsWithIds.put(R.id.item_oem, 4);
        sViewsWithIds.put(R.id.item_car, 5);
        sViewsWithIds.put(R.id.item_price_line, 6);
        sViewsWithIds.put(R.id.normal_activity_line, 7);
        sViewsWithIds.put(R.id.price_unit, 8);
        sViewsWithIds.put(R.id.price_integer, 9);
        sViewsWithIds.put(R.id.price_dot, 10);
        sViewsWithIds.put(R.id.promote_line, 11);
        sViewsWithIds.put(R.id.price_promote_unit, 12);
        sViewsWithIds.put(R.id.price_promote_integer, 13);
        sViewsWithIds.put(R.id.price_promote_dot, 14);
        sViewsWithIds.put(R.id.price_promote, 15);
        sViewsWithIds.put(R.id.price_promote_group_tip, 16);
        sViewsWithIds.put(R.id.price_promote_group_price, 17);
        sViewsWithIds.put(R.id.promote_type, 18);
        sViewsWithIds.put(R.id.limit_text, 19);
        sViewsWithIds.put(R.id.warehouse_address, 20);
        sViewsWithIds.put(R.id.cart_add_btn, 21);
        sViewsWithIds.put(R.id.cart_number_et, 22);
        sViewsWithIds.put(R.id.cart_subtract_btn, 23);
    }

    public LovelyShoppingMallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, covering slots 0 through 23, which is the highest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LovelyShoppingMallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has a
        // field to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            );
        // These three views are the ones outside the id table, and their tags are cleared once the
        // array has been built.
        this.llRoot.setTag(null);
        this.serverActivityLayoutId.setTag(null);
        this.tvNameLine.setTag(null);
        setRootTag(root);
        // This marks the binding dirty so that the first bind gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value means a bind is pending.
                mDirtyFlags = 0x1L;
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
        // This returns true for every variableId, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the only work a bind does here, because no view values are set from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
