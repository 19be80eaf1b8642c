/*
 * Concrete binding for home_activity_self_v2. The constructor walks the inflated hierarchy once
 * with mapBindings, using a static table from view id to slot, then passes each slot to the parent
 * constructor in field order. The only binding state is mDirtyFlags, guarded by the instance lock.
 * invalidateAll sets it and requests a rebind; executeBindings clears it and then runs the
 * bindings of whichever of the two coupon stubs have been inflated. No view property is bound to
 * an expression, so storing a SelfViewModel changes nothing on screen and schedules no rebind.
 */
package com.obladex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.BR;
import com.obladex.home.R;

public class HomeActivitySelfV2BindingImpl extends HomeActivitySelfV2Binding  {

    /**
     * Null because the layout declares no included sub-layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array filled by mapBindings. Slot 0 is reserved for
        // the root, so ids start at 1 and the last one, tv_all, takes slot 62.
        sViewsWithIds = new SparseIntArray();
        // For example, tool_bar_w maps to slot 1, so the constructor casts bindings[1] to Toolbar
        // and passes it as toolBarW.
        sViewsWithIds.put(R.id.tool_bar_w, 1);
        sViewsWithIds.put(R.id.back_btn, 2);
        sViewsWithIds.put(R.id.title_img, 3);
        sViewsWithIds.put(R.id.tv_search_w, 4);
        sViewsWithIds.put(R.id.iv_carts_w, 5);
        sViewsWithIds.put(R.id.refresh_bg, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.app_bar, 8);
        sViewsWithIds.put(R.id.pv, 9);
        sViewsWithIds.put(R.id.home_imageview9, 10);
        sViewsWithIds.put(R.id.ll_zy, 11);
        sViewsWithIds.put(R.id.home_imageview7, 12);
        sViewsWithIds.put(R.id.ll_yt, 13);
        sViewsWithIds.put(R.id.home_imageview8, 14);
        sViewsWithIds.put(R.id.ll_uh, 15);
        sViewsWithIds.put(R.id.break_line_1, 16);
        sViewsWithIds.put(R.id.break_line_2, 17);
        sViewsWithIds.put(R.id.banner, 18);
        sViewsWithIds.put(R.id.scroll_view, 19);
        sViewsWithIds.put(R.id.mv_sd, 20);
        sViewsWithIds.put(R.id.rl_yh, 21);
        sViewsWithIds.put(R.id.home_textview4, 22);
        sViewsWithIds.put(R.id.tv_more, 23);
        // These two ids are ViewStub elements. Slots 24 and 25 hold the stubs themselves, and the
        // constructor wraps them in ViewStubProxy: 25 becomes stubCouponComplex and 24 becomes
        // stubCouponSingle.
        sViewsWithIds.put(R.id.stub_coupon_single, 24);
        sViewsWithIds.put(R.id.stub_coupon_complex, 25);
        sViewsWithIds.put(R.id.car_arrive_line, 26);
        sViewsWithIds.put(R.id.cxzd_1, 27);
        sViewsWithIds.put(R.id.cxzd_2, 28);
        sViewsWithIds.put(R.id.mode_constraint, 29);
        sViewsWithIds.put(R.id.mode_promote, 30);
        sViewsWithIds.put(R.id.iv_sh_1, 31);
        sViewsWithIds.put(R.id.iv_tj, 32);
        sViewsWithIds.put(R.id.rv_tj, 33);
        sViewsWithIds.put(R.id.mode_group_buy, 34);
        sViewsWithIds.put(R.id.iv_sh_2, 35);
        sViewsWithIds.put(R.id.space_between, 36);
        sViewsWithIds.put(R.id.mode_group_more, 37);
        sViewsWithIds.put(R.id.mode_group_tip, 38);
        sViewsWithIds.put(R.id.rv_pz, 39);
        sViewsWithIds.put(R.id.mode_new, 40);
        sViewsWithIds.put(R.id.iv_sh_3, 41);
        sViewsWithIds.put(R.id.iv_xp, 42);
        sViewsWithIds.put(R.id.rv_xp, 43);
        sViewsWithIds.put(R.id.mode_value, 44);
        sViewsWithIds.put(R.id.iv_sh_4, 45);
        sViewsWithIds.put(R.id.iv_cz, 46);
        sViewsWithIds.put(R.id.rv_cz, 47);
        sViewsWithIds.put(R.id.rl_rm, 48);
        sViewsWithIds.put(R.id.mode_hot, 49);
        sViewsWithIds.put(R.id.rv_rm, 50);
        sViewsWithIds.put(R.id.process_bar, 51);
        sViewsWithIds.put(R.id.tv_recommend, 52);
        sViewsWithIds.put(R.id.recycler, 53);
        sViewsWithIds.put(R.id.bottom_navigation_bar, 54);
        sViewsWithIds.put(R.id.tv_kf_count, 55);
        sViewsWithIds.put(R.id.tv_kf, 56);
        sViewsWithIds.put(R.id.tv_kf_text, 57);
        sViewsWithIds.put(R.id.img_oem, 58);
        sViewsWithIds.put(R.id.tv_oem, 59);
        sViewsWithIds.put(R.id.img_vin, 60);
        sViewsWithIds.put(R.id.tv_vin, 61);
        sViewsWithIds.put(R.id.tv_all, 62);
    }
    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Used when the layout is inflated or bound. mapBindings fills 63 slots, the root plus the 62
     * mapped ids, and the private constructor unpacks them.
     */
    public HomeActivitySelfV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    private HomeActivitySelfV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, then the slots in the parent's parameter order rather
        // than slot order; for instance appBar comes from slot 8 and tvVin from slot 61. Any
        // change to the id table must be mirrored in this list.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.youth.banner.Banner) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (com.obladex.res.widget.marque.XMarqueeView) bindings[20]
            , (android.widget.ProgressBar) bindings[51]
            , (com.obladex.res.widget.PerfectArcView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (com.obladex.base.widget.AutoPollRecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.view.View) bindings[36]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[24])
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[61]
            );
        // Slot 0 is the root view itself; the cast fails if the layout's root element is not a
        // LinearLayoutCompat.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's view tag, which held the layout marker used while mapping.
        this.rootLayout.setTag(null);
        // Links each stub proxy back to this binding, so the binding created when that stub
        // inflates is tied to this one as its parent.
        this.stubCouponComplex.setContainingBinding(this);
        this.stubCouponSingle.setContainingBinding(this);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find
        // it later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flag under the lock before requesting a rebind; any nonzero value keeps
                // hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while mDirtyFlags is nonzero. Right after construction that is the initial -1L,
            // replaced by 0x2L once invalidateAll has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted here; a value of another type under that id throws
        // ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.home.ui.self.SelfViewModel) variable);
        }
        else {
            // Any other id is reported with false, so callers can tell the layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.home.ui.self.SelfViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, because
        // executeBindings reads no model value.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so no change notification can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag first, under the lock, so an invalidation that arrives while the
            // stub bindings run sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // A stub proxy has a binding only after its ViewStub is inflated. Before that this check
        // skips it; once inflated, its bindings run as part of this pass.
        if ((stubCouponComplex.getBinding()) != null) {
            executeBindingsOn(stubCouponComplex.getBinding());
        }
        if ((stubCouponSingle.getBinding()) != null) {
            executeBindingsOn(stubCouponSingle.getBinding());
        }
    }
}
