/*
 * Keeps an invoice form's views and an InvoiceViewModel in step in both directions through the
 * data binding runtime. Values flow out through executeBindings, which reads a 29-bit dirty mask
 * and re-reads only the changed view model properties before pushing them into text fields,
 * checkboxes, visibility and a save button. Edits flow back through one InverseBindingListener per
 * EditText, sixteen in all, each writing the typed text into one of two ReqInvoice objects or
 * their InvoiceAddress. onFieldChange turns change notices from the eleven observed objects into
 * dirty bits, and mDirtyFlags, the shared state, is read and written only under the instance lock.
 * The constructor ends with invalidateAll so the first pass binds every view and attaches the text
 * watchers.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.user.BR;
import com.obladex.user.R;
import com.obladex.user.ui.invoice.InvoiceViewModel;

/**
 * Binds the activity's invoice layout to an InvoiceViewModel. Views with binding expressions are
 * found by index in the array built by mapBindings; the parent class holds the named views
 * (btSave, ll1, ll2, rb1, rb2, tvArea1, tvArea2 and the view at index 25), and this class holds
 * the anonymous ones as mboundView fields. The class observes eleven objects, with local field ids
 * 0 to 10. Each id maps to one case in onFieldChange and one updateRegistration call in
 * executeBindings, so the two must stay in agreement.
 */
