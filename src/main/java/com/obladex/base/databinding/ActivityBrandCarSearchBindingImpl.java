/*
 * Keeps etSearch and the view model's key field in step in both directions. A new view model or a
 * change to key sets a bit in mDirtyFlags and schedules executeBindings. That pass reads key
 * behind null checks, observes it in slot 0 and writes its text into etSearch. Typing runs
 * etSearchandroidTextAttrChanged, which writes the text back into key; that marks key dirty again.
 * The next pass finds the text unchanged, because TextViewBindingAdapter.setText skips equal text,
 * so the loop stops. The text watcher is installed only on an invalidate-all pass.
 */
package com.obladex.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.BR;
import com.obladex.base.R;
import com.obladex.base.ui.viewmodel.BrandCarSearchViewModel;

public class ActivityBrandCarSearchBindingImpl extends ActivityBrandCarSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // etSearch, slot 1, has no entry here; mapBindings locates it along with the root in slot
        // 0, and only recycler is looked up by id.
        sViewsWithIds.put(R.id.recycler, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    @NonNull
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each edit. With no view model, or a model whose key is null, the typed text is
        // dropped and the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of viewModel.key.get()
            //         is viewModel.key.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.base.ui.viewmodel.BrandCarSearchViewModel viewModel = mViewModel;
            // viewModel.key != null
            boolean viewModelKeyJavaLangObjectNull = false;
            // viewModel.key
            androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;

            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelKey = viewModel.getKey();

                // read viewModel.key != null
                viewModelKeyJavaLangObjectNull = (viewModelKey) != (null);
                if (viewModelKeyJavaLangObjectNull) {
                    // This set notifies key's observers, which include this binding once
                    // executeBindings has registered it, and that leads to onChangeViewModelKey.
                    viewModelKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // 0x1: viewModel.key, 0x2: viewModel, 0x4: invalidate all
    private long mDirtyFlags = -1L;

    public ActivityBrandCarSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityBrandCarSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which updateRegistration uses for viewModel.key.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first pass both writes the text and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setViewModel((BrandCarSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: a model whose key holds "abc" sets 0x2, and the next pass registers that key and
     * shows "abc" in etSearch; a null model empties etSearch and drops the old key's registration.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.base.ui.viewmodel.BrandCarSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKey(androidx.databinding.ObservableField<java.lang.String> ViewModelKey, int fieldId) {
        // Only a whole-object change, reported as BR._all, marks key dirty (0x1); any other id
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // localize variables for thread safety
            // viewModel.key != null
            boolean viewModelKeyJavaLangObjectNull = false;
            // viewModel.key
            androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
            // viewModel
            com.obladex.base.ui.viewmodel.BrandCarSearchViewModel viewModel = mViewModel;
            // viewModel.key.get()
            java.lang.String viewModelKeyGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            if ((dirtyFlags & 0x7L) != 0) {
                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if(viewModelJavaLangObjectNull) {
                    viewModelKey = viewModel.getKey();
                }
                // Registering null, when there is no model, removes the listener from any previous
                // key, so an old model's key no longer triggers rebinds.
                updateRegistration(0, viewModelKey);

                    // read viewModel.key != null
                    viewModelKeyJavaLangObjectNull = (viewModelKey) != (null);
                if (viewModelKeyJavaLangObjectNull) {
                        // read viewModel.key.get()
                        viewModelKeyGet = viewModelKey.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyGet);
        }
        // Only an invalidate-all pass reaches this, so ordinary key or model changes skip
        // reinstalling the watcher.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }
}
