/*
 * Drives the visibility and backgrounds of three TextView buttons in a bottom navigation bar from
 * two nullable Boolean variables, hiddenPrice and isFreshPeople. Each setter stores its value,
 * raises one bit in mDirtyFlags under the object lock and asks the base class to rebind.
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. The constructor calls invalidateAll, which raises the all-bindings bit so that the
 * first pass applies both variables even if neither was set. setVariable routes generic calls by
 * BR id to the same two setters.
 */
package com.obladex.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.obladex.item.BR;
import com.obladex.item.R;

public class ItemDetailBottomNavigationBindingImpl extends ItemDetailBottomNavigationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These two views are found by id rather than by tag, and each id maps to its slot in the
        // array that mapBindings fills: slots 4 and 5, after the root at 0 and the three bound
        // TextViews at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_server, 4);
        sViewsWithIds.put(R.id.item_shop, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: hiddenPrice, 0x2: isFreshPeople, 0x4: all bindings
    private long mDirtyFlags = -1L;

    public ItemDetailBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size, one entry for each slot from 0 through 5 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDetailBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, and the 0 registers no
        // observable fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        // The tags of the bound views and the root are reset after mapping, and setRootTag then
        // ties the root view to this binding.
        this.itemAdd.setTag(null);
        this.itemBuy.setTag(null);
        this.itemBuyNew.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the flags instead of OR-ing is enough, because 0x4 falls inside both masks
            // that executeBindings tests (0x5 and 0x6), so every view is refreshed on the next
            // pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-bindings bit, means executeBindings still has work to
            // apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare and changes nothing. A value of the
        // wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.hiddenPrice == variableId) {
            setHiddenPrice((java.lang.Boolean) variable);
        } else if (BR.isFreshPeople == variableId) {
            setIsFreshPeople((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHiddenPrice(@Nullable java.lang.Boolean HiddenPrice) {
        this.mHiddenPrice = HiddenPrice;
        synchronized (this) {
            // The bit is raised under the same lock that executeBindings uses to take and clear
            // the flags, so a change made while a pass runs is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hiddenPrice);
        // This schedules executeBindings rather than running it, so several setter calls made
        // before the pass merge into one update.
        super.requestRebind();
    }

    @Override
    public void setIsFreshPeople(@Nullable java.lang.Boolean IsFreshPeople) {
        this.mIsFreshPeople = IsFreshPeople;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isFreshPeople);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the snapshot and resetting the flags in one locked step means bits raised
            // after this point survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hiddenPrice = mHiddenPrice;
        java.lang.Boolean isFreshPeople = mIsFreshPeople;
        int isFreshPeopleViewVISIBLEViewGONE = 0;
        int isFreshPeopleViewINVISIBLEViewVISIBLE = 0;
        boolean boxIsFreshPeople = false;
        android.graphics.drawable.Drawable itemBuyAndroidDrawableItemBottomNavigationRightDisableItemBuyAndroidDrawableItemBottomNavigationRight = null;
        boolean boxHiddenPrice = false;
        android.graphics.drawable.Drawable itemBuyNewAndroidDrawableCommonButtonGradientBgDisa = null;

        // 0x5 is the hiddenPrice bit 0x1 plus the all-bindings bit 0x4. For example, flags of 0x2
        // from setIsFreshPeople alone skip this block and leave both backgrounds as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // read hiddenPrice
            boxHiddenPrice = androidx.databinding.ViewDataBinding.safeUnbox(hiddenPrice);
            if ((dirtyFlags & 0x5L) != 0) {
                if (boxHiddenPrice) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                }
            }

            // safeUnbox turns a null hiddenPrice into false, so null picks the enabled drawables
            // (common_button_gradient_bg for itemBuyNew, item_bottom_navigation_right for
            // itemBuy), while true picks the _disable variants.
            itemBuyNewAndroidDrawableCommonButtonGradientBgDisa = AppCompatResources.getDrawable(itemBuyNew.getContext(), boxHiddenPrice ? R.drawable.common_button_gradient_bg_disable : R.drawable.common_button_gradient_bg);
            itemBuyAndroidDrawableItemBottomNavigationRightDisableItemBuyAndroidDrawableItemBottomNavigationRight = boxHiddenPrice ? AppCompatResources.getDrawable(itemBuy.getContext(), R.drawable.item_bottom_navigation_right_disable) : AppCompatResources.getDrawable(itemBuy.getContext(), R.drawable.item_bottom_navigation_right);
        }
        // 0x6 is the isFreshPeople bit 0x2 plus the all-bindings bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // read isFreshPeople
            boxIsFreshPeople = androidx.databinding.ViewDataBinding.safeUnbox(isFreshPeople);
            if ((dirtyFlags & 0x6L) != 0) {
                if (boxIsFreshPeople) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }

            // read isFreshPeople ? View.INVISIBLE : View.VISIBLE
            isFreshPeopleViewINVISIBLEViewVISIBLE = ((boxIsFreshPeople) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read isFreshPeople ? View.VISIBLE : View.GONE
            isFreshPeopleViewVISIBLEViewGONE = ((boxIsFreshPeople) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: isFreshPeople true makes itemAdd and itemBuy INVISIBLE, so they keep their
        // space, and makes itemBuyNew VISIBLE. False or null gives VISIBLE, VISIBLE and GONE, so
        // itemBuyNew takes no space.
        if ((dirtyFlags & 0x6L) != 0) {
            this.itemAdd.setVisibility(isFreshPeopleViewINVISIBLEViewVISIBLE);
            this.itemBuy.setVisibility(isFreshPeopleViewINVISIBLEViewVISIBLE);
            this.itemBuyNew.setVisibility(isFreshPeopleViewVISIBLEViewGONE);
        }
        // The drawables are computed and applied under the same mask, so their null starting
        // values never reach setBackground.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemBuy, itemBuyAndroidDrawableItemBottomNavigationRightDisableItemBuyAndroidDrawableItemBottomNavigationRight);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemBuyNew, itemBuyNewAndroidDrawableCommonButtonGradientBgDisa);
        }
    }
}
