/*
 * Concrete binding for the product search layer-4 layout. The constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into a ten-slot array, with sViewsWithIds
 * placing each id'd view at a fixed index, and then casts those slots into the parent's view
 * fields. A view model can be handed in through setVariable or setViewModel, but executeBindings
 * only clears mDirtyFlags, so no view here is written from it. hasPendingBindings reports true
 * from construction until the first executeBindings pass.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.item.BR;
import com.obladex.item.R;
import com.obladex.item.ui.store.ProductSearchLayer4ViewModel;
import com.obladex.res.widget.side.SideBar;

public class FragmentStoreProductSearchLayer4BindingImpl extends FragmentStoreProductSearchLayer4Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 is the root, so the ids
        // start at 1, and the highest index, 9, fits the array size of 10 that the constructor
        // passes to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_1, 1);
        sViewsWithIds.put(R.id.iv_back_1, 2);
        sViewsWithIds.put(R.id.rl_all, 3);
        sViewsWithIds.put(R.id.tv_all, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.ll_tin, 6);
        sViewsWithIds.put(R.id.tv_letter_1, 7);
        sViewsWithIds.put(R.id.sb, 8);
        sViewsWithIds.put(R.id.bt_confirm, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings already reports true before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentStoreProductSearchLayer4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 must stay one more than the largest index in sViewsWithIds, or mapBindings has no
        // slot for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentStoreProductSearchLayer4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which matches onFieldChange returning false. The
        // casts follow the parent constructor's parameter order, so bindings[9], the
        // R.id.bt_confirm view, goes first.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (SideBar) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's own tag, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets the
                // flags to 0.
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
        // Any id other than BR.viewModel returns false, so callers can tell the variable was
        // ignored. A value of the wrong type for viewModel fails the cast with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ProductSearchLayer4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ProductSearchLayer4ViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Done under the same lock as invalidateAll, so the reset and the hasPendingBindings
            // check see one consistent value.
            mDirtyFlags = 0;
        }
    }
}
