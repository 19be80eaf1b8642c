/*
 * Keeps the phone-and-code login views and a PhoneCodeLoginViewModel in sync. Four observables on
 * the model (btGetCodeText, phone, code and enabled) and the model itself each own a bit in
 * mDirtyFlags. A change ORs in its bit and requests a rebind. executeBindings takes and clears the
 * bits under the lock, re-reads the model values those bits select, re-registers listeners on the
 * current observables, and updates text, enabled state, text color and the click command. Text
 * watchers installed on the first full bind route edits in etAccount, etCode and tvGetCode back
 * into phone, code and btGetCodeText through three InverseBindingListener objects.
 */
package com.obladex.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.base.binding.command.BindingCommand;
import com.obladex.base.binding.viewadapter.view.ViewAdapter;
import com.obladex.main.BR;
import com.obladex.main.R;
import com.obladex.main.ui.login.PhoneCodeLoginViewModel;

public class FragmentPhoneCodeLoginBindingImpl extends FragmentPhoneCodeLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is located by id alone; every slot comes from the views that carry bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etAccount and stores the text into viewModel.phone. It skips
        // the store when the model or its phone field is null. The model is read once into a
        // local, so a concurrent setViewModel cannot split the check from the set.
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
            PhoneCodeLoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhone = viewModel.getPhone();

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    // Setting the field fires its change callback, which ORs flag 0x2 into
                    // mDirtyFlags and schedules a rebind.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * This mirrors the account listener for etCode, writing into viewModel.code under the same two
     * null checks.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel.code
            ObservableField<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PhoneCodeLoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * When the text of tvGetCode changes, that text is written into viewModel.btGetCodeText, again
     * only when the model and the field are both non-null.
     */
    private InverseBindingListener tvGetCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.btGetCodeText.get()
            //         is viewModel.btGetCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGetCode);
            // localize variables for thread safety
            // viewModel
            PhoneCodeLoginViewModel viewModel = mViewModel;
            // viewModel.btGetCodeText != null
            boolean viewModelBtGetCodeTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.btGetCodeText
            ObservableField<java.lang.String> viewModelBtGetCodeText = null;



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

    public FragmentPhoneCodeLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root layout at 0, etAccount at 1, etCode at 2 and tvGetCode
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPhoneCodeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the tracked observables: local id 0 is btGetCodeText, 1 is phone,
        // 2 is code and 3 is enabled.
        super(bindingComponent, root, 4
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            );
        this.etAccount.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // Invalidating here guarantees that the first pass installs the watchers and reads every
        // bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) alone is enough, because each mask tested in executeBindings
                // (0x31, 0x32, 0x30, 0x34, 0x38, 0x20) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Other variable ids return false and leave the binding unchanged. A viewModel value of
        // the wrong type fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((PhoneCodeLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhoneCodeLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is present in masks 0x31, 0x32, 0x30, 0x34 and 0x38, so a new model
            // refreshes every model-driven view property.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases line up with the local ids passed to updateRegistration in executeBindings. An
        // unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtGetCodeText((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtGetCodeText(ObservableField<java.lang.String> ViewModelBtGetCodeText, int fieldId) {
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
    private boolean onChangeViewModelCode(ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        // Any whole-object notification on enabled marks flag 3. Through mask 0x38, this
        // recomputes the clickable state, the enabled state and the text color of tvGetCode.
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
        synchronized(this) {
            // Taking the bits and zeroing them inside the lock lets a change made during this pass
            // set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.phone
        ObservableField<java.lang.String> viewModelPhone = null;
        // viewModel.enabled.get() ? @color/colorPrimary : @color/fontColorThird
        int viewModelEnabledTvGetCodeAndroidColorColorPrimaryViewModelEnabledTvGetCodeColorFontColorThird = 0;
        // viewModel.enabled.get()
        boolean viewModelEnabledGet = false;
        // viewModel.code.get()
        java.lang.String viewModelCodeGet = null;
        // viewModel
        PhoneCodeLoginViewModel viewModel = mViewModel;
        // viewModel.phone.get()
        java.lang.String viewModelPhoneGet = null;
        // viewModel.enabled
        ObservableBoolean viewModelEnabled = null;
        // viewModel.code
        ObservableField<java.lang.String> viewModelCode = null;
        // viewModel.onClickGetCodeCommand
        BindingCommand viewModelOnClickGetCodeCommand = null;
        // viewModel.btGetCodeText
        ObservableField<java.lang.String> viewModelBtGetCodeText = null;
        // viewModel.btGetCodeText.get()
        java.lang.String viewModelBtGetCodeTextGet = null;

        // 0x3f covers flags 0 to 5, which are every source that can trigger a read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is btGetCodeText (0x1) plus viewModel (0x10) plus full refresh (0x20). For
            // example, a set on btGetCodeText alone yields 0x1, so only this read and the later
            // setText on tvGetCode run.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.btGetCodeText
                    viewModelBtGetCodeText = viewModel.getBtGetCodeText();
                }
                // This moves slot 0's listener onto the current btGetCodeText field, or clears it
                // when the model or the field is null.
                updateRegistration(0, viewModelBtGetCodeText);

                if (viewModelBtGetCodeText != null) {
                    // read viewModel.btGetCodeText.get()
                    viewModelBtGetCodeTextGet = viewModelBtGetCodeText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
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
            // The click command depends only on which model is bound, so only flags 0x10 and 0x20
            // select it.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickGetCodeCommand
                    viewModelOnClickGetCodeCommand = viewModel.getOnClickGetCodeCommand();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(2, viewModelCode);

                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }
            // 0x38 is enabled (0x8) plus viewModel (0x10) plus full refresh (0x20). The color is
            // resolved from the tvGetCode context: colorPrimary when enabled is true, otherwise
            // fontColorThird.
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateRegistration(3, viewModelEnabled);

                // If the model or enabled is null, viewModelEnabledGet keeps its default of false.
                // tvGetCode then ends up unclickable, disabled and in fontColorThird.
                if(viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.get();
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModel.enabled.get() ? @color/colorPrimary : @color/fontColorThird
                viewModelEnabledTvGetCodeAndroidColorColorPrimaryViewModelEnabledTvGetCodeColorFontColorThird = ((viewModelEnabledGet) ? (getColorFromResource(tvGetCode, R.color.colorPrimary)) : (getColorFromResource(tvGetCode, R.color.fontColorThird)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.etAccount, viewModelPhoneGet);
        }
        // Watchers are added to all three views once, on a full refresh. The listeners look up
        // mViewModel each time they fire, so a later model swap needs no reinstall.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tvGetCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvGetCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // With no model or no code field, null is passed as etCode's text.
            TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Clickable and enabled are both driven by the same boolean, so they always agree
            // after a bind.
            this.tvGetCode.setClickable(viewModelEnabledGet);
            this.tvGetCode.setEnabled(viewModelEnabledGet);
            this.tvGetCode.setTextColor(viewModelEnabledTvGetCodeAndroidColorColorPrimaryViewModelEnabledTvGetCodeColorFontColorThird);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // This writes the model's button text into tvGetCode. The watcher installed above then
            // sees that change as well.
            TextViewBindingAdapter.setText(this.tvGetCode, viewModelBtGetCodeTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The click command is rebound only when the model changes or on a full refresh. It is
            // null when no model is set.
            ViewAdapter.onClickCommand(this.tvGetCode, viewModelOnClickGetCodeCommand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.btGetCodeText
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.enabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.enabled.get() ? @color/colorPrimary : @color/fontColorThird
        flag 7 (0x80L): viewModel.enabled.get() ? @color/colorPrimary : @color/fontColorThird
    flag mapping end*/
}
