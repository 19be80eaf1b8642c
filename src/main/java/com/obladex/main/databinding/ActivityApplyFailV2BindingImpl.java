/*
 * Keeps an ApplyFailViewModel and a set of views in sync in both directions: observable fields and
 * ReqToCompanyEntity properties flow into text views, image views, radio buttons and visibility,
 * and typing in five EditTexts flows back into the entity. Each source has one bit in the
 * mDirtyFlags mask, listed in the flag mapping at the end of the class. setViewModel,
 * invalidateAll and the onChange handlers reached through onFieldChange only set bits and request
 * a rebind. executeBindings later takes and clears the mask, then refreshes only the views whose
 * bits are set. Each pass also re-registers the observables it reads under local ids 0 to 9, which
 * is how later changes come back through onFieldChange; after construction every read and write of
 * the mask holds the object's lock.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.main.BR;
import com.obladex.main.R;

public class ActivityApplyFailV2BindingImpl extends ActivityApplyFailV2Binding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve for this root.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; R.id.rg lands in slot
     * 23, the last of the 24 slots, and reaches the base class as the RadioGroup argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rg, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView10, 11, 13, 14, 15, 16, 18 and 19 have their visibility driven by isJxs together
     * with etScope and etSpecial, which sit in slots 12 and 17 and are base class fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView18;
    @NonNull
    private final android.view.View mboundView19;
    /**
     * mboundView4 to 7 and 9 are the two-way EditTexts: executeBindings writes entity values into
     * them, and the listeners below copy their text back into the entity.
     */
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView9;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings attaches to mboundView4 and copies its
        // current text into entity.companyName. When the view model or its entity is null, the
        // typed text stays only in the view and is stored nowhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.companyName
            //         is viewModel.getEntity().setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity2 = null;



            viewModelEntityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEntityJavaLangObjectNull) {




                viewModelEntity2 = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity2) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    // If the entity's setter notifies BR.companyName, onChangeViewModelEntity sets
                    // 0x800 and the rebind writes the same string back;
                    // TextViewBindingAdapter.setText returns early when the text is already equal,
                    // so this round trip does not loop.
                    viewModelEntity2.setCompanyName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same null-guarded pattern as the mboundView4 listener, writing mboundView5's text into
        // entity.legalPersonName.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.legalPersonName
            //         is viewModel.getEntity().setLegalPersonName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity2 = null;



            viewModelEntityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEntityJavaLangObjectNull) {




                viewModelEntity2 = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity2) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity2.setLegalPersonName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, writing mboundView6's text into entity.legalPersonCard.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.legalPersonCard
            //         is viewModel.getEntity().setLegalPersonCard((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity2 = null;



            viewModelEntityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEntityJavaLangObjectNull) {




                viewModelEntity2 = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity2) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity2.setLegalPersonCard(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, writing mboundView7's text into entity.licenseCode.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.licenseCode
            //         is viewModel.getEntity().setLicenseCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity2 = null;



            viewModelEntityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEntityJavaLangObjectNull) {




                viewModelEntity2 = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity2) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity2.setLicenseCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern, writing mboundView9's text into entity.addressDetail; none of the five
        // listeners refreshes views itself, so any view update comes only from the notifications
        // the entity sends.
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.addressDetail
            //         is viewModel.getEntity().setAddressDetail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.entity != null
            boolean viewModelEntityJavaLangObjectNull = false;
            // viewModel.entity
            com.obladex.main.entity.ReqToCompanyEntity viewModelEntity2 = null;
            // viewModel
            com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;



            viewModelEntityJavaLangObjectNull = (viewModel) != (null);
            if (viewModelEntityJavaLangObjectNull) {




                viewModelEntity2 = viewModel.getEntity();

                viewModelEntityJavaLangObjectNull = (viewModelEntity2) != (null);
                if (viewModelEntityJavaLangObjectNull) {




                    viewModelEntity2.setAddressDetail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree under root and fills a 24-slot array (slots 0 to 23), using
     * sViewsWithIds to place rg.
     */
    public ActivityApplyFailV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityApplyFailV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots, matching the local ids 0 to 9 passed to
        // updateRegistration and dispatched in onFieldChange. The slot indexes must match the base
        // constructor's parameter order; a wrong slot either fails the cast or binds the wrong
        // view.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null once the view has been found, so no view keeps a
        // tag value from the mapping step.
        this.btApply.setTag(null);
        this.etAddress.setTag(null);
        this.etScope.setTag(null);
        this.etSpecial.setTag(null);
        this.ivBusiness.setTag(null);
        this.ivHead.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.view.View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.rbJxs.setTag(null);
        this.rbWxc.setTag(null);
        this.tvResult.setTag(null);
        // setRootTag links root to this binding; invalidateAll comes last so the first pass runs
        // only after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with only the invalidateAll bit 0x10000, which every condition in
     * executeBindings includes, so the next pass re-reads every source, rewrites every view and
     * attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting loses nothing: for example, a pending 0x4 (result) becomes 0x10000,
                // and tvResult is still refreshed because 0x10404 contains 0x10000.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a setViewModel, invalidateAll or accepted change
     * and the next executeBindings, which zeroes the mask.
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
     * Only BR.viewModel is accepted; any other id returns false and leaves the binding untouched.
     * A non-null value that is not an ApplyFailViewModel throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.main.ui.apply.ApplyFailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which every read mask includes, so the next pass re-reads every observable
     * from the new view model and moves each registration onto it. With null, texts become null,
     * visibility flags and rbJxs get false, the command is null, and rbWxc is checked because it
     * shows the negation of checkFactory.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.main.ui.apply.ApplyFailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged informs listeners of this binding's own viewModel property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives change callbacks for the observables registered in executeBindings; localFieldId is
     * the slot given to updateRegistration (0 checkFactory through 9 special). Returning true
     * means a bit was set and a rebind should follow; an unknown slot or an ignored property id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckFactory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBrands((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResult((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDoorHeadImgurl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCheckJXS((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEntity((com.obladex.main.entity.ReqToCompanyEntity) object, fieldId);
            case 7 :
                return onChangeViewModelIsJxs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelLicenseImgurl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSpecial((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean and ObservableField report every change with BR._all, so only that id
     * marks the bit; for checkFactory it is 0x1, which drives rbWxc.
     */
    private boolean onChangeViewModelCheckFactory(androidx.databinding.ObservableBoolean ViewModelCheckFactory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrands(androidx.databinding.ObservableField<java.lang.String> ViewModelBrands, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResult(androidx.databinding.ObservableField<java.lang.String> ViewModelResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDoorHeadImgurl(androidx.databinding.ObservableField<java.lang.String> ViewModelDoorHeadImgurl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckJXS(androidx.databinding.ObservableBoolean ViewModelCheckJXS, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The entity reports per-property ids. BR._all sets 0x40, which is in all five entity text
     * masks, so every entity field is refreshed. A single id sets only its own bit: BR.licenseCode
     * sets 0x4000, and the next pass calls only getLicenseCode and updates only mboundView7
     * through mask 0x14440.
     */
    private boolean onChangeViewModelEntity(com.obladex.main.entity.ReqToCompanyEntity ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.companyName) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.legalPersonName) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.legalPersonCard) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.licenseCode) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.addressDetail) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * isJxs (0x80) drives the visibility of ten views in executeBindings.
     */
    private boolean onChangeViewModelIsJxs(androidx.databinding.ObservableBoolean ViewModelIsJxs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * licenseImgurl (0x100) feeds the ivBusiness image.
     */
    private boolean onChangeViewModelLicenseImgurl(androidx.databinding.ObservableField<java.lang.String> ViewModelLicenseImgurl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * special (0x200) feeds the etSpecial text.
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

    /**
     * Takes and clears the dirty mask, fetches every source whose bits are set, then writes those
     * values into the views in a second block; views whose bits are clear are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so bits set by changes arriving during
        // this pass are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsJxsGet = false;
        java.lang.String viewModelSpecialGet = null;
        boolean viewModelCheckFactoryGet = false;
        com.obladex.main.ui.apply.ApplyFailViewModel viewModel = mViewModel;
        java.lang.String viewModelEntityCompanyName = null;
        java.lang.String viewModelLicenseImgurlGet = null;
        java.lang.String viewModelEntityAddressDetail = null;
        java.lang.String viewModelBrandsGet = null;
        java.lang.String viewModelEntityLegalPersonCard = null;
        java.lang.String viewModelEntityLicenseCode = null;
        java.lang.String viewModelAreaGet = null;
        boolean viewModelCheckJXSGet = false;
        com.obladex.base.binding.command.BindingCommand viewModelOnApplyCommand = null;
        boolean viewModelIsJxsViewModelCheckFactoryGet = false;
        java.lang.String viewModelEntityLegalPersonName = null;
        com.obladex.main.entity.ReqToCompanyEntity viewModelEntity = null;
        java.lang.String viewModelDoorHeadImgurlGet = null;
        java.lang.String viewModelResultGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResult = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrands = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDoorHeadImgurl = null;
        androidx.databinding.ObservableBoolean viewModelCheckJXS = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSpecial = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        androidx.databinding.ObservableBoolean viewModelIsJxs = null;
        androidx.databinding.ObservableBoolean viewModelCheckFactory = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLicenseImgurl = null;

        // 0x1ffff covers all 17 flags, so a pass with an empty mask reads nothing, and the write
        // conditions below likewise all fail.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each read mask is the source's own bit plus 0x400 (view model replaced) plus 0x10000
            // (invalidateAll). For example, a checkFactory change sets 0x1, 0x1 & 0x10401 is
            // non-zero, and rbWxc is updated, while a brands change (0x2) skips this block.
            if ((dirtyFlags & 0x10401L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkFactory
                    viewModelCheckFactory = viewModel.getCheckFactory();
                }
                // Moves the slot 0 listener to the current ObservableBoolean, or removes it when
                // the value is null, so later changes arrive as localFieldId 0 in onFieldChange.
                updateRegistration(0, viewModelCheckFactory);


                // With no view model or no observable, the value stays false, so the negation
                // below is true and rbWxc ends up checked.
                if (viewModelCheckFactory != null) {
                    // read viewModel.checkFactory.get()
                    viewModelCheckFactoryGet = viewModelCheckFactory.get();
                }
                // read !viewModel.checkFactory.get()
                viewModelIsJxsViewModelCheckFactoryGet = !viewModelCheckFactoryGet;
            }
            if ((dirtyFlags & 0x10402L) != 0) {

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
            if ((dirtyFlags & 0x10404L) != 0) {

                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                }
                updateRegistration(2, viewModelResult);


                if (viewModelResult != null) {
                    // read viewModel.result.get()
                    viewModelResultGet = viewModelResult.get();
                }
            }
            if ((dirtyFlags & 0x10408L) != 0) {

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
            if ((dirtyFlags & 0x10410L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checkJXS
                    viewModelCheckJXS = viewModel.getCheckJXS();
                }
                updateRegistration(4, viewModelCheckJXS);


                if (viewModelCheckJXS != null) {
                    // read viewModel.checkJXS.get()
                    viewModelCheckJXSGet = viewModelCheckJXS.get();
                }
            }
            if ((dirtyFlags & 0x10420L) != 0) {

                if (viewModel != null) {
                    // read viewModel.area
                    viewModelArea = viewModel.getArea();
                }
                updateRegistration(5, viewModelArea);


                if (viewModelArea != null) {
                    // read viewModel.area.get()
                    viewModelAreaGet = viewModelArea.get();
                }
            }
            // onApplyCommand has no observable and no bit of its own, so it is read only when the
            // view model is replaced or on invalidateAll.
            if ((dirtyFlags & 0x10400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onApplyCommand
                    viewModelOnApplyCommand = viewModel.getOnApplyCommand();
                }
            }
            // 0x1fc40 is entity (0x40), viewModel, invalidateAll and the five property bits 0x800
            // to 0x8000; any of them re-reads getEntity and re-registers it in slot 6, even for a
            // single property change, so the registration follows the current entity.
            if ((dirtyFlags & 0x1fc40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                }
                updateRegistration(6, viewModelEntity);

                // Each property is read only when its own bit or one of the broader bits (entity
                // 0x40, viewModel 0x400, invalidateAll) is set; 0x18440 is addressDetail's 0x8000
                // plus those three.
                if ((dirtyFlags & 0x18440L) != 0) {
                    if (viewModelEntity != null) {
                        // read viewModel.entity.addressDetail
                        viewModelEntityAddressDetail = viewModelEntity.getAddressDetail();
                    }
                }
                if ((dirtyFlags & 0x10c40L) != 0) {
                    if (viewModelEntity != null) {
                        // read viewModel.entity.companyName
                        viewModelEntityCompanyName = viewModelEntity.getCompanyName();
                    }
                }
                if ((dirtyFlags & 0x14440L) != 0) {
                    if (viewModelEntity != null) {
                        // read viewModel.entity.licenseCode
                        viewModelEntityLicenseCode = viewModelEntity.getLicenseCode();
                    }
                }
                if ((dirtyFlags & 0x11440L) != 0) {
                    if (viewModelEntity != null) {
                        // read viewModel.entity.legalPersonName
                        viewModelEntityLegalPersonName = viewModelEntity.getLegalPersonName();
                    }
                }
                if ((dirtyFlags & 0x12440L) != 0) {
                    if (viewModelEntity != null) {
                        // read viewModel.entity.legalPersonCard
                        viewModelEntityLegalPersonCard = viewModelEntity.getLegalPersonCard();
                    }
                }
            }
            // isJxs is fetched through isJxs() rather than a get-prefixed getter, but it is
            // registered in slot 7 like the other observables.
            if ((dirtyFlags & 0x10480L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isJxs
                    viewModelIsJxs = viewModel.isJxs();
                }
                updateRegistration(7, viewModelIsJxs);


                if (viewModelIsJxs != null) {
                    // read viewModel.isJxs.get()
                    viewModelIsJxsGet = viewModelIsJxs.get();
                }
            }
            if ((dirtyFlags & 0x10500L) != 0) {

                if (viewModel != null) {
                    // read viewModel.licenseImgurl
                    viewModelLicenseImgurl = viewModel.getLicenseImgurl();
                }
                updateRegistration(8, viewModelLicenseImgurl);


                if (viewModelLicenseImgurl != null) {
                    // read viewModel.licenseImgurl.get()
                    viewModelLicenseImgurlGet = viewModelLicenseImgurl.get();
                }
            }
            if ((dirtyFlags & 0x10600L) != 0) {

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
        // Each write condition repeats the mask of the read that produced its value, so a view
        // only receives a value fetched in this pass and never the default left in a skipped
        // local.
        if ((dirtyFlags & 0x10420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelAreaGet);
        }
        if ((dirtyFlags & 0x10402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etScope, viewModelBrandsGet);
        }
        if ((dirtyFlags & 0x10480L) != 0) {

            // One isJxs value sets the visibility of etScope, etSpecial and mboundView10, 11, 13,
            // 14, 15, 16, 18 and 19 through ViewAdapter.isVisible.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.etScope, viewModelIsJxsGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.etSpecial, viewModelIsJxsGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, viewModelIsJxsGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView11, viewModelIsJxsGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView13, viewModelIsJxsGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView14, viewModelIsJxsGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView15, viewModelIsJxsGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView16, viewModelIsJxsGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView18, viewModelIsJxsGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView19, viewModelIsJxsGet);
        }
        if ((dirtyFlags & 0x10600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSpecial, viewModelSpecialGet);
        }
        if ((dirtyFlags & 0x10500L) != 0) {

            // Both images get their URL plus the ic_no_data_picture_3 mipmap as a fallback
            // resource; which cases use the fallback is decided inside setImageUri.
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivBusiness, viewModelLicenseImgurlGet, com.obladex.main.R.mipmap.ic_no_data_picture_3);
        }
        if ((dirtyFlags & 0x10408L) != 0) {

            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, viewModelDoorHeadImgurlGet, com.obladex.main.R.mipmap.ic_no_data_picture_3);
        }
        if ((dirtyFlags & 0x10400L) != 0) {

            // With a null view model, the command passed to btApply is null.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btApply, viewModelOnApplyCommand, false);
        }
        if ((dirtyFlags & 0x10c40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEntityCompanyName);
        }
        // Only the invalidateAll bit attaches the watchers that feed the five inverse listeners,
        // so this happens on the first pass after construction and after each invalidateAll call,
        // never on partial rebinds.
        if ((dirtyFlags & 0x10000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x11440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEntityLegalPersonName);
        }
        if ((dirtyFlags & 0x12440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelEntityLegalPersonCard);
        }
        if ((dirtyFlags & 0x14440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEntityLicenseCode);
        }
        if ((dirtyFlags & 0x18440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelEntityAddressDetail);
        }
        if ((dirtyFlags & 0x10410L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbJxs, viewModelCheckJXSGet);
        }
        // rbWxc shows the negation of checkFactory, while rbJxs shows checkJXS directly; the two
        // come from independent observables, so both can end up checked or unchecked together.
        if ((dirtyFlags & 0x10401L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWxc, viewModelIsJxsViewModelCheckFactoryGet);
        }
        // tvResult shows result.get() as is, including null when the observable or view model is
        // absent.
        if ((dirtyFlags & 0x10404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, viewModelResultGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkFactory
        flag 1 (0x2L): viewModel.brands
        flag 2 (0x4L): viewModel.result
        flag 3 (0x8L): viewModel.doorHeadImgurl
        flag 4 (0x10L): viewModel.checkJXS
        flag 5 (0x20L): viewModel.area
        flag 6 (0x40L): viewModel.entity
        flag 7 (0x80L): viewModel.isJxs
        flag 8 (0x100L): viewModel.licenseImgurl
        flag 9 (0x200L): viewModel.special
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): viewModel.entity.companyName
        flag 12 (0x1000L): viewModel.entity.legalPersonName
        flag 13 (0x2000L): viewModel.entity.legalPersonCard
        flag 14 (0x4000L): viewModel.entity.licenseCode
        flag 15 (0x8000L): viewModel.entity.addressDetail
        flag 16 (0x10000L): invalidateAll
    flag mapping end*/
}
