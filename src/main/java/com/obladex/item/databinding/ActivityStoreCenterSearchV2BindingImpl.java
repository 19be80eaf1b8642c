/*
 * Binds the store-center search layout to a StoreCenterSearchV2ViewModel: the search EditText
 * shows and writes back viewModel.key, and viewModel.showError switches between llNoData and an
 * untagged LinearLayout. The constructor looks up 28 views, hands them to the base binding and
 * calls invalidateAll, so the first executeBindings pass does all the work. After that,
 * setViewModel and the observable callbacks only OR bits into mDirtyFlags under a lock and request
 * a rebind. executeBindings takes and clears those bits and uses them to choose which reads and
 * view updates to run. Text typed into etSearch travels back into key through
 * etSearchandroidTextAttrChanged.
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

public class ActivityStoreCenterSearchV2BindingImpl extends ActivityStoreCenterSearchV2Binding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 3 are taken by views located by
     * tag, so these ids fill slots 4 to 27, which is why the constructor asks mapBindings for 28
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_1, 4);
        sViewsWithIds.put(R.id.iv_back_1, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_sort, 7);
        sViewsWithIds.put(R.id.iv_carts, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.ll_cart, 11);
        sViewsWithIds.put(R.id.iv_all, 12);
        sViewsWithIds.put(R.id.tv_count, 13);
        sViewsWithIds.put(R.id.tv_start, 14);
        sViewsWithIds.put(R.id.tv_end, 15);
        sViewsWithIds.put(R.id.tv_quality, 16);
        sViewsWithIds.put(R.id.rv_quality, 17);
        sViewsWithIds.put(R.id.tv_brand, 18);
        sViewsWithIds.put(R.id.rv_brand, 19);
        sViewsWithIds.put(R.id.tv_category, 20);
        sViewsWithIds.put(R.id.rv_category, 21);
        sViewsWithIds.put(R.id.tv_car, 22);
        sViewsWithIds.put(R.id.rv_car, 23);
        sViewsWithIds.put(R.id.v_1, 24);
        sViewsWithIds.put(R.id.ll_bottom, 25);
        sViewsWithIds.put(R.id.bt_reset, 26);
        sViewsWithIds.put(R.id.bt_confirm, 27);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when etSearch text changes. It reads the current text and stores it in
        // viewModel.key, and does nothing if the view model or its key field is null. Setting key
        // notifies onChangeViewModelKey, which schedules a rebind that writes the same text back
        // into etSearch.
        @Override
        public void onChange() {
            // Inverse of viewModel.key.get()
            //         is viewModel.key.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.key != null
            boolean viewModelKeyJavaLangObjectNull = false;
            // viewModel
            com.obladex.item.ui.store.StoreCenterSearchV2ViewModel viewModel = mViewModel;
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
    public ActivityStoreCenterSearchV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 3 come from tagged views in the layout and slots 4 to 27 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityStoreCenterSearchV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots: slot 0 for viewModel.showError and slot 1 for
        // viewModel.key, matching the updateRegistration calls and the onFieldChange cases.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[24]
            );
        // Clears the tags that were used to locate these views during mapping, then tags the root
        // with this binding. invalidateAll comes last, so the first bind sees every view field
        // assigned.
        this.dl.setTag(null);
        this.etSearch.setTag(null);
        // Held only here, not in the base class; executeBindings sets its visibility opposite to
        // llNoData.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.llNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8), yet every mask in executeBindings (0xd, 0xe, 0x8)
                // contains that bit. One pass therefore rereads showError and key, sets the text
                // and installs the text watcher. It assigns rather than ORs, so it replaces any
                // bits already set.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings, which zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry point for callers that only know the BR id. BR.viewModel is routed to setViewModel,
     * and a value of another type throws ClassCastException at the cast. Any other id returns
     * false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.item.ui.store.StoreCenterSearchV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model (null allowed) and sets flag 2 (0x4). That bit is in both 0xd and
     * 0xe but not in 0x8, so the next pass re-registers showError and key on the new model without
     * reinstalling the text watcher. notifyPropertyChanged lets observers of this binding's
     * viewModel property react.
     */
    public void setViewModel(@Nullable com.obladex.item.ui.store.StoreCenterSearchV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered observable by its local slot: 0 is showError and 1 is key.
     * Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) sets flag 0 (0x1) and returns true, which makes
     * the base class request a rebind. Any other field id is ignored.
     */
    private boolean onChangeViewModelShowError(androidx.databinding.ObservableBoolean ViewModelShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for key, setting flag 1 (0x2).
     */
    private boolean onChangeViewModelKey(androidx.databinding.ObservableField<java.lang.String> ViewModelKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them inside the lock, so changes that arrive during the
     * pass set fresh bits for a later pass. Example: after typing, only 0x2 is set. 0x2 & 0xd is
     * 0, so showError is not read and visibility is left alone, while 0x2 & 0xe is nonzero, so key
     * is reread and the etSearch text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.showError.get()
        boolean viewModelShowError = false;
        // viewModel
        com.obladex.item.ui.store.StoreCenterSearchV2ViewModel viewModel = mViewModel;
        // viewModel.showError
        androidx.databinding.ObservableBoolean viewModelShowError1 = null;
        // viewModel.key.get()
        java.lang.String viewModelKeyGet = null;
        // viewModel.key
        androidx.databinding.ObservableField<java.lang.String> viewModelKey1 = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // !viewModel.showError.get()
        boolean viewModelShowErrorJavaLangBooleanFalse = false;



        // 0xf covers all four flags; when none is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is showError, viewModel and the initial flag. This branch reads showError,
            // registers it in slot 0 (null drops any earlier registration) and derives its
            // negation. A missing view model or field leaves viewModelShowError false, so the
            // negation is true.
            if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showError
                            viewModelShowError1 = viewModel.getShowError();
                        }
                        updateRegistration(0, viewModelShowError1);


                        if (viewModelShowError1 != null) {
                            // read viewModel.showError.get()
                            viewModelShowError = viewModelShowError1.get();
                        }

                        // read !viewModel.showError.get()
                        viewModelShowErrorJavaLangBooleanFalse = !(viewModelShowError);
            }
            // 0xe is key, viewModel and the initial flag. This branch registers key in slot 1 and
            // reads its value, leaving viewModelKeyGet null if the view model or key is missing.
            if ((dirtyFlags & 0xeL) != 0) {




                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelKey1 = viewModel.getKey();
                        }
                        updateRegistration(1, viewModelKey1);


                        if (viewModelKey1 != null) {
                            // read viewModel.key.get()
                            viewModelKeyGet = viewModelKey1.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so the
            // rebind that follows typing does not trigger the inverse listener again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the initial pass (flag 0x8). It attaches etSearchandroidTextAttrChanged
            // as the change callback, with no before, on or after handlers.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null view model, llNoData receives false and mboundView3 receives true.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llNoData, viewModelShowError);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelShowErrorJavaLangBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showError
        flag 1 (0x2L): viewModel.key
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
