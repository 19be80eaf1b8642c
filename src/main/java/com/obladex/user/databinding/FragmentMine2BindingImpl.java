/*
 * Binds a MineViewModel's observable fields to the views of this fragment layout, and runs the
 * bindings of seven lazily inflated view stubs in the same pass. The constructor fills a 41-slot
 * view array with mapBindings, passes most slots to the superclass, and ends with invalidateAll,
 * so the first executeBindings pass fills every bound view. After that, a long bitmask records
 * what changed. setViewModel sets one bit, and onFieldChange sets one bit per registered
 * observable. executeBindings takes and clears the mask, then refreshes only the views whose bits
 * are set. hasPendingBindings and executeBindings both also visit every stub's inflated binding.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;

public class FragmentMine2BindingImpl extends FragmentMine2Binding {

    /**
     * Null because this layout has no included layouts; its nested content comes through the view
     * stubs wrapped below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to slots 10 to 40 of the bindings
        // array. Slots 0 to 9 are the views that carry expressions and are found by their binding
        // tags, so mapBindings needs 41 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_bg, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.scroll_view, 12);
        sViewsWithIds.put(R.id.user_imageview, 13);
        sViewsWithIds.put(R.id.mine_enterprise, 14);
        sViewsWithIds.put(R.id.view_stub_car_wallet, 15);
        sViewsWithIds.put(R.id.view_stub_other_wallet, 16);
        sViewsWithIds.put(R.id.tv_all_order, 17);
        sViewsWithIds.put(R.id.rl_confirm, 18);
        sViewsWithIds.put(R.id.iv_1, 19);
        sViewsWithIds.put(R.id.tv_count_1, 20);
        sViewsWithIds.put(R.id.rl_pay, 21);
        sViewsWithIds.put(R.id.iv_2, 22);
        sViewsWithIds.put(R.id.tv_count_2, 23);
        sViewsWithIds.put(R.id.rl_send, 24);
        sViewsWithIds.put(R.id.iv_3, 25);
        sViewsWithIds.put(R.id.tv_count_3, 26);
        sViewsWithIds.put(R.id.rl_rec, 27);
        sViewsWithIds.put(R.id.iv_4, 28);
        sViewsWithIds.put(R.id.tv_count_4, 29);
        sViewsWithIds.put(R.id.rl_after, 30);
        sViewsWithIds.put(R.id.iv_5, 31);
        sViewsWithIds.put(R.id.mine_manufacture, 32);
        sViewsWithIds.put(R.id.stub_lovely_info, 33);
        sViewsWithIds.put(R.id.stub_lovely_add, 34);
        sViewsWithIds.put(R.id.mine_group, 35);
        sViewsWithIds.put(R.id.recycler, 36);
        sViewsWithIds.put(R.id.iv_invitation, 37);
        sViewsWithIds.put(R.id.toolbar, 38);
        sViewsWithIds.put(R.id.title_in_toolbar, 39);
        sViewsWithIds.put(R.id.iv_setting, 40);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Created lazily on the first pass that has a view model, then reused. The same instance is
     * set on both mboundView5 and mboundView6.
     */
    @Nullable
    private OnClickListenerImpl0 mViewModelSignClickEventListener;

    public FragmentMine2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the private constructor with the array that mapBindings filled from the
        // inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private FragmentMine2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of observable slots, ids 0 to 10. These match the cases in
        // onFieldChange and the ids passed to updateRegistration. ViewStub slots are wrapped in
        // ViewStubProxy so their later inflation can be tracked.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (com.obladex.res.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[40]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[14])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[35])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[32])
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[34])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[33])
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.Toolbar) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[13]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[15])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags used to locate each bound view, so the views no longer carry them once
        // they are held in fields.
        this.mboundView0.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.stateInToolbar.setTag(null);
        this.stateInToolbarImage.setTag(null);
        this.tvCrm.setTag(null);
        // Ties each stub to this binding. When a stub inflates, its binding exists, and the
        // getBinding checks in hasPendingBindings and executeBindings start to include it.
        this.mineEnterprise.setContainingBinding(this);
        this.viewStubCarWallet.setContainingBinding(this);
        this.viewStubOtherWallet.setContainingBinding(this);
        this.mineManufacture.setContainingBinding(this);
        this.stubLovelyInfo.setContainingBinding(this);
        this.stubLovelyAdd.setContainingBinding(this);
        this.mineGroup.setContainingBinding(this);
        setRootTag(root);
        // Must come last, once every field is assigned. It replaces the all-ones initial mask with
        // the single full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8000 means refresh everything. Every block mask in executeBindings
                // includes it, so after this call each block runs once.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit, or if any inflated stub's
        // binding has pending work. Stubs not yet inflated return null from getBinding and are
        // skipped.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mineEnterprise.getBinding() != null && mineEnterprise.getBinding().hasPendingBindings()) {
            return true;
        }
        if (viewStubCarWallet.getBinding() != null && viewStubCarWallet.getBinding().hasPendingBindings()) {
            return true;
        }
        if (viewStubOtherWallet.getBinding() != null && viewStubOtherWallet.getBinding().hasPendingBindings()) {
            return true;
        }
        if (mineManufacture.getBinding() != null && mineManufacture.getBinding().hasPendingBindings()) {
            return true;
        }
        if (stubLovelyInfo.getBinding() != null && stubLovelyInfo.getBinding().hasPendingBindings()) {
            return true;
        }
        if (stubLovelyAdd.getBinding() != null && stubLovelyAdd.getBinding().hasPendingBindings()) {
            return true;
        }
        if (mineGroup.getBinding() != null && mineGroup.getBinding().hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. A false return tells the caller that this
        // layout declares no such variable; the value is not stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.mine.MineViewModel) variable);
        }
        else if (BR.userInfo == variableId) {
            setUserInfo((com.obladex.base.entity.MineEntity) variable);
        }
        else if (BR.expanedStaus == variableId) {
            setExpanedStaus((java.lang.Boolean) variable);
        }
        else if (BR.haveSellerSystem == variableId) {
            setHaveSellerSystem((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 marks a new view model. Every expression reads mViewModel, so every block
            // mask includes 0x800 and a new model refreshes all views.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs observers of this binding's own properties. requestRebind
        // schedules executeBindings to apply the new bit.
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable com.obladex.base.entity.MineEntity UserInfo) {
        // Only stores the value. Unlike setViewModel, it sets no dirty bit and requests no rebind,
        // and the same holds for the next two setters.
        this.mUserInfo = UserInfo;
    }
    @Override
    public void setExpanedStaus(@Nullable java.lang.Boolean ExpanedStaus) {
        this.mExpanedStaus = ExpanedStaus;
    }
    @Override
    public void setHaveSellerSystem(@Nullable java.lang.Boolean HaveSellerSystem) {
        this.mHaveSellerSystem = HaveSellerSystem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable slot n sets bit 1 << n; for example, slot 9 (showChange) sets 0x200.
        // Returning true tells the base class the change matters so it requests a rebind. Unknown
        // slots return false and change nothing.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 3 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 4 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 5 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 6 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 7 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 8 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 9 :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            case 10 :
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask under the lock. A field that changes while views are
            // being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x8801 is 0x8000 | 0x800 | 0x1. The header image reloads on a full refresh, a new view
        // model, or a change to headerUrl (slot 0).
        if ((dirtyFlags & 0x8801L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel0_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel0_0_0 = null;
            if (viewModel0_0 != null) {
                viewModel0_0_0 = viewModel0_0.getHeaderUrl();
            }
            // Moves the slot-0 listener to the current headerUrl field, or drops it when there is
            // none. Without this, later changes to the field would never reach onFieldChange.
            updateRegistration(0, viewModel0_0_0);
            java.lang.String viewModel0_0_0_1 = null;
            if (viewModel0_0_0 != null) {
                viewModel0_0_0_1 = viewModel0_0_0.get();
            }
            // A missing view model or field passes a null URI through to the image adapter.
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, viewModel0_0_0_1, 0);
        }
        if ((dirtyFlags & 0x8802L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel1_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel1_0_0 = null;
            if (viewModel1_0 != null) {
                viewModel1_0_0 = viewModel1_0.getBusinessName();
            }
            updateRegistration(1, viewModel1_0_0);
            java.lang.String viewModel1_0_0_1 = null;
            if (viewModel1_0_0 != null) {
                viewModel1_0_0_1 = viewModel1_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel1_0_0_1);
        }
        if ((dirtyFlags & 0x8804L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel2_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel2_0_0 = null;
            if (viewModel2_0 != null) {
                viewModel2_0_0 = viewModel2_0.getRealName();
            }
            updateRegistration(2, viewModel2_0_0);
            java.lang.String viewModel2_0_0_1 = null;
            if (viewModel2_0_0 != null) {
                viewModel2_0_0_1 = viewModel2_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel2_0_0_1);
        }
        if ((dirtyFlags & 0x8808L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel3_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel3_0_0 = null;
            if (viewModel3_0 != null) {
                viewModel3_0_0 = viewModel3_0.getShowName();
            }
            updateRegistration(3, viewModel3_0_0);
            boolean viewModel3_0_0_1 = false;
            if (viewModel3_0_0 != null) {
                viewModel3_0_0_1 = viewModel3_0_0.get();
            }
            // The visibility is false when the view model or showName is missing, so the real-name
            // text is then GONE rather than blank.
            this.mboundView3.setVisibility((viewModel3_0_0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8810L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel4_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel4_0_0 = null;
            if (viewModel4_0 != null) {
                viewModel4_0_0 = viewModel4_0.getUserLevel();
            }
            updateRegistration(4, viewModel4_0_0);
            java.lang.String viewModel4_0_0_1 = null;
            if (viewModel4_0_0 != null) {
                viewModel4_0_0_1 = viewModel4_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel4_0_0_1);
        }
        if ((dirtyFlags & 0x8820L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel5_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel5_0_0 = null;
            if (viewModel5_0 != null) {
                viewModel5_0_0 = viewModel5_0.getShowLv();
            }
            updateRegistration(5, viewModel5_0_0);
            boolean viewModel5_0_0_1 = false;
            if (viewModel5_0_0 != null) {
                viewModel5_0_0_1 = viewModel5_0_0.get();
            }
            this.mboundView4.setVisibility((viewModel5_0_0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8840L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel6_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel6_0_0 = null;
            if (viewModel6_0 != null) {
                viewModel6_0_0 = viewModel6_0.getIntegral();
            }
            updateRegistration(6, viewModel6_0_0);
            java.lang.String viewModel6_0_0_1 = null;
            if (viewModel6_0_0 != null) {
                viewModel6_0_0_1 = viewModel6_0_0.get();
            }
            // Prepends a fixed label to the integral value. If the field or its value is null,
            // Java string concatenation appends the text "null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, "积分 " + viewModel6_0_0_1);
        }
        // The mask holds only the full-refresh and view-model bits because the listener depends on
        // the view model reference alone, not on any observable.
        if ((dirtyFlags & 0x8800L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel7 = mViewModel;
            android.view.View.OnClickListener l7 = null;
            if (viewModel7 != null) {
                if (mViewModelSignClickEventListener == null) {
                    mViewModelSignClickEventListener = new OnClickListenerImpl0();
                }
                // setValue returns null for a null model, so setOnClickListener below clears any
                // earlier listener instead of installing one with no target.
                l7 = mViewModelSignClickEventListener.setValue(viewModel7);
            }
            this.mboundView5.setOnClickListener(l7);
        }
        if ((dirtyFlags & 0x8880L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel8_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel8_0_0 = null;
            if (viewModel8_0 != null) {
                viewModel8_0_0 = viewModel8_0.getShowSign();
            }
            updateRegistration(7, viewModel8_0_0);
            boolean viewModel8_0_0_1 = false;
            if (viewModel8_0_0 != null) {
                viewModel8_0_0_1 = viewModel8_0_0.get();
            }
            this.mboundView6.setVisibility((viewModel8_0_0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel9 = mViewModel;
            android.view.View.OnClickListener l9 = null;
            if (viewModel9 != null) {
                if (mViewModelSignClickEventListener == null) {
                    mViewModelSignClickEventListener = new OnClickListenerImpl0();
                }
                l9 = mViewModelSignClickEventListener.setValue(viewModel9);
            }
            // mboundView6 gets the same listener instance as mboundView5, so both call
            // signClickEvent on the current view model.
            this.mboundView6.setOnClickListener(l9);
        }
        if ((dirtyFlags & 0x8900L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel10_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel10_0_0 = null;
            if (viewModel10_0 != null) {
                viewModel10_0_0 = viewModel10_0.getChange();
            }
            updateRegistration(8, viewModel10_0_0);
            java.lang.String viewModel10_0_0_1 = null;
            if (viewModel10_0_0 != null) {
                viewModel10_0_0_1 = viewModel10_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateInToolbar, viewModel10_0_0_1);
        }
        if ((dirtyFlags & 0x8a00L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel11_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel11_0_0 = null;
            if (viewModel11_0 != null) {
                viewModel11_0_0 = viewModel11_0.getShowChange();
            }
            // Both toolbar views read showChange under slot 9. The second registration further
            // down passes the same observable, which keeps the existing listener, so one change
            // updates both views.
            updateRegistration(9, viewModel11_0_0);
            boolean viewModel11_0_0_1 = false;
            if (viewModel11_0_0 != null) {
                viewModel11_0_0_1 = viewModel11_0_0.get();
            }
            this.stateInToolbar.setVisibility((viewModel11_0_0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel12_0 = mViewModel;
            com.obladex.base.binding.command.BindingCommand viewModel12_0_0 = null;
            if (viewModel12_0 != null) {
                viewModel12_0_0 = viewModel12_0.getOnClickChangeCommand();
            }
            // The click command is rebound only when the view model changes, since
            // getOnClickChangeCommand is not observable here.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stateInToolbar, viewModel12_0_0, false);
        }
        if ((dirtyFlags & 0x8a00L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel13_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel13_0_0 = null;
            if (viewModel13_0 != null) {
                viewModel13_0_0 = viewModel13_0.getShowChange();
            }
            updateRegistration(9, viewModel13_0_0);
            boolean viewModel13_0_0_1 = false;
            if (viewModel13_0_0 != null) {
                viewModel13_0_0_1 = viewModel13_0_0.get();
            }
            this.stateInToolbarImage.setVisibility((viewModel13_0_0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8800L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel14_0 = mViewModel;
            com.obladex.base.binding.command.BindingCommand viewModel14_0_0 = null;
            if (viewModel14_0 != null) {
                viewModel14_0_0 = viewModel14_0.getOnClickChangeCommand();
            }
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stateInToolbarImage, viewModel14_0_0, false);
        }
        // 0x8c00 adds bit 0x400, slot 10 for showCRM, to the view-model and full-refresh bits.
        if ((dirtyFlags & 0x8c00L) != 0) {
            com.obladex.user.ui.mine.MineViewModel viewModel15_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel15_0_0 = null;
            if (viewModel15_0 != null) {
                viewModel15_0_0 = viewModel15_0.getShowCRM();
            }
            updateRegistration(10, viewModel15_0_0);
            boolean viewModel15_0_0_1 = false;
            if (viewModel15_0_0 != null) {
                viewModel15_0_0_1 = viewModel15_0_0.get();
            }
            this.tvCrm.setVisibility((viewModel15_0_0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // These calls run on every pass, whatever the mask holds, so each inflated stub's binding
        // applies its own pending changes together with the parent.
        if (mineEnterprise.getBinding() != null) {
            executeBindingsOn(mineEnterprise.getBinding());
        }
        if (viewStubCarWallet.getBinding() != null) {
            executeBindingsOn(viewStubCarWallet.getBinding());
        }
        if (viewStubOtherWallet.getBinding() != null) {
            executeBindingsOn(viewStubOtherWallet.getBinding());
        }
        if (mineManufacture.getBinding() != null) {
            executeBindingsOn(mineManufacture.getBinding());
        }
        if (stubLovelyInfo.getBinding() != null) {
            executeBindingsOn(stubLovelyInfo.getBinding());
        }
        if (stubLovelyAdd.getBinding() != null) {
            executeBindingsOn(stubLovelyAdd.getBinding());
        }
        if (mineGroup.getBinding() != null) {
            executeBindingsOn(mineGroup.getBinding());
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * A static class holding only the view model passed to setValue. The model changes on each
     * pass while one listener instance stays attached.
     */
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener{
        private com.obladex.user.ui.mine.MineViewModel value;
        public OnClickListenerImpl0 setValue(com.obladex.user.ui.mine.MineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model. It is installed only after setValue
            // returns this, which happens only for a non-null model.
            this.value.signClickEvent(arg0);
        }
    }
}
