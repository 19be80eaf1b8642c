/*
 * Keeps the user-info screen in step with its view model. The nick name feeds tvName, the company
 * feeds tvInformation, and a boolean sets whether ivStore is visible. Five dirty bits drive the
 * work: one for each observable, one for a new view model and one for a full refresh. Each view is
 * rewritten only when its own bit, the model bit or the refresh bit is set. Changes arrive through
 * onFieldChange, which sets a bit; executeBindings then re-reads the getters, re-registers
 * listeners in slots 0 to 2 and writes the views.
 */
package com.obladex.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.circle.BR;
import com.obladex.circle.R;

/**
 * Binds the view model's observables onto the views; the flag mapping at the bottom names the dirty bits.
 */
public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are absent here. They hold tvName, tvInformation and ivStore, which are
        // found through the binding tags the layout gives views with expressions.
        sViewsWithIds.put(R.id.iv_head_bg, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_back_1, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.iv_message, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.recycler, 12);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields give one listener slot for each observable read in executeBindings.
        // The casts remap slots into parameter order: bindings[1] is tvName and bindings[2] is
        // tvInformation.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.obladex.res.widget.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags left on the three bound views and on the root once mapping is
        // done.
        this.ivStore.setTag(null);
        this.tvInformation.setTag(null);
        this.tvName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the refresh bit, so the first executeBindings reads every observable even with no
        // model yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone is enough, because every mask in executeBindings includes it, so all
            // three views are rewritten.
            mDirtyFlags = 0x10L;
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
            setViewModel((com.obladex.circle.ui.circle.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.circle.ui.circle.UserInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every view mask, so a new model, or null, refreshes all three views and
            // re-registers listeners on the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding see that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 is nick name, 1 is company,
        // 2 is show store. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCompany((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowStore((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Any other fieldId returns false, and
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompany(androidx.databinding.ObservableField<java.lang.String> ViewModelCompany, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 selects only the company block: a company change rewrites
                    // tvInformation and leaves tvName and ivStore alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStore(androidx.databinding.ObservableBoolean ViewModelShowStore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 limits the next pass to the ivStore visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during the pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obladex.circle.ui.circle.UserInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
        java.lang.String viewModelNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCompany = null;
        java.lang.String viewModelCompanyGet = null;
        androidx.databinding.ObservableBoolean viewModelShowStore = null;
        // These defaults stand when the model or an observable is null, so the views get null text
        // and false visibility.
        boolean viewModelShowStoreGet = false;

        // 0x1f covers all five bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is nick name (0x1), view model (0x8) and refresh (0x10). After only a company
            // change the flags are 0x2, and 0x2 & 0x19 is 0, so this block and its setText are
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelNickName = viewModel.getNickName();
                }
                // Moves slot 0's listener to the current observable, dropping one held from an
                // older model; passing null just unregisters.
                updateRegistration(0, viewModelNickName);
                if (viewModelNickName != null) {
                    viewModelNickNameGet = viewModelNickName.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelCompany = viewModel.getCompany();
                }
                // Same for slot 1, so a replaced model's company field stops reporting into this
                // binding.
                updateRegistration(1, viewModelCompany);
                if (viewModelCompany != null) {
                    viewModelCompanyGet = viewModelCompany.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelShowStore = viewModel.getShowStore();
                }
                // Slot 2 holds the boolean; if the observable is null, visibility stays false.
                updateRegistration(2, viewModelShowStore);
                if (viewModelShowStore != null) {
                    viewModelShowStoreGet = viewModelShowStore.get();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Uses the same mask as the read block, so the text written is always a value just
            // read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNickNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInformation, viewModelCompanyGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Visibility follows the boolean on each pass where bit 0x4, 0x8 or 0x10 is set.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivStore, viewModelShowStoreGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nickName
        flag 1 (0x2L): viewModel.company
        flag 2 (0x4L): viewModel.showStore
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
