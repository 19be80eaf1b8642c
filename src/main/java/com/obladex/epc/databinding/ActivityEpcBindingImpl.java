/*
 * Connects the activity_epc views to an EpcViewModel; the only expression shows the history
 * container llHistory when viewModel.showHistory is true and sets it to GONE otherwise. Changes
 * arrive as three dirty bits: 0x1 for a showHistory change, 0x2 for a new view model and 0x4 for a
 * full rebind. onFieldChange, setViewModel and invalidateAll set these bits, and each leads to a
 * rebind. executeBindings takes and clears the bits, re-registers the listener on the current
 * showHistory, and applies the visibility.
 */
package com.obladex.epc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.epc.BR;
import com.obladex.epc.R;

public class ActivityEpcBindingImpl extends ActivityEpcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no entry here; it belongs to llHistory, the view with an expression, whose
        // tag is also cleared in the constructor.
        sViewsWithIds.put(R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(R.id.tv_limit, 3);
        sViewsWithIds.put(R.id.tv_buy, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
        sViewsWithIds.put(R.id.bt_scan, 6);
        sViewsWithIds.put(R.id.tv_vin_car, 7);
        sViewsWithIds.put(R.id.tv_picture, 8);
        sViewsWithIds.put(R.id.tv_vin, 9);
        sViewsWithIds.put(R.id.iv_clear, 10);
        sViewsWithIds.put(R.id.rv_history_result, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEpcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root in 0, llHistory in 1, and the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEpcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for viewModel.showHistory, the one observable
        // watched.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.llHistory.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-rebind bit; it passes the mask in executeBindings, which
                // is how the first visibility gets set.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.epc.ui.search.EpcViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x2, tells observers of this binding that viewModel changed, and schedules a
     * rebind. The listener on the old showHistory is swapped in executeBindings, not here.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.epc.ui.search.EpcViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowHistory((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all counts, which is the id ObservableBoolean.set reports; returning true
     * is what makes the library schedule a rebind.
     */
    private boolean onChangeViewModelShowHistory(androidx.databinding.ObservableBoolean ViewModelShowHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change that arrives during this pass
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowHistory = null;
        boolean viewModelShowHistoryGet = false;
        com.obladex.epc.ui.search.EpcViewModel viewModel = mViewModel;

        // Mask 0x7 covers all three flags, so any change re-reads showHistory and resets the
        // visibility.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showHistory
                    viewModelShowHistory = viewModel.getShowHistory();
                }
                // Moves the field-0 listener to the current showHistory; if the model is null,
                // null is registered, so the listener is dropped and the view ends up hidden.
                updateRegistration(0, viewModelShowHistory);
                if (viewModelShowHistory != null) {
                    // read viewModel.showHistory.get()
                    viewModelShowHistoryGet = viewModelShowHistory.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, a model whose showHistory is true arrives through setViewModel: bit 0x2
            // passes the mask and llHistory turns VISIBLE. A later showHistory.set(false) sets bit
            // 0x1, and the next pass makes it GONE.
            this.llHistory.setVisibility(viewModelShowHistoryGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showHistory
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
