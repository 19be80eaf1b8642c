/*
 * Keeps the update-password layout's views in step with an UpdatePwdViewModel in both directions.
 * Changes arrive as bits in mDirtyFlags, set by setViewModel, by invalidateAll, or by the
 * onChangeViewModel handlers when a registered observable fires. executeBindings then reads only
 * the view-model values whose bits are set and pushes them into the views. In the other direction,
 * five InverseBindingListener fields are hooked to text watchers and copy edited text back into
 * the view model's observable fields or its request entity. Each change to mDirtyFlags in the
 * methods happens under synchronized(this).
 */
package com.obladex.seller.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.BR;
import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.setting.UpdatePwdViewModel;

public class ActivitySellerUpdatePwdBindingImpl extends ActivitySellerUpdatePwdBinding {

    /**
     * With no included layouts, mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only card_view is found by resource id and lands in slot 9; mapBindings locates the
        // other bound views through their binding tags, and they fill slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Ten slots hold the root (0), the eight data-bound views (1 to 8) and card_view (9).
     */
    public ActivitySellerUpdatePwdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySellerUpdatePwdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields: btGetCodeText, validatePwd,
        // updatePwdEntity and enabled, which executeBindings registers under ids 0 to 3. Slot
        // order here must match the super constructor's parameters; for example, slot 3 is btCode
        // and slot 8 is btConfirm.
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
        // Clears the binding tags once the views have been found, because mapBindings no longer
        // needs them.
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
        // setRootTag ties the root view to this binding, so a later lookup on the same root finds
        // this instance.
        setRootTag(root);
        // Schedules the first full bind; without it, the views would stay empty until some field
        // changed.
        invalidateAll();
    }

    /**
     * This sets only flag 8 (0x100), yet every mask in executeBindings includes 0x100, so one pass
     * refreshes every view and also installs the text watchers, which no other flag triggers.
     * Overwriting rather than OR-ing drops the pending bits, and nothing is lost because 0x100
     * already covers each of them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True from the moment any flag is set until executeBindings clears them all.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. A variable of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UpdatePwdViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 4 (0x10) is in every read mask, so the next pass rereads all view-model values,
     * commands included, and re-registers the observables against the new instance. The watcher
     * block, whose mask is 0x100, is skipped. notifyPropertyChanged tells anyone observing this
     * binding that viewModel changed.
     */
    public void setViewModel(@Nullable UpdatePwdViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateRegistration, and each case maps the observable
     * that fired to its dirty bit. Returning true makes the base class schedule a rebind; false
     * ignores the notice.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtGetCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelValidatePwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUpdatePwdEntity((com.obladex.seller.user.entity.ReqUpdatePwdEntity) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports its own changes as BR._all, so only that id sets flag 0 and any
     * other id is ignored.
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
     * The entity can report a whole-object change or a single property, and each property has its
     * own bit so that executeBindings calls just that getter. Example: a phone notice sets 0x20,
     * which matches masks 0x1f4 and 0x134 but not 0x154 or 0x194, so only etPhone gets new text.
     */
    private boolean onChangeViewModelUpdatePwdEntity(com.obladex.seller.user.entity.ReqUpdatePwdEntity ViewModelUpdatePwdEntity, int fieldId) {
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
     * Flag 3 feeds only btCode.setEnabled.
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
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets a fresh bit, which the next pass handles instead of losing.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every value in this pass comes from the same view-model
        // instance even if setViewModel runs meanwhile.
        UpdatePwdViewModel viewModel = mViewModel;
        // These defaults apply when the view model or an observable is null: the strings stay
        // null, the enabled value stays false and the commands stay null.
        java.lang.String viewModelBtGetCodeTextGet = null;
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckedChangedSwitchPwdCommand = null;
        java.lang.String viewModelValidatePwdGet = null;
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckedChangedSwitchAgainPwdCommand = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickGetCodeCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtGetCodeText = null;
        java.lang.String viewModelUpdatePwdEntityPhoneCode = null;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickFinishCommand = null;
        java.lang.String viewModelUpdatePwdEntityPhone = null;
        java.lang.String viewModelUpdatePwdEntityPassword = null;
        com.obladex.seller.user.entity.ReqUpdatePwdEntity viewModelUpdatePwdEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelValidatePwd = null;

        // 0x1ff covers flags 0 to 8; with no bit set, nothing is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs for flag 0, 4 or 8. updateRegistration moves the listener to the current
            // observable, or drops it when the value is null, so set calls on a replaced instance
            // no longer reach this binding.
            if ((dirtyFlags & 0x111L) != 0) {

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
            // The commands are plain getters with no observable wrapper, so they are reread only
            // when the view model is replaced or everything is invalidated.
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
                        // read viewModel.validatePwd
                        viewModelValidatePwd = viewModel.getValidatePwd();
                    }
                    updateRegistration(1, viewModelValidatePwd);


                    if (viewModelValidatePwd != null) {
                        // read viewModel.validatePwd.get()
                        viewModelValidatePwdGet = viewModelValidatePwd.get();
                    }
            }
            // 0x1f4 combines flag 2 (entity replaced), flags 5 to 7 (single properties), flag 4
            // and flag 8. The entity is registered as local field 2 on each of these passes, and
            // the three nested checks then read only the properties whose bits are set.
            if ((dirtyFlags & 0x1f4L) != 0) {


                // read viewModel.updatePwdEntity
                viewModelUpdatePwdEntity = (viewModel != null) ? viewModel.getUpdatePwdEntity() : null;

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
            // Runs for flag 3, 4 or 8; with no view model or no observable, viewModelEnabledGet
            // stays false and btCode is disabled below.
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
        // All values were gathered above, and each view is now set only when its own mask matches,
        // using the same masks as the reads.
        if ((dirtyFlags & 0x118L) != 0) {

            this.btCode.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCode, viewModelBtGetCodeTextGet);
        }
        // Flag 8 comes only from invalidateAll, so the watchers are attached on the first pass and
        // after each explicit invalidation, not on every change. btCode also gets a watcher, so
        // text set on it is copied back into btGetCodeText.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the last argument is non-null, so each text change calls that view's inverse
            // listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAgainPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAgainPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        // The click and checked-change hooks route into the view model's commands; with a null
        // view model, null commands are passed.
        if ((dirtyFlags & 0x110L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCode, viewModelOnClickGetCodeCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btConfirm, viewModelOnClickFinishCommand, false);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.tbSwitchAgainPwd, viewModelOnCheckedChangedSwitchAgainPwdCommand);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.tbSwitchPwd, viewModelOnCheckedChangedSwitchPwdCommand);
        }
        // etAgainPwd mirrors validatePwd rather than a field of the request entity.
        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAgainPwd, viewModelValidatePwdGet);
        }
        // etCode, etPhone and etPwd all read from updatePwdEntity, and each is reset only on its
        // own property bit or a wider change; for example, a password notice (0x80) matches 0x194
        // alone.
        if ((dirtyFlags & 0x154L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelUpdatePwdEntityPhoneCode);
        }
        if ((dirtyFlags & 0x134L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelUpdatePwdEntityPhone);
        }
        if ((dirtyFlags & 0x194L) != 0) {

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
   private InverseBindingListener btCodeandroidTextAttrChanged = new InverseBindingListener() {
       // Called by btCode's watcher after any text change, including those that executeBindings
       // makes, and copies the view's current text into btGetCodeText.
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
           // viewModel
           com.obladex.seller.user.ui.setting.UpdatePwdViewModel viewModel = mViewModel;
           // viewModel.btGetCodeText
           androidx.databinding.ObservableField<java.lang.String> viewModelBtGetCodeText = null;



           // If there is no view model or no btGetCodeText field, the text is dropped and nothing
           // is stored.
           viewModelJavaLangObjectNull = (viewModel) != (null);
           if (viewModelJavaLangObjectNull) {


               viewModelBtGetCodeText = viewModel.getBtGetCodeText();

               viewModelBtGetCodeTextJavaLangObjectNull = (viewModelBtGetCodeText) != (null);
               if (viewModelBtGetCodeTextJavaLangObjectNull) {




                   // Setting the field raises flag 0 and a rebind; setText then finds the text
                   // unchanged and leaves the view alone, so the round trip does not repeat.
                   viewModelBtGetCodeText.set(((java.lang.String) (callbackArg_0)));
               }
           }
       }
   };
   /**
    * Copies etAgainPwd's text into validatePwd; if there is no view model or no validatePwd field,
    * the edit is not stored.
    */
   private InverseBindingListener etAgainPwdandroidTextAttrChanged = new InverseBindingListener() {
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
           // viewModel
           com.obladex.seller.user.ui.setting.UpdatePwdViewModel viewModel = mViewModel;
           // viewModel.validatePwd
           androidx.databinding.ObservableField<java.lang.String> viewModelValidatePwd = null;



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
    * Writes etCode's text through the entity's setPhoneCode; if the view model or its entity is
    * null, the edit is lost.
    */
   private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
       @Override
       public void onChange() {
           // Inverse of viewModel.updatePwdEntity.phoneCode
           //         is viewModel.updatePwdEntity.setPhoneCode((java.lang.String) callbackArg_0)
           java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
           // localize variables for thread safety
           // viewModel.updatePwdEntity != null
           boolean viewModelUpdatePwdEntityJavaLangObjectNull = false;
           // viewModel
           com.obladex.seller.user.ui.setting.UpdatePwdViewModel viewModel = mViewModel;
           // viewModel.updatePwdEntity
           com.obladex.seller.user.entity.ReqUpdatePwdEntity viewModelUpdatePwdEntity = null;
           // viewModel != null
           boolean viewModelJavaLangObjectNull = false;



           viewModelJavaLangObjectNull = (viewModel) != (null);
           if (viewModelJavaLangObjectNull) {


               viewModelUpdatePwdEntity = viewModel.getUpdatePwdEntity();

               viewModelUpdatePwdEntityJavaLangObjectNull = (viewModelUpdatePwdEntity) != (null);
               if (viewModelUpdatePwdEntityJavaLangObjectNull) {




                   // Whether the views refresh afterwards depends on the entity raising
                   // BR.phoneCode, which onChangeViewModelUpdatePwdEntity maps to flag 6.
                   viewModelUpdatePwdEntity.setPhoneCode(((java.lang.String) (callbackArg_0)));
               }
           }
       }
   };
   /**
    * etPhone is a TextView, yet it is bound both ways: its text changes are copied into the
    * entity's phone.
    */
   private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
       @Override
       public void onChange() {
           // Inverse of viewModel.updatePwdEntity.phone
           //         is viewModel.updatePwdEntity.setPhone((java.lang.String) callbackArg_0)
           java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
           // localize variables for thread safety
           // viewModel.updatePwdEntity != null
           boolean viewModelUpdatePwdEntityJavaLangObjectNull = false;
           // viewModel
           com.obladex.seller.user.ui.setting.UpdatePwdViewModel viewModel = mViewModel;
           // viewModel.updatePwdEntity
           com.obladex.seller.user.entity.ReqUpdatePwdEntity viewModelUpdatePwdEntity = null;
           // viewModel != null
           boolean viewModelJavaLangObjectNull = false;



           viewModelJavaLangObjectNull = (viewModel) != (null);
           if (viewModelJavaLangObjectNull) {


               viewModelUpdatePwdEntity = viewModel.getUpdatePwdEntity();

               viewModelUpdatePwdEntityJavaLangObjectNull = (viewModelUpdatePwdEntity) != (null);
               if (viewModelUpdatePwdEntityJavaLangObjectNull) {




                   viewModelUpdatePwdEntity.setPhone(((java.lang.String) callbackArg_0));
               }
           }
       }
   };
   /**
    * Copies etPwd's text into the entity's password; a BR.password notice from the entity maps
    * back to flag 7, which refreshes etPwd only.
    */
   private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
       @Override
       public void onChange() {
           // Inverse of viewModel.updatePwdEntity.password
           //         is viewModel.updatePwdEntity.setPassword((java.lang.String) callbackArg_0)
           java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPwd);
           // localize variables for thread safety
           // viewModel.updatePwdEntity != null
           boolean viewModelUpdatePwdEntityJavaLangObjectNull = false;
           // viewModel
           com.obladex.seller.user.ui.setting.UpdatePwdViewModel viewModel = mViewModel;
           // viewModel.updatePwdEntity
           com.obladex.seller.user.entity.ReqUpdatePwdEntity viewModelUpdatePwdEntity = null;
           // viewModel != null
           boolean viewModelJavaLangObjectNull = false;



           viewModelJavaLangObjectNull = (viewModel) != (null);
           if (viewModelJavaLangObjectNull) {


               viewModelUpdatePwdEntity = viewModel.getUpdatePwdEntity();

               viewModelUpdatePwdEntityJavaLangObjectNull = (viewModelUpdatePwdEntity) != (null);
               if (viewModelUpdatePwdEntityJavaLangObjectNull) {




                   viewModelUpdatePwdEntity.setPassword(((java.lang.String) callbackArg_0));
               }
           }
       }
   };
}
// flag mapping
//   flag 0: viewModel.btGetCodeText
//   flag 1: viewModel.validatePwd
//   flag 2: viewModel.updatePwdEntity
//   flag 3: viewModel.enabled
//   flag 4: viewModel
//   flag 5: viewModel.updatePwdEntity.phone
//   flag 6: viewModel.updatePwdEntity.phoneCode
//   flag 7: viewModel.updatePwdEntity.password
//   flag 8: null
// flag mapping end
