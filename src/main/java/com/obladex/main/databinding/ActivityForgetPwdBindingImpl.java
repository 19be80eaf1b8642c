/*
 * Keeps the forgot-password form and ForgetPwdViewModel in step in both directions. Six dirty bits
 * steer the work: bits 0 to 3 track the four watched observables, bit 4 a new view model, and bit
 * 5 a full invalidate. onFieldChange and setViewModel set bits and request a rebind.
 * executeBindings takes the bits and clears them in one step, then reads and writes only the
 * groups whose mask matches a set bit. The four inverse listeners work the other way, copying
 * typed text back into the view model as the user edits.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.base.binding.command.BindingCommand;
import com.obladex.main.BR;
import com.obladex.main.R;
import com.obladex.main.entity.ForgetPwdEntity;
import com.obladex.main.ui.login.ForgetPwdViewModel;

/**
 * Binds the reset-password form: phone, code and new password go both ways into
 * viewModel.forgetPwdEntity, the repeated password into viewModel.validatePwd; the code button
 * shows btGetCodeText and follows enabled; buttons and eye toggles forward to the commands.
 */
public class ActivityForgetPwdBindingImpl extends ActivityForgetPwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view here is found by id, in slots 1 to 9; slot 0 is the root.
        sViewsWithIds.put(R.id.bt_code, 1);
        sViewsWithIds.put(R.id.bt_finish, 2);
        sViewsWithIds.put(R.id.card_view, 3);
        sViewsWithIds.put(R.id.et_again_pwd, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.et_phone, 6);
        sViewsWithIds.put(R.id.et_pwd, 7);
        sViewsWithIds.put(R.id.tb_switch_again_pwd, 8);
        sViewsWithIds.put(R.id.tb_switch_pwd, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Looks up the entity on each edit instead of keeping it, so a new view model or
            // entity receives the text. If either is missing, the typed text is dropped.
            ForgetPwdEntity entity = mViewModel == null ? null : mViewModel.getForgetPwdEntity();
            if (entity != null) {
                entity.setPhone(TextViewBindingAdapter.getTextString(etPhone));
            }
        }
    };
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ForgetPwdEntity entity = mViewModel == null ? null : mViewModel.getForgetPwdEntity();
            if (entity != null) {
                entity.setPhoneCode(TextViewBindingAdapter.getTextString(etCode));
            }
        }
    };
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            ForgetPwdEntity entity = mViewModel == null ? null : mViewModel.getForgetPwdEntity();
            if (entity != null) {
                entity.setPassword(TextViewBindingAdapter.getTextString(etPwd));
            }
        }
    };
    private InverseBindingListener etAgainPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The repeated password is stored apart from the entity, in validatePwd. A missing
            // view model or field drops the edit.
            ObservableField<String> validatePwd = mViewModel == null ? null : mViewModel.getValidatePwd();
            if (validatePwd != null) {
                validatePwd.set(TextViewBindingAdapter.getTextString(etAgainPwd));
            }
        }
    };

    public ActivityForgetPwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 views: the root and the nine in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityForgetPwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 btGetCodeText, 1 validatePwd, 2 forgetPwdEntity, 3 enabled.
        super(bindingComponent, root, 4
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.ToggleButton) bindings[8]
                , (android.widget.ToggleButton) bindings[9]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 5. Every mask below includes 0x20, so the first pass reads every value and
        // also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting for a pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((ForgetPwdViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ForgetPwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 4 is in every mask except the text-watcher one. A new view model therefore
            // rereads all values and commands, while the watchers attached earlier stay in place,
            // since they read mViewModel each time they fire.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes, with field id _all, on slots 0 to 3 count. A change to one
        // named property of a watched object returns false and leaves the flags alone.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // slot 0 -> 0x1, 1 -> 0x2, 2 -> 0x4, 3 -> 0x8
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading the flags and zeroing them under one lock means a change during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetPwdViewModel viewModel = mViewModel;
        ObservableField<String> viewModelBtGetCodeText = null;
        String viewModelBtGetCodeTextGet = null;
        ObservableField<String> viewModelValidatePwd = null;
        String viewModelValidatePwdGet = null;
        ForgetPwdEntity viewModelForgetPwdEntity = null;
        String entityPhone = null;
        String entityPhoneCode = null;
        String entityPassword = null;
        ObservableBoolean viewModelEnabled = null;
        boolean enabledGet = false;
        BindingCommand viewModelOnClickGetCodeCommand = null;
        BindingCommand viewModelOnClickFinishCommand = null;
        BindingCommand<Boolean> viewModelOnCheckedChangedSwitchPwdCommand = null;
        BindingCommand<Boolean> viewModelOnCheckedChangedSwitchAgainPwdCommand = null;

        // Commands are read only when the view model is new or everything is invalid, mask 0x30.
        // Otherwise these locals stay null and are not written out.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            viewModelOnClickGetCodeCommand = viewModel.getOnClickGetCodeCommand();
            viewModelOnClickFinishCommand = viewModel.getOnClickFinishCommand();
            viewModelOnCheckedChangedSwitchPwdCommand = viewModel.getOnCheckedChangedSwitchPwdCommand();
            viewModelOnCheckedChangedSwitchAgainPwdCommand = viewModel.getOnCheckedChangedSwitchAgainPwdCommand();
        }
        // Mask 0x31 covers bit 0 for a change in btGetCodeText, bit 4 for a new view model and bit
        // 5 for a full invalidate. For example, flags 0x1 reread the button text and nothing else.
        if ((dirtyFlags & 0x31L) != 0) {
            if (viewModel != null) {
                viewModelBtGetCodeText = viewModel.getBtGetCodeText();
            }
            // Registration runs even when the view model is null, so slot 0 stops following a
            // field from an earlier view model.
            updateRegistration(0, viewModelBtGetCodeText);
            if (viewModelBtGetCodeText != null) {
                viewModelBtGetCodeTextGet = viewModelBtGetCodeText.get();
            }
        }
        // validatePwd has its own bit, bit 1, so a change there redraws only etAgainPwd.
        if ((dirtyFlags & 0x32L) != 0) {
            if (viewModel != null) {
                viewModelValidatePwd = viewModel.getValidatePwd();
            }
            updateRegistration(1, viewModelValidatePwd);
            if (viewModelValidatePwd != null) {
                viewModelValidatePwdGet = viewModelValidatePwd.get();
            }
        }
        // Mask 0x34: a change in forgetPwdEntity, bit 2, rereads phone, code and password
        // together. Flags 0x4 touch only these three texts.
        if ((dirtyFlags & 0x34L) != 0) {
            if (viewModel != null) {
                viewModelForgetPwdEntity = viewModel.getForgetPwdEntity();
            }
            updateRegistration(2, viewModelForgetPwdEntity);
            if (viewModelForgetPwdEntity != null) {
                entityPhone = viewModelForgetPwdEntity.getPhone();
                entityPhoneCode = viewModelForgetPwdEntity.getPhoneCode();
                entityPassword = viewModelForgetPwdEntity.getPassword();
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (viewModel != null) {
                viewModelEnabled = viewModel.getEnabled();
            }
            updateRegistration(3, viewModelEnabled);
            if (viewModelEnabled != null) {
                enabledGet = viewModelEnabled.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // All writes happen after all reads. When enabled is false, for example with no view
            // model, the code button is disabled and drawn in fontColorThird.
            this.btCode.setEnabled(enabledGet);
            this.btCode.setTextColor(enabledGet ? getColorFromResource(btCode, R.color.colorPrimary) : getColorFromResource(btCode, R.color.fontColorThird));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.btCode, viewModelBtGetCodeTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // With no entity, the phone, code and password fields are all set to null.
            TextViewBindingAdapter.setText(this.etPhone, entityPhone);
            TextViewBindingAdapter.setText(this.etCode, entityPhoneCode);
            TextViewBindingAdapter.setText(this.etPwd, entityPassword);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etAgainPwd, viewModelValidatePwdGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are attached only on a full invalidate, bit 5. Each listener reads the view
            // model when it fires, so a later setViewModel needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, null, null, null, etPwdandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etAgainPwd, null, null, null, etAgainPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Commands are rebound only when bit 4 or bit 5 is set. With no view model, null
            // commands are passed.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCode, viewModelOnClickGetCodeCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btFinish, viewModelOnClickFinishCommand, false);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.tbSwitchPwd, viewModelOnCheckedChangedSwitchPwdCommand);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.tbSwitchAgainPwd, viewModelOnCheckedChangedSwitchAgainPwdCommand);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btGetCodeText
        flag 1 (0x2L): viewModel.validatePwd
        flag 2 (0x4L): viewModel.forgetPwdEntity
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
