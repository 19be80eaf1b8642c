/*
 * Keeps tvInfoCount's hint and btSave's click command in step with an AddPartCarViewModel. Setting
 * the model, or a change in its countText field, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the views
 * those bits cover. The countText ObservableField is watched through registration slot 0, which is
 * how its changes reach onFieldChange.
 */
package com.obladex.inquiry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.inquiry.BR;
import com.obladex.inquiry.R;

@SuppressWarnings("unchecked")
public class ActivityAddPartCarBindingImpl extends ActivityAddPartCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 2 (the root, btSave and
        // tvInfoCount) are found through their layout tags, while slots 3 to 6 are found by these
        // ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddPartCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 7 views, one per slot. The private
        // constructor then hands them to the superclass in its parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddPartCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot, used for countText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.obladex.res.widget.MarqueeTextView) bindings[5]
            );
        // Clears the binding tags on the views found by tag and stores this binding on the root
        // view. invalidateAll then schedules the first full pass.
        this.btSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfoCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with the full-rebind bit 0x4. Both the 0x7 and 0x6 masks in
                // executeBindings include that bit, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the full-rebind bit left
            // by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.inquiry.ui.publish.AddPartCarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.inquiry.ui.publish.AddPartCarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new model. OR-ing keeps bits already pending, such as a countText
            // change.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners first, then schedules executeBindings instead of updating
        // the views immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the countText field registered in executeBindings. No other slot
                // exists, so any other id returns false.
                return onChangeViewModelCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelCountText, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks countText dirty (0x1).
        // Returning true asks for a rebind.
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
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountTextGet = null;
        com.obladex.inquiry.ui.publish.AddPartCarViewModel viewModel = mViewModel;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickSaveCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountText = null;

        // 0x7 covers any of the three bits. For example, if only countText changed, flags = 0x1:
        // 0x1 & 0x7 is nonzero, so the string is read again, but 0x1 & 0x6 is zero, so the click
        // command is left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.countText
                    viewModelCountText = viewModel.getCountText();
                }
                // Points slot 0 at the current field and drops any earlier one. With a null model
                // the field is null and nothing is watched.
                updateRegistration(0, viewModelCountText);


                if (viewModelCountText != null) {
                    // read viewModel.countText.get()
                    viewModelCountTextGet = viewModelCountText.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.getOnClickSaveCommand()
                        viewModelOnClickSaveCommand = viewModel.getOnClickSaveCommand();
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the command stays null and is still passed on.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btSave, viewModelOnClickSaveCommand, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null field leaves the string null, which removes the hint.
            this.tvInfoCount.setHint(viewModelCountTextGet);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.countText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    */
}
