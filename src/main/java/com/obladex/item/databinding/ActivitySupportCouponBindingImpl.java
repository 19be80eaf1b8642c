/*
 * Two-way binds the support coupon screen to a SupportCouponViewModel. Its key text field feeds
 * both search EditTexts, and its showRightError flag drives the no-data layout and the
 * LinearLayout in slot 4 in opposite directions. Setting the view model, or a change in either
 * observable, sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes only the views whose bits are set. Typing in
 * either search box runs an InverseBindingListener that writes the text into the key field, which
 * marks the key dirty so the next pass copies it into the other box.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.BR;
import com.obladex.item.R;

public class ActivitySupportCouponBindingImpl extends ActivitySupportCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_mb, 5);
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.ll_w, 7);
        sViewsWithIds.put(R.id.iv_finish_w, 8);
        sViewsWithIds.put(R.id.iv_cart_w, 9);
        sViewsWithIds.put(R.id.iv_scan_w, 10);
        sViewsWithIds.put(R.id.ll_b, 11);
        sViewsWithIds.put(R.id.iv_finish_b, 12);
        sViewsWithIds.put(R.id.iv_cart_b, 13);
        sViewsWithIds.put(R.id.iv_scan_b, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.cev, 17);
        sViewsWithIds.put(R.id.tv_car, 18);
        sViewsWithIds.put(R.id.rv_car, 19);
        sViewsWithIds.put(R.id.tv_brand, 20);
        sViewsWithIds.put(R.id.rv_brand, 21);
        sViewsWithIds.put(R.id.tv_category, 22);
        sViewsWithIds.put(R.id.rv_category, 23);
        sViewsWithIds.put(R.id.v_1, 24);
        sViewsWithIds.put(R.id.ll_bottom, 25);
        sViewsWithIds.put(R.id.bt_reset, 26);
        sViewsWithIds.put(R.id.bt_confirm, 27);
    }
    /**
     * This is the LinearLayout in slot 4, whose visibility is the inverse of llNoData's. It has no
     * id, so the base class has no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Runs when the text of tvSearchB changes and copies that text into viewModel.getKey(). It
     * does nothing while the view model or its key field is null.
     */
    private InverseBindingListener tvSearchBandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getKey()
            //         is viewModel.getKey().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSearchB);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getKey()
            androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
            // viewModel
            com.obladex.item.ui.store.SupportCouponViewModel viewModel = mViewModel;
            // viewModel.getKey() != null
            boolean viewModelKeyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelKey = viewModel.getKey();

                viewModelKeyJavaLangObjectNull = (viewModelKey) != (null);
                if (viewModelKeyJavaLangObjectNull) {




                    // Setting the field notifies the binding through slot 1, which sets bit 0x2,
                    // so the next executeBindings also writes this text into tvSearchW.
                    viewModelKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as the listener above, but it reads from tvSearchW.
     */
    private InverseBindingListener tvSearchWandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getKey()
            //         is viewModel.getKey().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSearchW);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getKey()
            androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
            // viewModel
            com.obladex.item.ui.store.SupportCouponViewModel viewModel = mViewModel;
            // viewModel.getKey() != null
            boolean viewModelKeyJavaLangObjectNull = false;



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

    public ActivitySupportCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivitySupportCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for showRightError and slot 1 for key, the localFieldId
        // values onFieldChange switches on. Each cast below must match the slot that holds that
        // view; for example, dl takes slot 0, the root.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[27]
            , (android.widget.Button) bindings[26]
            , (com.obladex.res.widget.CustomerErrorView) bindings[17]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[24]
            );
        // Clears the binding tags on the views that were found by tag, now that they are held in
        // fields.
        this.dl.setTag(null);
        this.llNoData.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSearchB.setTag(null);
        this.tvSearchW.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh. It falls inside both masks 0xd and 0xe used
                // in executeBindings, and it is the only bit that attaches the text watchers.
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
        // Only BR.viewModel is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.item.ui.store.SupportCouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.item.ui.store.SupportCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model itself as changed. The next pass then re-reads both
            // showRightError and key and re-registers them against the new instance.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: slot 0 carries the
        // ObservableBoolean and slot 1 the ObservableField, so these casts depend on that order.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRightError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRightError(androidx.databinding.ObservableBoolean ViewModelShowRightError, int fieldId) {
        // Only whole-object notifications (BR._all) set the flag. Returning true tells the base
        // class a rebind is needed, and false tells it nothing changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKey(androidx.databinding.ObservableField<java.lang.String> ViewModelKey, int fieldId) {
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
        // Takes and clears the flags under the lock, so changes that arrive while binding runs set
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelJavaLangObjectNull = false;
        boolean viewModelShowRightError = false;
        boolean viewModelShowRightErrorJavaLangObjectNull = false;
        java.lang.String viewModelKeyGet = null;
        com.obladex.item.ui.store.SupportCouponViewModel viewModel = mViewModel;
        // The names ending in 1 hold the observable objects, while viewModelShowRightError and
        // viewModelKeyGet hold their current values.
        androidx.databinding.ObservableBoolean viewModelShowRightError1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKey1 = null;
        boolean viewModelShowRightErrorBooleanFalse = false;

        // 0xd is 0x1|0x4|0x8 (showRightError, view model, full refresh) and 0xe is 0x2|0x4|0x8
        // (key, view model, full refresh). For example, after only setViewModel, dirtyFlags is
        // 0x4: it meets both masks but not 0x8, so both values are re-read and the watchers are
        // left as they are.
        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.showRightError
                        viewModelShowRightError1 = viewModel.getShowRightError();
                    }
                    // Registering slot 0 with the current field, or with null when there is no
                    // view model, moves the change listener to whichever field is now in use.
                    updateRegistration(0, viewModelShowRightError1);


                // read viewModel.showRightError != null
                viewModelShowRightErrorJavaLangObjectNull = (viewModelShowRightError1) != (null);
                if (viewModelShowRightErrorJavaLangObjectNull) {
                    // read viewModel.showRightError.get()
                    viewModelShowRightError = viewModelShowRightError1.get();
                }
                // read viewModel.showRightError.get() ? false : true
                viewModelShowRightErrorBooleanFalse = !viewModelShowRightError;
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        // read viewModel.key
                        viewModelKey1 = viewModel.getKey();
                    }
                    updateRegistration(1, viewModelKey1);


                // A null view model or key leaves viewModelKeyGet null, and that null is what both
                // EditTexts receive.
                if ((viewModelKey1) != (null)) {
                        // read viewModel.key.get()
                        viewModelKeyGet = viewModelKey1.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llNoData, viewModelShowRightError);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelShowRightErrorBooleanFalse);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both EditTexts get the same key text. TextViewBindingAdapter.setText skips a view
            // whose text already matches, which stops the listeners' write-back from looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchB, viewModelKeyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchW, viewModelKeyGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attaches each EditText's inverse listener. The other three callback types are passed
            // null, so only the inverse listener is attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearchB, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchBandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearchW, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchWandroidTextAttrChanged);
        }
    }
    /**
     * The initializer sets every bit, but the constructor's invalidateAll replaces the value with
     * 0x8 before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
