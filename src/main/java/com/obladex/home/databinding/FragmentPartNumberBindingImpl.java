/*
 * Keeps the visibility of three views in step with the view model's showHistory ObservableBoolean.
 * A change arrives in one of three ways: setViewModel sets dirty bit 0x2, a showHistory change
 * sets 0x1 through onFieldChange, and invalidateAll sets 0x4, and setViewModel and invalidateAll
 * each schedule a rebind. executeBindings then takes and clears the flags, re-reads
 * viewModel.showHistory, moves its observer onto that object and passes the boolean to
 * ViewAdapter.isVisible for three views. mDirtyFlags is the shared mutable state, and every method
 * here reads or writes it under the instance lock.
 */
package com.obladex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.BR;
import com.obladex.home.R;
import com.obladex.home.ui.search.v2.PartNumberViewModel;

public class FragmentPartNumberBindingImpl extends FragmentPartNumberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views found by id to slots 4 to 6 of the bindings array; slots 0 to 3,
        // the root and the three views bound below, are located by mapBindings without this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_oem, 4);
        sViewsWithIds.put(R.id.iv_vin, 5);
        sViewsWithIds.put(R.id.home_textview, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPartNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 to 3 are tvHistory, ivCancel and
        // rvHistory, and 4 to 6 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPartNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable listener slots; slot 0 tracks showHistory.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views, now that they are held in
        // fields.
        this.ivCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvHistory.setTag(null);
        this.tvHistory.setTag(null);
        setRootTag(root);
        // Schedules the first pass so visibility is applied even if no model is ever set; with a
        // null model all three views get false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: pending bits are replaced by 0x4, which is still
                // inside the 0x7 mask, so the next pass re-reads everything anyway.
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
        // Only the viewModel variable is accepted; any other id returns false so the caller knows
        // it was not applied, and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PartNumberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PartNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 records the new reference; notifyPropertyChanged informs viewModel listeners
            // and requestRebind schedules executeBindings.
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
    private boolean onChangeViewModelShowHistory(androidx.databinding.ObservableBoolean ViewModelShowHistory, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableBoolean.set raises, marks
        // bit 0x1; other field ids return false and leave the flags alone.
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
            // Taking and clearing under the lock lets changes that arrive during binding set fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelShowHistory = null;
        PartNumberViewModel viewModel = mViewModel;
        boolean viewModelShowHistoryGet = false;

        // 0x7 covers all three bits, so a new model, a showHistory change and a full invalidation
        // all lead to the same re-read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showHistory
                    viewModelShowHistory = viewModel.getShowHistory();
                }
                // Moves the slot-0 listener onto the current showHistory object, or drops it when
                // the model or its observable is null, so an old model's observable no longer
                // marks this binding dirty.
                updateRegistration(0, viewModelShowHistory);


                if (viewModelShowHistory != null) {
                    // read viewModel.showHistory.get()
                    viewModelShowHistoryGet = viewModelShowHistory.get();
                }
        }
        // Example: a model whose showHistory holds true sends true for all three views; a null
        // model or null observable leaves the default false.
        if ((dirtyFlags & 0x7L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivCancel, viewModelShowHistoryGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rvHistory, viewModelShowHistoryGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvHistory, viewModelShowHistoryGet);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showHistory
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
