/*
 * Keeps the new-address form in step with AddressNewViewModel in both directions. executeBindings
 * copies values from the model into the views: the name, phone and address strings of its
 * ReqAddAddress, the area ObservableField and the isDefault ObservableBoolean. It also wires the
 * save button to the model's click command. Three InverseBindingListeners copy edits in the name,
 * phone and address fields back into ReqAddAddress. Setters and observable callbacks only set bits
 * in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose masks they match.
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

public class ActivityAddressNewBindingImpl extends ActivityAddressNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 7 to 16 of the bindings array for views that only need an id;
        // slots 0 to 6 hold the root and the views tagged for binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_base_layout, 7);
        sViewsWithIds.put(R.id.user_receiver, 8);
        sViewsWithIds.put(R.id.user_break_line1, 9);
        sViewsWithIds.put(R.id.user_phone, 10);
        sViewsWithIds.put(R.id.user_break_line2, 11);
        sViewsWithIds.put(R.id.user_region, 12);
        sViewsWithIds.put(R.id.user_break_line3, 13);
        sViewsWithIds.put(R.id.user_ads, 14);
        sViewsWithIds.put(R.id.user_clear_ads, 15);
        sViewsWithIds.put(R.id.tv_normal, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Asks mapBindings for 17 slots, enough to reach index 16, the highest slot used here.
     */
    public ActivityAddressNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddressNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, matching the three observables handled in
        // onFieldChange: ReqAddAddress as id 0, area as id 1 and isDefault as id 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags once each bound view has been stored in a field.
        this.mboundView0.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.tvArea.setTag(null);
        this.etAddress.setTag(null);
        this.tgSetting.setTag(null);
        this.btSave.setTag(null);
        // Stores this binding in the root's tag, where the library looks it up for that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with only 0x10, the bit that makes
        // every block in executeBindings run, including the text-watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x10 alone matches every mask in
                // executeBindings, so any other pending bits add nothing.
                mDirtyFlags = 0x10L;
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
        // Returns true only for BR.viewModel; any other id is ignored and reported as false. A
        // value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.address.AddressNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.address.AddressNewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every value mask below but not in the 0x10-only text-watcher masks.
            // Replacing the model therefore refreshes all displayed values and re-registers the
            // observables without reinstalling the watchers.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x19 covers the invalidate bit 0x10, the model bit 0x8 and the ReqAddAddress bit 0x1.
        // For example, when only area changes, onFieldChange sets 0x2. Since 0x2 & 0x19 is 0, the
        // name, phone and address blocks are skipped, and only the tvArea block, masked by 0x1a,
        // runs.
        if ((dirtyFlags & 0x19L) != 0) {
            com.obladex.user.ui.address.AddressNewViewModel viewModel0_0 = mViewModel;
            com.obladex.user.entity.ReqAddAddress viewModel0_0_0 = null;
            if (viewModel0_0 != null) {
                viewModel0_0_0 = viewModel0_0.getReqAddAddress();
            }
            // Registers the current ReqAddAddress as local field 0 so its change notifications
            // reach onFieldChange; passing null drops the earlier registration.
            updateRegistration(0, viewModel0_0_0);
            java.lang.String viewModel0_0_0_1 = null;
            if (viewModel0_0_0 != null) {
                viewModel0_0_0_1 = viewModel0_0_0.getUserName();
            }
            // With no model or no request, the text passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModel0_0_0_1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on full invalidation (0x10), since a watcher stays attached across
            // rebinds; mInverse0 runs after each edit of etName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mInverse0);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.obladex.user.ui.address.AddressNewViewModel viewModel1_0 = mViewModel;
            com.obladex.user.entity.ReqAddAddress viewModel1_0_0 = null;
            if (viewModel1_0 != null) {
                viewModel1_0_0 = viewModel1_0.getReqAddAddress();
            }
            // Registers the same object under id 0 again, so the existing listener is kept rather
            // than added a second time.
            updateRegistration(0, viewModel1_0_0);
            java.lang.String viewModel1_0_0_1 = null;
            if (viewModel1_0_0 != null) {
                viewModel1_0_0_1 = viewModel1_0_0.getPhone();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModel1_0_0_1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mInverse1);
        }
        // 0x1a adds the area bit 0x2 to 0x18, so a change reported by the ReqAddAddress observable
        // alone does not refresh tvArea.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.obladex.user.ui.address.AddressNewViewModel viewModel2_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel2_0_0 = null;
            if (viewModel2_0 != null) {
                viewModel2_0_0 = viewModel2_0.getArea();
            }
            // tvArea is one-way: no inverse listener writes it back, so its text changes only
            // through the area field.
            updateRegistration(1, viewModel2_0_0);
            java.lang.String viewModel2_0_0_1 = null;
            if (viewModel2_0_0 != null) {
                viewModel2_0_0_1 = viewModel2_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModel2_0_0_1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.obladex.user.ui.address.AddressNewViewModel viewModel3_0 = mViewModel;
            com.obladex.user.entity.ReqAddAddress viewModel3_0_0 = null;
            if (viewModel3_0 != null) {
                viewModel3_0_0 = viewModel3_0.getReqAddAddress();
            }
            updateRegistration(0, viewModel3_0_0);
            java.lang.String viewModel3_0_0_1 = null;
            if (viewModel3_0_0 != null) {
                viewModel3_0_0_1 = viewModel3_0_0.getAddress();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, viewModel3_0_0_1);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mInverse3);
        }
        // 0x1c reacts to the isDefault bit 0x4; with no model or no field the boolean stays false,
        // so the switch is unchecked.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.obladex.user.ui.address.AddressNewViewModel viewModel4_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel4_0_0 = null;
            if (viewModel4_0 != null) {
                viewModel4_0_0 = viewModel4_0.isDefault();
            }
            updateRegistration(2, viewModel4_0_0);
            boolean viewModel4_0_0_1 = false;
            if (viewModel4_0_0 != null) {
                viewModel4_0_0_1 = viewModel4_0_0.get();
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tgSetting, viewModel4_0_0_1);
        }
        // 0x18 has no observable bit, so the save command is rebound only when the model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            com.obladex.user.ui.address.AddressNewViewModel viewModel5_0 = mViewModel;
            com.obladex.base.binding.command.BindingCommand viewModel5_0_0 = null;
            if (viewModel5_0 != null) {
                viewModel5_0_0 = viewModel5_0.getOnClickSaveCommand();
            }
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btSave, viewModel5_0_0, false);
        }
    }

    private androidx.databinding.InverseBindingListener mInverse0 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current etName text and stores it in the model's ReqAddAddress; if there
            // is no model or no request, the edit is not stored.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            com.obladex.user.ui.address.AddressNewViewModel h0 = mViewModel;
            if (h0 == null) return;
            com.obladex.user.entity.ReqAddAddress h1 = h0.getReqAddAddress();
            if (h1 != null) {
                h1.setUserName(value);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mInverse1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back as mInverse0, for etPhone into setPhone.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.obladex.user.ui.address.AddressNewViewModel h0 = mViewModel;
            if (h0 == null) return;
            com.obladex.user.entity.ReqAddAddress h1 = h0.getReqAddAddress();
            if (h1 != null) {
                h1.setPhone(value);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mInverse3 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same write-back, for etAddress into setAddress.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddress);
            com.obladex.user.ui.address.AddressNewViewModel h0 = mViewModel;
            if (h0 == null) return;
            com.obladex.user.entity.ReqAddAddress h1 = h0.getReqAddAddress();
            if (h1 != null) {
                h1.setAddress(value);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
