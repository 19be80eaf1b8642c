/*
 * Binds the shop screen's layout to a ShopViewModel. The constructor locates 34 views, and from
 * then on nine observable fields of the view model drive visibility, text and images. Each
 * observable owns one bit of mDirtyFlags, bits 0-8, which its onChange method sets when it
 * notifies; setViewModel sets 0x400 and invalidateAll sets 0x800. executeBindings snapshots and
 * clears those bits, then re-reads and re-registers only the observables whose bit, or the
 * view-model or full bit, is set, and passes their values to the view adapters. Each mask gates
 * both the read and the matching view update, so views whose bits are clear keep their last
 * values.
 */
package com.obladex.manufacture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;

public class MfShopActivityBindingImpl extends MfShopActivityBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the array built by mapBindings; slots 14-33 are found by id
     * here, and slots 0-13 are resolved by mapBindings from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.obladex.manufacture.R.id.coordinator_root_layout, 14);
        sViewsWithIds.put(com.obladex.manufacture.R.id.toolbar_layout, 15);
        sViewsWithIds.put(com.obladex.manufacture.R.id.toolbar, 16);
        sViewsWithIds.put(com.obladex.manufacture.R.id.iv_back, 17);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_search_line, 18);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_search_img, 19);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_search, 20);
        sViewsWithIds.put(com.obladex.manufacture.R.id.search_shape_stroke, 21);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_confirm, 22);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tb, 23);
        sViewsWithIds.put(com.obladex.manufacture.R.id.vp, 24);
        sViewsWithIds.put(com.obladex.manufacture.R.id.ll_bottom, 25);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_cart, 26);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_kf, 27);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_kf_count, 28);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_vin, 29);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_vin_1, 30);
        sViewsWithIds.put(com.obladex.manufacture.R.id.iv_back_1, 31);
        sViewsWithIds.put(com.obladex.manufacture.R.id.tv_error, 32);
        sViewsWithIds.put(com.obladex.manufacture.R.id.cvp, 33);
    }
    /**
     * Views that take bindings but have no id, so they are held here under their slot number
     * instead of as public fields of the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the root and fills a 34-slot array (highest index 33), which the private
     * constructor then unpacks.
     */
    public MfShopActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private MfShopActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable slots, matching ids 0-8 used by updateRegistration
        // and onFieldChange; each cast assumes the layout's view type, so a view of another type
        // throws ClassCastException here.
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[14]
            , (com.obladex.res.widget.CustomViewPager) bindings[33]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (com.obladex.res.widget.tab.TabLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.appBar.setTag(null);
        this.dl.setTag(null);
        this.ivLogo.setTag(null);
        this.ivShopLogo.setTag(null);
        this.llName.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvScope.setTag(null);
        this.tvStared.setTag(null);
        this.tvTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing them: 0x800 falls inside every mask in executeBindings,
     * so the next pass re-reads all nine observables and updates every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, until executeBindings has consumed them.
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
     * Dispatches a BR variable id to its typed setter and returns false for ids this layout
     * doesn't declare; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.haveCouponInfo == variableId) {
            setHaveCouponInfo((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.manufacture.ui.product.ShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHaveCouponInfo(@Nullable java.lang.Boolean HaveCouponInfo) {
        this.mHaveCouponInfo = HaveCouponInfo;
    }
    /**
     * Stores the model, sets bit 0x400 so every observable is re-read from the new model, notifies
     * listeners of the bindable viewModel property and schedules a rebind. With null, the next
     * pass registers null in every slot and binds defaults: false for flags, null for strings.
     */
    public void setViewModel(@Nullable com.obladex.manufacture.ui.product.ShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies; localFieldId is the slot passed to
     * updateRegistration, so each case's cast matches what was registered there. A true result
     * asks for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowTabView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelStoreLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowIM((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowNoData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelScope((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStoreExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelShowCollection((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelStoreBg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1; any other field id is ignored and
     * returns false. The eight methods below follow the same pattern with bits 0x2 through 0x100.
     */
    private boolean onChangeViewModelShowTabView(androidx.databinding.ObservableBoolean ViewModelShowTabView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIM(androidx.databinding.ObservableBoolean ViewModelShowIM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowNoData(androidx.databinding.ObservableBoolean ViewModelShowNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScope(androidx.databinding.ObservableField<java.lang.String> ViewModelScope, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreExist(androidx.databinding.ObservableBoolean ViewModelStoreExist, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCollection(androidx.databinding.ObservableBoolean ViewModelShowCollection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreBg(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreBg, int fieldId) {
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
        // Runs when a rebind was requested and applies only the pending changes.
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a notification arriving during the pass sets fresh
        // bits and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against one model even if setViewModel is called
        // meanwhile.
        com.obladex.manufacture.ui.product.ShopViewModel viewModel = mViewModel;
        // image resources handed to the image adapters together with the urls
        int viewModelStoreBgImageRes = ((dirtyFlags & 0xd00L) != 0) ? R.mipmap.bg_dainpuzhongxin_toubu_nor : 0;
        // 0xc02 is storeLogo's bit 0x2 plus the view-model and full bits. When none of them is set
        // the value stays 0, but the adapter call that uses it is gated by the same mask; the
        // storeBg line above works the same way with 0xd00.
        int viewModelStoreLogoImageRes = ((dirtyFlags & 0xc02L) != 0) ? R.mipmap.ic_no_data_picture_3 : 0;
        // Defaults used when the model or an observable is null: false for flags, null for
        // strings.
        androidx.databinding.ObservableBoolean viewModelShowTabView = null;
        boolean viewModelShowTabViewGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreLogo = null;
        java.lang.String viewModelStoreLogoGet = null;
        androidx.databinding.ObservableBoolean viewModelShowIM = null;
        boolean viewModelShowIMGet = false;
        androidx.databinding.ObservableBoolean viewModelShowNoData = null;
        boolean viewModelShowNoDataGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelScope = null;
        java.lang.String viewModelScopeGet = null;
        androidx.databinding.ObservableBoolean viewModelStoreExist = null;
        boolean viewModelStoreExistGet = false;
        boolean viewModelStoreExistGetNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        java.lang.String viewModelStoreNameGet = null;
        androidx.databinding.ObservableBoolean viewModelShowCollection = null;
        boolean viewModelShowCollectionGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreBg = null;
        java.lang.String viewModelStoreBgGet = null;

        // 0xdff combines bits 0-8 with 0x400 and 0x800; if none is set there is nothing to read.
        if ((dirtyFlags & 0xdffL) != 0) {

            // Example: if only storeName has notified, dirtyFlags is 0x40, so every block except
            // 0xc40 is skipped and only llName and tvTitle get new text.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showTabView
                        viewModelShowTabView = viewModel.getShowTabView();
                    }
                    // Re-registering moves the listener to the current observable; if the model
                    // now returns another instance or null, the old one stops reporting to slot 0.
                    updateRegistration(0, viewModelShowTabView);

                    if (viewModelShowTabView != null) {
                        // read viewModel.showTabView.get()
                        viewModelShowTabViewGet = viewModelShowTabView.get();
                    }
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.storeLogo
                        viewModelStoreLogo = viewModel.getStoreLogo();
                    }
                    updateRegistration(1, viewModelStoreLogo);

                    if (viewModelStoreLogo != null) {
                        // read viewModel.storeLogo.get()
                        viewModelStoreLogoGet = viewModelStoreLogo.get();
                    }
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showIM
                        viewModelShowIM = viewModel.getShowIM();
                    }
                    updateRegistration(2, viewModelShowIM);

                    if (viewModelShowIM != null) {
                        // read viewModel.showIM.get()
                        viewModelShowIMGet = viewModelShowIM.get();
                    }
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showNoData
                        viewModelShowNoData = viewModel.getShowNoData();
                    }
                    updateRegistration(3, viewModelShowNoData);

                    if (viewModelShowNoData != null) {
                        // read viewModel.showNoData.get()
                        viewModelShowNoDataGet = viewModelShowNoData.get();
                    }
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.scope
                        viewModelScope = viewModel.getScope();
                    }
                    updateRegistration(4, viewModelScope);

                    if (viewModelScope != null) {
                        // read viewModel.scope.get()
                        viewModelScopeGet = viewModelScope.get();
                    }
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.storeExist
                        viewModelStoreExist = viewModel.getStoreExist();
                    }
                    updateRegistration(5, viewModelStoreExist);

                    if (viewModelStoreExist != null) {
                        // read viewModel.storeExist.get()
                        viewModelStoreExistGet = viewModelStoreExist.get();
                    }
                    // read !viewModel.storeExist.get()
                    viewModelStoreExistGetNot = !viewModelStoreExistGet;
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.getStoreName();
                    }
                    updateRegistration(6, viewModelStoreName);

                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.get()
                        viewModelStoreNameGet = viewModelStoreName.get();
                    }
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showCollection
                        viewModelShowCollection = viewModel.getShowCollection();
                    }
                    updateRegistration(7, viewModelShowCollection);

                    if (viewModelShowCollection != null) {
                        // read viewModel.showCollection.get()
                        viewModelShowCollectionGet = viewModelShowCollection.get();
                    }
            }

            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.storeBg
                        viewModelStoreBg = viewModel.getStoreBg();
                    }
                    updateRegistration(8, viewModelStoreBg);

                    if (viewModelStoreBg != null) {
                        // read viewModel.storeBg.get()
                        viewModelStoreBgGet = viewModelStoreBg.get();
                    }
            }
        }
        // appBar, mboundView10 and mboundView3 follow storeExist, while mboundView13 gets its
        // negation.
        if ((dirtyFlags & 0xc20L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.appBar, viewModelStoreExistGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, viewModelStoreExistGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView13, viewModelStoreExistGetNot);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelStoreExistGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // ivLogo is bound to storeBg, not storeLogo; storeLogo goes to ivShopLogo below.
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivLogo, viewModelStoreBgGet, viewModelStoreBgImageRes);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            com.obladex.base.binding.round.ViewAdapter.setImageUri(this.ivShopLogo, viewModelStoreLogoGet, viewModelStoreLogoImageRes);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The store name feeds both llName and tvTitle, so the two always show the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.llName, viewModelStoreNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelStoreNameGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, viewModelShowIMGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, viewModelShowTabViewGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, viewModelShowNoDataGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScope, viewModelScopeGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvStared, viewModelShowCollectionGet);
        }
    }
    // dirty flag: bits 0-8 are the view model's observable fields, 0x400 the view model, 0x800 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
