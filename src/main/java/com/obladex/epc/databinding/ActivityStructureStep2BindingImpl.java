/*
 * Binding for activity_structure_step_2 that keeps two TextViews in step with the
 * StructureStep2ViewModel: tvName1 shows the model's name field and a TextView in slot 2 shows its
 * itemName field. Both sources are ObservableField<String> values watched through listener slots 0
 * and 1. A change to either, or a new model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then rereads only the fields whose bits are set, moves its listeners to the
 * current field objects and writes the matching texts. Every access to the flag word happens under
 * the object lock.
 */
package com.obladex.epc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.epc.BR;
import com.obladex.epc.R;

public class ActivityStructureStep2BindingImpl extends ActivityStructureStep2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the views not written from the model are listed, at slots 3 and 4; slots 1 and 2
        // hold the two text views, located through their layout tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The slot-2 TextView has no public field; only executeBindings writes to it, with the
     * itemName text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityStructureStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the two text views written from the model, the search box and the
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStructureStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields give listener slots 0 and 1, the indices that updateRegistration and
        // onFieldChange use for name and itemName.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and on the two text views served only to locate them during
        // mapping, so each is cleared here.
        this.mboundView0.setTag(null);
        this.tvName1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L is flag 3, the full-refresh bit; both masks in executeBindings include it,
                // so after this call both texts are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means at least one text may be stale or a full refresh is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted; other ids return false, and a value of the wrong type fails
        // at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.epc.ui.structure.StructureStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.epc.ui.structure.StructureStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4L) is in both masks, 0xd and 0xe, so a new model rereads both fields,
            // reregisters listeners on them and rewrites both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached when a watched ObservableField notifies; the slot index says which one, and
        // returning true asks the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelItemName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only a whole-value change reported as BR._all counts; any other id returns false and no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 is only in mask 0xd, so a name change rewrites tvName1 and leaves the
                    // slot-2 text alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemName(androidx.databinding.ObservableField<java.lang.String> ViewModelItemName, int fieldId) {
        // Same rule as for name: only BR._all marks the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 is only in mask 0xe, so an itemName change rewrites just the slot-2
                    // text.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start null, so a missing model or field leaves the text value null and that null
        // is what gets written to the view.
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelItemName = null;
        java.lang.String viewModelItemNameGet = null;
        com.obladex.epc.ui.structure.StructureStep2ViewModel viewModel = mViewModel;

        // 0xd is 0x1 | 0x4 | 0x8, meaning name changed, model replaced or full refresh; after
        // setViewModel the flags hold 0x4, and 0x4 & 0xd is 4, so this block runs.
        if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                // Runs even when viewModelName is null, so the slot-0 listener leaves the previous
                // model's field instead of still firing for it; a non-null field gets that
                // listener.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
        }

        // 0xe is 0x2 | 0x4 | 0x8; if only name changed the flags are 0x1, and 0x1 & 0xe is 0, so
        // itemName is not reread.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemName
                    viewModelItemName = viewModel.getItemName();
                }
                // Moves the slot-1 listener to the current itemName field, or drops it when there
                // is none.
                updateRegistration(1, viewModelItemName);
                if (viewModelItemName != null) {
                    // read viewModel.itemName.get()
                    viewModelItemNameGet = viewModelItemName.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Writes come after all reads and use the same masks, so a view is touched only when
            // its source may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName1, viewModelNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This call is the only place the slot-2 TextView receives text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemNameGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.itemName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
