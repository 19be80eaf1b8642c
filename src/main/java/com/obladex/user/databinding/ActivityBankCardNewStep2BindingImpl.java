/*
 * Keeps a BankCardNewStep2ViewModel and the eighteen views mapped from the root in step, in both
 * directions. Pushing values: when an observable the view model exposes changes, it reaches
 * onFieldChange under a local id from 0 to 9. That sets one bit in mDirtyFlags and requests a
 * rebind, and executeBindings later takes all pending bits at once, re-reads only the values whose
 * bits are set and writes them into the views. Pulling edits: the InverseBindingListener fields
 * are attached as text or checked-state watchers during a full rebind, and each copies the
 * widget's current value into one view-model field or ReqApplyBindBank property. mDirtyFlags is
 * the only shared state; every method touches it inside synchronized(this). setViewModel,
 * invalidateAll and the change handlers fill it, and executeBindings drains it.
 */
package com.obladex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.user.BR;
import com.obladex.user.R;

/**
 * The base class holds the widget fields (btCode, etName, tvPhone and the rest) and mViewModel.
 * This class adds the root and the two dividers, which the base constructor does not take, along
 * with the inverse listeners and the dirty-bit bookkeeping.
 */
public class ActivityBankCardNewStep2BindingImpl extends ActivityBankCardNewStep2Binding  {