public class ActivityInvoiceBindingImpl extends ActivityInvoiceBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here and has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array for views that carry no binding
     * expression but still need a field in the parent class.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_h_type goes into slot 25, the last of the 26 slots passed to mapBindings, and reaches
        // the parent constructor as its final view argument. It is found by id rather than by a
        // binding tag, which is why the constructor never clears its tag.
        sViewsWithIds.put(R.id.tv_h_type, 25);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs whenever mboundView10's text changes and copies that text into the email of
     * reqInvoice1's invoice address. It is attached to the EditText only on the invalidate-all
     * pass of executeBindings.
     */
    @NonNull
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // mViewModel is read anew on each call, so after setViewModel the same listener object
        // writes into the new view model without being reattached.
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice1.invoiceAddress.email
            //         is viewModel.reqInvoice1.invoiceAddress.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel.reqInvoice1.invoiceAddress
            com.obladex.base.entity.InvoiceAddress reqInvoice1InvoiceAddress = null;
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice1 != null
            boolean reqInvoice1JavaLangObjectNull = false;
            // viewModel.reqInvoice1.invoiceAddress != null
            boolean reqInvoice1InvoiceAddressJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reqInvoice1
            com.obladex.base.entity.ReqInvoice reqInvoice1 = null;

            // Each link of the chain viewModel, reqInvoice1, invoiceAddress is checked before use.
            // If any link is null the typed text is dropped without error and the model keeps its
            // old value.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                reqInvoice1 = viewModel.getReqInvoice1();
                reqInvoice1JavaLangObjectNull = (reqInvoice1) != (null);
                if (reqInvoice1JavaLangObjectNull) {


                    reqInvoice1InvoiceAddress = reqInvoice1.getInvoiceAddress();

                    reqInvoice1InvoiceAddressJavaLangObjectNull = (reqInvoice1InvoiceAddress) != (null);
                    if (reqInvoice1InvoiceAddressJavaLangObjectNull) {

                        // Only the model is written here. The field is refreshed from the model
                        // only if InvoiceAddress reports BR.email, which sets flag 15 through
                        // onChangeViewModelReqInvoice1InvoiceAddress. The library's
                        // TextViewBindingAdapter.setText then finds equal text and leaves the view
                        // alone, so the edit does not bounce back in a loop.
                        reqInvoice1InvoiceAddress.setEmail(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Two-way link from mboundView12 to reqInvoice2.header. It needs one null check fewer than the
     * address listeners because header sits directly on the ReqInvoice.
     */
    @NonNull
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice2.header
            //         is viewModel.reqInvoice2.setHeader((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            // localize variables for thread safety
            // viewModel.reqInvoice2
            com.obladex.base.entity.ReqInvoice viewModelReqInvoice2 = null;
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice2 != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            // A missing view model silently discards the edit, for example while the layout is
            // bound before setViewModel has been called.
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {
                    // Writes the text as returned by TextViewBindingAdapter.getTextString, with no
                    // trimming or validation; an emptied field stores whatever that call yields
                    // for empty text.
                    viewModelReqInvoice2.setHeader(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way link from mboundView13 to reqInvoice2.taxCode. Its enabled state follows enable2 in
     * executeBindings, alongside mboundView12.
     */
    @NonNull
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice2.taxCode
            //         is viewModel.reqInvoice2.setTaxCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel.reqInvoice2 != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice2
            com.obladex.base.entity.ReqInvoice viewModelReqInvoice2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {
                    // The matching read path is flag 17 (0x20000), set when ReqInvoice reports
                    // BR.taxCode, which refreshes only mboundView13.
                    viewModelReqInvoice2.setTaxCode(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way link from mboundView14 to reqInvoice2.registerPhone. No enable flag governs this
     * field, so it stays editable whatever enable2 says.
     */
    @NonNull
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice2.registerPhone
            //         is viewModel.reqInvoice2.setRegisterPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel.reqInvoice2
            com.obladex.base.entity.ReqInvoice viewModelReqInvoice2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice2 != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {
                    // The text is stored as typed. Any phone-number format rule has to live in
                    // ReqInvoice or in the save command, since this write performs no check.
                    viewModelReqInvoice2.setRegisterPhone(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way link from mboundView15 to reqInvoice2.bankName. It has the same two-step null guard
     * as the other direct ReqInvoice fields.
     */
    @NonNull
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice2.bankName
            //         is viewModel.reqInvoice2.setBankName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel.reqInvoice2 != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice2
            com.obladex.base.entity.ReqInvoice viewModelReqInvoice2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {
                    // Its read counterpart is flag 19 (0x80000); see the bankName branch in
                    // executeBindings for the traced example.
                    viewModelReqInvoice2.setBankName(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way link from mboundView16 to reqInvoice2.bankCardCode. Like the other direct fields, it
     * reads the view model at call time rather than at construction.
     */
    @NonNull
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice2.bankCardCode
            //         is viewModel.reqInvoice2.setBankCardCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            // localize variables for thread safety
            // viewModel.reqInvoice2
            com.obladex.base.entity.ReqInvoice viewModelReqInvoice2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice2 != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {
                    // Skipped when reqInvoice2 is null, so a view model that creates the second
                    // invoice lazily loses edits made before that object exists.
                    viewModelReqInvoice2.setBankCardCode(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way link from mboundView17 to reqInvoice2.registerAddress. Note that this is a String
     * field on ReqInvoice, separate from the InvoiceAddress object used by mboundView21.
     */
    @NonNull
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice2.registerAddress
            //         is viewModel.reqInvoice2.setRegisterAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice2
            com.obladex.base.entity.ReqInvoice viewModelReqInvoice2 = null;
            // viewModel.reqInvoice2 != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {
                    // The read side is flag 21 (0x200000), which refreshes only mboundView17.
                    viewModelReqInvoice2.setRegisterAddress(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way link from mboundView18 to reqInvoice2.invoiceAddress.userName. It walks three
     * levels, so it can fail silently at any of them.
     */
    @NonNull
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice2.invoiceAddress.userName
            //         is viewModel.reqInvoice2.invoiceAddress.setUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView18);
            // localize variables for thread safety
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice2.invoiceAddress != null
            boolean reqInvoice2InvoiceAddressJavaLangObjectNull = false;
            // viewModel.reqInvoice2
            com.obladex.base.entity.ReqInvoice reqInvoice2 = null;
            // viewModel.reqInvoice2.getInvoiceAddress()
            com.obladex.base.entity.InvoiceAddress reqInvoice2InvoiceAddress = null;
            // viewModel.reqInvoice2 != null
            boolean reqInvoice2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                reqInvoice2 = viewModel.getReqInvoice2();

                reqInvoice2JavaLangObjectNull = (reqInvoice2) != (null);
                if (reqInvoice2JavaLangObjectNull) {


                    reqInvoice2InvoiceAddress = reqInvoice2.getInvoiceAddress();

                    reqInvoice2InvoiceAddressJavaLangObjectNull = (reqInvoice2InvoiceAddress) != (null);
                    // A null address is a real case here: the layout keeps showing the last text
                    // while nothing is stored until reqInvoice2 holds an InvoiceAddress.
                    if (reqInvoice2InvoiceAddressJavaLangObjectNull) {

                        // The address is fetched through reqInvoice2 on every keystroke. If the
                        // ReqInvoice swaps in a new InvoiceAddress, later edits go to the new
                        // object without any re-registration.
                        reqInvoice2InvoiceAddress.setUserName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Two-way link from mboundView19 to reqInvoice2.invoiceAddress.phone. It follows the same
     * three-level guard as mboundView18.
     */
    @NonNull
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice2.invoiceAddress.phone
            //         is viewModel.reqInvoice2.invoiceAddress.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView19);
            // localize variables for thread safety
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice2.invoiceAddress != null
            boolean reqInvoice2InvoiceAddressJavaLangObjectNull = false;
            // viewModel.reqInvoice2
            com.obladex.base.entity.ReqInvoice reqInvoice2 = null;
            // viewModel.reqInvoice2.getInvoiceAddress()
            com.obladex.base.entity.InvoiceAddress reqInvoice2InvoiceAddress = null;
            // viewModel.reqInvoice2 != null
            boolean reqInvoice2JavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                reqInvoice2 = viewModel.getReqInvoice2();

                reqInvoice2JavaLangObjectNull = (reqInvoice2) != (null);
                if (reqInvoice2JavaLangObjectNull) {


                    reqInvoice2InvoiceAddress = reqInvoice2.getInvoiceAddress();

                    reqInvoice2InvoiceAddressJavaLangObjectNull = (reqInvoice2InvoiceAddress) != (null);
                    if (reqInvoice2InvoiceAddressJavaLangObjectNull) {

                        // The read side is flag 23 (0x800000), raised when the reqInvoice2 address
                        // reports BR.phone.
                        reqInvoice2InvoiceAddress.setPhone(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Two-way link from mboundView21 to reqInvoice2.invoiceAddress.address. No view sits in
     * binding slot 20 between mboundView19 and this one, because slot 20 is tvArea2 in the parent
     * class.
     */
    @NonNull
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice2.invoiceAddress.address
            //         is viewModel.reqInvoice2.invoiceAddress.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView21);
            // localize variables for thread safety
            // viewModel.reqInvoice2.invoiceAddress != null
            boolean reqInvoice2InvoiceAddressJavaLangObjectNull = false;
            // viewModel.reqInvoice2.getInvoiceAddress()
            com.obladex.base.entity.InvoiceAddress reqInvoice2InvoiceAddress = null;
            // viewModel.reqInvoice2 != null
            boolean reqInvoice2JavaLangObjectNull = false;
            // viewModel.reqInvoice2
            com.obladex.base.entity.ReqInvoice reqInvoice2 = null;
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                reqInvoice2 = viewModel.getReqInvoice2();

                reqInvoice2JavaLangObjectNull = (reqInvoice2) != (null);
                if (reqInvoice2JavaLangObjectNull) {


                    reqInvoice2InvoiceAddress = reqInvoice2.getInvoiceAddress();

                    reqInvoice2InvoiceAddressJavaLangObjectNull = (reqInvoice2InvoiceAddress) != (null);
                    if (reqInvoice2InvoiceAddressJavaLangObjectNull) {

                        // The read side is flag 24 (0x1000000) in
                        // onChangeViewModelReqInvoice2InvoiceAddress, which refreshes only
                        // mboundView21.
                        reqInvoice2InvoiceAddress.setAddress(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Two-way link from mboundView22 to reqInvoice2.invoiceAddress.email. It mirrors mboundView10,
     * which serves the first invoice.
     */
    @NonNull
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice2.invoiceAddress.email
            //         is viewModel.reqInvoice2.invoiceAddress.setEmail((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView22);
            // localize variables for thread safety
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice2 != null
            boolean reqInvoice2JavaLangObjectNull = false;
            // viewModel.reqInvoice2
            com.obladex.base.entity.ReqInvoice reqInvoice2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reqInvoice2.invoiceAddress != null
            boolean reqInvoice2InvoiceAddressJavaLangObjectNull = false;
            // viewModel.reqInvoice2.getInvoiceAddress()
            com.obladex.base.entity.InvoiceAddress reqInvoice2InvoiceAddress = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                reqInvoice2 = viewModel.getReqInvoice2();

                reqInvoice2JavaLangObjectNull = (reqInvoice2) != (null);
                if (reqInvoice2JavaLangObjectNull) {


                    reqInvoice2InvoiceAddress = reqInvoice2.getInvoiceAddress();

                    reqInvoice2InvoiceAddressJavaLangObjectNull = (reqInvoice2InvoiceAddress) != (null);
                    if (reqInvoice2InvoiceAddressJavaLangObjectNull) {

                        // The read side is flag 25 (0x2000000). Of all the address properties of
                        // the second invoice, this is the last one that gets a dirty bit.
                        reqInvoice2InvoiceAddress.setEmail(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Two-way link from mboundView4 to reqInvoice1.header. Its enabled state follows enable1 in
     * executeBindings.
     */
    @NonNull
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice1.header
            //         is viewModel.reqInvoice1.setHeader((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reqInvoice1
            com.obladex.base.entity.ReqInvoice viewModelReqInvoice1 = null;
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice1 != null
            boolean viewModelReqInvoice1JavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice1 = viewModel.getReqInvoice1();

                viewModelReqInvoice1JavaLangObjectNull = (viewModelReqInvoice1) != (null);
                if (viewModelReqInvoice1JavaLangObjectNull) {
                    // The read side is flag 26 (0x4000000). Its mask 0x14000c00 leaves out the
                    // address bits, so address edits never re-read the header.
                    viewModelReqInvoice1.setHeader(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way link from mboundView5 to reqInvoice1.taxCode. It is enabled together with
     * mboundView4 under enable1.
     */
    @NonNull
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice1.taxCode
            //         is viewModel.reqInvoice1.setTaxCode((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice1 != null
            boolean viewModelReqInvoice1JavaLangObjectNull = false;
            // viewModel.reqInvoice1
            com.obladex.base.entity.ReqInvoice viewModelReqInvoice1 = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice1 = viewModel.getReqInvoice1();

                viewModelReqInvoice1JavaLangObjectNull = (viewModelReqInvoice1) != (null);
                if (viewModelReqInvoice1JavaLangObjectNull) {
                    // The read side is flag 27 (0x8000000), the highest per-property bit. Only bit
                    // 28, the invalidate-all bit, sits above it.
                    viewModelReqInvoice1.setTaxCode(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Two-way link from mboundView6 to reqInvoice1.invoiceAddress.userName. Its local names follow
     * the viewModelReqInvoice1 pattern, but the chain is the same as in mboundView10's listener.
     */
    @NonNull
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice1.invoiceAddress.userName
            //         is viewModel.reqInvoice1.invoiceAddress.setUserName((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.reqInvoice1 != null
            boolean viewModelReqInvoice1JavaLangObjectNull = false;
            // viewModel.reqInvoice1
            com.obladex.base.entity.ReqInvoice viewModelReqInvoice1 = null;
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice1.invoiceAddress != null
            boolean reqInvoice1InvoiceAddressJavaLangObjectNull = false;
            // viewModel.reqInvoice1.getInvoiceAddress()
            com.obladex.base.entity.InvoiceAddress reqInvoice1InvoiceAddress = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice1 = viewModel.getReqInvoice1();

                viewModelReqInvoice1JavaLangObjectNull = (viewModelReqInvoice1) != (null);
                if (viewModelReqInvoice1JavaLangObjectNull) {


                    reqInvoice1InvoiceAddress = viewModelReqInvoice1.getInvoiceAddress();

                    reqInvoice1InvoiceAddressJavaLangObjectNull = (reqInvoice1InvoiceAddress) != (null);
                    if (reqInvoice1InvoiceAddressJavaLangObjectNull) {

                        // The read side is flag 12 (0x1000), set by BR.userName on the first
                        // invoice's address.
                        reqInvoice1InvoiceAddress.setUserName(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Two-way link from mboundView7 to reqInvoice1.invoiceAddress.phone. The same guard order
     * applies: view model, then invoice, then address.
     */
    @NonNull
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice1.invoiceAddress.phone
            //         is viewModel.reqInvoice1.invoiceAddress.setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice1.invoiceAddress != null
            boolean reqInvoice1InvoiceAddressJavaLangObjectNull = false;
            // viewModel.reqInvoice1 != null
            boolean viewModelReqInvoice1JavaLangObjectNull = false;
            // viewModel.reqInvoice1
            com.obladex.base.entity.ReqInvoice viewModelReqInvoice1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reqInvoice1.getInvoiceAddress()
            com.obladex.base.entity.InvoiceAddress reqInvoice1InvoiceAddress = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice1 = viewModel.getReqInvoice1();

                viewModelReqInvoice1JavaLangObjectNull = (viewModelReqInvoice1) != (null);
                if (viewModelReqInvoice1JavaLangObjectNull) {


                    reqInvoice1InvoiceAddress = viewModelReqInvoice1.getInvoiceAddress();

                    reqInvoice1InvoiceAddressJavaLangObjectNull = (reqInvoice1InvoiceAddress) != (null);
                    if (reqInvoice1InvoiceAddressJavaLangObjectNull) {

                        // The read side is flag 13 (0x2000), which refreshes only mboundView7.
                        reqInvoice1InvoiceAddress.setPhone(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };
    /**
     * Two-way link from mboundView9 to reqInvoice1.invoiceAddress.address. Slot 8 is tvArea1 in
     * the parent class, which is why the numbering skips from 7 to 9.
     */
    @NonNull
    private InverseBindingListener mboundView9androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reqInvoice1.invoiceAddress.address
            //         is viewModel.reqInvoice1.invoiceAddress.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            InvoiceViewModel viewModel = mViewModel;
            // viewModel.reqInvoice1 != null
            boolean viewModelReqInvoice1JavaLangObjectNull = false;
            // viewModel.reqInvoice1.invoiceAddress != null
            boolean reqInvoice1InvoiceAddressJavaLangObjectNull = false;
            // viewModel.reqInvoice1
            com.obladex.base.entity.ReqInvoice viewModelReqInvoice1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reqInvoice1.getInvoiceAddress()
            com.obladex.base.entity.InvoiceAddress reqInvoice1InvoiceAddress = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice1 = viewModel.getReqInvoice1();

                viewModelReqInvoice1JavaLangObjectNull = (viewModelReqInvoice1) != (null);
                if (viewModelReqInvoice1JavaLangObjectNull) {


                    reqInvoice1InvoiceAddress = viewModelReqInvoice1.getInvoiceAddress();

                    reqInvoice1InvoiceAddressJavaLangObjectNull = (reqInvoice1InvoiceAddress) != (null);
                    if (reqInvoice1InvoiceAddressJavaLangObjectNull) {

                        // The read side is flag 14 (0x4000). Together with flags 12, 13 and 15, it
                        // makes up the 0xf000 part of reqInvoice1's masks.
                        reqInvoice1InvoiceAddress.setAddress(((java.lang.String) callbackArg_0));
                    }
                }
            }
        }
    };

    /**
     * Pending-change bitmask, with bits 0 to 28 named in the flag mapping at the end of the class.
     * This all-ones start value is replaced, not merged, when the constructor calls invalidateAll,
     * which leaves only bit 28 set. Every access goes through synchronized(this), because change
     * notices and setViewModel may set bits while executeBindings is clearing them.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The sixteen EditText fields below are taken from fixed slots in the bindings array, and each
     * is paired with the listener of the same number above. Changing the layout's view order would
     * change these slot numbers.
     */
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.EditText mboundView12;
    @NonNull
    private final android.widget.EditText mboundView13;
    @NonNull
    private final android.widget.EditText mboundView14;
    @NonNull
    private final android.widget.EditText mboundView15;
    @NonNull
    private final android.widget.EditText mboundView16;
    @NonNull
    private final android.widget.EditText mboundView17;
    @NonNull
    private final android.widget.EditText mboundView18;
    @NonNull
    private final android.widget.EditText mboundView19;
    @NonNull
    private final android.widget.EditText mboundView21;
    @NonNull
    private final android.widget.EditText mboundView22;
    /**
     * The only non-editable anonymous view. It shows viewModel.content one way, under flag 7.
     */
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.EditText mboundView5;
    @NonNull
    private final android.widget.EditText mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView9;

    /**
     * Public entry point: it builds the 26-slot view array from the inflated root, then hands it
     * to the private constructor.
     */
    public ActivityInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once, placing tagged views and the id-mapped view from
        // sViewsWithIds at their indexes. The count 26 must cover the highest slot used, which is
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped array and casts each slot to its expected widget type. A layout that puts a
     * different widget in a slot fails here with a ClassCastException.
     */
    private ActivityInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 tells the parent how many local field ids, 0 to 10, to reserve for observable
        // registrations. It must equal the number of cases in onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            );
        // Binding tags are cleared once the views have been located, so these views' tags are free
        // again.
        this.btSave.setTag(null);
        this.ll1.setTag(null);
        this.ll2.setTag(null);
        // The root LinearLayout at slot 0 is kept only to clear its tag. No expression updates it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.EditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.EditText) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.EditText) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.EditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.rb1.setTag(null);
        this.rb2.setTag(null);
        this.tvArea1.setTag(null);
        this.tvArea2.setTag(null);
        // Tags the root with this binding so the library can find the binding again from the view.
        setRootTag(root);
        // Sets bit 28 and schedules the first pass, which both fills every view and installs all
        // sixteen text watchers.
        invalidateAll();
    }

    /**
     * Forces a full refresh on the next pass. Assigning bit 28 rather than OR-ing it is enough,
     * because every mask in executeBindings includes 0x10000000, so that single bit selects every
     * read and every write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Rebinding is scheduled rather than run here, so several invalidations before the next
        // frame collapse into one executeBindings call.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings, for example between
     * setViewModel and the scheduled pass.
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
     * Generic setter used by code that knows only BR ids. Only BR.viewModel is accepted here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InvoiceViewModel) variable);
        }
        else {
            // A false result tells the caller that this layout declares no such variable. Nothing
            // is stored and no exception is thrown.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model and marks flag 11 (0x800). Every value-reading mask contains
     * 0x800, so each view-model-derived view is re-read on the next pass. The text-watcher block,
     * masked by 0x10000000 alone, is skipped, since the listeners already read mViewModel at call
     * time.
     */
    @Override
    public void setViewModel(@Nullable InvoiceViewModel ViewModel) {
        // The field is written outside the lock. executeBindings copies it into a local once per
        // pass, so a pass sees either the old view model or the new one, never a mix.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Lets observers of this binding object, as opposed to the views, learn that the viewModel
        // property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called by the runtime when an object registered through updateRegistration reports a change.
     * localFieldId picks which object changed, and fieldId is the BR id of the changed property. A
     * true result means a dirty bit was set and a rebind is needed; false means the change is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowView2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelArea1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnable2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelReqInvoice1InvoiceAddress((com.obladex.base.entity.InvoiceAddress) object, fieldId);
            case 4 :
                return onChangeViewModelReqInvoice2((com.obladex.base.entity.ReqInvoice) object, fieldId);
            case 5 :
                return onChangeViewModelArea2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowView1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelEnable1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelReqInvoice2InvoiceAddress((com.obladex.base.entity.InvoiceAddress) object, fieldId);
            case 10 :
                return onChangeViewModelReqInvoice1((com.obladex.base.entity.ReqInvoice) object, fieldId);
        }
        // An id outside 0 to 10 can come only from a registration this class did not make, so it
        // is ignored.
        return false;
    }
    /**
     * showView2 is an ObservableBoolean, whose set reports BR._all, so that is the only id
     * handled. It sets flag 0, which the mask 0x10000801 turns into a refresh of ll2's visibility
     * and rb2's checked state.
     */
    private boolean onChangeViewModelShowView2(androidx.databinding.ObservableBoolean ViewModelShowView2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * area1 changes set flag 1, which the mask 0x10000802 routes to tvArea1 alone.
     */
    private boolean onChangeViewModelArea1(androidx.databinding.ObservableField<java.lang.String> ViewModelArea1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * enable2 changes set flag 2, which the mask 0x10000804 routes to the enabled state of
     * mboundView12 and mboundView13.
     */
    private boolean onChangeViewModelEnable2(androidx.databinding.ObservableBoolean ViewModelEnable2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the first invoice's InvoiceAddress. _all marks the whole object (flag 3), while each
     * named property marks only its own bit. For example, BR.phone sets 0x2000, and only the masks
     * containing bit 13, 0x1000fc08 and 0x10002c08, then re-read the address and refresh
     * mboundView7.
     */
    private boolean onChangeViewModelReqInvoice1InvoiceAddress(com.obladex.base.entity.InvoiceAddress ViewModelReqInvoice1InvoiceAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles reqInvoice2 itself. Each of the six string properties has its own bit (16 to 21), so
     * one edit refreshes one field. Any other property id is ignored and returns false.
     */
    private boolean onChangeViewModelReqInvoice2(com.obladex.base.entity.ReqInvoice ViewModelReqInvoice2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.header) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.taxCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.registerPhone) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.bankName) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.bankCardCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.registerAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.invoiceAddress) {
            // When reqInvoice2 reports a new invoiceAddress, flag 9, the same bit as a
            // whole-object change of the old address, is set. That makes the next pass re-fetch
            // the address object, move registration id 9 to it and refresh all four address
            // fields.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * area2 changes set flag 5, which refreshes tvArea2 through the mask 0x10000820.
     */
    private boolean onChangeViewModelArea2(androidx.databinding.ObservableField<java.lang.String> ViewModelArea2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * showView1 changes set flag 6. Through 0x10000840 this toggles ll1's visibility and rb1's
     * checked state together.
     */
    private boolean onChangeViewModelShowView1(androidx.databinding.ObservableBoolean ViewModelShowView1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * content changes set flag 7, which refreshes mboundView23 through 0x10000880.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * enable1 changes set flag 8, which drives the enabled state of mboundView4 and mboundView5.
     */
    private boolean onChangeViewModelEnable1(androidx.databinding.ObservableBoolean ViewModelEnable1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same scheme as the first invoice's address, using flags 9 and 22 to 25. For example,
     * BR.email sets 0x2000000 and refreshes only mboundView22.
     */
    private boolean onChangeViewModelReqInvoice2InvoiceAddress(com.obladex.base.entity.InvoiceAddress ViewModelReqInvoice2InvoiceAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.email) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles reqInvoice1. Only header, taxCode and invoiceAddress get bits, so other properties
     * this object may report are ignored, unlike reqInvoice2's bank and register fields, which are
     * tracked there.
     */
    private boolean onChangeViewModelReqInvoice1(com.obladex.base.entity.ReqInvoice ViewModelReqInvoice1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.header) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == BR.taxCode) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.invoiceAddress) {
            // A replaced invoiceAddress on reqInvoice1 maps to flag 3. This re-fetches the
            // address, moves registration id 3 and refreshes mboundView6, 7, 9 and 10.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the scheduled rebind. The first half reads only the view model values whose masks
     * meet the dirty bits, registering each observable it passes through. The second half writes
     * each view only when its own mask meets the bits. Because both halves use the same mask per
     * value, a view is never written with a local that was not read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the bits and zeroing them under one lock means any change that arrives during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        InvoiceViewModel viewModel = mViewModel;
        // viewModel.showView2
        androidx.databinding.ObservableBoolean viewModelShowView2 = null;
        // viewModel.showView1
        androidx.databinding.ObservableBoolean viewModelShowView1 = null;
        // viewModel.area2
        androidx.databinding.ObservableField<java.lang.String> viewModelArea2 = null;
        // viewModel.area2.get()
        java.lang.String viewModelArea2Get = null;
        // viewModel.enable1
        androidx.databinding.ObservableBoolean viewModelEnable1 = null;
        // viewModel.reqInvoice1.invoiceAddress.userName
        java.lang.String viewModelInvoiceAddressUserName = null;
        // viewModel.area1.get()
        java.lang.String viewModelArea1Get = null;
        // viewModel.area1
        androidx.databinding.ObservableField<java.lang.String> viewModelArea1 = null;
        // viewModel.reqInvoice2
        com.obladex.base.entity.ReqInvoice viewModelReqInvoice2 = null;
        // viewModel.enable2
        androidx.databinding.ObservableBoolean viewModelEnable2 = null;
        // viewModel.reqInvoice1
        com.obladex.base.entity.ReqInvoice viewModelReqInvoice1 = null;
        // viewModel.reqInvoice1.invoiceAddress.email
        java.lang.String viewModelInvoiceAddressEmail = null;
        // viewModel.reqInvoice2.invoiceAddress.address
        java.lang.String viewModelReqInvoice2InvoiceAddressAddress = null;
        // viewModel.reqInvoice1.invoiceAddress.address
        java.lang.String viewModelReqInvoice1InvoiceAddressAddress = null;
        // viewModel.reqInvoice2.invoiceAddress.phone
        java.lang.String viewModelReqInvoice2InvoiceAddressPhone = null;
        // viewModel.onClickSaveCommand
        com.obladex.base.binding.command.BindingCommand viewModelOnClickSaveCommand = null;
        // viewModel.reqInvoice2.invoiceAddress.email
        java.lang.String viewModelReqInvoice2InvoiceAddressEmail = null;
        // viewModel.showView1.get()
        boolean viewModelShowView1Get = false;
        // viewModel.showView2.get()
        boolean viewModelShowView2Get = false;
        // viewModel.reqInvoice1.header
        java.lang.String reqInvoice1Header = null;
        // viewModel.reqInvoice1.taxCode
        java.lang.String reqInvoice1TaxCode = null;
        // viewModel.enable1.get()
        boolean viewModelEnable1Get = false;
        // viewModel.enable2.get()
        boolean viewModelEnable2Get = false;
        // viewModel.reqInvoice2.invoiceAddress.userName
        java.lang.String viewModelReqInvoice2InvoiceAddressUserName = null;
        // viewModel.reqInvoice2.header
        java.lang.String reqInvoice2Header = null;
        // viewModel.content
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        // viewModel.content.get()
        java.lang.String viewModelContentGet = null;
        // viewModel.reqInvoice2.taxCode
        java.lang.String reqInvoice2TaxCode = null;
        // viewModel.reqInvoice2.bankName
        java.lang.String reqInvoice2BankName = null;
        // viewModel.reqInvoice2.registerPhone
        java.lang.String reqInvoice2RegisterPhone = null;
        // viewModel.reqInvoice2.bankCardCode
        java.lang.String reqInvoice2BankCardCode = null;
        // viewModel.reqInvoice1.invoiceAddress.phone
        java.lang.String viewModelInvoiceAddressPhone = null;
        // viewModel.reqInvoice2.registerAddress
        java.lang.String reqInvoice2RegisterAddress = null;
        // viewModel.reqInvoice1.invoiceAddress
        com.obladex.base.entity.InvoiceAddress reqInvoice1InvoiceAddress = null;
        // viewModel.reqInvoice2.invoiceAddress
        com.obladex.base.entity.InvoiceAddress reqInvoice2InvoiceAddress = null;

        // 0x1fffffff covers bits 0 to 28. If none is set there is nothing to read, and every write
        // block below is skipped as well.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // The mask 0x10000801 holds bits 0, 11 and 28: showView2 changed, the view model was
            // replaced, or everything was invalidated. With showView1 set to true and no other
            // bits, this block is skipped and only the showView1 block runs.
            if (((dirtyFlags & 0x10000801L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.showView2
                        viewModelShowView2 = viewModel.getShowView2();
                    }
                    // Called even when viewModelShowView2 is null, so a listener left on an older
                    // observable is removed. Registering the same object again leaves the existing
                    // listener in place.
                    updateRegistration(0, viewModelShowView2);


                    // A null observable leaves the local at false, so ll2 is hidden and rb2 is
                    // unchecked rather than an exception being thrown.
                    if (viewModelShowView2 != null) {
                        // read viewModel.showView2.get()
                        viewModelShowView2Get = viewModelShowView2.get();
                    }
            }
            if (((dirtyFlags & 0x10000802L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.area1
                        viewModelArea1 = viewModel.getArea1();
                    }
                    updateRegistration(1, viewModelArea1);


                    if (viewModelArea1 != null) {
                        // read viewModel.area1.get()
                        viewModelArea1Get = viewModelArea1.get();
                    }
            }
            if (((dirtyFlags & 0x10000804L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.enable2
                        viewModelEnable2 = viewModel.getEnable2();
                    }
                    updateRegistration(2, viewModelEnable2);


                    if (viewModelEnable2 != null) {
                        // read viewModel.enable2.get()
                        viewModelEnable2Get = viewModelEnable2.get();
                    }
            }
            // The mask 0x13ff0a10 holds bits 4, 9, 11, 16 to 25 and 28, so any change to
            // reqInvoice2, to its address or to any of their fields re-reads reqInvoice2 and
            // refreshes its registration under id 4.
            if (((dirtyFlags & 0x13ff0a10L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.reqInvoice2
                        viewModelReqInvoice2 = viewModel.getReqInvoice2();
                    }
                    updateRegistration(4, viewModelReqInvoice2);


                // Each field then has its own mask. For example, a bankName notice alone gives
                // dirty bits 0x80000; this passes 0x13ff0a10 and 0x10080810 but no other
                // reqInvoice2 field mask, so only bankName is read and only mboundView15 is
                // written.
                if (((dirtyFlags & 0x10200810L) != 0)) {
                        if (viewModelReqInvoice2 != null) {
                            // read viewModel.reqInvoice2.registerAddress
                            reqInvoice2RegisterAddress = viewModelReqInvoice2.getRegisterAddress();
                        }
                }
                if (((dirtyFlags & 0x10040810L) != 0)) {
                        if (viewModelReqInvoice2 != null) {
                            // read viewModel.reqInvoice2.registerPhone
                            reqInvoice2RegisterPhone = viewModelReqInvoice2.getRegisterPhone();
                        }
                }
                if (((dirtyFlags & 0x10080810L) != 0)) {
                        if (viewModelReqInvoice2 != null) {
                            // read viewModel.reqInvoice2.bankName
                            reqInvoice2BankName = viewModelReqInvoice2.getBankName();
                        }
                }
                if (((dirtyFlags & 0x10100810L) != 0)) {
                        if (viewModelReqInvoice2 != null) {
                            // read viewModel.reqInvoice2.bankCardCode
                            reqInvoice2BankCardCode = viewModelReqInvoice2.getBankCardCode();
                        }
                }
                if (((dirtyFlags & 0x10010810L) != 0)) {
                        if (viewModelReqInvoice2 != null) {
                            // read viewModel.reqInvoice2.header
                            reqInvoice2Header = viewModelReqInvoice2.getHeader();
                        }
                }
                // The mask 0x13c00a10 holds bits 4, 9, 11, 22 to 25 and 28. A change to a direct
                // field such as header (bit 16) therefore does not re-fetch the address.
                if (((dirtyFlags & 0x13c00a10L) != 0)) {
                        if (viewModelReqInvoice2 != null) {
                            // read viewModel.reqInvoice2.invoiceAddress
                            reqInvoice2InvoiceAddress = viewModelReqInvoice2.getInvoiceAddress();
                        }
                        // Registration id 9 follows whatever address object reqInvoice2 currently
                        // holds, so notices from a replaced address stop arriving here.
                        updateRegistration(9, reqInvoice2InvoiceAddress);


                    if (((dirtyFlags & 0x10800a10L) != 0)) {
                            if (reqInvoice2InvoiceAddress != null) {
                                // read viewModel.reqInvoice2.invoiceAddress.phone
                                viewModelReqInvoice2InvoiceAddressPhone = reqInvoice2InvoiceAddress.getPhone();
                            }
                    }
                    if (((dirtyFlags & 0x12000a10L) != 0)) {
                            if (reqInvoice2InvoiceAddress != null) {
                                // read viewModel.reqInvoice2.invoiceAddress.email
                                viewModelReqInvoice2InvoiceAddressEmail = reqInvoice2InvoiceAddress.getEmail();
                            }
                    }
                    if (((dirtyFlags & 0x11000a10L) != 0)) {
                            if (reqInvoice2InvoiceAddress != null) {
                                // read viewModel.reqInvoice2.invoiceAddress.address
                                viewModelReqInvoice2InvoiceAddressAddress = reqInvoice2InvoiceAddress.getAddress();
                            }
                    }
                    if (((dirtyFlags & 0x10400a10L) != 0)) {
                            if (reqInvoice2InvoiceAddress != null) {
                                // read viewModel.reqInvoice2.invoiceAddress.userName
                                viewModelReqInvoice2InvoiceAddressUserName = reqInvoice2InvoiceAddress.getUserName();
                            }
                    }
            }
                // This taxCode read sits inside the reqInvoice2 block even though it is indented
                // like the others. Its mask 0x10020810 passes only bits 4, 11, 17 and 28.
                if (((dirtyFlags & 0x10020810L) != 0)) {
                        if (viewModelReqInvoice2 != null) {
                            // read viewModel.reqInvoice2.taxCode
                            reqInvoice2TaxCode = viewModelReqInvoice2.getTaxCode();
                        }
                }
            }
            // onClickSaveCommand is never registered as an observable, so it is re-read only on
            // bit 11 or bit 28. A command replaced inside the same view model reaches btSave only
            // after setViewModel or invalidateAll.
            if (((dirtyFlags & 0x10000800L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.onClickSaveCommand
                        viewModelOnClickSaveCommand = viewModel.getOnClickSaveCommand();
                    }
            }
            // The mask 0x10000820 holds bits 5, 11 and 28. area2's text is read from its
            // ObservableField under registration id 5.
            if (((dirtyFlags & 0x10000820L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.area2
                        viewModelArea2 = viewModel.getArea2();
                    }
                    updateRegistration(5, viewModelArea2);


                    if (viewModelArea2 != null) {
                        // read viewModel.area2.get()
                        viewModelArea2Get = viewModelArea2.get();
                    }
            }
            // The mask 0x10000840 holds bits 6, 11 and 28 and feeds both ll1 and rb1 from one
            // value.
            if (((dirtyFlags & 0x10000840L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.showView1
                        viewModelShowView1 = viewModel.getShowView1();
                    }
                    updateRegistration(6, viewModelShowView1);


                    if (viewModelShowView1 != null) {
                        // read viewModel.showView1.get()
                        viewModelShowView1Get = viewModelShowView1.get();
                    }
            }
            // content is registered under id 7, and a null field leaves mboundView23 with null
            // text.
            if (((dirtyFlags & 0x10000880L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    updateRegistration(7, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
            // The mask 0x10000900 holds bits 8, 11 and 28. A null enable1 leaves false, which
            // disables mboundView4 and mboundView5.
            if (((dirtyFlags & 0x10000900L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.enable1
                        viewModelEnable1 = viewModel.getEnable1();
                    }
                    updateRegistration(8, viewModelEnable1);


                    if (viewModelEnable1 != null) {
                        // read viewModel.enable1.get()
                        viewModelEnable1Get = viewModelEnable1.get();
                    }
            }
            // The mask 0x1c00fc08 holds bits 3, 10 to 15 and 26 to 28: any change to reqInvoice1,
            // its address, or their tracked fields.
            if (((dirtyFlags & 0x1c00fc08L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.reqInvoice1
                        viewModelReqInvoice1 = viewModel.getReqInvoice1();
                    }
                    updateRegistration(10, viewModelReqInvoice1);


                // The mask 0x1000fc08 drops bits 26 and 27. A header or taxCode change on
                // reqInvoice1 therefore re-reads the invoice but skips the address and its four
                // fields.
                if (((dirtyFlags & 0x1000fc08L) != 0)) {
                        if (viewModelReqInvoice1 != null) {
                            // read viewModel.reqInvoice1.invoiceAddress
                            reqInvoice1InvoiceAddress = viewModelReqInvoice1.getInvoiceAddress();
                        }
                        // Registration id 3 is moved to the current address, or cleared when it is
                        // null, before its fields are read.
                        updateRegistration(3, reqInvoice1InvoiceAddress);


                    if (((dirtyFlags & 0x10001c08L) != 0)) {
                            if (reqInvoice1InvoiceAddress != null) {
                                // read viewModel.reqInvoice1.invoiceAddress.userName
                                viewModelInvoiceAddressUserName = reqInvoice1InvoiceAddress.getUserName();
                            }
                    }
                    // The email mask 0x10008c08 holds bits 3, 10, 11, 15 and 28. A whole-address
                    // change (bit 3) refreshes email along with the other three fields.
                    if (((dirtyFlags & 0x10008c08L) != 0)) {
                            if (reqInvoice1InvoiceAddress != null) {
                                // read viewModel.reqInvoice1.invoiceAddress.email
                                viewModelInvoiceAddressEmail = reqInvoice1InvoiceAddress.getEmail();
                            }
                    }
                    if (((dirtyFlags & 0x10002c08L) != 0)) {
                            if (reqInvoice1InvoiceAddress != null) {
                                // read viewModel.reqInvoice1.invoiceAddress.phone
                                viewModelInvoiceAddressPhone = reqInvoice1InvoiceAddress.getPhone();
                            }
                    }
                    if (((dirtyFlags & 0x10004c08L) != 0)) {
                            if (reqInvoice1InvoiceAddress != null) {
                                // read viewModel.reqInvoice1.invoiceAddress.address
                                viewModelReqInvoice1InvoiceAddressAddress = reqInvoice1InvoiceAddress.getAddress();
                            }
                    }
                }
                // The header mask 0x14000c00 holds bits 10, 11, 26 and 28, so it is independent of
                // the address bits.
                if (((dirtyFlags & 0x14000c00L) != 0)) {
                        if (viewModelReqInvoice1 != null) {
                            // read viewModel.reqInvoice1.header
                            reqInvoice1Header = viewModelReqInvoice1.getHeader();
                        }
                }
                if (((dirtyFlags & 0x18000c00L) != 0)) {
                        if (viewModelReqInvoice1 != null) {
                            // read viewModel.reqInvoice1.taxCode
                            reqInvoice1TaxCode = viewModelReqInvoice1.getTaxCode();
                        }
                }
            }
        }

        if ((dirtyFlags & 0x10000800L) != 0) {

            // Rebinds the save button's click handler. A null command is passed as-is when the
            // view model is null.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btSave, viewModelOnClickSaveCommand, false);
        }
        if ((dirtyFlags & 0x10000840L) != 0) {

            // ll1's visibility and rb1's checked state always take the same value, so the checkbox
            // shows which section is currently open.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ll1, viewModelShowView1Get);
            CompoundButtonBindingAdapter.setChecked(this.rb1, viewModelShowView1Get);
        }
        // The mask matches the read block for showView2, so viewModelShowView2Get was filled in
        // this same pass before it is used.
        if ((dirtyFlags & 0x10000801L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ll2, viewModelShowView2Get);
            CompoundButtonBindingAdapter.setChecked(this.rb2, viewModelShowView2Get);
        }
        // mboundView10 takes the first invoice's email. Its mask 0x10008c08 equals the read mask
        // for that value.
        if ((dirtyFlags & 0x10008c08L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelInvoiceAddressEmail);
        }
        // Only bit 28 installs the watchers: on the first pass, and on any later invalidateAll.
        // setViewModel alone never reinstalls them, since each listener looks up mViewModel when
        // it fires.
        if ((dirtyFlags & 0x10000000L) != 0) {

            // Attaches each EditText's inverse listener as the after-change callback. Leaving the
            // before, on and after callbacks null means only the listener fires on each edit.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView16androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView18androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView19androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView21androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView22androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // enable2 gates only header and tax code of the second invoice. The bank, register and
        // address fields of that invoice stay editable.
        if ((dirtyFlags & 0x10000804L) != 0) {

            this.mboundView12.setEnabled(viewModelEnable2Get);
            this.mboundView13.setEnabled(viewModelEnable2Get);
        }
        // The mask 0x10010810 (bits 4, 11, 16 and 28) is the same one used to read
        // reqInvoice2Header above.
        if ((dirtyFlags & 0x10010810L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView12, reqInvoice2Header);
        }
        if ((dirtyFlags & 0x10020810L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, reqInvoice2TaxCode);
        }
        if ((dirtyFlags & 0x10040810L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView14, reqInvoice2RegisterPhone);
        }
        if ((dirtyFlags & 0x10080810L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, reqInvoice2BankName);
        }
        if ((dirtyFlags & 0x10100810L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, reqInvoice2BankCardCode);
        }
        if ((dirtyFlags & 0x10200810L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView17, reqInvoice2RegisterAddress);
        }
        // Each of the second invoice's address fields has its own mask built from bits 4, 9, 11
        // and 28 plus its own bit. These four blocks fire together when the address object itself
        // changes.
        if ((dirtyFlags & 0x10400a10L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView18, viewModelReqInvoice2InvoiceAddressUserName);
        }
        if ((dirtyFlags & 0x10800a10L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView19, viewModelReqInvoice2InvoiceAddressPhone);
        }
        if ((dirtyFlags & 0x11000a10L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, viewModelReqInvoice2InvoiceAddressAddress);
        }
        if ((dirtyFlags & 0x12000a10L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView22, viewModelReqInvoice2InvoiceAddressEmail);
        }
        // A one-way display of viewModel.content. Nothing flows back from mboundView23.
        if ((dirtyFlags & 0x10000880L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView23, viewModelContentGet);
        }
        // enable1 disables header and tax code of the first invoice, while its address fields stay
        // editable.
        if ((dirtyFlags & 0x10000900L) != 0) {

            this.mboundView4.setEnabled(viewModelEnable1Get);
            this.mboundView5.setEnabled(viewModelEnable1Get);
        }
        // The header is written from the value read under the same 0x14000c00 mask. With the view
        // model null the field is set to null text.
        if ((dirtyFlags & 0x14000c00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, reqInvoice1Header);
        }
        if ((dirtyFlags & 0x18000c00L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, reqInvoice1TaxCode);
        }
        // The first invoice's address fields share bits 3, 10, 11 and 28 and differ by one bit
        // each: 12 for userName, 13 for phone, 14 for address, and 15 for email, written earlier.
        if ((dirtyFlags & 0x10001c08L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelInvoiceAddressUserName);
        }
        if ((dirtyFlags & 0x10002c08L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelInvoiceAddressPhone);
        }
        if ((dirtyFlags & 0x10004c08L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelReqInvoice1InvoiceAddressAddress);
        }
        // tvArea1 shows area1's text. It is a plain TextView of the parent class with no inverse
        // listener.
        if ((dirtyFlags & 0x10000802L) != 0) {

            TextViewBindingAdapter.setText(this.tvArea1, viewModelArea1Get);
        }
        // tvArea2 is the last view refreshed. The order of these write blocks does not matter,
        // because each one depends only on locals set in the read half.
        if ((dirtyFlags & 0x10000820L) != 0) {

            TextViewBindingAdapter.setText(this.tvArea2, viewModelArea2Get);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showView2
        flag 1 (0x2L): viewModel.area1
        flag 2 (0x4L): viewModel.enable2
        flag 3 (0x8L): viewModel.reqInvoice1.invoiceAddress
        flag 4 (0x10L): viewModel.reqInvoice2
        flag 5 (0x20L): viewModel.area2
        flag 6 (0x40L): viewModel.showView1
        flag 7 (0x80L): viewModel.content
        flag 8 (0x100L): viewModel.enable1
        flag 9 (0x200L): viewModel.reqInvoice2.invoiceAddress
        flag 10 (0x400L): viewModel.reqInvoice1
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): viewModel.reqInvoice1.invoiceAddress.userName
        flag 13 (0x2000L): viewModel.reqInvoice1.invoiceAddress.phone
        flag 14 (0x4000L): viewModel.reqInvoice1.invoiceAddress.address
        flag 15 (0x8000L): viewModel.reqInvoice1.invoiceAddress.email
        flag 16 (0x10000L): viewModel.reqInvoice2.header
        flag 17 (0x20000L): viewModel.reqInvoice2.taxCode
        flag 18 (0x40000L): viewModel.reqInvoice2.registerPhone
        flag 19 (0x80000L): viewModel.reqInvoice2.bankName
        flag 20 (0x100000L): viewModel.reqInvoice2.bankCardCode
        flag 21 (0x200000L): viewModel.reqInvoice2.registerAddress
        flag 22 (0x400000L): viewModel.reqInvoice2.invoiceAddress.userName
        flag 23 (0x800000L): viewModel.reqInvoice2.invoiceAddress.phone
        flag 24 (0x1000000L): viewModel.reqInvoice2.invoiceAddress.address
        flag 25 (0x2000000L): viewModel.reqInvoice2.invoiceAddress.email
        flag 26 (0x4000000L): viewModel.reqInvoice1.header
        flag 27 (0x8000000L): viewModel.reqInvoice1.taxCode
        flag 28 (0x10000000L): null
         flag mapping end*/
}
