/*
 * Keeps the search EditText in two-way sync with the view model's key field. Three dirty bits
 * drive executeBindings: 0x1 when the observed key changes, 0x2 when a new view model is set and
 * 0x4 for the first full pass. Any of these bits pushes the current key text into the field, but
 * only 0x4 installs the text watcher whose listener writes edited text back into key.
 * updateRegistration ties local field 0 to whichever key object the current model holds, and
 * onFieldChange turns that field's changes into bit 0x1.
 */
package com.obladex.epc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.epc.BR;
import com.obladex.epc.R;

public class FragmentStructureAllBindingImpl extends FragmentStructureAllBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // etSearch has no entry here yet is read from slot 1 below, so it is mapped by its layout
        // tag rather than by its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.epc_textview, 4);
        sViewsWithIds.put(R.id.tv_name_sub, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.key.get()
            //         is viewModel.key.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel
            com.obladex.epc.ui.structure.StructureAllViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelKeyJavaLangObjectNull = false;
            // viewModel.key
            androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
            // viewModel.key != null
            boolean viewModelKeySetJavaLangObjectNull = false;
            viewModelKeyJavaLangObjectNull = (viewModel) != (null);
            if (viewModelKeyJavaLangObjectNull) {
                viewModelKey = viewModel.getKey();
                viewModelKeySetJavaLangObjectNull = (viewModelKey) != (null);
                if (viewModelKeySetJavaLangObjectNull) {
                    // Setting key fires onChangeViewModelKey, which marks 0x1 and leads to a
                    // setText of the same string; the setText adapter skips identical text, so
                    // this does not loop.
                    viewModelKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentStructureAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, etSearch at 1 and the five id-mapped views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStructureAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which is the observed key.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tag on etSearch once it has been mapped.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass uses only 0x4, and since 0x4 is inside the 0x7 mask it both sets
                // the text and installs the watcher.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.obladex.epc.ui.structure.StructureAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.epc.ui.structure.StructureAllViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes the text from the new model's key without reinstalling the watcher,
            // which reads mViewModel whenever the text changes.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the key object registered in executeBindings.
                return onChangeViewModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKey(androidx.databinding.ObservableField<java.lang.String> ViewModelKey, int fieldId) {
        // Only a whole-value change (BR._all, as sent by ObservableField.set) marks the key dirty;
        // any other property id is ignored.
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
            // The flags are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeyGet = null;
        com.obladex.epc.ui.structure.StructureAllViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;

        // Example: after the user edits, key.set leaves flags at 0x1, and 0x1 & 0x7 is nonzero, so
        // the key is read and the text set; 0x1 & 0x4 is zero, so the watcher is not added again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.key
                    viewModelKey = viewModel.getKey();
                }
                // Re-registering on every dirty pass moves the listener from an old key object to
                // the current one, and passing null drops it.
                updateRegistration(0, viewModelKey);

                if (viewModelKey != null) {
                    // read viewModel.key.get()
                    viewModelKeyGet = viewModelKey.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModelKeyGet stays null when the model or its key is null, and that null is
            // passed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The before, on and after callbacks are null, so only the inverse listener reacts to
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.key
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
