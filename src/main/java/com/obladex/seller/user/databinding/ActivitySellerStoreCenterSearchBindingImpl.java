/*
 * Binds the store center search layout to its view model in both directions. Text held in the view
 * model's key field is pushed into etSearch, and each edit in etSearch is written back into that
 * field. A change reaches the screen by setting bits in mDirtyFlags under the instance lock and
 * then asking for a rebind. executeBindings later takes and clears those bits and does only the
 * work they select. The key field is watched through observable slot 0, which updateRegistration
 * re-points at whatever field the current view model returns.
 */
package com.obladex.seller.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.seller.user.BR;
import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.store.StoreCenterSearchViewModel;

public class ActivitySellerStoreCenterSearchBindingImpl extends ActivitySellerStoreCenterSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indexes in the array that mapBindings fills. Index 0 is the root and
        // index 1 is etSearch, which is found through its layout tag rather than through this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_1, 2);
        sViewsWithIds.put(R.id.iv_back_1, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.key.get()
            //         is viewModel.key.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel
            StoreCenterSearchViewModel viewModel = mViewModel;
            // viewModel.key != null
            boolean viewModelKeyJavaLangObjectNull = false;
            // viewModel.key
            ObservableField<java.lang.String> viewModelKey = null;
            // viewModel != null
            viewModelKeyJavaLangObjectNull = (viewModel) != (null);
            if (viewModelKeyJavaLangObjectNull) {


                viewModelKey = viewModel.getKey();

                // The same flag is reused for the second null check, now on the key field.
                viewModelKeyJavaLangObjectNull = (viewModelKey) != (null);
                if (viewModelKeyJavaLangObjectNull) {




                    viewModelKey.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };


    public ActivitySellerStoreCenterSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the views array: the root, etSearch, and the five views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySellerStoreCenterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves one observable slot, index 0, which is used for viewModel.key.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.etSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones by this point. invalidateAll
        // narrows it to 0x4, so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 selects both blocks in executeBindings. It is the only bit that installs the
                // text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones starting value, means executeBindings still has work
        // to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.seller.user.ui.store.StoreCenterSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.seller.user.ui.store.StoreCenterSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next pass re-read key and refresh the text, but it does not reinstall
            // the text watcher.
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
        // Only a whole-object change, BR._all (the id ObservableField.set reports), marks the key
        // dirty. Returning true requests a rebind.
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
        // The mask is swapped and zeroed under the lock, so changes flagged while this pass runs
        // land in a fresh mask for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        StoreCenterSearchViewModel viewModel = mViewModel;
        // viewModel.key
        ObservableField<java.lang.String> viewModelKey = null;
        // viewModel.key.get()
        java.lang.String viewModelKeyGet = null;

        // 0x7 covers key, viewModel and full invalidation. For example, after setViewModel the
        // mask is 0x2 (0x2 & 0x7 = 0x2), so this block and the setText block run. The watcher
        // block is skipped because 0x2 & 0x4 = 0.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelKey = viewModel.getKey();
            }
            // Runs even when viewModelKey is null, which unregisters slot 0 from the previous
            // field. After that, a replaced view model's key no longer triggers rebinds.
            updateRegistration(0, viewModelKey);



                if (viewModelKey != null) {
                    // read viewModel.key.get()
                    viewModelKeyGet = viewModelKey.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text already matches. This
            // keeps an edit that the inverse listener just wrote back from resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The three null callbacks leave only the inverse listener, which is notified after
            // each text change.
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
