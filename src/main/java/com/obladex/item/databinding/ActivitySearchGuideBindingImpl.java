/*
 * Binds a search-guide view model to activity_search_guide in both directions. keyStr is written
 * into both search fields, showOem chooses which of the two is visible, and text typed into
 * etSearchOem flows back into keyStr through an inverse listener. A 4-bit dirty mask tracks keyStr
 * (0x1), showOem (0x2), the model (0x4) and full invalidation (0x8). setViewModel and observable
 * callbacks set bits, and executeBindings snapshots the mask, re-reads and re-registers only the
 * dirty observables, then updates the views. The text watcher for the inverse path is attached
 * only in a pass where 0x8 is set.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.BR;
import com.obladex.item.R;

public class ActivitySearchGuideBindingImpl extends ActivitySearchGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_1, 3);
        sViewsWithIds.put(R.id.rl_1, 4);
        sViewsWithIds.put(R.id.iv_carts, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tb, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchOemandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etSearchOem and copies the text into viewModel.keyStr; the
        // edit is dropped when no model is set or getKeyStr returns null.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyStr.get()
            //         is viewModel.keyStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchOem);
            // viewModel.keyStr != null
            boolean viewModelKeyStrJavaLangObjectNull = false;
            // viewModel.keyStr
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.item.ui.store.SearchGuideViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeyStr = viewModel.getKeyStr();

                viewModelKeyStrJavaLangObjectNull = (viewModelKeyStr) != (null);
                if (viewModelKeyStrJavaLangObjectNull) {




                    // set notifies BR._all, which marks bit 0x1 and schedules a pass that writes
                    // the same text into both fields, keeping etSearch in step with what was
                    // typed.
                    viewModelKeyStr.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };

    public ActivitySearchGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-element array: slots 0–2 come from layout tags and slots 3–8 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySearchGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches local field ids 0 (keyStr) and 1 (showOem); etSearch is read from slot 2 and
        // etSearchOem from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.obladex.res.widget.tab.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        this.etSearch.setTag(null);
        this.etSearchOem.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // 0x8 is in every mask, so the first pass fills the text, sets visibility and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits; 0x8 alone reaches every update, including reinstalling
                // the watcher.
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
            setViewModel((com.obladex.item.ui.store.SearchGuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.item.ui.store.SearchGuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in the 0xd and 0xe masks but not in the 0x8 watcher check, so a new model
            // refreshes text and visibility without installing another watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowOem((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeyStr(androidx.databinding.ObservableField<java.lang.String> ViewModelKeyStr, int fieldId) {
        // Only whole-value notifications (BR._all) mark keyStr dirty; other ids return false and
        // request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOem(androidx.databinding.ObservableBoolean ViewModelShowOem, int fieldId) {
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
            // Snapshot and clear under the lock, so an edit arriving during the pass sets a new
            // bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyStr = null;
        com.obladex.item.ui.store.SearchGuideViewModel viewModel = mViewModel;
        java.lang.String viewModelKeyStrGet = null;
        boolean viewModelShowOemGet = false;
        androidx.databinding.ObservableBoolean viewModelShowOem = null;
        boolean viewModelShowOemGetViewVISIBLEViewGONE = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a showOem change sets only 0x2. 0x2 & 0xd is zero, so the fields' text is
            // left alone, while 0x2 & 0xe is nonzero and visibility is recomputed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyStr
                    viewModelKeyStr = viewModel.getKeyStr();
                }
                // Re-registering on each keyStr pass moves the listener to the current model's
                // field; with no model the text is set to null.
                updateRegistration(0, viewModelKeyStr);

                    // read viewModel.keyStr.get()
                    viewModelKeyStrGet = (viewModelKeyStr != null) ? viewModelKeyStr.get() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showOem
                    viewModelShowOem = viewModel.getShowOem();
                }
                // The negated value feeds etSearch, so the two fields always receive opposite
                // flags; with no model showOem reads false, and etSearch gets true.
                updateRegistration(1, viewModelShowOem);

                    // read viewModel.showOem.get()
                    viewModelShowOemGet = (viewModelShowOem != null) ? viewModelShowOem.get() : false;


                    // read !viewModel.showOem.get()
                    viewModelShowOemGetViewVISIBLEViewGONE = !viewModelShowOemGet;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyStrGet);
            // Both fields get the same keyStr text, so whichever one is visible shows the current
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchOem, viewModelKeyStrGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.etSearch, viewModelShowOemGetViewVISIBLEViewGONE);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.etSearchOem, viewModelShowOemGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only etSearchOem gets the inverse listener, so typing in etSearch does not update
            // keyStr; the three nulls mean no before, on or after text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchOem, null, null, null, etSearchOemandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyStr
        flag 1 (0x2L): viewModel.showOem
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
