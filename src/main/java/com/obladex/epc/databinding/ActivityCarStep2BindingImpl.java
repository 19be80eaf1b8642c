/*
 * Concrete binding for activity_car_step_2 that keeps three views in step with CarStep2ViewModel:
 * a TextView shows the count, llNoData is passed showError through ViewAdapter.isVisible, and the
 * search button's background follows enabled. Changes arrive three ways: setViewModel marks the
 * model bit, invalidateAll marks a catch-all bit, and a change on one of the three observables
 * lands in onFieldChange and marks that observable's bit. executeBindings then reads only the
 * parts whose bits are set, re-registers listeners on the observables of the current model, and
 * writes the results to the views.
 */
package com.obladex.epc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.epc.BR;
import com.obladex.epc.R;

public class ActivityCarStep2BindingImpl extends ActivityCarStep2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views reached from Java by id are listed here. Slots 1 to 3 (llNoData, the count
        // TextView and tvSearch) carry expressions and are found by their binding tags, and slot 0
        // is the root, hence ten entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_line, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.rv_sort, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.rv_result, 8);
        sViewsWithIds.put(R.id.ll_1, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.widget.TextView mboundView2;

    public ActivityCarStep2BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCarStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching registration ids 0 to 2 in executeBindings
        // and the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        // The tags on views with expressions were only needed for mapping and are cleared here.
        this.llNoData.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set all bits, so the first pass starts from 0x10 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is flag 4, which is part of all three update masks below (0x19, 0x1a, 0x1c), so
            // a full invalidation recomputes every expression.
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
            setViewModel((com.obladex.epc.ui.car.CarStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.epc.ui.car.CarStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so swapping the model re-reads count, showError and
            // enabled and moves the listeners to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's viewModel property react, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration, so 0, 1 and 2 map to count,
        // showError and enabled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // ObservableInt and ObservableBoolean report a set() as a change of BR._all; returning
        // true makes the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.databinding.ObservableBoolean ViewModelShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obladex.epc.ui.car.CarStep2ViewModel viewModel = mViewModel;
        java.lang.String viewModelCountGet = null;
        boolean viewModelShowErrorGet = false;
        androidx.databinding.ObservableInt viewModelCount = null;
        androidx.databinding.ObservableBoolean viewModelShowError = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        android.graphics.drawable.Drawable tvSearchAndroidDrawableBoolean0Drawable = null;

        // 0x1f covers bits 0 to 4; if none of them is set, no model value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 means the count, the model or a full invalidation changed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read CarStep2ViewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    // Registering under id 0 ties later count changes to onFieldChange case 0, and
                    // a null observable drops any earlier listener. A null model or null count
                    // shows the text 0, while a count of 12 shows 12.
                    updateRegistration(0, viewModelCount);


                    // read CarStep2ViewModel.count.get()
                    viewModelCountGet = java.lang.String.valueOf(viewModelCount != null ? viewModelCount.get() : 0);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read CarStep2ViewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                    // Same pattern under id 1; with no model or no showError,
                    // viewModelShowErrorGet stays false.
                    updateRegistration(1, viewModelShowError);


                    if (viewModelShowError != null) {
                        // read CarStep2ViewModel.showError.get()
                        viewModelShowErrorGet = viewModelShowError.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read CarStep2ViewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    // Registered under id 2. A null model or a null enabled leaves
                    // viewModelEnabledGet false, so the disabled background is chosen.
                    updateRegistration(2, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read CarStep2ViewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelEnabledGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // search button background depends on whether it is enabled
                    tvSearchAndroidDrawableBoolean0Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvSearch.getContext(), viewModelEnabledGet ? R.drawable.common_button_gradient_bg : R.drawable.common_button_gradient_bg_disable);
            }
        }
        // Views are written only after all reads, and only for the sections whose bits were set; a
        // count change alone (0x1) updates just the text.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llNoData, viewModelShowErrorGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCountGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Runs when enabled, the model or a full invalidation changed (0x1c), using the
            // drawable picked above.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvSearch, tvSearchAndroidDrawableBoolean0Drawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.count
        flag 1 (0x2L): viewModel.showError
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.enabled.get() is false
        flag 6 (0x40L): viewModel.enabled.get() is true
    flag mapping end*/
}
