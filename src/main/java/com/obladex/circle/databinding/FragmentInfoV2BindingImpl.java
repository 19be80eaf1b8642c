/*
 * Binds fragment_info_v2. mapBindings fills a five-slot array in which the root ConstraintLayout
 * takes slot 0 and the ids in the static table take slots 1 to 4. The private constructor casts
 * each slot into the parent's constructor, in the parent's parameter order, not in slot order. A
 * single dirty-flag long, locked on this object, tracks a pending bind: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it without touching any view. The view model, set
 * directly or by id, is only stored.
 */
package com.obladex.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.circle.BR;
import com.obladex.circle.R;

public class FragmentInfoV2BindingImpl extends FragmentInfoV2Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tb, 1);
        sViewsWithIds.put(R.id.iv_menu, 2);
        sViewsWithIds.put(R.id.tab_shadow, 3);
        // Example: R.id.iv_menu maps to 2, so bindings[2] is cast to LinearLayout and becomes
        // ivMenu, the first view argument below.
        sViewsWithIds.put(R.id.vp, 4);
    }

    public FragmentInfoV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentInfoV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.obladex.res.widget.tab.TabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // The root is exposed as rootLayout, so no separate root field exists and its tag is
        // cleared through that field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so the first executeBindings pass is scheduled.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.circle.ui.info.InfoV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns true only for BR.viewModel; the value is cast to InfoV2ViewModel, so a wrong
            // type throws ClassCastException.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.circle.ui.info.InfoV2ViewModel ViewModel) {

        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is ever watched here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock pairs with invalidateAll, so a clear cannot interleave with a concurrent set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
