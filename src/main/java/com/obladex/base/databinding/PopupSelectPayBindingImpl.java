/*
 * Keeps tvPrice and tvPriceDot in step with three variables: price and priceDot supply their text,
 * and havePriceDot decides whether tvPriceDot is VISIBLE or GONE. Each setter stores its value,
 * raises its own bit in mDirtyFlags under the object's lock, notifies listeners and requests a
 * rebind. executeBindings then takes and clears the flags in one locked step and writes only the
 * views whose masks intersect the taken bits. Bit 0x8 means a full refresh and is part of every
 * mask; invalidateAll sets it, and the constructor calls invalidateAll so the first pass writes
 * all three view properties.
 */
package com.obladex.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.base.BR;
import com.obladex.base.R;

public class PopupSelectPayBindingImpl extends PopupSelectPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvPrice and tvPriceDot are not listed; mapBindings places them in slots 1 and 2, so the
        // listed ids start at 3 and the array holds 14 entries.
        sViewsWithIds.put(R.id.ll_assemble, 3);
        sViewsWithIds.put(R.id.cv, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_price_unit, 6);
        sViewsWithIds.put(R.id.tv_rebate, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.add_bank_line, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.tv_type, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
        sViewsWithIds.put(R.id.bt_confirm, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupSelectPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 for the root LinearLayout, 1 and 2 for the two bound text views, and 3
        // to 13 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopupSelectPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.Button) bindings[13]
            , (com.obladex.res.widget.countdown.CountdownView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the tags on the root and the two bound text views removes the markers used to
        // locate them during mapping.
        this.tvPrice.setTag(null);
        this.tvPriceDot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask in executeBindings includes it, so all
                // three view properties are rewritten on the next pass.
                mDirtyFlags = 0x8L;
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
        // Dispatches on the variable id; any id other than the three handled returns false, and a
        // value of the wrong type fails its cast.
        if (BR.priceDot == variableId) {
            setPriceDot((java.lang.String) variable);
        }
        else if (BR.havePriceDot == variableId) {
            setHavePriceDot((java.lang.Boolean) variable);
        }
        else if (BR.price == variableId) {
            setPrice((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceDot(@Nullable java.lang.String PriceDot) {
        this.mPriceDot = PriceDot;
        synchronized(this) {
            // Each setter raises only its own bit (priceDot 0x1, havePriceDot 0x2, price 0x4), so
            // the next pass updates only the views that depend on that variable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceDot);
        super.requestRebind();
    }

    @Override
    public void setHavePriceDot(@Nullable java.lang.Boolean HavePriceDot) {
        this.mHavePriceDot = HavePriceDot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.havePriceDot);
        super.requestRebind();
    }

    @Override
    public void setPrice(@Nullable java.lang.String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.price);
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
            // Taking and clearing under one lock means a setter that runs during this pass raises
            // a new bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String priceDot = mPriceDot;
        java.lang.Boolean havePriceDot = mHavePriceDot;
        java.lang.String price = mPrice;
        int havePriceDotIntVisibilityandroidVisibleGONE = 0;

        // 0xa is havePriceDot (0x2) plus the full-refresh bit (0x8). Example: after
        // setHavePriceDot(true) the taken flags are 0x2, safeUnbox gives true, 0x20 is recorded
        // and visibility is VISIBLE; with null or false, 0x10 is recorded and visibility is GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // havePriceDot ? View.VISIBLE : View.GONE, null counts as false
            boolean havePriceDotUnboxed = ViewDataBinding.safeUnbox(havePriceDot);
            dirtyFlags |= havePriceDotUnboxed ? 0x20L : 0x10L;
            havePriceDotIntVisibilityandroidVisibleGONE = havePriceDotUnboxed ? View.VISIBLE : View.GONE;
        }
        // 0xc covers price (0x4) and full refresh. After only setPrice the taken flags are 0x4, so
        // this block runs and neither priceDot block does.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.tvPrice, price);
        }
        // 0x9 covers priceDot (0x1) and full refresh, so tvPriceDot's text is written even while
        // the view is GONE.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.tvPriceDot, priceDot);
        }
        // Uses the same mask as the visibility computation, so the value applied here has always
        // just been recomputed from havePriceDot.
        if ((dirtyFlags & 0xaL) != 0) {

            this.tvPriceDot.setVisibility(havePriceDotIntVisibilityandroidVisibleGONE);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces the word with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceDot
        flag 1 (0x2L): havePriceDot
        flag 2 (0x4L): price
        flag 3 (0x8L): null
        flag 4 (0x10L): havePriceDot is false
        flag 5 (0x20L): havePriceDot is true
    flag mapping end*/
}
