/*
 * Keeps an AddLogisticsViewModel's logistics request and the add-logistics form in step in both
 * directions. executeBindings copies the request's company, code and remark into three EditTexts
 * and hooks a confirm command to the button. Three InverseBindingListener fields copy typed text
 * back into the same request through its setters. The request is the only observable field (id 0),
 * and its per-property change ids set separate bits, so only the matching EditText is refreshed.
 * Bits: 0x1 whole request, 0x2 view model, 0x4 company, 0x8 code, 0x10 remark, 0x20 full
 * invalidation.
 */
package com.obladex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.user.BR;

public class ActivityAddLogisticsBindingImpl extends ActivityAddLogisticsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so all five bound views are placed through their binding
        // tags into slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddLogisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field, which is the request registered in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
        );
        // Tags are cleared once mapBindings has used them to place each view.
        this.btConfirm.setTag(null);
        this.etCompany.setTag(null);
        this.etNo.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the listeners and mDirtyFlags already exist.
        // invalidateAll then overwrites the all-ones start value with 0x20, and the first pass can
        // hand the listeners to setTextWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.after.AddLogisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.after.AddLogisticsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls in every mask (0x22, 0x27, 0x2b, 0x33), so a new view model refreshes the
            // command and all three texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReqAddlogistic((com.obladex.user.entity.ReqAddLogistic) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each property id of the request to its own bit; an unlisted property id returns false
     * and marks nothing.
     */
    private boolean onChangeViewModelReqAddlogistic(com.obladex.user.entity.ReqAddLogistic viewModelReqAddlogistic, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.logisticsCompany) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.logisticsCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.logisticsRemark) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelReqAddlogisticLogisticsRemark = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickConfirmCommand = null;
        com.obladex.user.entity.ReqAddLogistic viewModelReqAddlogistic = null;
        java.lang.String viewModelReqAddlogisticLogisticsCompany = null;
        java.lang.String viewModelReqAddlogisticLogisticsCode = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obladex.user.ui.after.AddLogisticsViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so any dirty bit causes the request to be read and registered
        // again below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The command is read again only when the view model changes or everything is
            // invalidated, not when a request property changes.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickConfirmCommand
                        viewModelOnClickConfirmCommand = viewModel.getOnClickConfirmCommand();
                    }
            }
                if (viewModel != null) {
                    // read viewModel.reqAddlogistic
                    viewModelReqAddlogistic = viewModel.getReqAddlogistic();
                }
            // Registering slot 0 again keeps the listener on the request the view model returns
            // now, so a replaced request object is still observed.
            updateRegistration(0, viewModelReqAddlogistic);


                // 0x27 is 0x20|0x4|0x2|0x1, so company is read again after a full invalidation, a
                // new view model, a whole-request change or a company change. 0x33 and 0x2b follow
                // the same pattern with 0x10 and 0x8.
                if ((dirtyFlags & 0x27L) != 0) {

                        if (viewModelReqAddlogistic != null) {
                            // read viewModel.reqAddlogistic.logisticsCompany
                            viewModelReqAddlogisticLogisticsCompany = viewModelReqAddlogistic.getLogisticsCompany();
                        }
                }
                if ((dirtyFlags & 0x33L) != 0) {

                        if (viewModelReqAddlogistic != null) {
                            // read viewModel.reqAddlogistic.logisticsRemark
                            viewModelReqAddlogisticLogisticsRemark = viewModelReqAddlogistic.getLogisticsRemark();
                        }
                }
                if ((dirtyFlags & 0x2bL) != 0) {

                        if (viewModelReqAddlogistic != null) {
                            // read viewModel.reqAddlogistic.logisticsCode
                            viewModelReqAddlogisticLogisticsCode = viewModelReqAddlogistic.getLogisticsCode();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null view model the command stays null and is still passed on.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btConfirm, viewModelOnClickConfirmCommand, false);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // A null request leaves the string null. The library's setText returns early when the
            // new text equals what the view already shows.
            TextViewBindingAdapter.setText(this.etCompany, viewModelReqAddlogisticLogisticsCompany);
        }
        // Only the 0x20 bit installs the text watchers, and only invalidateAll sets it; the
        // constructor calls it before the first pass.
        if ((dirtyFlags & 0x20L) != 0) {
            // The only callback passed is the inverse listener, which the adapter calls after the
            // text changes.
            TextViewBindingAdapter.setTextWatcher(this.etCompany, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCompanyandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etRemark, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etRemarkandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.etNo, viewModelReqAddlogisticLogisticsCode);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.etRemark, viewModelReqAddlogisticLogisticsRemark);
        }
    }
    /**
     * Reads etCompany's current text and stores it in the request's logisticsCompany. It does
     * nothing when the view model or its request is null.
     */
    private androidx.databinding.InverseBindingListener etCompanyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqAddlogistic.logisticsCompany
            //         is viewModel.reqAddlogistic.setLogisticsCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCompany);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reqAddlogistic
            com.obladex.user.entity.ReqAddLogistic viewModelReqAddlogistic = null;
            // viewModel
            com.obladex.user.ui.after.AddLogisticsViewModel viewModel = mViewModel;
            // viewModel.reqAddlogistic != null
            boolean viewModelReqAddlogisticJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqAddlogistic = viewModel.getReqAddlogistic();

                viewModelReqAddlogisticJavaLangObjectNull = (viewModelReqAddlogistic) != (null);
                if (viewModelReqAddlogisticJavaLangObjectNull) {




                    // If this setter reports a logisticsCompany change, onFieldChange sets 0x4,
                    // and a later pass writes the same text back, which setText skips because it
                    // is unchanged.
                    viewModelReqAddlogistic.setLogisticsCompany(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same write-back as the company listener, from etNo into logisticsCode.
     */
    private androidx.databinding.InverseBindingListener etNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqAddlogistic.logisticsCode
            //         is viewModel.reqAddlogistic.setLogisticsCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNo);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reqAddlogistic
            com.obladex.user.entity.ReqAddLogistic viewModelReqAddlogistic = null;
            // viewModel.reqAddlogistic != null
            boolean viewModelReqAddlogisticJavaLangObjectNull = false;
            // viewModel
            com.obladex.user.ui.after.AddLogisticsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqAddlogistic = viewModel.getReqAddlogistic();

                viewModelReqAddlogisticJavaLangObjectNull = (viewModelReqAddlogistic) != (null);
                if (viewModelReqAddlogisticJavaLangObjectNull) {




                    viewModelReqAddlogistic.setLogisticsCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same write-back, from etRemark into logisticsRemark.
     */
    private androidx.databinding.InverseBindingListener etRemarkandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqAddlogistic.logisticsRemark
            //         is viewModel.reqAddlogistic.setLogisticsRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etRemark);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.obladex.user.ui.after.AddLogisticsViewModel viewModel = mViewModel;
            // viewModel.reqAddlogistic != null
            boolean viewModelReqAddlogisticJavaLangObjectNull = false;
            // viewModel.reqAddlogistic
            com.obladex.user.entity.ReqAddLogistic viewModelReqAddlogistic = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqAddlogistic = viewModel.getReqAddlogistic();

                viewModelReqAddlogisticJavaLangObjectNull = (viewModelReqAddlogistic) != (null);
                if (viewModelReqAddlogisticJavaLangObjectNull) {




                    viewModelReqAddlogistic.setLogisticsRemark(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
