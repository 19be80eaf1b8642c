/*
 * Binds an AccountDetailViewModel to activity_account_detail: the time and disbursement strings go
 * into two TextViews, and the showBottom flag shows or hides a LinearLayout. Each of the three
 * observable fields has a local slot and a dirty bit, the view model has bit 0x8 and invalidateAll
 * bit 0x10. A field change, a new view model or an invalidate sets bits and requests a rebind.
 * executeBindings then takes the bits under the lock, reruns only the blocks whose masks they hit,
 * and re-registers each block's field so later changes on the current view model are observed.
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

public class ActivityAccountDetailBindingImpl extends ActivityAccountDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold views bound by expressions without an id, slots 4 to 8 the id-bearing
        // views, and slot 0 the root, nine in all.
        sViewsWithIds.put(R.id.tv_select, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.tv_count, 7);
        sViewsWithIds.put(R.id.bt_count, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityAccountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: slot 0 for time, 1 for disbursement and 2 for showBottom, matching
        // the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the expression-bound views are cleared after mapping, the same as on the root.
        this.tvTime.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings, so an invalidate reruns all
                // three blocks.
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
        // Only BR.viewModel is handled; other ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.account.AccountDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.account.AccountDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new view model rebinds all three views and moves
            // the field registrations to it.
            mDirtyFlags |= 0x8L;
        }
        // Lets listeners on this binding learn that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered field changes, with the slot choosing the bit; returning true
        // makes the base class schedule a rebind, and an unknown slot returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x19 covers invalidate, view model or time: a change to the time field alone sets 0x1
        // and runs only this block.
        if ((dirtyFlags & 0x19L) != 0) {
            com.obladex.user.ui.account.AccountDetailViewModel viewModel0_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel0_0_0 = null;
            if (viewModel0_0 != null) {
                viewModel0_0_0 = viewModel0_0.getTime();
            }
            // Points slot 0's listener at the current time field; with no view model the field is
            // null and nothing is watched for that slot.
            updateRegistration(0, viewModel0_0_0);
            java.lang.String viewModel0_0_0_1 = null;
            if (viewModel0_0_0 != null) {
                viewModel0_0_0_1 = viewModel0_0_0.get();
            }
            // A missing view model or field sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModel0_0_0_1);
        }
        // 0x1a covers invalidate, view model or the disbursement field.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.obladex.user.ui.account.AccountDetailViewModel viewModel1_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel1_0_0 = null;
            if (viewModel1_0 != null) {
                viewModel1_0_0 = viewModel1_0.getDisbursement();
            }
            updateRegistration(1, viewModel1_0_0);
            java.lang.String viewModel1_0_0_1 = null;
            if (viewModel1_0_0 != null) {
                viewModel1_0_0_1 = viewModel1_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel1_0_0_1);
        }
        // 0x1c covers invalidate, view model or the showBottom field.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.obladex.user.ui.account.AccountDetailViewModel viewModel2_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel2_0_0 = null;
            if (viewModel2_0 != null) {
                viewModel2_0_0 = viewModel2_0.getShowBottom();
            }
            updateRegistration(2, viewModel2_0_0);
            // Starts as false, so with no view model or field the layout is GONE.
            boolean viewModel2_0_0_1 = false;
            if (viewModel2_0_0 != null) {
                viewModel2_0_0_1 = viewModel2_0_0.get();
            }
            // GONE rather than INVISIBLE, so the hidden layout takes up no space.
            this.mboundView3.setVisibility((viewModel2_0_0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
