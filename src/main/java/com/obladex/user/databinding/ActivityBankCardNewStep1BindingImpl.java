/*
 * Keeps the card-number field of activity_bank_card_new_step_1 in two-way sync with the view
 * model's bankCard ObservableField and wires the next button to the view model's next command.
 * setViewModel and change events from the registered field set dirty bits and request a rebind.
 * executeBindings pushes the field's value into the text and rebinds the command, and mInverse0
 * writes typed text back into the field. mDirtyFlags is the shared state and is handled only under
 * the binding's lock.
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

public class ActivityBankCardNewStep1BindingImpl extends ActivityBankCardNewStep1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tab bar and pager are found by id at slots 3 and 4. The text field and button take
        // slots 1 and 2 from their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.tb, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBankCardNewStep1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, text field, button, tab bar and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBankCardNewStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot, for the bankCard field. The button from slot 2 is passed before the
        // text field from slot 1 to match the base-class parameter order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.obladex.res.widget.tab.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etBankCard.setTag(null);
        this.btNext.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh and the only bit that installs the text watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero flags mean a pass is still due, starting with the one the constructor
                // schedules.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.bankcard.BankCardNewStep1ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.bankcard.BankCardNewStep1ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model: the text and the next command are rebound, but the
            // watcher is left as is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds the bankCard field. Its change sets 0x1, which passes mask 0x7 for the
            // text but not mask 0x6, so the button is untouched.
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
            // Snapshot and clear under the lock, so bits set during the pass wait for the next
            // one.
            mDirtyFlags = 0;
        }
        // Example: a change to bankCard leaves 0x1. 0x1 & 0x7 refreshes the text, while 0x1 & 0x4
        // and 0x1 & 0x6 are both 0, so neither the watcher nor the command is touched.
        if ((dirtyFlags & 0x7L) != 0) {
            com.obladex.user.ui.bankcard.BankCardNewStep1ViewModel viewModel0_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel0_0_0 = null;
            if (viewModel0_0 != null) {
                viewModel0_0_0 = viewModel0_0.getBankCard();
            }
            // Registers the current field under slot 0 and replaces the field of any earlier view
            // model, so only its changes reach onFieldChange; null unregisters the slot.
            updateRegistration(0, viewModel0_0_0);
            java.lang.String viewModel0_0_0_1 = null;
            if (viewModel0_0_0 != null) {
                viewModel0_0_0_1 = viewModel0_0_0.get();
            }
            // Shows null text when the view model or its field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBankCard, viewModel0_0_0_1);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mInverse0 receives the text changes; it is installed on a full refresh only.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBankCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mInverse0);
        }
        // Only bits 0x2 and 0x4 rebind the command; a text change never does.
        if ((dirtyFlags & 0x6L) != 0) {
            com.obladex.user.ui.bankcard.BankCardNewStep1ViewModel viewModel1_0 = mViewModel;
            com.obladex.base.binding.command.BindingCommand viewModel1_0_0 = null;
            if (viewModel1_0 != null) {
                viewModel1_0_0 = viewModel1_0.getOnClickNextCommand();
            }
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btNext, viewModel1_0_0, false);
        }
    }

    private androidx.databinding.InverseBindingListener mInverse0 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the typed text as a String.
            java.lang.String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBankCard);
            com.obladex.user.ui.bankcard.BankCardNewStep1ViewModel h0 = mViewModel;
            // Without a view model the typed text is discarded.
            if (h0 == null) return;
            androidx.databinding.ObservableField<java.lang.String> h1 = h0.getBankCard();
            if (h1 != null) {
                // Setting the field fires a change on slot 0, which sets 0x1 and schedules a pass
                // that writes the same text back to etBankCard.
                h1.set(value);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
