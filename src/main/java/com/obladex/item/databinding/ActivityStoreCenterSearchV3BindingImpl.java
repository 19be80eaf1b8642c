/*
 * Binds the V3 store-center search layout to a StoreCenterSearchV3ViewModel, where two EditTexts,
 * etSearch and etSearch2, both show and write back the same viewModel.key. The constructor maps 29
 * views and calls invalidateAll. setViewModel and key notifications then OR bits into mDirtyFlags,
 * and executeBindings consumes them to reread key and update both fields. Each EditText has its
 * own inverse listener, so text typed into either one reaches key, and the resulting key
 * notification rewrites both fields, keeping them in step.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.item.BR;
import com.obladex.item.R;

public class ActivityStoreCenterSearchV3BindingImpl extends ActivityStoreCenterSearchV3Binding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds 26 views found by id, in slots 3 to 28. Slots 0 to 2 are the tagged DrawerLayout and
     * the two EditTexts, which gives the 29 slots requested from mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_a1, 3);
        sViewsWithIds.put(R.id.rl_1, 4);
        sViewsWithIds.put(R.id.iv_back_1, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_sort, 7);
        sViewsWithIds.put(R.id.iv_carts, 8);
        sViewsWithIds.put(R.id.rl_a2, 9);
        sViewsWithIds.put(R.id.iv_back_2, 10);
        sViewsWithIds.put(R.id.iv_product, 11);
        sViewsWithIds.put(R.id.iv_cart_1, 12);
        sViewsWithIds.put(R.id.ll_1, 13);
        sViewsWithIds.put(R.id.ll_yh, 14);
        sViewsWithIds.put(R.id.cb, 15);
        sViewsWithIds.put(R.id.tv_need, 16);
        sViewsWithIds.put(R.id.ll_new, 17);
        sViewsWithIds.put(R.id.tv_new, 18);
        sViewsWithIds.put(R.id.ll_car, 19);
        sViewsWithIds.put(R.id.tv_car, 20);
        sViewsWithIds.put(R.id.iv_car, 21);
        sViewsWithIds.put(R.id.ll_brand, 22);
        sViewsWithIds.put(R.id.tv_brand, 23);
        sViewsWithIds.put(R.id.iv_brand, 24);
        sViewsWithIds.put(R.id.iv_list, 25);
        sViewsWithIds.put(R.id.refresh, 26);
        sViewsWithIds.put(R.id.recycler, 27);
        sViewsWithIds.put(R.id.cvp, 28);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etSearch text changes and stores it in viewModel.key, or does nothing if the
        // view model or key is null. Example: typing ab here sets key to ab, key notifies slot 0,
        // and the next executeBindings writes ab into etSearch2 as well.
        @Override
        public void onChange() {
            // Inverse of viewModel.key.get()
            //         is viewModel.key.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.key != null
            boolean viewModelKeyJavaLangObjectNull = false;
            // viewModel
            com.obladex.item.ui.store.StoreCenterSearchV3ViewModel viewModel = mViewModel;
            // viewModel.key
            androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKey = viewModel.getKey();

                viewModelKeyJavaLangObjectNull = (viewModelKey) != (null);
                if (viewModelKeyJavaLangObjectNull) {




                    viewModelKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path for etSearch2, reading that field's own text, so whichever field the user edits
     * supplies key.
     */
    private InverseBindingListener etSearch2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.key.get()
            //         is viewModel.key.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch2);
            // localize variables for thread safety
            // viewModel.key != null
            boolean viewModelKeyJavaLangObjectNull = false;
            // viewModel
            com.obladex.item.ui.store.StoreCenterSearchV3ViewModel viewModel = mViewModel;
            // viewModel.key
            androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKey = viewModel.getKey();

                viewModelKeyJavaLangObjectNull = (viewModelKey) != (null);
                if (viewModelKeyJavaLangObjectNull) {




                    viewModelKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Constructor
    public ActivityStoreCenterSearchV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 2 come from tags and slots 3 to 28 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityStoreCenterSearchV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot: slot 0 for viewModel.key.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[15]
            , (com.obladex.res.widget.CustomViewPager) bindings[28]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the mapping tags on the three tagged views, tags the root with this binding and
        // schedules the first full pass.
        this.dl.setTag(null);
        this.etSearch.setTag(null);
        this.etSearch2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) marks the initial pass. It lies inside mask 0x7, so key is read and
                // written to both fields, and it is the only bit that triggers the text-watcher
                // setup.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings to consume it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.item.ui.store.StoreCenterSearchV3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 1 (0x2). It lies inside 0x7, so the next pass re-registers key on the new model
     * and rewrites both fields, but outside 0x4, so the watchers stay as installed. With null,
     * both fields get null text and slot 0 is unregistered.
     */
    public void setViewModel(@Nullable com.obladex.item.ui.store.StoreCenterSearchV3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Whole-object notifications set flag 0 (0x1) and return true, so a rebind is requested. Other
     * field ids are ignored.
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

    /**
     * Copies and clears the dirty bits under the lock, and any of the three bits (mask 0x7)
     * triggers the key read. Example: a key change sets 0x1, and 0x1 & 0x7 is nonzero, so key is
     * reread and both fields are rewritten. 0x1 & 0x4 is 0, so the watchers are not reinstalled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.key
        androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
        // viewModel.key.get()
        java.lang.String viewModelKeyGet = null;
        // viewModel
        com.obladex.item.ui.store.StoreCenterSearchV3ViewModel viewModel = mViewModel;



        if ((dirtyFlags & 0x7L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.key
                            viewModelKey = viewModel.getKey();
                        }
                        // Registering the current key, or null, in slot 0 routes later key changes
                        // to onChangeViewModelKey. After setViewModel, this replaces the
                        // registration on the old model's key.
                        updateRegistration(0, viewModelKey);


                        if (viewModelKey != null) {
                            // read viewModel.key.get()
                            viewModelKeyGet = viewModelKey.get();
                        }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both fields get the same value. TextViewBindingAdapter.setText skips a field whose
            // text already matches, so the write-back after typing leaves the edited field
            // untouched and does not fire its listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch2, viewModelKeyGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on the initial pass, with each field getting its own inverse listener
            // and no before, on or after handlers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearch2androidTextAttrChanged);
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
