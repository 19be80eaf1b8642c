/*
 * Finds eight child views of the activity_vin_error layout by id and hands them to the
 * ActivityVinErrorBinding constructor. It keeps only a dirty flag. The ViewErrorViewModel is
 * stored but never read, and no observable field is tracked. executeBindings just clears the flag,
 * so after construction nothing in the layout changes through this class.
 */
package com.obladex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.BR;
import com.obladex.base.R;
import com.obladex.base.ui.viewmodel.ViewErrorViewModel;

public class ActivityVinErrorBindingImpl extends ActivityVinErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Every child is found by id in slots 1 to 8. Slot 0 is the root.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_error, 2);
        sViewsWithIds.put(R.id.iv_refresh, 3);
        sViewsWithIds.put(R.id.rb_car, 4);
        sViewsWithIds.put(R.id.rb_vin, 5);
        sViewsWithIds.put(R.id.rg_select, 6);
        sViewsWithIds.put(R.id.rl1, 7);
        sViewsWithIds.put(R.id.rl_type, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at first; invalidateAll narrows this to 0x2 and the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityVinErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot (8) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityVinErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types in the layout: slot 2, R.id.iv_error, is taken as a
        // PinchImageView, and any mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (com.obladex.base.widget.PinchImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[6]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
        );

        // The root is held as a LinearLayout with its plain tag cleared, and setRootTag then
        // attaches this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from construction until the first executeBindings, since only
     * invalidateAll sets bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel, so a caller setting any other variable id learns it was
     * not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ViewErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.base.ui.viewmodel.ViewErrorViewModel ViewModel) {
        // The layout reads nothing from the view model, so this only stores it.
        this.mViewModel = ViewModel;
    }

    /**
     * No observables are registered (field count 0), so there is never a change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
