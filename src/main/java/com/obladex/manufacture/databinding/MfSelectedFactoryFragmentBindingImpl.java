/*
 * Keeps the visibility of parts of a fragment's view tree in step with a ManufactureViewModel and
 * a nullable isManufactureZp Boolean; visibility is the only thing it changes on any view. The
 * constructor maps the inflated tree into 27 slots, passes most of them to the parent binding,
 * keeps three containers itself, then calls invalidateAll. Setters and observable callbacks only
 * set bits in mDirtyFlags under the object's lock and request a rebind. executeBindings later
 * takes and clears those bits, re-reads only the values whose bits are set, re-registers listeners
 * on five ObservableBoolean fields, and applies the matching visibilities.
 */
package com.obladex.manufacture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;

public class MfSelectedFactoryFragmentBindingImpl extends MfSelectedFactoryFragmentBinding {

    /**
     * Null: mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indices in the bindings array; these ids fill slots 8 to 26, while
        // slots 0 to 7 are read directly by the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.tool_bar, 10);
        sViewsWithIds.put(R.id.toolbar_close_btn, 11);
        sViewsWithIds.put(R.id.title_name_text, 12);
        sViewsWithIds.put(R.id.title_text, 13);
        sViewsWithIds.put(R.id.back_btn, 14);
        sViewsWithIds.put(R.id.title_zp, 15);
        sViewsWithIds.put(R.id.tv_search_zp, 16);
        sViewsWithIds.put(R.id.refresh, 17);
        sViewsWithIds.put(R.id.lately_layout, 18);
        sViewsWithIds.put(R.id.lately_tb, 19);
        sViewsWithIds.put(R.id.lately_vp, 20);
        sViewsWithIds.put(R.id.representative_factory_recycler, 21);
        sViewsWithIds.put(R.id.strength_factory_recycler, 22);
        sViewsWithIds.put(R.id.tv_title_11, 23);
        sViewsWithIds.put(R.id.launch_mini_program_btn, 24);
        sViewsWithIds.put(R.id.factory_recycler, 25);
        sViewsWithIds.put(R.id.cev, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

    public MfSelectedFactoryFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the slot count, one more than the highest index 26 used in sViewsWithIds;
        // mapBindings fills an Object[] of that size from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MfSelectedFactoryFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local ids, 0 to 4, matching the cases in onFieldChange and
        // the updateRegistration calls in executeBindings. The argument order must match the
        // parent constructor's parameter order, since each slot is cast to the type at that
        // position.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.youth.banner.Banner) bindings[1]
            , (com.obladex.res.widget.CustomerErrorView) bindings[26]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.obladex.res.widget.tab.TabLayout) bindings[19]
            , (com.obladex.base.widget.WrapContentHeightViewPager) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[17]
            , (com.obladex.base.widget.AutoPollRecyclerView) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            );
        // The banner is the only slot given a non-null tag here; the other bound views have their
        // tags cleared.
        this.banner.setTag("home_banner");
        this.coordinatorRootLayout.setTag(null);
        this.launchMiniProgramBtn2.setTag(null);
        this.llW.setTag(null);
        // Slots 3, 4 and 6 are held as private fields because executeBindings sets their
        // visibility.
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.strengthFactoryLine.setTag(null);
        // setRootTag attaches this binding to root; invalidateAll then queues the first full pass,
        // replacing the -1 start value of mDirtyFlags with 0x80.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only flag 7 (0x80), not every bit: each mask tested in executeBindings includes 0x80,
     * so this one bit forces all values to be re-read and all visibilities applied. Assigning
     * rather than OR-ing also discards bits already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is between a setter or observable change
     * and the next executeBindings.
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
     * Routes a variable by its BR id to the typed setter and returns false for any other id, so
     * the caller knows it was not consumed; a value of the wrong type for a known id fails at the
     * cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isManufactureZp == variableId) {
            setIsManufactureZp((java.lang.Boolean) variable);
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
     * Stores the value before marking flag 5 (0x20). Since 0x20 falls only in mask 0xa0, the next
     * pass updates llW and mboundView3 without re-reading the view model.
     */
    @Override
    public void setIsManufactureZp(@Nullable java.lang.Boolean IsManufactureZp) {
        this.mIsManufactureZp = IsManufactureZp;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isManufactureZp);
        super.requestRebind();
    }
    /**
     * Flag 6 (0x40) appears in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view
     * model makes the next pass re-read all five observables and move their listeners, while the
     * isManufactureZp visibilities are left alone.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.manufacture.ui.home.ManufactureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change; localFieldId is the id given to
     * updateRegistration (0 to 4), and the return value tells the caller whether to schedule a
     * rebind. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowFactories((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowBannerView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowStrengthFactories((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowMiniProgramBtn((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowBrandFactories((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks flag 0; any other field id returns false,
     * so no rebind follows. The four handlers below follow the same rule for flags 1 to 4.
     */
    private boolean onChangeViewModelShowFactories(androidx.databinding.ObservableBoolean ViewModelShowFactories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBannerView(androidx.databinding.ObservableBoolean ViewModelShowBannerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStrengthFactories(androidx.databinding.ObservableBoolean ViewModelShowStrengthFactories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMiniProgramBtn(androidx.databinding.ObservableBoolean ViewModelShowMiniProgramBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBrandFactories(androidx.databinding.ObservableBoolean ViewModelShowBrandFactories, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, then reads and applies values outside it, so a
     * change that arrives during the pass sets fresh bits for another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals once so the whole pass works from one value each, even if a
        // setter runs meanwhile.
        java.lang.Boolean isManufactureZp = mIsManufactureZp;
        com.obladex.manufacture.ui.home.ManufactureViewModel viewModel = mViewModel;
        // With no view model or a null observable, every show value keeps its false start value.
        int viewModelLlWAndroidViewVisibilityGon = 0;
        boolean dataBindingUtilIsManufactureZp = false;
        boolean viewModelShowFactoriesGetValue = false;
        androidx.databinding.ObservableBoolean viewModelShowBrandFactories = null;
        androidx.databinding.ObservableBoolean viewModelShowMiniProgramBtn = null;
        int viewModelRepresentativeFactoryAndroidViewVisibi = 0;
        androidx.databinding.ObservableBoolean viewModelShowStrengthFactories = null;
        androidx.databinding.ObservableBoolean viewModelShowFactories = null;
        androidx.databinding.ObservableBoolean viewModelShowBannerView = null;
        boolean viewModelShowBannerViewGetValue = false;
        boolean viewModelShowBrandFactoriesGetValue = false;
        boolean viewModelShowMiniProgramBtnGetValue = false;
        boolean viewModelShowStrengthFactoriesGetValue = false;

        // Runs when isManufactureZp changed (0x20) or on a full pass (0x80). safeUnbox turns null
        // into false, so a null value hides llW and shows mboundView3; true reverses both.
        if ((dirtyFlags & 0xa0L) != 0) {
                // read safeUnbox(isManufactureZp)
                dataBindingUtilIsManufactureZp = androidx.databinding.ViewDataBinding.safeUnbox(isManufactureZp);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (dataBindingUtilIsManufactureZp) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                viewModelLlWAndroidViewVisibilityGon = dataBindingUtilIsManufactureZp ? View.VISIBLE : View.GONE;
                viewModelRepresentativeFactoryAndroidViewVisibi = dataBindingUtilIsManufactureZp ? View.GONE : View.VISIBLE;
        }
        // 0xdf is every low bit except 0x20, so changing only isManufactureZp skips all view-model
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


                // Example: observable 0 changes, onChangeViewModelShowFactories sets 0x1, and 0x1
                // & 0xc1 is non-zero, so only showFactories is read here and only mboundView6 is
                // updated below.
                if ((dirtyFlags & 0xc1L) != 0) {
                        // read viewModel.showFactories
                        viewModelShowFactories = viewModel != null ? viewModel.getShowFactories() : null;
                    // Registering on each read ties id 0 to the observable now held by the view
                    // model, so its later changes reach onFieldChange as case 0.
                    updateRegistration(0, viewModelShowFactories);


                    if (viewModelShowFactories != null) {
                        // read viewModel.showFactories.get()
                        viewModelShowFactoriesGetValue = viewModelShowFactories.get();
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        // read viewModel.showBannerView
                        viewModelShowBannerView = viewModel != null ? viewModel.getShowBannerView() : null;
                    updateRegistration(1, viewModelShowBannerView);


                    if (viewModelShowBannerView != null) {
                        // read viewModel.showBannerView.get()
                        viewModelShowBannerViewGetValue = viewModelShowBannerView.get();
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        // read viewModel.showStrengthFactories
                        viewModelShowStrengthFactories = viewModel != null ? viewModel.getShowStrengthFactories() : null;
                    updateRegistration(2, viewModelShowStrengthFactories);


                    if (viewModelShowStrengthFactories != null) {
                        // read viewModel.showStrengthFactories.get()
                        viewModelShowStrengthFactoriesGetValue = viewModelShowStrengthFactories.get();
                    }
                }
                if ((dirtyFlags & 0xc8L) != 0) {
                        // read viewModel.showMiniProgramBtn
                        viewModelShowMiniProgramBtn = viewModel != null ? viewModel.getShowMiniProgramBtn() : null;
                    updateRegistration(3, viewModelShowMiniProgramBtn);


                    if (viewModelShowMiniProgramBtn != null) {
                        // read viewModel.showMiniProgramBtn.get()
                        viewModelShowMiniProgramBtnGetValue = viewModelShowMiniProgramBtn.get();
                    }
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                        // read viewModel.showBrandFactories
                        viewModelShowBrandFactories = viewModel != null ? viewModel.getShowBrandFactories() : null;
                    updateRegistration(4, viewModelShowBrandFactories);


                    if (viewModelShowBrandFactories != null) {
                        // read viewModel.showBrandFactories.get()
                        viewModelShowBrandFactoriesGetValue = viewModelShowBrandFactories.get();
                    }
                }
        }
            // The banner and the button get false whenever the view model or its observable is
            // null, because the show values keep their defaults.
            if ((dirtyFlags & 0xc2L) != 0) {

                com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.banner, viewModelShowBannerViewGetValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.launchMiniProgramBtn2, viewModelShowMiniProgramBtnGetValue);
            }
        // Both visibilities come from the same Boolean, so exactly one of llW and mboundView3 is
        // visible after this step.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.llW.setVisibility(viewModelLlWAndroidViewVisibilityGon);
            this.mboundView3.setVisibility(viewModelRepresentativeFactoryAndroidViewVisibi);
        }
            if ((dirtyFlags & 0xd0L) != 0) {

                com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, viewModelShowBrandFactoriesGetValue);
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelShowFactoriesGetValue);
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.strengthFactoryLine, viewModelShowStrengthFactoriesGetValue);
            }
    }
    /**
     * Starts at -1 (all bits), but the constructor's invalidateAll overwrites it with 0x80 before
     * any pass runs; every later read and write happens inside synchronized(this).
     */
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.showFactories
        flag 1 (0x2L): viewModel.showBannerView
        flag 2 (0x4L): viewModel.showStrengthFactories
        flag 3 (0x8L): viewModel.showMiniProgramBtn
        flag 4 (0x10L): viewModel.showBrandFactories
        flag 5 (0x20L): isManufactureZp
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): safeUnbox(isManufactureZp) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): safeUnbox(isManufactureZp) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): safeUnbox(isManufactureZp) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): safeUnbox(isManufactureZp) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
