/*
 * Connects the views of the OEM replace-add screen to an OemReplaceViewModel. The layout contains
 * no binding expressions. The static map therefore only places nine views by id into slots 1 to 9
 * of the bindings array, with the root in slot 0. The view model is stored for callers to read.
 * executeBindings has no views to update, so it only clears the dirty bits.
 */
package com.obladex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.home.BR;
import com.obladex.home.R;

/**
 * Concrete binding behind HomeOemReplaceAddActivityBinding.
 */
public class HomeOemReplaceAddActivityBindingImpl extends HomeOemReplaceAddActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 are used here; slot 0 is the root, so the array passed to mapBindings needs
        // 10 entries.
        sViewsWithIds.put(R.id.tool_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.tip_1, 5);
        sViewsWithIds.put(R.id.home_oem_edit, 6);
        sViewsWithIds.put(R.id.tip_2, 7);
        sViewsWithIds.put(R.id.home_oem_remark, 8);
        sViewsWithIds.put(R.id.home_oem_remark_count, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Walks the inflated view tree once and then hands the filled array to the private
     * constructor.
     */
    public HomeOemReplaceAddActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HomeOemReplaceAddActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding watches no observable fields, which is why onFieldChange below
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.obladex.res.widget.MarqueeTextView) bindings[3]
            );
        // The root is cast to ConstraintLayout, so the layout's root element must be one.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        // Lets a later bind call on the same root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only bit 0x2 is set, and executeBindings simply clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True only between a dirty mark and the next executeBindings.
     */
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
     * Returns false for any variable id other than BR.viewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.home.ui.home.oem.OemReplaceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind, because nothing in
     * this layout reads the view model.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.home.ui.home.oem.OemReplaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * There are no cases because no observables are registered; every call returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clearing the bits is all that remains to do, and it makes hasPendingBindings return false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
