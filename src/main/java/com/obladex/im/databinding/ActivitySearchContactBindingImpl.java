/*
 * Keeps the search EditText and the view model's key field in step in both directions. A new view
 * model sets bit 0x2, a key change sets 0x1 through onFieldChange, and a full invalidation sets
 * 0x4. executeBindings rereads the key, registers it as local field 0 and writes its text into
 * etSearch. Typing flows back through etSearchandroidTextAttrChanged into the key.
 */
package com.obladex.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obladex.im.BR;
import com.obladex.im.R;

/**
 * Binds the view model's observables onto the views; the flag mapping at the bottom names the dirty bits.
 */
public class ActivitySearchContactBindingImpl extends ActivitySearchContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // etSearch, in slot 1, has no entry because it carries a binding expression; mapBindings
        // finds it by its binding tag, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The inverse half of the two-way binding copies the EditText text into viewModel.key. It does
     * nothing when the view model or its key is null.
     */
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            com.obladex.im.ui.contact.SearchContactViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelKey = viewModel.getKey();
                if (viewModelKey != null) {
                    viewModelKey.set(callbackArg_0);
                }
            }
        }
    };

    public ActivitySearchContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivitySearchContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.obladex.im.ui.contact.SearchContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.im.ui.contact.SearchContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
    /**
     * ObservableField.set notifies with BR._all, so a new key value sets 0x1 and returns true,
     * which leads the base class to schedule a rebind; other field ids return false.
     */
    private boolean onChangeViewModelKey(androidx.databinding.ObservableField<java.lang.String> ViewModelKey, int fieldId) {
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
            // Flags are copied and zeroed under the lock, so a change arriving during this pass
            // sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obladex.im.ui.contact.SearchContactViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
        java.lang.String viewModelKeyGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelKey = viewModel.getKey();
                }
                // Moves the observation from the previous key to the current one. With a null view
                // model or key, the observation is dropped and the text below becomes null.
                updateRegistration(0, viewModelKey);
                if (viewModelKey != null) {
                    viewModelKeyGet = viewModelKey.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: the user types ab, the listener sets key to ab, 0x1 is set and this writes
            // ab back. TextViewBindingAdapter.setText skips text that already matches, so no loop
            // starts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Example: after the constructor's invalidateAll the flags are 0x4, so the watcher is
            // attached. A later setViewModel leaves only 0x2, which passes the 0x7 test but not
            // 0x4, so only the text is rewritten.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.key
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
