/*
 * Concrete binding for lovely_garage_activity. The constructor collects nine views into the
 * bindings array and hands seven of them to the parent. Setting showDeleteTip marks a dirty bit
 * and requests a rebind, and executeBindings then toggles two views. When the tip is shown, the
 * add button is hidden and the tip text view is made visible, and the reverse when it is not. The
 * view model is stored but drives no view.
 */
package com.obladex.lovelycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.lovelycar.BR;
import com.obladex.lovelycar.R;

public class LovelyGarageActivityBindingImpl extends LovelyGarageActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 3, because slot 0 is the root and slots 1 and 2 go to the
        // add button and tip text. Those two have bindings but no entry here.
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_toolbar_title, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.ll_new, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LovelyGarageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two bound views and the six id-mapped views at indices 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LovelyGarageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.obladex.res.widget.MarqueeTextView) bindings[6]
            );
        // The two views with expressions and the root have their layout tags cleared once they are
        // captured.
        this.addLovelyCarBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a pass, so the first executeBindings applies visibilities even
        // if showDeleteTip is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the catch-all flag. It falls inside the 0x6 mask in executeBindings,
                // so an invalidation recomputes both visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value and the bits from
            // setShowDeleteTip.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Both the viewModel and showDeleteTip ids are accepted. An unknown id returns false, and
        // a wrongly typed value fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.lovelycar.ui.LovelyGarageViewModel) variable);
        }
        else if (BR.showDeleteTip == variableId) {
            setShowDeleteTip((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.lovelycar.ui.LovelyGarageViewModel ViewModel) {
        // Only stored: no dirty bit is set, so changing the model leaves views as they are.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setShowDeleteTip(@Nullable Boolean ShowDeleteTip) {
        this.mShowDeleteTip = ShowDeleteTip;
        synchronized(this) {
            // Bit 0x2 marks showDeleteTip as changed so the next executeBindings passes its 0x6
            // check.
            mDirtyFlags |= 0x2L;
        }
        // Observers of the binding's own bindable properties hear about the change before the
        // rebind runs.
        notifyPropertyChanged(BR.showDeleteTip);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing it under one lock means a setter call during the pass
            // raises fresh bits for a later pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both visibilities come from the same value.
        java.lang.Boolean showDeleteTip = mShowDeleteTip;
        boolean androidDatabindingViewDataBindingSafeUnboxShowDeleteTip = false;
        int showDeleteTip1VISIBLEShowDeleteTipViewGoneViewVISIBLE = 0;
        int showDeleteTipViewGONEViewVISIBLE = 0;

        // Mask 0x6 joins bit 0x2 (showDeleteTip set) and bit 0x4 (invalidateAll). A pass with only
        // viewModel's bit 0x1 set skips all visibility work.
        if ((dirtyFlags & 0x6L) != 0) {

                    // a null showDeleteTip counts as false
                    androidDatabindingViewDataBindingSafeUnboxShowDeleteTip = androidx.databinding.ViewDataBinding.safeUnbox(showDeleteTip);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxShowDeleteTip) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // delete tip is shown, the add button hidden, and the other way round
                    showDeleteTip1VISIBLEShowDeleteTipViewGoneViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxShowDeleteTip) ? (View.VISIBLE) : (View.GONE));
                    // The add button gets the opposite of the tip text. For example, true gives
                    // GONE here and VISIBLE above, while null or false gives VISIBLE here and GONE
                    // above.
                    showDeleteTipViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxShowDeleteTip) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are touched only under the same mask, so they keep their current visibility when
        // nothing relevant changed.
        if ((dirtyFlags & 0x6L) != 0) {

            // Walking through setShowDeleteTip(true): the pass sees bit 0x2, unboxes true, and
            // sets addLovelyCarBtn to GONE and mboundView2 to VISIBLE.
            this.addLovelyCarBtn.setVisibility(showDeleteTipViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(showDeleteTip1VISIBLEShowDeleteTipViewGoneViewVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never dirties this binding.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): showDeleteTip
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of safeUnbox(showDeleteTip)
    flag mapping end*/
}
