/*
 * Connects the apply screen's views to an ApplyViewModel and a separate manufactured-categories
 * string. Values flow one way into the views, and for seven text inputs the user's edits flow back
 * into the model. Setters and observable-change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes those bits, clears them, and refreshes only the
 * views whose masks intersect them. updateRegistration slots 0 to 9 tie each observable read from
 * the model to a case in onFieldChange, and bit 18 marks a full refresh, the only pass that
 * attaches the text watchers.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.main.BR;
import com.obladex.main.R;

/**
 * Holds the view map, the reverse-edit listeners and the dirty-bit bookkeeping; the view fields,
 * mViewModel and mMenufacturedCates it reads are declared by the superclass it extends.
 */
public class ActivityApplyBindingImpl extends ActivityApplyBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here and only resolves views
     * by their tags and by the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Filled once in the static block and shared by every instance; it is read only by mapBindings
     * during construction.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id listed here to a slot in the bindings array, slots 20 to 31, after the
        // slots 0 to 19 whose tags the constructor clears; the constructor then casts those slots
        // into the superclass fields, so a slot number here must match the cast that reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 20);
        sViewsWithIds.put(R.id.tv_ocr, 21);
        sViewsWithIds.put(R.id.card_view, 22);
        sViewsWithIds.put(R.id.ll_3, 23);
        sViewsWithIds.put(R.id.rg, 24);
        sViewsWithIds.put(R.id.rb_jxs, 25);
        sViewsWithIds.put(R.id.rb_wxc, 26);
        sViewsWithIds.put(R.id.rb_manufacturer, 27);
        sViewsWithIds.put(R.id.iv_address, 28);
        sViewsWithIds.put(R.id.tv_business, 29);
        sViewsWithIds.put(R.id.tv_agree, 30);
        sViewsWithIds.put(R.id.barrier, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after the user edits etAddress, once setTextWatcher has attached this listener in a
        // full refresh pass; it looks up mViewModel at call time, so replacing the model later
        // needs no new listener.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.area
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // The model is read into a local once; a null model or a null area ObservableField
            // drops the edit without error.
            com.obladex.main.ui.apply.ApplyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelArea = viewModel.getArea();
                if (viewModelArea != null) {
                    // area is an ObservableField, so set() notifies listener slot 4,
                    // onChangeViewModelArea marks flag 4, and the next pass writes the same text
                    // back into etAddress.
                    viewModelArea.set(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etAddressDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Writes the etAddressDetail text through a plain setter on the entity rather than an
        // ObservableField.
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.entity.addressDetail
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressDetail);
            // A null model or null entity discards the edit; nothing is queued for later.
            com.obladex.main.ui.apply.ApplyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = viewModel.getEntity();
                if (viewModelEntity != null) {
                    // The view refreshes from this value only if the entity itself notifies
                    // BR.addressDetail, which onChangeViewModelEntity turns into flag 17 and mask
                    // 0x60820.
                    viewModelEntity.setAddressDetail(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etBusinessLicenseandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.entity.licenseCode
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessLicense);
            // Same pattern for etBusinessLicense: read the model once, skip on null model or
            // entity.
            com.obladex.main.ui.apply.ApplyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = viewModel.getEntity();
                if (viewModelEntity != null) {
                    // If the entity notifies BR.licenseCode, flag 15 is set and only mask 0x48820
                    // rewrites etBusinessLicense.
                    viewModelEntity.setLicenseCode(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etBusinessNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.entity.companyName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessName);
            // Same pattern for etBusinessName, reading the model once and skipping on null.
            com.obladex.main.ui.apply.ApplyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = viewModel.getEntity();
                if (viewModelEntity != null) {
                    // A BR.companyName notification from the entity maps to flag 12 and mask
                    // 0x41820, refreshing only etBusinessName.
                    viewModelEntity.setCompanyName(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.entity.legalPersonCard
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etId);
            // Same pattern for etId; no edit is kept when the model or entity is missing.
            com.obladex.main.ui.apply.ApplyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = viewModel.getEntity();
                if (viewModelEntity != null) {
                    // A BR.legalPersonCard notification maps to flag 14 and mask 0x44820.
                    viewModelEntity.setLegalPersonCard(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etLegalNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.entity.legalPersonName
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etLegalName);
            // Same pattern for etLegalName.
            com.obladex.main.ui.apply.ApplyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = viewModel.getEntity();
                if (viewModelEntity != null) {
                    // A BR.legalPersonName notification maps to flag 13 and mask 0x42820.
                    viewModelEntity.setLegalPersonName(text);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener serverLineandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to viewModel.entity.serviceProjectNames
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(serverLine);
            // Same pattern for serverLine; its text is stored in serviceProjectNames.
            com.obladex.main.ui.apply.ApplyViewModel viewModel = mViewModel;
            if (viewModel != null) {
                com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = viewModel.getEntity();
                if (viewModelEntity != null) {
                    // A BR.serviceProjectNames notification maps to flag 16 and mask 0x50820,
                    // which also drives serverLine's text.
                    viewModelEntity.setServiceProjectNames(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree into a 32-slot array, placing tagged views at their
     * tag indexes and the ids from sViewsWithIds at slots 20 to 31.
     */
    public ActivityApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array and hands each slot to the superclass in the order its constructor
     * expects.
     */
    private ActivityApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding may register, matching
        // localFieldId cases 0 to 9 in onFieldChange and the first argument of every
        // updateRegistration call.
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.Barrier) bindings[31]
            , (android.widget.Button) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the tags the layout used to locate these views; views reached only through
        // sViewsWithIds carry no such tag and are skipped.
        this.btApply.setTag(null);
        this.cbAgreement.setTag(null);
        this.etAddress.setTag(null);
        this.etAddressDetail.setTag(null);
        this.etBusinessLicense.setTag(null);
        this.etBusinessName.setTag(null);
        this.etId.setTag(null);
        this.etLegalName.setTag(null);
        this.etManufactured.setTag(null);
        this.etScope.setTag(null);
        this.etSpecial.setTag(null);
        this.ivBusiness.setTag(null);
        this.ivHead.setTag(null);
        this.ivManufactured.setTag(null);
        this.ivScope.setTag(null);
        this.ivSpecial.setTag(null);
        // Slot 0 is the root RelativeLayout, kept in this class because the superclass receives no
        // field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.serverLine.setTag(null);
        this.tvAgreement.setTag(null);
        this.tvHead.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets flag 18 and schedules the first executeBindings, which fills every view and
        // attaches the text watchers; the all-ones field initializer is overwritten by this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: flag 18 alone is enough because every mask that writes a view
        // includes 0x40000, and any bits pending before the call are discarded.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment a setter or change callback sets a bit until executeBindings copies
        // and zeroes mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id; only menufacturedCates and viewModel are accepted, and any other id
     * returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of the wrong type for either id fails the cast with ClassCastException rather
        // than returning false.
        if (BR.menufacturedCates == variableId) {
            setMenufacturedCates((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.main.ui.apply.ApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // True only when one of the two setters ran.
            return variableSet;
    }

    @Override
    public void setMenufacturedCates(@Nullable java.lang.String MenufacturedCates) {
        // menufacturedCates is a plain String with no listener, so calling this setter again is
        // the only way to refresh etManufactured; flag 10 is tested only by mask 0x40400.
        this.mMenufacturedCates = MenufacturedCates;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.menufacturedCates);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obladex.main.ui.apply.ApplyViewModel ViewModel) {
        // Flag 11 is part of every mask that reads the model, so a new model re-reads every
        // observable and moves listener slots 0 to 9 onto the new objects through
        // updateRegistration.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Invoked when a registered observable fires; localFieldId is the slot passed to
        // updateRegistration in executeBindings. Returning true asks for a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsManufacturer((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBrands((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRepairFactory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDoorHeadImgurl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEntity((com.obladex.main.entity.ReqToCompanyEntity) object, fieldId);
            case 6 :
                return onChangeViewModelIsJxs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelLicenseImgurl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelProtocol((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSpecial((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id ObservableBoolean and ObservableField send from set(); any
     * other field id is ignored and returns false.
     */
    private boolean onChangeViewModelIsManufacturer(androidx.databinding.ObservableBoolean ViewModelIsManufacturer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, brands: flag 1 refreshes etScope's text through mask 0x40802.
     */
    private boolean onChangeViewModelBrands(androidx.databinding.ObservableField<java.lang.String> ViewModelBrands, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, isRepairFactory: flag 2 drives serverLine visibility through mask 0x40804.
     */
    private boolean onChangeViewModelIsRepairFactory(androidx.databinding.ObservableBoolean ViewModelIsRepairFactory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, doorHeadImgurl: flag 3 rebinds ivHead's image through mask 0x40808.
     */
    private boolean onChangeViewModelDoorHeadImgurl(androidx.databinding.ObservableField<java.lang.String> ViewModelDoorHeadImgurl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, area: flag 4 rewrites etAddress through mask 0x40810, including the echo of the
     * user's own edit.
     */
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Separates a whole-object change (flag 5, every entity-backed field) from single-property
     * notifications mapped to flags 12 to 17. Example: BR.licenseCode sets 0x8000, which among the
     * view masks only 0x48820 contains, so etBusinessLicense alone is rewritten.
     */
    private boolean onChangeViewModelEntity(com.obladex.main.entity.ReqToCompanyEntity ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.companyName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.legalPersonName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.legalPersonCard) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.licenseCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.serviceProjectNames) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.addressDetail) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, isJxs: flag 6 feeds both the etSpecial, ivScope and ivSpecial visibility and the
     * combined etScope visibility.
     */
    private boolean onChangeViewModelIsJxs(androidx.databinding.ObservableBoolean ViewModelIsJxs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, licenseImgurl: flag 7 rebinds ivBusiness through mask 0x40880.
     */
    private boolean onChangeViewModelLicenseImgurl(androidx.databinding.ObservableField<java.lang.String> ViewModelLicenseImgurl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, protocol: flag 8 rewrites tvAgreement's text through mask 0x40900.
     */
    private boolean onChangeViewModelProtocol(androidx.databinding.ObservableField<java.lang.String> ViewModelProtocol, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, special: flag 9 rewrites etSpecial's text through mask 0x40a00.
     */
    private boolean onChangeViewModelSpecial(androidx.databinding.ObservableField<java.lang.String> ViewModelSpecial, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirtyFlags is a local copy that may gain the derived bits 19 to 22 during this pass;
        // those never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // written sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null or false and is filled only when its mask matches; a view
        // whose mask does not match is not written, so these defaults never reach an untouched
        // view.
        java.lang.String menufacturedCates = mMenufacturedCates;
        boolean viewModelIsJxsGet = false;
        androidx.databinding.ObservableBoolean viewModelIsManufacturer = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickToWebCommand = null;
        java.lang.String viewModelLicenseImgurlGet = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnApplyCommand = null;
        boolean viewModelIsRepairFactoryGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrands = null;
        androidx.databinding.ObservableBoolean viewModelIsRepairFactory = null;
        java.lang.String viewModelSpecialGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDoorHeadImgurl = null;
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckedChangedAgreementCommand = null;
        com.obladex.main.ui.apply.ApplyViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityServiceProjectNames = null;
        java.lang.String viewModelEntityAddressDetail = null;
        java.lang.String viewModelDoorHeadImgurlGet = null;
        java.lang.String viewModelEntityLegalPersonCard = null;
        androidx.databinding.ObservableBoolean viewModelIsJxs = null;
        java.lang.String viewModelProtocolGet = null;
        com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        java.lang.String viewModelEntityCompanyName = null;
        java.lang.String viewModelEntityLegalPersonName = null;
        java.lang.String viewModelEntityLicenseCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLicenseImgurl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelProtocol = null;
        java.lang.String viewModelAreaGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpecial = null;
        java.lang.String viewModelBrandsGet = null;
        boolean viewModelIsManufacturerGet = false;
        java.lang.String viewModelIsManufacturerHeadString = null;
        boolean viewModelIsJxsOrIsManufacturer = false;

        // Resolved only when an image will be rebound: 0x40888 is door head image, license image,
        // a new model, or a full refresh.
        int androidMipmapIcUpImageBg = 0;
        if ((dirtyFlags & 0x40888L) != 0) {
            androidMipmapIcUpImageBg = R.mipmap.ic_up_image_bg;
        }

        // 0x7fbff covers flags 0 to 9 and 11 to 18, so only a menufacturedCates-only change (flag
        // 10) skips every model read.
        if ((dirtyFlags & 0x7fbffL) != 0) {

            // 0x40801 is full refresh, new model, or isManufacturer.
            if ((dirtyFlags & 0x40801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isManufacturer
                    viewModelIsManufacturer = viewModel.isManufacturer();
                }
                // Moves listener slot 0 onto the observable just read; with no model this passes
                // null and slot 0 listens to nothing.
                updateRegistration(0, viewModelIsManufacturer);


                if (viewModelIsManufacturer != null) {
                    // read viewModel.isManufacturer.get()
                    viewModelIsManufacturerGet = viewModelIsManufacturer.get();
                }
                if((dirtyFlags & 0x40801L) != 0) {
                    if(viewModelIsManufacturerGet) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read viewModel.isManufacturer.get() ? @string/main_apply_manufacture_img : @string/main_apply_door_img
                viewModelIsManufacturerHeadString = ((viewModelIsManufacturerGet) ? (tvHead.getResources().getString(R.string.main_apply_manufacture_img)) : (tvHead.getResources().getString(R.string.main_apply_door_img)));
            }
            // 0x40802 is full refresh, new model, or brands; a null ObservableField leaves the
            // text null.
            if ((dirtyFlags & 0x40802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.brands
                    viewModelBrands = viewModel.getBrands();
                }
                updateRegistration(1, viewModelBrands);


                if (viewModelBrands != null) {
                    // read viewModel.brands.get()
                    viewModelBrandsGet = viewModelBrands.get();
                }
            }
            // The three commands are plain getters with no listener slot, so only a new model or a
            // full refresh (0x40800) rebinds them.
            if ((dirtyFlags & 0x40800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onClickToWebCommand
                    viewModelOnClickToWebCommand = viewModel.getOnClickToWebCommand();
                    // read viewModel.onCheckedChangedAgreementCommand
                    viewModelOnCheckedChangedAgreementCommand = viewModel.getOnCheckedChangedAgreementCommand();
                    // read viewModel.onApplyCommand
                    viewModelOnApplyCommand = viewModel.getOnApplyCommand();
                }
            }
            // 0x40804 is full refresh, new model, or isRepairFactory; without a model the
            // visibility value stays false.
            if ((dirtyFlags & 0x40804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isRepairFactory
                    viewModelIsRepairFactory = viewModel.isRepairFactory();
                }
                updateRegistration(2, viewModelIsRepairFactory);


                if (viewModelIsRepairFactory != null) {
                    // read viewModel.isRepairFactory.get()
                    viewModelIsRepairFactoryGet = viewModelIsRepairFactory.get();
                }
            }
            // 0x40808 is full refresh, new model, or doorHeadImgurl.
            if ((dirtyFlags & 0x40808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.doorHeadImgurl
                    viewModelDoorHeadImgurl = viewModel.getDoorHeadImgurl();
                }
                updateRegistration(3, viewModelDoorHeadImgurl);


                if (viewModelDoorHeadImgurl != null) {
                    // read viewModel.doorHeadImgurl.get()
                    viewModelDoorHeadImgurlGet = viewModelDoorHeadImgurl.get();
                }
            }
            // 0x40810 is full refresh, new model, or area.
            if ((dirtyFlags & 0x40810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.area
                    viewModelArea = viewModel.getArea();
                }
                updateRegistration(4, viewModelArea);


                if (viewModelArea != null) {
                    // read viewModel.area.get()
                    viewModelAreaGet = viewModelArea.get();
                }
            }
            // 0x7f820 is entered for the entity object, a new model, a full refresh, or any of
            // flags 12 to 17; the entity is re-read and re-registered even for one property change
            // so later notifications keep reaching slot 5.
            if ((dirtyFlags & 0x7f820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                }
                updateRegistration(5, viewModelEntity);

                // Each inner mask is 0x40820 plus one property flag: 0x50820 adds flag 16, 0x60820
                // flag 17, 0x41820 flag 12, 0x48820 flag 15, 0x42820 flag 13 and 0x44820 flag 14,
                // so one property notification reads one getter.
                if ((dirtyFlags & 0x50820L) != 0) {

                    if (viewModelEntity != null) {
                        // read viewModel.entity.serviceProjectNames
                        viewModelEntityServiceProjectNames = viewModelEntity.getServiceProjectNames();
                    }
                }
                if ((dirtyFlags & 0x60820L) != 0) {

                    if (viewModelEntity != null) {
                        // read viewModel.entity.addressDetail
                        viewModelEntityAddressDetail = viewModelEntity.getAddressDetail();
                    }
                }
                if ((dirtyFlags & 0x41820L) != 0) {

                    if (viewModelEntity != null) {
                        // read viewModel.entity.companyName
                        viewModelEntityCompanyName = viewModelEntity.getCompanyName();
                    }
                }
                if ((dirtyFlags & 0x48820L) != 0) {

                    if (viewModelEntity != null) {
                        // read viewModel.entity.licenseCode
                        viewModelEntityLicenseCode = viewModelEntity.getLicenseCode();
                    }
                }
                if ((dirtyFlags & 0x42820L) != 0) {

                    if (viewModelEntity != null) {
                        // read viewModel.entity.legalPersonName
                        viewModelEntityLegalPersonName = viewModelEntity.getLegalPersonName();
                    }
                }
                if ((dirtyFlags & 0x44820L) != 0) {

                    if (viewModelEntity != null) {
                        // read viewModel.entity.legalPersonCard
                        viewModelEntityLegalPersonCard = viewModelEntity.getLegalPersonCard();
                    }
                }
            }
            // 0x40841 includes isManufacturer as well as isJxs because both feed etScope's
            // visibility.
            if ((dirtyFlags & 0x40841L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isJxs
                    viewModelIsJxs = viewModel.isJxs();
                }
                updateRegistration(6, viewModelIsJxs);


                if (viewModelIsJxs != null) {
                    // read viewModel.isJxs.get()
                    viewModelIsJxsGet = viewModelIsJxs.get();
                }
                // A false isJxs sets local flag 19 so the block below fetches isManufacturer,
                // which the 0x40801 block skips when only isJxs changed.
                if((dirtyFlags & 0x40841L) != 0) {
                    if(viewModelIsJxsGet) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // 0x40880 is full refresh, new model, or licenseImgurl.
            if ((dirtyFlags & 0x40880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.licenseImgurl
                    viewModelLicenseImgurl = viewModel.getLicenseImgurl();
                }
                updateRegistration(7, viewModelLicenseImgurl);


                if (viewModelLicenseImgurl != null) {
                    // read viewModel.licenseImgurl.get()
                    viewModelLicenseImgurlGet = viewModelLicenseImgurl.get();
                }
            }
            // 0x40900 is full refresh, new model, or protocol.
            if ((dirtyFlags & 0x40900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.protocol
                    viewModelProtocol = viewModel.getProtocol();
                }
                updateRegistration(8, viewModelProtocol);


                if (viewModelProtocol != null) {
                    // read viewModel.protocol.get()
                    viewModelProtocolGet = viewModelProtocol.get();
                }
            }
            // 0x40a00 is full refresh, new model, or special.
            if ((dirtyFlags & 0x40a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.special
                    viewModelSpecial = viewModel.getSpecial();
                }
                updateRegistration(9, viewModelSpecial);


                if (viewModelSpecial != null) {
                    // read viewModel.special.get()
                    viewModelSpecialGet = viewModelSpecial.get();
                }
            }
        }
        // isManufacturer is needed for the scope visibility when isJxs is false
        if ((dirtyFlags & 0x80000L) != 0) {

                // Example: only isJxs changes to false, so dirtyFlags is 0x40; isManufacturer was
                // not read above, and without this read the result below would use the default
                // false and hide etScope even for a manufacturer.
                if (viewModel != null) {
                    // read viewModel.isManufacturer
                    viewModelIsManufacturer = viewModel.isManufacturer();
                }
                updateRegistration(0, viewModelIsManufacturer);


                if (viewModelIsManufacturer != null) {
                    // read viewModel.isManufacturer.get()
                    viewModelIsManufacturerGet = viewModelIsManufacturer.get();
                }
            if((dirtyFlags & 0x40801L) != 0) {
                if(viewModelIsManufacturerGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }

        // Example: isJxs true gives true without consulting the manufacturer flag; isJxs false
        // with isManufacturer true gives true; both false gives false.
        if ((dirtyFlags & 0x40841L) != 0) {

                // read viewModel.isJxs.get() ? true : viewModel.isManufacturer.get()
                viewModelIsJxsOrIsManufacturer = ((viewModelIsJxsGet) ? (true) : (viewModelIsManufacturerGet));
        }
        // batch finished
        if ((dirtyFlags & 0x40800L) != 0) {

            // Click and checked-change commands go to btApply, cbAgreement and tvAgreement only on
            // a new model or full refresh; with no model the adapters receive null commands.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btApply, viewModelOnApplyCommand, false);
            com.obladex.base.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.cbAgreement, viewModelOnCheckedChangedAgreementCommand);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAgreement, viewModelOnClickToWebCommand, false);
        }
        if ((dirtyFlags & 0x40810L) != 0) {

            // Rewritten whenever area changes, including right after the user's own edit is stored
            // through the etAddress listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelAreaGet);
        }
        if ((dirtyFlags & 0x40000L) != 0) {

            // Watchers are attached only on a full refresh pass (flag 18), the first pass after
            // construction or any later invalidateAll; since the listeners read mViewModel when
            // fired, setViewModel needs no reattach.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressDetailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessLicense, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBusinessLicenseandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBusinessNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLegalName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLegalNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.serverLine, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serverLineandroidTextAttrChanged);
        }
        // Each entity-backed text field is written when its own property flag, the entity, a new
        // model or a full refresh is dirty; a missing entity writes null.
        if ((dirtyFlags & 0x60820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressDetail, viewModelEntityAddressDetail);
        }
        // Only flag 15 among the property flags reaches this field, so other entity notifications
        // leave etBusinessLicense alone.
        if ((dirtyFlags & 0x48820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessLicense, viewModelEntityLicenseCode);
        }
        if ((dirtyFlags & 0x41820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessName, viewModelEntityCompanyName);
        }
        if ((dirtyFlags & 0x44820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etId, viewModelEntityLegalPersonCard);
        }
        if ((dirtyFlags & 0x42820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLegalName, viewModelEntityLegalPersonName);
        }
        if ((dirtyFlags & 0x40400L) != 0) {

            // Only setMenufacturedCates or a full refresh rewrites this field; replacing the model
            // does not.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etManufactured, menufacturedCates);
        }
        if ((dirtyFlags & 0x40801L) != 0) {

            // isManufacturer is passed to the isVisible adapter for both the manufactured-category
            // input and its icon, and tvHead gets the string chosen above, all under the same
            // mask.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.etManufactured, viewModelIsManufacturerGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivManufactured, viewModelIsManufacturerGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHead, viewModelIsManufacturerHeadString);
        }
        if ((dirtyFlags & 0x40802L) != 0) {

            // etScope's text comes from brands while its visibility below uses the
            // isJxs-or-isManufacturer result, so the two are refreshed independently.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScope, viewModelBrandsGet);
        }
        if ((dirtyFlags & 0x40841L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.etScope, viewModelIsJxsOrIsManufacturer);
        }
        if ((dirtyFlags & 0x40a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpecial, viewModelSpecialGet);
        }
        // 0x40840 leaves out flag 0, so an isManufacturer change alone does not touch these three
        // views.
        if ((dirtyFlags & 0x40840L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.etSpecial, viewModelIsJxsGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivScope, viewModelIsJxsGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivSpecial, viewModelIsJxsGet);
        }
        if ((dirtyFlags & 0x40880L) != 0) {

            // Both images get the same placeholder resource; a null url, from a missing model or
            // an unset field, is passed to setImageUri unchanged.
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivBusiness, viewModelLicenseImgurlGet, androidMipmapIcUpImageBg);
        }
        if ((dirtyFlags & 0x40808L) != 0) {

            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, viewModelDoorHeadImgurlGet, androidMipmapIcUpImageBg);
        }
        // serverLine's text follows entity.serviceProjectNames under 0x50820, while its visibility
        // uses the separate isRepairFactory mask, so either can change alone.
        if ((dirtyFlags & 0x50820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serverLine, viewModelEntityServiceProjectNames);
        }
        if ((dirtyFlags & 0x40804L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.serverLine, viewModelIsRepairFactoryGet);
        }
        if ((dirtyFlags & 0x40900L) != 0) {

            // tvAgreement shows the protocol text; its click command is attached in the 0x40800
            // block above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgreement, viewModelProtocolGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isManufacturer
        flag 1 (0x2L): viewModel.brands
        flag 2 (0x4L): viewModel.isRepairFactory
        flag 3 (0x8L): viewModel.doorHeadImgurl
        flag 4 (0x10L): viewModel.area
        flag 5 (0x20L): viewModel.entity
        flag 6 (0x40L): viewModel.isJxs
        flag 7 (0x80L): viewModel.licenseImgurl
        flag 8 (0x100L): viewModel.protocol
        flag 9 (0x200L): viewModel.special
        flag 10 (0x400L): menufacturedCates
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): viewModel.entity.companyName
        flag 13 (0x2000L): viewModel.entity.legalPersonName
        flag 14 (0x4000L): viewModel.entity.legalPersonCard
        flag 15 (0x8000L): viewModel.entity.licenseCode
        flag 16 (0x10000L): viewModel.entity.serviceProjectNames
        flag 17 (0x20000L): viewModel.entity.addressDetail
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.isJxs.get() ? true : viewModel.isManufacturer.get() == false
        flag 20 (0x100000L): viewModel.isJxs.get() ? true : viewModel.isManufacturer.get() == true
        flag 21 (0x200000L): viewModel.isManufacturer.get() ? @string/main_apply_manufacture_img : @string/main_apply_door_img == false
        flag 22 (0x400000L): viewModel.isManufacturer.get() ? @string/main_apply_manufacture_img : @string/main_apply_door_img == true
    flag mapping end*/
}
