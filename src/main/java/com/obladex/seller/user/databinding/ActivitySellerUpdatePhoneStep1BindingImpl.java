/*
 * Binds the update-phone step 1 screen to an UpdatePhoneStep1ViewModel through a six-bit dirty
 * mask that records which of the view model's observables changed. onFieldChange and setViewModel
 * set bits and request a rebind. executeBindings then takes and clears the mask and refreshes only
 * the views whose bits are set. Two inverse listeners carry edits of btCode's and etCode's text
 * back into the view model's fields, while phone and the enabled flag flow one way into etPhone
 * and btCode. The constructor must end with invalidateAll so that the first pass binds everything
 * and attaches the listeners.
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

public class ActivitySellerUpdatePhoneStep1BindingImpl extends ActivitySellerUpdatePhoneStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only card_view is looked up by id and goes into slot 5 of the bindings array; the root
        // and the other bound views are found through the tags the layout puts on them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener btCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when btCode's text changes: reads the current text and stores it in
        // viewModel.btGetCodeText, doing nothing while the view model or that field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.btGetCodeText.get()
            //         is viewModel.btGetCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btCode);
            // localize variables for thread safety
            // viewModel.btGetCodeText != null
            boolean viewModelBtGetCodeTextJavaLangObjectNull = false;
            // viewModel
            com.obladex.seller.user.ui.setting.UpdatePhoneStep1ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.btGetCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelBtGetCodeText = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBtGetCodeText = viewModel.getBtGetCodeText();

                viewModelBtGetCodeTextJavaLangObjectNull = (viewModelBtGetCodeText) != (null);
                if (viewModelBtGetCodeTextJavaLangObjectNull) {




                    // Setting the field sends a change for flag 0x1, which leads to a rebind that
                    // puts the same text back; TextViewBindingAdapter.setText leaves a view alone
                    // when its text already matches, so the edit does not loop.
                    viewModelBtGetCodeText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for etCode: each edit is written to viewModel.code, so the view model holds the
     * entered code without reading the view.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code.get()
            //         is viewModel.code.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code
            androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.obladex.seller.user.ui.setting.UpdatePhoneStep1ViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    viewModelCode.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills a six-slot array (root at 0, card_view at 5), which the
     * private constructor then unpacks.
     */
    public ActivitySellerUpdatePhoneStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySellerUpdatePhoneStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observables this binding can register, matching local ids 0 to 3
        // in onFieldChange; slots 1 to 4 hold etPhone, etCode, btCode and btConfirm in that order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find the views; setRootTag then tags the root so the
        // binding can be found from it.
        this.btCode.setTag(null);
        this.btConfirm.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after the super constructor, so mDirtyFlags already holds all
        // ones here; invalidateAll replaces that with 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit, and every mask in executeBindings includes it,
                // so this one bit refreshes every view and attaches the text watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; the lock matches the one held by every writer of
        // mDirtyFlags.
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
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows the object was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.seller.user.ui.setting.UpdatePhoneStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.seller.user.ui.setting.UpdatePhoneStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 marks the view model itself as replaced, and every read mask includes it,
            // so the next pass re-reads and re-registers all its fields; with a null view model
            // the texts become null and btCode is disabled.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the ones given to updateRegistration in executeBindings: 0 btGetCodeText,
        // 1 phone, 2 code, 3 enabled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBtGetCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBtGetCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtGetCodeText, int fieldId) {
        // Only a whole-value change (BR._all, the id an ObservableField or ObservableBoolean
        // reports on set) marks bit 0x1; returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask under the lock means a change that lands while the
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneGet = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickFinishCommand = null;
        com.obladex.seller.user.ui.setting.UpdatePhoneStep1ViewModel viewModel = mViewModel;
        java.lang.String viewModelBtGetCodeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickGetCodeCommand = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtGetCodeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is bit 0x1 (btGetCodeText changed), 0x10 (new view model) or 0x20
            // (invalidate all). For example, setViewModel alone gives 0x10, and 0x10 & 0x31 is
            // nonzero, so the field is read again. The later blocks pair 0x2 phone, 0x4 code and
            // 0x8 enabled with the same two bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btGetCodeText
                        viewModelBtGetCodeText = viewModel.getBtGetCodeText();
                    }
                    // Ties the current field to local id 0 and drops any earlier one, so later
                    // sets on it reach onFieldChange; a null field just ends the registration.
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
            // The two commands are not observed: they are read again only when the view model is
            // replaced or everything is invalidated (0x30).
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickGetCodeCommand
                        viewModelOnClickGetCodeCommand = viewModel.getOnClickGetCodeCommand();
                        // read viewModel.onClickFinishCommand
                        viewModelOnClickFinishCommand = viewModel.getOnClickFinishCommand();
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
            if ((dirtyFlags & 0x38L) != 0) {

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
        if ((dirtyFlags & 0x38L) != 0) {

            // When the view model or its enabled field is null, viewModelEnabledGet keeps its
            // default false, so btCode is disabled.
            this.btCode.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCode, viewModelBtGetCodeTextGet);
        }
        // The watchers are attached only on invalidate-all, which the constructor runs; they read
        // mViewModel at edit time, so a new view model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Both buttons get their command again whenever the view model changes; a null view
            // model passes null commands.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCode, viewModelOnClickGetCodeCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btConfirm, viewModelOnClickFinishCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeGet);
        }
        // etPhone is bound one way from phone; no listener writes its text back.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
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
    flag mapping end*/
}
