/*
 * Keeps the account-login views and an AccountLoginViewModel in sync in both directions. A new
 * model from setViewModel, or a set on its phone or pwd ObservableField, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, re-reads only the model values the bits cover, moves the change listeners onto the current
 * fields, and pushes the text and the toggle command into the views. In the other direction, the
 * text watchers installed on the first full bind call the two InverseBindingListener objects.
 * These write the user's typing back into phone and pwd.
 */
package com.obladex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.base.binding.command.BindingCommand;
import com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter;
import com.obladex.main.BR;
import com.obladex.main.R;
import com.obladex.main.ui.login.AccountLoginViewModel;

public class FragmentAccountLoginBindingImpl extends FragmentAccountLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // clear_password gets no binding here, so it is located by id and placed in slot 4 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clear_password, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text in etAccount changes and copies it into viewModel.phone. It does
        // nothing if the model or its phone field is null. mViewModel is read once into a local,
        // so the null check and the set act on the same object even if setViewModel runs in
        // between.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AccountLoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Because this is an ObservableField set, it fires phone's change callback,
                    // which ORs flag 0x2 into mDirtyFlags and schedules a rebind.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        // This is the same pattern for etPwd: its text is stored into viewModel.pwd only when both
        // the model and its pwd field are non-null.
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd.get()
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            // localize variables for thread safety
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;
            // viewModel.pwd
            ObservableField<java.lang.String> viewModelPwd = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AccountLoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPwd = viewModel.getPwd();

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentAccountLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array. The constructor below reads the root layout from slot
        // 0, etAccount from 1, etPwd from 2, tbSwitchPwd from 3 and clear_password from 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two tracked observables: local id 0 is pwd and local id 1 is
        // phone, as used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ToggleButton) bindings[3]
            );
        this.etAccount.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tbSwitchPwd.setTag(null);
        // setRootTag associates this binding with the root view after the per-view tags are
        // cleared.
        setRootTag(root);
        // Invalidating here makes the first executeBindings both install the text watchers and
        // read every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because flag 3 (0x8) alone selects every branch.
                // Each mask tested in executeBindings (0xd, 0xe, 0xc, 0x8) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from any change until executeBindings copies and zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing. A value of the wrong type for
        // viewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((AccountLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) appears in masks 0xd, 0xe and 0xc, so a new model re-reads pwd, phone
            // and the toggle command together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases follow the local ids given to updateRegistration: 0 is pwd and 1 is phone.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPwd((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPwd(ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
        // Only BR._all, which an ObservableField reports when set, marks the field dirty.
        // Returning true signals that the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock means that a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.pwd.get()
        java.lang.String viewModelPwdGet = null;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.pwd
        ObservableField<java.lang.String> viewModelPwd = null;
        // viewModel.phone
        ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel
        AccountLoginViewModel viewModel = mViewModel;
        // viewModel.onCheckedChangedSwitchPwdCommand
        BindingCommand viewModelOnCheckedChangedSwitchPwdCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is pwd (0x1) plus viewModel (0x4) plus full refresh (0x8). For example, a pwd
            // change alone gives dirtyFlags 0x1, which passes 0xd but fails 0xe and 0xc, so only
            // etPwd is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.pwd
                    viewModelPwd = viewModel.getPwd();
                }
                // This re-registers slot 0 on the current pwd field, or on null when there is no
                // model, so that later sets on a replaced field no longer mark this binding dirty.
                updateRegistration(0, viewModelPwd);

                if (viewModelPwd != null) {
                    // read viewModel.pwd.get()
                    viewModelPwdGet = viewModelPwd.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            // The command depends only on which model is set, so only flags 0x4 and 0x8 lead here.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.onCheckedChangedSwitchPwdCommand
                    viewModelOnCheckedChangedSwitchPwdCommand = viewModel.getOnCheckedChangedSwitchPwdCommand();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etAccount, viewModelPhoneGet);
        }
        // The watchers are installed only on a full refresh. They need no reinstall when the model
        // changes, because the listeners read mViewModel each time they run.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no model or no pwd field, viewModelPwdGet stays null and that null is passed as
            // the text.
            TextViewBindingAdapter.setText(this.etPwd, viewModelPwdGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The toggle's checked-change handling is bound to the model's command, which is null
            // when no model is set.
            ViewAdapter.setCheckedChanged(this.tbSwitchPwd, viewModelOnCheckedChangedSwitchPwdCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pwd
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
