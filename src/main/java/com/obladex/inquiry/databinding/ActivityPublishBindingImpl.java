/*
 * Keeps the visibility of the scan-result label, the history-result label and the clear icon in
 * step with two ObservableBoolean fields of PublishViewModel. Each change source sets a bit in
 * mDirtyFlags under a lock and asks for a rebind. executeBindings later takes and clears the bits,
 * re-reads and re-registers only the observables whose bits are set, and passes their values to
 * ViewAdapter.isVisible. The constructor maps the layout's views into an array and hands them to
 * the base class, then ends with invalidateAll so the first pass binds everything.
 */
package com.obladex.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.inquiry.BR;
import com.obladex.inquiry.R;
import com.obladex.inquiry.ui.publish.PublishViewModel;

public class ActivityPublishBindingImpl extends ActivityPublishBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to fixed slots in the bindings array. Slots 0 to 3 are left for the root
        // and the three views that carry expressions, which mapBindings finds by their tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_white_back, 4);
        sViewsWithIds.put(R.id.tv_toolbar_title, 5);
        sViewsWithIds.put(R.id.tv_limit, 6);
        sViewsWithIds.put(R.id.cv, 7);
        sViewsWithIds.put(R.id.iv_vin_style, 8);
        sViewsWithIds.put(R.id.bt_scan, 9);
        sViewsWithIds.put(R.id.tv_picture, 10);
        sViewsWithIds.put(R.id.tv_vin, 11);
        sViewsWithIds.put(R.id.tv_vin_car, 12);
        sViewsWithIds.put(R.id.rv_scan_result, 13);
        sViewsWithIds.put(R.id.rv_history_result, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root, three tagged views and eleven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the ids 0 and 1 used by updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the marker tags that mapBindings needed, leaving the tags free for other code.
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHistoryResult.setTag(null);
        this.tvScanResult.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the invalidate-all bit alone is enough, because both
                // masks in executeBindings include 0x8.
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
        // Returns false for any other variable id, so callers can tell that the layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((PublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both masks, 0xd and 0xe, so a new view model makes the next pass
            // re-read and re-register both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowScan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowHistory((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowScan(androidx.databinding.ObservableBoolean ViewModelShowScan, int fieldId) {
        // Only a whole-object change marks the field dirty; any other field id is reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowHistory(androidx.databinding.ObservableBoolean ViewModelShowHistory, int fieldId) {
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
            // Copying and zeroing under the lock means bits set by changes that arrive during this
            // pass are kept for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowHistoryGet = false;
        androidx.databinding.ObservableBoolean viewModelShowScan = null;
        androidx.databinding.ObservableBoolean viewModelShowHistory = null;
        PublishViewModel viewModel = mViewModel;
        boolean viewModelShowScanGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers showScan, view model and invalidate-all. For example, a showScan change
            // alone gives dirtyFlags 0x1: 0x1 & 0xd is non-zero but 0x1 & 0xe is 0, so only the
            // scan label is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showScan
                        viewModelShowScan = viewModel.getShowScan();
                    }
                    // Re-registering moves the listener to the current observable. With a null
                    // view model, null is passed, which drops the old registration, and the value
                    // stays false.
                    updateRegistration(0, viewModelShowScan);


                    if (viewModelShowScan != null) {
                        // read viewModel.showScan.get()
                        viewModelShowScanGet = viewModelShowScan.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showHistory
                        viewModelShowHistory = viewModel.getShowHistory();
                    }
                    updateRegistration(1, viewModelShowHistory);


                    if (viewModelShowHistory != null) {
                        // read viewModel.showHistory.get()
                        viewModelShowHistoryGet = viewModelShowHistory.get();
                    }
            }
        }
        // Both views share the showHistory value, so they are shown or hidden together.
        if ((dirtyFlags & 0xeL) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivClear, viewModelShowHistoryGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvHistoryResult, viewModelShowHistoryGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvScanResult, viewModelShowScanGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showScan
        flag 1 (0x2L): viewModel.showHistory
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
