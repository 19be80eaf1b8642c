/*
 * Binds the registration screen's views to a RegisterViewModel and an optional registerEnable
 * flag, in both directions. Setters and observable-change callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and refreshes only the
 * views whose masks match. Bit 0x40 marks a full invalidate and is part of every mask. The view
 * model's btGetCodeText, validatePwd, registerEntity and enabled are watched through observable
 * slots 0 to 3. Six text watchers send typed text back into the view model through the
 * InverseBindingListener fields, and every method reads and writes mDirtyFlags under the instance
 * lock.
 */
package com.obladex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.main.BR;
import com.obladex.main.R;
import com.obladex.main.entity.ReqRegisterEntity;
import com.obladex.main.ui.login.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots 12 to 18 follow the twelve tagged views in slots 0 to 11, so mapBindings fills
        // a 19-slot array in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 12);
        sViewsWithIds.put(R.id.iv_back, 13);
        sViewsWithIds.put(R.id.tv_toolbar_title, 14);
        sViewsWithIds.put(R.id.tv_confirm, 15);
        sViewsWithIds.put(R.id.tv_agree, 16);
        sViewsWithIds.put(R.id.main_login_tip, 17);
        sViewsWithIds.put(R.id.main_login, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener btCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when btCode's text changes, so the button label set by the view is kept in step
        // with the view model.
        @Override
        public void onChange() {
            // writes the button text back into viewModel.btGetCodeText
            java.lang.String text = TextViewBindingAdapter.getTextString(btCode);
            // mViewModel is read when the event fires, so the listener follows whichever view
            // model is bound at that moment. With no view model, or a null field holder, the text
            // is dropped.
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelBtGetCodeText = viewModel.getBtGetCodeText();
                if (viewModelBtGetCodeText != null) {
                    viewModelBtGetCodeText.set(text);
                }
            }
        }
    };
    /**
     * Same pattern as the btCode listener, but for the repeat-password field.
     */
    private InverseBindingListener etAgainPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the repeated password back into viewModel.validatePwd
            java.lang.String text = TextViewBindingAdapter.getTextString(etAgainPwd);
            // A null view model or a null validatePwd holder means the typed text is not stored
            // anywhere.
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelValidatePwd = viewModel.getValidatePwd();
                if (viewModelValidatePwd != null) {
                    viewModelValidatePwd.set(text);
                }
            }
        }
    };
    /**
     * The next four listeners write into setters on the shared registerEntity rather than into
     * ObservableFields.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the verification code back into viewModel.registerEntity.phoneCode
            java.lang.String text = TextViewBindingAdapter.getTextString(etCode);
            // If getRegisterEntity returns null, the typed code is silently discarded.
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ReqRegisterEntity viewModelRegisterEntity = viewModel.getRegisterEntity();
                if (viewModelRegisterEntity != null) {
                    viewModelRegisterEntity.setPhoneCode(text);
                }
            }
        }
    };
    /**
     * Same null handling as the code listener: no view model or no entity means the text is
     * dropped.
     */
    private InverseBindingListener etInvitationandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the inviter phone back into viewModel.registerEntity.inviterPhone
            java.lang.String text = TextViewBindingAdapter.getTextString(etInvitation);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ReqRegisterEntity viewModelRegisterEntity = viewModel.getRegisterEntity();
                if (viewModelRegisterEntity != null) {
                    viewModelRegisterEntity.setInviterPhone(text);
                }
            }
        }
    };
    /**
     * The phone field goes through the same entity as the code, inviter and password fields.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the phone back into viewModel.registerEntity.phone
            java.lang.String text = TextViewBindingAdapter.getTextString(etPhone);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ReqRegisterEntity viewModelRegisterEntity = viewModel.getRegisterEntity();
                if (viewModelRegisterEntity != null) {
                    viewModelRegisterEntity.setPhone(text);
                }
            }
        }
    };
    /**
     * The password field writes into the entity, while the repeat field writes into validatePwd,
     * so the two values live in different places.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the password back into viewModel.registerEntity.password
            java.lang.String text = TextViewBindingAdapter.getTextString(etPwd);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ReqRegisterEntity viewModelRegisterEntity = viewModel.getRegisterEntity();
                if (viewModelRegisterEntity != null) {
                    viewModelRegisterEntity.setPassword(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and collects the 19 views into an array by tag or
     * by the ids above.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots; it must match the updateRegistration ids 0 to 3
        // and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (com.obladex.res.widget.MarqueeTextView) bindings[14]
            );
        // Clears the binding tags on the bound views once they are captured, so the tags are free
        // for other use.
        this.btCode.setTag(null);
        this.btRegister.setTag(null);
        this.cbAgreement.setTag(null);
        this.etAgainPwd.setTag(null);
        this.etCode.setTag(null);
        this.etInvitation.setTag(null);
        this.etPhone.setTag(null);
        this.etPwd.setTag(null);
        // The root ConstraintLayout sits in slot 0 and takes no expressions; it is only captured
        // and untagged.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tbSwitchAgainPwd.setTag(null);
        this.tbSwitchPwd.setTag(null);
        this.tvAgreement.setTag(null);
        // Tags the root with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Schedules the first full bind, which also attaches the text watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x40. This is enough because every mask tested in executeBindings
     * contains 0x40.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The refresh itself runs later in executeBindings, not inside this call.
        requestRebind();
    }

    /**
     * True from the constructor onward until executeBindings clears the flags. Before the
     * constructor's invalidateAll, the field starts with every bit set.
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
     * Returns false for a variable id this layout does not declare, so the caller can tell the
     * variable was not used. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.registerEnable == variableId) {
            setRegisterEnable((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which matches only the 0x50 block in executeBindings. Only the register
     * button's clickability and background are refreshed.
     */
    public void setRegisterEnable(@Nullable Boolean RegisterEnable) {
        this.mRegisterEnable = RegisterEnable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.registerEnable);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20, which matches every mask except 0x50 and 0x40. A new view model refreshes all
     * view-model-driven views and moves the observable registrations, but does not re-attach the
     * text watchers.
     */
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Also notifies observers of the binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings. Returning true
     * tells the base class to schedule a rebind, and any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtGetCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValidatePwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelRegisterEntity((com.obladex.main.entity.ReqRegisterEntity) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0x1. A change reported under a specific
     * property id is ignored and returns false.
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
    /**
     * Bit 0x2 makes executeBindings re-read validatePwd and rewrite the repeat-password field.
     */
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
     * Bit 0x4 re-reads all four entity getters and rewrites four edit texts. Only a BR._all
     * notification on the entity triggers this, so per-property notifications from it do not
     * refresh the fields.
     */
    private boolean onChangeViewModelRegisterEntity(com.obladex.main.entity.ReqRegisterEntity ViewModelRegisterEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 recomputes both the enabled state and the text colour of btCode.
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

    /**
     * Runs on the rebind scheduled by requestRebind. It first computes every value into locals,
     * then applies them to views under the same dirty masks.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so a concurrent setter cannot change them halfway
        // through the pass.
        java.lang.Boolean registerEnable = mRegisterEnable;
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckedChangedAgreementCommand = null;
        android.graphics.drawable.Drawable androidDrawableBgButtonBgRegisterViewBindableEnabledGetRegisterEnableViewColorCommondrawableCommon_button_gradient_bg_d = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidatePwd = null;
        java.lang.String viewModelValidatePwdGet = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickGetCodeCommand = null;
        int androidBtCodeAndroidColorWhenTrueColorColorPrimaryColorFontcolorthird = 0;
        java.lang.String viewModelRegisterEntityPhoneCode = null;
        java.lang.String viewModelRegisterEntityInviterPhone = null;
        com.obladex.main.entity.ReqRegisterEntity viewModelRegisterEntity = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickRegisterCommand = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickToWebCommand = null;
        com.obladex.main.ui.login.RegisterViewModel viewModel = mViewModel;
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckedChangedSwitchAgainPwdCommand = null;
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckedChangedSwitchPwdCommand = null;
        boolean enabledGet = false;
        java.lang.String viewModelRegisterEntityPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtGetCodeText = null;
        java.lang.String viewModelBtGetCodeTextGet = null;
        java.lang.String viewModelRegisterEntityPassword = null;
        boolean viewBindableEnabledGetRegisterEnable = false;

        // Mask 0x50 means registerEnable changed (0x10) or a full invalidate happened (0x40).
        if ((dirtyFlags & 0x50L) != 0) {



                // read registerEnable
                viewBindableEnabledGetRegisterEnable = androidx.databinding.ViewDataBinding.safeUnbox(registerEnable);
            if((dirtyFlags & 0x50L) != 0) {
                if(viewBindableEnabledGetRegisterEnable) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read registerEnable ? @drawable/common_button_gradient_bg : @drawable/common_button_gradient_bg_disable
                androidDrawableBgButtonBgRegisterViewBindableEnabledGetRegisterEnableViewColorCommondrawableCommon_button_gradient_bg_d = androidx.appcompat.content.res.AppCompatResources.getDrawable(btRegister.getContext(), viewBindableEnabledGetRegisterEnable ? R.drawable.common_button_gradient_bg : R.drawable.common_button_gradient_bg_disable);
        }
        // Mask 0x60 means a new view model or a full invalidate. The commands have no observable
        // slot, so they are re-read only in these two cases.
        if ((dirtyFlags & 0x60L) != 0) {



                // With a null view model all six commands stay null, and the adapters below
                // receive null.
                if (viewModel != null) {
                    // read viewModel.onCheckedChangedAgreementCommand
                    viewModelOnCheckedChangedAgreementCommand = viewModel.getOnCheckedChangedAgreementCommand();
                    // read viewModel.onClickGetCodeCommand
                    viewModelOnClickGetCodeCommand = viewModel.getOnClickGetCodeCommand();
                    // read viewModel.onClickRegisterCommand
                    viewModelOnClickRegisterCommand = viewModel.getOnClickRegisterCommand();
                    // read viewModel.onClickToWebCommand
                    viewModelOnClickToWebCommand = viewModel.getOnClickToWebCommand();
                    // read viewModel.onCheckedChangedSwitchAgainPwdCommand
                    viewModelOnCheckedChangedSwitchAgainPwdCommand = viewModel.getOnCheckedChangedSwitchAgainPwdCommand();
                    // read viewModel.onCheckedChangedSwitchPwdCommand
                    viewModelOnCheckedChangedSwitchPwdCommand = viewModel.getOnCheckedChangedSwitchPwdCommand();
                }
        }
        // Mask 0x61 adds bit 0x1, so a change to the btGetCodeText holder refreshes the button
        // text without touching the other views.
        if ((dirtyFlags & 0x61L) != 0) {


                if (viewModel != null) {
                    // read viewModel.btGetCodeText
                    viewModelBtGetCodeText = viewModel.getBtGetCodeText();
                }
                // Moves slot 0's listener onto the current holder, dropping the old one. When the
                // holder is null the slot is cleared instead.
                updateRegistration(0, viewModelBtGetCodeText);


                if (viewModelBtGetCodeText != null) {
                    // read viewModel.btGetCodeText.get()
                    viewModelBtGetCodeTextGet = viewModelBtGetCodeText.get();
                }
        }
        // Same scheme for validatePwd, using bit 0x2 and slot 1.
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.validatePwd
                    viewModelValidatePwd = viewModel.getValidatePwd();
                }
                // Keeps the slot 1 registration pointing at whichever validatePwd holder the
                // current view model exposes.
                updateRegistration(1, viewModelValidatePwd);


                if (viewModelValidatePwd != null) {
                    // read viewModel.validatePwd.get()
                    viewModelValidatePwdGet = viewModelValidatePwd.get();
                }
        }
        // Same scheme for registerEntity, using bit 0x4 and slot 2; the entity itself is the
        // observable being watched.
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.registerEntity
                    viewModelRegisterEntity = viewModel.getRegisterEntity();
                }
                // A null entity leaves all four field strings null, which then blanks the four
                // edit texts below.
                updateRegistration(2, viewModelRegisterEntity);


                if (viewModelRegisterEntity != null) {
                    // read viewModel.registerEntity.phoneCode
                    viewModelRegisterEntityPhoneCode = viewModelRegisterEntity.getPhoneCode();
                    // read viewModel.registerEntity.inviterPhone
                    viewModelRegisterEntityInviterPhone = viewModelRegisterEntity.getInviterPhone();
                    // read viewModel.registerEntity.phone
                    viewModelRegisterEntityPhone = viewModelRegisterEntity.getPhone();
                    // read viewModel.registerEntity.password
                    viewModelRegisterEntityPassword = viewModelRegisterEntity.getPassword();
                }
        }
        // Same scheme for enabled, using bit 0x8 and slot 3.
        if ((dirtyFlags & 0x68L) != 0) {


                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateRegistration(3, viewModelEnabled);


                // A null view model or a null holder leaves enabledGet false.
                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    enabledGet = viewModelEnabled.get();
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(enabledGet) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read enabledGet ? @color/colorPrimary : @color/fontColorThird
                androidBtCodeAndroidColorWhenTrueColorColorPrimaryColorFontcolorthird = enabledGet ? getColorFromResource(btCode, R.color.colorPrimary) : getColorFromResource(btCode, R.color.fontColorThird);
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Enabled state and colour come from the same boolean, so they always change together.
            this.btCode.setEnabled(enabledGet);
            this.btCode.setTextColor(androidBtCodeAndroidColorWhenTrueColorColorPrimaryColorFontcolorthird);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text already
            // matches, so writing back through the inverse listener does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCode, viewModelBtGetCodeTextGet);
        }
        // Only a full invalidate carries bit 0x40 alone, so the watchers are attached on the first
        // bind and on later invalidateAll calls, not on every refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            // The before, on and after callbacks are null; the only effect of each watcher is
            // calling the matching inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAgainPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgainPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvitation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInvitationandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        // Click and checked-change commands are re-wired whenever the view model is replaced.
        if ((dirtyFlags & 0x60L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCode, viewModelOnClickGetCodeCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btRegister, viewModelOnClickRegisterCommand, false);
            com.obladex.base.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.cbAgreement, viewModelOnCheckedChangedAgreementCommand);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.tbSwitchAgainPwd, viewModelOnCheckedChangedSwitchAgainPwdCommand);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.tbSwitchPwd, viewModelOnCheckedChangedSwitchPwdCommand);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvAgreement, viewModelOnClickToWebCommand, false);
        }
        // Clickability and background use the same unboxed flag, so the button looks disabled
        // exactly when it ignores clicks.
        if ((dirtyFlags & 0x50L) != 0) {

            this.btRegister.setClickable(viewBindableEnabledGetRegisterEnable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btRegister, androidDrawableBgButtonBgRegisterViewBindableEnabledGetRegisterEnableViewColorCommondrawableCommon_button_gradient_bg_d);
        }
        // Writes validatePwd into the repeat field. Together with etAgainPwdandroidTextAttrChanged
        // this forms the two-way link.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAgainPwd, viewModelValidatePwdGet);
        }
        // All four entity-backed fields are rewritten together, whenever any notification marks
        // bit 0x4.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelRegisterEntityPhoneCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInvitation, viewModelRegisterEntityInviterPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelRegisterEntityPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPwd, viewModelRegisterEntityPassword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btGetCodeText
        flag 1 (0x2L): viewModel.validatePwd
        flag 2 (0x4L): viewModel.registerEntity
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): registerEnable
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.enabled.get() ? @color/colorPrimary : @color/fontColorThird
        flag 8 (0x100L): viewModel.enabled.get() ? @color/colorPrimary : @color/fontColorThird
        flag 9 (0x200L): registerEnable ? @drawable/common_button_gradient_bg : @drawable/common_button_gradient_bg_disable
        flag 10 (0x400L): registerEnable ? @drawable/common_button_gradient_bg : @drawable/common_button_gradient_bg_disable
    flag mapping end*/
}
