/*
 * Binds the staff edit screen's views to a StaffEditViewModel, in both directions. Each observable
 * the view model exposes has its own bit in the long mDirtyFlags. Change callbacks set these bits,
 * and executeBindings takes a snapshot of the mask, clears it, re-reads only the values whose bits
 * are set, and writes them into the views. Four edit texts have inverse listeners that copy typed
 * text back into reqUpdateStaff's realname and phone and into the password and rePassword fields.
 * The constructor maps the views and then calls invalidateAll. That sets the all-bit, so the first
 * pass binds every view and installs the text watchers, which no later pass reinstalls unless
 * invalidateAll runs again.
 */
package com.obladex.seller.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.seller.user.BR;
import com.obladex.seller.user.R;
import com.obladex.seller.user.entity.ReqUpdateStaff;
import com.obladex.seller.user.ui.staff.StaffEditViewModel;

/**
 * A concrete implementation of {@link ActivitySellerStaffEditBinding} that supports Data Binding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class ActivitySellerStaffEditBindingImpl extends ActivitySellerStaffEditBinding {

    // Null because the layout has no included layouts for mapBindings to resolve.
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Lists views that have an id but no binding expression, keyed by id, with the slot each one
    // takes in the array that mapBindings fills.
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // ll_role goes to slot 21 and ll_scope to slot 22. The private constructor passes those
        // two slots to the base class, so the slot numbers here must match the ones read there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_role, 21);
        sViewsWithIds.put(R.id.ll_scope, 22);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Each mboundViewN field holds the view from slot N of the mapBindings array. The same N is
    // used in the constructor and in executeBindings, so a renumbered slot must change in all
    // three places.
    @NonNull
    private final android.widget.EditText mboundView1;
    // Layout whose visibility follows showSeller, together with the other views handled in the
    // 0x9001 branch.
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    // Toggle whose checked state follows orderOpen and whose checked-change handler is
    // onClickOrderCommand.
    @NonNull
    private final android.widget.ToggleButton mboundView11;
    // Plain view whose visibility also follows showSeller.
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    // Toggle whose checked state follows afterOpen and whose handler is onClickAfterCommand.
    @NonNull
    private final android.widget.ToggleButton mboundView14;
    @NonNull
    private final android.view.View mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    // Toggle whose checked state follows financeOpen and whose handler is onClickFinanceCommand.
    @NonNull
    private final android.widget.ToggleButton mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    // Toggle whose checked state follows promotionOpen and whose handler is
    // onClickPromotionCommand. Unlike the toggles in slots 11, 14 and 17, it is not in the
    // showSeller visibility group.
    @NonNull
    private final android.widget.ToggleButton mboundView19;
    // Two-way text for reqUpdateStaff.phone.
    @NonNull
    private final android.widget.EditText mboundView2;
    // Two-way text for the password ObservableField.
    @NonNull
    private final android.widget.EditText mboundView3;
    // Two-way text for the rePassword ObservableField.
    @NonNull
    private final android.widget.EditText mboundView4;
    // One-way text showing scope; no listener writes edits back.
    @NonNull
    private final android.widget.TextView mboundView6;
    // Toggle whose checked state follows open and whose handler is onClickOpenCommand.
    @NonNull
    private final android.widget.ToggleButton mboundView7;
    // Toggle whose checked state follows inquiryOpen and whose handler is onClickInquiryCommand.
    @NonNull
    private final android.widget.ToggleButton mboundView8;
    // Plain view shown or hidden by showSeller.
    @NonNull
    private final android.view.View mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs through the text watcher installed on mboundView1 in executeBindings. It copies the
        // current text into reqUpdateStaff.realname. If the view model or the request object is
        // null, the edit is dropped with no error, and the view keeps text the model never
        // received.
        @Override
        public void onChange() {
            // Inverse of viewModel.reqUpdateStaff.realname
            //         is viewModel.getReqUpdateStaff().setRealname((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            StaffEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reqUpdateStaff
            ReqUpdateStaff viewModelReqUpdateStaff = null;
            // viewModel.reqUpdateStaff != null
            boolean viewModelReqUpdateStaffJavaLangObjectNull = false;



            // mViewModel was read once into a local above, so a setViewModel call that lands
            // mid-callback cannot swap the object between this check and its use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The request object is fetched on every keystroke rather than cached, so the text
                // goes to whichever object the view model holds right now.
                viewModelReqUpdateStaff = viewModel.getReqUpdateStaff();

                viewModelReqUpdateStaffJavaLangObjectNull = (viewModelReqUpdateStaff) != (null);
                if (viewModelReqUpdateStaffJavaLangObjectNull) {




                    // If setRealname notifies BR.realname, bit 0x2000 is set and the next pass
                    // writes the same text back to mboundView1. TextViewBindingAdapter.setText
                    // skips writes whose contents are unchanged, which stops that round trip from
                    // looping.
                    viewModelReqUpdateStaff.setRealname(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse listener for the phone field, built the same way as the realname one.
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies mboundView2's text into reqUpdateStaff.phone. As with realname, the text is
        // dropped if either object on the path is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.reqUpdateStaff.phone
            //         is viewModel.getReqUpdateStaff().setPhone((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            StaffEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.reqUpdateStaff
            ReqUpdateStaff viewModelReqUpdateStaff = null;
            // viewModel.reqUpdateStaff != null
            boolean viewModelReqUpdateStaffJavaLangObjectNull = false;



            // The null check on the local copy guards against the view model being absent before
            // setViewModel runs or after it is set to null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Read fresh each time, so a replaced request object receives the edit.
                viewModelReqUpdateStaff = viewModel.getReqUpdateStaff();

                viewModelReqUpdateStaffJavaLangObjectNull = (viewModelReqUpdateStaff) != (null);
                if (viewModelReqUpdateStaffJavaLangObjectNull) {




                    // A phone notification sets bit 0x4000, which refreshes only mboundView2 and
                    // leaves the realname view untouched.
                    viewModelReqUpdateStaff.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse listener for the password field.
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView3's text into the password ObservableField rather than into
        // reqUpdateStaff. Password and confirmation therefore live on the view model itself.
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.getPassword().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            StaffEditViewModel viewModel = mViewModel;
            // viewModel.password
            ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // With no view model bound yet, the typed password is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // getPassword is called on every change instead of using a cached field, so a view
                // model that replaces the field object still receives the text.
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // ObservableField.set compares by reference. A new String from the view
                    // therefore notifies BR._all, which sets bit 0x800, and the rebind's setText
                    // sees identical contents and skips the write.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse listener for the confirmation field.
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Writes mboundView4's text into the rePassword ObservableField, with the same null
        // handling as the password listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.rePassword
            //         is viewModel.getRePassword().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel.rePassword != null
            boolean viewModelRePasswordJavaLangObjectNull = false;
            // viewModel
            StaffEditViewModel viewModel = mViewModel;
            // viewModel.rePassword
            ObservableField<java.lang.String> viewModelRePassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Both the view model and its rePassword field must be non-null, or the text is
            // discarded.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Fetched on every call, for the same reason as the password field.
                viewModelRePassword = viewModel.getRePassword();

                viewModelRePasswordJavaLangObjectNull = (viewModelRePassword) != (null);
                if (viewModelRePasswordJavaLangObjectNull) {




                    // The notification sets bit 0x400 less the other way round, namely bit 0x200,
                    // and the pass that follows re-reads rePassword for mboundView4 alone.
                    viewModelRePassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    // mapBindings walks the root view and fills a 23-slot array, indices 0 to 22. It finds bound
    // views by their binding tags and the two id-only views through sViewsWithIds.
    public ActivitySellerStaffEditBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates so the array is built before any field is assigned from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    // The count 12 passed to super reserves local observable ids 0 to 11, the ids used by
    // updateRegistration and onFieldChange. A new observed field needs this count raised. The four
    // views are handed to the base class as btSave (slot 20), the two layouts (slots 21 and 22)
    // and tvRole (slot 5).
    private ActivitySellerStaffEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
                , (android.widget.Button) bindings[20]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[5]
        );
        // Clears the tag that mapBindings used to find each view, so the tags do not stay on the
        // views as stray data.
        this.btSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ToggleButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ToggleButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.view.View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ToggleButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ToggleButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ToggleButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ToggleButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvRole.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it requests reads all of
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it here, so several invalidations in a row
        // are folded into one pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.seller.user.ui.staff.StaffEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.seller.user.ui.staff.StaffEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1000 appears in every view-model-dependent mask, so the next pass re-reads all
            // twelve observables and the commands, and registers them against the new object.
            mDirtyFlags |= 0x1000L;
        }
        // Tells listeners on the binding object itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Requests a rebind so the newly set bit is acted on.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelShowSeller((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelFinanceOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelRoleName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelScope((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4:
                return onChangeViewModelOrderOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelInquiryOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelAfterOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelPromotionOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelOpen((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onChangeViewModelRePassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10:
                // reqUpdateStaff is the one observed object that reports per-property ids, so its
                // handler tells realname and phone changes apart.
                return onChangeViewModelReqUpdateStaff((com.obladex.seller.user.entity.ReqUpdateStaff) object, fieldId);
            case 11:
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    // Local id 0, bit 0x1. Only a whole-object change (BR._all), which ObservableBoolean.set
    // fires, marks it dirty; any other field id returns false without a rebind.
    private boolean onChangeViewModelShowSeller(androidx.databinding.ObservableBoolean ViewModelShowSeller, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // Local id 1, bit 0x2; drives the checked state of mboundView17.
    private boolean onChangeViewModelFinanceOpen(androidx.databinding.ObservableBoolean ViewModelFinanceOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    // Local id 2, bit 0x4; drives the text of tvRole.
    private boolean onChangeViewModelRoleName(androidx.databinding.ObservableField<java.lang.String> ViewModelRoleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // Local id 3, bit 0x8; drives the text of mboundView6.
    private boolean onChangeViewModelScope(androidx.databinding.ObservableField<java.lang.String> ViewModelScope, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    // Local id 4, bit 0x10; drives the checked state of mboundView11.
    private boolean onChangeViewModelOrderOpen(androidx.databinding.ObservableBoolean ViewModelOrderOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    // Local id 5, bit 0x20; drives the checked state of mboundView8.
    private boolean onChangeViewModelInquiryOpen(androidx.databinding.ObservableBoolean ViewModelInquiryOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    // Local id 6, bit 0x40; drives the checked state of mboundView14.
    private boolean onChangeViewModelAfterOpen(androidx.databinding.ObservableBoolean ViewModelAfterOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    // Local id 7, bit 0x80; drives the checked state of mboundView19.
    private boolean onChangeViewModelPromotionOpen(androidx.databinding.ObservableBoolean ViewModelPromotionOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    // Local id 8, bit 0x100; drives the checked state of mboundView7.
    private boolean onChangeViewModelOpen(androidx.databinding.ObservableBoolean ViewModelOpen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    // Local id 9, bit 0x200; drives the text of mboundView4.
    private boolean onChangeViewModelRePassword(androidx.databinding.ObservableField<java.lang.String> ViewModelRePassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    // Local id 10. BR._all sets 0x400, which the realname mask 0xb400 and the phone mask 0xd400
    // both include, so both texts refresh. BR.realname sets 0x2000 and refreshes only mboundView1.
    // BR.phone sets 0x4000 and refreshes only mboundView2. Any other property id returns false.
    private boolean onChangeViewModelReqUpdateStaff(com.obladex.seller.user.entity.ReqUpdateStaff ViewModelReqUpdateStaff, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.realname) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.phone) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    // Local id 11, bit 0x800; drives the text of mboundView3.
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the mask under one lock means a change that arrives
        // during this pass sets a fresh bit for the next pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRoleNameGet = null;
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnClickOrderCommand = null;
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnClickAfterCommand = null;
        boolean viewModelOrderOpenGet = false;
        java.lang.String viewModelRePasswordGet = null;
        boolean viewModelInquiryOpenGet = false;
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnClickOpenCommand = null;
        java.lang.String viewModelScopeGet = null;
        boolean viewModelFinanceOpenGet = false;
        boolean viewModelShowSellerGet = false;
        boolean viewModelOpenGet = false;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickSaveCommand = null;
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnClickFinanceCommand = null;
        java.lang.String realname = null;
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnClickInquiryCommand = null;
        com.obladex.base.binding.command.BindingCommand<java.lang.Boolean> viewModelOnClickPromotionCommand = null;
        java.lang.String phone = null;
        // A single read of mViewModel keeps the whole pass on one object even if setViewModel runs
        // concurrently.
        com.obladex.seller.user.ui.staff.StaffEditViewModel viewModel = mViewModel;
        boolean viewModelAfterOpenGet = false;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelPromotionOpenGet = false;
        com.obladex.seller.user.entity.ReqUpdateStaff viewModelReqUpdateStaff = null;
        androidx.databinding.ObservableBoolean viewModelShowSeller = null;
        androidx.databinding.ObservableBoolean viewModelFinanceOpen = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRoleName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScope = null;
        androidx.databinding.ObservableBoolean viewModelOrderOpen = null;
        androidx.databinding.ObservableBoolean viewModelInquiryOpen = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRePassword = null;
        androidx.databinding.ObservableBoolean viewModelAfterOpen = null;
        androidx.databinding.ObservableBoolean viewModelPromotionOpen = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableBoolean viewModelOpen = null;

        // 0xffff covers all sixteen bits, so the read phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0xffffL) != 0) {


            // 0x9000 is the view-model bit plus the all-bit. The commands are plain getters with
            // no observation, so they are re-read only when the view model itself changes or on a
            // full invalidation.
            if ((dirtyFlags & 0x9000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickInquiryCommand
                        viewModelOnClickInquiryCommand = viewModel.getOnClickInquiryCommand();
                        // read viewModel.onClickOrderCommand
                        viewModelOnClickOrderCommand = viewModel.getOnClickOrderCommand();
                        // read viewModel.onClickPromotionCommand
                        viewModelOnClickPromotionCommand = viewModel.getOnClickPromotionCommand();
                        // read viewModel.onClickSaveCommand
                        viewModelOnClickSaveCommand = viewModel.getOnClickSaveCommand();
                        // read viewModel.onClickFinanceCommand
                        viewModelOnClickFinanceCommand = viewModel.getOnClickFinanceCommand();
                        // read viewModel.onClickAfterCommand
                        viewModelOnClickAfterCommand = viewModel.getOnClickAfterCommand();
                        // read viewModel.onClickOpenCommand
                        viewModelOnClickOpenCommand = viewModel.getOnClickOpenCommand();
                    }
            }
            // Mask 0x9001 is 0x8000, 0x1000 and showSeller's own 0x1. Every block here follows the
            // same order: fetch the observable, register it under its local id, then read its
            // value.
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showSeller
                        viewModelShowSeller = viewModel.getShowSeller();
                    }
                    // Registers even when the value is null. A new view model, or none at all,
                    // therefore replaces the listener on the old observable, and stale objects
                    // stop triggering rebinds.
                    updateRegistration(0, viewModelShowSeller);

                    if (viewModelShowSeller != null) {
                        // read viewModel.showSeller.get()
                        viewModelShowSellerGet = viewModelShowSeller.get();
                    }
            }
            // Mask 0x9002: financeOpen's own bit, or a view-model change, or full invalidation.
            if ((dirtyFlags & 0x9002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.financeOpen
                        viewModelFinanceOpen = viewModel.getFinanceOpen();
                    }
                    updateRegistration(1, viewModelFinanceOpen);

                    if (viewModelFinanceOpen != null) {
                        // read viewModel.financeOpen.get()
                        viewModelFinanceOpenGet = viewModelFinanceOpen.get();
                    }
            }
            // Mask 0x9004: roleName's own bit plus the view-model and all-bits.
            if ((dirtyFlags & 0x9004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roleName
                        viewModelRoleName = viewModel.getRoleName();
                    }
                    updateRegistration(2, viewModelRoleName);

                    if (viewModelRoleName != null) {
                        // read viewModel.roleName.get()
                        viewModelRoleNameGet = viewModelRoleName.get();
                    }
            }
            // Mask 0x9008 for scope.
            if ((dirtyFlags & 0x9008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scope
                        viewModelScope = viewModel.getScope();
                    }
                    updateRegistration(3, viewModelScope);

                    if (viewModelScope != null) {
                        // read viewModel.scope.get()
                        viewModelScopeGet = viewModelScope.get();
                    }
            }
            // Mask 0x9010 for orderOpen.
            if ((dirtyFlags & 0x9010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderOpen
                        viewModelOrderOpen = viewModel.getOrderOpen();
                    }
                    updateRegistration(4, viewModelOrderOpen);

                    if (viewModelOrderOpen != null) {
                        // read viewModel.orderOpen.get()
                        viewModelOrderOpenGet = viewModelOrderOpen.get();
                    }
            }
            // Mask 0x9020 for inquiryOpen.
            if ((dirtyFlags & 0x9020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inquiryOpen
                        viewModelInquiryOpen = viewModel.getInquiryOpen();
                    }
                    updateRegistration(5, viewModelInquiryOpen);

                    if (viewModelInquiryOpen != null) {
                        // read viewModel.inquiryOpen.get()
                        viewModelInquiryOpenGet = viewModelInquiryOpen.get();
                    }
            }
            // Mask 0x9040 for afterOpen.
            if ((dirtyFlags & 0x9040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.afterOpen
                        viewModelAfterOpen = viewModel.getAfterOpen();
                    }
                    updateRegistration(6, viewModelAfterOpen);

                    if (viewModelAfterOpen != null) {
                        // read viewModel.afterOpen.get()
                        viewModelAfterOpenGet = viewModelAfterOpen.get();
                    }
            }
            // Mask 0x9080 for promotionOpen.
            if ((dirtyFlags & 0x9080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.promotionOpen
                        viewModelPromotionOpen = viewModel.getPromotionOpen();
                    }
                    updateRegistration(7, viewModelPromotionOpen);

                    if (viewModelPromotionOpen != null) {
                        // read viewModel.promotionOpen.get()
                        viewModelPromotionOpenGet = viewModelPromotionOpen.get();
                    }
            }
            // Mask 0x9100 for open.
            if ((dirtyFlags & 0x9100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.open
                        viewModelOpen = viewModel.getOpen();
                    }
                    updateRegistration(8, viewModelOpen);

                    if (viewModelOpen != null) {
                        // read viewModel.open.get()
                        viewModelOpenGet = viewModelOpen.get();
                    }
            }
            // Mask 0x9200 for rePassword.
            if ((dirtyFlags & 0x9200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rePassword
                        viewModelRePassword = viewModel.getRePassword();
                    }
                    updateRegistration(9, viewModelRePassword);

                    if (viewModelRePassword != null) {
                        // read viewModel.rePassword.get()
                        viewModelRePasswordGet = viewModelRePassword.get();
                    }
            }
            // 0xf400 combines 0x8000, 0x4000, 0x2000, 0x1000 and 0x400. The request object is
            // fetched and registered again when any bit concerning it is set, including a single
            // property change.
            if ((dirtyFlags & 0xf400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reqUpdateStaff
                        viewModelReqUpdateStaff = viewModel.getReqUpdateStaff();
                    }
                    updateRegistration(10, viewModelReqUpdateStaff);

                // 0xb400 leaves out phone's 0x4000. A phone-only change, dirty 0x4000, gives
                // 0x4000 & 0xb400 = 0, so realname stays null here, and the matching write below
                // is skipped too.
                if ((dirtyFlags & 0xb400L) != 0) {

                        if (viewModelReqUpdateStaff != null) {
                            // read viewModel.reqUpdateStaff.realname
                            realname = viewModelReqUpdateStaff.getRealname();
                        }
                }
                // 0xd400 leaves out realname's 0x2000, the mirror of the check above.
                if ((dirtyFlags & 0xd400L) != 0) {

                        if (viewModelReqUpdateStaff != null) {
                            // read viewModel.reqUpdateStaff.phone
                            phone = viewModelReqUpdateStaff.getPhone();
                        }
                }
            }
            // Mask 0x9800 for password.
            if ((dirtyFlags & 0x9800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(11, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Each write is gated by the same mask as its read. Without that, a view whose value was
        // not read this pass would be overwritten with the null or false default.
        if ((dirtyFlags & 0x9000L) != 0) {

            // Binds the save command to btSave. The false argument is passed to the adapter
            // unchanged.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btSave, viewModelOnClickSaveCommand, false);
            // Each toggle's checked-change command is bound here, apart from its checked state,
            // which is set further down under that field's own mask.
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.mboundView11, viewModelOnClickOrderCommand);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.mboundView14, viewModelOnClickAfterCommand);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.mboundView17, viewModelOnClickFinanceCommand);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.mboundView19, viewModelOnClickPromotionCommand);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.mboundView7, viewModelOnClickOpenCommand);
            com.obladex.base.binding.viewadapter.togglebutton.ViewAdapter.setCheckedChanged(this.mboundView8, viewModelOnClickInquiryCommand);
        }
        // Writes only when realname was read, per the 0xb400 mask.
        if ((dirtyFlags & 0xb400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, realname);
        }
        // Bit 0x8000 is set only by invalidateAll, so the watchers are installed once and are not
        // reattached on setViewModel. That is enough because the listeners read mViewModel when
        // they run.
        if ((dirtyFlags & 0x8000L) != 0) {

            // The three null callbacks leave the inverse listener as the only party told of text
            // changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
        // showSeller controls the visibility of seven views: slots 9, 10, 12, 13, 15, 16 and 18.
        if ((dirtyFlags & 0x9001L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, viewModelShowSellerGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, viewModelShowSellerGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView13, viewModelShowSellerGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView15, viewModelShowSellerGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView16, viewModelShowSellerGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView18, viewModelShowSellerGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView9, viewModelShowSellerGet);
        }
        // Checked state of the order toggle. With no view model it is passed false.
        if ((dirtyFlags & 0x9010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModelOrderOpenGet);
        }
        // Checked state of the afterOpen toggle.
        if ((dirtyFlags & 0x9040L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView14, viewModelAfterOpenGet);
        }
        // Checked state of the finance toggle.
        if ((dirtyFlags & 0x9002L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView17, viewModelFinanceOpenGet);
        }
        // Checked state of the promotion toggle.
        if ((dirtyFlags & 0x9080L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView19, viewModelPromotionOpenGet);
        }
        // Writes only when phone was read, per the 0xd400 mask.
        if ((dirtyFlags & 0xd400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phone);
        }
        // With no view model, or a null password field, null is passed as the text.
        if ((dirtyFlags & 0x9800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordGet);
        }
        // Confirmation text, refreshed on bit 0x200 or a view-model change.
        if ((dirtyFlags & 0x9200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRePasswordGet);
        }
        // Scope text, one-way only.
        if ((dirtyFlags & 0x9008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelScopeGet);
        }
        // Checked state of the open toggle.
        if ((dirtyFlags & 0x9100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModelOpenGet);
        }
        // Checked state of the inquiry toggle.
        if ((dirtyFlags & 0x9020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModelInquiryOpenGet);
        }
        // Role name into tvRole, the text view held by the base class from slot 5.
        if ((dirtyFlags & 0x9004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRole, viewModelRoleNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.showSeller
        flag 1 (0x2L): viewModel.financeOpen
        flag 2 (0x4L): viewModel.roleName
        flag 3 (0x8L): viewModel.scope
        flag 4 (0x10L): viewModel.orderOpen
        flag 5 (0x20L): viewModel.inquiryOpen
        flag 6 (0x40L): viewModel.afterOpen
        flag 7 (0x80L): viewModel.promotionOpen
        flag 8 (0x100L): viewModel.open
        flag 9 (0x200L): viewModel.rePassword
        flag 10 (0x400L): viewModel.reqUpdateStaff
        flag 11 (0x800L): viewModel.password
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): viewModel.reqUpdateStaff.realname
        flag 14 (0x4000L): viewModel.reqUpdateStaff.phone
        flag 15 (0x8000L): null
    flag mapping end*/
}
