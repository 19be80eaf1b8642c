/*
 * Binds four values into a bottom navigation layout. originalPriceMiss chooses which of
 * itemBuyAlone, itemBuySend and itemBuySendAlone is shown. hiddenPrice switches their backgrounds
 * to disabled variants and hides three price TextViews, and groupPrice and originalPrice fill
 * those TextViews. Each setter stores its value, raises its own bit in mDirtyFlags under the
 * object lock and schedules a rebind; executeBindings then takes and clears the bits and updates
 * only the views whose inputs changed. The constructor's invalidateAll raises the all-bindings bit
 * 0x10, so the first pass applies every value, null ones included.
 */
package com.obladex.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.obladex.item.BR;
import com.obladex.item.R;

public class ItemDetailBottomNavigationGroupBindingImpl extends ItemDetailBottomNavigationGroupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These four views are found by id rather than by tag and occupy slots 7 to 10, after the
        // root at 0 and the bound views at 1 to 6. That is why mapBindings is asked for an array
        // of 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_server_group, 7);
        sViewsWithIds.put(R.id.item_shop_group, 8);
        sViewsWithIds.put(R.id.item_buy_alone_text, 9);
        sViewsWithIds.put(R.id.item_textview10, 10);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: originalPriceMiss, 0x2: originalPrice, 0x4: hiddenPrice, 0x8: groupPrice, 0x10: all bindings
    private long mDirtyFlags = -1L;

    public ItemDetailBottomNavigationGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemDetailBottomNavigationGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order: itemBuyAlone
        // is 1, itemPromotePriceAlong 2, itemBuySend 3, itemPromotePrice 4, itemBuySendAlone 5,
        // itemPromotePriceAlone 6, followed by the id-mapped views 7 to 10.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
        );
        // Only the root and the six views at slots 1 to 6 are reset here; the four id-mapped views
        // are left as they are.
        this.itemBuyAlone.setTag(null);
        this.itemBuySend.setTag(null);
        this.itemBuySendAlone.setTag(null);
        this.itemPromotePrice.setTag(null);
        this.itemPromotePriceAlone.setTag(null);
        this.itemPromotePriceAlong.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask that executeBindings tests (0x11, 0x14, 0x18 and 0x12),
            // so this one value refreshes every bound view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x10, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave the state untouched. A value of the wrong type fails
        // its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.originalPriceMiss == variableId) {
            setOriginalPriceMiss((java.lang.Boolean) variable);
        } else if (BR.originalPrice == variableId) {
            setOriginalPrice((java.lang.String) variable);
        } else if (BR.hiddenPrice == variableId) {
            setHiddenPrice((java.lang.Boolean) variable);
        } else if (BR.groupPrice == variableId) {
            setGroupPrice((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOriginalPriceMiss(@Nullable java.lang.Boolean OriginalPriceMiss) {
        this.mOriginalPriceMiss = OriginalPriceMiss;
        synchronized (this) {
            // The bit is raised under the same lock as the snapshot in executeBindings, so a value
            // set while a pass runs is picked up by the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.originalPriceMiss);
        super.requestRebind();
    }

    @Override
    public void setOriginalPrice(@Nullable java.lang.String OriginalPrice) {
        this.mOriginalPrice = OriginalPrice;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.originalPrice);
        super.requestRebind();
    }

    @Override
    public void setHiddenPrice(@Nullable java.lang.Boolean HiddenPrice) {
        this.mHiddenPrice = HiddenPrice;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hiddenPrice);
        super.requestRebind();
    }

    @Override
    public void setGroupPrice(@Nullable java.lang.String GroupPrice) {
        this.mGroupPrice = GroupPrice;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.groupPrice);
        // The rebind is scheduled rather than run, so setting all four values in a row results in
        // a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 observable fields, so there is never a field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits in one locked step keeps any bit a setter raises
            // during this pass for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean originalPriceMiss = mOriginalPriceMiss;
        java.lang.String originalPrice = mOriginalPrice;
        java.lang.Boolean hiddenPrice = mHiddenPrice;
        java.lang.String groupPrice = mGroupPrice;
        int originalPriceMissViewVISIBLEViewGONE = 0;
        boolean boxOriginalPriceMiss = false;
        boolean boxHiddenPrice = false;
        int originalPriceMissViewINVISIBLEViewVISIBLE = 0;
        int hiddenPriceViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable itemBuySendAndroidDrawableItemBottomNavigationRightDisableItemBuySendAndroidDrawableItemBottomNavigationRight = null;
        android.graphics.drawable.Drawable itemBuyAloneAndroidDrawableItemBottomNavigationLeftDisableItemBuyAloneAndroidDrawableItemBottomNavigationLeft = null;
        android.graphics.drawable.Drawable itemBuySendAloneAndroidDrawableCommonButtonGradientBgD = null;

        // 0x11 is the originalPriceMiss bit 0x1 plus the all-bindings bit 0x10. safeUnbox turns a
        // null value into false.
        if ((dirtyFlags & 0x11L) != 0) {
            // read originalPriceMiss
            boxOriginalPriceMiss = androidx.databinding.ViewDataBinding.safeUnbox(originalPriceMiss);
            if ((dirtyFlags & 0x11L) != 0) {
                if (boxOriginalPriceMiss) {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x8000L;
                }
            }

            // read originalPriceMiss ? View.INVISIBLE : View.VISIBLE
            originalPriceMissViewINVISIBLEViewVISIBLE = ((boxOriginalPriceMiss) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read originalPriceMiss ? View.VISIBLE : View.GONE
            originalPriceMissViewVISIBLEViewGONE = ((boxOriginalPriceMiss) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x14 is the hiddenPrice bit 0x4 plus 0x10. As above, a null hiddenPrice counts as false.
        if ((dirtyFlags & 0x14L) != 0) {
            // read hiddenPrice
            boxHiddenPrice = androidx.databinding.ViewDataBinding.safeUnbox(hiddenPrice);
            if ((dirtyFlags & 0x14L) != 0) {
                if (boxHiddenPrice) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                }
            }

            // read hiddenPrice ? View.GONE : View.VISIBLE
            hiddenPriceViewGONEViewVISIBLE = ((boxHiddenPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

            // hiddenPrice true picks the _disable drawables for itemBuySend, itemBuyAlone and
            // itemBuySendAlone. False or null picks item_bottom_navigation_right,
            // item_bottom_navigation_left and common_button_gradient_bg respectively.
            itemBuySendAndroidDrawableItemBottomNavigationRightDisableItemBuySendAndroidDrawableItemBottomNavigationRight = boxHiddenPrice ? AppCompatResources.getDrawable(itemBuySend.getContext(), R.drawable.item_bottom_navigation_right_disable) : AppCompatResources.getDrawable(itemBuySend.getContext(), R.drawable.item_bottom_navigation_right);
            itemBuyAloneAndroidDrawableItemBottomNavigationLeftDisableItemBuyAloneAndroidDrawableItemBottomNavigationLeft = boxHiddenPrice ? AppCompatResources.getDrawable(itemBuyAlone.getContext(), R.drawable.item_bottom_navigation_left_disable) : AppCompatResources.getDrawable(itemBuyAlone.getContext(), R.drawable.item_bottom_navigation_left);
            itemBuySendAloneAndroidDrawableCommonButtonGradientBgD = boxHiddenPrice ? AppCompatResources.getDrawable(itemBuySendAlone.getContext(), R.drawable.common_button_gradient_bg_disable) : AppCompatResources.getDrawable(itemBuySendAlone.getContext(), R.drawable.common_button_gradient_bg);
        }

        // Example: originalPriceMiss true makes itemBuyAlone and itemBuySend INVISIBLE, so they
        // keep their space, and makes itemBuySendAlone VISIBLE. False or null gives VISIBLE,
        // VISIBLE and GONE.
        if ((dirtyFlags & 0x11L) != 0) {
            this.itemBuyAlone.setVisibility(originalPriceMissViewINVISIBLEViewVISIBLE);
            this.itemBuySend.setVisibility(originalPriceMissViewINVISIBLEViewVISIBLE);
            this.itemBuySendAlone.setVisibility(originalPriceMissViewVISIBLEViewGONE);
        }
        // The values computed under 0x14 are applied under the same mask, so their null starting
        // values are never applied. hiddenPrice true hides all three price TextViews with GONE,
        // whatever text they hold.
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemBuyAlone, itemBuyAloneAndroidDrawableItemBottomNavigationLeftDisableItemBuyAloneAndroidDrawableItemBottomNavigationLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemBuySend, itemBuySendAndroidDrawableItemBottomNavigationRightDisableItemBuySendAndroidDrawableItemBottomNavigationRight);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemBuySendAlone, itemBuySendAloneAndroidDrawableCommonButtonGradientBgD);
            this.itemPromotePrice.setVisibility(hiddenPriceViewGONEViewVISIBLE);
            this.itemPromotePriceAlone.setVisibility(hiddenPriceViewGONEViewVISIBLE);
            this.itemPromotePriceAlong.setVisibility(hiddenPriceViewGONEViewVISIBLE);
        }
        // 0x18 is the groupPrice bit 0x8 plus 0x10. For example, setGroupPrice alone leaves flags
        // of 0x8, so only this block runs and both TextViews receive the same string.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPromotePrice, groupPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPromotePriceAlone, groupPrice);
        }
        // 0x12 is the originalPrice bit 0x2 plus 0x10. itemPromotePriceAlong is the only view that
        // shows originalPrice.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPromotePriceAlong, originalPrice);
        }
    }
}
