/*
 * Concrete binding for mf_shop_all_fragment that only locates views. It maps 15 ids into a 16-slot
 * array, hands the views to the base constructor and clears the root's tag. It tracks no
 * observables (local field count 0), and executeBindings only clears the dirty flag, so setting
 * the view model changes no view and schedules nothing.
 */
package com.obladex.manufacture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.manufacture.BR;

public class MfShopAllFragmentBindingImpl extends MfShopAllFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1-15; slot 0 is the root RelativeLayout, which mapBindings finds through
        // its binding tag.
        sViewsWithIds.put(com.obladex.manufacture.R.id.ll_1, 1);
        sViewsWithIds.put(com.obladex.manufacture.R.id.ll_yh, 2);
        sViewsWithIds.put(com.obladex.manufacture.R.id.cb, 3);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_need, 4);
        sViewsWithIds.put(com.obladex.manufacture.R.id.ll_new, 5);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_new, 6);
        sViewsWithIds.put(com.obladex.manufacture.R.id.ll_car, 7);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_car, 8);
        sViewsWithIds.put(com.obladex.manufacture.R.id.ll_sort, 9);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_sort, 10);
        sViewsWithIds.put(com.obladex.manufacture.R.id.iv_sort, 11);
        sViewsWithIds.put(com.obladex.manufacture.R.id.iv_list, 12);
        sViewsWithIds.put(com.obladex.manufacture.R.id.refresh, 13);
        sViewsWithIds.put(com.obladex.manufacture.R.id.recycler, 14);
        sViewsWithIds.put(com.obladex.manufacture.R.id.iv_top, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MfShopAllFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count, one more than the highest index, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MfShopAllFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local field slots, so no observable is registered and onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find this view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the only flag this class sets; it keeps hasPendingBindings true until the scheduled
     * pass clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.viewModel is accepted; any other id returns false, and a value that isn't a
     * ShopAllViewModel fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.manufacture.ui.product.ShopAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit, notification or rebind follows, and getViewModel
     * returns it.
     */
    public void setViewModel(@Nullable com.obladex.manufacture.ui.product.ShopAllViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false, since no slots exist to change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view reads the model, so a pass only clears the flags, which makes hasPendingBindings
     * false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
