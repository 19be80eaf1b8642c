/*
 * Binds the home_fragment_home_jin layout. The constructor locates 47 views, passes them to the
 * base class, links four ViewStub proxies and schedules a first pass. The only data reaching any
 * view is the view model's observable city name, shown in tvAddressW. A setViewModel call or a
 * change to that ObservableField sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then snapshots and clears the bits, re-registers the listener on the current cityName field,
 * writes its text, and runs the bindings of any inflated stubs.
 */
package com.obladex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.home.BR;
import com.obladex.home.R;
import com.obladex.home.ui.home.HomeV4ViewModel;

public class HomeFragmentHomeJinBindingImpl extends HomeFragmentHomeJinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the bindings[] indices in the private constructor. Slot 1
        // has no entry because tvAddressW is located by its binding tag rather than by id.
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
        sViewsWithIds.put(R.id.pv, 13);
        sViewsWithIds.put(R.id.head_content_line, 14);
        sViewsWithIds.put(R.id.ic_home_1, 15);
        sViewsWithIds.put(R.id.ic_home_2, 16);
        sViewsWithIds.put(R.id.ic_home_3, 17);
        sViewsWithIds.put(R.id.tv_count, 18);
        sViewsWithIds.put(R.id.ll_tb, 19);
        sViewsWithIds.put(R.id.rv_tbt, 20);
        sViewsWithIds.put(R.id.tab_shadow, 21);
        sViewsWithIds.put(R.id.iv_tbb, 22);
        sViewsWithIds.put(R.id.scroll_view, 23);
        sViewsWithIds.put(R.id.banner, 24);
        sViewsWithIds.put(R.id.rv_menu, 25);
        sViewsWithIds.put(R.id.stub_fresh, 26);
        sViewsWithIds.put(R.id.stub_apply, 27);
        sViewsWithIds.put(R.id.iv_zy, 28);
        sViewsWithIds.put(R.id.iv_zp1, 29);
        sViewsWithIds.put(R.id.rv_rm, 30);
        sViewsWithIds.put(R.id.iv_zp2, 31);
        sViewsWithIds.put(R.id.iv_cs, 32);
        sViewsWithIds.put(R.id.rv_bk, 33);
        sViewsWithIds.put(R.id.iv_yc, 34);
        sViewsWithIds.put(R.id.rv_dp, 35);
        sViewsWithIds.put(R.id.iv_zxj, 36);
        sViewsWithIds.put(R.id.rv_yi, 37);
        sViewsWithIds.put(R.id.iv_cij, 38);
        sViewsWithIds.put(R.id.rv_cij, 39);
        sViewsWithIds.put(R.id.stub_group_buy, 40);
        sViewsWithIds.put(R.id.stub_promote, 41);
        sViewsWithIds.put(R.id.rl_tj, 42);
        sViewsWithIds.put(R.id.tv_recommend, 43);
        sViewsWithIds.put(R.id.tv_more, 44);
        sViewsWithIds.put(R.id.recycler, 45);
        sViewsWithIds.put(R.id.iv_new, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public HomeFragmentHomeJinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 = the root at slot 0, the tagged city-name TextView at slot 1, and the 45 id'd views
        // at slots 2 to 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private HomeFragmentHomeJinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 of the observed-field table holds viewModel.cityName, registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.youth.banner.Banner) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (pl.droidsonroids.gif.GifImageView) bindings[38]
            , (pl.droidsonroids.gif.GifImageView) bindings[32]
            , (pl.droidsonroids.gif.GifImageView) bindings[46]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (pl.droidsonroids.gif.GifImageView) bindings[34]
            , (android.widget.ImageView) bindings[29]
            , (pl.droidsonroids.gif.GifImageView) bindings[31]
            , (pl.droidsonroids.gif.GifImageView) bindings[36]
            , (android.widget.RelativeLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.obladex.res.widget.PerfectArcView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.obladex.base.widget.AutoPollRecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[27])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[26])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[40])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[41])
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root LinearLayout; its tag is cleared once mapping has found it.
        this.rootLayout.setTag(null);
        // Linking each proxy to this binding lets a stub's inflated layout be bound as a child of
        // this one; executeBindings later drives those child bindings.
        this.stubApply.setContainingBinding(this);
        this.stubFresh.setContainingBinding(this);
        this.stubGroupBuy.setContainingBinding(this);
        this.stubPromote.setContainingBinding(this);
        // Clears the binding tag that let mapBindings find this view at slot 1.
        this.tvAddressW.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable behind it. It lies inside the 0x7 mask used by
                // executeBindings, so a full invalidation still rereads viewModel.cityName and
                // rewrites the text.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((HomeV4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeV4ViewModel ViewModel) {
        // The reference is stored before the flag is raised, so the scheduled pass reads the new
        // value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x2 without clearing other pending bits. notifyPropertyChanged informs
            // observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot filled by updateRegistration(0, ...) in executeBindings; no
        // other slot is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityName(androidx.databinding.ObservableField<java.lang.String> ViewModelCityName, int fieldId) {
        // An ObservableField change arrives with fieldId BR._all. Only that case sets 0x1 and
        // returns true, which makes the base class schedule a rebind.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityNameGet = null;
        com.obladex.home.ui.home.HomeV4ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityName = null;

        // 0x7 covers all three flags, so a new view model, a changed city name or a full
        // invalidation all lead to the same reread. Example: after setViewModel(null), dirtyFlags
        // is 0x2, viewModel is null and viewModelCityName stays null. updateRegistration(0, null)
        // then drops the old listener, and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.cityName
                    viewModelCityName = viewModel.getCityName();
                }
                // Runs even when viewModelCityName is null. This moves the listener from any
                // previous ObservableField to the current one, or removes it.
                updateRegistration(0, viewModelCityName);


                if (viewModelCityName != null) {
                    // read viewModel.cityName.get()
                    viewModelCityNameGet = viewModelCityName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A missing view model or empty field passes null through as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddressW, viewModelCityNameGet);
        }
        // getBinding is non-null only after the stub has been inflated into a layout with its own
        // binding. Each such child binding is executed as part of this pass.
        if (stubApply.getBinding() != null) {
            executeBindingsOn(stubApply.getBinding());
        }
        if (stubFresh.getBinding() != null) {
            executeBindingsOn(stubFresh.getBinding());
        }
        if (stubGroupBuy.getBinding() != null) {
            executeBindingsOn(stubGroupBuy.getBinding());
        }
        if (stubPromote.getBinding() != null) {
            executeBindingsOn(stubPromote.getBinding());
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
