/*
 * Connects a seller-application screen's views to a ToSellerViewModel and a showBaseInfo flag
 * through Android data binding. Changes arrive three ways: setter calls, observable fields
 * reporting through onFieldChange, and edited text reported by the inverse listeners. Each change
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, reads only the model values they cover, and writes only the views that depend on them.
 * Text fields bind both ways: the view model fills them, and the user's edits are written back
 * into the view model or its ReqToSellerEntity.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;
import com.obladex.user.entity.ReqToSellerEntity;
import com.obladex.user.ui.seller.ToSellerViewModel;

/**
 * Binds the screen's views to the ToSellerViewModel and the showBaseInfo flag. The mask constants
 * in executeBindings must stay in step with the bit values set in the onChange handlers and
 * setters.
 */
public class ActivityToSellerBindingImpl extends ActivityToSellerBinding  {

    /**
     * Null because this layout includes no other binding layouts, so mapBindings has none to set
     * up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * These are slots 24 to 31, after the 24 tagged views in slots 0 to 23.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 24);
        sViewsWithIds.put(R.id.view_head, 25);
        sViewsWithIds.put(R.id.bt_info, 26);
        sViewsWithIds.put(R.id.ll_co, 27);
        sViewsWithIds.put(R.id.ll_fp, 28);
        sViewsWithIds.put(R.id.view_bottom, 29);
        sViewsWithIds.put(R.id.ll_shop, 30);
        sViewsWithIds.put(R.id.ll_agreement, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These private fields hold bound views that this class reaches by their index in the bindings
     * array (0, 4, 7, 8, 9 and 10). The parent class holds the other views as named fields.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.EditText mboundView9;
    // listeners
    private InverseBindingListener etAccountTypeandroidTextAttrChanged = new InverseBindingListener() {
        // Fires after the user edits etAccountType. It copies the text into viewModel.accountType.
        // If the view model or the field is still null, the edit stays in the view and is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountType.get()
            //         is viewModel.accountType.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountType))
            String accountTypeJavaLangStringGet = ((java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccountType));
            // viewModel
            ToSellerViewModel viewModel = mViewModel;
            // viewModel != null
            if (((viewModel != null ? 1 : 0)) != 0) {
                // viewModel.accountType
                androidx.databinding.ObservableField<java.lang.String> viewModelAccountType = viewModel.getAccountType();
                // viewModel.accountType != null
                if (((viewModelAccountType != null))) {
                    // Setting the field makes it notify, which reaches
                    // onChangeViewModelAccountType through slot 9. That schedules a rebind that
                    // writes the same text back. TextViewBindingAdapter.setText skips text that
                    // has not changed, which stops the loop there.
                    viewModelAccountType.set(((java.lang.String) accountTypeJavaLangStringGet));
                }
            }
        }
    };
    /**
     * Writes etStoreName's text into the entity's storeName, not into viewModel.storeName. The
     * toolbar title is bound to viewModel.storeName, so it does not follow this field.
     */
    private InverseBindingListener etStoreNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqToSellerEntity.storeName
            //         is viewModel.reqToSellerEntity.setStoreName((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStoreName))
            String reqToSellerEntityStoreNameJavaLangString = ((java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStoreName));
            // viewModel
            ToSellerViewModel viewModel = mViewModel;
            // viewModel != null
            if (((viewModel != null ? 1 : 0)) != 0) {
                // viewModel.reqToSellerEntity
                ReqToSellerEntity viewModelReqToSellerEntity = viewModel.getReqToSellerEntity();
                // viewModel.reqToSellerEntity != null
                if (((viewModelReqToSellerEntity != null))) {
                    // The field rebinds again only if the entity notifies BR.storeName, which sets
                    // bit 0x40000 in onChangeViewModelReqToSellerEntity.
                    viewModelReqToSellerEntity.setStoreName(((java.lang.String) reqToSellerEntityStoreNameJavaLangString));
                }
            }
        }
    };
    /**
     * Two-way listener for mboundView10. It stores edited text as the entity's lineNumber and does
     * nothing while the view model or entity is null.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqToSellerEntity.lineNumber
            //         is viewModel.reqToSellerEntity.setLineNumber((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10))
            String reqToSellerEntityLineNumberJavaLangString = ((java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10));
            // viewModel
            ToSellerViewModel viewModel = mViewModel;
            // viewModel != null
            if (((viewModel != null ? 1 : 0)) != 0) {
                // viewModel.reqToSellerEntity
                ReqToSellerEntity viewModelReqToSellerEntity = viewModel.getReqToSellerEntity();
                // viewModel.reqToSellerEntity != null
                if (((viewModelReqToSellerEntity != null))) {
                    // A lineNumber notice from the entity maps to bit 0x20000, which is tested by
                    // mask 0xa2001 when the value is read and applied.
                    viewModelReqToSellerEntity.setLineNumber(((java.lang.String) reqToSellerEntityLineNumberJavaLangString));
                }
            }
        }
    };
    /**
     * Two-way listener for mboundView7. It stores edited text as the entity's fullName, guarded by
     * the same null checks as the other listeners.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqToSellerEntity.fullName
            //         is viewModel.reqToSellerEntity.setFullName((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7))
            String reqToSellerEntityFullNameJavaLangString = ((java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7));
            // viewModel
            ToSellerViewModel viewModel = mViewModel;
            // viewModel != null
            if (((viewModel != null ? 1 : 0)) != 0) {
                // viewModel.reqToSellerEntity
                ReqToSellerEntity viewModelReqToSellerEntity = viewModel.getReqToSellerEntity();
                // viewModel.reqToSellerEntity != null
                if (((viewModelReqToSellerEntity != null))) {
                    // A fullName notice maps to bit 0x4000, which is covered by mask 0x86001.
                    viewModelReqToSellerEntity.setFullName(((java.lang.String) reqToSellerEntityFullNameJavaLangString));
                }
            }
        }
    };
    /**
     * Two-way listener for mboundView8. It stores edited text as the entity's account.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqToSellerEntity.account
            //         is viewModel.reqToSellerEntity.setAccount((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8))
            String reqToSellerEntityAccountJavaLangString = ((java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8));
            // viewModel
            ToSellerViewModel viewModel = mViewModel;
            // viewModel != null
            if (((viewModel != null ? 1 : 0)) != 0) {
                // viewModel.reqToSellerEntity
                ReqToSellerEntity viewModelReqToSellerEntity = viewModel.getReqToSellerEntity();
                // viewModel.reqToSellerEntity != null
                if (((viewModelReqToSellerEntity != null))) {
                    // An account notice maps to bit 0x8000, which is covered by mask 0x8a001.
                    viewModelReqToSellerEntity.setAccount(((java.lang.String) reqToSellerEntityAccountJavaLangString));
                }
            }
        }
    };
    /**
     * Two-way listener for mboundView9. It stores edited text as the entity's realname.
     */
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqToSellerEntity.realname
            //         is viewModel.reqToSellerEntity.setRealname((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9))
            String reqToSellerEntityRealnameJavaLangString = ((java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9));
            // viewModel
            ToSellerViewModel viewModel = mViewModel;
            // viewModel != null
            if (((viewModel != null ? 1 : 0)) != 0) {
                // viewModel.reqToSellerEntity
                ReqToSellerEntity viewModelReqToSellerEntity = viewModel.getReqToSellerEntity();
                // viewModel.reqToSellerEntity != null
                if (((viewModelReqToSellerEntity != null))) {
                    // A realname notice maps to bit 0x10000, which is covered by mask 0x92001.
                    viewModelReqToSellerEntity.setRealname(((java.lang.String) reqToSellerEntityRealnameJavaLangString));
                }
            }
        }
    };
    /**
     * Two-way listener for tvApplyResult. It writes the view's text back into
     * viewModel.checkRemark, which is observed in slot 4 with bit 0x10.
     */
    private InverseBindingListener tvApplyResultandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkRemark.get()
            //         is viewModel.checkRemark.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvApplyResult))
            String checkRemarkJavaLangStringGet = ((String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvApplyResult));
            // viewModel
            ToSellerViewModel viewModel = mViewModel;
            // viewModel != null
            if (((viewModel != null ? 1 : 0)) != 0) {
                // viewModel.checkRemark
                androidx.databinding.ObservableField<String> viewModelCheckRemark = viewModel.getCheckRemark();
                // viewModel.checkRemark != null
                if ((viewModelCheckRemark != null)) {
                    viewModelCheckRemark.set(((java.lang.String) checkRemarkJavaLangStringGet));
                }
            }
        }
    };
    /**
     * Two-way listener for tvNum. It writes the view's text back into viewModel.taxRate, which is
     * observed in slot 5 with bit 0x20.
     */
    private InverseBindingListener tvNumandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taxRate.get()
            //         is viewModel.taxRate.set((java.lang.String) androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNum))
            String taxRateJavaLangStringGet = ((java.lang.String)androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNum));
            // viewModel
            ToSellerViewModel viewModel = mViewModel;
            // viewModel != null
            if (((viewModel != null ? 1 : 0)) != 0) {
                // viewModel.taxRate
                androidx.databinding.ObservableField<java.lang.String> viewModelTaxRate = viewModel.getTaxRate();
                // viewModel.taxRate != null
                if (((viewModelTaxRate != null))) {
                    viewModelTaxRate.set(((java.lang.String) taxRateJavaLangStringGet));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x800 stand for the observables in slots 0 to 11. 0x1000 is showBaseInfo and
     * 0x2000 is viewModel. 0x4000, 0x8000, 0x10000, 0x20000 and 0x40000 are the entity's fullName,
     * account, realname, lineNumber and storeName. 0x80000 means rebind everything. The starting
     * value of -1 marks everything dirty until invalidateAll in the constructor replaces it. Every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 32-slot array: tagged views go in slots 0
     * to 23, and the views listed in sViewsWithIds go in slots 24 to 31.
     */
    public ActivityToSellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * The value 12 is the number of observable slots, matching localFieldId 0 to 11 in
     * onFieldChange. The casts must follow the parent constructor's parameter order; a slot
     * holding a view of another type would throw ClassCastException here.
     */
    private ActivityToSellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[26]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.obladex.res.widget.RegionNumberEditText) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each bound view, so the views' own tag
        // values start empty.
        this.btApply.setTag(null);
        this.cbAgree.setTag(null);
        this.etAccountType.setTag(null);
        this.etBank.setTag(null);
        this.etStoreName.setTag(null);
        this.ivHBankInfo.setTag(null);
        this.ivLogo.setTag(null);
        this.llBank.setTag(null);
        this.llKp.setTag(null);
        this.llSl.setTag(null);
        // The root and the other privately held views are taken from the same array, using the
        // indexes given in their names.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvApplyResult.setTag(null);
        this.tvArea.setTag(null);
        this.tvKp.setTag(null);
        this.tvNum.setTag(null);
        this.tvToolbarTitle.setTag(null);
        this.tvType.setTag(null);
        this.viewV.setTag(null);
        // Stores this binding on the root view so that the root can be mapped back to it later.
        setRootTag(root);
        // The first pass must carry bit 0x80000. Only that bit attaches the text watchers, and it
        // also forces every value to be read and every view to be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x80000 is in every mask that executeBindings tests
            // except 0x81000's partner bits, so it alone selects every branch, and any other
            // pending bits are not needed.
            mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. This layout includes no
            // child bindings, so only this field is checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Used by the generic ViewDataBinding.setVariable path. It returns false for any variable
        // id this layout does not declare, so the caller can tell the binding was ignored.
        boolean variableSet = true;
        if (BR.showBaseInfo == variableId) {
            // A value of a type other than Boolean throws ClassCastException from this cast. A
            // null is accepted and stored as is.
            setShowBaseInfo((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            // Any non-null value must be a ToSellerViewModel, or the cast throws. A null clears
            // the view model, and the next pass then binds nulls, false and zero into the views.
            setViewModel((com.obladex.user.ui.seller.ToSellerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowBaseInfo(@Nullable Boolean showBaseInfo) {
        // Stored in the field the parent binding class declares, and read again at the start of
        // executeBindings.
        this.mShowBaseInfo = showBaseInfo;
        synchronized(this) {
            // Bit 0x1000 is covered only by mask 0x81000. A change to this flag alone updates just
            // the four visibility bindings, and the outer value-reading block is skipped because
            // 0xfefff leaves out this bit.
            mDirtyFlags |= 0x1000L;
        }
        // Lets observers of this binding as an Observable know that the showBaseInfo property
        // changed.
        notifyPropertyChanged(BR.showBaseInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.seller.ToSellerViewModel viewModel) {
        // Replacing the view model makes the next pass re-read every observable from it.
        // updateRegistration then moves each slot's listener onto the new fields.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2000 is present in every mask except 0x81000 and 0x80000. A new view model
            // therefore refreshes every binding except the showBaseInfo visibility and the text
            // watchers.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReqToSellerEntity((com.obladex.user.entity.ReqToSellerEntity) object, fieldId);
            case 1 :
                return onChangeViewModelLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAddressInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSupportInvoiceType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckRemark((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTaxRate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelInvoiceType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowType((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelAccountType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelCheckShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot sets no bit and asks for no rebind.
        return false;
    }
    /**
     * Handles notices from the entity held in slot 0. Example: a change reported as BR.fullName
     * sets 0x4000. The next pass passes mask 0xfe001, reloads the entity, passes 0x86001, reads
     * getFullName() and sets mboundView7's text, while the other four entity fields keep their
     * text.
     */
    private boolean onChangeViewModelReqToSellerEntity(ReqToSellerEntity ViewModelReqToSellerEntity, int fieldId) {
        // BR._all means the whole object changed. Bit 0x1 appears in all five entity masks, so
        // every entity-backed field is re-read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.fullName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.account) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.realname) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.lineNumber) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.storeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // Notices for any other entity property set no bit, so no view is updated for them.
        return false;
    }
    /**
     * ObservableField and ObservableBoolean report a set() with BR._all, so each single-field
     * handler reacts only to that id. This handler marks the logo as dirty with bit 0x2.
     */
    private boolean onChangeViewModelLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * viewModel.addressInfo in slot 2. Bit 0x4 drives tvArea's text.
     */
    private boolean onChangeViewModelAddressInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelAddressInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * viewModel.supportInvoiceType in slot 3. Bit 0x8 drives tvType's text.
     */
    private boolean onChangeViewModelSupportInvoiceType(androidx.databinding.ObservableField<java.lang.String> ViewModelSupportInvoiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * viewModel.checkRemark in slot 4. Bit 0x10 drives tvApplyResult's text.
     */
    private boolean onChangeViewModelCheckRemark(androidx.databinding.ObservableField<String> ViewModelCheckRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * viewModel.taxRate in slot 5. Bit 0x20 drives tvNum's text.
     */
    private boolean onChangeViewModelTaxRate(androidx.databinding.ObservableField<java.lang.String> ViewModelTaxRate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * viewModel.invoiceType in slot 6. Bit 0x40 drives tvKp's text.
     */
    private boolean onChangeViewModelInvoiceType(androidx.databinding.ObservableField<java.lang.String> ViewModelInvoiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * viewModel.bankName in slot 7. Bit 0x80 drives etBank's text.
     */
    private boolean onChangeViewModelBankName(androidx.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * viewModel.showType in slot 8. Bit 0x100 drives the visibility of llKp and llSl.
     */
    private boolean onChangeViewModelShowType(androidx.databinding.ObservableBoolean ViewModelShowType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * viewModel.accountType in slot 9. Bit 0x200 drives etAccountType's text.
     */
    private boolean onChangeViewModelAccountType(androidx.databinding.ObservableField<java.lang.String> ViewModelAccountType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * viewModel.storeName in slot 10. Bit 0x400 drives the toolbar title, not etStoreName.
     */
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * viewModel.checkShow in slot 11. Bit 0x800 drives tvApplyResult's visibility.
     */
    private boolean onChangeViewModelCheckShow(androidx.databinding.ObservableBoolean ViewModelCheckShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them as one locked step. A change that arrives while this pass
        // runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies of the variables, so a setter called during the pass cannot mix two view
        // models within one pass.
        java.lang.Boolean showBaseInfo = mShowBaseInfo;
        com.obladex.user.ui.seller.ToSellerViewModel viewModel = mViewModel;
        // placeholder image for the shop logo
        int logoPlaceholderRes = ((dirtyFlags & 0x82002L) != 0) ? R.mipmap.ic_up_shop_logo_bg : 0;
        // These defaults are what the views receive when the view model, an observable or the
        // entity is null: null text, false flags and GONE visibility.
        java.lang.String viewModelLogoJavaLangStringGet = null;
        int viewModelCheckShowGetViewVISIBLEViewGONE = 0;
        java.lang.String viewModelStoreNameJavaLangStringGet = null;
        java.lang.String viewModelAccountTypeJavaLangStringGet = null;
        java.lang.String viewModelInvoiceTypeJavaLangStringGet = null;
        java.lang.String viewModelTaxRateJavaLangStringGet = null;
        java.lang.String viewModelBankNameJavaLangStringGet = null;
        java.lang.String viewModelFullNameJavaLangStringGet = null;
        java.lang.String viewModelSupportInvoiceTypeJavaLangStringGet = null;
        java.lang.String viewModelCheckRemarkJavaLangStringGet = null;
        java.lang.String viewModelAddressInfoJavaLangStringGet = null;
        java.lang.String viewModelAccountJavaLangStringGet = null;
        java.lang.String viewModelLineNumberJavaLangStringGet = null;
        java.lang.String viewModelRealnameJavaLangStringGet = null;
        java.lang.String viewModelReqToSellerEntityStoreNameJavaLangStringGet = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickApplyCommand = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickToWebCommand = null;
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckedChangedAgreementCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckRemark = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTaxRate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvoiceType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddressInfo = null;
        androidx.databinding.ObservableBoolean viewModelCheckShow = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSupportInvoiceType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogo = null;
        androidx.databinding.ObservableBoolean viewModelShowType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccountType = null;
        com.obladex.user.entity.ReqToSellerEntity viewModelReqToSellerEntity = null;
        boolean viewModelShowTypeGet = false;
        boolean viewModelCheckShowGet = false;

        // 0xfefff is every bit except 0x1000. When only showBaseInfo changed, no model value needs
        // to be read.
        if ((dirtyFlags & 0xfefffL) != 0) {


            // The entity is re-read when it changed as a whole (0x1), when one of its five
            // properties changed, when the view model changed, or on a full rebind.
            if ((dirtyFlags & 0xfe001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.reqToSellerEntity
                    viewModelReqToSellerEntity = viewModel.getReqToSellerEntity();
                }
                // Moves the slot 0 listener onto the current entity, or drops it if the entity is
                // null. Without this step, edits to a replaced entity would no longer be observed.
                updateRegistration(0, viewModelReqToSellerEntity);

                // 0x86001 covers fullName (0x4000), the whole entity, a new view model or a full
                // rebind. It leaves the value null when the entity is missing.
                if ((dirtyFlags & 0x86001L) != 0) {
                    // read viewModel.reqToSellerEntity.fullName
                    if ((viewModelReqToSellerEntity != null)) {

                        viewModelFullNameJavaLangStringGet = viewModelReqToSellerEntity.getFullName();
                    }
                }

                // 0xa2001 covers the lineNumber bit 0x20000 together with the shared entity, view
                // model and full-rebind bits.
                if ((dirtyFlags & 0xa2001L) != 0) {
                    // read viewModel.reqToSellerEntity.lineNumber
                    if ((viewModelReqToSellerEntity != null)) {

                        viewModelLineNumberJavaLangStringGet = viewModelReqToSellerEntity.getLineNumber();
                    }
                }

                // 0xc2001 covers the entity storeName bit 0x40000 together with the shared bits.
                if ((dirtyFlags & 0xc2001L) != 0) {
                    // read viewModel.reqToSellerEntity.storeName
                    if ((viewModelReqToSellerEntity != null)) {

                        viewModelReqToSellerEntityStoreNameJavaLangStringGet = viewModelReqToSellerEntity.getStoreName();
                    }
                }

                // 0x8a001 covers the account bit 0x8000 together with the shared bits.
                if ((dirtyFlags & 0x8a001L) != 0) {
                    // read viewModel.reqToSellerEntity.account
                    if ((viewModelReqToSellerEntity != null)) {

                        viewModelAccountJavaLangStringGet = viewModelReqToSellerEntity.getAccount();
                    }
                }

                // 0x92001 covers the realname bit 0x10000 together with the shared bits.
                if ((dirtyFlags & 0x92001L) != 0) {
                    // read viewModel.reqToSellerEntity.realname
                    if ((viewModelReqToSellerEntity != null)) {

                        viewModelRealnameJavaLangStringGet = viewModelReqToSellerEntity.getRealname();
                    }
                }
            }

            // Each of the following blocks has the same shape: fetch the field from the view
            // model, re-register its slot, then read its value. 0x82002 covers the logo's own bit
            // 0x2.
            if ((dirtyFlags & 0x82002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                }
                // Registering slot 1 even when viewModelLogo is null clears any listener left on a
                // previous view model's field.
                updateRegistration(1, viewModelLogo);
                if (viewModelLogo != null) {
                    // read viewModel.logo.get()
                    viewModelLogoJavaLangStringGet = viewModelLogo.get();
                }
            }

            // The three commands are plain getters with no observable behind them. They are
            // re-read only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x82000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickApplyCommand
                    viewModelOnClickApplyCommand = viewModel.getOnClickApplyCommand();
                    // read viewModel.onClickToWebCommand
                    viewModelOnClickToWebCommand = viewModel.getOnClickToWebCommand();
                    // read viewModel.onCheckedChangedAgreementCommand
                    viewModelOnCheckedChangedAgreementCommand = viewModel.getOnCheckedChangedAgreementCommand();
                }
            }

            // Mask 0x82004: the address text is refreshed when bit 0x4 or the shared view model or
            // full-rebind bits are set.
            if ((dirtyFlags & 0x82004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressInfo
                    viewModelAddressInfo = viewModel.getAddressInfo();
                }
                updateRegistration(2, viewModelAddressInfo);
                if (viewModelAddressInfo != null) {
                    // read viewModel.addressInfo.get()
                    viewModelAddressInfoJavaLangStringGet = viewModelAddressInfo.get();
                }
            }

            // Mask 0x82008 refreshes the supported invoice type shown in tvType.
            if ((dirtyFlags & 0x82008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.supportInvoiceType
                    viewModelSupportInvoiceType = viewModel.getSupportInvoiceType();
                }
                updateRegistration(3, viewModelSupportInvoiceType);
                if (viewModelSupportInvoiceType != null) {
                    // read viewModel.supportInvoiceType.get()
                    viewModelSupportInvoiceTypeJavaLangStringGet = viewModelSupportInvoiceType.get();
                }
            }

            // Mask 0x82010 refreshes checkRemark. That value is also written back by
            // tvApplyResult's inverse listener.
            if ((dirtyFlags & 0x82010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkRemark
                    viewModelCheckRemark = viewModel.getCheckRemark();
                }
                updateRegistration(4, viewModelCheckRemark);
                if (viewModelCheckRemark != null) {
                    // read viewModel.checkRemark.get()
                    viewModelCheckRemarkJavaLangStringGet = viewModelCheckRemark.get();
                }
            }

            // Mask 0x82020 refreshes taxRate. That value is also written back by tvNum's inverse
            // listener.
            if ((dirtyFlags & 0x82020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.taxRate
                    viewModelTaxRate = viewModel.getTaxRate();
                }
                updateRegistration(5, viewModelTaxRate);
                if (viewModelTaxRate != null) {
                    // read viewModel.taxRate.get()
                    viewModelTaxRateJavaLangStringGet = viewModelTaxRate.get();
                }
            }

            // Mask 0x82040 refreshes the invoice type shown in tvKp.
            if ((dirtyFlags & 0x82040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.invoiceType
                    viewModelInvoiceType = viewModel.getInvoiceType();
                }
                updateRegistration(6, viewModelInvoiceType);
                if (viewModelInvoiceType != null) {
                    // read viewModel.invoiceType.get()
                    viewModelInvoiceTypeJavaLangStringGet = viewModelInvoiceType.get();
                }
            }

            // Mask 0x82080 refreshes the bank name shown in etBank.
            if ((dirtyFlags & 0x82080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bankName
                    viewModelBankName = viewModel.getBankName();
                }
                updateRegistration(7, viewModelBankName);
                if (viewModelBankName != null) {
                    // read viewModel.bankName.get()
                    viewModelBankNameJavaLangStringGet = viewModelBankName.get();
                }
            }

            // Mask 0x82100 refreshes showType. The value stays false when the view model or the
            // field is null.
            if ((dirtyFlags & 0x82100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showType
                    viewModelShowType = viewModel.getShowType();
                }
                updateRegistration(8, viewModelShowType);
                if (viewModelShowType != null) {
                    // read viewModel.showType.get()
                    viewModelShowTypeGet = viewModelShowType.get();
                }
            }

            // Mask 0x82200 refreshes accountType for the two-way etAccountType field.
            if ((dirtyFlags & 0x82200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.accountType
                    viewModelAccountType = viewModel.getAccountType();
                }
                updateRegistration(9, viewModelAccountType);
                if (viewModelAccountType != null) {
                    // read viewModel.accountType.get()
                    viewModelAccountTypeJavaLangStringGet = viewModelAccountType.get();
                }
            }

            // Mask 0x82400 refreshes the view model's own storeName, which is used only for the
            // toolbar title.
            if ((dirtyFlags & 0x82400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                }
                updateRegistration(10, viewModelStoreName);
                if (viewModelStoreName != null) {
                    // read viewModel.storeName.get()
                    viewModelStoreNameJavaLangStringGet = viewModelStoreName.get();
                }
            }

            // Mask 0x82800 refreshes checkShow. It falls back to false, and so to GONE, when the
            // view model or the field is missing.
            if ((dirtyFlags & 0x82800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.checkShow
                    viewModelCheckShow = viewModel.getCheckShow();
                }
                updateRegistration(11, viewModelCheckShow);
                if (viewModelCheckShow != null) {
                    // read viewModel.checkShow.get()
                    viewModelCheckShowGet = viewModelCheckShow.get();
                }
                if ((dirtyFlags & 0x82800L) != 0) {
                    if (viewModelCheckShowGet) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.checkShow.get() ? View.VISIBLE : View.GONE
                viewModelCheckShowGetViewVISIBLEViewGONE = viewModelCheckShowGet ? View.VISIBLE : View.GONE;
            }
        }

        // Hands the click and checked-change commands to the binding adapters. A null view model
        // passes null commands here.
        if ((dirtyFlags & 0x82000L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btApply, viewModelOnClickApplyCommand, false);
            com.obladex.base.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.cbAgree, viewModelOnCheckedChangedAgreementCommand);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAgreement, viewModelOnClickToWebCommand, false);
        }
        // Pushes the stored accountType into the field. Because setText skips unchanged text, the
        // echo from the inverse listener causes no further change.
        if ((dirtyFlags & 0x82200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccountType, viewModelAccountTypeJavaLangStringGet);
        }
        // Only a full rebind attaches the eight text watchers. Each call replaces any watcher set
        // before, so a repeated invalidateAll does not stack listeners. Without this step, edits
        // would never reach the view model.
        if ((dirtyFlags & 0x80000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccountType, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountTypeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStoreName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etStoreNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvApplyResult, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvApplyResultandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNumandroidTextAttrChanged);
        }
        // etBank is filled one way from bankName. No inverse listener is attached to it in this
        // class.
        if ((dirtyFlags & 0x82080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBank, viewModelBankNameJavaLangStringGet);
        }
        // Uses the entity's storeName, read under mask 0xc2001, so the edit field and its inverse
        // listener refer to the same property.
        if ((dirtyFlags & 0xc2001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStoreName, viewModelReqToSellerEntityStoreNameJavaLangStringGet);
        }
        // Bit 0x1000 or a full rebind pushes the showBaseInfo Boolean, which may be null, to four
        // views. The view model's bits are not in this mask.
        if ((dirtyFlags & 0x81000L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivHBankInfo, showBaseInfo);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llBank, showBaseInfo);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView4, showBaseInfo);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.viewV, showBaseInfo);
        }
        // The placeholder resource is chosen under the same mask 0x82002, so it is always the real
        // resource whenever this call runs.
        if ((dirtyFlags & 0x82002L) != 0) {

            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivLogo, viewModelLogoJavaLangStringGet, logoPlaceholderRes);
        }
        // The same showType value drives both llKp and llSl, so they are always set together.
        if ((dirtyFlags & 0x82100L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llKp, viewModelShowTypeGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llSl, viewModelShowTypeGet);
        }
        // mboundView10 gets the entity's lineNumber, read under the same mask 0xa2001.
        if ((dirtyFlags & 0xa2001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelLineNumberJavaLangStringGet);
        }
        // mboundView7 gets the entity's fullName, read under mask 0x86001.
        if ((dirtyFlags & 0x86001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelFullNameJavaLangStringGet);
        }
        // mboundView8 gets the entity's account, read under mask 0x8a001.
        if ((dirtyFlags & 0x8a001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAccountJavaLangStringGet);
        }
        // mboundView9 gets the entity's realname, read under mask 0x92001.
        if ((dirtyFlags & 0x92001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelRealnameJavaLangStringGet);
        }
        // Text and visibility of tvApplyResult come from separate observables with their own bits,
        // so either can change without touching the other.
        if ((dirtyFlags & 0x82010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApplyResult, viewModelCheckRemarkJavaLangStringGet);
        }
        // The value is View.VISIBLE when checkShow is true and View.GONE otherwise, including when
        // the view model is null.
        if ((dirtyFlags & 0x82800L) != 0) {

            this.tvApplyResult.setVisibility(viewModelCheckShowGetViewVISIBLEViewGONE);
        }
        // tvArea shows addressInfo, read under the same mask.
        if ((dirtyFlags & 0x82004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelAddressInfoJavaLangStringGet);
        }
        // tvKp shows invoiceType, read under the same mask.
        if ((dirtyFlags & 0x82040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvKp, viewModelInvoiceTypeJavaLangStringGet);
        }
        // tvNum shows taxRate, which its inverse listener also writes back.
        if ((dirtyFlags & 0x82020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelTaxRateJavaLangStringGet);
        }
        // The toolbar title follows viewModel.storeName, a separate observable from the entity's
        // storeName that etStoreName edits.
        if ((dirtyFlags & 0x82400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToolbarTitle, viewModelStoreNameJavaLangStringGet);
        }
        // tvType shows supportInvoiceType, read under the same mask 0x82008.
        if ((dirtyFlags & 0x82008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelSupportInvoiceTypeJavaLangStringGet);
        }
    }
}
