/*
 * Keeps companyEdit, userEdit and btApply in step with an ApplyTempViewModel and its ReqToTemp
 * entity. executeBindings writes the entity's companyName and legalPersonName into the two
 * EditTexts and attaches the view model's apply command to btApply. The two InverseBindingListener
 * fields carry typed text back into the entity. The entity is observed as local field 0, and its
 * property changes, setViewModel and invalidateAll each set bits in mDirtyFlags; executeBindings
 * tests those bits to choose which views to touch.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.BR;
import com.obladex.main.R;

public class ActivityApplyTempBindingImpl extends ActivityApplyTempBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with no expression are found by id, in slots 4 to 7; the root, companyEdit,
        // userEdit and btApply are found through their binding tags in slots 0 to 3, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.tv_result, 4);
        sViewsWithIds.put(R.id.rg, 5);
        sViewsWithIds.put(R.id.rb_jxs, 6);
        sViewsWithIds.put(R.id.rb_wxc, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when companyEdit's text changes, once executeBindings has attached it. It reads the
     * current text and stores it as the entity's company name, and it does nothing when the view
     * model or its entity is null, so early typing is not kept anywhere.
     */
    private InverseBindingListener companyEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.companyName
            //         is viewModel.getEntity().setCompanyName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(companyEdit);
                // localize variables for thread safety
                // viewModel
                com.obladex.main.ui.apply.ApplyTempViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.entity
                com.obladex.main.entity.ReqToTemp viewModelEntity = null;
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEntity = viewModel.getEntity();

                    viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                    if (viewModelEntityJavaLangObjectNull) {


                        viewModelEntity.setCompanyName(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };
    /**
     * Same two-way path for userEdit: the current text becomes the entity's legal person name, and
     * it is skipped when the view model or entity is null.
     */
    private InverseBindingListener userEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.entity.legalPersonName
            //         is viewModel.getEntity().setLegalPersonName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEdit);
                // localize variables for thread safety
                // viewModel.entity
                com.obladex.main.entity.ReqToTemp viewModelEntity = null;
                // viewModel
                com.obladex.main.ui.apply.ApplyTempViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.entity != null
                boolean viewModelEntityJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelEntity = viewModel.getEntity();

                    viewModelEntityJavaLangObjectNull = (viewModelEntity) != (null);
                    if (viewModelEntityJavaLangObjectNull) {


                        viewModelEntity.setLegalPersonName(((java.lang.String) (callbackArg_0)));
                    }
                }
        }
    };

    /**
     * Bits: 0x1 entity replaced or all of its properties changed, 0x2 view model set, 0x4
     * companyName, 0x8 legalPersonName, 0x10 full invalidation. Starting at -1L makes every bit
     * set.
     */
    private long mDirtyFlags = -1L;

    public ActivityApplyTempBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityApplyTempBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which updateRegistration uses for the entity.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.RadioButton) bindings[6]
                , (android.widget.RadioButton) bindings[7]
                , (android.widget.RadioGroup) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.EditText) bindings[2]
        );
        // Clears the binding tags that mapBindings used to find these views, before setRootTag
        // stores this binding on the root.
        this.btApply.setTag(null);
        this.companyEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userEdit.setTag(null);
        setRootTag(root);
        // Sets 0x10, which every mask in executeBindings includes, so the first pass fills both
        // texts, wires the button and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation uses 0x10 alone, since each mask already contains that bit.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.main.ui.apply.ApplyTempViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.main.ui.apply.ApplyTempViewModel ViewModel) {
        // The field is assigned before the bit is set and the rebind is requested, so the pending
        // pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is part of the masks 0x12, 0x17 and 0x1b, so a new view model refreshes the
            // command and both texts, but the text watchers are not attached again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the entity is registered, as local field 0; any other id returns false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((com.obladex.main.entity.ReqToTemp) object, fieldId);
        }
        return false;
    }
    /**
     * Turns an entity property id into a dirty bit and returns true to request a rebind, for
     * example BR.companyName sets 0x4. Unknown property ids return false and change nothing.
     */
    private boolean onChangeViewModelEntity(com.obladex.main.entity.ReqToTemp ViewModelEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.companyName) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.legalPersonName) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityCompanyName = null;
        java.lang.String viewModelEntityLegalPersonName = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnApplyCommand = null;
        com.obladex.main.ui.apply.ApplyTempViewModel viewModel = mViewModel;
        com.obladex.main.entity.ReqToTemp viewModelEntity = null;

        // 0x1f covers all five bits, so any pending change re-reads the entity.
        if ((dirtyFlags & 0x1fL) != 0) {



                // The command is read only when the view model was set or everything was
                // invalidated (0x12); otherwise it stays null, and the 0x12 branch below does not
                // run either.
                if (((dirtyFlags & 0x12L) != 0)
                        && viewModel != null) {
                    // read viewModel.onApplyCommand
                    viewModelOnApplyCommand = viewModel.getOnApplyCommand();
                }

                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntity = viewModel.getEntity();
                }
            // Moves the observation in local field 0 to the current entity; a null entity leaves
            // nothing observed, so changes to a previous entity no longer mark this binding dirty.
            updateRegistration(0, viewModelEntity);


                // Example: a companyName change sets only 0x4. 0x4 & 0x17 is nonzero, so the name
                // is read and set; 0x4 & 0x12 and 0x4 & 0x1b are zero, so btApply and userEdit
                // stay as they are.
                if (((dirtyFlags & 0x17L) != 0)
                        && viewModelEntity != null) {
                    // read viewModel.entity.companyName
                    viewModelEntityCompanyName = viewModelEntity.getCompanyName();
                }
                if (((dirtyFlags & 0x1bL) != 0)
                        && viewModelEntity != null) {
                    // read viewModel.entity.legalPersonName
                    viewModelEntityLegalPersonName = viewModelEntity.getLegalPersonName();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Attaches the view model's apply command to btApply's clicks; the command is null
            // when there is no view model.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btApply, viewModelOnApplyCommand, false);
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // The name is null when the view model or entity is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyEdit, viewModelEntityCompanyName);
        }
        // The listener fields never change, so the watchers are attached only on a full
        // invalidation, not on every pass.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyEditandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userEditandroidTextAttrChanged);
        }
        // 0x1b is 0x10 | 0x8 | 0x2 | 0x1, so a companyName change alone does not rewrite userEdit.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEdit, viewModelEntityLegalPersonName);
        }
    }

}
