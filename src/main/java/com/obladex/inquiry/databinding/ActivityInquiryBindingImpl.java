/*
 * Drives the activity_inquiry screen from an InquiryViewModel. It observes a single
 * ObservableBoolean, from the isJxs() getter, and passes its value to ViewAdapter.isVisible for
 * rl1. A change to that field, a new view model and a full refresh each set one bit in mDirtyFlags
 * (0x1, 0x2, 0x4) and request a rebind; executeBindings then re-reads the field and updates rl1.
 * The DrawerLayout is the root view, and every other view is only located by id.
 */
package com.obladex.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.binding.viewadapter.view.ViewAdapter;
import com.obladex.inquiry.BR;
import com.obladex.inquiry.R;

public class ActivityInquiryBindingImpl extends ActivityInquiryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 2 to 11; slot 0 is the root DrawerLayout and slot 1 is the
        // tagged rl1.
        sViewsWithIds.put(R.id.tb, 2);
        sViewsWithIds.put(R.id.vp, 3);
        sViewsWithIds.put(R.id.iv_finish, 4);
        sViewsWithIds.put(R.id.iv_warning, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.bt_setting, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.ll_tin, 9);
        sViewsWithIds.put(R.id.tv_letter, 10);
        sViewsWithIds.put(R.id.sb, 11);
    }

    /**
     * Starts at -1 so a pass is pending at once; invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityInquiryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInquiryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, isJxs, registered under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.obladex.res.widget.side.SideBar) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.dl.setTag(null);
        this.rl1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it lies inside the 0x7 mask, so it triggers the
                // whole pass.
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
            setViewModel((com.obladex.inquiry.ui.publish.v2.InquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.inquiry.ui.publish.v2.InquiryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read isJxs from the new view model and re-register its
            // listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsJxs((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsJxs(androidx.databinding.ObservableBoolean ViewModelIsJxs, int fieldId) {
        // Only a BR._all change sets bit 0x1; returning true makes the framework rebind.
        if (fieldId == BR._all) {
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
            // Clearing the flags under the lock lets a change that arrives mid-pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsJxs = null;
        com.obladex.inquiry.ui.publish.v2.InquiryViewModel viewModel = mViewModel;
        boolean viewModelIsJxsGet = false;

        // All three bits lead to the same work, so this read and the view update below share the
        // 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isJxs
                    viewModelIsJxs = viewModel.isJxs();
                }
                // Points the listener for local id 0 at the current field, or removes it when the
                // view model or the field is null.
                updateRegistration(0, viewModelIsJxs);

                if (viewModelIsJxs != null) {
                    // read viewModel.isJxs.get()
                    viewModelIsJxsGet = viewModelIsJxs.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // When the view model or its field is null, false is passed. Example:
            // setViewModel(null) gives flags 0x2, the read is skipped, and rl1 receives false.
            ViewAdapter.isVisible(this.rl1, viewModelIsJxsGet);
        }
    }

}