    /**
     * There are no included layouts, so mapBindings gets null here and every slot is filled from
     * this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings must find by layout id rather than by binding tag, each paired
     * with its slot in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // cv_1 lands in slot 16 and content_text in slot 17, after the tagged views in slots 0–15.
        // The constructor hands both to the base class as the CardView and TextView arguments, and
        // executeBindings never writes to them.
        sViewsWithIds.put(R.id.cv_1, 16);
        sViewsWithIds.put(R.id.content_text, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Taken from slot 10. It has no binding of its own beyond the showView flag, which
     * executeBindings applies to it together with the other divider and two edit fields.
     */
    @NonNull
    private final android.view.View viewDivider10;
    /**
     * Taken from slot 8 and driven by the same showView value as viewDivider10.
     */
    @NonNull
    private final android.view.View viewDivider8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener btCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires whenever btCode's text changes once the watcher is installed in a full rebind, and
        // stores that text in viewModel.btGetCodeText. mViewModel is read on each call, so the
        // write goes to whichever view model is set at that moment, not the one present when the
        // watcher was attached.
        @Override
        public void onChange() {
            // Inverse of viewModel.btGetCodeText.get()
            //         is viewModel.btGetCodeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.btGetCodeText != null
            boolean viewModelBtGetCodeTextJavaLangObjectNull = false;
            // viewModel.btGetCodeText
            androidx.databinding.ObservableField<java.lang.String> viewModelBtGetCodeText = null;
            // viewModel
            com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel viewModel = mViewModel;

            // If no view model is set, or its btGetCodeText getter returns null, the text is
            // simply not stored; the view keeps showing it and nothing is reported.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBtGetCodeText = viewModel.getBtGetCodeText();

                viewModelBtGetCodeTextJavaLangObjectNull = (viewModelBtGetCodeText) != (null);
                if (viewModelBtGetCodeTextJavaLangObjectNull) {




                    // ObservableField.set notifies when the stored reference changes, so this
                    // marks bit 0x2 and schedules a rebind. The following setText on btCode finds
                    // the same characters already there and skips the write, which is what ends
                    // the round trip instead of looping.
                    viewModelBtGetCodeText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Attached to cbContent by CompoundButtonBindingAdapter.setListeners in a full rebind; it
     * copies the checked state into viewModel.checkBoxSelect under the same null checks as the
     * text listeners.
     */
    private androidx.databinding.InverseBindingListener cbContentandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkBoxSelect.get()
            //         is viewModel.checkBoxSelect.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = cbContent.isChecked();
            // viewModel.checkBoxSelect != null
            boolean viewModelCheckBoxSelectJavaLangObjectNull = false;
            // viewModel.checkBoxSelect
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckBoxSelect = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckBoxSelect = viewModel.getCheckBoxSelect();

                viewModelCheckBoxSelectJavaLangObjectNull = (viewModelCheckBoxSelect) != (null);
                if (viewModelCheckBoxSelectJavaLangObjectNull) {




                    // The primitive is autoboxed to Boolean. executeBindings reads it back through
                    // safeUnbox, and setChecked leaves the box alone when it already has that
                    // state, so the echo stops there.
                    viewModelCheckBoxSelect.set(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etCode's text into viewModel.smsCode. The resulting notification sets bit 0x10, and
     * that bit only rewrites etCode itself.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode.get()
            //         is viewModel.smsCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel.smsCode
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel viewModel = mViewModel;
            // viewModel.smsCode != null
            boolean viewModelSmsCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCode = viewModel.getSmsCode();

                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {




                    viewModelSmsCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike the ObservableField listeners, this writes a plain property on the ReqApplyBindBank
     * object held by the view model. The screen reacts only if that object reports BR.idno, which
     * onChangeViewModelReqApplyBindBank turns into bit 0x1000.
     */
    private androidx.databinding.InverseBindingListener etIdCardandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqApplyBindBank.idno
            //         is viewModel.reqApplyBindBank.setIdno((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCard);
            // viewModel.reqApplyBindBank != null
            boolean viewModelReqApplyBindBankJavaLangObjectNull = false;
            // viewModel.reqApplyBindBank
            com.obladex.user.entity.ReqApplyBindBank viewModelReqApplyBindBank = null;
            // viewModel
            com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqApplyBindBank = viewModel.getReqApplyBindBank();

                viewModelReqApplyBindBankJavaLangObjectNull = (viewModelReqApplyBindBank) != (null);
                // A view model whose getReqApplyBindBank returns null drops the edit silently, as
                // with the other ReqApplyBindBank listeners below.
                if (viewModelReqApplyBindBankJavaLangObjectNull) {




                    viewModelReqApplyBindBank.setIdno(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etName's text into reqApplyBindBank.acctname; a matching BR.acctname notification
     * maps to bit 0x800, whose read mask 0x10c04 refreshes only etName.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqApplyBindBank.acctname
            //         is viewModel.reqApplyBindBank.setAcctname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel.reqApplyBindBank != null
            boolean viewModelReqApplyBindBankJavaLangObjectNull = false;
            // viewModel.reqApplyBindBank
            com.obladex.user.entity.ReqApplyBindBank viewModelReqApplyBindBank = null;
            // viewModel
            com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqApplyBindBank = viewModel.getReqApplyBindBank();

                viewModelReqApplyBindBankJavaLangObjectNull = (viewModelReqApplyBindBank) != (null);
                if (viewModelReqApplyBindBankJavaLangObjectNull) {




                    viewModelReqApplyBindBank.setAcctname(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etThree's text into reqApplyBindBank.cvv2; BR.cvv2 maps to bit 0x2000 and the mask
     * 0x12404, which touches only etThree.
     */
    private androidx.databinding.InverseBindingListener etThreeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqApplyBindBank.cvv2
            //         is viewModel.reqApplyBindBank.setCvv2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etThree);
            // viewModel.reqApplyBindBank != null
            boolean viewModelReqApplyBindBankJavaLangObjectNull = false;
            // viewModel
            com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel viewModel = mViewModel;
            // viewModel.reqApplyBindBank
            com.obladex.user.entity.ReqApplyBindBank viewModelReqApplyBindBank = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqApplyBindBank = viewModel.getReqApplyBindBank();

                viewModelReqApplyBindBankJavaLangObjectNull = (viewModelReqApplyBindBank) != (null);
                if (viewModelReqApplyBindBankJavaLangObjectNull) {




                    viewModelReqApplyBindBank.setCvv2(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etTime's text into reqApplyBindBank.validdate; BR.validdate maps to bit 0x4000 and
     * the mask 0x14404, which touches only etTime.
     */
    private androidx.databinding.InverseBindingListener etTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqApplyBindBank.validdate
            //         is viewModel.reqApplyBindBank.setValiddate((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etTime);
            // viewModel.reqApplyBindBank != null
            boolean viewModelReqApplyBindBankJavaLangObjectNull = false;
            // viewModel
            com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel viewModel = mViewModel;
            // viewModel.reqApplyBindBank
            com.obladex.user.entity.ReqApplyBindBank viewModelReqApplyBindBank = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqApplyBindBank = viewModel.getReqApplyBindBank();

                viewModelReqApplyBindBankJavaLangObjectNull = (viewModelReqApplyBindBank) != (null);
                if (viewModelReqApplyBindBankJavaLangObjectNull) {




                    viewModelReqApplyBindBank.setValiddate(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvPhone's text into reqApplyBindBank.mobile; BR.mobile maps to bit 0x8000 and the
     * mask 0x18404, which rewrites only tvPhone.
     */
    private androidx.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqApplyBindBank.mobile
            //         is viewModel.reqApplyBindBank.setMobile((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel viewModel = mViewModel;
            // viewModel.reqApplyBindBank
            com.obladex.user.entity.ReqApplyBindBank viewModelReqApplyBindBank = null;
            // viewModel.reqApplyBindBank != null
            boolean viewModelReqApplyBindBankJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqApplyBindBank = viewModel.getReqApplyBindBank();

                viewModelReqApplyBindBankJavaLangObjectNull = (viewModelReqApplyBindBank) != (null);
                if (viewModelReqApplyBindBankJavaLangObjectNull) {




                    viewModelReqApplyBindBank.setMobile(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * One bit per tracked value, as listed in the table at the end. It starts at -1 so every bit
     * reads as set until the constructor's invalidateAll replaces it with 0x10000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and returns an 18-element array: tagged views in slots 0–15
     * plus the two id-only views from sViewsWithIds.
     */
    public ActivityBankCardNewStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to the base class is the number of local observable ids. It must match cases
     * 0–9 in onFieldChange and the ids given to updateRegistration in executeBindings.
     */
    private ActivityBankCardNewStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once the view has been captured, so the tag no longer
        // carries the marker mapBindings matched on.
        this.btCode.setTag(null);
        this.btConfirm.setTag(null);
        this.cbContent.setTag(null);
        this.etCode.setTag(null);
        this.etIdCard.setTag(null);
        this.etName.setTag(null);
        this.etThree.setTag(null);
        this.etTime.setTag(null);
        this.ivLogo.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.viewDivider10 = (android.view.View) bindings[10];
        this.viewDivider10.setTag(null);
        this.viewDivider8 = (android.view.View) bindings[8];
        this.viewDivider8.setTag(null);
        this.tvName.setTag(null);
        this.tvNumber.setTag(null);
        this.tvPhone.setTag(null);
        this.tvState.setTag(null);
        // setRootTag links the root view to this binding so the library can find the binding again
        // from that view.
        setRootTag(root);
        // This must come last, after every view field is assigned, because the first pass of
        // executeBindings writes into all of them and installs the watchers.
        invalidateAll();
    }

    /**
     * The flags are assigned rather than ORed: 0x10000 alone is enough, because every mask tested
     * in executeBindings includes it. So a full pass re-reads every value, re-registers every
     * observable and reinstalls the watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations before the next pass collapse into one.
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the bare full-rebind bit that invalidateAll
     * leaves.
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
     * Only BR.viewModel is accepted. Any other id changes nothing and returns false so the caller
     * can tell the variable does not belong to this layout. An object of the wrong type for
     * viewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which every read mask in executeBindings includes, so a new view model, or
     * null, re-reads and re-registers all ten observables and both commands. It does not reinstall
     * the watchers, since that block needs 0x10000. With null, every view receives null or false.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // The binding is itself observable, so this notifies any callbacks registered on it that
        // its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches on the local id that executeBindings gave each observable in updateRegistration,
     * from 0 for checkBoxSelect to 9 for enabled. A true result tells the base class that views
     * need refreshing and leads to a rebind. An unknown id, or a property id the handler ignores,
     * gives false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckBoxSelect((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBtGetCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReqApplyBindBank((com.obladex.user.entity.ReqApplyBindBank) object, fieldId);
            case 3 :
                return onChangeViewModelCardTypeStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelBankCard((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBankCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports only BR._all here, so other ids are ignored. The bit is ORed in
     * so that changes already pending survive until the next pass.
     */
    private boolean onChangeViewModelCheckBoxSelect(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckBoxSelect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds the mask 0x10402, which re-reads btGetCodeText and resets btCode's text.
     */
    private boolean onChangeViewModelBtGetCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelBtGetCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * ReqApplyBindBank can report a change of the whole object (BR._all, bit 0x4) or of one
     * property, and a property id sets only its own bit. Example: BR.mobile sets 0x8000. Since
     * 0x8000 & 0x1fc04 is nonzero, the object is fetched again; since 0x8000 & 0x18404 is nonzero,
     * getMobile runs. The other four property masks miss, so only tvPhone is rewritten. Any other
     * property id returns false.
     */
    private boolean onChangeViewModelReqApplyBindBank(com.obladex.user.entity.ReqApplyBindBank ViewModelReqApplyBindBank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.acctname) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.idno) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.cvv2) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.validdate) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to the mask 0x10408, which re-reads cardTypeStr and sets tvState's text.
     */
    private boolean onChangeViewModelCardTypeStr(androidx.databinding.ObservableField<java.lang.String> ViewModelCardTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to the mask 0x10410, which re-reads smsCode and sets etCode's text.
     */
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to the mask 0x10420, which passes the new showView value to etThree, etTime
     * and both dividers at once.
     */
    private boolean onChangeViewModelShowView(androidx.databinding.ObservableBoolean ViewModelShowView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes tvName from bankName.
     */
    private boolean onChangeViewModelBankName(androidx.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 refreshes tvNumber from bankCard.
     */
    private boolean onChangeViewModelBankCard(androidx.databinding.ObservableField<java.lang.String> ViewModelBankCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 passes bankCode to the image adapter for ivLogo.
     */
    private boolean onChangeViewModelBankCode(androidx.databinding.ObservableField<java.lang.String> ViewModelBankCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to the mask 0x10600, which re-reads enabled and sets btCode's enabled state.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads from the view model every value whose mask overlaps the
     * captured bits, registering each observable under its local id. Then it writes to the views
     * behind the same masks, so a view is written only when its value was read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock before any reading. A change that arrives
        // mid-pass therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBtGetCodeTextGet = null;
        java.lang.String viewModelCardTypeStrGet = null;
        boolean viewModelCheckBoxSelectP1 = false;
        java.lang.Boolean viewModelCheckBoxSelectGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBtGetCodeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        java.lang.String viewModelSmsCodeGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckBoxSelect = null;
        java.lang.String viewModelReqApplyBindBankCvv2 = null;
        java.lang.String viewModelReqApplyBindBankAcctname = null;
        java.lang.String viewModelBankNameGet = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickConfirmCommand = null;
        java.lang.String viewModelReqApplyBindBankValiddate = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        com.obladex.user.entity.ReqApplyBindBank viewModelReqApplyBindBank = null;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelBankCodeGet = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickGetCodeCommand = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        java.lang.String viewModelReqApplyBindBankIdno = null;
        boolean viewModelShowViewGet = false;
        androidx.databinding.ObservableBoolean viewModelShowView = null;
        // mViewModel is read once, so the whole pass works against one view model even if
        // setViewModel runs while it is in progress.
        com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCardTypeStr = null;
        java.lang.String viewModelReqApplyBindBankMobile = null;
        java.lang.String viewModelBankCardGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankCard = null;

        // 0x1ffff covers all seventeen bits, so the read phase runs whenever any flag was
        // captured.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Worked mask: 0x10401 is full rebind 0x10000 plus viewModel 0x400 plus checkBoxSelect
            // 0x1. The checkbox value is read on any of those three and on no other change.
            if ((dirtyFlags & 0x10401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkBoxSelect
                        viewModelCheckBoxSelect = viewModel.getCheckBoxSelect();
                    }
                    // updateRegistration attaches a listener under id 0 to whichever field is
                    // current, replacing the listener on a previous field, or dropping it when the
                    // value is null. This is what routes later changes into onFieldChange case 0.
                    updateRegistration(0, viewModelCheckBoxSelect);

                    if (viewModelCheckBoxSelect != null) {
                        // read viewModel.checkBoxSelect.get()
                        viewModelCheckBoxSelectGet = viewModelCheckBoxSelect.get();
                    }

                    // unbox viewModel.checkBoxSelect.get(), null becomes false
                    viewModelCheckBoxSelectP1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckBoxSelectGet);
            }
            if ((dirtyFlags & 0x10402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.btGetCodeText
                        viewModelBtGetCodeText = viewModel.getBtGetCodeText();
                    }
                    updateRegistration(1, viewModelBtGetCodeText);

                    if (viewModelBtGetCodeText != null) {
                        // read viewModel.btGetCodeText.get()
                        viewModelBtGetCodeTextGet = viewModelBtGetCodeText.get();
                    }
            }
            // The two click commands are not observable and get no registration. They are re-read
            // only for a new view model or a full rebind.
            if ((dirtyFlags & 0x10400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickGetCodeCommand
                        viewModelOnClickGetCodeCommand = viewModel.getOnClickGetCodeCommand();
                        // read viewModel.onClickConfirmCommand
                        viewModelOnClickConfirmCommand = viewModel.getOnClickConfirmCommand();
                    }
            }
            // 0x1fc04 combines the ReqApplyBindBank bit 0x4, its five property bits 0x800 to
            // 0x8000, the view-model bit and the full-rebind bit. The object is fetched and
            // re-registered under id 2 when any of them is set.
            if ((dirtyFlags & 0x1fc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reqApplyBindBank
                        viewModelReqApplyBindBank = viewModel.getReqApplyBindBank();
                    }
                    updateRegistration(2, viewModelReqApplyBindBank);

                // Each nested mask is 0x10404 plus one property bit, 0x18404 for mobile for
                // instance. A single property change runs only its own getter, while a change to
                // the whole object (0x4) runs all five.
                if ((dirtyFlags & 0x18404L) != 0) {

                        if (viewModelReqApplyBindBank != null) {
                            // read viewModel.reqApplyBindBank.mobile
                            viewModelReqApplyBindBankMobile = viewModelReqApplyBindBank.getMobile();
                        }
                }
                if ((dirtyFlags & 0x14404L) != 0) {

                        if (viewModelReqApplyBindBank != null) {
                            // read viewModel.reqApplyBindBank.validdate
                            viewModelReqApplyBindBankValiddate = viewModelReqApplyBindBank.getValiddate();
                        }
                }
                if ((dirtyFlags & 0x10c04L) != 0) {

                        if (viewModelReqApplyBindBank != null) {
                            // read viewModel.reqApplyBindBank.acctname
                            viewModelReqApplyBindBankAcctname = viewModelReqApplyBindBank.getAcctname();
                        }
                }
                if ((dirtyFlags & 0x11404L) != 0) {

                        if (viewModelReqApplyBindBank != null) {
                            // read viewModel.reqApplyBindBank.idno
                            viewModelReqApplyBindBankIdno = viewModelReqApplyBindBank.getIdno();
                        }
                }
                if ((dirtyFlags & 0x12404L) != 0) {

                        if (viewModelReqApplyBindBank != null) {
                            // read viewModel.reqApplyBindBank.cvv2
                            viewModelReqApplyBindBankCvv2 = viewModelReqApplyBindBank.getCvv2();
                        }
                }
            }
            if ((dirtyFlags & 0x10408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardTypeStr
                        viewModelCardTypeStr = viewModel.getCardTypeStr();
                    }
                    updateRegistration(3, viewModelCardTypeStr);

                    if (viewModelCardTypeStr != null) {
                        // read viewModel.cardTypeStr.get()
                        viewModelCardTypeStrGet = viewModelCardTypeStr.get();
                    }
            }
            if ((dirtyFlags & 0x10410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateRegistration(4, viewModelSmsCode);

                    if (viewModelSmsCode != null) {
                        // read viewModel.smsCode.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x10420L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showView
                        viewModelShowView = viewModel.getShowView();
                    }
                    updateRegistration(5, viewModelShowView);

                    if (viewModelShowView != null) {
                        // read viewModel.showView.get()
                        viewModelShowViewGet = viewModelShowView.get();
                    }
            }
            if ((dirtyFlags & 0x10440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
                    updateRegistration(6, viewModelBankName);

                    if (viewModelBankName != null) {
                        // read viewModel.bankName.get()
                        viewModelBankNameGet = viewModelBankName.get();
                    }
            }
            if ((dirtyFlags & 0x10480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCard
                        viewModelBankCard = viewModel.getBankCard();
                    }
                    updateRegistration(7, viewModelBankCard);

                    if (viewModelBankCard != null) {
                        // read viewModel.bankCard.get()
                        viewModelBankCardGet = viewModelBankCard.get();
                    }
            }
            if ((dirtyFlags & 0x10500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankCode
                        viewModelBankCode = viewModel.getBankCode();
                    }
                    updateRegistration(8, viewModelBankCode);

                    if (viewModelBankCode != null) {
                        // read viewModel.bankCode.get()
                        viewModelBankCodeGet = viewModelBankCode.get();
                    }
            }
            if ((dirtyFlags & 0x10600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getEnabled();
                    }
                    updateRegistration(9, viewModelEnabled);

                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
        }

        if ((dirtyFlags & 0x10600L) != 0) {

            // btCode's enabled state follows viewModel.enabled and falls back to false when there
            // is no view model or no field.
            this.btCode.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x10402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btCode, viewModelBtGetCodeTextGet);
        }
        // Watchers and the checkbox listener are installed only on a full rebind. They keep
        // working across setViewModel calls because each listener looks up mViewModel at the
        // moment it fires.
        if ((dirtyFlags & 0x10000L) != 0) {

            // The three null callbacks mean only the inverse listener is attached, so a text
            // change on btCode does nothing except write back to the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btCodeandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbContent, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbContentandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etThree, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etThreeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTimeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
        }
        // btCode and btConfirm take their click commands from the view model, and both receive
        // null when no view model is set.
        if ((dirtyFlags & 0x10400L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btCode, viewModelOnClickGetCodeCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btConfirm, viewModelOnClickConfirmCommand, false);
        }
        // The checked state comes through safeUnbox, so a null Boolean or a missing field shows
        // cbContent as unchecked.
        if ((dirtyFlags & 0x10401L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbContent, viewModelCheckBoxSelectP1);
        }
        if ((dirtyFlags & 0x10410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelSmsCodeGet);
        }
        // etIdCard, etName, etThree, etTime and tvPhone each use the same one-property mask as
        // their read. An edit in one field never rewrites the text of the other four.
        if ((dirtyFlags & 0x11404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCard, viewModelReqApplyBindBankIdno);
        }
        if ((dirtyFlags & 0x10c04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelReqApplyBindBankAcctname);
        }
        if ((dirtyFlags & 0x12404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etThree, viewModelReqApplyBindBankCvv2);
        }
        if ((dirtyFlags & 0x10420L) != 0) {

            // One showView value feeds all four isVisible calls, so etThree, etTime and the two
            // dividers always get the same argument; without a view model that argument is false.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.etThree, viewModelShowViewGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.etTime, viewModelShowViewGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.viewDivider10, viewModelShowViewGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.viewDivider8, viewModelShowViewGet);
        }
        if ((dirtyFlags & 0x14404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etTime, viewModelReqApplyBindBankValiddate);
        }
        if ((dirtyFlags & 0x10500L) != 0) {

            // bankCode is the only value passed for ivLogo. It is refreshed on bit 0x100, a new
            // view model or a full rebind, and is null when none is available.
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivLogo, viewModelBankCodeGet, 0);
        }
        if ((dirtyFlags & 0x10440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x10480L) != 0) {

            // tvNumber shows bankCard exactly as read; nothing here reformats or masks it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelBankCardGet);
        }
        if ((dirtyFlags & 0x18404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelReqApplyBindBankMobile);
        }
        if ((dirtyFlags & 0x10408L) != 0) {

            // tvState shows cardTypeStr and becomes empty when the field or the view model is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, viewModelCardTypeStrGet);
        }
    }
    /* dirty flag bits
        0x1L: viewModel.checkBoxSelect
        0x2L: viewModel.btGetCodeText
        0x4L: viewModel.reqApplyBindBank
        0x8L: viewModel.cardTypeStr
        0x10L: viewModel.smsCode
        0x20L: viewModel.showView
        0x40L: viewModel.bankName
        0x80L: viewModel.bankCard
        0x100L: viewModel.bankCode
        0x200L: viewModel.enabled
        0x400L: viewModel
        0x800L: viewModel.reqApplyBindBank.acctname
        0x1000L: viewModel.reqApplyBindBank.idno
        0x2000L: viewModel.reqApplyBindBank.cvv2
        0x4000L: viewModel.reqApplyBindBank.validdate
        0x8000L: viewModel.reqApplyBindBank.mobile
        0x10000L: full rebind
    */
}
