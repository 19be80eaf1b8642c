/*
 * Shows a RebateMineViewModel's four amounts in four TextViews and toggles a no-data label. Each
 * amount is an ObservableField of String and the no-data flag is an ObservableBoolean. Field ids 0
 * to 4 cover these five observables, and their changes set flag bits 0x1 to 0x10. Bit 0x20 marks a
 * replaced model and bit 0x40 a full refresh. executeBindings keeps a separate block for each
 * view, whose mask joins that view's field bit with 0x20 and 0x40, so a single observable change
 * refreshes only its own view.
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

public class ActivityRebateMineBindingImpl extends ActivityRebateMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-only views take slots 6 to 14. Slots 1 to 5 hold the views that have binding
        // expressions, which mapBindings finds by their tags.
        sViewsWithIds.put(R.id.rl1, 6);
        sViewsWithIds.put(R.id.iv_circle, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.v1, 9);
        sViewsWithIds.put(R.id.v3, 10);
        sViewsWithIds.put(R.id.iv_fl, 11);
        sViewsWithIds.put(R.id.tv_more, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.recycler, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityRebateMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover the root, five tagged views and nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRebateMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match the five observables that executeBindings registers under ids 0
        // to 4.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the four amount TextViews once they have been found.
        this.tvPrice.setTag(null);
        this.tvPrice1.setTag(null);
        this.tvPrice2.setTag(null);
        this.tvPrice3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, the highest in use. Each block's mask includes it,
                // so after invalidateAll every view is refreshed.
                mDirtyFlags = 0x40L;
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
            setViewModel((com.obladex.user.ui.rebate.RebateMineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.rebate.RebateMineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 sits in every mask, so a new model refreshes all five views and re-registers
            // their observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps field id n to bit 1 << n, so id 0 sets 0x1 and id 4 sets 0x10. Each case returns
        // true so the library schedules a rebind, and an unknown id returns false.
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
        // 0x61 is 0x40 | 0x20 | 0x1. If only rebateAmount changes, the flags are 0x2 and 0x2 &
        // 0x61 = 0, so this block is skipped and only the 0x62 block runs.
        if ((dirtyFlags & 0x61L) != 0) {
            com.obladex.user.ui.rebate.RebateMineViewModel viewModel0_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel0_0_0 = null;
            if (viewModel0_0 != null) {
                viewModel0_0_0 = viewModel0_0.getUsableAmount();
            }
            // Points the field-0 listener at the current usableAmount observable, replacing the
            // previous one. A null value leaves nothing watched.
            updateRegistration(0, viewModel0_0_0);
            java.lang.String viewModel0_0_0_1 = null;
            if (viewModel0_0_0 != null) {
                viewModel0_0_0_1 = viewModel0_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModel0_0_0_1);
        }
        // 0x62 joins field bit 0x2 with the model and full-refresh bits. It runs when the
        // rebateAmount observable changes or on a model or full refresh.
        if ((dirtyFlags & 0x62L) != 0) {
            com.obladex.user.ui.rebate.RebateMineViewModel viewModel1_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel1_0_0 = null;
            if (viewModel1_0 != null) {
                viewModel1_0_0 = viewModel1_0.getRebateAmount();
            }
            updateRegistration(1, viewModel1_0_0);
            java.lang.String viewModel1_0_0_1 = null;
            if (viewModel1_0_0 != null) {
                viewModel1_0_0_1 = viewModel1_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice1, viewModel1_0_0_1);
        }
        // 0x64 covers field bit 0x4 for the usedAmount observable, plus the shared 0x20 and 0x40
        // bits.
        if ((dirtyFlags & 0x64L) != 0) {
            com.obladex.user.ui.rebate.RebateMineViewModel viewModel2_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel2_0_0 = null;
            if (viewModel2_0 != null) {
                viewModel2_0_0 = viewModel2_0.getUsedAmount();
            }
            updateRegistration(2, viewModel2_0_0);
            java.lang.String viewModel2_0_0_1 = null;
            if (viewModel2_0_0 != null) {
                viewModel2_0_0_1 = viewModel2_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice2, viewModel2_0_0_1);
        }
        // 0x68 covers field bit 0x8 for the overdueAmount observable, plus the shared bits.
        if ((dirtyFlags & 0x68L) != 0) {
            com.obladex.user.ui.rebate.RebateMineViewModel viewModel3_0 = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModel3_0_0 = null;
            if (viewModel3_0 != null) {
                viewModel3_0_0 = viewModel3_0.getOverdueAmount();
            }
            updateRegistration(3, viewModel3_0_0);
            java.lang.String viewModel3_0_0_1 = null;
            if (viewModel3_0_0 != null) {
                viewModel3_0_0_1 = viewModel3_0_0.get();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice3, viewModel3_0_0_1);
        }
        // 0x70 covers field bit 0x10 for the isNoData observable, plus the shared bits.
        if ((dirtyFlags & 0x70L) != 0) {
            com.obladex.user.ui.rebate.RebateMineViewModel viewModel4_0 = mViewModel;
            androidx.databinding.ObservableBoolean viewModel4_0_0 = null;
            if (viewModel4_0 != null) {
                viewModel4_0_0 = viewModel4_0.isNoData();
            }
            updateRegistration(4, viewModel4_0_0);
            boolean viewModel4_0_0_1 = false;
            if (viewModel4_0_0 != null) {
                viewModel4_0_0_1 = viewModel4_0_0.get();
            }
            // A missing model or observable leaves the value false, so the label is GONE, and it
            // becomes VISIBLE only when the flag is true.
            this.mboundView5.setVisibility((viewModel4_0_0_1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
