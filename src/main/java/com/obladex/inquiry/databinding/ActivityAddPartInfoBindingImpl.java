/*
 * Keeps tvCount's text and btConfirm's click command in step with an AddPartInfoViewModel.
 * setViewModel and changes to the model's countSelect field set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and refreshes only the
 * views those bits cover. The countSelect ObservableField is watched through registration slot 0,
 * and onFieldChange turns its notifications into the 0x1 bit.
 */
package com.obladex.inquiry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.inquiry.BR;
import com.obladex.inquiry.R;

@SuppressWarnings("unchecked")
public class ActivityAddPartInfoBindingImpl extends ActivityAddPartInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 2 (the root, tvCount and btConfirm) are found through their layout tags.
        // Slots 3 to 8 are found through the ids listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.rv_info, 5);
        sViewsWithIds.put(R.id.v_2, 6);
        sViewsWithIds.put(R.id.tv_select, 7);
        sViewsWithIds.put(R.id.rv_select, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddPartInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from root. The private constructor passes those entries
        // to the superclass in its own parameter order, which differs from slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddPartInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot, used for countSelect.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags on the tagged views and stores this binding on the root view.
        // invalidateAll then schedules the first full pass.
        this.btConfirm.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so only the full-rebind bit 0x4 remains. That bit is
                // inside both executeBindings masks, so everything is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel is ignored and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.inquiry.ui.publish.AddPartInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.inquiry.ui.publish.AddPartInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 means the model changed. OR-ing preserves a pending countSelect bit.
            mDirtyFlags |= 0x2L;
        }
        // Listeners are told first, and the views update later in executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, holding countSelect, so every other slot
                // returns false.
                return onChangeViewModelCountSelect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountSelect(androidx.databinding.ObservableField<java.lang.String> ViewModelCountSelect, int fieldId) {
        // Only BR._all, the id ObservableField.set notifies with, marks countSelect dirty (0x1).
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
            // Snapshotting and clearing under the lock lets a change that arrives mid-pass set
            // bits for another pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountSelectGet = null;
        com.obladex.inquiry.ui.publish.AddPartInfoViewModel viewModel = mViewModel;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickConfirmCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountSelect = null;

        // 0x7 is any bit. For example, after setViewModel flags = 0x2: 0x2 & 0x7 and 0x2 & 0x6 are
        // both nonzero, so both countSelect and the confirm command are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.countSelect
                    viewModelCountSelect = viewModel.getCountSelect();
                }
                // Moves slot 0 to the current field and drops any earlier one. A null field leaves
                // nothing watched.
                updateRegistration(0, viewModelCountSelect);


                if (viewModelCountSelect != null) {
                    // read viewModel.countSelect.get()
                    viewModelCountSelectGet = viewModelCountSelect.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getOnClickConfirmCommand()
                        viewModelOnClickConfirmCommand = viewModel.getOnClickConfirmCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Passed on even when null, which happens when no model is set.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btConfirm, viewModelOnClickConfirmCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged. A null string clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelCountSelectGet);
        }
    }
    /**
     * All bits start set and are narrowed to 0x4 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countSelect
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    */
}
