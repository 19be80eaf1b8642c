/*
 * Binds CarProductSearchViewModel to the car product search screen: cb3's text follows
 * viewModel.brandsStr and tvSearch's text follows viewModel.key, both ObservableField<String>. The
 * constructor maps the layout's views into a 31-slot array, hands them to the parent, and calls
 * invalidateAll so the first pass reads everything. setViewModel and the two field callbacks only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the same lock and updates only the views whose masks match. The updateRegistration calls
 * inside executeBindings are what make the field callbacks fire.
 */
package com.obladex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.BR;
import com.obladex.home.R;
import com.obladex.home.ui.search.v2.car.CarProductSearchViewModel;

public class ActivityCarProductSearchBindingImpl extends ActivityCarProductSearchBinding {

    /**
     * Null because this layout includes no other layout files.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each id-only view to its slot in the bindings array; slots 0, 1 and 2 are absent
     * because the root, tvSearch and cb3 carry binding expressions and are found through their
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.iv_bk, 4);
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.iv_carts, 6);
        sViewsWithIds.put(R.id.iv_list, 7);
        sViewsWithIds.put(R.id.tbb, 8);
        sViewsWithIds.put(R.id.ll_1, 9);
        sViewsWithIds.put(R.id.ll_address, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.iv_address, 12);
        sViewsWithIds.put(R.id.ll_sell, 13);
        sViewsWithIds.put(R.id.tv_sell, 14);
        sViewsWithIds.put(R.id.ll_price, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.iv_price, 17);
        sViewsWithIds.put(R.id.ll_bottom_sort, 18);
        sViewsWithIds.put(R.id.is_zy_line, 19);
        sViewsWithIds.put(R.id.cb_1, 20);
        sViewsWithIds.put(R.id.is_erp_line, 21);
        sViewsWithIds.put(R.id.cb_2, 22);
        sViewsWithIds.put(R.id.rl_3, 23);
        sViewsWithIds.put(R.id.ll_sort, 24);
        sViewsWithIds.put(R.id.tv_sort, 25);
        sViewsWithIds.put(R.id.iv_sort, 26);
        sViewsWithIds.put(R.id.refresh, 27);
        sViewsWithIds.put(R.id.recycler, 28);
        sViewsWithIds.put(R.id.iv_top, 29);
        sViewsWithIds.put(R.id.iv_home, 30);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 straight
     * away; bit meanings are in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarProductSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one for each index 0 to 30 used below; mapBindings walks the tree
        // under root and fills those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityCarProductSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: brandsStr uses slot 0 and key uses slot 1. Each
        // bindings index must match sViewsWithIds or the view's tag; for example, etSearch comes
        // from bindings[5] because R.id.et_search was put at 5.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.obladex.res.widget.tab.TabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the binding tags on the three expression-bound views now that they are held in
        // fields.
        this.cb3.setTag(null);
        this.dl.setTag(null);
        this.tvSearch.setTag(null);
        // Tags the root so that a later bind on this view can find this binding.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings reads both fields even before
        // any model is set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, because 0x8 alone lies inside both masks 0xd and 0xe, so every
     * bound view is refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a change and the executeBindings call that
     * clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel; any other id leaves state untouched and returns false, so the
     * caller knows the variable is not part of this layout. A value of the wrong type fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CarProductSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, notifies observers of BR.viewModel and schedules a rebind. Because 0x4 lies in
     * both masks, a new model or null refreshes both cb3 and tvSearch and moves both observable
     * registrations to the new model's fields.
     */
    public void setViewModel(@Nullable CarProductSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by ViewDataBinding when a registered observable changes; localFieldId is the slot
     * given to updateRegistration, and a true result makes the base schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandsStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField reports when set; any other property id is
     * ignored and returns false.
     */
    private boolean onChangeViewModelBrandsStr(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandsStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for brandsStr, but it sets 0x2, which only the 0xe mask tests, so a new key
     * leaves cb3 alone.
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
     * Takes and zeroes the flags inside the lock, so a change made during the pass sets fresh bits
     * and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBrandsStrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandsStr = null;
        java.lang.String viewModelKeyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKey1 = null;
        // A local copy keeps one model reference for the whole pass even if setViewModel runs
        // meanwhile.
        com.obladex.home.ui.search.v2.car.CarProductSearchViewModel viewModel = mViewModel;

        // 0xf covers all four bits and guards only the reads; the setText calls below test their
        // own masks.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: a brandsStr change, a new model or a full invalidate. For
            // example, after setViewModel the flags are 0x4, and 0x4 & 0xd = 0x4, so brandsStr is
            // re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandsStr
                        viewModelBrandsStr = viewModel.getBrandsStr();
                    }
                    // Runs even when the model is null, passing null and so dropping any listener
                    // on the previous model's brandsStr; slot 0 routes later changes to
                    // onChangeViewModelBrandsStr.
                    updateRegistration(0, viewModelBrandsStr);


                    if (viewModelBrandsStr != null) {
                        // read viewModel.brandsStr.get()
                        viewModelBrandsStrGet = viewModelBrandsStr.get();
                    }
            }
            // 0xe is bits 1, 2 and 3. For example, a key change gives flags 0x2; 0x2 & 0xd = 0
            // skips brandsStr, while 0x2 & 0xe = 0x2 re-reads key.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.key
                        viewModelKey1 = viewModel.getKey();
                    }
                    // Slot 1 ties key changes to onChangeViewModelKey; a null model registers
                    // null, which stops listening to the old field.
                    updateRegistration(1, viewModelKey1);


                    if (viewModelKey1 != null) {
                        // read viewModel.key.get()
                        viewModelKeyGet = viewModelKey1.get();
                    }
            }
        }
        // A null model or null field leaves viewModelBrandsStrGet null, and that null is what
        // reaches setText for cb3.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cb3, viewModelBrandsStrGet);
        }
        // Same for tvSearch with the key value, which is also null when the model or field is
        // null.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, viewModelKeyGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.brandsStr
        flag 1 (0x2L): viewModel.key
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
