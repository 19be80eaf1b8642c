/*
 * Binds the garage management layout: it picks the screen's views out of a ten-slot array and
 * keeps a mDirtyFlags bitmask of what must be redrawn. setShowDeleteTip stores the value, sets bit
 * 0x2, notifies observers and requests a rebind, while invalidateAll sets bit 0x4. When the
 * framework later runs executeBindings, it takes and clears the flags under the lock, then uses
 * showDeleteTip to show either addLovelyCarBtn or the TextView mboundView2, never both.
 * setViewModel only stores its argument, and no view here reads it.
 */
package com.obladex.lovelycar.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.lovelycar.BR;
import com.obladex.lovelycar.R;

public class LovelyGarageManageActivityBindingImpl extends LovelyGarageManageActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the array built by mapBindings; slots 0 to 2 are not listed
     * because those views are found through binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_toolbar_title, 6);
        sViewsWithIds.put(R.id.garage_manage_btn, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.ll_new, 9);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LovelyGarageManageActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9: three tagged views plus the seven ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LovelyGarageManageActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange returning false: no observable is watched, so
        // only setters trigger a rebind.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (com.obladex.res.widget.MarqueeTextView) bindings[6]
        );
        // Clears the binding tags that mapBindings used to locate slots 1, 0 and 2.
        this.addLovelyCarBtn.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the root with this binding so lookups from the root view return this instance;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 falls inside the 0x6 mask in executeBindings, so the first pass applies
                // visibility even if showDeleteTip was never set.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than viewModel and showDeleteTip; a value of the wrong
        // type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.lovelycar.ui.LovelyGarageViewModel) variable);
        }
        else if (BR.showDeleteTip == variableId) {
            setShowDeleteTip((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.lovelycar.ui.LovelyGarageViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    public void setShowDeleteTip(@Nullable java.lang.Boolean ShowDeleteTip) {
        this.mShowDeleteTip = ShowDeleteTip;
        synchronized(this) {
            // Bit 0x2 marks showDeleteTip as changed; the rebind request then schedules
            // executeBindings instead of running it here.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showDeleteTip);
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
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDeleteTip = mShowDeleteTip;
        boolean viewModelShowDeleteTipBoolean0 = false;
        int viewModelShowDeleteTipViewVISIBLEViewGONE0 = 0;
        int viewModelShowDeleteTipViewVISIBLEViewGONE1 = 0;

        // 0x6 is 0x2 | 0x4, so either a showDeleteTip change or a full invalidation reaches here;
        // safeUnbox turns a null showDeleteTip into false.
        if ((dirtyFlags & 0x6L) != 0) {



                // read showDeleteTip
                viewModelShowDeleteTipBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(showDeleteTip);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelShowDeleteTipBoolean0) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // showDeleteTip ? View.VISIBLE : View.GONE
                viewModelShowDeleteTipViewVISIBLEViewGONE0 = ((viewModelShowDeleteTipBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // showDeleteTip ? View.GONE : View.VISIBLE
                viewModelShowDeleteTipViewVISIBLEViewGONE1 = ((viewModelShowDeleteTipBoolean0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: showDeleteTip true gives addLovelyCarBtn GONE and mboundView2 VISIBLE; false or
        // null gives addLovelyCarBtn VISIBLE and mboundView2 GONE.
        if ((dirtyFlags & 0x6L) != 0) {

            this.addLovelyCarBtn.setVisibility(viewModelShowDeleteTipViewVISIBLEViewGONE1);
            this.mboundView2.setVisibility(viewModelShowDeleteTipViewVISIBLEViewGONE0);
        }
    }
}
