/*
 * Resolves the filter layout's views into a nine-slot array and hands seven of them to the parent
 * constructor. It tracks whether a rebind is pending with a single dirty-flag word, read and
 * written only under the instance lock. executeBindings reads no variable, so a pass only clears
 * that word, and storing a view model changes no view.
 */
package com.obladex.manufacture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.parts.PartsFilterViewModel;
import com.obladex.res.widget.CustomerErrorView;
import com.obladex.res.widget.side.SideBar;

public class MfPartsFilterFragmentBindingImpl extends MfPartsFilterFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // This maps each view id to its slot in the bindings array. Slots 0 and 1 are not in this
        // map; mapBindings fills them from the views' binding tags.
        sViewsWithIds.put(R.id.iv_back_1, 2);
        sViewsWithIds.put(R.id.filter_title, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.sb, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
        sViewsWithIds.put(R.id.reset_btn, 7);
        sViewsWithIds.put(R.id.confirm_button, 8);
    }

    private final LinearLayout boundView0;

    private final FrameLayout boundView1;

    private long mDirtyFlags = -1;

    public MfPartsFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count: two tagged containers at 0 and 1, plus seven id-mapped views at 2
        // through 8. For example, the view with id recycler lands in bindings[4], which the next
        // constructor casts to RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MfPartsFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (CustomerErrorView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[7]
            , (SideBar) bindings[5]
            );
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView1 = (FrameLayout) bindings[1];
        this.boundView1.setTag(null);
        // This records the binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true. requestRebind then
                // schedules the pass that calls executeBindings, which sets the value back to 0.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PartsFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PartsFilterViewModel ViewModel) {
        // This only stores the reference: no dirty bit is set and no rebind is requested, so the
        // call has no effect on the views.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because the constructor registered 0 local fields, so no observable
        // ever reports a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
