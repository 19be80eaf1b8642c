/*
 * Keeps the pay-password screen and UpdatePayViewModel in step in both directions. From the view
 * model to the screen, onFieldChange turns notifications from four registered observables into
 * bits of mDirtyFlags, and requestRebind schedules executeBindings. That method snapshots and
 * clears the flags, re-reads only the values whose mask bits are set, re-registers the
 * observables, and writes text, enabled state and command handlers to the views. In the other
 * direction, five InverseBindingListener fields, attached as text watchers on the first pass, copy
 * edited text into the view model's observable fields or its ReqUpdatePayEntity. Flag reads and
 * writes happen under the binding's own lock.
 */
package com.obladex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;

public class ActivityUpdatePayBindingImpl extends ActivityUpdatePayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the card is looked up by id; the other views are found through their layout tags
        // and take slots 0 to 8.
        sViewsWithIds.put(R.id.card_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener btCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when btCode's text changes and pushes the new text into viewModel.btGetCodeText.
        @Override
        public void onChange() {
            // Inverse of viewModel.btGetCodeText
            //         is viewModel.btGetCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btCode);
            // localize variables for thread safety
            // viewModel.btGetCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelBtGetCodeText = null;
            // viewModel
            com.obladex.user.ui.setting.UpdatePayViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.btGetCodeText != null
            boolean viewModelBtGetCodeTextJavaLangObjectNull = false;



            // Each null check guards one step of the path, so with no view model bound, or no
            // btGetCodeText field, the edit is simply not copied back.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBtGetCodeText = viewModel.getBtGetCodeText();

                viewModelBtGetCodeTextJavaLangObjectNull = (viewModelBtGetCodeText) != (null);
                if (viewModelBtGetCodeTextJavaLangObjectNull) {




                    // Setting the ObservableField notifies this binding under local field 0, which
                    // sets flag 0x1L. The next pass writes the same text back, and the text
                    // adapter returns early on unchanged text, which ends the round trip.
                    viewModelBtGetCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etAgainPwd's text into viewModel.validatePwd, the same field that executeBindings
     * writes into this view.
     */
    private InverseBindingListener etAgainPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.validatePwd
            //         is viewModel.validatePwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAgainPwd);
            // localize variables for thread safety
            // viewModel.validatePwd
            androidx.databinding.ObservableField<java.lang.String> viewModelValidatePwd = null;
            // viewModel
            com.obladex.user.ui.setting.UpdatePayViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.validatePwd != null
            boolean viewModelValidatePwdJavaLangObjectNull = false;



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
     * Copies etCode's text into the entity's phone code. The entity is read from the view model on
     * each change rather than kept in a field.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updatePwdEntity.phoneCode
            //         is viewModel.updatePwdEntity.setPhoneCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.updatePwdEntity
            com.obladex.user.entity.ReqUpdatePayEntity viewModelUpdatePwdEntity = null;
            // viewModel.updatePwdEntity != null
            boolean viewModelUpdatePwdEntityJavaLangObjectNull = false;
            // viewModel
            com.obladex.user.ui.setting.UpdatePayViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUpdatePwdEntity = viewModel.getUpdatePwdEntity();

                viewModelUpdatePwdEntityJavaLangObjectNull = (viewModelUpdatePwdEntity) != (null);
                if (viewModelUpdatePwdEntityJavaLangObjectNull) {




                    // If the entity's setter announces BR.phoneCode,
                    // onChangeViewModelUpdatePwdEntity raises 0x40L and only etCode is rewritten.
                    viewModelUpdatePwdEntity.setPhoneCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone, even though that view is a plain TextView; its watcher still fires
     * when its text is set in code.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updatePwdEntity.phone
            //         is viewModel.updatePwdEntity.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.updatePwdEntity
            com.obladex.user.entity.ReqUpdatePayEntity viewModelUpdatePwdEntity = null;
            // viewModel.updatePwdEntity != null
            boolean viewModelUpdatePwdEntityJavaLangObjectNull = false;
            // viewModel
            com.obladex.user.ui.setting.UpdatePayViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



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
     * Copies etPwd's text into the entity's password, again skipping the write when the view model
     * or entity is null.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.updatePwdEntity.password
            //         is viewModel.updatePwdEntity.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel.updatePwdEntity
            com.obladex.user.entity.ReqUpdatePayEntity viewModelUpdatePwdEntity = null;
            // viewModel
            com.obladex.user.ui.setting.UpdatePayViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.updatePwdEntity != null
            boolean viewModelUpdatePwdEntityJavaLangObjectNull = false;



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

    public ActivityUpdatePayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0, the eight tagged views at 1 to 8, and the card at 9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each updateRegistration id 0 to 3. The array indexes follow
        // the tag numbers, not the order of the parameters.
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
        // Clears the tags now that mapBindings has read them.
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
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, which is also the pass that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100L is the full-refresh bit. Every mask in executeBindings includes it, so
                // one pass rebinds every view. It is also the only bit that attaches the watchers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; other ids leave the binding untouched and report
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.setting.UpdatePayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.setting.UpdatePayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10L appears in every read mask, so a new view model causes all values to be
            // re-read and every observable to be re-registered against the new instance. Only the
            // watcher setup, gated by 0x100L alone, is not repeated.
            mDirtyFlags |= 0x10L;
        }
        // Announces the property change to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 for btGetCodeText, 1 for
        // validatePwd, 2 for the entity and 3 for enabled. Returning true tells the base class a
        // rebind is needed, while false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtGetCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValidatePwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdatePwdEntity((com.obladex.user.entity.ReqUpdatePayEntity) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtGetCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtGetCodeText, int fieldId) {
        // Only a whole-value change counts, and ObservableField.set notifies with BR._all, so
        // every set lands here.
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
    private boolean onChangeViewModelUpdatePwdEntity(com.obladex.user.entity.ReqUpdatePayEntity ViewModelUpdatePwdEntity, int fieldId) {
        // The entity can report either a whole-object change or a single property. Each property
        // has its own bit so only its view is rewritten. For example, BR.phone sets 0x20L, which
        // matches 0x1f4L and 0x134L but not 0x194L or 0x154L, so only etPhone is refreshed.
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
     * ObservableBoolean also notifies with BR._all, so a set() here raises 0x8L and later
     * refreshes btCode's enabled state.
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
        // Snapshot and clear under the lock, so a change that arrives during the pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.btGetCodeText
        androidx.databinding.ObservableField<java.lang.String> viewModelBtGetCodeText = null;
        // viewModel.validatePwd.get()
        java.lang.String viewModelValidatePwdGet = null;
        // viewModel.updatePwdEntity
        com.obladex.user.entity.ReqUpdatePayEntity viewModelUpdatePwdEntity = null;
        // viewModel
        com.obladex.user.ui.setting.UpdatePayViewModel viewModel = mViewModel;
        // viewModel.updatePwdEntity.password
        java.lang.String viewModelUpdatePwdEntityPassword = null;
        // viewModel.onCheckedChangedSwitchPwdCommand
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckedChangedSwitchPwdCommand = null;
        // viewModel.updatePwdEntity.phone
        java.lang.String viewModelUpdatePwdEntityPhone = null;
        // viewModel.btGetCodeText.get()
        java.lang.String viewModelBtGetCodeTextGet = null;
        // viewModel.onClickGetCodeCommand
        com.obladex.base.binding.command.BindingCommand viewModelOnClickGetCodeCommand = null;
        // viewModel.onCheckedChangedSwitchAgainPwdCommand
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckedChangedSwitchAgainPwdCommand = null;
        // viewModel.updatePwdEntity.phoneCode
        java.lang.String viewModelUpdatePwdEntityPhoneCode = null;
        // viewModel.enabled.get()
        boolean viewModelEnabledGet = false;
        // viewModel.validatePwd
        androidx.databinding.ObservableField<java.lang.String> viewModelValidatePwd = null;
        // viewModel.enabled
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        // viewModel.onClickFinishCommand
        com.obladex.base.binding.command.BindingCommand viewModelOnClickFinishCommand = null;

        // 0x1ffL is the union of all nine flags; with none set, no value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x111L = btGetCodeText (0x1L) | viewModel (0x10L) | full refresh (0x100L).
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btGetCodeText
                        viewModelBtGetCodeText = viewModel.getBtGetCodeText();
                    }
                    // Registering under id 0 moves the listener to the current ObservableField;
                    // with a null field, any previous registration for that id is dropped.
                    updateRegistration(0, viewModelBtGetCodeText);


                    if (viewModelBtGetCodeText != null) {
                        // read viewModel.btGetCodeText.get()
                        viewModelBtGetCodeTextGet = viewModelBtGetCodeText.get();
                    }
            }
            // 0x110L: the four commands are not observable, so they are re-read only when the view
            // model changes or on a full refresh.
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
            // 0x112L = validatePwd (0x2L) | viewModel | full refresh.
            if ((dirtyFlags & 0x112L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validatePwd
                        viewModelValidatePwd = viewModel.getValidatePwd();
                    }
                    updateRegistration(1, viewModelValidatePwd);


                    if (viewModelValidatePwd != null) {
                        // read viewModel.validatePwd.get()
                        viewModelValidatePwdGet = viewModelValidatePwd.get();
                    }
            }
            // 0x1f4L adds the entity's three property bits to its own bit, the view model bit and
            // the full-refresh bit. A change to one property still re-reads the entity before the
            // narrower masks below pick which property to fetch.
            if ((dirtyFlags & 0x1f4L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.updatePwdEntity
                        viewModelUpdatePwdEntity = viewModel.getUpdatePwdEntity();
                    }
                    updateRegistration(2, viewModelUpdatePwdEntity);


                    // 0x134L: phone (0x20L) plus the entity, view model and full-refresh bits,
                    // with the password and phoneCode bits excluded.
                    if ((dirtyFlags & 0x134L) != 0) {

                            if (viewModelUpdatePwdEntity != null) {
                                // read viewModel.updatePwdEntity.phone
                                viewModelUpdatePwdEntityPhone = viewModelUpdatePwdEntity.getPhone();
                            }
                    }
                    // 0x194L: password (0x80L) plus the entity, view model and full-refresh bits.
                    if ((dirtyFlags & 0x194L) != 0) {

                            if (viewModelUpdatePwdEntity != null) {
                                // read viewModel.updatePwdEntity.password
                                viewModelUpdatePwdEntityPassword = viewModelUpdatePwdEntity.getPassword();
                            }
                    }
                    // 0x154L: phoneCode (0x40L) plus the entity, view model and full-refresh bits.
                    if ((dirtyFlags & 0x154L) != 0) {

                            if (viewModelUpdatePwdEntity != null) {
                                // read viewModel.updatePwdEntity.phoneCode
                                viewModelUpdatePwdEntityPhoneCode = viewModelUpdatePwdEntity.getPhoneCode();
                            }
                    }
            }
            // 0x118L = enabled (0x8L) | viewModel | full refresh.
            if ((dirtyFlags & 0x118L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateRegistration(3, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x118L) != 0) {

            // With a null view model or null enabled field, viewModelEnabledGet keeps its default
            // false, so btCode is disabled.
            this.btCode.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCode, viewModelBtGetCodeTextGet);
        }
        // The listener fields never change, so the watchers are attached only on a full refresh.
        // Each passes its inverse listener so that edits reach the view model.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAgainPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgainPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Re-applied whenever the view model changes, so clicks and toggle changes go to the
            // current instance's commands; with a null view model, null commands are passed.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCode, viewModelOnClickGetCodeCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btConfirm, viewModelOnClickFinishCommand, false);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.tbSwitchAgainPwd, viewModelOnCheckedChangedSwitchAgainPwdCommand);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.tbSwitchPwd, viewModelOnCheckedChangedSwitchPwdCommand);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // etAgainPwd is written from validatePwd here and copied back by its watcher. The text
            // adapter leaves the view alone when the text is unchanged, which stops the round trip
            // from repeating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAgainPwd, viewModelValidatePwdGet);
        }
        if ((dirtyFlags & 0x154L) != 0) {

            // Written only when the phoneCode bit, the entity bit, the view model bit or the
            // full-refresh bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelUpdatePwdEntityPhoneCode);
        }
        if ((dirtyFlags & 0x134L) != 0) {

            // Null text is passed through when the entity or view model is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelUpdatePwdEntityPhone);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            // Example: typing in etPwd calls setPassword. If the entity then reports BR.password,
            // flag 0x80L is set; 0x80L & 0x194L is non-zero, so only etPwd is rewritten, and the
            // unchanged text makes that write a no-op.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelUpdatePwdEntityPassword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btGetCodeText
        flag 1 (0x2L): viewModel.validatePwd
        flag 2 (0x4L): viewModel.updatePwdEntity
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.updatePwdEntity.phone
        flag 6 (0x40L): viewModel.updatePwdEntity.phoneCode
        flag 7 (0x80L): viewModel.updatePwdEntity.password
        flag 8 (0x100L): null
    flag mapping end*/
}
