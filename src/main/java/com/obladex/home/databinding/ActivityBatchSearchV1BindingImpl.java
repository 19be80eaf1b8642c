/*
 * Connects a BatchSearchViewModel's observable fields to the views of a search screen, and sends
 * text typed into the two edit fields back into the model's demand field. Each of the fourteen
 * observables gets a local slot from 0 to 13 and a matching bit in mDirtyFlags. A change
 * notification sets that bit. executeBindings then takes and clears the bits, re-reads only the
 * flagged observables and writes only the views that depend on them. Bit 0x4000 marks a new view
 * model and bit 0x8000 marks a full rebind, and both bits are in every read-and-write group's
 * mask. The constructor fills the view fields first, and then invalidateAll schedules the first
 * full pass, which also installs the text watchers.
 */
package com.obladex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.BR;
import com.obladex.home.R;

/**
 * Views that expressions update but that have no public field are kept in the private mboundView
 * fields. All other views are reached through fields filled by the superclass constructor, such as
 * btAdd or etContent.
 */
public class ActivityBatchSearchV1BindingImpl extends ActivityBatchSearchV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No other binding layouts are included, so mapBindings gets null here and resolves only
        // plain views.
        sIncludes = null;
        // Maps each view id that has no binding expression to its slot in the bindings array.
        // Slots 0 to 22 belong to views found by their binding tags, so these ids start at 23 and
        // end at 54, which is why the public constructor asks for 55 slots. For example, bt_clear
        // maps to 32, and the private constructor casts bindings[32] to Button. Adding an id needs
        // a free slot and a larger count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_white_back, 23);
        sViewsWithIds.put(R.id.tv_toolbar_title, 24);
        sViewsWithIds.put(R.id.ll_vin_name, 25);
        sViewsWithIds.put(R.id.tv_vin_name, 26);
        sViewsWithIds.put(R.id.tv_vin_car, 27);
        sViewsWithIds.put(R.id.rl_1, 28);
        sViewsWithIds.put(R.id.tv_h_content, 29);
        sViewsWithIds.put(R.id.ll_5, 30);
        sViewsWithIds.put(R.id.rl_2, 31);
        sViewsWithIds.put(R.id.bt_clear, 32);
        sViewsWithIds.put(R.id.bt_publish, 33);
        sViewsWithIds.put(R.id.ll_1, 34);
        sViewsWithIds.put(R.id.tv_normal, 35);
        sViewsWithIds.put(R.id.tv_location, 36);
        sViewsWithIds.put(R.id.tv_price, 37);
        sViewsWithIds.put(R.id.ll_sort, 38);
        sViewsWithIds.put(R.id.tv_sort, 39);
        sViewsWithIds.put(R.id.iv_sort, 40);
        sViewsWithIds.put(R.id.tv_quality, 41);
        sViewsWithIds.put(R.id.tv_loc, 42);
        sViewsWithIds.put(R.id.recycler, 43);
        sViewsWithIds.put(R.id.cev, 44);
        sViewsWithIds.put(R.id.ll_price, 45);
        sViewsWithIds.put(R.id.tv_h_loc, 46);
        sViewsWithIds.put(R.id.rv_loc, 47);
        sViewsWithIds.put(R.id.tv_h_quality, 48);
        sViewsWithIds.put(R.id.rv_quality, 49);
        sViewsWithIds.put(R.id.tv_h_shop, 50);
        sViewsWithIds.put(R.id.rv_shop, 51);
        sViewsWithIds.put(R.id.ll_bottom, 52);
        sViewsWithIds.put(R.id.bt_reset, 53);
        sViewsWithIds.put(R.id.bt_confirm, 54);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * The number in each name is the view's slot in the bindings array. mboundView10, 11 and 12
     * show the category count, the number count and the price, while mboundView15, 16, 18 and 21
     * follow showRight, showStoreRight, showStoreQuality and showStoreNeed.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView21;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reverse path of the two-way binding on etContent: reads the field's current text and
        // stores it in viewModel.demand. A null view model or a null demand field makes the edit
        // go nowhere, without any error. Setting demand notifies its listener, which sets bit
        // 0x10. The next executeBindings then writes that text into both etContent and
        // etContentOem, so the two fields mirror each other.
        @Override
        public void onChange() {
            // Inverse of viewModel.demand
            //         is viewModel.demand.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContent);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.home.ui.search.vin.BatchSearchViewModel viewModel = mViewModel;
            // viewModel.demand
            androidx.databinding.ObservableField<java.lang.String> viewModelDemand = null;
            // viewModel.demand != null
            boolean viewModelDemandJavaLangObjectNull = false;

            // The checks run in chain order, the view model first and then its demand field, and
            // the text reaches the model only when both exist.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDemand = viewModel.getDemand();

                viewModelDemandJavaLangObjectNull = (viewModelDemand) != (null);
                if (viewModelDemandJavaLangObjectNull) {

                    viewModelDemand.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path for etContentOem. Both listeners write to the same demand field, so the
     * field the user edited last sets the value that both fields then show.
     */
    private androidx.databinding.InverseBindingListener etContentOemandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.demand
            //         is viewModel.demand.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etContentOem);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.home.ui.search.vin.BatchSearchViewModel viewModel = mViewModel;
            // viewModel.demand
            androidx.databinding.ObservableField<java.lang.String> viewModelDemand = null;
            // viewModel.demand != null
            boolean viewModelDemandJavaLangObjectNull = false;

            // mViewModel was copied to a local above, so the null check and the set below both act
            // on the same model object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelDemand = viewModel.getDemand();

                viewModelDemandJavaLangObjectNull = (viewModelDemand) != (null);
                if (viewModelDemandJavaLangObjectNull) {

                    viewModelDemand.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    /**
     * Builds the slot array by walking root. Views tagged for binding fill slots 0 to 22, and the
     * ids in sViewsWithIds fill slots 23 to 54. The array is then handed to the private
     * constructor.
     */
    public ActivityBatchSearchV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityBatchSearchV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching the local field ids 0 to 13 used by
        // onFieldChange and updateRegistration. Each cast below must match the view type at that
        // slot in the layout, or a ClassCastException is thrown when the screen is built.
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[32]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[53]
            , (android.widget.Button) bindings[3]
            , (com.obladex.res.widget.CustomerErrorView) bindings[44]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.obladex.base.widget.MyEditText) bindings[2]
            , (com.obladex.base.widget.MyEditText) bindings[1]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (com.obladex.res.widget.stick.StickyHeadContainer) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.btAdd.setTag(null);
        this.btBuy.setTag(null);
        this.btNoSearch.setTag(null);
        this.btSearch.setTag(null);
        this.dl.setTag(null);
        this.etContent.setTag(null);
        this.etContentOem.setTag(null);
        // Unlike the other bound views, llMenu and llStoreMenu are left with the string tag
        // "sticky" instead of null, so anything reading their tags after binding sees that value.
        this.llMenu.setTag("sticky");
        this.llStoreMenu.setTag("sticky");
        // These views are taken straight from the slot array because the superclass has no field
        // for them.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.rl3.setTag(null);
        this.rvSLoc.setTag(null);
        this.rvSQuality.setTag(null);
        this.shc.setTag(null);
        this.tvCount.setTag(null);
        this.tvSHLoc.setTag(null);
        this.tvSHQuality.setTag(null);
        // Links the root view to this binding, so the binding can be found from the root.
        setRootTag(root);
        // Replaces the initial -1L flag word with 0x8000, so the first executeBindings reads every
        // observable, registers each listener and installs the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the bit. 0x8000 alone forces a full pass because every mask tested
     * in executeBindings contains it, and requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        // mDirtyFlags is changed by observable callbacks and by setViewModel, and it is read and
        // cleared in executeBindings, so each access holds the lock on this.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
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

    /**
     * Only the viewModel variable id is accepted, and any other id returns false and changes
     * nothing. Passing an object of another type for viewModel throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.home.ui.search.vin.BatchSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4000, which is in every read-and-write mask except the 0x8000-only text-watcher
     * group. A new or null model therefore makes the next pass re-read all fourteen observables
     * and move each listener registration to the new objects, without reinstalling the watchers.
     * notifyPropertyChanged tells any observers of this binding that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.home.ui.search.vin.BatchSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from registration slot n to its handler, and each handler sets bit 1 << n.
     * For example, slot 9 (countCategory) sets 0x200 and slot 13 (enable) sets 0x2000. A true
     * result means a bit was set, and the base class then requests a rebind. False, for an unknown
     * slot or an ignored field id, leaves the flags alone. The casts rely on slot n being
     * registered with the observable type that executeBindings reads for slot n.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNoStoreMenu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowNoSearch((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCountPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUnmentDemand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDemand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowStoreMenu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowStoreQuality((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowStoreRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelCountCategory((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelShowStoreNeed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelShowUnmentDemand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelCountNum((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on BR._all, the id these observables report when their whole value is set; any
     * other field id returns false. Bit 0x1 feeds the llMenu visibility.
     */
    private boolean onChangeViewModelShowNoStoreMenu(androidx.databinding.ObservableBoolean ViewModelShowNoStoreMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2. showNoSearch drives both btNoSearch and btSearch, so one bit updates two buttons.
     */
    private boolean onChangeViewModelShowNoSearch(androidx.databinding.ObservableBoolean ViewModelShowNoSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4. countPrice supplies the text of mboundView12.
     */
    private boolean onChangeViewModelCountPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelCountPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8. unmentDemand supplies the text of tvCount, while showUnmentDemand, on bit 0x800,
     * controls rl3.
     */
    private boolean onChangeViewModelUnmentDemand(androidx.databinding.ObservableField<java.lang.String> ViewModelUnmentDemand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10. demand is the only value bound both ways, so this also fires after typing in
     * either edit field.
     */
    private boolean onChangeViewModelDemand(androidx.databinding.ObservableField<java.lang.String> ViewModelDemand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, read for the llStoreMenu visibility.
     */
    private boolean onChangeViewModelShowStoreMenu(androidx.databinding.ObservableBoolean ViewModelShowStoreMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40, read for the mboundView15 visibility.
     */
    private boolean onChangeViewModelShowRight(androidx.databinding.ObservableBoolean ViewModelShowRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80. One flag drives three views: mboundView18, rvSQuality and tvSHQuality.
     */
    private boolean onChangeViewModelShowStoreQuality(androidx.databinding.ObservableBoolean ViewModelShowStoreQuality, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100, read for the mboundView16 visibility.
     */
    private boolean onChangeViewModelShowStoreRight(androidx.databinding.ObservableBoolean ViewModelShowStoreRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200. An ObservableInt, shown as text in mboundView10.
     */
    private boolean onChangeViewModelCountCategory(androidx.databinding.ObservableInt ViewModelCountCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400. One flag drives mboundView21, rvSLoc and tvSHLoc together.
     */
    private boolean onChangeViewModelShowStoreNeed(androidx.databinding.ObservableBoolean ViewModelShowStoreNeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUnmentDemand(androidx.databinding.ObservableBoolean ViewModelShowUnmentDemand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000, the highest observable bit, just below the model bit 0x4000 and the full-rebind
     * bit 0x8000. It feeds the count in mboundView11.
     */
    private boolean onChangeViewModelCountNum(androidx.databinding.ObservableInt ViewModelCountNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000. enable switches btAdd and btBuy together.
     */
    private boolean onChangeViewModelEnable(androidx.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the flags and zeroes them under one lock, so a change that arrives
     * mid-pass sets a fresh bit and leads to another pass instead of being lost. Each observable
     * is then read at most once, and only if its group bit is set, and only the views whose group
     * bit is set are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.obladex.home.ui.search.vin.BatchSearchViewModel viewModel = mViewModel;
        // viewModel.showNoStoreMenu
        androidx.databinding.ObservableBoolean viewModelShowNoStoreMenu = null;
        // viewModel.showNoStoreMenu.get()
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoStoreMenuGet = false;
        // viewModel.showNoSearch
        androidx.databinding.ObservableBoolean viewModelShowNoSearch = null;
        // viewModel.showNoSearch.get()
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoSearchGet1 = false;
        // !viewModel.showNoSearch.get()
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoSearchGet = false;
        // viewModel.countPrice
        androidx.databinding.ObservableField<java.lang.String> viewModelCountPrice1 = null;
        // viewModel.countPrice.get()
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCountPriceGet = null;
        // viewModel.unmentDemand
        androidx.databinding.ObservableField<java.lang.String> viewModelUnmentDemand1 = null;
        // viewModel.unmentDemand.get()
        java.lang.String viewModelUnmentDemandGet = null;
        // viewModel.demand
        androidx.databinding.ObservableField<java.lang.String> viewModelDemand2 = null;
        // viewModel.demand.get()
        java.lang.String viewModelDemandGet = null;
        // viewModel.showStoreMenu
        androidx.databinding.ObservableBoolean viewModelShowStoreMenu1 = null;
        // viewModel.showStoreMenu.get()
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreMenuGet1 = false;
        // viewModel.showRight
        androidx.databinding.ObservableBoolean viewModelShowRight = null;
        // viewModel.showRight.get()
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightGet = false;
        // viewModel.showStoreQuality
        androidx.databinding.ObservableBoolean viewModelShowStoreQuality = null;
        // viewModel.showStoreQuality.get()
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreQualityGet = false;
        // viewModel.showStoreRight
        androidx.databinding.ObservableBoolean viewModelShowStoreRight = null;
        // viewModel.showStoreRight.get()
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreRightGet = false;
        // viewModel.countCategory
        androidx.databinding.ObservableInt viewModelCountCategory1 = null;
        // viewModel.countCategory.get()
        int viewModelGetCountCategory = 0;
        // String.valueOf(viewModelGetCountCategory)
        java.lang.String viewModelGetCountCategoryInt0JavaLangStringValueOfViewModelGetCountCategoryInt0 = null;
        // viewModel.showStoreNeed
        androidx.databinding.ObservableBoolean viewModelShowStoreNeed1 = null;
        // viewModel.showStoreNeed.get()
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreNeedGet = false;
        // viewModel.showUnmentDemand
        androidx.databinding.ObservableBoolean viewModelShowUnmentDemand1 = null;
        // viewModel.showUnmentDemand.get()
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnmentDemandGet = false;
        // viewModel.countNum
        androidx.databinding.ObservableInt viewModelCountNum = null;
        // viewModel.countNum.get()
        int viewModelGetCountNum = 0;
        // String.valueOf(viewModelGetCountNum)
        java.lang.String viewModelGetCountNumInt0 = null;
        // viewModel.enable
        androidx.databinding.ObservableBoolean viewModelEnable1 = null;
        // viewModel.enable.get()
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEnableGet = false;

        // 0xffff covers all sixteen bits in use, so a word with no bits set skips every read.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Each group mask is the group's own bit plus 0x4000 and 0x8000; here 0xc001 reacts to
            // showNoStoreMenu changing, a new model or a full rebind. When the model or the
            // observable is null, the defaults declared above stay in place: false, null text or
            // zero.
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoStoreMenu
                        viewModelShowNoStoreMenu = viewModel.getShowNoStoreMenu();
                    }
                    // Moves slot 0's listener to the current observable and removes the one on the
                    // previous object. With null it only removes, so an old model's fields stop
                    // triggering rebinds.
                    updateRegistration(0, viewModelShowNoStoreMenu);


                    if (viewModelShowNoStoreMenu != null) {
                        // read viewModel.showNoStoreMenu.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoStoreMenuGet = viewModelShowNoStoreMenu.get();
                    }
            }
            // Reads showNoSearch once and also keeps its negation, so one bit feeds two buttons.
            // For example, true sends true to btNoSearch and false to btSearch.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoSearch
                        viewModelShowNoSearch = viewModel.getShowNoSearch();
                    }
                    updateRegistration(1, viewModelShowNoSearch);


                    if (viewModelShowNoSearch != null) {
                        // read viewModel.showNoSearch.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoSearchGet1 = viewModelShowNoSearch.get();
                    }


                    // read !viewModel.showNoSearch.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoSearchGet = !androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoSearchGet1;
            }
            // A null countPrice observable or value leaves null, and that null is passed to
            // setText on mboundView12.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countPrice
                        viewModelCountPrice1 = viewModel.getCountPrice();
                    }
                    updateRegistration(2, viewModelCountPrice1);


                    if (viewModelCountPrice1 != null) {
                        // read viewModel.countPrice.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCountPriceGet = viewModelCountPrice1.get();
                    }
            }
            // unmentDemand may be null, and a null value is handed to setText on tvCount as it is.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unmentDemand
                        viewModelUnmentDemand1 = viewModel.getUnmentDemand();
                    }
                    updateRegistration(3, viewModelUnmentDemand1);


                    if (viewModelUnmentDemand1 != null) {
                        // read viewModel.unmentDemand.get()
                        viewModelUnmentDemandGet = viewModelUnmentDemand1.get();
                    }
            }
            // Reads demand into one local that both edit fields' setText calls use later.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.demand
                        viewModelDemand2 = viewModel.getDemand();
                    }
                    updateRegistration(4, viewModelDemand2);


                    if (viewModelDemand2 != null) {
                        // read viewModel.demand.get()
                        viewModelDemandGet = viewModelDemand2.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStoreMenu
                        viewModelShowStoreMenu1 = viewModel.getShowStoreMenu();
                    }
                    updateRegistration(5, viewModelShowStoreMenu1);


                    if (viewModelShowStoreMenu1 != null) {
                        // read viewModel.showStoreMenu.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreMenuGet1 = viewModelShowStoreMenu1.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRight
                        viewModelShowRight = viewModel.getShowRight();
                    }
                    updateRegistration(6, viewModelShowRight);


                    if (viewModelShowRight != null) {
                        // read viewModel.showRight.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightGet = viewModelShowRight.get();
                    }
            }
            // showStoreQuality is read once here and applied to three views in the write stage.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStoreQuality
                        viewModelShowStoreQuality = viewModel.getShowStoreQuality();
                    }
                    updateRegistration(7, viewModelShowStoreQuality);


                    if (viewModelShowStoreQuality != null) {
                        // read viewModel.showStoreQuality.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreQualityGet = viewModelShowStoreQuality.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStoreRight
                        viewModelShowStoreRight = viewModel.getShowStoreRight();
                    }
                    updateRegistration(8, viewModelShowStoreRight);


                    if (viewModelShowStoreRight != null) {
                        // read viewModel.showStoreRight.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreRightGet = viewModelShowStoreRight.get();
                    }
            }
            // The int is converted with String.valueOf, so with a null model or observable the
            // default 0 becomes "0". A count of 12 shows "12".
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countCategory
                        viewModelCountCategory1 = viewModel.getCountCategory();
                    }
                    updateRegistration(9, viewModelCountCategory1);


                    if (viewModelCountCategory1 != null) {
                        // read viewModel.countCategory.get()
                        viewModelGetCountCategory = viewModelCountCategory1.get();
                    }
                    // read String.valueOf(viewModelGetCountCategory)
                    viewModelGetCountCategoryInt0JavaLangStringValueOfViewModelGetCountCategoryInt0 = String.valueOf(viewModelGetCountCategory);
            }
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStoreNeed
                        viewModelShowStoreNeed1 = viewModel.getShowStoreNeed();
                    }
                    updateRegistration(10, viewModelShowStoreNeed1);


                    if (viewModelShowStoreNeed1 != null) {
                        // read viewModel.showStoreNeed.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreNeedGet = viewModelShowStoreNeed1.get();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUnmentDemand
                        viewModelShowUnmentDemand1 = viewModel.getShowUnmentDemand();
                    }
                    updateRegistration(11, viewModelShowUnmentDemand1);


                    if (viewModelShowUnmentDemand1 != null) {
                        // read viewModel.showUnmentDemand.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnmentDemandGet = viewModelShowUnmentDemand1.get();
                    }
            }
            // Mask 0xd000 is 0x8000 | 0x4000 | 0x1000, the same pattern with the top bits merged
            // into one hex digit.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countNum
                        viewModelCountNum = viewModel.getCountNum();
                    }
                    updateRegistration(12, viewModelCountNum);

                    if (viewModelCountNum != null) {
                        // read viewModel.countNum.get()
                        viewModelGetCountNum = viewModelCountNum.get();
                    }

                    // read String.valueOf(viewModelGetCountNum)
                    viewModelGetCountNumInt0 = String.valueOf(viewModelGetCountNum);
            }
            // Likewise, 0xe000 is 0x8000 | 0x4000 | 0x2000 for enable. With a null model both
            // buttons get false.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enable
                        viewModelEnable1 = viewModel.getEnable();
                    }
                    updateRegistration(13, viewModelEnable1);


                    if (viewModelEnable1 != null) {
                        // read viewModel.enable.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelEnableGet = viewModelEnable1.get();
                    }
            }
        }
        // The writes run as a separate stage after all reads, each under the same mask as its
        // read, so a value is pushed only when it was read in this pass.
        if ((dirtyFlags & 0xe000L) != 0) {

            this.btAdd.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableGet);
            this.btBuy.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelEnableGet);
        }
        // btNoSearch gets showNoSearch and btSearch gets its negation, so exactly one of them is
        // passed true.
        if ((dirtyFlags & 0xc002L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.btNoSearch, androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoSearchGet1);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.btSearch, androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoSearchGet);
        }
        // Both fields get the same demand text. On the first pass this runs before the watchers
        // below are attached, so the initial text does not flow back into demand.
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContent, viewModelDemandGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etContentOem, viewModelDemandGet);
        }
        // Only the 0x8000 bit installs the watchers, so invalidateAll does it and setViewModel
        // does not. The listener fields read mViewModel when they fire, so they keep working after
        // the model is replaced.
        if ((dirtyFlags & 0x8000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContentOem, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContentOemandroidTextAttrChanged);
        }
        // llMenu follows showNoStoreMenu.
        if ((dirtyFlags & 0xc001L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llMenu, androidxDatabindingViewDataBindingSafeUnboxViewModelShowNoStoreMenuGet);
        }
        // llStoreMenu follows showStoreMenu.
        if ((dirtyFlags & 0xc020L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llStoreMenu, androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreMenuGet1);
        }
        // mboundView10 shows the category count as text.
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelGetCountCategoryInt0JavaLangStringValueOfViewModelGetCountCategoryInt0);
        }
        // mboundView11 shows countNum as text, under its own 0xd000 mask.
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelGetCountNumInt0);
        }
        // mboundView12 shows the countPrice string, which may be null.
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, androidxDatabindingViewDataBindingSafeUnboxViewModelCountPriceGet);
        }
        // mboundView15 follows showRight.
        if ((dirtyFlags & 0xc040L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxViewModelShowRightGet);
        }
        // mboundView16 follows showStoreRight.
        if ((dirtyFlags & 0xc100L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView16, androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreRightGet);
        }
        // One showStoreQuality value sets three views, so they always change together.
        if ((dirtyFlags & 0xc080L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView18, androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreQualityGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rvSQuality, androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreQualityGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvSHQuality, androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreQualityGet);
        }
        // One showStoreNeed value sets three views, so they always change together.
        if ((dirtyFlags & 0xc400L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView21, androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreNeedGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rvSLoc, androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreNeedGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvSHLoc, androidxDatabindingViewDataBindingSafeUnboxViewModelShowStoreNeedGet);
        }
        // rl3 follows showUnmentDemand, while its text partner tvCount is updated separately from
        // bit 0x8.
        if ((dirtyFlags & 0xc800L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rl3, androidxDatabindingViewDataBindingSafeUnboxViewModelShowUnmentDemandGet);
        }
        // tvCount shows the unmentDemand text, which can be null when the model or the field is
        // null.
        if ((dirtyFlags & 0xc008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelUnmentDemandGet);
        }
    }
}
