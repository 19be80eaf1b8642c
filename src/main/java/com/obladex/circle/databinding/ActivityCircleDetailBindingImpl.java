/*
 * Concrete binding for activity_circle_detail that keeps views in step with a
 * CircleDetailViewModel. Its three observables are showData, showZan and zanNum. setViewModel,
 * invalidateAll and the onChange handlers set bits in mDirtyFlags and let ViewDataBinding schedule
 * a pass. executeBindings then takes and clears the bits, re-reads only the affected observables
 * and moves their listeners, and applies visibility and text. The result is that cev and the
 * comment views toggle on showData, the like icon and count toggle on showZan, and the count text
 * follows zanNum.
 */
package com.obladex.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.circle.BR;
import com.obladex.circle.R;

public class ActivityCircleDetailBindingImpl extends ActivityCircleDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array. Slots 6 to 13 are found by id; slots 0 to
        // 5 have no entry here and are located by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 6);
        sViewsWithIds.put(R.id.rl_1, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_toolbar_title, 9);
        sViewsWithIds.put(R.id.tv_cancel, 10);
        sViewsWithIds.put(R.id.iv_menu, 11);
        sViewsWithIds.put(R.id.user_head_img, 12);
        sViewsWithIds.put(R.id.et_content, 13);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Bit set of pending work, guarded by synchronized(this); the bit meanings are listed in the
     * flag mapping at the end of the class. It starts at -1, but invalidateAll in the constructor
     * replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityCircleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the root at slot 0 plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCircleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the showData, showZan and zanNum observables, registered as slots
        // 0, 1 and 2 in executeBindings.
        super(bindingComponent, root, 3
                , (com.obladex.res.widget.CustomerErrorView) bindings[2]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (com.obladex.res.widget.CircleImageView) bindings[12]
        );
        // Clears the binding tags from the views that were found by tag, which are the ones absent
        // from sViewsWithIds.
        this.cev.setTag(null);
        this.ivZan.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rl2.setTag(null);
        this.rvComment.setTag(null);
        this.tvNum.setTag(null);
        // Stores this binding on the root view so that bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4. Every group mask in executeBindings includes 0x10, so all three
                // groups are recomputed.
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller that no
        // field here matched.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.circle.ui.circle.CircleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
        public void setViewModel(@Nullable com.obladex.circle.ui.circle.CircleDetailViewModel ViewModel) {
            this.mViewModel = ViewModel;
            synchronized(this) {
                // Bit 3 (0x8) is in all three group masks, so a new view model makes the next pass
                // re-read every observable and re-register listeners on the new ones.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches listener callbacks by registration slot; a true result lets ViewDataBinding
        // schedule a rebind.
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
        // Only a whole-object change (BR._all, which ObservableBoolean reports on set) raises bit
        // 0. Any other field id is ignored and returns false.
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
        // Reads and clears the flags in one locked step, so a bit set by another thread after this
        // point is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowDataGet = false;
        com.obladex.circle.ui.circle.CircleDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelZanNumGet = null;
        androidx.databinding.ObservableBoolean viewModelShowData = null;
        boolean viewModelsowisibleViewModelShowDataGetBoolean = false;
        boolean viewModelShowZanGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelZanNum = null;
        boolean viewModelShowDataGet1 = false;
        androidx.databinding.ObservableBoolean viewModelShowZan = null;

        // 0x1f covers all five bits, and each inner mask is one observable's bit plus 0x8 and
        // 0x10. Example: a showZan change sets 0x2, which matches 0x1a but not 0x19 (0x2 & 0x19 =
        // 0) or 0x1c, so only the ivZan and tvNum visibility is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showData
                    viewModelShowData = viewModel.getShowData();
                }
                // Moves slot 0's listener onto the current showData; passing null just removes the
                // old listener.
                updateRegistration(0, viewModelShowData);


                if (viewModelShowData != null) {
                    // read viewModel.showData.get()
                    viewModelShowDataGet = viewModelShowData.get();
                }

                // read !viewModel.showData.get()
                viewModelShowDataGet1 = !viewModelShowDataGet;


                // read !viewModel.showData.get() ? true : false
                viewModelsowisibleViewModelShowDataGetBoolean = viewModelShowDataGet1;
            }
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
            }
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
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.cev, viewModelsowisibleViewModelShowDataGetBoolean);
            // cev gets the negated value, so it shows when rl2 and rvComment hide and the reverse.
            // With a null view model, showData reads false, which leaves cev shown and these two
            // hidden.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rl2, viewModelShowDataGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rvComment, viewModelShowDataGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 1

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivZan, viewModelShowZanGet);
            // tvNum is driven by two groups: its visibility follows showZan, and its text, set
            // below, follows zanNum.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvNum, viewModelShowZanGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelZanNumGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.showData
        flag 1 (0x2L): viewModel.showZan
        flag 2 (0x4L): viewModel.zanNum
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
