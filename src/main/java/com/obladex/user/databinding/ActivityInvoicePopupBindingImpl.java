/*
 * Keeps an invoice popup screen in step with an InvoiceViewModel in both directions:
 * executeBindings copies view-model values (two ReqInvoice objects and their InvoiceAddress, area
 * and content strings, show and enable switches, a save command) into the views, and one
 * InverseBindingListener per EditText writes typed text back through the matching setter. Pending
 * work is kept as bits in the shared mDirtyFlags word. setViewModel, invalidateAll and
 * onFieldChange set bits under the object lock, and executeBindings takes and clears them, then
 * refreshes only the reads and views whose masks overlap. Observables are subscribed through
 * updateRegistration during executeBindings, so their later changes come back to onFieldChange
 * under local ids 0 to 10.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.base.binding.command.BindingCommand;
import com.obladex.base.binding.viewadapter.view.ViewAdapter;
import com.obladex.base.entity.InvoiceAddress;
import com.obladex.base.entity.ReqInvoice;
import com.obladex.user.BR;
import com.obladex.user.R;
import com.obladex.user.ui.invoice.InvoiceViewModel;

/**
 * Binding for the invoice popup layout. The base class holds the id-named views (btSave, ll1, ll2,
 * rb1, rb2, tvArea1, tvArea2 and the toolbar views passed to its constructor) and the mViewModel
 * field. This class holds the views that have no id, the inverse listeners, and the dirty-bit
 * bookkeeping that decides which reads and view updates run on each pass.
 */
