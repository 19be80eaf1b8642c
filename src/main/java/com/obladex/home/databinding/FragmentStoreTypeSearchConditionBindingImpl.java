/*
 * Maps the twenty id-bearing views of the condition layout into array slots and hands them to the
 * parent constructor, but binds no expressions. The view model is only stored, no observables are
 * registered, and a rebind pass does nothing except clear the dirty flag. Screen state for this
 * layout has to be driven from outside the binding through the view fields.
 */
package com.obladex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.BR;
import com.obladex.home.R;

public class FragmentStoreTypeSearchConditionBindingImpl extends FragmentStoreTypeSearchConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here decide which array index each view occupies. They must match the
        // indexes cast in the private constructor, for example bt_confirm at 20 and cb_car at 4.
        sViewsWithIds.put(R.id.ll_1, 1);
        sViewsWithIds.put(R.id.v_1, 2);
        sViewsWithIds.put(R.id.ll_all_car, 3);
        sViewsWithIds.put(R.id.cb_car, 4);
        sViewsWithIds.put(R.id.tv_name_car, 5);
        sViewsWithIds.put(R.id.rv_car, 6);
        sViewsWithIds.put(R.id.ll_tin_car, 7);
        sViewsWithIds.put(R.id.tv_letter_car, 8);
        sViewsWithIds.put(R.id.sb_car, 9);
        sViewsWithIds.put(R.id.ll_all_category, 10);
        sViewsWithIds.put(R.id.cb_category, 11);
        sViewsWithIds.put(R.id.tv_name_category, 12);
        sViewsWithIds.put(R.id.rv_category, 13);
        sViewsWithIds.put(R.id.ll_tin_category, 14);
        sViewsWithIds.put(R.id.tv_letter_category, 15);
        sViewsWithIds.put(R.id.sb_category, 16);
        sViewsWithIds.put(R.id.v_2, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.bt_reset, 19);
        sViewsWithIds.put(R.id.bt_confirm, 20);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentStoreTypeSearchConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indexes 0 to 20, where 0 is the RelativeLayout root and 1 to 20 are the
        // mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentStoreTypeSearchConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 tracked observables, so onFieldChange is never given a registered field id.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.obladex.res.widget.side.SideBar) bindings[9]
            , (com.obladex.res.widget.side.SideBar) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, since it was only needed to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single invalidate bit so that one pass runs and clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag used; it only makes hasPendingBindings report true until
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means only that invalidateAll ran since the last pass; nothing is ever
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.home.ui.search.StoreTypeSearchConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.home.ui.search.StoreTypeSearchConditionViewModel ViewModel) {
        // Stores the model without setting a flag, notifying or requesting a rebind, so setting a
        // view model changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound in this layout; only clear the pending flags
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
