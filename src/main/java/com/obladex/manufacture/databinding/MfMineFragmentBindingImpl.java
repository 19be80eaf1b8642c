/*
 * Binds the mine fragment layout to a MineEntity and a MineViewModel. Setters and observable
 * callbacks set bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * later takes and clears those bits, then writes only the affected values into the views. userInfo
 * drives the open-shop button text and which of the two toolbar state views is shown. The view
 * model supplies the name, company name, head image URL, the visibility of two buttons and the
 * click commands; its five observables sit in slots 0 to 4, whose changes come back through
 * onFieldChange.
 */
package com.obladex.manufacture.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.obladex.base.binding.command.BindingCommand;
import com.obladex.base.binding.round.ViewAdapter;
import com.obladex.base.entity.MineEntity;
import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.mine.MineViewModel;
import com.obladex.res.widget.round.RoundedImageView;

public class MfMineFragmentBindingImpl extends MfMineFragmentBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view reached only by id to its slot in the bindings array. Slots 9 to 35 hold
     * these; slots 0 to 8 hold the root and the eight views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_bg, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.user_imageview, 12);
        sViewsWithIds.put(R.id.mf_level_img, 13);
        sViewsWithIds.put(R.id.user_linearlayout, 14);
        sViewsWithIds.put(R.id.mine_enterprise, 15);
        sViewsWithIds.put(R.id.cv_order, 16);
        sViewsWithIds.put(R.id.tv_h_order, 17);
        sViewsWithIds.put(R.id.tv_all_order, 18);
        sViewsWithIds.put(R.id.rl_confirm, 19);
        sViewsWithIds.put(R.id.iv_1, 20);
        sViewsWithIds.put(R.id.tv_count_1, 21);
        sViewsWithIds.put(R.id.tv_confirm, 22);
        sViewsWithIds.put(R.id.rl_pay, 23);
        sViewsWithIds.put(R.id.iv_2, 24);
        sViewsWithIds.put(R.id.tv_count_2, 25);
        sViewsWithIds.put(R.id.tv_pay, 26);
        sViewsWithIds.put(R.id.rl_send, 27);
        sViewsWithIds.put(R.id.iv_3, 28);
        sViewsWithIds.put(R.id.tv_count_3, 29);
        sViewsWithIds.put(R.id.tv_send, 30);
        sViewsWithIds.put(R.id.cv_service, 31);
        sViewsWithIds.put(R.id.recycler, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.state_in_toolbar_image, 34);
        sViewsWithIds.put(R.id.title_in_toolbar, 35);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills a 36-slot array (slots 0 to 35), which the
     * private constructor casts into the typed fields.
     */
    public MfMineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private MfMineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching updateRegistration slots 0 to 4 in
        // executeBindings and the cases in onFieldChange. The ViewStub in slot 15 is wrapped in a
        // ViewStubProxy so the mineEnterprise layout can be inflated later.
        super(bindingComponent, root, 5
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[31]
            , (ImageView) bindings[20]
            , (ImageView) bindings[24]
            , (ImageView) bindings[28]
            , (RoundedImageView) bindings[1]
            , (ImageView) bindings[8]
            , (Banner) bindings[4]
            , (ImageView) bindings[13]
            , new ViewStubProxy((ViewStub) bindings[15])
            , (TextView) bindings[7]
            , (RecyclerView) bindings[32]
            , (SmartRefreshLayout) bindings[10]
            , (View) bindings[9]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[27]
            , (NestedScrollView) bindings[11]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ImageView) bindings[34]
            , (TextView) bindings[35]
            , (Toolbar) bindings[33]
            , (TextView) bindings[18]
            , (TextView) bindings[2]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[25]
            , (TextView) bindings[29]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            , (TextView) bindings[26]
            , (TextView) bindings[30]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[14]
            );
        // mapBindings found these views through their tags, so the tags are cleared once the views
        // are in hand.
        this.ivHead.setTag(null);
        this.ivSetting.setTag(null);
        this.manufactureJoinBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the stub proxy to this binding so that, after inflation, the inner binding can be
        // reached through mineEnterprise.getBinding() at the end of executeBindings.
        this.mineEnterprise.setContainingBinding(this);
        this.openShopBtn.setTag(null);
        this.stateFailInToolbar.setTag(null);
        this.stateInToolbar.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvName.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns it.
        setRootTag(root);
        // Runs last, after every field is set, so the first pass can fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        if (BR.userInfo == variableId) {
            setUserInfo((com.obladex.base.entity.MineEntity) variable);
        }
        else if (BR.expanedStaus == variableId) {
            setExpanedStaus((java.lang.Boolean) variable);
        }
        else if (BR.haveSellerSystem == variableId) {
            setHaveSellerSystem((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.manufacture.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.obladex.base.entity.MineEntity UserInfo) {
        // Sets bit 0x20 (flag 5), which the 0x220 mask picks up to recompute the open-shop text
        // and both toolbar state visibilities. notifyPropertyChanged tells listeners on this
        // binding, and requestRebind schedules the pass.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit is set, no rebind is requested and executeBindings never
     * reads it, so changing it leaves the views as they are.
     */
    public void setExpanedStaus(@Nullable java.lang.Boolean ExpanedStaus) {
        this.mExpanedStaus = ExpanedStaus;
    }
    public void setHaveSellerSystem(@Nullable java.lang.Boolean HaveSellerSystem) {
        // Like setExpanedStaus, only stores the value; nothing is marked dirty and no view depends
        // on it.
        this.mHaveSellerSystem = HaveSellerSystem;
    }
    public void setViewModel(@Nullable com.obladex.manufacture.ui.mine.MineViewModel ViewModel) {
        // Bit 0x100 (flag 8) is in every view-model mask (0x300 to 0x310). A new view model
        // therefore refreshes the commands, re-registers all five observables and rereads their
        // values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowJoin2Manufacture((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowOpenShop((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelBusinessName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1, which the 0x301 mask reads; any
        // other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowJoin2Manufacture(androidx.databinding.ObservableBoolean ViewModelShowJoin2Manufacture, int fieldId) {
        // Same pattern: bit 0x2 feeds the 0x302 block that sets manufactureJoinBtn visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowOpenShop(androidx.databinding.ObservableBoolean ViewModelShowOpenShop, int fieldId) {
        // Bit 0x4 feeds the 0x304 block that sets openShopBtn visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessName(androidx.databinding.ObservableField<java.lang.String> ViewModelBusinessName, int fieldId) {
        // Bit 0x8 feeds the 0x308 block that sets tvCompanyName text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderUrl, int fieldId) {
        // Bit 0x10 feeds the 0x310 block that reloads the ivHead image.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A change that arrives while views are
        // being written then sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works on one userInfo and one viewModel,
        // even if a setter replaces them meanwhile.
        MineEntity userInfo = mUserInfo;
        MineViewModel viewModel = mViewModel;
        int userInfoSellerAuditStatus = 0;
        boolean userInfoSellerAuditStatusWait = false;
        int stateFailInToolbarVisibility = 0;
        int stateInToolbarVisibility = 0;
        String openShopBtnNotWaitText = null;
        String openShopBtnText = null;
        BindingCommand viewModelOnClickSettingCommand = null;
        BindingCommand viewModelOnClickChangeCommand = null;
        BindingCommand viewModelOnClickOpenShopCommand = null;
        ObservableField<String> viewModelRealName = null;
        String viewModelRealNameGet = null;
        ObservableBoolean viewModelShowJoin2Manufacture = null;
        boolean viewModelShowJoin2ManufactureGet = false;
        ObservableBoolean viewModelShowOpenShop = null;
        boolean viewModelShowOpenShopGet = false;
        ObservableField<String> viewModelBusinessName = null;
        String viewModelBusinessNameGet = null;
        ObservableField<String> viewModelHeaderUrl = null;
        String viewModelHeaderUrlGet = null;

        // Runs on a userInfo change (0x20) or a full rebind (0x200).
        if ((dirtyFlags & 0x220L) != 0) {
            Integer userInfoSellerAuditStatusBoxed = null;
            Integer userInfoApproveStatusBoxed = null;

                if (userInfo != null) {
                    // read userInfo.sellerAuditStatus
                    userInfoSellerAuditStatusBoxed = userInfo.getSellerAuditStatus();
                    // read userInfo.approveStatus
                    userInfoApproveStatusBoxed = userInfo.getApproveStatus();
                }

                // safeUnbox turns a null Integer into 0. A null userInfo or a missing status
                // therefore counts as status 0: not waiting, not failed, not approved. Example:
                // userInfo null gives the user_mf_update_seller text and hides both toolbar state
                // views (visibility 8, GONE).
                userInfoSellerAuditStatus = ViewDataBinding.safeUnbox(userInfoSellerAuditStatusBoxed);
                int userInfoApproveStatus = ViewDataBinding.safeUnbox(userInfoApproveStatusBoxed);
                // read (userInfo.sellerAuditStatus) == (1)
                userInfoSellerAuditStatusWait = userInfoSellerAuditStatus == 1;
                // read (userInfo.approveStatus) == (3)
                boolean userInfoApproveStatusFail = userInfoApproveStatus == 3;
                // read (userInfo.approveStatus) == (2)
                boolean userInfoApproveStatusApproved = userInfoApproveStatus == 2;
            // These branch bits (0x400 to 0x20000) are set only on the local copy, never on
            // mDirtyFlags. Of them, only 0x1000, meaning sellerAuditStatus is not 1, is read
            // later; it decides whether the not-waiting text must be built.
            if((dirtyFlags & 0x220L) != 0) {
                if(userInfoSellerAuditStatusWait) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x220L) != 0) {
                if(userInfoApproveStatusFail) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x220L) != 0) {
                if(userInfoApproveStatusApproved) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read (userInfo.approveStatus) == (3) ? 0 : 8
            stateFailInToolbarVisibility = userInfoApproveStatusFail ? 0 : 8;
            // read (userInfo.approveStatus) == (2) ? 0 : 8
            stateInToolbarVisibility = userInfoApproveStatusApproved ? 0 : 8;
        }
        // 0x31f covers every view-model bit: the five observables (0x1 to 0x10), the view model
        // itself (0x100) and full rebind (0x200).
        if ((dirtyFlags & 0x31fL) != 0) {


            // The commands come from plain getters with no observable behind them, so they are
            // reread only when the view model is replaced or everything is rebound.
            if ((dirtyFlags & 0x300L) != 0) {
                    // A null view model leaves all three commands null, and the click adapters
                    // below receive null.
                    if (viewModel != null) {
                        // read viewModel.onClickSettingCommand
                        viewModelOnClickSettingCommand = viewModel.getOnClickSettingCommand();
                        // read viewModel.onClickChangeCommand
                        viewModelOnClickChangeCommand = viewModel.getOnClickChangeCommand();
                        // read viewModel.onClickOpenShopCommand
                        viewModelOnClickOpenShopCommand = viewModel.getOnClickOpenShopCommand();
                    }
            }
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.getRealName();
                    }
                // Registers slot 0 on the current realName field before reading it, which moves
                // the listener off any earlier field. With a null view model the slot is
                // registered with null and the text stays null.
                updateRegistration(0, viewModelRealName);

                    if (viewModelRealName != null) {
                        // read viewModel.realName.get()
                        viewModelRealNameGet = viewModelRealName.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showJoin2Manufacture
                        viewModelShowJoin2Manufacture = viewModel.getShowJoin2Manufacture();
                    }
                // Same as slot 0 but for slot 1. A null field leaves the flag false, so isVisible
                // gets false.
                updateRegistration(1, viewModelShowJoin2Manufacture);

                    if (viewModelShowJoin2Manufacture != null) {
                        // read viewModel.showJoin2Manufacture.get()
                        viewModelShowJoin2ManufactureGet = viewModelShowJoin2Manufacture.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showOpenShop
                        viewModelShowOpenShop = viewModel.getShowOpenShop();
                    }
                // Slot 2; as above, a missing field means false for the open-shop visibility.
                updateRegistration(2, viewModelShowOpenShop);

                    if (viewModelShowOpenShop != null) {
                        // read viewModel.showOpenShop.get()
                        viewModelShowOpenShopGet = viewModelShowOpenShop.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.businessName
                        viewModelBusinessName = viewModel.getBusinessName();
                    }
                // Slot 3; a missing field leaves the company name text null.
                updateRegistration(3, viewModelBusinessName);

                    if (viewModelBusinessName != null) {
                        // read viewModel.businessName.get()
                        viewModelBusinessNameGet = viewModelBusinessName.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerUrl
                        viewModelHeaderUrl = viewModel.getHeaderUrl();
                    }
                // Slot 4; a missing field passes a null URL to the image adapter.
                updateRegistration(4, viewModelHeaderUrl);

                    if (viewModelHeaderUrl != null) {
                        // read viewModel.headerUrl.get()
                        viewModelHeaderUrlGet = viewModelHeaderUrl.get();
                    }
            }
        }
        // Bit 0x1000 is set above only when userInfo was reread and sellerAuditStatus is not 1, so
        // userInfoSellerAuditStatus is current here. Example: status 3 gives user_seller_fail;
        // status 0 or 2 gives user_mf_update_seller.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read (userInfo.sellerAuditStatus) == (3)
            boolean userInfoSellerAuditStatusFail = userInfoSellerAuditStatus == 3;
            if((dirtyFlags & 0x1000L) != 0) {
                if(userInfoSellerAuditStatusFail) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read (userInfo.sellerAuditStatus) == (3) ? @string/user_seller_fail : @string/user_mf_update_seller
            openShopBtnNotWaitText = openShopBtn.getResources().getString(userInfoSellerAuditStatusFail ? R.string.user_seller_fail : R.string.user_mf_update_seller);
        }
        // Status 1 picks user_seller_wait; any other status uses the text built above. Example:
        // with status 1, 0x1000 stays clear and openShopBtnNotWaitText stays null, but it is not
        // used.
        if ((dirtyFlags & 0x220L) != 0) {
            // read (userInfo.sellerAuditStatus) == (1) ? @string/user_seller_wait : (text chosen above)
            openShopBtnText = userInfoSellerAuditStatusWait ? openShopBtn.getResources().getString(R.string.user_seller_wait) : openShopBtnNotWaitText;
        }

        // The head image is reloaded only when headerUrl, the view model or everything changed.
        if ((dirtyFlags & 0x310L) != 0) {
            ViewAdapter.setImageUri(this.ivHead, viewModelHeaderUrlGet, 0);
        }
        // Both toolbar state views share onClickChangeCommand; the settings icon and the open-shop
        // button each get their own command.
        if ((dirtyFlags & 0x300L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSetting, viewModelOnClickSettingCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.openShopBtn, viewModelOnClickOpenShopCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stateFailInToolbar, viewModelOnClickChangeCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.stateInToolbar, viewModelOnClickChangeCommand, false);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.manufactureJoinBtn, viewModelShowJoin2ManufactureGet);
        }
        // openShopBtn gets its text here from userInfo, but its visibility in the 0x304 block from
        // the view model, so each source updates its own property independently.
        if ((dirtyFlags & 0x220L) != 0) {
            TextViewBindingAdapter.setText(this.openShopBtn, openShopBtnText);
            this.stateFailInToolbar.setVisibility(stateFailInToolbarVisibility);
            this.stateInToolbar.setVisibility(stateInToolbarVisibility);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.openShopBtn, viewModelShowOpenShopGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setText(this.tvCompanyName, viewModelBusinessNameGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, viewModelRealNameGet);
        }
        // Runs on every pass, whatever the dirty bits say. While getBinding() is null, as before
        // the stub is inflated, the step is skipped.
        if (mineEnterprise.getBinding() != null) {
            executeBindingsOn(mineEnterprise.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): viewModel.showJoin2Manufacture
        flag 2 (0x4L): viewModel.showOpenShop
        flag 3 (0x8L): viewModel.businessName
        flag 4 (0x10L): viewModel.headerUrl
        flag 5 (0x20L): userInfo
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): userInfo.sellerAuditStatus == 3 ? @string/user_seller_fail : @string/user_mf_update_seller
        flag 11 (0x800L): userInfo.sellerAuditStatus == 3 ? @string/user_seller_fail : @string/user_mf_update_seller
        flag 12 (0x1000L): userInfo.sellerAuditStatus == 1 ? @string/user_seller_wait : ...
        flag 13 (0x2000L): userInfo.sellerAuditStatus == 1 ? @string/user_seller_wait : ...
        flag 14 (0x4000L): userInfo.approveStatus == 2 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): userInfo.approveStatus == 2 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): userInfo.approveStatus == 3 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): userInfo.approveStatus == 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
