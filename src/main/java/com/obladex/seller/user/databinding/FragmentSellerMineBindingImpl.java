/*
 * Keeps the views of fragment_seller_mine in step with a MineViewModel by tracking changes in a
 * bit set, mDirtyFlags. Setting the view model or calling invalidateAll marks bits and requests a
 * rebind. A change to any of seven observable fields reaches onFieldChange through the listener
 * slot registered for it and sets that field's bit. executeBindings later takes and clears the
 * bits under the lock, rereads only the fields whose bits are set, re-registers their listeners,
 * and writes text, visibility, the avatar image and click commands to the views.
 */
package com.obladex.seller.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.BR;
import com.obladex.seller.user.R;

public class FragmentSellerMineBindingImpl extends FragmentSellerMineBinding {

    /**
     * No included layouts, so mapBindings only has to resolve views inside this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings array slots 9 through 19, for views that have an id but no
        // binding expression. Slots 0 through 8 belong to views carrying binding tags, which the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_bg, 9);
        sViewsWithIds.put(R.id.cv_order, 10);
        sViewsWithIds.put(R.id.rl_integral, 11);
        sViewsWithIds.put(R.id.tv_integral, 12);
        sViewsWithIds.put(R.id.rl_staff, 13);
        sViewsWithIds.put(R.id.tv_staff, 14);
        sViewsWithIds.put(R.id.rl_kefu, 15);
        sViewsWithIds.put(R.id.tv_kefu, 16);
        sViewsWithIds.put(R.id.cv_wallet, 17);
        sViewsWithIds.put(R.id.rl_shop, 18);
        sViewsWithIds.put(R.id.iv_invitation, 19);
    }
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentSellerMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 20 slots, indexes 0 through 19, so the highest index in sViewsWithIds, 19 for
        // iv_invitation, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentSellerMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 sets the number of listener slots, matching local field ids 0 to 6 in
        // onFieldChange. Each cast index must match the slot that mapBindings filled, for example
        // cvOrder at 10, as mapped in sViewsWithIds.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[6]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views no
        // longer carry those markers.
        this.ivBuyer.setTag(null);
        this.ivHead.setTag(null);
        this.ivSetting.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.refresh.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvToolbarTitle.setTag(null);
        this.tvType.setTag(null);
        // setRootTag links the root back to this binding, which lets bind and
        // DataBindingUtil.getBinding find it later. invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 8 (0x100) rather than ORing it in. Every mask in
                // executeBindings contains 0x100, so the next pass rereads and rewrites
                // everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings. There are no included
            // bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false and ignores the value for any id other than BR.viewModel, so generic code
        // that sets several variables can tell which ones this layout takes.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.seller.user.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.seller.user.ui.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 appears in every mask, so a new model, or null, rereads all seven fields
            // and the three commands.
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged tells observers of this binding that viewModel changed, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings: 0
        // businessName, 1 realName, 2 isPps, 3 headerUrl, 4 userLevel, 5 status, 6 showLv. A true
        // return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusinessName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRealName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsPps((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUserLevel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowLv((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusinessName(androidx.databinding.ObservableField<java.lang.String> ViewModelBusinessName, int fieldId) {
        // Only whole-value changes, reported as BR._all when the ObservableField is set, mark bit
        // 0x1. Any other fieldId is ignored and returns false. The six handlers below follow the
        // same rule for their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRealName(androidx.databinding.ObservableField<java.lang.String> ViewModelRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPps(androidx.databinding.ObservableBoolean ViewModelIsPps, int fieldId) {
        // ObservableBoolean reports through BR._all the same way, so bit 0x4 is set whether the
        // new value is true or false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserLevel(androidx.databinding.ObservableField<java.lang.String> ViewModelUserLevel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLv(androidx.databinding.ObservableBoolean ViewModelShowLv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A change that arrives while the views
            // are being written then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelHeaderIvheadAndroidDrawableIcHead = 0;
        java.lang.String viewModelUserLevel = null;
        java.lang.String viewModelStatus = null;
        com.obladex.seller.user.ui.mine.MineViewModel viewModel = mViewModel;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickChangeCommand = null;
        java.lang.String viewModelBusinessName = null;
        boolean viewModelShowLv = false;
        java.lang.String viewModelHeaderUrl = null;
        boolean viewModelIsPps = false;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickStatusCommand = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickSettingCommand = null;
        java.lang.String viewModelRealName = null;

        // 0x1ff covers all nine bits, so any pending change enters this block. Values that stay
        // null or false here reach the views unchanged.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // placeholder image for the avatar
                viewModelHeaderIvheadAndroidDrawableIcHead = (((dirtyFlags & 0x188L) != 0) ? R.mipmap.ic_head : 0);
            // The three commands come from plain getters, not observables, so they are read only
            // when the model changed or everything was invalidated (0x180). A null model leaves
            // all three null.
            if ((dirtyFlags & 0x180L) != 0) {
                // read viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // read viewModel
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // read viewModel.onClickSettingCommand
                    viewModelOnClickSettingCommand = viewModel.getOnClickSettingCommand();
                    // read viewModel.onClickChangeCommand
                    viewModelOnClickChangeCommand = viewModel.getOnClickChangeCommand();
                    // read viewModel.onClickStatusCommand
                    viewModelOnClickStatusCommand = viewModel.getOnClickStatusCommand();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelBusinessNameField = null;

                    if (viewModel != null) {
                        // read viewModel.businessName
                        viewModelBusinessNameField = viewModel.getBusinessName();
                    }
                    // updateRegistration points listener slot 0 at the current businessName field
                    // and drops any listener on a field from a previous model. With a null model
                    // it only unregisters.
                    updateRegistration(0, viewModelBusinessNameField);

                // The value is read after registering, so a set that lands in between still marks
                // bit 0x1 and triggers another pass.
                if ((viewModelBusinessNameField) != (null)) {
                    // read viewModel.businessName.get()
                    viewModelBusinessName = viewModelBusinessNameField.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelRealNameField = null;

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealNameField = viewModel.getRealName();
                    }
                    updateRegistration(1, viewModelRealNameField);

                if ((viewModelRealNameField) != (null)) {
                    // read viewModel.realName.get()
                    viewModelRealName = viewModelRealNameField.get();
                }
            }
            // Example: isPps.set(true) calls onFieldChange(2, ...), and mDirtyFlags becomes 0x4.
            // This pass then enters only the two 0x184 blocks, and the avatar placeholder stays 0
            // because 0x4 & 0x188 is 0.
            if ((dirtyFlags & 0x184L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsPpsField = null;

                    if (viewModel != null) {
                        // read viewModel.isPps
                        viewModelIsPpsField = viewModel.isPps();
                    }
                    updateRegistration(2, viewModelIsPpsField);

                if ((viewModelIsPpsField) != (null)) {
                    // read viewModel.isPps.get()
                    viewModelIsPps = viewModelIsPpsField.get();
                }
            }
            // headerUrl and the R.mipmap.ic_head placeholder share mask 0x188, so they are always
            // computed in the same pass and handed to ivHead together.
            if ((dirtyFlags & 0x188L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelHeaderUrlField = null;

                    if (viewModel != null) {
                        // read viewModel.headerUrl
                        viewModelHeaderUrlField = viewModel.getHeaderUrl();
                    }
                    updateRegistration(3, viewModelHeaderUrlField);

                if ((viewModelHeaderUrlField) != (null)) {
                    // read viewModel.headerUrl.get()
                    viewModelHeaderUrl = viewModelHeaderUrlField.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelUserLevelField = null;

                    if (viewModel != null) {
                        // read viewModel.userLevel
                        viewModelUserLevelField = viewModel.getUserLevel();
                    }
                    updateRegistration(4, viewModelUserLevelField);

                if ((viewModelUserLevelField) != (null)) {
                    // read viewModel.userLevel.get()
                    viewModelUserLevel = viewModelUserLevelField.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStatusField = null;

                    if (viewModel != null) {
                        // read viewModel.status
                        viewModelStatusField = viewModel.getStatus();
                    }
                    updateRegistration(5, viewModelStatusField);

                if ((viewModelStatusField) != (null)) {
                    // read viewModel.status.get()
                    viewModelStatus = viewModelStatusField.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowLvField = null;

                    if (viewModel != null) {
                        // read viewModel.showLv
                        viewModelShowLvField = viewModel.getShowLv();
                    }
                    updateRegistration(6, viewModelShowLvField);

                if ((viewModelShowLvField) != (null)) {
                    // read viewModel.showLv.get()
                    viewModelShowLv = viewModelShowLvField.get();
                }
            }
        }
        // isPps drives the visibility of ivBuyer and mboundView7 together.
        if ((dirtyFlags & 0x184L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivBuyer, viewModelIsPps);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, viewModelIsPps);
        }
        // Click handling for ivBuyer, ivSetting and tvType is rebound only when the model changed
        // or everything was invalidated. A null command is passed through as is.
        if ((dirtyFlags & 0x180L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBuyer, viewModelOnClickChangeCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSetting, viewModelOnClickSettingCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvType, viewModelOnClickStatusCommand, false);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes both the URL and the placeholder resource to setImageUri. A null URL is
            // passed unchanged.
            com.obladex.base.binding.round.ViewAdapter.setImageUri(this.ivHead, viewModelHeaderUrl, viewModelHeaderIvheadAndroidDrawableIcHead);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // mboundView2 takes its text from userLevel here and its visibility from showLv below.
            // The two bits are checked separately, so a change to one leaves the other untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserLevel);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView2, viewModelShowLv);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, viewModelBusinessName);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, viewModelRealName);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // tvType shows status here and also fires onClickStatusCommand, which is bound above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.businessName
        flag 1 (0x2L): viewModel.realName
        flag 2 (0x4L): viewModel.isPps
        flag 3 (0x8L): viewModel.headerUrl
        flag 4 (0x10L): viewModel.userLevel
        flag 5 (0x20L): viewModel.status
        flag 6 (0x40L): viewModel.showLv
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
