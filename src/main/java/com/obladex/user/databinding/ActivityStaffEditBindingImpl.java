/*
 * Concrete binding for the staff edit form. It keeps four EditTexts, six CheckBoxes, two inner
 * LinearLayouts and the save Button in step with the view model, and writes typed text back.
 * Observable slots 0 to 10 each own the dirty bit 1 << n, 0x800 marks a new view model and 0x1000
 * marks invalidateAll. onFieldChange and setViewModel only set bits. executeBindings takes and
 * clears them under the lock, reruns the blocks whose mask they touch and re-registers each
 * observable it reads. Four inverse listeners carry edits from the EditTexts back into the model,
 * whose notifications loop back through onFieldChange.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;

public class ActivityStaffEditBindingImpl extends ActivityStaffEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    @NonNull
    private final android.widget.CheckBox mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.CheckBox mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.CheckBox mboundView11;
    @NonNull
    private final android.widget.CheckBox mboundView12;

    /**
     * Public entry for this layout. mapBindings walks the tree once and returns the views by slot
     * before the private constructor casts them.
     */
    public ActivityStaffEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root is at 0, the bound views at 1 to 12, and the save Button at 13. The
        // Button is the only view the parent class exposes as a field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStaffEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots, matching cases 0 to 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (android.widget.Button) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each located view has its lookup tag cleared. setRootTag then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.CheckBox) bindings[12];
        this.mboundView12.setTag(null);
        this.btSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 sits above the eleven field bits and 0x800, and every block mask includes
                // it. A full invalidation therefore runs every block, including the text-watcher
                // setup that no other bit triggers.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including bits set by onFieldChange that no pass has consumed yet, counts
        // as pending until executeBindings clears the field.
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
        // Only the viewModel variable is accepted and any other id returns false. A value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.staff.StaffEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.staff.StaffEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is in every mask except the text-watcher ones, so a new model reruns those
            // blocks and moves every registration to the new model's observables. The watchers are
            // not reinstalled, but they read mViewModel when text changes.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged tells listeners on this binding that viewModel changed.
        // requestRebind schedules executeBindings rather than running it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n. fieldId is ignored, so any property change reported by a
        // registered observable marks its whole block dirty.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 3 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            case 4 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            case 5 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            case 6 :
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            case 7 :
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            case 8 :
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            case 9 :
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            case 10 :
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        // Unknown slots return false, reporting the change as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set during this pass are kept for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1801 combines invalidate-all, view model and slot 0, the ReqUpdateStaff object.
        if ((dirtyFlags & 0x1801L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel0_0 = mViewModel;
            com.obladex.user.entity.ReqUpdateStaff viewModel0_0_0 = null;
            if (viewModel0_0 != null) {
                viewModel0_0_0 = viewModel0_0.getReqUpdateStaff();
            }
            // The name and phone blocks both register slot 0 with the same ReqUpdateStaff, so any
            // change it reports reruns both and resets both fields. A null object drops the
            // registration.
            updateRegistration(0, viewModel0_0_0);
            java.lang.String viewModel0_0_0_1 = null;
            if (viewModel0_0_0 != null) {
                viewModel0_0_0_1 = viewModel0_0_0.getRealname();
            }
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // the value echoed back after typing does not reset the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModel0_0_0_1);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Runs only on invalidateAll. mInverse0 fires after each edit of the name field and
            // pushes the text into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mInverse0);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel1_0 = mViewModel;
            com.obladex.user.entity.ReqUpdateStaff viewModel1_0_0 = null;
            if (viewModel1_0 != null) {
                viewModel1_0_0 = viewModel1_0.getReqUpdateStaff();
            }
            updateRegistration(0, viewModel1_0_0);
            java.lang.String viewModel1_0_0_1 = null;
            if (viewModel1_0_0 != null) {
                viewModel1_0_0_1 = viewModel1_0_0.getPhone();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel1_0_0_1);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mInverse1);
        }
        // 0x1802 adds slot 1, the password field. For example, typing in it runs mInverse2, which
        // sets the ObservableField, and its notification reaches onFieldChange(1), which sets 0x2.
        // Since 0x2 & 0x1802 is non-zero and 0x2 misses every other mask, only this block reruns.
        if ((dirtyFlags & 0x1802L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel2_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel2_0_0 = null;
            if (viewModel2_0 != null) {
                viewModel2_0_0 = viewModel2_0.getPassword();
            }
            updateRegistration(1, viewModel2_0_0);
            java.lang.String viewModel2_0_0_1 = null;
            if (viewModel2_0_0 != null) {
                viewModel2_0_0_1 = viewModel2_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModel2_0_0_1);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mInverse2);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel3_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel3_0_0 = null;
            if (viewModel3_0 != null) {
                // Same pattern with slot 2 and bit 0x4, for the repeated password.
                viewModel3_0_0 = viewModel3_0.getRePassword();
            }
            updateRegistration(2, viewModel3_0_0);
            java.lang.String viewModel3_0_0_1 = null;
            if (viewModel3_0_0 != null) {
                viewModel3_0_0_1 = viewModel3_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModel3_0_0_1);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mInverse3);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel4_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel4_0_0 = null;
            if (viewModel4_0 != null) {
                viewModel4_0_0 = viewModel4_0.getOpen();
            }
            // Slot 3 holds the open flag. With no model the CheckBox is set unchecked.
            updateRegistration(3, viewModel4_0_0);
            boolean viewModel4_0_0_1 = false;
            if (viewModel4_0_0 != null) {
                viewModel4_0_0_1 = viewModel4_0_0.get();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView5, viewModel4_0_0_1);
        }
        // Command blocks use mask 0x1800 because commands are read directly, not observed. They
        // are re-read only for a new model or a full invalidation.
        if ((dirtyFlags & 0x1800L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel5_0 = mViewModel;
            com.obladex.base.binding.command.BindingCommand viewModel5_0_0 = null;
            if (viewModel5_0 != null) {
                viewModel5_0_0 = viewModel5_0.getOnClickOpenCommand();
            }
            // The CheckBox's checked-changed handler receives the model's open command, or null
            // when there is no model.
            com.obladex.base.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView5, viewModel5_0_0);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel6_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel6_0_0 = null;
            if (viewModel6_0 != null) {
                viewModel6_0_0 = viewModel6_0.getShowNoSeller();
            }
            updateRegistration(4, viewModel6_0_0);
            boolean viewModel6_0_0_1 = false;
            if (viewModel6_0_0 != null) {
                viewModel6_0_0_1 = viewModel6_0_0.get();
            }
            // Shown when showNoSeller is true and GONE otherwise, so the row takes no space. With
            // no model it is hidden.
            this.mboundView6.setVisibility((viewModel6_0_0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel7_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel7_0_0 = null;
            if (viewModel7_0 != null) {
                viewModel7_0_0 = viewModel7_0.getOrderOpen();
            }
            // Slots 5, 6 and 7 follow the same pattern for getOrderOpen, getAfterOpen and
            // getFinanceOpen, with bits 0x20, 0x40 and 0x80.
            updateRegistration(5, viewModel7_0_0);
            boolean viewModel7_0_0_1 = false;
            if (viewModel7_0_0 != null) {
                viewModel7_0_0_1 = viewModel7_0_0.get();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, viewModel7_0_0_1);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel8_0 = mViewModel;
            com.obladex.base.binding.command.BindingCommand viewModel8_0_0 = null;
            if (viewModel8_0 != null) {
                viewModel8_0_0 = viewModel8_0.getOnClickOrderCommand();
            }
            com.obladex.base.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView7, viewModel8_0_0);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel9_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel9_0_0 = null;
            if (viewModel9_0 != null) {
                viewModel9_0_0 = viewModel9_0.getAfterOpen();
            }
            updateRegistration(6, viewModel9_0_0);
            boolean viewModel9_0_0_1 = false;
            if (viewModel9_0_0 != null) {
                viewModel9_0_0_1 = viewModel9_0_0.get();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, viewModel9_0_0_1);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel10_0 = mViewModel;
            com.obladex.base.binding.command.BindingCommand viewModel10_0_0 = null;
            if (viewModel10_0 != null) {
                viewModel10_0_0 = viewModel10_0.getOnClickAfterCommand();
            }
            com.obladex.base.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView8, viewModel10_0_0);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel11_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel11_0_0 = null;
            if (viewModel11_0 != null) {
                viewModel11_0_0 = viewModel11_0.getFinanceOpen();
            }
            updateRegistration(7, viewModel11_0_0);
            boolean viewModel11_0_0_1 = false;
            if (viewModel11_0_0 != null) {
                viewModel11_0_0_1 = viewModel11_0_0.get();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView9, viewModel11_0_0_1);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel12_0 = mViewModel;
            com.obladex.base.binding.command.BindingCommand viewModel12_0_0 = null;
            if (viewModel12_0 != null) {
                viewModel12_0_0 = viewModel12_0.getOnClickFinanceCommand();
            }
            com.obladex.base.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView9, viewModel12_0_0);
        }
        // 0x1900 adds bit 0x100 for slot 8.
        if ((dirtyFlags & 0x1900L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel13_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel13_0_0 = null;
            if (viewModel13_0 != null) {
                viewModel13_0_0 = viewModel13_0.getShowSeller();
            }
            updateRegistration(8, viewModel13_0_0);
            boolean viewModel13_0_0_1 = false;
            if (viewModel13_0_0 != null) {
                viewModel13_0_0_1 = viewModel13_0_0.get();
            }
            // Same visibility rule as the first row, driven by showSeller.
            this.mboundView10.setVisibility((viewModel13_0_0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Slots 9 and 10 (bits 0x200 and 0x400) drive the last two CheckBoxes the same way.
        if ((dirtyFlags & 0x1a00L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel14_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel14_0_0 = null;
            if (viewModel14_0 != null) {
                viewModel14_0_0 = viewModel14_0.getInquiryOpen();
            }
            updateRegistration(9, viewModel14_0_0);
            boolean viewModel14_0_0_1 = false;
            if (viewModel14_0_0 != null) {
                viewModel14_0_0_1 = viewModel14_0_0.get();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView11, viewModel14_0_0_1);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel15_0 = mViewModel;
            com.obladex.base.binding.command.BindingCommand viewModel15_0_0 = null;
            if (viewModel15_0 != null) {
                viewModel15_0_0 = viewModel15_0.getOnClickInquiryCommand();
            }
            com.obladex.base.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView11, viewModel15_0_0);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel16_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel16_0_0 = null;
            if (viewModel16_0 != null) {
                viewModel16_0_0 = viewModel16_0.getPromotionOpen();
            }
            updateRegistration(10, viewModel16_0_0);
            boolean viewModel16_0_0_1 = false;
            if (viewModel16_0_0 != null) {
                viewModel16_0_0_1 = viewModel16_0_0.get();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView12, viewModel16_0_0_1);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel17_0 = mViewModel;
            com.obladex.base.binding.command.BindingCommand viewModel17_0_0 = null;
            if (viewModel17_0 != null) {
                viewModel17_0_0 = viewModel17_0.getOnClickPromotionCommand();
            }
            com.obladex.base.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.mboundView12, viewModel17_0_0);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            com.obladex.user.ui.staff.StaffEditViewModel viewModel18_0 = mViewModel;
            com.obladex.base.binding.command.BindingCommand viewModel18_0_0 = null;
            if (viewModel18_0 != null) {
                viewModel18_0_0 = viewModel18_0.getOnClickSaveCommand();
            }
            // The save Button's command is re-read under the same 0x1800 mask as the other
            // commands, and the false argument goes unchanged to the click adapter.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btSave, viewModel18_0_0, false);
        }
    }

    /**
     * Fired by the name field's text watcher; reads the current text and writes it into
     * ReqUpdateStaff. It returns early with no model and skips the write when the request object
     * is null, so those edits are dropped.
     */
    private androidx.databinding.InverseBindingListener mInverse0 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            com.obladex.user.ui.staff.StaffEditViewModel h0 = mViewModel;
            if (h0 == null) return;
            // The request object is fetched at change time, so a model swapped in later still
            // receives edits without reinstalling the watcher.
            com.obladex.user.entity.ReqUpdateStaff h1 = h0.getReqUpdateStaff();
            if (h1 != null) {
                h1.setRealname(value);
            }
        }
    };
    /**
     * Same as mInverse0, but writes to the phone field.
     */
    private androidx.databinding.InverseBindingListener mInverse1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            com.obladex.user.ui.staff.StaffEditViewModel h0 = mViewModel;
            if (h0 == null) return;
            com.obladex.user.entity.ReqUpdateStaff h1 = h0.getReqUpdateStaff();
            if (h1 != null) {
                h1.setPhone(value);
            }
        }
    };
    /**
     * Writes the password text into the model's ObservableField. Its set notifies slot 1, which
     * sends the value back to the same view as traced in executeBindings.
     */
    private androidx.databinding.InverseBindingListener mInverse2 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            com.obladex.user.ui.staff.StaffEditViewModel h0 = mViewModel;
            if (h0 == null) return;
            androidx.databinding.ObservableField<java.lang.String> h1 = h0.getPassword();
            if (h1 != null) {
                h1.set(value);
            }
        }
    };
    /**
     * Same as mInverse2 for the repeated password, which loops back through slot 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener mInverse3 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            com.obladex.user.ui.staff.StaffEditViewModel h0 = mViewModel;
            if (h0 == null) return;
            androidx.databinding.ObservableField<java.lang.String> h1 = h0.getRePassword();
            if (h1 != null) {
                h1.set(value);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
