/*
 * Implements the home-fragment binding by recording what changed in one long bit set, mDirtyFlags,
 * and reapplying only the affected view properties when the library runs executeBindings. Setters
 * and observable callbacks only set bits and request a rebind. executeBindings takes and clears
 * the bits under the lock, reads the current variables and view-model observables, re-registers
 * listeners on those observables and then writes visibility or text. Bits 0x1 to 0x20 stand for
 * the six observables in listener slots 0 to 5, 0x40 for factoryEmpty, 0x80 for isManufactureZp,
 * 0x100 for viewModel and 0x200 for a full refresh.
 */
package com.obladex.manufacture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.binding.viewadapter.view.ViewAdapter;
import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;

public class MfHomeFragmentBindingImpl extends MfHomeFragmentBinding  {

    /**
     * Null because the layout has no included bindings, so every view is found in this layout's
     * own tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 38 of the bindings array. Slots 0 to 15 are views located
     * through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 16);
        sViewsWithIds.put(R.id.tv_address_line, 17);
        sViewsWithIds.put(R.id.tv_address_img, 18);
        sViewsWithIds.put(R.id.tv_search_w, 19);
        sViewsWithIds.put(R.id.badgeView, 20);
        sViewsWithIds.put(R.id.iv_scan_w, 21);
        sViewsWithIds.put(R.id.back_btn, 22);
        sViewsWithIds.put(R.id.title_zp, 23);
        sViewsWithIds.put(R.id.title_zp_2, 24);
        sViewsWithIds.put(R.id.tv_search_zp, 25);
        sViewsWithIds.put(R.id.refresh, 26);
        sViewsWithIds.put(R.id.mf_scroll_view, 27);
        sViewsWithIds.put(R.id.epc_line, 28);
        sViewsWithIds.put(R.id.epc_img, 29);
        sViewsWithIds.put(R.id.epc_text, 30);
        sViewsWithIds.put(R.id.oe_line, 31);
        sViewsWithIds.put(R.id.oe_img, 32);
        sViewsWithIds.put(R.id.oe_text, 33);
        sViewsWithIds.put(R.id.parts_line, 34);
        sViewsWithIds.put(R.id.parts_img, 35);
        sViewsWithIds.put(R.id.parts_recycler, 36);
        sViewsWithIds.put(R.id.manufacture_layout, 37);
        sViewsWithIds.put(R.id.miniprogram_req, 38);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * These bound views have no public field. mboundView1 and mboundView4 follow isManufactureZp
     * in opposite directions, mboundView6 follows showEPC2Manufacture, and mboundView0 only has
     * its tag cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;

    /**
     * mapBindings walks root once and fills a 39-slot array, which is just large enough for the
     * highest slot, 38.
     */
    public MfHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view's type in the layout, or construction fails with a
     * ClassCastException.
     */
    private MfHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves listener slots 0 to 5, one for each observable handled in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (com.youth.banner.Banner) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (com.youth.banner.Banner) bindings[7]
            , (pl.droidsonroids.gif.GifImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.obladex.base.ui.behavior.SearchBarAnimationNestedScrollView) bindings[27]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (com.obladex.base.widget.AutoPollRecyclerView) bindings[36]
            , (com.youth.banner.Banner) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            );
        // Each bound view's tag was used to locate it and is replaced here. The banner gets a
        // literal tag and the rest get null.
        this.banner.setTag("home_banner");
        this.brandRecycler.setTag(null);
        this.brandSwitchBtn.setTag(null);
        this.brandText.setTag(null);
        this.ivCartsW.setTag(null);
        this.manufactureJoinBtn.setTag(null);
        this.manufactureJoinGifImg.setTag(null);
        this.manufactureRecycler.setTag(null);
        this.manufactureTip.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mfMoreFactory.setTag(null);
        this.partsSpecialSource.setTag(null);
        this.tvAddressW.setTag(null);
        // Ties the root view to this binding so the library can find the binding again from the
        // root.
        setRootTag(root);
        // Forces the first pass to set every property. It also overwrites the all-ones initial
        // value of mDirtyFlags with 0x200, because field initializers run before this constructor
        // body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: every mask tested in executeBindings
                // contains 0x200, so every branch runs.
                mDirtyFlags = 0x200L;
        }
        // Defers executeBindings to the library's scheduled pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is pending; there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic code set variables by BR id. An unknown id returns false and changes nothing,
     * while a known id with a value of the wrong type throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.factoryEmpty == variableId) {
            setFactoryEmpty((Boolean) variable);
        }
        else if (BR.isManufactureZp == variableId) {
            setIsManufactureZp((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.manufacture.ui.home.ManufactureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The three setters share one order: store the value, mark its bit under the lock, notify
     * observers of this binding, then request a rebind. Setting the same value again still
     * triggers a pass.
     */
    @Override
    public void setFactoryEmpty(@Nullable Boolean FactoryEmpty) {
        this.mFactoryEmpty = FactoryEmpty;
        synchronized(this) {
            // Selects the factoryEmpty branch, whose mask is 0x240.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.factoryEmpty);
        super.requestRebind();
    }
    @Override
    public void setIsManufactureZp(@Nullable Boolean IsManufactureZp) {
        this.mIsManufactureZp = IsManufactureZp;
        synchronized(this) {
            // Selects the isManufactureZp branch, whose mask is 0x280.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isManufactureZp);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obladex.manufacture.ui.home.ManufactureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 appears in all six view-model masks, 0x301 to 0x320, so swapping the view
            // model rereads every observable and moves every listener to the new instances.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Runs when an observable registered through updateRegistration changes. localFieldId is the
     * slot number used at registration, so 0 is showBannerView and 5 is cityName. Returning true
     * asks the library for a rebind, and an unmatched slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowBannerView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowEPC2Manufacture((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowJoin2Manufacture((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowBrandData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowSourceBanner((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableField report changes with BR._all, so only that id marks bit
     * 0x1. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelShowBannerView(androidx.databinding.ObservableBoolean ViewModelShowBannerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for slot 1, which marks bit 0x2.
     */
    private boolean onChangeViewModelShowEPC2Manufacture(androidx.databinding.ObservableBoolean ViewModelShowEPC2Manufacture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 marks bit 0x4.
     */
    private boolean onChangeViewModelShowJoin2Manufacture(androidx.databinding.ObservableBoolean ViewModelShowJoin2Manufacture, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 marks bit 0x8.
     */
    private boolean onChangeViewModelShowBrandData(androidx.databinding.ObservableBoolean ViewModelShowBrandData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 marks bit 0x10.
     */
    private boolean onChangeViewModelShowSourceBanner(androidx.databinding.ObservableBoolean ViewModelShowSourceBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 marks bit 0x20, which leads to the address text being rewritten.
     */
    private boolean onChangeViewModelCityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Works on a local copy, so the bits set below to record branch choices never reach
        // mDirtyFlags.
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local. The defaults below (false, 0, null) are what
        // views receive when a variable or the view model is null.
        java.lang.Boolean factoryEmpty = mFactoryEmpty;
        java.lang.Boolean isManufactureZp = mIsManufactureZp;
        boolean ViewModelShowBannerViewIsVisible = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxFactoryEmpty = false;
        boolean ViewModelShowEPC2ManufactureIsVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxFactoryEmptyViewGoneViewVISIBLE = 0;
        boolean ViewModelShowBrandDataIsVisible = false;
        java.lang.String viewModelCityName = null;
        boolean ViewModelShowJoin2ManufactureIsVisible = false;
        boolean ViewModelShowSourceBannerIsVisible = false;
        int isManufactureZpViewGoneViewVISIBLE1ViewGone = 0;
        int isManufactureZpViewGoneViewVISIBLE1ViewGone1 = 0;
        com.obladex.manufacture.ui.home.ManufactureViewModel viewModel = mViewModel;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxIsManufactureZp1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityName1 = null;
        androidx.databinding.ObservableBoolean viewModelShowSourceBanner = null;
        androidx.databinding.ObservableBoolean viewModelShowBrandData = null;
        int androidxDatabindingViewDataBindingSafeUnboxFactoryEmptyViewGoneViewVISIBLE1 = 0;
        androidx.databinding.ObservableBoolean viewModelShowBannerView = null;
        androidx.databinding.ObservableBoolean viewModelShowEPC2Manufacture = null;
        androidx.databinding.ObservableBoolean viewModelShowJoin2Manufacture = null;

        // Runs when factoryEmpty changed (0x40) or on a full refresh (0x200).
        if ((dirtyFlags & 0x240L) != 0) {

                // A null factoryEmpty skips unboxing and keeps false.
                if (factoryEmpty != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(factoryEmpty)
                    androidxDatabindingViewDataBindingSafeUnboxFactoryEmpty = androidx.databinding.ViewDataBinding.safeUnbox(factoryEmpty);
                }
            // Records the chosen branch only in the local copy: 0x8000 for true, 0x4000 for false.
            if((dirtyFlags & 0x240L) != 0) {
                // Example: true sets manufactureRecycler, manufactureTip and mfMoreFactory all to
                // GONE; false or null makes all three VISIBLE. The two computed values are always
                // equal.
                if(androidxDatabindingViewDataBindingSafeUnboxFactoryEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(factoryEmpty) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxFactoryEmptyViewGoneViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxFactoryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(factoryEmpty) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxFactoryEmptyViewGoneViewVISIBLE1 = ((androidxDatabindingViewDataBindingSafeUnboxFactoryEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x33f covers bits 0x1 to 0x20 plus viewModel and full refresh. Each inner mask then
        // narrows the work to one observable.
        if ((dirtyFlags & 0x33fL) != 0) {

                // Example: after setViewModel, dirtyFlags holds 0x100, and 0x100 & 0x301 is
                // nonzero, so this block and all five sibling blocks run.
                if ((dirtyFlags & 0x301L) != 0) {

                    // With a null view model the observable stays null, updateRegistration drops
                    // the slot-0 listener, and the banner flag stays false.
                    if (viewModel != null) {
                        // read ViewModel.showBannerView
                        viewModelShowBannerView = viewModel.getShowBannerView();
                    }
                    // Moves the slot-0 listener to the current observable. The slot number must
                    // match its case in onFieldChange, or changes reach the wrong handler.
                    updateRegistration(0, viewModelShowBannerView);

                    if (viewModelShowBannerView != null) {
                        // read ViewModel.showBannerView.get()
                        ViewModelShowBannerViewIsVisible = viewModelShowBannerView.get();
                    }
                }
                // Same steps for showEPC2Manufacture in slot 1.
                if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showEPC2Manufacture
                        viewModelShowEPC2Manufacture = viewModel.getShowEPC2Manufacture();
                    }
                    updateRegistration(1, viewModelShowEPC2Manufacture);

                    if (viewModelShowEPC2Manufacture != null) {
                        // read ViewModel.showEPC2Manufacture.get()
                        ViewModelShowEPC2ManufactureIsVisible = viewModelShowEPC2Manufacture.get();
                    }
                }
                // showJoin2Manufacture, slot 2.
                if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showJoin2Manufacture
                        viewModelShowJoin2Manufacture = viewModel.getShowJoin2Manufacture();
                    }
                    updateRegistration(2, viewModelShowJoin2Manufacture);

                    if (viewModelShowJoin2Manufacture != null) {
                        // read ViewModel.showJoin2Manufacture.get()
                        ViewModelShowJoin2ManufactureIsVisible = viewModelShowJoin2Manufacture.get();
                    }
                }
                // showBrandData, slot 3.
                if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showBrandData
                        viewModelShowBrandData = viewModel.getShowBrandData();
                    }
                    updateRegistration(3, viewModelShowBrandData);

                    if (viewModelShowBrandData != null) {
                        // read ViewModel.showBrandData.get()
                        ViewModelShowBrandDataIsVisible = viewModelShowBrandData.get();
                    }
                }
                // showSourceBanner, slot 4.
                if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showSourceBanner
                        viewModelShowSourceBanner = viewModel.getShowSourceBanner();
                    }
                    updateRegistration(4, viewModelShowSourceBanner);

                    if (viewModelShowSourceBanner != null) {
                        // read ViewModel.showSourceBanner.get()
                        ViewModelShowSourceBannerIsVisible = viewModelShowSourceBanner.get();
                    }
                }
                // cityName, slot 5. A null observable or a null stored string both leave the text
                // null.
                if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.cityName
                        viewModelCityName1 = viewModel.getCityName();
                    }
                    updateRegistration(5, viewModelCityName1);

                    if (viewModelCityName1 != null) {
                        // read ViewModel.cityName.get()
                        viewModelCityName = viewModelCityName1.get();
                    }
                }
        }
        // Runs when isManufactureZp changed (0x80) or on a full refresh. A null value keeps false.
        if ((dirtyFlags & 0x280L) != 0) {

                if (isManufactureZp != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isManufactureZp)
                    androidxDatabindingViewDataBindingSafeUnboxIsManufactureZp1 = androidx.databinding.ViewDataBinding.safeUnbox(isManufactureZp);
                }
            if((dirtyFlags & 0x280L) != 0) {
                // Example: true makes mboundView4 VISIBLE and mboundView1 GONE; false or null
                // gives the reverse, so exactly one of the two shows.
                if(androidxDatabindingViewDataBindingSafeUnboxIsManufactureZp1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(isManufactureZp) ? View.VISIBLE : View.GONE
                isManufactureZpViewGoneViewVISIBLE1ViewGone = ((androidxDatabindingViewDataBindingSafeUnboxIsManufactureZp1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isManufactureZp) ? View.GONE : View.VISIBLE
                isManufactureZpViewGoneViewVISIBLE1ViewGone1 = ((androidxDatabindingViewDataBindingSafeUnboxIsManufactureZp1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // All writes come after all reads, and each is guarded by the same mask as its read, so a
        // pass touches only views whose inputs changed. After only setFactoryEmpty (0x40), just
        // the three factoryEmpty views are written.
        if ((dirtyFlags & 0x308L) != 0) {

            // The three brand views share one flag and always change together.
            ViewAdapter.isVisible(this.brandRecycler, ViewModelShowBrandDataIsVisible);
            ViewAdapter.isVisible(this.brandSwitchBtn, ViewModelShowBrandDataIsVisible);
            ViewAdapter.isVisible(this.brandText, ViewModelShowBrandDataIsVisible);
        }
        // ivCartsW and mboundView6 both follow showEPC2Manufacture.
        if ((dirtyFlags & 0x302L) != 0) {

            ViewAdapter.isVisible(this.ivCartsW, ViewModelShowEPC2ManufactureIsVisible);
            ViewAdapter.isVisible(this.mboundView6, ViewModelShowEPC2ManufactureIsVisible);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ViewAdapter.isVisible(this.manufactureJoinBtn, ViewModelShowJoin2ManufactureIsVisible);
            ViewAdapter.isVisible(this.manufactureJoinGifImg, ViewModelShowJoin2ManufactureIsVisible);
        }
        // The recycler, tip and more-factory views receive the same value, so they always show or
        // hide together.
        if ((dirtyFlags & 0x240L) != 0) {

            this.manufactureRecycler.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFactoryEmptyViewGoneViewVISIBLE);
            this.manufactureTip.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFactoryEmptyViewGoneViewVISIBLE1);
            this.mfMoreFactory.setVisibility(androidxDatabindingViewDataBindingSafeUnboxFactoryEmptyViewGoneViewVISIBLE1);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            this.mboundView1.setVisibility(isManufactureZpViewGoneViewVISIBLE1ViewGone1);
            this.mboundView4.setVisibility(isManufactureZpViewGoneViewVISIBLE1ViewGone);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ViewAdapter.isVisible(this.partsSpecialSource, ViewModelShowSourceBannerIsVisible);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // TextViewBindingAdapter.setText compares against the current text and only sets it
            // when it differs.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressW, viewModelCityName);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The order of these write blocks has no effect, because each one writes different
            // views.
            ViewAdapter.isVisible(this.banner, ViewModelShowBannerViewIsVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
