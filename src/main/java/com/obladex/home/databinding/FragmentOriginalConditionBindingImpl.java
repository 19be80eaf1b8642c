/*
 * Concrete binding for fragment_original_condition. The public constructor runs mapBindings once
 * over a twenty-slot array: slot 0 is the root RelativeLayout, slot 1 is a FrameLayout filled from
 * its binding tag, and slots 2 to 19 come from view ids. These slots are cast into the parent's
 * eighteen fields, and the two layouts are kept privately. Dirty flags mark pending work;
 * invalidateAll sets them, executeBindings clears them, and nothing in binding writes to a view.
 */
package com.obladex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.BR;
import com.obladex.home.R;
import com.obladex.home.ui.home.original.OriginalConditionViewModel;

public class FragmentOriginalConditionBindingImpl extends FragmentOriginalConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids start at 2 because slot 0 is the root and slot 1 is the FrameLayout held in
        // mboundView1, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 2);
        sViewsWithIds.put(R.id.v_1, 3);
        sViewsWithIds.put(R.id.ll_all_car, 4);
        sViewsWithIds.put(R.id.cb_car, 5);
        sViewsWithIds.put(R.id.tv_name_car, 6);
        sViewsWithIds.put(R.id.rv_car, 7);
        sViewsWithIds.put(R.id.empty_brand, 8);
        sViewsWithIds.put(R.id.sb_car, 9);
        sViewsWithIds.put(R.id.ll_all_category, 10);
        sViewsWithIds.put(R.id.cb_category, 11);
        sViewsWithIds.put(R.id.tv_name_category, 12);
        sViewsWithIds.put(R.id.rv_category, 13);
        sViewsWithIds.put(R.id.letter_text_category, 14);
        sViewsWithIds.put(R.id.empty_category, 15);
        sViewsWithIds.put(R.id.sb_category, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.bt_reset, 18);
        sViewsWithIds.put(R.id.bt_confirm, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 1 of the mapped array; it is reached through its binding tag rather than an id.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Every bit set at start, so a binding is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentOriginalConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers the root, the FrameLayout and ids 2 through 19; bt_confirm at 19 is the
        // largest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentOriginalConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast follows the id map, for example btConfirm takes bindings[19] and btReset
        // bindings[18], matching R.id.bt_confirm and R.id.bt_reset; the 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.obladex.res.widget.side.SideBar) bindings[9]
            , (com.obladex.res.widget.side.SideBar) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root and the FrameLayout.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // Called after every field is set so the rebind it requests sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; requestRebind schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any nonzero value, the initial -1 included.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel; a wrongly typed non-null value throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OriginalConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the model without setting a flag or requesting a rebind.
     */
    public void setViewModel(@Nullable OriginalConditionViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
