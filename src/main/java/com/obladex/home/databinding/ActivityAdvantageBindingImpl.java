/*
 * Binds the advantage screen's layout to five variables (expandBrand, expandProductBrand,
 * pageType, expandCategory, viewModel) and to two observables read from the view model,
 * showRightError and key. Each change is recorded as a bit in mDirtyFlags. Setters and observable
 * callbacks set their bit and ask for a rebind. executeBindings takes and clears the flags under
 * the object's lock, recomputes only the values whose bits are set, and then pushes them to the
 * views. The constructor captures 29 view slots and ends with invalidateAll, so the first pass
 * sets every bound view. Bit 0x80 means a full refresh, so it is part of every mask that tests a
 * variable or observable bit.
 */
package com.obladex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.home.BR;
import com.obladex.home.R;

public class ActivityAdvantageBindingImpl extends ActivityAdvantageBinding  {

    /**
     * No included sub-layouts take part in binding, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id fill slots 11 to 28. Slots 0 to 10 are the tagged views whose
        // tags the constructor clears, which is why mapBindings is asked for 29 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.perfect, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.iv_cart, 13);
        sViewsWithIds.put(R.id.iv_sort, 14);
        sViewsWithIds.put(R.id.refresh, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.tv_car, 17);
        sViewsWithIds.put(R.id.rv_car, 18);
        sViewsWithIds.put(R.id.tv_brand, 19);
        sViewsWithIds.put(R.id.rv_brand, 20);
        sViewsWithIds.put(R.id.tv_category, 21);
        sViewsWithIds.put(R.id.rv_category, 22);
        sViewsWithIds.put(R.id.close_brand_list_img, 23);
        sViewsWithIds.put(R.id.brand_list_recycler, 24);
        sViewsWithIds.put(R.id.brand_list_side, 25);
        sViewsWithIds.put(R.id.ll_bottom, 26);
        sViewsWithIds.put(R.id.bt_reset, 27);
        sViewsWithIds.put(R.id.bt_confirm, 28);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Gets the opposite visibility flag to llNoData: it receives !showRightError while llNoData
     * receives showRightError.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * VISIBLE only when expandBrand unboxes to true, otherwise GONE. A null expandBrand counts as
     * false.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    /**
     * mapBindings walks the inflated tree once and fills a 29-entry array indexed by the slot
     * numbers used below.
     */
    public ActivityAdvantageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to the base constructor is the number of observable slots: slot 0 for
     * showRightError and slot 1 for key, both filled via updateRegistration. The cast views must
     * follow the order of the base constructor's parameters.
     */
    private ActivityAdvantageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.obladex.res.widget.side.SideBar) bindings[25]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (com.obladex.res.widget.PerfectArcView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Views captured by tag have that tag cleared once they are held in a field.
        this.allCategory.setTag(null);
        this.allProductBrand.setTag(null);
        this.dl.setTag(null);
        this.llNoData.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[10];
        this.frameLayout.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[6];
        this.nestedScrollView.setTag(null);
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.constraintLayout.setTag(null);
        this.rootLayout.setTag(null);
        this.toolbarLayout.setTag(null);
        this.tvSearch.setTag(null);
        this.tvToolbarTitle.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings computes every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 rather than OR-ing it in is enough, because every mask tested on
                // entry to executeBindings includes 0x80. This also replaces the all-ones value
                // the field starts with.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bits are cleared only in executeBindings, so this stays true from any setter or
        // observable change until the next pass runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare. A value of the wrong type throws
        // ClassCastException. A null Integer for pageType throws NullPointerException, because
        // setPageType takes an int.
        boolean variableSet = true;
        if (BR.expandBrand == variableId) {
            setExpandBrand((java.lang.Boolean) variable);
        }
        else if (BR.expandProductBrand == variableId) {
            setExpandProductBrand((java.lang.Boolean) variable);
        }
        else if (BR.pageType == variableId) {
            setPageType((java.lang.Integer) variable);
        }
        else if (BR.expandCategory == variableId) {
            setExpandCategory((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.home.ui.home.advantage.AdvantageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The setters share one pattern: store the value, set its bit under the lock, notify
     * listeners, and request a rebind. Here the bit is 0x4.
     */
    public void setExpandBrand(@Nullable java.lang.Boolean ExpandBrand) {
        this.mExpandBrand = ExpandBrand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expandBrand);
        super.requestRebind();
    }
    public void setExpandProductBrand(@Nullable java.lang.Boolean ExpandProductBrand) {
        this.mExpandProductBrand = ExpandProductBrand;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.expandProductBrand);
        super.requestRebind();
    }
    /**
     * Bit 0x10. Only 1 and 2 get their own title in executeBindings; any other value falls through
     * to the "today" title.
     */
    public void setPageType(int PageType) {
        this.mPageType = PageType;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.pageType);
        super.requestRebind();
    }
    public void setExpandCategory(@Nullable java.lang.Boolean ExpandCategory) {
        this.mExpandCategory = ExpandCategory;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.expandCategory);
        super.requestRebind();
    }
    /**
     * Bit 0x40 appears in both 0xc1 and 0xc2, so swapping the view model re-reads and re-registers
     * both observables.
     */
    public void setViewModel(@Nullable com.obladex.home.ui.home.advantage.AdvantageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showRightError and 1 for
        // key. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRightError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The observable's own set notifies with BR._all. Returning true marks bit 0x1 and makes the
     * base class schedule a rebind. Other field ids are ignored.
     */
    private boolean onChangeViewModelShowRightError(androidx.databinding.ObservableBoolean ViewModelShowRightError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as the showRightError callback, using bit 0x2 for the key text.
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

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing under the lock means a change made during this pass sets
        // a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so each branch below works on one consistent set of
        // values.
        java.lang.Boolean expandBrand = mExpandBrand;
        java.lang.Boolean expandProductBrand = mExpandProductBrand;
        int pageType = mPageType;
        java.lang.String allCategoryAndroidBooleanAllCategoryExpandCategoryExpandOpenAllCategoryExpandCategoryExpandClose = null;
        java.lang.Boolean expandCategory = mExpandCategory;
        com.obladex.home.ui.home.advantage.AdvantageViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxExpandBrand = false;
        int constraintLayoutAndroidVisibilityExpandBrandVISIBLEViewGONE = 0;
        boolean viewModelShowRightError = false;
        boolean notViewModelShowRightError = false;
        java.lang.String allProductBrandAndroidBooleanAllProductBrandExpandProductBrandExpandOpenAllProductBrandExpandProductBrandExpandClose = null;
        java.lang.String viewModelKey = null;
        java.lang.String tvToolbarTitleResourcesGetStringPageTypeEqualsHomeTitleDpHomeTitleBkTodayHomeTitleBk = null;
        androidx.databinding.ObservableBoolean viewModelShowRightError1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKey1 = null;
        java.lang.String tvToolbarTitleAndroidVariablePageTypeTvToolbarTitleResourcesGetStringPageTypeEqualsHomeTitleDpHomeTitleBkTodayHomeTitleBk = null;
        boolean pageTypeEquals1 = false;
        android.graphics.drawable.Drawable rootLayoutAndroidBooleanPageTypeEqualsHomeSortToReturnHomeRootLayoutGetContextGetDrawableRDrawableHomeToolbarBgDpRootLayoutGetContextGetDrawableRDrawableHomeToolbarBgBk = null;

        // A null expandBrand unboxes to false. For example, null gives GONE and true gives VISIBLE
        // for constraintLayout.
        if ((dirtyFlags & 0x84L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(expandBrand)
                    androidxDatabindingViewDataBindingSafeUnboxExpandBrand = androidx.databinding.ViewDataBinding.safeUnbox(expandBrand);
                if((dirtyFlags & 0x84L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxExpandBrand) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read expandBrand ? View.VISIBLE : View.GONE
                    constraintLayoutAndroidVisibilityExpandBrandVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxExpandBrand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // true selects expand_open; false or null selects expand_close. The string is loaded
        // through allProductBrand's resources.
        if ((dirtyFlags & 0x88L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(expandProductBrand) ? R.string.expand_open : R.string.expand_close
                allProductBrandAndroidBooleanAllProductBrandExpandProductBrandExpandOpenAllProductBrandExpandProductBrandExpandClose = ((androidx.databinding.ViewDataBinding.safeUnbox(expandProductBrand)) ? (allProductBrand.getResources().getString(R.string.expand_open)) : (allProductBrand.getResources().getString(R.string.expand_close)));
        }
        // Also sets 0x100 whenever pageType is not 1; that bit enables the block at the next
        // pageType check. The toolbar background is home_toolbar_bg_dp for pageType 1 and
        // home_toolbar_bg_bk for every other value.
        if ((dirtyFlags & 0x90L) != 0) {

                    // read (pageType) == (1)
                    pageTypeEquals1 = ((pageType) == (1));
                if((dirtyFlags & 0x90L) != 0) {
                    if(pageTypeEquals1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x90L) != 0) {
                    if(pageTypeEquals1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbarLayout.getContext(), (pageType == 1) ? R.drawable.home_toolbar_bg_dp : R.drawable.home_toolbar_bg_bk)
                rootLayoutAndroidBooleanPageTypeEqualsHomeSortToReturnHomeRootLayoutGetContextGetDrawableRDrawableHomeToolbarBgDpRootLayoutGetContextGetDrawableRDrawableHomeToolbarBgBk = androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbarLayout.getContext(), ((pageTypeEquals1) ? (R.drawable.home_toolbar_bg_dp) : (R.drawable.home_toolbar_bg_bk)));
        }
        // Runs when the view model, either observable, or the full-refresh bit changed.
        if ((dirtyFlags & 0xc3L) != 0) {


            // Re-fetches the observable from the current view model. updateRegistration(0, ...)
            // moves the listener to that object, or drops it when the value is null. With a null
            // view model, showRightError stays false: llNoData gets false and nestedScrollView
            // gets true.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                        // read viewModel.showRightError
                        viewModelShowRightError1 = viewModel.getShowRightError();
                }
                updateRegistration(0, viewModelShowRightError1);


                if (viewModelShowRightError1 != null) {
                    // read viewModel.showRightError.get()
                    viewModelShowRightError = viewModelShowRightError1.get();
                }


                // read !viewModel.showRightError.get()
                notViewModelShowRightError = !viewModelShowRightError;
            }

            // With a null view model or a null key field, viewModelKey stays null and tvSearch
            // receives null text.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                        // read viewModel.key
                        viewModelKey1 = viewModel.getKey();
                }
                updateRegistration(1, viewModelKey1);


                if (viewModelKey1 != null) {
                    // read viewModel.key.get()
                    viewModelKey = viewModelKey1.get();
                }
            }
        }
        // Reached only when pageType is not 1 in this pass. For example, pageType 2 gives
        // home_title_bk, while 0 or 3 gives home_title_bk_today.
        if ((dirtyFlags & 0x100L) != 0) {

                // read (pageType) == (2)
                boolean pageTypeEquals2 = ((pageType) == (2));
                if((dirtyFlags & 0x100L) != 0) {
                    if(pageTypeEquals2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read (pageType) == (2) ? R.string.home_title_bk : R.string.home_title_bk_today
                    tvToolbarTitleResourcesGetStringPageTypeEqualsHomeTitleDpHomeTitleBkTodayHomeTitleBk = ((pageTypeEquals2) ? (tvToolbarTitle.getResources().getString(R.string.home_title_bk)) : (tvToolbarTitle.getResources().getString(R.string.home_title_bk_today)));
        }
        // pageType 1 gives home_title_dp. Any other value reuses the string from the previous
        // block, which was filled because 0x100 was set in the same pass.
        if ((dirtyFlags & 0x90L) != 0) {

                // read (pageType) == (1) ? tvToolbarTitle.getResources().getString(R.string.home_title_dp) : tvToolbarTitleResourcesGetStringPageTypeEqualsHomeTitleDpHomeTitleBkTodayHomeTitleBk
                tvToolbarTitleAndroidVariablePageTypeTvToolbarTitleResourcesGetStringPageTypeEqualsHomeTitleDpHomeTitleBkTodayHomeTitleBk = ((pageTypeEquals1) ? (tvToolbarTitle.getResources().getString(R.string.home_title_dp)) : (tvToolbarTitleResourcesGetStringPageTypeEqualsHomeTitleDpHomeTitleBkTodayHomeTitleBk));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(expandCategory) ? R.string.expand_open : R.string.expand_close
                allCategoryAndroidBooleanAllCategoryExpandCategoryExpandOpenAllCategoryExpandCategoryExpandClose = ((androidx.databinding.ViewDataBinding.safeUnbox(expandCategory)) ? (allCategory.getResources().getString(R.string.expand_open)) : (allCategory.getResources().getString(R.string.expand_close)));
        }
        // The background and the title both depend only on pageType, so they are applied together.
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarLayout, rootLayoutAndroidBooleanPageTypeEqualsHomeSortToReturnHomeRootLayoutGetContextGetDrawableRDrawableHomeToolbarBgDpRootLayoutGetContextGetDrawableRDrawableHomeToolbarBgBk);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, tvToolbarTitleAndroidVariablePageTypeTvToolbarTitleResourcesGetStringPageTypeEqualsHomeTitleDpHomeTitleBkTodayHomeTitleBk);
        }
        // Same open/close rule as the product-brand text, driven by expandCategory.
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allCategory, allCategoryAndroidBooleanAllCategoryExpandCategoryExpandOpenAllCategoryExpandCategoryExpandClose);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.allProductBrand, allProductBrandAndroidBooleanAllProductBrandExpandProductBrandExpandOpenAllProductBrandExpandProductBrandExpandClose);
        }
        // Passes opposite booleans, so the no-data container and the scroll content take turns on
        // screen.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llNoData, viewModelShowRightError);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.nestedScrollView, notViewModelShowRightError);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.constraintLayout.setVisibility(constraintLayoutAndroidVisibilityExpandBrandVISIBLEViewGONE);
        }
        // Pushes the view model's key text into the search field, covering the null case noted
        // above.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, viewModelKey);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRightError
        flag 1 (0x2L): viewModel.key
        flag 2 (0x4L): expandBrand
        flag 3 (0x8L): expandProductBrand
        flag 4 (0x10L): pageType
        flag 5 (0x20L): expandCategory
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all
        flag 8 (0x100L): pageType != 1
    flag mapping end*/
}
