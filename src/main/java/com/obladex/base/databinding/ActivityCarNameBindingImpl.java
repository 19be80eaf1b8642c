/*
 * Binds the car-name screen to a CarNameViewModel: the view model's series name goes into both
 * tvSeriesName and tvTitle, and its brand name goes into tvBrandName. Setting the view model, or a
 * change notice from either observable string, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock. It re-reads only the groups
 * whose bits are set, moves the listeners to the current observable fields, and writes the text
 * into the views. The constructor ends with invalidateAll, so the first pass fills every bound
 * view.
 */
package com.obladex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.BR;
import com.obladex.base.R;
import com.obladex.base.ui.viewmodel.CarNameViewModel;

public class ActivityCarNameBindingImpl extends ActivityCarNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // mapBindings uses these pairs to put each id-carrying view with no expression into a
        // fixed slot of the bindings array, slots 4 to 10. Slots 0 to 3 hold the root and the
        // three text views that carry bindings.
        sViewsWithIds.put(R.id.tool_bar, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
        sViewsWithIds.put(R.id.ll_1, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.ll_tin, 9);
        sViewsWithIds.put(R.id.tv_letter, 10);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // 0x1: viewModel.seriesName, 0x2: viewModel.brandName, 0x4: viewModel, 0x8: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityCarNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: slots 0 through 10, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityCarNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields. Slot 0 is seriesName and slot 1 is brandName,
        // the same ids that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (com.obladex.res.widget.MarqueeTextView) bindings[1]
        );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The bound views have their tags cleared once mapping has found them; the views listed in
        // sViewsWithIds are left as they are.
        this.mboundView0.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvSeriesName.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view, so that looking the binding up from that view
        // returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x8 alone is enough: both the 0xd and 0xe
            // masks in executeBindings include it, so both name groups are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is still set, which is the state between a change and the
            // executeBindings pass that clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false and nothing is
        // stored. A value of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((CarNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.base.ui.viewmodel.CarNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so replacing the view model re-reads
            // seriesName and brandName and moves both listeners to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the index passed to updateRegistration, so 0 is seriesName and 1
                // is brandName; any other id returns false.
                return onChangeViewModelSeriesName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeriesName(androidx.databinding.ObservableField<java.lang.String> ViewModelSeriesName, int fieldId) {
        // Only a whole-object notice (BR._all) marks seriesName dirty and returns true; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        // Same rule as for seriesName, but it sets bit 0x2, which only the 0xe mask reads.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // while the views are being written sets fresh bits for the next pass instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            // viewModel.seriesName
            androidx.databinding.ObservableField<java.lang.String> viewModelSeriesName = null;
            java.lang.String viewModelSeriesNameGet = null;
            // viewModel.brandName
            androidx.databinding.ObservableField<java.lang.String> viewModelBrandName = null;
            java.lang.String viewModelBrandNameGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.base.ui.viewmodel.CarNameViewModel viewModel = mViewModel;

            // 0xf covers all four bits, so any pending change gets past this outer check.
            if ((dirtyFlags & 0xfL) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);

                    // 0xd is 0x1, 0x4 and 0x8: a seriesName change, a replaced view model, or a
                    // full invalidation. For example, if only brandName changed, the flags are 0x2
                    // and 0x2 & 0xd is 0, so the series text is not touched.
                    if ((dirtyFlags & 0xdL) != 0) {
                        if(viewModelJavaLangObjectNull) {
                            viewModelSeriesName = viewModel.getSeriesName();
                        }
                        // This registers whatever field is current, including null when there is
                        // no view model. That detaches the listener from any earlier seriesName,
                        // so a dropped model stops driving this binding.
                        updateRegistration(0, viewModelSeriesName);

                        // A null view model or a null field leaves the text null, and null is then
                        // written to the views.
                        if (viewModelSeriesName != null) {
                                // read viewModel.getSeriesName().get()
                                viewModelSeriesNameGet = viewModelSeriesName.get();
                        }
                    }
                    // 0xe is 0x2, 0x4 and 0x8; it is the brandName counterpart of the 0xd check
                    // above.
                    if ((dirtyFlags & 0xeL) != 0) {
                        if(viewModelJavaLangObjectNull) {
                            viewModelBrandName = viewModel.getBrandName();
                        }
                        updateRegistration(1, viewModelBrandName);

                        if (viewModelBrandName != null) {
                                // read viewModel.getBrandName().get()
                                viewModelBrandNameGet = viewModelBrandName.get();
                        }
                    }
        }

        // The views are written only under the same masks that read their values, so a value left
        // null because its group was skipped is never written.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, viewModelBrandNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeriesName, viewModelSeriesNameGet);
            // The title shows the same series string as tvSeriesName.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelSeriesNameGet);
        }
    }
}
