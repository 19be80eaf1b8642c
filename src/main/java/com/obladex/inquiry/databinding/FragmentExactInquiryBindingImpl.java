/*
 * Binds the exact-inquiry fragment layout to an ExactInquiryViewModel by setting the visibility of
 * the scan result, history result, clear icon and setting views from three ObservableBoolean
 * values. setViewModel, invalidateAll and the change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and re-reads
 * only the observables whose bits are set. It registers each observable as local field 0, 1 or 2
 * and pushes the values through ViewAdapter.isVisible, so a change reaches the views only through
 * that pass.
 */
package com.obladex.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.inquiry.BR;
import com.obladex.inquiry.R;

public class FragmentExactInquiryBindingImpl extends FragmentExactInquiryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each unbound view id to its slot in the 13-element bindings array (slots 5 to 12).
        // Slots 0 to 4 hold the root and the four views with bound attributes, whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.cv, 5);
        sViewsWithIds.put(R.id.iv_vin_style, 6);
        sViewsWithIds.put(R.id.bt_scan, 7);
        sViewsWithIds.put(R.id.tv_picture, 8);
        sViewsWithIds.put(R.id.tv_vin, 9);
        sViewsWithIds.put(R.id.tv_vin_car, 10);
        sViewsWithIds.put(R.id.rv_scan_result, 11);
        sViewsWithIds.put(R.id.rv_history_result, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentExactInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, which covers slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentExactInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables this binding listens to, matching local field ids 0 to 2
        // in onFieldChange and updateRegistration. The view arguments must follow the superclass
        // parameter order, so each bindings index is tied to one field.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The tags that let these views be found during mapping are cleared so they don't stay on
        // the views.
        this.ivClear.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHistoryResult.setTag(null);
        this.tvScanResult.setTag(null);
        this.tvSetting.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass applies all three
        // visibilities, even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is flag 4, which is part of every mask in
                // executeBindings (0x19, 0x1a, 0x1c), so all three visibility updates run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value of
            // mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.inquiry.ui.publish.v2.ExactInquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.inquiry.ui.publish.v2.ExactInquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is part of all three masks, so a new view model makes every observable
            // be read and registered again. With null, each view adapter receives false.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration: 0 is showScan, 1 is showHistory,
        // 2 is showSetting. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowScan((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowHistory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowSetting((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowScan(androidx.databinding.ObservableBoolean ViewModelShowScan, int fieldId) {
        // Only a whole-value change (BR._all), which ObservableBoolean reports on set, marks the
        // field dirty. Other field ids return false and schedule nothing.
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
    private boolean onChangeViewModelShowSetting(androidx.databinding.ObservableBoolean ViewModelShowSetting, int fieldId) {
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
            // The flags are taken and cleared in one locked step, so a change that arrives during
            // the pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowScanGet = false;
        com.obladex.inquiry.ui.publish.v2.ExactInquiryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowScan = null;
        boolean viewModelShowHistoryGet = false;
        androidx.databinding.ObservableBoolean viewModelShowHistory = null;
        androidx.databinding.ObservableBoolean viewModelShowSetting = null;
        boolean viewModelShowSettingGet = false;

        // 0x1f covers flags 0 to 4. Each inner mask is one observable's bit plus 0x8 and 0x10.
        // Example: a showHistory change sets 0x2; 0x2 & 0x1a is nonzero, but 0x2 & 0x19 and 0x2 &
        // 0x1c are zero, so only the history views update.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showScan
                        viewModelShowScan = viewModel.getShowScan();
                    }
                    // Called even when the observable is null, so a listener on the previous view
                    // model's observable is dropped when the model is replaced or removed.
                    updateRegistration(0, viewModelShowScan);


                    if (viewModelShowScan != null) {
                        // read viewModel.showScan.get()
                        viewModelShowScanGet = viewModelShowScan.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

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
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSetting
                        viewModelShowSetting = viewModel.getShowSetting();
                    }
                    updateRegistration(2, viewModelShowSetting);


                    if (viewModelShowSetting != null) {
                        // read viewModel.showSetting.get()
                        viewModelShowSettingGet = viewModelShowSetting.get();
                    }
            }
        }
        // A single value drives two views: ivClear and tvHistoryResult show or hide together.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivClear, viewModelShowHistoryGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvHistoryResult, viewModelShowHistoryGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvScanResult, viewModelShowScanGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvSetting, viewModelShowSettingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showScan
        flag 1 (0x2L): viewModel.showHistory
        flag 2 (0x4L): viewModel.showSetting
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
