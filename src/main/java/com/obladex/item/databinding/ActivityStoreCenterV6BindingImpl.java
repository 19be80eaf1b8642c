/*
 * Binds the store centre screen's views to a StoreCenterV6ViewModel and a nullable haveCouponInfo
 * flag through a dirty-bit mask. Setters and observable-change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the mask, reads only
 * the view-model observables whose bits are set, and re-registers listeners on them. It then
 * applies visibility, text and image updates to the matching views. Bits 0x1 to 0x100 stand for
 * the nine observables (local field ids 0 to 8), 0x200 for haveCouponInfo, 0x400 for the view
 * model and 0x800 for a full invalidation, and every read or write of mDirtyFlags synchronizes on
 * this.
 */
package com.obladex.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.BR;
import com.obladex.item.R;

public class ActivityStoreCenterV6BindingImpl extends ActivityStoreCenterV6Binding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their fixed slot in the bindings array
     * built by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table fills slots 19 to 74; mapBindings fills the lower slots without an entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, the view with id coordinator_root_layout lands in bindings[19], which the
        // constructor casts to CoordinatorLayout, so the slot numbers here and the casts there
        // must stay in step.
        sViewsWithIds.put(R.id.coordinator_root_layout, 19);
        sViewsWithIds.put(R.id.toolbar_layout, 20);
        sViewsWithIds.put(R.id.ll_name, 21);
        sViewsWithIds.put(R.id.iv_type, 22);
        sViewsWithIds.put(R.id.ll_time, 23);
        sViewsWithIds.put(R.id.tv_by_line, 24);
        sViewsWithIds.put(R.id.tv_by, 25);
        sViewsWithIds.put(R.id.view_stub_coupon_fresh, 26);
        sViewsWithIds.put(R.id.view_stub_coupon_first, 27);
        sViewsWithIds.put(R.id.iv_top, 28);
        sViewsWithIds.put(R.id.store_coupon_single_line, 29);
        sViewsWithIds.put(R.id.tv_price_unit_single, 30);
        sViewsWithIds.put(R.id.tv_rate_single, 31);
        sViewsWithIds.put(R.id.tv_type_single, 32);
        sViewsWithIds.put(R.id.tv_price_single, 33);
        sViewsWithIds.put(R.id.tv_info_single, 34);
        sViewsWithIds.put(R.id.tv_use_single, 35);
        sViewsWithIds.put(R.id.tv_used_single, 36);
        sViewsWithIds.put(R.id.store_coupon_more_line, 37);
        sViewsWithIds.put(R.id.ll_coupon, 38);
        sViewsWithIds.put(R.id.rl_coupon_1, 39);
        sViewsWithIds.put(R.id.tv_price_11, 40);
        sViewsWithIds.put(R.id.tv_price_1, 41);
        sViewsWithIds.put(R.id.tv_price_21, 42);
        sViewsWithIds.put(R.id.tv_type_1, 43);
        sViewsWithIds.put(R.id.tv_info_1, 44);
        sViewsWithIds.put(R.id.coupon_line_1, 45);
        sViewsWithIds.put(R.id.tv_use_1, 46);
        sViewsWithIds.put(R.id.tv_used_1, 47);
        sViewsWithIds.put(R.id.rl_coupon_2, 48);
        sViewsWithIds.put(R.id.tv_price_12, 49);
        sViewsWithIds.put(R.id.tv_price_2, 50);
        sViewsWithIds.put(R.id.tv_price_22, 51);
        sViewsWithIds.put(R.id.tv_type_2, 52);
        sViewsWithIds.put(R.id.tv_info_2, 53);
        sViewsWithIds.put(R.id.coupon_line_2, 54);
        sViewsWithIds.put(R.id.tv_use_2, 55);
        sViewsWithIds.put(R.id.tv_used_2, 56);
        sViewsWithIds.put(R.id.iv_more, 57);
        sViewsWithIds.put(R.id.toolbar, 58);
        sViewsWithIds.put(R.id.iv_back, 59);
        sViewsWithIds.put(R.id.tv_search_line, 60);
        sViewsWithIds.put(R.id.tv_search_img, 61);
        sViewsWithIds.put(R.id.tv_search, 62);
        sViewsWithIds.put(R.id.tv_confirm, 63);
        sViewsWithIds.put(R.id.tb, 64);
        sViewsWithIds.put(R.id.vp, 65);
        sViewsWithIds.put(R.id.ll_bottom, 66);
        sViewsWithIds.put(R.id.tv_cart, 67);
        sViewsWithIds.put(R.id.tv_car, 68);
        sViewsWithIds.put(R.id.tv_kf_count, 69);
        sViewsWithIds.put(R.id.tv_vin, 70);
        sViewsWithIds.put(R.id.tv_vin_1, 71);
        sViewsWithIds.put(R.id.iv_back_1, 72);
        sViewsWithIds.put(R.id.tv_error, 73);
        // Slot 74 is the highest index, which is why the public constructor asks mapBindings for
        // an array of 75 entries.
        sViewsWithIds.put(R.id.cvp, 74);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    /**
     * The mboundView fields hold views that receive bound values but are not exposed by the public
     * binding class; the constructor reads each one from its fixed slot.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * mapBindings walks the inflated root once and returns the views indexed by slot, then the
     * private constructor does the rest.
     */
    public ActivityStoreCenterV6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    private ActivityStoreCenterV6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the local field count, one slot per view-model observable registered by
        // updateRegistration with ids 0 to 8; each cast must match the view type in the layout,
        // otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[54]
            , (com.obladex.res.widget.CustomViewPager) bindings[74]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[57]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (com.obladex.res.widget.tab.TabLayout) bindings[64]
            , (androidx.appcompat.widget.Toolbar) bindings[58]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[67]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[61]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , (androidx.viewpager.widget.ViewPager) bindings[65]
            );
        // Resets the tags on views that carry binding expressions, which mapBindings read to
        // locate them.
        this.appBar.setTag(null);
        this.couponLine.setTag(null);
        this.dl.setTag(null);
        this.ivLogo.setTag(null);
        this.ivShopLogo.setTag(null);
        // Private views come from slots 3, 4, 10 to 14 and 18, which the public binding class does
        // not expose.
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.tvKf.setTag(null);
        this.tvScope.setTag(null);
        this.tvShopName.setTag(null);
        this.tvStar.setTag(null);
        this.tvStared.setTag(null);
        this.tvTitle.setTag(null);
        // Links each stub proxy to this binding so that a binding created when a stub inflates is
        // tied to this one and can be run at the end of executeBindings.
        this.viewStubCouponFirst.setContainingBinding(this);
        this.viewStubCouponFresh.setContainingBinding(this);
        // Tags the root with this binding so it can be found again from the root view.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
        if (BR.haveCouponInfo == variableId) {
            setHaveCouponInfo((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.item.ui.store.StoreCenterV6ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHaveCouponInfo(@Nullable java.lang.Boolean haveCouponInfo) {
        this.mHaveCouponInfo = haveCouponInfo;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.haveCouponInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obladex.item.ui.store.StoreCenterV6ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCollection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelScope((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStoreExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStoreBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowTabView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelStoreLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowCollection((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the whole value is reported changed (BR._all), the id
     * ObservableBoolean and ObservableField use on set. Any other field id returns false and marks
     * nothing. The handlers below follow the same pattern with bits 0x2 through 0x100.
     */
    private boolean onChangeViewModelIsCollection(androidx.databinding.ObservableBoolean ViewModelIsCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to the tvScope text update.
     */
    private boolean onChangeViewModelScope(androidx.databinding.ObservableField<java.lang.String> ViewModelScope, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to the four store-exist visibility updates.
     */
    private boolean onChangeViewModelStoreExist(androidx.databinding.ObservableBoolean ViewModelStoreExist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to the tvShopName and tvTitle text updates.
     */
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to the ivLogo image update.
     */
    private boolean onChangeViewModelStoreBg(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to the mboundView10 visibility update.
     */
    private boolean onChangeViewModelShowTabView(androidx.databinding.ObservableBoolean ViewModelShowTabView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to the ivShopLogo image update.
     */
    private boolean onChangeViewModelStoreLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads to the mboundView11 visibility update.
     */
    private boolean onChangeViewModelShowNoData(androidx.databinding.ObservableBoolean ViewModelShowNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to the visibility updates of mboundView13, mboundView14 and tvKf.
     */
    private boolean onChangeViewModelShowCollection(androidx.databinding.ObservableBoolean ViewModelShowCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets new
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for a null view model or null observable: strings stay null and
        // booleans stay false.
        java.lang.String viewModelStoreBgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScope = null;
        boolean viewModelStoreExistGet = false;
        boolean viewModelIsCollectionGet = false;
        androidx.databinding.ObservableBoolean viewModelShowTabView = null;
        boolean viewModelShowTabViewGet = false;
        boolean viewModelIsCollectionGetNot = false;
        // Reading both variables into locals once keeps the whole pass working from a single
        // snapshot.
        java.lang.Boolean haveCouponInfo = mHaveCouponInfo;
        androidx.databinding.ObservableBoolean viewModelStoreExist = null;
        com.obladex.item.ui.store.StoreCenterV6ViewModel viewModel = mViewModel;
        boolean viewModelShowNoDataGet = false;
        androidx.databinding.ObservableBoolean viewModelShowCollection = null;
        boolean viewModelShowCollectionGet = false;
        androidx.databinding.ObservableBoolean viewModelShowNoData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        java.lang.String viewModelStoreNameGet = null;
        java.lang.String viewModelScopeGet = null;
        androidx.databinding.ObservableBoolean viewModelIsCollection = null;
        int haveCouponInfoViewVisibleViewGone = 0;
        boolean safeUnboxHaveCouponInfo = false;
        java.lang.String viewModelStoreLogoGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreLogo = null;
        boolean viewModelStoreExistGetNot = false;

        // 0xa00 is haveCouponInfo (0x200) plus full invalidation (0x800). For example, a null
        // mHaveCouponInfo unboxes to false and gives View.GONE, while TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0xa00L) != 0) {

                // read safeUnbox(haveCouponInfo)
                safeUnboxHaveCouponInfo = androidx.databinding.ViewDataBinding.safeUnbox(haveCouponInfo);
            // Records the branch taken in the local mask only, 0x2000 for true and 0x1000 for
            // false; mDirtyFlags is not changed.
            if((dirtyFlags & 0xa00L) != 0) {
                if(safeUnboxHaveCouponInfo) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read safeUnbox(haveCouponInfo) ? View.VISIBLE : View.GONE
                haveCouponInfoViewVisibleViewGone = ((safeUnboxHaveCouponInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xdff is the nine observable bits (0x1ff) plus 0x400 and 0x800, so a change to
        // haveCouponInfo alone skips this whole section.
        if ((dirtyFlags & 0xdffL) != 0) {


            // For example, a set on isCollection marks only 0x1, so this block and the
            // tvStar/tvStared update are the only ones that run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCollection
                        viewModelIsCollection = viewModel.isCollection();
                    }
                    // updateRegistration keeps listener slot 0 on the current observable: a new
                    // instance replaces the old registration, and null (no view model) drops it,
                    // so a discarded view model stops marking this binding dirty.
                    updateRegistration(0, viewModelIsCollection);


                    if (viewModelIsCollection != null) {
                        // read viewModel.isCollection.get()
                        viewModelIsCollectionGet = viewModelIsCollection.get();
                    }


                    // read !viewModel.isCollection.get()
                    viewModelIsCollectionGetNot = !viewModelIsCollectionGet;
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scope
                        viewModelScope = viewModel.getScope();
                    }
                    // Slot 1 follows the same registration rule as slot 0.
                    updateRegistration(1, viewModelScope);


                    if (viewModelScope != null) {
                        // read viewModel.scope.get()
                        viewModelScopeGet = viewModelScope.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeExist
                        viewModelStoreExist = viewModel.getStoreExist();
                    }
                    // Slot 2 follows the same registration rule as slot 0.
                    updateRegistration(2, viewModelStoreExist);


                    if (viewModelStoreExist != null) {
                        // read viewModel.storeExist.get()
                        viewModelStoreExistGet = viewModelStoreExist.get();
                    }


                    // read !viewModel.storeExist.get()
                    viewModelStoreExistGetNot = !viewModelStoreExistGet;
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.getStoreName();
                    }
                    // Slot 3 follows the same registration rule; a null name is passed on as null
                    // text.
                    updateRegistration(3, viewModelStoreName);


                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.get()
                        viewModelStoreNameGet = viewModelStoreName.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeBg
                        viewModelStoreBg = viewModel.getStoreBg();
                    }
                    // Slot 4 follows the same registration rule; with no view model the image URI
                    // stays null.
                    updateRegistration(4, viewModelStoreBg);


                    if (viewModelStoreBg != null) {
                        // read viewModel.storeBg.get()
                        viewModelStoreBgGet = viewModelStoreBg.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showTabView
                        viewModelShowTabView = viewModel.getShowTabView();
                    }
                    // Slot 5 follows the same registration rule as slot 0.
                    updateRegistration(5, viewModelShowTabView);


                    if (viewModelShowTabView != null) {
                        // read viewModel.showTabView.get()
                        viewModelShowTabViewGet = viewModelShowTabView.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeLogo
                        viewModelStoreLogo = viewModel.getStoreLogo();
                    }
                    // Slot 6 follows the same registration rule; a null logo value is passed on to
                    // the adapter as null.
                    updateRegistration(6, viewModelStoreLogo);


                    if (viewModelStoreLogo != null) {
                        // read viewModel.storeLogo.get()
                        viewModelStoreLogoGet = viewModelStoreLogo.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoData
                        viewModelShowNoData = viewModel.getShowNoData();
                    }
                    // Slot 7 follows the same registration rule as slot 0.
                    updateRegistration(7, viewModelShowNoData);


                    if (viewModelShowNoData != null) {
                        // read viewModel.showNoData.get()
                        viewModelShowNoDataGet = viewModelShowNoData.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCollection
                        viewModelShowCollection = viewModel.getShowCollection();
                    }
                    // Slot 8 follows the same registration rule as slot 0.
                    updateRegistration(8, viewModelShowCollection);


                    if (viewModelShowCollection != null) {
                        // read viewModel.showCollection.get()
                        viewModelShowCollectionGet = viewModelShowCollection.get();
                    }
            }
        }

        // Each write block repeats the mask of its compute block, so a view is written only when
        // its inputs were recomputed in this pass.
        if ((dirtyFlags & 0xc04L) != 0) {

            // appBar, mboundView12 and mboundView4 get storeExist, while mboundView18 gets its
            // negation, so the two groups always receive opposite flags.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.appBar, viewModelStoreExistGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, viewModelStoreExistGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView18, viewModelStoreExistGetNot);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelStoreExistGet);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // These two views use plain setVisibility with the VISIBLE or GONE value computed
            // above, not the isVisible adapter.
            this.couponLine.setVisibility(haveCouponInfoViewVisibleViewGone);
            this.mboundView3.setVisibility(haveCouponInfoViewVisibleViewGone);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // Passes the background URI and a mipmap resource id to the image adapter; with no
            // view model the URI is null.
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivLogo, viewModelStoreBgGet, com.obladex.item.R.mipmap.bg_dainpuzhongxin_toubu_nor);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            // The shop logo is a RoundedImageView, so it goes through the adapter in the round
            // package instead of the image one.
            com.obladex.base.binding.round.ViewAdapter.setImageUri(this.ivShopLogo, viewModelStoreLogoGet, com.obladex.item.R.mipmap.ic_no_data_picture_3);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, viewModelShowTabViewGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, viewModelShowNoDataGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView13, viewModelShowCollectionGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView14, viewModelShowCollectionGet);
            // tvKf shares the showCollection flag with mboundView13 and mboundView14.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvKf, viewModelShowCollectionGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // A null scope is passed to setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScope, viewModelScopeGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, viewModelStoreNameGet);
            // The store name is written to both tvShopName and tvTitle from one read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelStoreNameGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // tvStar gets the negated flag and tvStared the plain one, so they always receive
            // opposite values.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvStar, viewModelIsCollectionGetNot);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvStared, viewModelIsCollectionGet);
        }

        // A stub proxy has a binding only after its stub is inflated; running it here applies its
        // pending changes in the same pass as this binding.
        if (viewStubCouponFirst.getBinding() != null) {
            executeBindingsOn(viewStubCouponFirst.getBinding());
        }
        if (viewStubCouponFresh.getBinding() != null) {
            executeBindingsOn(viewStubCouponFresh.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
