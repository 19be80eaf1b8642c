/*
 * Drives the reply screen from three observables on the view model: showData switches between the
 * error view and the comment area, showZan shows or hides ivZan and tvNum, and zanNum supplies
 * tvNum's text. setViewModel and onFieldChange each set one bit in mDirtyFlags; executeBindings
 * snapshots and clears the bits, and for each observable whose own bit, the model bit or the
 * catch-all bit is set, it re-reads the value, re-registers the listener and updates only the
 * views that depend on it.
 */
package com.obladex.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.circle.BR;
import com.obladex.circle.R;

public class ActivityReplyBindingImpl extends ActivityReplyBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 10 are views found by ID; slots 1 to 5 are the views with bound expressions,
        // placed through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_1, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.view_1, 9);
        sViewsWithIds.put(R.id.et_content, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable fields are tracked: showData as local field 0, showZan as 1 and zanNum
        // as 2, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.obladex.res.widget.CustomerErrorView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        // The bound views carried tags used to locate them; clearing the tags leaves each view's
        // tag free for other code.
        this.cev.setTag(null);
        this.ivZan.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rl2.setTag(null);
        this.rvComment.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit; it falls inside all three group masks 0x19, 0x1a and
                // 0x1c, so the next pass rebuilds every view group.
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
            setViewModel((com.obladex.circle.ui.circle.ReplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.circle.ui.circle.ReplyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x8 is also in every group mask, so a new model causes all three observables to
            // be re-read from it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field ID routes to the handler for the observable registered under it; an
        // unknown ID returns false, meaning nothing was marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowZan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelZanNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowData(androidx.databinding.ObservableBoolean ViewModelShowData, int fieldId) {
        // Only whole-object notifications, which an ObservableBoolean sends when its value is set,
        // mark the showData bit; the other two handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowZan(androidx.databinding.ObservableBoolean ViewModelShowZan, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelZanNum(androidx.databinding.ObservableField<java.lang.String> ViewModelZanNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Taking and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass rather than being wiped.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelZanNum = null;
        boolean viewModelShowDataGetBoolean = false;
        androidx.databinding.ObservableBoolean viewModelShowData = null;
        boolean viewModelShowDataBooleanIsFalse = false;
        boolean viewModelShowZanGetBoolean = false;
        java.lang.String viewModelZanNumGet = null;
        com.obladex.circle.ui.circle.ReplyViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelShowDataGet = null;
        java.lang.Boolean viewModelShowZanGet = null;
        androidx.databinding.ObservableBoolean viewModelShowZan = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is showData (0x1), model (0x8) and catch-all (0x10); for example a lone
            // zanNum change leaves the flags at 0x4, and 0x4 & 0x19 is 0, so this group is
            // skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showData
                        viewModelShowData = viewModel.getShowData();
                    }
                    // Passing null here when there is no model or field drops the old listener, so
                    // a stale showData object no longer marks this binding dirty.
                    updateRegistration(0, viewModelShowData);


                    if (viewModelShowData != null) {
                        // read viewModel.showData.get()
                        viewModelShowDataGet = viewModelShowData.get();
                    }


                    // read (viewModel.showData.get()) ? (false) : (true)
                    viewModelShowDataBooleanIsFalse = ((((viewModelShowDataGet) != (null)) ? (viewModelShowDataGet.booleanValue() ? false : true) : true) ? true : false);
                    // read viewModel.showData.get()
                    viewModelShowDataGetBoolean = ((viewModelShowDataGet) != (null)) ? viewModelShowDataGet.booleanValue() : false;
            }
            // Mask 0x1a is showZan (0x2), model and catch-all.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showZan
                        viewModelShowZan = viewModel.getShowZan();
                    }
                    updateRegistration(1, viewModelShowZan);


                    if (viewModelShowZan != null) {
                        // read viewModel.showZan.get()
                        viewModelShowZanGet = viewModelShowZan.get();
                    }


                    // read viewModel.showZan.get()
                    viewModelShowZanGetBoolean = ((viewModelShowZanGet) != (null)) ? viewModelShowZanGet.booleanValue() : false;
            }
            // Mask 0x1c is zanNum (0x4), model and catch-all; with only 0x4 dirty this is the one
            // group that runs, updating tvNum's text alone.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.zanNum
                        viewModelZanNum = viewModel.getZanNum();
                    }
                    updateRegistration(2, viewModelZanNum);


                    if (viewModelZanNum != null) {
                        // read viewModel.zanNum.get()
                        viewModelZanNumGet = viewModelZanNum.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The error view gets the opposite of the comment area: with showData true, cev gets
            // false while rl2 and rvComment get true; a missing model, field or value counts as
            // false, giving cev true and the other two false.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.cev, viewModelShowDataBooleanIsFalse);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rl2, viewModelShowDataGetBoolean);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rvComment, viewModelShowDataGetBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // ivZan and tvNum share one value, and a missing showZan value counts as false.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivZan, viewModelShowZanGetBoolean);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvNum, viewModelShowZanGetBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // viewModelZanNumGet stays null when the model, field or value is absent, and that
            // null is what setText receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelZanNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showData
        flag 1 (0x2L): viewModel.showZan
        flag 2 (0x4L): viewModel.zanNum
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
