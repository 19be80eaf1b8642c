/*
 * Connects the activity_self_search views to a SelfSearchViewModel and keeps the etSearch text in
 * two-way sync with the model's key field. Work is tracked in mDirtyFlags: bit 0x1 means key
 * changed, 0x2 means the model was replaced, and 0x4 means a full refresh. invalidateAll,
 * setViewModel and the key listener set these bits under a lock and ask for a rebind.
 * executeBindings then takes and clears the bits, moves the key listener to the current key field,
 * and writes the key into etSearch. On a full refresh it also installs a text listener that copies
 * each edit back into key.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.item.BR;
import com.obladex.item.R;
import com.obladex.item.ui.store.SelfSearchViewModel;

public class ActivitySelfSearchBindingImpl extends ActivitySelfSearchBinding  {

    /**
     * Set to null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 is the root dl
     * and slot 1 is etSearch; mapBindings finds both by their binding tags rather than through
     * this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 2 to 23, so the array passed to mapBindings has to have 24 entries.
        sViewsWithIds.put(R.id.ll_a1, 2);
        sViewsWithIds.put(R.id.rl_1, 3);
        sViewsWithIds.put(R.id.iv_back_1, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_sort, 6);
        sViewsWithIds.put(R.id.iv_carts, 7);
        sViewsWithIds.put(R.id.ll_1, 8);
        sViewsWithIds.put(R.id.ll_yh, 9);
        sViewsWithIds.put(R.id.cb, 10);
        sViewsWithIds.put(R.id.tv_need, 11);
        sViewsWithIds.put(R.id.ll_new, 12);
        sViewsWithIds.put(R.id.tv_new, 13);
        sViewsWithIds.put(R.id.ll_car, 14);
        sViewsWithIds.put(R.id.tv_car, 15);
        sViewsWithIds.put(R.id.iv_car, 16);
        sViewsWithIds.put(R.id.ll_brand, 17);
        sViewsWithIds.put(R.id.tv_brand, 18);
        sViewsWithIds.put(R.id.iv_brand, 19);
        sViewsWithIds.put(R.id.iv_list, 20);
        sViewsWithIds.put(R.id.refresh, 21);
        sViewsWithIds.put(R.id.recycler, 22);
        sViewsWithIds.put(R.id.cvp, 23);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.key.get()
            //         is viewModel.key.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel.key
            ObservableField<String> viewModelKey = null;
            // viewModel
            SelfSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.key != null
            boolean viewModelKeyJavaLangObjectNull = false;

            // The model and the key are both read from fields into locals and checked for null. If
            // either one is missing, the edit is dropped and no exception is thrown.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelKey = viewModel.getKey();

                viewModelKeyJavaLangObjectNull = (viewModelKey) != (null);
                if (viewModelKeyJavaLangObjectNull) {

                    // Setting key fires onChangeViewModelKey and a rebind, which writes the text
                    // back into etSearch. TextViewBindingAdapter.setText leaves the view unchanged
                    // when the contents already match, and that stops the round trip from looping.
                    viewModelKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;
    public ActivitySelfSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and puts each view into its slot, out of 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySelfSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field slot, slot 0, holds the listener on viewModel.key that is
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[10]
            , (com.obladex.res.widget.CustomViewPager) bindings[23]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags that mapBindings used to find dl and etSearch, so those tags are
        // free again.
        this.dl.setTag(null);
        this.etSearch.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it there.
        setRootTag(root);
        // Schedules the first full pass, which sets the text and attaches the text listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, but bit 0x4 falls inside the 0x7 mask in
                // executeBindings, so any pending key or model work still runs.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // in a row lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still set. There are no child bindings whose state
        // also needs checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.viewModel is the only variable id this binding accepts. Any other id returns false
        // and changes nothing. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.item.ui.store.SelfSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.item.ui.store.SelfSearchViewModel ViewModel) {
        // The field is set before the flag, so the pass that follows reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the pass re-reads key from the new model and
            // moves the listener to it.
            mDirtyFlags |= 0x2L;
        }
        // Tells anything observing this binding's BR.viewModel property that the model has
        // changed.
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
        // ObservableField.set reports BR._all, so any change to key sets bit 0x1. Other field ids
        // are ignored.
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
        // The bits are copied and cleared inside one lock. A change that arrives during the pass
        // sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelKeyGet = null;
        com.obladex.item.ui.store.SelfSearchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;

        // Bit 0x1, 0x2 or 0x4 is enough to re-read the key.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.key
                    viewModelKey = viewModel.getKey();
                }
                // Moves the slot 0 listener to the current key field. When there is no model,
                // viewModelKey is null, the listener is removed, and the old model's key no longer
                // triggers passes.
                updateRegistration(0, viewModelKey);

                if (viewModelKey != null) {
                    // read viewModel.key.get()
                    viewModelKeyGet = viewModelKey.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, if key holds "shoe", etSearch shows "shoe". If the model or the key is
            // null, null is written, which clears the box.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyGet);
        }
        // The listener is installed only on a full refresh. A model swap does not need a new one,
        // because the listener reads mViewModel each time it runs.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
        }
    }

}
