/*
 * Binds a StoreTypeSearchFragmentViewModel to the search layout by watching four observables on it
 * (three strings and one boolean) and writing them into the text views. Each change sets a bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings later takes and clears
 * the flags in one step, then refreshes only the views whose bits are set. The boolean picks which
 * pair of text views gets the visible flag, and the scope string feeds two views at once.
 */
package com.obladex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.BR;
import com.obladex.home.R;

public class FragmentStoreTypeSearchBindingImpl extends FragmentStoreTypeSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views that have ids but no expressions: refresh goes to slot 5 and
        // recycler to slot 6. Slots 0 to 4 hold the root and the four bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /* flag mapping
        0x1L: viewModel.special
        0x2L: viewModel.scopeOb
        0x4L: viewModel.category
        0x8L: viewModel.isSpecial
        0x10L: viewModel
        0x20L: invalidate all
    */
    private long mDirtyFlags = -1L;

    public FragmentStoreTypeSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStoreTypeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observables are tracked, matching local field ids 0 to 3 in onFieldChange and
        // updateRegistration. The casts must match the parent constructor's parameter order.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags were only needed to locate these views while mapping, so they are cleared once
        // the views are captured.
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        this.tvScope.setTag(null);
        this.tvScopeSpecial.setTag(null);
        this.tvSpecial.setTag(null);
        // Links the root view to this binding so that bind(view) can find it later.
        setRootTag(root);
        // Forces the first pass to fill every view before any observable has changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask that executeBindings tests (0x31, 0x32, 0x34 and
                // 0x38), so invalidating refreshes all six views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; this layout has no nested bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.home.ui.search.StoreTypeSearchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.home.ui.search.StoreTypeSearchFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is also in all four masks. A new view model therefore rereads every
            // observable and moves the listeners onto the new instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it now, so several changes in a row are
        // merged into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the registration slots in executeBindings: 0 special, 1 scopeOb, 2 category,
        // 3 isSpecial. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpecial((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelScopeOb((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSpecial((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSpecial(androidx.databinding.ObservableField<java.lang.String> ViewModelSpecial, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty. Returning true tells the
        // base class to request a rebind; false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScopeOb(androidx.databinding.ObservableField<java.lang.String> ViewModelScopeOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.databinding.ObservableField<java.lang.String> ViewModelCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSpecial(androidx.databinding.ObservableBoolean ViewModelIsSpecial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // sets a fresh bit and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterGetTextViewSiriusViewModelSpecial = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpecial = null;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterGetTextViewSiriusViewModelScopeObGet = null;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdapterGetTextViewSiriusViewModelCategoryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScopeOb = null;
        // The view model is read once, so every read in this pass uses the same instance.
        com.obladex.home.ui.search.StoreTypeSearchFragmentViewModel viewModel = mViewModel;
        boolean viewModelIsSpecialGet = false;
        boolean viewModelIsSpecialGetInverse = false;
        androidx.databinding.ObservableBoolean viewModelIsSpecial = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCategory = null;

        // 0x3f covers all six bits, so nothing below runs when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a change to special sets 0x1. Since 0x1 & 0x31 is nonzero this block runs,
            // while 0x1 & 0x32, 0x34 and 0x38 are all 0, so the other three blocks are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.special
                        viewModelSpecial = viewModel.getSpecial();
                    }
                    // Registration runs even when the observable is null, which releases the
                    // listener on the previous observable. Slot 0 routes later callbacks to
                    // onChangeViewModelSpecial.
                    updateRegistration(0, viewModelSpecial);


                    // With a null view model or observable, the text passed on to the view stays
                    // null.
                    if (viewModelSpecial != null) {
                        // read viewModel.special.get()
                        androidDatabindingAdaptersTextViewBindingAdapterGetTextViewSiriusViewModelSpecial = viewModelSpecial.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scopeOb
                        viewModelScopeOb = viewModel.getScopeOb();
                    }
                    updateRegistration(1, viewModelScopeOb);


                    if (viewModelScopeOb != null) {
                        // read viewModel.scopeOb.get()
                        androidDatabindingAdaptersTextViewBindingAdapterGetTextViewSiriusViewModelScopeObGet = viewModelScopeOb.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.getCategory();
                    }
                    updateRegistration(2, viewModelCategory);


                    if (viewModelCategory != null) {
                        // read viewModel.category.get()
                        androidDatabindingAdaptersTextViewBindingAdapterGetTextViewSiriusViewModelCategoryGet = viewModelCategory.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSpecial
                        viewModelIsSpecial = viewModel.isSpecial();
                    }
                    updateRegistration(3, viewModelIsSpecial);


                    if (viewModelIsSpecial != null) {
                        // read viewModel.isSpecial.get()
                        viewModelIsSpecialGet = viewModelIsSpecial.get();
                    }


                    // read !viewModel.isSpecial.get()
                    viewModelIsSpecialGetInverse = !viewModelIsSpecialGet;
            }
        }
        // Visibility uses the same 0x38 mask as the read above, so it is applied exactly when
        // isSpecial or the view model changed. The two pairs always receive opposite values.
        if ((dirtyFlags & 0x38L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvCategory, viewModelIsSpecialGetInverse);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvScope, viewModelIsSpecialGetInverse);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvScopeSpecial, viewModelIsSpecialGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvSpecial, viewModelIsSpecialGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, androidDatabindingAdaptersTextViewBindingAdapterGetTextViewSiriusViewModelCategoryGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScope, androidDatabindingAdaptersTextViewBindingAdapterGetTextViewSiriusViewModelScopeObGet);
            // The same scope string goes to both scope views, so it is current whichever pair is
            // shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScopeSpecial, androidDatabindingAdaptersTextViewBindingAdapterGetTextViewSiriusViewModelScopeObGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecial, androidDatabindingAdaptersTextViewBindingAdapterGetTextViewSiriusViewModelSpecial);
        }
    }
}
