/*
 * Keeps the phone and remark fields of activity_appeal in two-way sync with the ReqApplyAppeal
 * object from the view model and wires the button to the view model's confirm command.
 * setViewModel, and change events from the registered request, set dirty bits and request a
 * rebind. executeBindings then pushes text and the command into the views, while two inverse
 * listeners copy typed text back into the request. mDirtyFlags is the shared state and is read and
 * written only under the binding's lock.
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

public class ActivityAppealBindingImpl extends ActivityAppealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler is found by id, at slot 4. The fields and button take slots 1 to 3
        // from their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;

    public ActivityAppealBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, phone, remark, button and recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAppealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, used for the request object. Arguments follow the base-class order,
        // so the recycler from slot 4 comes after the fields from slots 1 and 2.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the binding tags after mapping keeps these views from still looking like
        // unbound binding markers.
        this.etPhone.setTag(null);
        this.etRemark.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh. It is the only bit that installs the text
                // watchers, so they are set up once after construction and again on each
                // invalidateAll.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.obladex.user.ui.after.AppealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.after.AppealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. Both texts and the button command are rebound, but
            // the watchers are not reinstalled.
            mDirtyFlags |= 0x2L;
        }
        // Informs listeners of this binding that its viewModel variable changed, before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the request object. A change there sets 0x1, which passes mask 0x7 for
            // both texts but not mask 0x6, so the button is not rebound.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Clearing inside the lock means a change that arrives mid-pass sets fresh bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Example: after setViewModel the flags are 0x2. 0x2 & 0x7 is nonzero, so this text is
        // refreshed; 0x2 & 0x4 is 0, so the watcher below is skipped; 0x2 & 0x6 is nonzero, so the
        // command is rebound.
        if ((dirtyFlags & 0x7L) != 0) {
            com.obladex.user.ui.after.AppealViewModel viewModel0_0 = mViewModel;
            com.obladex.user.entity.ReqApplyAppeal viewModel0_0_0 = null;
            if (viewModel0_0 != null) {
                viewModel0_0_0 = viewModel0_0.getReqApplyAppeal();
            }
            // Registers the current request under slot 0 and replaces any earlier one, so later
            // change events from it reach onFieldChange. A null request just unregisters the slot.
            updateRegistration(0, viewModel0_0_0);
            java.lang.String viewModel0_0_0_1 = null;
            if (viewModel0_0_0 != null) {
                viewModel0_0_0_1 = viewModel0_0_0.getPhone();
            }
            // A missing view model or request leaves null as the text to set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModel0_0_0_1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mInverse0 is handed the phone field's text changes; only a full refresh installs it.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mInverse0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            com.obladex.user.ui.after.AppealViewModel viewModel1_0 = mViewModel;
            com.obladex.user.entity.ReqApplyAppeal viewModel1_0_0 = null;
            if (viewModel1_0 != null) {
                viewModel1_0_0 = viewModel1_0.getReqApplyAppeal();
            }
            // Registers the same object under the same slot as the phone block, so this call adds
            // no second registration.
            updateRegistration(0, viewModel1_0_0);
            java.lang.String viewModel1_0_0_1 = null;
            if (viewModel1_0_0 != null) {
                viewModel1_0_0_1 = viewModel1_0_0.getReason();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, viewModel1_0_0_1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Same as for the phone field, with mInverse1 receiving the remark's changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mInverse1);
        }
        // Only bits 0x2 and 0x4 pass here: the command depends on the view model alone.
        if ((dirtyFlags & 0x6L) != 0) {
            com.obladex.user.ui.after.AppealViewModel viewModel2_0 = mViewModel;
            com.obladex.base.binding.command.BindingCommand viewModel2_0_0 = null;
            if (viewModel2_0 != null) {
                viewModel2_0_0 = viewModel2_0.getOnClickConfirmCommand();
            }
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModel2_0_0, false);
        }
    }

    private androidx.databinding.InverseBindingListener mInverse0 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.obladex.user.ui.after.AppealViewModel h0 = mViewModel;
            // With no view model the typed text is dropped.
            if (h0 == null) return;
            com.obladex.user.entity.ReqApplyAppeal h1 = h0.getReqApplyAppeal();
            if (h1 != null) {
                // Writes into the same request object whose phone executeBindings shows; a null
                // request drops the text.
                h1.setPhone(value);
            }
        }
    };
    private androidx.databinding.InverseBindingListener mInverse1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRemark);
            com.obladex.user.ui.after.AppealViewModel h0 = mViewModel;
            if (h0 == null) return;
            com.obladex.user.entity.ReqApplyAppeal h1 = h0.getReqApplyAppeal();
            if (h1 != null) {
                // Stores the remark text as the request's reason, the value executeBindings reads
                // back into etRemark.
                h1.setReason(value);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
