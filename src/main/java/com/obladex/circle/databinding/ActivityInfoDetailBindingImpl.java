/*
 * Tracks two observables of InfoDetailViewModel, zanNum in slot 0 and showData in slot 1, plus the
 * view model itself. Setting the view model, or a change in either field, sets a dirty bit and
 * requests a rebind. executeBindings then re-reads only the fields whose masks match, writes
 * zanNum into tvZan, and passes showData to the visibility adapter for rvComment and its opposite
 * for cev.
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
public class ActivityInfoDetailBindingImpl extends ActivityInfoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 8 are matched by id; slots 0 to 3 (root, cev, rvComment, tvZan) are located
        // by tag, which is why those tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.iv_zan, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityInfoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityInfoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match the two observed slots handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.obladex.res.widget.CustomerErrorView) bindings[1]
            , (com.obladex.res.widget.emoji.EmojiEditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.cev.setTag(null);
        this.rvComment.setTag(null);
        this.tvZan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 3 on its own means everything; both masks 0xd and 0xe contain it.
            mDirtyFlags = 0x8L;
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
            setViewModel((com.obladex.circle.ui.info.InfoDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.circle.ui.info.InfoDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2, set for a new view model, is in both masks, so both fields are re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZanNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelZanNum(androidx.databinding.ObservableField<java.lang.String> ViewModelZanNum, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField reports, counts; other ids
        // leave the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowData(androidx.databinding.ObservableBoolean ViewModelShowData, int fieldId) {
        // Same rule for the ObservableBoolean in slot 1.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Taken and cleared under the lock, so changes arriving during this pass set new bits
            // for the next one.
            mDirtyFlags = 0;
        }
        com.obladex.circle.ui.info.InfoDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelZanNum = null;
        java.lang.String viewModelZanNumGet = null;
        androidx.databinding.ObservableBoolean viewModelShowData = null;
        // Stays false when there is no view model or no showData field.
        boolean viewModelShowDataGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the zanNum, view model and full-rebind bits. Example: if only showData
            // changed, dirty is 0x2, and 0x2 & 0xd is 0, so zanNum is neither re-read nor written
            // to tvZan.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelZanNum = viewModel.getZanNum();
                }
                // Re-registering moves the slot-0 listener to the current field, or removes it
                // when null.
                updateRegistration(0, viewModelZanNum);
                if (viewModelZanNum != null) {
                    viewModelZanNumGet = viewModelZanNum.get();
                }
            }
            // 0xe is the showData, view model and full-rebind bits.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelShowData = viewModel.getShowData();
                }
                updateRegistration(1, viewModelShowData);
                if (viewModelShowData != null) {
                    viewModelShowDataGet = viewModelShowData.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, viewModelZanNumGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With a null view model both calls still run, with false for rvComment and true for
            // cev.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rvComment, viewModelShowDataGet);
            // cev always gets the negation of what rvComment gets.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.cev, !viewModelShowDataGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.zanNum
        flag 1 (0x2L): viewModel.showData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
