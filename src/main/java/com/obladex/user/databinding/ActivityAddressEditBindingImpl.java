/*
 * Keeps the address edit screen's views in step with an AddressEditViewModel in both directions.
 * Changes to the model, to its reqUpdateAddress object, to its isDefault flag or to its area field
 * set bits in a shared dirty-flag mask under a lock and request a rebind. executeBindings then
 * takes and clears that mask and rewrites only the views whose bits are set. Four inverse
 * listeners, attached on the first full pass, copy edited text from the name, phone, address and
 * area fields back into the model. The constructor maps all views first and only then calls
 * invalidateAll to schedule that first pass.
 */
package com.obladex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.user.BR;
import com.obladex.user.R;

/**
 * mDirtyFlags is only read or written inside synchronized(this), so a flag set from another thread
 * cannot be lost between the snapshot in executeBindings and its clearing.
 */
public class ActivityAddressEditBindingImpl extends ActivityAddressEditBinding  {

    /**
     * Passed as null to mapBindings because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each static view id to its slot in the bindings array; slots 8 to 17 hold views
        // that executeBindings never writes to, while slots 0 to 7 are the root and the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example user_base_layout lands in slot 8, which the private constructor casts to
        // ConstraintLayout and hands on as userBaseLayout.
        sViewsWithIds.put(R.id.user_base_layout, 8);
        sViewsWithIds.put(R.id.user_receiver, 9);
        sViewsWithIds.put(R.id.user_break_line_1, 10);
        sViewsWithIds.put(R.id.user_phone, 11);
        sViewsWithIds.put(R.id.user_break_line_2, 12);
        sViewsWithIds.put(R.id.user_region, 13);
        sViewsWithIds.put(R.id.user_break_line_3, 14);
        sViewsWithIds.put(R.id.user_ads, 15);
        sViewsWithIds.put(R.id.tv_normal, 16);
        sViewsWithIds.put(R.id.user_linearlayoutcompat, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddressEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an 18-slot array, one slot for each view index 0 through 17, before the private
        // constructor casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddressEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one slot for each observable that executeBindings
        // registers: reqUpdateAddress at 0, isDefault at 1 and area at 2. If a slot holds a view
        // of another type, its cast throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags of the views in slots 0 to 7, which are the root and every view the
        // bindings write to.
        this.btSave.setTag(null);
        this.etAddress.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept only in this class and is not passed to
        // the parent constructor.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tgSetting.setTag(null);
        this.tvArea.setTag(null);
        this.userClearAds.setTag(null);
        // Ties this binding to the root view before invalidateAll asks for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, leaving only flag 7 (0x80); every mask tested in
                // executeBindings includes 0x80, so this forces every read, every view write and
                // the one-time watcher setup.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set, including bits from setViewModel or
            // onFieldChange that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is handled; any other id returns false so the caller knows nothing was
     * set, and a value of another type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.address.AddressEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.address.AddressEditViewModel ViewModel) {
        // Assigned before the flag is set, so the next executeBindings, which copies mViewModel
        // into a local once, sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in every mask except the watcher one, so a new model rereads all
            // values and re-registers all three observables without attaching the watchers again;
            // a null model empties the text fields, unchecks the switch and hides the clear icon.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot number given to updateRegistration in executeBindings; the result
     * says whether a flag was set, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReqUpdateAddress((com.obladex.user.entity.ReqUpdateAddress) object, fieldId);
            case 1 :
                return onChangeViewModelIsDefault((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelArea((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids of reqUpdateAddress to bits: BR._all to 0x1, userName to 0x10, phone to
     * 0x20, address to 0x40; any other property sets nothing and returns false. For example a
     * userName change sets 0x10, which meets masks 0xf9 and 0x99 but not 0xa9 or 0xc9, so only
     * etName is rewritten.
     */
    private boolean onChangeViewModelReqUpdateAddress(com.obladex.user.entity.ReqUpdateAddress ViewModelReqUpdateAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all notification counts; it sets flag 1 (0x2), which mask 0x8a uses to recheck
     * the switch.
     */
    private boolean onChangeViewModelIsDefault(androidx.databinding.ObservableBoolean ViewModelIsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all notification counts; it sets flag 2 (0x4), which mask 0x8c uses to rewrite
     * tvArea.
     */
    private boolean onChangeViewModelArea(androidx.databinding.ObservableField<java.lang.String> ViewModelArea, int fieldId) {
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
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // being written sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever the model or one of its parts is null: text values stay
        // null and isDefault stays false.
        java.lang.Boolean isDefault = false;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelReqUpdateAddressAddressUserAdsInvisibleVISIBLE = null;
        java.lang.String viewModelAreaGet = null;
        java.lang.String viewModelReqUpdateAddressPhone = null;
        java.lang.String viewModelReqUpdateAddressUserName = null;
        com.obladex.user.entity.ReqUpdateAddress viewModelReqUpdateAddress = null;
        com.obladex.user.ui.address.AddressEditViewModel viewModel = mViewModel;
        java.lang.String viewModelReqUpdateAddressAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
        androidx.databinding.ObservableBoolean viewModelIsDefault = null;
        boolean viewModelIsDefaultGet = false;
        boolean viewModelReqUpdateAddressAddressUserAdsInvisible = false;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickSaveCommand = null;

        // 0xff covers flags 0 to 7; nothing is read unless some value source changed.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xf9 is flags 0, 3, 4, 5, 6 and 7: any change to the model, the request object or
            // one of its three text properties rereads reqUpdateAddress.
            if ((dirtyFlags & 0xf9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reqUpdateAddress
                        viewModelReqUpdateAddress = viewModel.getReqUpdateAddress();
                    }
                    // Re-registers slot 0 on the object just read, so later property changes on
                    // it, or on a replacement, reach onChangeViewModelReqUpdateAddress.
                    updateRegistration(0, viewModelReqUpdateAddress);


                    // 0xa9 is flags 0, 3, 5 and 7: phone is reread only when it, its owner object
                    // or the model changed.
                    if ((dirtyFlags & 0xa9L) != 0) {
                        if (viewModelReqUpdateAddress != null) {
                            // read viewModel.reqUpdateAddress.phone
                            viewModelReqUpdateAddressPhone = viewModelReqUpdateAddress.getPhone();
                        }
                    }
                    // 0xc9 is flags 0, 3, 6 and 7 and serves both the address text and the clear
                    // icon's visibility; a null address gives View.GONE, while any other value,
                    // even an empty string, gives View.VISIBLE.
                    if ((dirtyFlags & 0xc9L) != 0) {
                        if (viewModelReqUpdateAddress != null) {
                            // read viewModel.reqUpdateAddress.address
                            viewModelReqUpdateAddressAddress = viewModelReqUpdateAddress.getAddress();
                        }


                        // read (viewModel.reqUpdateAddress.address) == (null)
                        viewModelReqUpdateAddressAddressUserAdsInvisible = (viewModelReqUpdateAddressAddress) == (null);
                        if((dirtyFlags & 0xc9L) != 0) {
                            if(viewModelReqUpdateAddressAddressUserAdsInvisible) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read (viewModel.reqUpdateAddress.address) == (null) ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxViewModelReqUpdateAddressAddressUserAdsInvisibleVISIBLE = ((viewModelReqUpdateAddressAddressUserAdsInvisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    // 0x99 is flags 0, 3, 4 and 7, the triggers for rereading userName.
                    if ((dirtyFlags & 0x99L) != 0) {
                        if (viewModelReqUpdateAddress != null) {
                            // read viewModel.reqUpdateAddress.userName
                            viewModelReqUpdateAddressUserName = viewModelReqUpdateAddress.getUserName();
                        }
                    }
            }
            // 0x88 is flags 3 and 7: the save command is read only for a new model or a full pass,
            // since no observable slot tracks it.
            if ((dirtyFlags & 0x88L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickSaveCommand
                        viewModelOnClickSaveCommand = viewModel.getOnClickSaveCommand();
                    }
            }
            // 0x8a is flags 1, 3 and 7, the triggers for rereading isDefault.
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDefault
                        viewModelIsDefault = viewModel.isDefault();
                    }
                    // Slot 1 now watches this isDefault instance; a null model or null field
                    // leaves viewModelIsDefaultGet false.
                    updateRegistration(1, viewModelIsDefault);


                    if (viewModelIsDefault != null) {
                        // read viewModel.isDefault.get()
                        viewModelIsDefaultGet = viewModelIsDefault.get();
                    }


                    // read viewModel.isDefault.get() ? true : false
                    isDefault = (viewModelIsDefaultGet) ? (true) : (false);
            }
            // 0x8c is flags 2, 3 and 7, the triggers for rereading area.
            if ((dirtyFlags & 0x8cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.area
                        viewModelArea = viewModel.getArea();
                    }
                    // Slot 2 now watches this area instance; a null observable or a null value
                    // leaves the text null.
                    updateRegistration(2, viewModelArea);


                    if (viewModelArea != null) {
                        // read viewModel.area.get()
                        viewModelAreaGet = viewModelArea.get();
                    }
            }
        }
        // Each view write below uses the same mask as its read above, so a view is touched only
        // when a value it shows may have changed.
        if ((dirtyFlags & 0x88L) != 0) {

            // The command is null when no model is set and is handed to ViewAdapter.onClickCommand
            // as it is.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btSave, viewModelOnClickSaveCommand, false);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModelReqUpdateAddressAddress);
            // Hides the clear icon while the address is null and shows it otherwise.
            this.userClearAds.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelReqUpdateAddressAddressUserAdsInvisibleVISIBLE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only flag 7, which invalidateAll sets, reaches this block, so each field gets its
            // inverse listener on the first pass and again only after another invalidateAll; the
            // three callback slots are null and only the listener is passed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvArea, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvAreaandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x99L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelReqUpdateAddressUserName);
        }
        if ((dirtyFlags & 0xa9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelReqUpdateAddressPhone);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // isDefault is a boxed Boolean but is never null here because it starts as false.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tgSetting, isDefault);
        }
        if ((dirtyFlags & 0x8cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelAreaGet);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etAddress's text changes: reads the current text and stores it through
        // setAddress, and the edit is dropped if there is no model or no reqUpdateAddress.
        @Override
        public void onChange() {
            // Inverse of viewModel.reqUpdateAddress.address
            //         is viewModel.reqUpdateAddress.setAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            // localize variables for thread safety
            // viewModel
            com.obladex.user.ui.address.AddressEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reqUpdateAddress
            com.obladex.user.entity.ReqUpdateAddress viewModelReqUpdateAddress = null;
            // viewModel.reqUpdateAddress != null
            boolean viewModelReqUpdateAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqUpdateAddress = viewModel.getReqUpdateAddress();

                viewModelReqUpdateAddressJavaLangObjectNull = (viewModelReqUpdateAddress) != (null);
                if (viewModelReqUpdateAddressJavaLangObjectNull) {




                    // If setAddress notifies BR.address, flag 0x40 is set and the next pass writes
                    // the text back to etAddress and rechecks the clear icon.
                    viewModelReqUpdateAddress.setAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the address listener, but takes etName's text into setUserName.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqUpdateAddress.userName
            //         is viewModel.reqUpdateAddress.setUserName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel
            com.obladex.user.ui.address.AddressEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reqUpdateAddress
            com.obladex.user.entity.ReqUpdateAddress viewModelReqUpdateAddress = null;
            // viewModel.reqUpdateAddress != null
            boolean viewModelReqUpdateAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqUpdateAddress = viewModel.getReqUpdateAddress();

                viewModelReqUpdateAddressJavaLangObjectNull = (viewModelReqUpdateAddress) != (null);
                if (viewModelReqUpdateAddressJavaLangObjectNull) {




                    viewModelReqUpdateAddress.setUserName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Follows the same path as the address listener, but takes etPhone's text into setPhone.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqUpdateAddress.phone
            //         is viewModel.reqUpdateAddress.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            com.obladex.user.ui.address.AddressEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reqUpdateAddress
            com.obladex.user.entity.ReqUpdateAddress viewModelReqUpdateAddress = null;
            // viewModel.reqUpdateAddress != null
            boolean viewModelReqUpdateAddressJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqUpdateAddress = viewModel.getReqUpdateAddress();

                viewModelReqUpdateAddressJavaLangObjectNull = (viewModelReqUpdateAddress) != (null);
                if (viewModelReqUpdateAddressJavaLangObjectNull) {




                    viewModelReqUpdateAddress.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvArea's text into the area observable rather than into reqUpdateAddress; when area
     * reports the change, onChangeViewModelArea sets flag 0x4 and the next pass writes the value
     * back to tvArea.
     */
    private androidx.databinding.InverseBindingListener tvAreaandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.area
            //         is viewModel.area.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvArea);
            // localize variables for thread safety
            // viewModel
            com.obladex.user.ui.address.AddressEditViewModel viewModel = mViewModel;
            // viewModel.area
            androidx.databinding.ObservableField<java.lang.String> viewModelArea = null;
            // viewModel.area != null
            boolean viewModelAreaJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelArea = viewModel.getArea();

                viewModelAreaJavaLangObjectNull = (viewModelArea) != (null);
                if (viewModelAreaJavaLangObjectNull) {




                    viewModelArea.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.reqUpdateAddress
        flag 1 (0x2L): viewModel.isDefault
        flag 2 (0x4L): viewModel.area
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.reqUpdateAddress.userName
        flag 5 (0x20L): viewModel.reqUpdateAddress.phone
        flag 6 (0x40L): viewModel.reqUpdateAddress.address
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.reqUpdateAddress.address == null ? View.GONE : View.VISIBLE
        flag 9 (0x200L): viewModel.reqUpdateAddress.address == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