public class ActivityInvoicePopupBindingImpl extends ActivityInvoicePopupBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of views that carry no binding expression to their slots in the
     * bindings array. Slots 27 to 30 are the toolbar, its title, the close button and the
     * tv_h_type TextView, and they reach the base class through the super call rather than through
     * fields here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 27);
        sViewsWithIds.put(R.id.tv_toolbar_title, 28);
        sViewsWithIds.put(R.id.bt_close, 29);
        sViewsWithIds.put(R.id.tv_h_type, 30);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Shows reqInvoice1.invoiceAddress.address, set from bit 0x4000 among others, and feeds edits
     * back through mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView10;
    /**
     * Shows reqInvoice1.invoiceAddress.email (bit 0x8000) and feeds edits back through
     * mboundView11androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView11;
    /**
     * Plain View whose visibility follows showView1, together with ll1 and mboundView6.
     */
    @NonNull
    private final View mboundView12;
    /**
     * Shows reqInvoice2.header (bit 0x10000). Its enabled state follows enable2, the same switch
     * as mboundView15.
     */
    @NonNull
    private final EditText mboundView14;
    /**
     * Shows reqInvoice2.taxCode (bit 0x20000) and is enabled by enable2.
     */
    @NonNull
    private final EditText mboundView15;
    /**
     * Shows reqInvoice2.registerPhone (bit 0x40000).
     */
    @NonNull
    private final EditText mboundView16;
    /**
     * Shows reqInvoice2.bankName (bit 0x80000).
     */
    @NonNull
    private final EditText mboundView17;
    /**
     * Shows reqInvoice2.bankCardCode (bit 0x100000).
     */
    @NonNull
    private final EditText mboundView18;
    /**
     * Shows reqInvoice2.registerAddress (bit 0x200000).
     */
    @NonNull
    private final EditText mboundView19;
    /**
     * Shows reqInvoice2.invoiceAddress.userName (bit 0x400000).
     */
    @NonNull
    private final EditText mboundView20;
    /**
     * Shows reqInvoice2.invoiceAddress.phone (bit 0x800000).
     */
    @NonNull
    private final EditText mboundView21;
    /**
     * Shows reqInvoice2.invoiceAddress.address (bit 0x1000000).
     */
    @NonNull
    private final EditText mboundView23;
    /**
     * Shows reqInvoice2.invoiceAddress.email (bit 0x2000000).
     */
    @NonNull
    private final EditText mboundView24;
    /**
     * Read-only TextView showing viewModel.content. It has no inverse listener, so nothing typed
     * flows back from it.
     */
    @NonNull
    private final TextView mboundView25;
    /**
     * Shows reqInvoice1.header (bit 0x4000000) and is enabled by enable1, together with
     * mboundView5.
     */
    @NonNull
    private final EditText mboundView4;
    /**
     * Shows reqInvoice1.taxCode (bit 0x8000000) and is enabled by enable1.
     */
    @NonNull
    private final EditText mboundView5;
    /**
     * Plain View whose visibility follows showView1.
     */
    @NonNull
    private final View mboundView6;
    /**
     * Shows reqInvoice1.invoiceAddress.userName (bit 0x1000).
     */
    @NonNull
    private final EditText mboundView7;
    /**
     * Shows reqInvoice1.invoiceAddress.phone (bit 0x2000).
     */
    @NonNull
    private final EditText mboundView8;
    /**
     * Called by the text watcher on mboundView10 after each change. It reads the current text and
     * stores it as reqInvoice1.invoiceAddress.address. Each link of the chain viewModel,
     * getReqInvoice1(), getInvoiceAddress() is tested first, and if any link is null the typed
     * text is dropped without error. It only acts once executeBindings has installed the watcher
     * on the first full bind.
     */
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView10);
            // mViewModel is read on every call rather than captured when the listener is built.
            // After setViewModel swaps the model, the same listener writes into the new one, even
            // though setTextWatcher only runs again on a full invalidation.
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice1() != null
            boolean viewModelReqInvoice1JavaLangObjectNull = false;
            // viewModel.getReqInvoice1().getInvoiceAddress() != null
            boolean viewModelReqInvoice1InvoiceAddressJavaLangObjectNull = false;
            // viewModel.getReqInvoice1().getInvoiceAddress()
            InvoiceAddress viewModelReqInvoice1InvoiceAddress = null;
            // viewModel.getReqInvoice1()
            ReqInvoice viewModelReqInvoice1 = null;

            // The checks run outer to inner, so a getter is only called on a non-null owner; a
            // null view model ends the handler before getReqInvoice1 is ever called.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice1 = viewModel.getReqInvoice1();

                viewModelReqInvoice1JavaLangObjectNull = (viewModelReqInvoice1) != (null);
                if (viewModelReqInvoice1JavaLangObjectNull) {


                    viewModelReqInvoice1InvoiceAddress = viewModelReqInvoice1.getInvoiceAddress();

                    viewModelReqInvoice1InvoiceAddressJavaLangObjectNull = (viewModelReqInvoice1InvoiceAddress) != (null);
                    if (viewModelReqInvoice1InvoiceAddressJavaLangObjectNull) {




                        // Whether this setter reports BR.address decides whether onFieldChange
                        // hears of the edit. If it does, bit 0x4000 is set and the next pass
                        // writes the same string back into mboundView10, which
                        // TextViewBindingAdapter.setText skips because the contents already match,
                        // so typing does not loop.
                        viewModelReqInvoice1InvoiceAddress.setAddress(((String) (str)));
                    }
                }
            }
        }
    };
    /**
     * Same null-guarded path as the address listener, but copies mboundView11's text into
     * reqInvoice1.invoiceAddress.email.
     */
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView11);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice1() != null
            boolean viewModelReqInvoice1JavaLangObjectNull = false;
            // viewModel.getReqInvoice1().getInvoiceAddress() != null
            boolean viewModelReqInvoice1InvoiceAddressJavaLangObjectNull = false;
            // viewModel.getReqInvoice1().getInvoiceAddress()
            InvoiceAddress viewModelReqInvoice1InvoiceAddress = null;
            // viewModel.getReqInvoice1()
            ReqInvoice viewModelReqInvoice1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice1 = viewModel.getReqInvoice1();

                viewModelReqInvoice1JavaLangObjectNull = (viewModelReqInvoice1) != (null);
                if (viewModelReqInvoice1JavaLangObjectNull) {


                    viewModelReqInvoice1InvoiceAddress = viewModelReqInvoice1.getInvoiceAddress();

                    viewModelReqInvoice1InvoiceAddressJavaLangObjectNull = (viewModelReqInvoice1InvoiceAddress) != (null);
                    if (viewModelReqInvoice1InvoiceAddressJavaLangObjectNull) {




                        viewModelReqInvoice1InvoiceAddress.setEmail(((String) (str)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView14's text into reqInvoice2.header. Only the view model and reqInvoice2 are
     * checked, because the header lives on the ReqInvoice itself and not on its InvoiceAddress.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView14);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice2() != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;
            // viewModel.getReqInvoice2()
            ReqInvoice viewModelReqInvoice2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {




                        // If ReqInvoice reports BR.header here, onChangeViewModelReqInvoice2 sets
                        // bit 0x10000 and the view is refreshed with the value just typed.
                        viewModelReqInvoice2.setHeader(((String) (str)));
                }
            }
        }
    };
    /**
     * Writes mboundView15's text into reqInvoice2.taxCode when the view model and reqInvoice2 are
     * both non-null.
     */
    private InverseBindingListener mboundView15androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView15);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice2() != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;
            // viewModel.getReqInvoice2()
            ReqInvoice viewModelReqInvoice2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {




                        viewModelReqInvoice2.setTaxCode(((String) (str)));
                }
            }
        }
    };
    /**
     * Writes mboundView16's text into reqInvoice2.registerPhone under the same two null checks.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView16);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice2() != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;
            // viewModel.getReqInvoice2()
            ReqInvoice viewModelReqInvoice2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {




                        viewModelReqInvoice2.setRegisterPhone(((String) (str)));
                }
            }
        }
    };
    /**
     * Writes mboundView17's text into reqInvoice2.bankName under the same two null checks.
     */
    private InverseBindingListener mboundView17androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView17);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice2() != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;
            // viewModel.getReqInvoice2()
            ReqInvoice viewModelReqInvoice2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {




                        viewModelReqInvoice2.setBankName(((String) (str)));
                }
            }
        }
    };
    /**
     * Writes mboundView18's text into reqInvoice2.bankCardCode under the same two null checks.
     */
    private InverseBindingListener mboundView18androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView18);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice2() != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;
            // viewModel.getReqInvoice2()
            ReqInvoice viewModelReqInvoice2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {




                        viewModelReqInvoice2.setBankCardCode(((String) (str)));
                }
            }
        }
    };
    /**
     * Writes mboundView19's text into reqInvoice2.registerAddress under the same two null checks.
     */
    private InverseBindingListener mboundView19androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView19);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice2() != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;
            // viewModel.getReqInvoice2()
            ReqInvoice viewModelReqInvoice2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {




                        viewModelReqInvoice2.setRegisterAddress(((String) (str)));
                }
            }
        }
    };
    /**
     * Writes mboundView20's text into reqInvoice2.invoiceAddress.userName. It needs three non-null
     * links: the view model, reqInvoice2 and its invoiceAddress.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView20);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice2() != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;
            // viewModel.getReqInvoice2().getInvoiceAddress() != null
            boolean viewModelReqInvoice2InvoiceAddressJavaLangObjectNull = false;
            // viewModel.getReqInvoice2().getInvoiceAddress()
            InvoiceAddress viewModelReqInvoice2InvoiceAddress = null;
            // viewModel.getReqInvoice2()
            ReqInvoice viewModelReqInvoice2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {


                    viewModelReqInvoice2InvoiceAddress = viewModelReqInvoice2.getInvoiceAddress();

                    viewModelReqInvoice2InvoiceAddressJavaLangObjectNull = (viewModelReqInvoice2InvoiceAddress) != (null);
                    if (viewModelReqInvoice2InvoiceAddressJavaLangObjectNull) {




                        viewModelReqInvoice2InvoiceAddress.setUserName(((String) (str)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView21's text into reqInvoice2.invoiceAddress.phone under the three-link null
     * check.
     */
    private InverseBindingListener mboundView21androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView21);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice2() != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;
            // viewModel.getReqInvoice2().getInvoiceAddress() != null
            boolean viewModelReqInvoice2InvoiceAddressJavaLangObjectNull = false;
            // viewModel.getReqInvoice2().getInvoiceAddress()
            InvoiceAddress viewModelReqInvoice2InvoiceAddress = null;
            // viewModel.getReqInvoice2()
            ReqInvoice viewModelReqInvoice2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {


                    viewModelReqInvoice2InvoiceAddress = viewModelReqInvoice2.getInvoiceAddress();

                    viewModelReqInvoice2InvoiceAddressJavaLangObjectNull = (viewModelReqInvoice2InvoiceAddress) != (null);
                    if (viewModelReqInvoice2InvoiceAddressJavaLangObjectNull) {




                        viewModelReqInvoice2InvoiceAddress.setPhone(((String) (str)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView23's text into reqInvoice2.invoiceAddress.address under the three-link null
     * check.
     */
    private InverseBindingListener mboundView23androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView23);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice2() != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;
            // viewModel.getReqInvoice2().getInvoiceAddress() != null
            boolean viewModelReqInvoice2InvoiceAddressJavaLangObjectNull = false;
            // viewModel.getReqInvoice2().getInvoiceAddress()
            InvoiceAddress viewModelReqInvoice2InvoiceAddress = null;
            // viewModel.getReqInvoice2()
            ReqInvoice viewModelReqInvoice2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {


                    viewModelReqInvoice2InvoiceAddress = viewModelReqInvoice2.getInvoiceAddress();

                    viewModelReqInvoice2InvoiceAddressJavaLangObjectNull = (viewModelReqInvoice2InvoiceAddress) != (null);
                    if (viewModelReqInvoice2InvoiceAddressJavaLangObjectNull) {




                        viewModelReqInvoice2InvoiceAddress.setAddress(((String) (str)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView24's text into reqInvoice2.invoiceAddress.email under the three-link null
     * check.
     */
    private InverseBindingListener mboundView24androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView24);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice2() != null
            boolean viewModelReqInvoice2JavaLangObjectNull = false;
            // viewModel.getReqInvoice2().getInvoiceAddress() != null
            boolean viewModelReqInvoice2InvoiceAddressJavaLangObjectNull = false;
            // viewModel.getReqInvoice2().getInvoiceAddress()
            InvoiceAddress viewModelReqInvoice2InvoiceAddress = null;
            // viewModel.getReqInvoice2()
            ReqInvoice viewModelReqInvoice2 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice2 = viewModel.getReqInvoice2();

                viewModelReqInvoice2JavaLangObjectNull = (viewModelReqInvoice2) != (null);
                if (viewModelReqInvoice2JavaLangObjectNull) {


                    viewModelReqInvoice2InvoiceAddress = viewModelReqInvoice2.getInvoiceAddress();

                    viewModelReqInvoice2InvoiceAddressJavaLangObjectNull = (viewModelReqInvoice2InvoiceAddress) != (null);
                    if (viewModelReqInvoice2InvoiceAddressJavaLangObjectNull) {




                        viewModelReqInvoice2InvoiceAddress.setEmail(((String) (str)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView4's text into reqInvoice1.header when the view model and reqInvoice1 are
     * non-null. This is the reqInvoice1 counterpart of the mboundView14 listener.
     */
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView4);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice1() != null
            boolean viewModelReqInvoice1JavaLangObjectNull = false;
            // viewModel.getReqInvoice1()
            ReqInvoice viewModelReqInvoice1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice1 = viewModel.getReqInvoice1();

                viewModelReqInvoice1JavaLangObjectNull = (viewModelReqInvoice1) != (null);
                if (viewModelReqInvoice1JavaLangObjectNull) {




                        viewModelReqInvoice1.setHeader(((String) (str)));
                }
            }
        }
    };
    /**
     * Writes mboundView5's text into reqInvoice1.taxCode under the same two null checks.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView5);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice1() != null
            boolean viewModelReqInvoice1JavaLangObjectNull = false;
            // viewModel.getReqInvoice1()
            ReqInvoice viewModelReqInvoice1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice1 = viewModel.getReqInvoice1();

                viewModelReqInvoice1JavaLangObjectNull = (viewModelReqInvoice1) != (null);
                if (viewModelReqInvoice1JavaLangObjectNull) {




                        viewModelReqInvoice1.setTaxCode(((String) (str)));
                }
            }
        }
    };
    /**
     * Writes mboundView7's text into reqInvoice1.invoiceAddress.userName under the three-link null
     * check.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView7);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice1() != null
            boolean viewModelReqInvoice1JavaLangObjectNull = false;
            // viewModel.getReqInvoice1().getInvoiceAddress() != null
            boolean viewModelReqInvoice1InvoiceAddressJavaLangObjectNull = false;
            // viewModel.getReqInvoice1().getInvoiceAddress()
            InvoiceAddress viewModelReqInvoice1InvoiceAddress = null;
            // viewModel.getReqInvoice1()
            ReqInvoice viewModelReqInvoice1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice1 = viewModel.getReqInvoice1();

                viewModelReqInvoice1JavaLangObjectNull = (viewModelReqInvoice1) != (null);
                if (viewModelReqInvoice1JavaLangObjectNull) {


                    viewModelReqInvoice1InvoiceAddress = viewModelReqInvoice1.getInvoiceAddress();

                    viewModelReqInvoice1InvoiceAddressJavaLangObjectNull = (viewModelReqInvoice1InvoiceAddress) != (null);
                    if (viewModelReqInvoice1InvoiceAddressJavaLangObjectNull) {




                        viewModelReqInvoice1InvoiceAddress.setUserName(((String) (str)));
                    }
                }
            }
        }
    };
    /**
     * Writes mboundView8's text into reqInvoice1.invoiceAddress.phone under the three-link null
     * check.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //Inverse Binding Event Handlers
            String str = TextViewBindingAdapter.getTextString(mboundView8);
            InvoiceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getReqInvoice1() != null
            boolean viewModelReqInvoice1JavaLangObjectNull = false;
            // viewModel.getReqInvoice1().getInvoiceAddress() != null
            boolean viewModelReqInvoice1InvoiceAddressJavaLangObjectNull = false;
            // viewModel.getReqInvoice1().getInvoiceAddress()
            InvoiceAddress viewModelReqInvoice1InvoiceAddress = null;
            // viewModel.getReqInvoice1()
            ReqInvoice viewModelReqInvoice1 = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelReqInvoice1 = viewModel.getReqInvoice1();

                viewModelReqInvoice1JavaLangObjectNull = (viewModelReqInvoice1) != (null);
                if (viewModelReqInvoice1JavaLangObjectNull) {


                    viewModelReqInvoice1InvoiceAddress = viewModelReqInvoice1.getInvoiceAddress();

                    viewModelReqInvoice1InvoiceAddressJavaLangObjectNull = (viewModelReqInvoice1InvoiceAddress) != (null);
                    if (viewModelReqInvoice1InvoiceAddressJavaLangObjectNull) {




                        viewModelReqInvoice1InvoiceAddress.setPhone(((String) (str)));
                    }
                }
            }
        }
    };

    /**
     * Public entry point. mapBindings walks the inflated root and fills an array of 31 slots
     * (indices 0 to 30). Tagged views land at their binding index and the four id-only views land
     * at 27 to 30 through sViewsWithIds.
     */
    public ActivityInvoicePopupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array into typed fields. The casts must match what sits in each slot, so
     * changing the layout means changing these indices as well.
     */
    private ActivityInvoicePopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local observable ids this binding can watch. It matches
        // onFieldChange's cases 0 to 10 and the ids passed to updateRegistration in
        // executeBindings.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Button) bindings[26]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (com.obladex.res.widget.MarqueeTextView) bindings[28]
            );
        // Clearing each tag after mapping means the tag values that mapBindings used to locate
        // views are not left on them for other code to see.
        this.btSave.setTag(null);
        this.ll1.setTag(null);
        this.ll2.setTag(null);
        // Slot 0 is the root RelativeLayout. Its tag is cleared like the others, and setRootTag
        // below then marks the root as owned by this binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.EditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView20 = (android.widget.EditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.EditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.EditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.EditText) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.rb1.setTag(null);
        this.rb2.setTag(null);
        this.tvArea1.setTag(null);
        this.tvArea2.setTag(null);
        // Associates this binding with the root view so it can be found again from that view.
        setRootTag(root);
        // Schedules the first full bind. Only that first pass sees bit 0x10000000, so it is the
        // pass that installs every text watcher.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with the single full-refresh bit 0x10000000 instead of OR-ing.
     * Every read and update mask in executeBindings contains that bit, so nothing is lost by the
     * overwrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Asks the framework to run executeBindings later instead of binding right away, so
        // several invalidations before that point collapse into one pass.
        requestRebind();
    }

    /**
     * Reports work pending while any bit is set. Because executeBindings clears the word at its
     * start, this turns false as soon as a pass begins.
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
     * Only BR.viewModel is accepted, and the value is cast to InvoiceViewModel, so a different
     * type passed with that id fails with ClassCastException. Any other id returns false and
     * leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((InvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x800. Every model-read mask in executeBindings contains
     * 0x800, so the next pass re-reads every observable from the new model and re-registers on it,
     * which also detaches the old model's observables.
     */
    @Override
    public void setViewModel(@Nullable InvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding itself that its viewModel property changed, then the
        // rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the id given to
     * updateRegistration, and each case turns (id, fieldId) into dirty bits. A true result makes
     * the framework request a rebind; false means the change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The order here matches the registration ids in executeBindings: 0 showView2, 1
            // area1, 2 enable2, 3 reqInvoice1's address, 4 reqInvoice2, 5 area2, 6 showView1, 7
            // content, 8 enable1, 9 reqInvoice2's address, 10 reqInvoice1. The casts rely on that
            // match.
            case 0 :
                return onChangeViewModelShowView2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelArea1((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelEnable2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelReqInvoice1InvoiceAddress((com.obladex.base.entity.InvoiceAddress) object, fieldId);
            case 4 :
                return onChangeViewModelReqInvoice2((com.obladex.base.entity.ReqInvoice) object, fieldId);
            case 5 :
                return onChangeViewModelArea2((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowView1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelEnable1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelReqInvoice2InvoiceAddress((com.obladex.base.entity.InvoiceAddress) object, fieldId);
            case 10 :
                return onChangeViewModelReqInvoice1((com.obladex.base.entity.ReqInvoice) object, fieldId);
        }
        // Ids outside 0 to 10 cannot be registered by this class, so they report no change.
        return false;
    }
    /**
     * ObservableBoolean and ObservableField notify with BR._all, the property id 0, when their
     * value is set, so the single check on BR._all catches every change. For example set(true) on
     * showView2 gives bit 0x1, which later refreshes ll2 and rb2.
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
     * Any change to area1 sets bit 0x2, which re-reads area1 and updates tvArea1 only.
     */
    private boolean onChangeViewModelArea1(androidx.databinding.ObservableField<String> ViewModelArea1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to enable2 sets bit 0x4, which re-reads enable2 and re-enables or disables
     * mboundView14 and mboundView15.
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
     * For reqInvoice1's InvoiceAddress, a whole-object change sets 0x8, which covers all four
     * address views, while each named property sets only its own bit. For example BR.phone gives
     * 0x2000, and only the masks 0x10002c08 (read phone, update mboundView8) plus the enclosing
     * read blocks match.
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
                    // userName changes map to bit 0x1000, which drives mboundView7 alone.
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
     * Whole-object changes set 0x10 and refresh every reqInvoice2 view. Each scalar property sets
     * its own bit between 0x10000 and 0x200000 and refreshes just its EditText.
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
            // A replaced invoiceAddress shares bit 0x200 with the address object's own
            // whole-object change. Both need the same work: re-read the address, re-register id 9
            // on the new object and refresh mboundView20, 21, 23 and 24.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to area2 sets 0x20, which updates tvArea2 only.
     */
    private boolean onChangeViewModelArea2(androidx.databinding.ObservableField<String> ViewModelArea2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to showView1 sets 0x40, which drives the visibility of ll1, mboundView12 and
     * mboundView6 and the checked state of rb1.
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
     * Any change to content sets 0x80, which updates mboundView25 only.
     */
    private boolean onChangeViewModelContent(androidx.databinding.ObservableField<String> ViewModelContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change to enable1 sets 0x100, which enables or disables mboundView4 and mboundView5.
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
     * Mirrors the reqInvoice1 address handler with bits 0x200 and 0x400000 to 0x2000000, so an
     * edit to one invoice's address never refreshes the other's views.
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
     * Whole-object changes set 0x400. Header and taxCode have their own bits 0x4000000 and
     * 0x8000000, and a replaced invoiceAddress reuses 0x8, the same bit the address object sets
     * for itself.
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
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass. It first reads model values under read masks, registering each
     * observable it passes through, then pushes values into views under update masks. The update
     * masks equal the matching read masks, so a value is never written without having been read in
     * the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during the
        // pass sets fresh bits and is handled in the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, so a missing view model or object yields empty
        // text, hidden views and unchecked boxes rather than an exception.
        InvoiceViewModel viewModel = mViewModel;
        ObservableBoolean viewModelShowView2 = null;
        boolean viewModelShowView2Get = false;
        ObservableField<String> viewModelArea1 = null;
        String viewModelArea1Get = null;
        ObservableBoolean viewModelEnable2 = null;
        boolean viewModelEnable2Get = false;
        ReqInvoice viewModelReqInvoice2 = null;
        String viewModelReqInvoice2RegisterAddress = null;
        String viewModelReqInvoice2RegisterPhone = null;
        String viewModelReqInvoice2BankName = null;
        String viewModelReqInvoice2BankCardCode = null;
        String viewModelReqInvoice2Header = null;
        String viewModelReqInvoice2TaxCode = null;
        InvoiceAddress viewModelReqInvoice2InvoiceAddress = null;
        String viewModelReqInvoice2InvoiceAddressPhone = null;
        String viewModelReqInvoice2InvoiceAddressEmail = null;
        String viewModelReqInvoice2InvoiceAddressAddress = null;
        String viewModelReqInvoice2InvoiceAddressUserName = null;
        BindingCommand viewModelOnClickSaveCommand = null;
        ObservableField<String> viewModelArea2 = null;
        String viewModelArea2Get = null;
        ObservableBoolean viewModelShowView1 = null;
        boolean viewModelShowView1Get = false;
        ObservableField<String> viewModelContent = null;
        String viewModelContentGet = null;
        ObservableBoolean viewModelEnable1 = null;
        boolean viewModelEnable1Get = false;
        ReqInvoice viewModelReqInvoice1 = null;
        String viewModelReqInvoice1Header = null;
        String viewModelReqInvoice1TaxCode = null;
        InvoiceAddress viewModelReqInvoice1InvoiceAddress = null;
        String viewModelReqInvoice1InvoiceAddressUserName = null;
        String viewModelReqInvoice1InvoiceAddressEmail = null;
        String viewModelReqInvoice1InvoiceAddressPhone = null;
        String viewModelReqInvoice1InvoiceAddressAddress = null;

        // 0x1fffffff covers bits 0 to 28, every bit this class defines; the block is skipped when
        // none of them is set.
        if ((dirtyFlags & 0x1fffffffL) != 0) {


            // Mask 0x10000801 combines showView2's own bit 0x1, the view-model bit 0x800 and the
            // full-refresh bit 0x10000000. Every read block below follows the same pattern of its
            // own bits plus those two.
            if ((dirtyFlags & 0x10000801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showView2
                    viewModelShowView2 = viewModel.getShowView2();
                }
                // Runs even when viewModel is null: registering null under id 0 drops the listener
                // on the previous ObservableBoolean, so a replaced model stops driving this view.
                updateRegistration(0, viewModelShowView2);


                // Reads the value only after registering, so a change made after the read still
                // reaches onFieldChange.
                if (viewModelShowView2 != null) {
                    // read viewModel.showView2.get()
                    viewModelShowView2Get = viewModelShowView2.get();
                }
            }
            // Read block for area1 under registration id 1, used only by tvArea1.
            if ((dirtyFlags & 0x10000802L) != 0) {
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
            // Read block for enable2 under registration id 2, used for the enabled state of
            // mboundView14 and mboundView15.
            if ((dirtyFlags & 0x10000804L) != 0) {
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
            // Mask 0x13ff0a10 is bits 0x10, 0x200, 0x800, 0x10000 to 0x2000000 and 0x10000000, so
            // any change under reqInvoice2, including its address, re-fetches reqInvoice2. For
            // example dirtyFlags 0x80000 (bankName) enters here but only the 0x10080810 inner read
            // matches.
            if ((dirtyFlags & 0x13ff0a10L) != 0) {


                if (viewModel != null) {
                    // read viewModel.reqInvoice2
                    viewModelReqInvoice2 = viewModel.getReqInvoice2();
                }
                // Re-registers id 4 on the current reqInvoice2 so that replacing the object in the
                // model moves the listener to the new one.
                updateRegistration(4, viewModelReqInvoice2);


                // Each scalar read tests its own bit plus 0x10 (whole object), 0x800 and
                // 0x10000000, along with a null check, so an unrelated bit such as 0x20000 leaves
                // registerAddress unread and its view untouched.
                if ((dirtyFlags & 0x10200810L) != 0 && viewModelReqInvoice2 != null) {
                    // read viewModel.reqInvoice2.registerAddress
                    viewModelReqInvoice2RegisterAddress = viewModelReqInvoice2.getRegisterAddress();
                }
                if ((dirtyFlags & 0x10040810L) != 0 && viewModelReqInvoice2 != null) {
                    // read viewModel.reqInvoice2.registerPhone
                    viewModelReqInvoice2RegisterPhone = viewModelReqInvoice2.getRegisterPhone();
                }
                if ((dirtyFlags & 0x10080810L) != 0 && viewModelReqInvoice2 != null) {
                    // read viewModel.reqInvoice2.bankName
                    viewModelReqInvoice2BankName = viewModelReqInvoice2.getBankName();
                }
                if ((dirtyFlags & 0x10100810L) != 0 && viewModelReqInvoice2 != null) {
                    // read viewModel.reqInvoice2.bankCardCode
                    viewModelReqInvoice2BankCardCode = viewModelReqInvoice2.getBankCardCode();
                }
                if ((dirtyFlags & 0x10010810L) != 0 && viewModelReqInvoice2 != null) {
                    // read viewModel.reqInvoice2.header
                    viewModelReqInvoice2Header = viewModelReqInvoice2.getHeader();
                }
                // Mask 0x13c00a10 adds the four address-field bits 0x400000 to 0x2000000 and
                // 0x200. With dirtyFlags 0x200, the address and all four of its fields are re-read
                // and mboundView20, 21, 23 and 24 are set, while header and the other scalars are
                // skipped.
                if ((dirtyFlags & 0x13c00a10L) != 0) {


                    if (viewModelReqInvoice2 != null) {
                        // read viewModel.reqInvoice2.invoiceAddress
                        viewModelReqInvoice2InvoiceAddress = viewModelReqInvoice2.getInvoiceAddress();
                    }
                    // Id 9 moves to the current address object. If reqInvoice2 or its address is
                    // null, null is registered and the old address is no longer watched.
                    updateRegistration(9, viewModelReqInvoice2InvoiceAddress);


                    if ((dirtyFlags & 0x10800a10L) != 0 && viewModelReqInvoice2InvoiceAddress != null) {
                        // read viewModel.reqInvoice2.invoiceAddress.phone
                        viewModelReqInvoice2InvoiceAddressPhone = viewModelReqInvoice2InvoiceAddress.getPhone();
                    }
                    if ((dirtyFlags & 0x12000a10L) != 0 && viewModelReqInvoice2InvoiceAddress != null) {
                        // read viewModel.reqInvoice2.invoiceAddress.email
                        viewModelReqInvoice2InvoiceAddressEmail = viewModelReqInvoice2InvoiceAddress.getEmail();
                    }
                    if ((dirtyFlags & 0x11000a10L) != 0 && viewModelReqInvoice2InvoiceAddress != null) {
                        // read viewModel.reqInvoice2.invoiceAddress.address
                        viewModelReqInvoice2InvoiceAddressAddress = viewModelReqInvoice2InvoiceAddress.getAddress();
                    }
                    if ((dirtyFlags & 0x10400a10L) != 0 && viewModelReqInvoice2InvoiceAddress != null) {
                        // read viewModel.reqInvoice2.invoiceAddress.userName
                        viewModelReqInvoice2InvoiceAddressUserName = viewModelReqInvoice2InvoiceAddress.getUserName();
                    }
                }
                if ((dirtyFlags & 0x10020810L) != 0 && viewModelReqInvoice2 != null) {
                    // read viewModel.reqInvoice2.taxCode
                    viewModelReqInvoice2TaxCode = viewModelReqInvoice2.getTaxCode();
                }
            }
            // The save command is read under 0x10000800 only. It is not an observable, so it
            // changes in the view only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x10000800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickSaveCommand
                    viewModelOnClickSaveCommand = viewModel.getOnClickSaveCommand();
                }
            }
            // Read block for area2 under registration id 5.
            if ((dirtyFlags & 0x10000820L) != 0) {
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
            // Read block for showView1 under id 6. Its value drives three visibilities and rb1.
            if ((dirtyFlags & 0x10000840L) != 0) {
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
            // Read block for content under id 7, used only by mboundView25.
            if ((dirtyFlags & 0x10000880L) != 0) {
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
            // Read block for enable1 under id 8, used for the enabled state of mboundView4 and
            // mboundView5.
            if ((dirtyFlags & 0x10000900L) != 0) {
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
            // Mask 0x1c00fc08 is bits 0x8, 0x400, 0x800, 0x1000 to 0x8000, 0x4000000, 0x8000000
            // and 0x10000000. For example dirtyFlags 0x4000000 (header) fetches reqInvoice1,
            // misses the address block mask 0x1000fc08 and matches 0x14000c00, so only mboundView4
            // is refreshed.
            if ((dirtyFlags & 0x1c00fc08L) != 0) {


                if (viewModel != null) {
                    // read viewModel.reqInvoice1
                    viewModelReqInvoice1 = viewModel.getReqInvoice1();
                }
                // Id 10 follows the current reqInvoice1, or is cleared when it is null.
                updateRegistration(10, viewModelReqInvoice1);


                // The address block leaves out header and taxCode bits, since those fields live on
                // reqInvoice1 and do not need the address re-read.
                if ((dirtyFlags & 0x1000fc08L) != 0) {


                    if (viewModelReqInvoice1 != null) {
                        // read viewModel.reqInvoice1.invoiceAddress
                        viewModelReqInvoice1InvoiceAddress = viewModelReqInvoice1.getInvoiceAddress();
                    }
                    // Id 3 follows the current reqInvoice1 address. Without re-registering here, a
                    // new address object set into reqInvoice1 would never report its edits.
                    updateRegistration(3, viewModelReqInvoice1InvoiceAddress);


                    if ((dirtyFlags & 0x10001c08L) != 0 && viewModelReqInvoice1InvoiceAddress != null) {
                        // read viewModel.reqInvoice1.invoiceAddress.userName
                        viewModelReqInvoice1InvoiceAddressUserName = viewModelReqInvoice1InvoiceAddress.getUserName();
                    }
                    if ((dirtyFlags & 0x10008c08L) != 0 && viewModelReqInvoice1InvoiceAddress != null) {
                        // read viewModel.reqInvoice1.invoiceAddress.email
                        viewModelReqInvoice1InvoiceAddressEmail = viewModelReqInvoice1InvoiceAddress.getEmail();
                    }
                    if ((dirtyFlags & 0x10002c08L) != 0 && viewModelReqInvoice1InvoiceAddress != null) {
                        // read viewModel.reqInvoice1.invoiceAddress.phone
                        viewModelReqInvoice1InvoiceAddressPhone = viewModelReqInvoice1InvoiceAddress.getPhone();
                    }
                    if ((dirtyFlags & 0x10004c08L) != 0 && viewModelReqInvoice1InvoiceAddress != null) {
                        // read viewModel.reqInvoice1.invoiceAddress.address
                        viewModelReqInvoice1InvoiceAddressAddress = viewModelReqInvoice1InvoiceAddress.getAddress();
                    }
                }
                // Header and taxCode read under their own bits plus 0x400 and 0x800 and the
                // full-refresh bit. They do not include 0x8, so address changes leave them alone.
                if ((dirtyFlags & 0x14000c00L) != 0 && viewModelReqInvoice1 != null) {
                    // read viewModel.reqInvoice1.header
                    viewModelReqInvoice1Header = viewModelReqInvoice1.getHeader();
                }
                if ((dirtyFlags & 0x18000c00L) != 0 && viewModelReqInvoice1 != null) {
                    // read viewModel.reqInvoice1.taxCode
                    viewModelReqInvoice1TaxCode = viewModelReqInvoice1.getTaxCode();
                }
            }
        }
        // Binds the click action to btSave whenever the command was re-read. A null command is
        // passed through as is when the view model is null.
        if ((dirtyFlags & 0x10000800L) != 0) {
            ViewAdapter.onClickCommand(this.btSave, viewModelOnClickSaveCommand, false);
        }
        // showView1 controls four views at once: ll1, mboundView12 and mboundView6 become visible
        // together, and rb1 is checked to match, so the checkbox always reflects the section it
        // shows.
        if ((dirtyFlags & 0x10000840L) != 0) {
            ViewAdapter.isVisible(this.ll1, viewModelShowView1Get);
            ViewAdapter.isVisible(this.mboundView12, viewModelShowView1Get);
            ViewAdapter.isVisible(this.mboundView6, viewModelShowView1Get);
            CompoundButtonBindingAdapter.setChecked(this.rb1, viewModelShowView1Get);
        }
        // showView2 shows ll2 and checks rb2 the same way. The two switches are independent here,
        // so showing one section does not hide the other unless the view model changes both.
        if ((dirtyFlags & 0x10000801L) != 0) {
            ViewAdapter.isVisible(this.ll2, viewModelShowView2Get);
            CompoundButtonBindingAdapter.setChecked(this.rb2, viewModelShowView2Get);
        }
        // Text is written only when its read ran in this pass. The update mask equals the read
        // mask 0x10004c08, so the local is never a stale null left by a skipped read.
        if ((dirtyFlags & 0x10004c08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelReqInvoice1InvoiceAddressAddress);
        }
        // Only the full-refresh bit installs the watchers, so this runs on the first pass after
        // the constructor and after any later invalidateAll. A change of model alone does not
        // reinstall them, which is fine because each listener reads mViewModel when called.
        if ((dirtyFlags & 0x10000000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView14androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView15androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView16androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView17, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView17androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView18, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView18androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView19, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView19androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView20, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView20androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView21androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView23, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView23androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView24, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView24androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView8androidTextAttrChanged);
        }
        // Updates the reqInvoice1 email view. Because it runs after the watchers are attached, the
        // adapter's skip for matching text is what keeps a typed value from being written straight
        // back.
        if ((dirtyFlags & 0x10008c08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelReqInvoice1InvoiceAddressEmail);
        }
        // Enabled state for the reqInvoice2 header and tax code fields comes from enable2. The
        // other reqInvoice2 fields have no enable switch.
        if ((dirtyFlags & 0x10000804L) != 0) {
            this.mboundView14.setEnabled(viewModelEnable2Get);
            this.mboundView15.setEnabled(viewModelEnable2Get);
        }
        // Each of these updates pairs one reqInvoice2 property with one EditText, using the same
        // mask as its read above. For example bit 0x40000 updates mboundView16 only.
        if ((dirtyFlags & 0x10010810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelReqInvoice2Header);
        }
        if ((dirtyFlags & 0x10020810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, viewModelReqInvoice2TaxCode);
        }
        if ((dirtyFlags & 0x10040810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelReqInvoice2RegisterPhone);
        }
        if ((dirtyFlags & 0x10080810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelReqInvoice2BankName);
        }
        if ((dirtyFlags & 0x10100810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView18, viewModelReqInvoice2BankCardCode);
        }
        if ((dirtyFlags & 0x10200810L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView19, viewModelReqInvoice2RegisterAddress);
        }
        // The four reqInvoice2 address fields refresh on their own bits or on 0x200 when the
        // address object itself changes or is replaced.
        if ((dirtyFlags & 0x10400a10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewModelReqInvoice2InvoiceAddressUserName);
        }
        if ((dirtyFlags & 0x10800a10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView21, viewModelReqInvoice2InvoiceAddressPhone);
        }
        if ((dirtyFlags & 0x11000a10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView23, viewModelReqInvoice2InvoiceAddressAddress);
        }
        if ((dirtyFlags & 0x12000a10L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView24, viewModelReqInvoice2InvoiceAddressEmail);
        }
        // The content string goes to the read-only mboundView25, with null shown as empty text.
        if ((dirtyFlags & 0x10000880L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView25, viewModelContentGet);
        }
        // enable1 gates the reqInvoice1 header and tax code fields, mirroring enable2 for
        // reqInvoice2.
        if ((dirtyFlags & 0x10000900L) != 0) {
            this.mboundView4.setEnabled(viewModelEnable1Get);
            this.mboundView5.setEnabled(viewModelEnable1Get);
        }
        // reqInvoice1 header and taxCode updates use the same masks as their reads, 0x14000c00 and
        // 0x18000c00.
        if ((dirtyFlags & 0x14000c00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelReqInvoice1Header);
        }
        if ((dirtyFlags & 0x18000c00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelReqInvoice1TaxCode);
        }
        // The reqInvoice1 address fields update under masks containing 0x8, so replacing the
        // address refreshes them together with the address and email views handled earlier.
        if ((dirtyFlags & 0x10001c08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, viewModelReqInvoice1InvoiceAddressUserName);
        }
        if ((dirtyFlags & 0x10002c08L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelReqInvoice1InvoiceAddressPhone);
        }
        // tvArea1 and tvArea2 display area1 and area2, each refreshed only by its own bit, a model
        // swap or a full refresh.
        if ((dirtyFlags & 0x10000802L) != 0) {
            TextViewBindingAdapter.setText(this.tvArea1, viewModelArea1Get);
        }
        if ((dirtyFlags & 0x10000820L) != 0) {
            TextViewBindingAdapter.setText(this.tvArea2, viewModelArea2Get);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
