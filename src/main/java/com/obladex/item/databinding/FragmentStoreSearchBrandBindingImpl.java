/*
 * Concrete binding for the brand search layout that keeps the error view's visibility in step with
 * the view model's showError ObservableBoolean. setViewModel sets dirty bit 0x2 and requests a
 * rebind. executeBindings then reads showError, registers it in local field slot 0 and passes its
 * value to ViewAdapter.isVisible for cev. When that observable later changes, onFieldChange routes
 * slot 0 to onChangeViewModelShowError, which sets bit 0x1 for the next pass. Every read and write
 * of mDirtyFlags after construction happens under the instance lock.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.base.binding.viewadapter.view.ViewAdapter;
import com.obladex.item.BR;
import com.obladex.item.R;
import com.obladex.item.ui.store.StoreSearchBrandViewModel;
import com.obladex.res.widget.CustomerErrorView;
import com.obladex.res.widget.side.SideBar;

public class FragmentStoreSearchBrandBindingImpl extends FragmentStoreSearchBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 do not appear in this map. The FrameLayout and cev are found through their
        // tags instead, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_1, 3);
        sViewsWithIds.put(R.id.iv_back_1, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.sb, 6);
        sViewsWithIds.put(R.id.v_1, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.bt_reset, 9);
        sViewsWithIds.put(R.id.bt_confirm, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    // bit 0x1: viewModel.showError, bit 0x2: viewModel, bit 0x4: rebind all
    private long mDirtyFlags = -1L;

    public FragmentStoreSearchBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the highest index in use, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStoreSearchBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, and it holds the showError registration made in
        // executeBindings.
        super(bindingComponent, root, 1
            , (Button) bindings[10]
            , (Button) bindings[9]
            , (CustomerErrorView) bindings[2]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[5]
            , (RelativeLayout) bindings[3]
            , (SideBar) bindings[6]
            , (View) bindings[7]
            );
        // Clears the tags on cev, the root and the FrameLayout, leaving those views with a null
        // tag after binding.
        this.cev.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, the rebind-all bit. executeBindings masks with 0x7, so this bit alone
                // forces the full pass.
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
            setViewModel((StoreSearchBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable StoreSearchBrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending 0x1 from showError. For example, flags 0x1 become 0x3, and both
            // are handled in one pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of BR.viewModel, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the showError observable registered by updateRegistration(0, ...). Any
                // other slot returns false and causes no rebind.
                return onChangeViewModelShowError((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowError(ObservableBoolean ViewModelShowError, int fieldId) {
        // ObservableBoolean change notifications carry BR._all, so a set() lands here. Returning
        // true tells ViewDataBinding to request a rebind.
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
        // The flags are copied and zeroed under the lock. A change that arrives during the pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelShowError = null;
        boolean viewModelShowErrorGet = false;
        StoreSearchBrandViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. For example, a showError change leaves 0x1, and 0x1 & 0x7 is
        // 1, so showError is read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelShowError = viewModel.getShowError();
                }
                // Passing null, when the view model or its showError is null, drops any earlier
                // listener in slot 0.
                updateRegistration(0, viewModelShowError);

                // With no observable, the value stays false, and false is what isVisible receives.
                if (viewModelShowError != null) {
                    viewModelShowErrorGet = viewModelShowError.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask, so cev is updated on every pass that re-read showError.
            ViewAdapter.isVisible(this.cev, viewModelShowErrorGet);
        }
    }
}
