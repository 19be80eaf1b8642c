/*
 * Keeps the update-password views and an UpdatePwdViewModel in sync in both directions, using a
 * nine-bit dirty mask to decide which views to refresh. Changes arrive through setViewModel and
 * through onFieldChange. The four observed values registered in slots 0 to 3 report into
 * onFieldChange, and each handler ORs a bit into mDirtyFlags under the instance lock before a
 * rebind is requested. executeBindings takes and clears the mask, re-reads only the values whose
 * masks meet it, and pushes them into the views. In the other direction, five text-watcher
 * listeners, attached on a full refresh, copy text changed in the views back into the view model.
 */
package com.obladex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;

public class ActivityUpdatePwdBindingImpl extends ActivityUpdatePwdBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the one view with no binding expression that is still exposed as a field, the card
        // view. mapBindings puts it in slot 9 of the ten-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btCodeInverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs when btCode's text changes and copies that text into viewModel.btGetCodeText. If
        // either the view model or that field is null, the text is dropped without error, so text
        // set before a model is attached is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.btGetCodeText.get()
            //         is viewModel.btGetCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.btGetCodeText != null
            boolean viewModelBtGetCodeTextJavaLangObjectNull = false;
            // viewModel.btGetCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelBtGetCodeText = null;
            // viewModel
            com.obladex.user.ui.setting.UpdatePwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBtGetCodeText = viewModel.getBtGetCodeText();

                viewModelBtGetCodeTextJavaLangObjectNull = (viewModelBtGetCodeText) != (null);
                if (viewModelBtGetCodeTextJavaLangObjectNull) {
                    viewModelBtGetCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etAgainPwd, but the text goes into viewModel.validatePwd, a separate
     * ObservableField, not into the update entity.
     */
    private androidx.databinding.InverseBindingListener etAgainPwdInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.validatePwd.get()
            //         is viewModel.validatePwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAgainPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.validatePwd != null
            boolean viewModelValidatePwdJavaLangObjectNull = false;
            // viewModel.validatePwd
            androidx.databinding.ObservableField<java.lang.String> viewModelValidatePwd = null;
            // viewModel
            com.obladex.user.ui.setting.UpdatePwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelValidatePwd = viewModel.getValidatePwd();

                viewModelValidatePwdJavaLangObjectNull = (viewModelValidatePwd) != (null);
                if (viewModelValidatePwdJavaLangObjectNull) {
                    viewModelValidatePwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * etCode's text goes through the entity setter setPhoneCode, not an ObservableField. If that
     * setter notifies BR.phoneCode, onChangeViewModelUpdatePwdEntity sets 0x40, and only etCode is
     * rebound.
     */
    private androidx.databinding.InverseBindingListener etCodeInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updatePwdEntity.phoneCode.get()
            //         is viewModel.updatePwdEntity.phoneCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.updatePwdEntity
            com.obladex.user.entity.ReqUpdatePwdEntity viewModelUpdatePwdEntity = null;
            // viewModel.updatePwdEntity != null
            boolean viewModelUpdatePwdEntityJavaLangObjectNull = false;
            // viewModel
            com.obladex.user.ui.setting.UpdatePwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUpdatePwdEntity = viewModel.getUpdatePwdEntity();

                viewModelUpdatePwdEntityJavaLangObjectNull = (viewModelUpdatePwdEntity) != (null);
                if (viewModelUpdatePwdEntityJavaLangObjectNull) {




                    viewModelUpdatePwdEntity.setPhoneCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * etPhone is a TextView, yet any change to its text, including text set from code, is copied
     * into updatePwdEntity via setPhone when the model and entity are present.
     */
    private androidx.databinding.InverseBindingListener etPhoneInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updatePwdEntity.phone.get()
            //         is viewModel.updatePwdEntity.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.updatePwdEntity != null
            boolean viewModelUpdatePwdEntityJavaLangObjectNull = false;
            // viewModel.updatePwdEntity
            com.obladex.user.entity.ReqUpdatePwdEntity viewModelUpdatePwdEntity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.user.ui.setting.UpdatePwdViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUpdatePwdEntity = viewModel.getUpdatePwdEntity();

                viewModelUpdatePwdEntityJavaLangObjectNull = (viewModelUpdatePwdEntity) != (null);
                if (viewModelUpdatePwdEntityJavaLangObjectNull) {




                    viewModelUpdatePwdEntity.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPwd's text into the entity through setPassword. The null checks match the other
     * listeners, so nothing is stored while no model is set.
     */
    private androidx.databinding.InverseBindingListener etPwdInverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updatePwdEntity.password.get()
            //         is viewModel.updatePwdEntity.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.user.ui.setting.UpdatePwdViewModel viewModel = mViewModel;
            // viewModel.updatePwdEntity != null
            boolean viewModelUpdatePwdEntityJavaLangObjectNull = false;
            // viewModel.updatePwdEntity
            com.obladex.user.entity.ReqUpdatePwdEntity viewModelUpdatePwdEntity = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUpdatePwdEntity = viewModel.getUpdatePwdEntity();

                viewModelUpdatePwdEntityJavaLangObjectNull = (viewModelUpdatePwdEntity) != (null);
                if (viewModelUpdatePwdEntityJavaLangObjectNull) {




                    viewModelUpdatePwdEntity.setPassword(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x100.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills ten slots, as the casts below show. The root ConstraintLayout is at 0,
        // etPhone 1, etCode 2, btCode 3, etPwd 4, etAgainPwd 5, tbSwitchPwd 6, tbSwitchAgainPwd 7,
        // btConfirm 8 and the card view 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots, matching onFieldChange cases 0 to 3 and the ids
        // passed to updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ToggleButton) bindings[7]
            , (android.widget.ToggleButton) bindings[6]
            );
        // Clears the tags that let mapBindings locate each bound view, so setTag and getTag on
        // these views are left to other code.
        this.btCode.setTag(null);
        this.btConfirm.setTag(null);
        this.etAgainPwd.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tbSwitchAgainPwd.setTag(null);
        this.tbSwitchPwd.setTag(null);
        // Attaches the binding to the root before invalidateAll requests the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because bit 0x100 is part of every mask tested in
                // executeBindings. One full pass re-reads every value and also attaches the text
                // watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false and the value is ignored,
        // which tells the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.setting.UpdatePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which appears in every mask except 0x100. A new model, or null, therefore
     * re-reads and re-registers everything but does not re-attach the text watchers. Those
     * watchers read mViewModel when an event fires, so they still reach the new model.
     */
    public void setViewModel(@Nullable com.obladex.user.ui.setting.UpdatePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
        // asks the base class to schedule a rebind; false means the notification is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtGetCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValidatePwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdatePwdEntity((com.obladex.user.entity.ReqUpdatePwdEntity) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks bit 0x1. Any other property id returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelBtGetCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtGetCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidatePwd(androidx.databinding.ObservableField<java.lang.String> ViewModelValidatePwd, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change sets 0x4, which lies in masks 0x134, 0x194 and 0x154, so all three
     * entity texts refresh. A BR.phone, BR.phoneCode or BR.password change sets 0x20, 0x40 or 0x80
     * and refreshes only etPhone, etCode or etPwd.
     */
    private boolean onChangeViewModelUpdatePwdEntity(com.obladex.user.entity.ReqUpdatePwdEntity ViewModelUpdatePwdEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.phoneCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only mask 0x118, so a change to enabled touches btCode's enabled state and
     * nothing else.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the mask under the lock. A change that arrives while the
        // views are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. With a null viewModel, the texts are therefore set
        // to null, btCode is disabled and null commands are handed to the adapters.
        java.lang.String viewModelValidatePwdGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtGetCodeText = null;
        java.lang.String viewModelBtGetCodeTextGet = null;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelUpdatePwdEntityPhone = null;
        java.lang.String viewModelUpdatePwdEntityPhoneCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidatePwd = null;
        java.lang.String viewModelUpdatePwdEntityPassword = null;
        com.obladex.user.entity.ReqUpdatePwdEntity viewModelUpdatePwdEntity = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnCheckedChangedSwitchPwdCommand = null;
        com.obladex.user.ui.setting.UpdatePwdViewModel viewModel = mViewModel;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickGetCodeCommand = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnCheckedChangedSwitchAgainPwdCommand = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickFinishCommand = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;

        // 0x1ff covers all nine bits. Inside, each block re-reads only the values whose masks meet
        // dirtyFlags.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x111 means btGetCodeText changed, the model changed, or a full refresh was
            // requested.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        viewModelBtGetCodeText = viewModel.getBtGetCodeText();
                    }
                    // Runs even when the field is null, so slot 0 moves its listener to the
                    // current field or drops it. Sets on a previously bound field are then no
                    // longer seen.
                    updateRegistration(0, viewModelBtGetCodeText);


                    if (viewModelBtGetCodeText != null) {
                        viewModelBtGetCodeTextGet = viewModelBtGetCodeText.get();
                    }
            }
            // The four commands are plain getters and are not observed. They are re-read only when
            // the model itself changes (0x10) or on a full refresh (0x100).
            if ((dirtyFlags & 0x110L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCheckedChangedSwitchPwdCommand
                        viewModelOnCheckedChangedSwitchPwdCommand = viewModel.getOnCheckedChangedSwitchPwdCommand();
                        // read viewModel.onClickGetCodeCommand
                        viewModelOnClickGetCodeCommand = viewModel.getOnClickGetCodeCommand();
                        // read viewModel.onCheckedChangedSwitchAgainPwdCommand
                        viewModelOnCheckedChangedSwitchAgainPwdCommand = viewModel.getOnCheckedChangedSwitchAgainPwdCommand();
                        // read viewModel.onClickFinishCommand
                        viewModelOnClickFinishCommand = viewModel.getOnClickFinishCommand();
                    }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (viewModel != null) {
                        viewModelValidatePwd = viewModel.getValidatePwd();
                    }
                    updateRegistration(1, viewModelValidatePwd);


                    if (viewModelValidatePwd != null) {
                        viewModelValidatePwdGet = viewModelValidatePwd.get();
                    }
            }
            // 0x1f4 is the union of the three entity masks below, so the entity is fetched and
            // re-registered in slot 2 whenever any of its properties is dirty. Example: a
            // BR.password change leaves dirtyFlags at 0x80. 0x80 & 0x1f4 and 0x80 & 0x194 are
            // nonzero, while 0x134 and 0x154 are not hit, so only getPassword is read and only
            // etPwd is set.
            if ((dirtyFlags & 0x1f4L) != 0) {

                    if (viewModel != null) {
                        viewModelUpdatePwdEntity = viewModel.getUpdatePwdEntity();
                    }
                    updateRegistration(2, viewModelUpdatePwdEntity);


                if ((dirtyFlags & 0x134L) != 0) {
                    if (viewModelUpdatePwdEntity != null) {
                        // read viewModel.updatePwdEntity.phone
                        viewModelUpdatePwdEntityPhone = viewModelUpdatePwdEntity.getPhone();
                    }
                }
                if ((dirtyFlags & 0x194L) != 0) {
                    if (viewModelUpdatePwdEntity != null) {
                        // read viewModel.updatePwdEntity.password
                        viewModelUpdatePwdEntityPassword = viewModelUpdatePwdEntity.getPassword();
                    }
                }
                if ((dirtyFlags & 0x154L) != 0) {
                    if (viewModelUpdatePwdEntity != null) {
                        // read viewModel.updatePwdEntity.phoneCode
                        viewModelUpdatePwdEntityPhoneCode = viewModelUpdatePwdEntity.getPhoneCode();
                    }
                }
            }
            // 0x118 means enabled changed, the model changed, or a full refresh was requested.
            if ((dirtyFlags & 0x118L) != 0) {

                    if (viewModel != null) {
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateRegistration(3, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
        }
        if ((dirtyFlags & 0x118L) != 0) {

            // Uses false when the model or its enabled field is null, so the code button stays
            // disabled until a model supplies true.
            this.btCode.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCode, viewModelBtGetCodeTextGet);
        }
        // Only the full-refresh bit attaches the watchers, so they are installed by invalidateAll
        // and not by setViewModel or field changes.
        if ((dirtyFlags & 0x100L) != 0) {

            // btCode is a Button, but its text is two-way. A change to its text, including one
            // made by the setText above, flows back through btCodeInverseListener into
            // btGetCodeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCodeInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAgainPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgainPwdInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneInverseListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdInverseListener);
        }
        // Hands the click and checked-change commands to the shared adapters. They are refreshed
        // under the same 0x110 condition under which they were read.
        if ((dirtyFlags & 0x110L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCode, viewModelOnClickGetCodeCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btConfirm, viewModelOnClickFinishCommand, false);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.tbSwitchAgainPwd, viewModelOnCheckedChangedSwitchAgainPwdCommand);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.tbSwitchPwd, viewModelOnCheckedChangedSwitchPwdCommand);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAgainPwd, viewModelValidatePwdGet);
        }
        // Under 0x154, etCode shows phoneCode, which is null when the model or entity is missing.
        if ((dirtyFlags & 0x154L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelUpdatePwdEntityPhoneCode);
        }
        if ((dirtyFlags & 0x134L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelUpdatePwdEntityPhone);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            // Under 0x194, etPwd shows the entity's password, so a whole-entity change or a
            // BR.password notification both reach it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelUpdatePwdEntityPassword);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.btGetCodeText
        flag 1 (0x2L): viewModel.validatePwd
        flag 2 (0x4L): viewModel.updatePwdEntity
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.updatePwdEntity.phone
        flag 6 (0x40L): viewModel.updatePwdEntity.phoneCode
        flag 7 (0x80L): viewModel.updatePwdEntity.password
        flag 8 (0x100L): all bindings (invalidateAll)
    flag mapping end*/
}
