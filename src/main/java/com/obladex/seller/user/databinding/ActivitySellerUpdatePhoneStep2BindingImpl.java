/*
 * Binds the update-phone step 2 screen to an UpdatePhoneStep2ViewModel through a seven-bit dirty
 * mask. Unlike step 1, phone and code live in a ReqUpdatePhoneEntity that is observed both as a
 * whole and per property, so a change to only phone or only phoneCode refreshes only its own
 * EditText. Inverse listeners write btCode's text into btGetCodeText and the two EditTexts into
 * the entity's phone and phoneCode. setViewModel and onFieldChange set bits and request a rebind;
 * executeBindings then takes the mask and updates the views whose bits are set.
 */
package com.obladex.seller.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.BR;
import com.obladex.seller.user.R;

public class ActivitySellerUpdatePhoneStep2BindingImpl extends ActivitySellerUpdatePhoneStep2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // card_view is looked up by id into slot 5; the root and the bound views are found through
        // layout tags.
        sViewsWithIds.put(R.id.card_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener btCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies btCode's current text into viewModel.btGetCodeText whenever it changes, skipping
        // when the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.btGetCodeText.get()
            //         is viewModel.btGetCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btCode);
            // localize variables for thread safety
            // viewModel.btGetCodeText != null
            boolean viewModelBtGetCodeTextJavaLangObjectNull = false;
            // viewModel
            com.obladex.seller.user.ui.setting.UpdatePhoneStep2ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.btGetCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelBtGetCodeText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBtGetCodeText = viewModel.getBtGetCodeText();

                viewModelBtGetCodeTextJavaLangObjectNull = (viewModelBtGetCodeText) != (null);
                if (viewModelBtGetCodeTextJavaLangObjectNull) {




                    viewModelBtGetCodeText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes etCode's text into the entity through setPhoneCode; nothing happens while the view
     * model or its entity is null.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqUpdatePhoneEntity.phoneCode.get()
            //         is viewModel.reqUpdatePhoneEntity.phoneCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.reqUpdatePhoneEntity != null
            boolean viewModelReqUpdatePhoneEntityJavaLangObjectNull = false;
            // viewModel
            com.obladex.seller.user.ui.setting.UpdatePhoneStep2ViewModel viewModel = mViewModel;
            // viewModel.reqUpdatePhoneEntity
            com.obladex.seller.user.entity.ReqUpdatePhoneEntity viewModelReqUpdatePhoneEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqUpdatePhoneEntity = viewModel.getReqUpdatePhoneEntity();

                viewModelReqUpdatePhoneEntityJavaLangObjectNull = (viewModelReqUpdatePhoneEntity) != (null);
                if (viewModelReqUpdatePhoneEntityJavaLangObjectNull) {




                    // If the entity reports this through BR.phoneCode,
                    // onChangeViewModelReqUpdatePhoneEntity sets bit 0x20, and only etCode is
                    // refreshed, with the text it already has.
                    viewModelReqUpdatePhoneEntity.setPhoneCode(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone, whose text goes to the entity's phone through setPhone.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqUpdatePhoneEntity.phone.get()
            //         is viewModel.reqUpdatePhoneEntity.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.reqUpdatePhoneEntity != null
            boolean viewModelReqUpdatePhoneEntityJavaLangObjectNull = false;
            // viewModel
            com.obladex.seller.user.ui.setting.UpdatePhoneStep2ViewModel viewModel = mViewModel;
            // viewModel.reqUpdatePhoneEntity
            com.obladex.seller.user.entity.ReqUpdatePhoneEntity viewModelReqUpdatePhoneEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqUpdatePhoneEntity = viewModel.getReqUpdatePhoneEntity();

                viewModelReqUpdatePhoneEntityJavaLangObjectNull = (viewModelReqUpdatePhoneEntity) != (null);
                if (viewModelReqUpdatePhoneEntityJavaLangObjectNull) {




                    viewModelReqUpdatePhoneEntity.setPhone(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings fills six slots: root at 0, etPhone at 1, etCode at 2, btCode at 3, btConfirm at
     * 4 and card_view at 5.
     */
    public ActivitySellerUpdatePhoneStep2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySellerUpdatePhoneStep2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 btGetCodeText, 1 the entity, 2 enabled.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.btCode.setTag(null);
        this.btConfirm.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Initializers have already set mDirtyFlags to all ones; invalidateAll replaces that with
        // 0x40 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero mask means a pass is still owed.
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
        // Only the viewModel id is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.seller.user.ui.setting.UpdatePhoneStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.seller.user.ui.setting.UpdatePhoneStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a new view model, which every read mask includes, so all its fields
            // are read and registered again; a null view model clears the texts and disables
            // btCode.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 btGetCodeText, 1 the entity, 2 enabled;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtGetCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelReqUpdatePhoneEntity((com.obladex.seller.user.entity.ReqUpdatePhoneEntity) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtGetCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtGetCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The entity is observed per property. A whole change (BR._all) sets 0x2 and refreshes both
     * EditTexts, while BR.phone and BR.phoneCode set 0x10 and 0x20 so that only the matching view
     * is redone. Any other property id returns false and causes no rebind.
     */
    private boolean onChangeViewModelReqUpdatePhoneEntity(com.obladex.seller.user.entity.ReqUpdatePhoneEntity ViewModelReqUpdatePhoneEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            // Bit 0x10 is tested only by masks 0x7f, 0x7a and 0x5a, so etPhone alone is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.phoneCode) {
            // Bit 0x20 is tested only by masks 0x7f, 0x7a and 0x6a, so etCode alone is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a change during the pass sets new
            // bits for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String reqUpdatePhoneEntityPhoneGet = null;
        java.lang.String viewModelBtGetCodeTextGet = null;
        java.lang.String reqUpdatePhoneEntityPhoneCodeGet = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickGetCodeCommand = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtGetCodeText = null;
        boolean viewModelEnabledGet = false;
        com.obladex.seller.user.entity.ReqUpdatePhoneEntity viewModelReqUpdatePhoneEntity = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickFinishCommand = null;
        com.obladex.seller.user.ui.setting.UpdatePhoneStep2ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x49 is 0x1 (btGetCodeText) with 0x8 (view model) and 0x40 (invalidate all);
            // each other block pairs its own bits with these two.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btGetCodeText
                        viewModelBtGetCodeText = viewModel.getBtGetCodeText();
                    }
                    updateRegistration(0, viewModelBtGetCodeText);


                    if (viewModelBtGetCodeText != null) {
                        // read viewModel.btGetCodeText.get()
                        viewModelBtGetCodeTextGet = viewModelBtGetCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x48L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickGetCodeCommand
                        viewModelOnClickGetCodeCommand = viewModel.getOnClickGetCodeCommand();
                        // read viewModel.onClickFinishCommand
                        viewModelOnClickFinishCommand = viewModel.getOnClickFinishCommand();
                    }
            }
            // 0x7a joins the entity bits 0x2, 0x10 and 0x20 with 0x8 and 0x40, so any entity
            // change first reads the entity from the view model again and re-registers it.
            if ((dirtyFlags & 0x7aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reqUpdatePhoneEntity
                        viewModelReqUpdatePhoneEntity = viewModel.getReqUpdatePhoneEntity();
                    }
                    // Registering the entity as local field 1 routes its property notifications to
                    // onChangeViewModelReqUpdatePhoneEntity; a null entity drops the old
                    // registration.
                    updateRegistration(1, viewModelReqUpdatePhoneEntity);


                // 0x6a leaves out the phone bit 0x10. For a phone-only change with mask 0x10, 0x10
                // & 0x6a is 0, so phoneCode is not read and etCode keeps its text.
                if ((dirtyFlags & 0x6aL) != 0) {

                        if (viewModelReqUpdatePhoneEntity != null) {
                            // read viewModel.reqUpdatePhoneEntity.phoneCode
                            reqUpdatePhoneEntityPhoneCodeGet = viewModelReqUpdatePhoneEntity.getPhoneCode();
                    }
                }
                // 0x5a mirrors this and leaves out 0x20. A mask of 0x10 passes here (0x10 & 0x5a =
                // 0x10), so phone is read and etPhone is updated.
                if ((dirtyFlags & 0x5aL) != 0) {

                        if (viewModelReqUpdatePhoneEntity != null) {
                            // read viewModel.reqUpdatePhoneEntity.phone
                            reqUpdatePhoneEntityPhoneGet = viewModelReqUpdatePhoneEntity.getPhone();
                    }
                }
            }
            // enabled uses 0x4c: its own bit 0x4 plus the view-model and invalidate-all bits.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateRegistration(2, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4cL) != 0) {

            // A null view model or enabled field leaves viewModelEnabledGet false, so btCode is
            // disabled.
            this.btCode.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCode, viewModelBtGetCodeTextGet);
        }
        // Watchers are attached only on invalidate-all, which the constructor runs; since they
        // read mViewModel at edit time, a later setViewModel needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
        }
        // The click commands are read only under 0x48, when the view model is replaced or
        // everything is invalidated; they are not observed.
        if ((dirtyFlags & 0x48L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCode, viewModelOnClickGetCodeCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btConfirm, viewModelOnClickFinishCommand, false);
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, reqUpdatePhoneEntityPhoneCodeGet);
        }
        // Each EditText gets only its own property, so a phone-only change never rewrites etCode,
        // and a phoneCode-only change never rewrites etPhone.
        if ((dirtyFlags & 0x5aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, reqUpdatePhoneEntityPhoneGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btGetCodeText
        flag 1 (0x2L): viewModel.reqUpdatePhoneEntity
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.reqUpdatePhoneEntity.phone
        flag 5 (0x20L): viewModel.reqUpdatePhoneEntity.phoneCode
        flag 6 (0x40L): null
    flag mapping end*/
}
