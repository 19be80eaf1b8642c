/*
 * Connects the home page layout's views to a HomeV4ViewModel and keeps one text view, tvAddressW,
 * showing the view model's observable cityName. The static map pairs layout ids with fixed slots
 * in the bindings array that mapBindings fills, and the private constructor hands those slots to
 * the parent class as typed views. Setting the view model, a cityName change, or invalidateAll
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits under the object lock, refreshes the text, and then runs the bindings of whichever of the
 * four view stubs have already been inflated.
 */
package com.obladex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.home.BR;
import com.obladex.home.R;

/**
 * Concrete binding for the layout; the typed view fields it fills are declared in
 * HomeLovelyMainFragmentBinding.
 */
public class HomeLovelyMainFragmentBindingImpl extends HomeLovelyMainFragmentBinding  {

    /**
     * Null because the layout has no included layouts that need their own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; views without an entry here, such as the
     * root at slot 0 and tvAddressW at slot 1, are found by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 through 50 are listed, so together with slots 0 and 1 they fill exactly the 51
        // slots passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar_w, 2);
        sViewsWithIds.put(R.id.tv_address_line, 3);
        sViewsWithIds.put(R.id.tv_address_img, 4);
        sViewsWithIds.put(R.id.tv_search_w, 5);
        sViewsWithIds.put(R.id.badgeView, 6);
        sViewsWithIds.put(R.id.iv_carts_w, 7);
        sViewsWithIds.put(R.id.iv_scan_w, 8);
        sViewsWithIds.put(R.id.refresh_bg, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.app_bar, 11);
        sViewsWithIds.put(R.id.toolbar_layout, 12);
        sViewsWithIds.put(R.id.stub_lovely_add, 13);
        sViewsWithIds.put(R.id.stub_lovely_info, 14);
        sViewsWithIds.put(R.id.scroll_view, 15);
        sViewsWithIds.put(R.id.banner, 16);
        sViewsWithIds.put(R.id.mv_sd, 17);
        sViewsWithIds.put(R.id.rl_yh, 18);
        sViewsWithIds.put(R.id.home_textview4, 19);
        sViewsWithIds.put(R.id.tv_more, 20);
        sViewsWithIds.put(R.id.stub_coupon_single, 21);
        sViewsWithIds.put(R.id.stub_coupon_complex, 22);
        sViewsWithIds.put(R.id.launch_mini_program_btn, 23);
        sViewsWithIds.put(R.id.mode_constraint, 24);
        sViewsWithIds.put(R.id.mode_promote, 25);
        sViewsWithIds.put(R.id.iv_sh_1, 26);
        sViewsWithIds.put(R.id.iv_tj, 27);
        sViewsWithIds.put(R.id.rv_tj, 28);
        sViewsWithIds.put(R.id.mode_group_buy, 29);
        sViewsWithIds.put(R.id.iv_sh_2, 30);
        sViewsWithIds.put(R.id.space_between, 31);
        sViewsWithIds.put(R.id.mode_group_more, 32);
        sViewsWithIds.put(R.id.mode_group_tip, 33);
        sViewsWithIds.put(R.id.rv_pz, 34);
        sViewsWithIds.put(R.id.mode_new, 35);
        sViewsWithIds.put(R.id.iv_sh_3, 36);
        sViewsWithIds.put(R.id.iv_xp, 37);
        sViewsWithIds.put(R.id.rv_xp, 38);
        sViewsWithIds.put(R.id.mode_value, 39);
        sViewsWithIds.put(R.id.iv_sh_4, 40);
        sViewsWithIds.put(R.id.iv_cz, 41);
        sViewsWithIds.put(R.id.rv_cz, 42);
        sViewsWithIds.put(R.id.rl_rm, 43);
        sViewsWithIds.put(R.id.mode_hot, 44);
        sViewsWithIds.put(R.id.rv_rm, 45);
        sViewsWithIds.put(R.id.process_bar, 46);
        sViewsWithIds.put(R.id.rl_tj, 47);
        sViewsWithIds.put(R.id.tv_recommend, 48);
        sViewsWithIds.put(R.id.recycler, 49);
        sViewsWithIds.put(R.id.iv_new, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Public entry point: it walks the already inflated view tree once and then delegates to the
     * private constructor.
     */
    public HomeLovelyMainFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array size and must cover the highest slot, 50; mapBindings stores each view
        // it finds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument's cast must match the view type at that slot, or construction fails with a
     * ClassCastException.
     */
    private HomeLovelyMainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch; only field 0,
        // viewModel.cityName, is used.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.youth.banner.Banner) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[41]
            , (pl.droidsonroids.gif.GifImageView) bindings[50]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[39]
            , (com.obladex.res.widget.marque.XMarqueeView) bindings[17]
            , (android.widget.ProgressBar) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.obladex.base.widget.AutoPollRecyclerView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.view.View) bindings[31]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[22])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[21])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout's root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag does not stay on
        // the view after binding.
        this.rootLayout.setTag(null);
        // Links each stub proxy back to this binding, so a layout inflated from the stub later
        // gets its own binding.
        this.stubCouponComplex.setContainingBinding(this);
        this.stubCouponSingle.setContainingBinding(this);
        this.stubLovelyAdd.setContainingBinding(this);
        this.stubLovelyInfo.setContainingBinding(this);
        // Its tag is cleared as well, since tvAddressW was located by tag rather than through
        // sViewsWithIds.
        this.tvAddressW.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can reuse
        // it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the address text even before
        // a view model is set.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, but that bit lies inside the 0x7 mask, so executeBindings still rereads
     * cityName and rewrites the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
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
     * Returns false for any id other than BR.viewModel, which tells the caller that this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if the object passed is not a HomeV4ViewModel.
            setViewModel((com.obladex.home.ui.home.HomeV4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x2, notifies listeners of the viewModel property, and
     * schedules a rebind; null is accepted and clears the text.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.home.ui.home.HomeV4ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes; slot 0 is the one registered in executeBindings
     * through updateRegistration(0, ...).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id an ObservableField sends when its value changes; any other
     * field id returns false and no rebind follows.
     */
    private boolean onChangeViewModelCityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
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
        // The bits are copied and reset inside one lock, so a change that arrives while the views
        // are updating sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityNameGet = null;
        com.obladex.home.ui.home.HomeV4ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityName = null;

        // 0x7 covers cityName (0x1), viewModel (0x2) and the invalidate bit (0x4), so any of them
        // causes cityName to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cityName
                    viewModelCityName = viewModel.getCityName();
                }
                // Re-registers slot 0 on the current cityName field; when it is null, the listener
                // on the previous field is dropped.
                updateRegistration(0, viewModelCityName);


                // With no view model or no cityName field, the text stays null and the view is set
                // to empty text.
                if (viewModelCityName != null) {
                    // read viewModel.cityName.get()
                    viewModelCityNameGet = viewModelCityName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setViewModel with cityName holding "A" sets bit 0x2, and this line then
            // shows "A"; a later cityName change sets 0x1, and the new value is shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressW, viewModelCityNameGet);
        }
        // A stub has a binding only after it has been inflated, so stubs that are still collapsed
        // are skipped here.
        if (this.stubCouponComplex.getBinding() != null) {
            executeBindingsOn(this.stubCouponComplex.getBinding());
        }
        if (this.stubCouponSingle.getBinding() != null) {
            executeBindingsOn(this.stubCouponSingle.getBinding());
        }
        if (this.stubLovelyAdd.getBinding() != null) {
            executeBindingsOn(this.stubLovelyAdd.getBinding());
        }
        if (this.stubLovelyInfo.getBinding() != null) {
            executeBindingsOn(this.stubLovelyInfo.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
