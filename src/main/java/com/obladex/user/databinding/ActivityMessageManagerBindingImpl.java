/*
 * Keeps six switches and several row layouts of the message-manager screen in step with a
 * MessageManagerViewModel. Seven observable booleans from the view model are registered under
 * local field ids 0 to 6. When one of them changes, onFieldChange sets its bit in mDirtyFlags and
 * the base class schedules a rebind. executeBindings then takes and clears the flags under the
 * object lock, rereads only the values whose bits are set, and pushes checked states to the
 * switches and visibility to the rows. Setting a view model (0x80) or invalidating everything
 * (0x100) sets a bit that every mask in executeBindings includes, so every value is reread.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.ui.setting.MessageManagerViewModel;

public class ActivityMessageManagerBindingImpl extends ActivityMessageManagerBinding {

    /**
     * Null because the layout pulls in no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so mapBindings finds views only through the binding tags the layout puts on them, not
     * by view id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root-level views kept here because their visibility is bound; each field's number is the
     * slot it came from in the bindings array.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    /**
     * mapBindings walks the root view and fills an array of 15 slots, indexed 0 to 14, which the
     * private constructor picks views from by position.
     */
    public ActivityMessageManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMessageManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the number of observables this binding can watch at once, matching
        // local field ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, so the tag no longer holds that index
        // once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tgAfter.setTag(null);
        this.tgDiscount.setTag(null);
        this.tgFinance.setTag(null);
        this.tgInquiry.setTag(null);
        this.tgOrder.setTag(null);
        this.tgWantToBuy.setTag(null);
        // Links the root view to this binding, so later lookups on that view return this object.
        setRootTag(root);
        // Marks everything dirty so the first pass reads every value, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x100 sits in every mask in executeBindings, so
                // this single bit already forces all values to be reread.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning a pass has been asked for but executeBindings has
            // not yet taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and leaves this
        // binding unchanged.
        if (BR.viewModel == variableId) {
            // A value that is not a MessageManagerViewModel fails this cast with a
            // ClassCastException.
            setViewModel((MessageManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MessageManagerViewModel ViewModel) {
        // Stored before the flag is raised, so the pass the flag triggers reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask, so a new model rereads all seven observables,
            // re-registers the observers and recomputes showManufacture.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateRegistration, so case N
        // always matches the observable registered under N.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckInquiry((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCheckDisCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCheckFinance((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelCheckAfter((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCheckOrder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelCheckWantToBuy((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShow((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown id returns false, which asks the base class for no rebind.
        return false;
    }
    /**
     * An ObservableBoolean reports its change with BR._all; only then is the bit set and true
     * returned, which makes the base class schedule a rebind. Other field ids return false.
     */
    private boolean onChangeViewModelCheckInquiry(androidx.databinding.ObservableBoolean ViewModelCheckInquiry, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in the 0x182 masks, so it refreshes just tgDiscount.
     */
    private boolean onChangeViewModelCheckDisCount(androidx.databinding.ObservableBoolean ViewModelCheckDisCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckFinance(androidx.databinding.ObservableBoolean ViewModelCheckFinance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in the 0x188 masks, so it refreshes just tgAfter.
     */
    private boolean onChangeViewModelCheckAfter(androidx.databinding.ObservableBoolean ViewModelCheckAfter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckOrder(androidx.databinding.ObservableBoolean ViewModelCheckOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckWantToBuy(androidx.databinding.ObservableBoolean ViewModelCheckWantToBuy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears only in the 0x1c0 masks, so it drives the visibility of four rows and no
     * switch.
     */
    private boolean onChangeViewModelShow(androidx.databinding.ObservableBoolean ViewModelShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowManufacture = false;
        boolean viewModelShowManufactureNot = false;
        androidx.databinding.ObservableBoolean viewModelCheckInquiry = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckInquiry = false;
        androidx.databinding.ObservableBoolean viewModelCheckDisCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckDisCount = false;
        androidx.databinding.ObservableBoolean viewModelCheckFinance = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckFinance = false;
        androidx.databinding.ObservableBoolean viewModelCheckAfter = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckAfter = false;
        androidx.databinding.ObservableBoolean viewModelCheckOrder = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckOrder = false;
        androidx.databinding.ObservableBoolean viewModelCheckWantToBuy = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckWantToBuy = false;
        androidx.databinding.ObservableBoolean viewModelShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelShow = false;

        MessageManagerViewModel viewModel = mViewModel;
        // showManufacture is a plain value with no observer, so it is reread only when the model
        // changes or on a full invalidate. With dirtyFlags 0x1, 0x1 & 0x180 is 0, and the
        // manufacture rows keep their visibility.
        if ((dirtyFlags & 0x180L) != 0) {
            // read viewModel.getShowManufacture()
            viewModelShowManufacture = viewModel != null ? viewModel.getShowManufacture() : false;
            viewModelShowManufactureNot = !viewModelShowManufacture;
        }
        // Each mask is the value's own bit plus 0x180. For example, 0x181 is hit by a checkInquiry
        // change, a new model or a full invalidate.
        if ((dirtyFlags & 0x181L) != 0) {
            // read viewModel.getCheckInquiry()
            viewModelCheckInquiry = (viewModel != null) ? viewModel.getCheckInquiry() : null;
            // Moves the observer at slot 0 onto the current observable, so a later change reaches
            // onFieldChange case 0; with null it stops watching.
            updateRegistration(0, viewModelCheckInquiry);
            // safeUnbox turns a null into false, so a missing view model or observable leaves the
            // switch unchecked.
            androidxDatabindingViewDataBindingSafeUnboxViewModelCheckInquiry = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckInquiry != null ? viewModelCheckInquiry.get() : null);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // read viewModel.getCheckDisCount()
            viewModelCheckDisCount = (viewModel != null) ? viewModel.getCheckDisCount() : null;
            updateRegistration(1, viewModelCheckDisCount);
            androidxDatabindingViewDataBindingSafeUnboxViewModelCheckDisCount = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckDisCount != null ? viewModelCheckDisCount.get() : null);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // read viewModel.getCheckFinance()
            viewModelCheckFinance = (viewModel != null) ? viewModel.getCheckFinance() : null;
            updateRegistration(2, viewModelCheckFinance);
            androidxDatabindingViewDataBindingSafeUnboxViewModelCheckFinance = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckFinance != null ? viewModelCheckFinance.get() : null);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // read viewModel.getCheckAfter()
            viewModelCheckAfter = (viewModel != null) ? viewModel.getCheckAfter() : null;
            updateRegistration(3, viewModelCheckAfter);
            androidxDatabindingViewDataBindingSafeUnboxViewModelCheckAfter = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckAfter != null ? viewModelCheckAfter.get() : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // read viewModel.getCheckOrder()
            viewModelCheckOrder = (viewModel != null) ? viewModel.getCheckOrder() : null;
            updateRegistration(4, viewModelCheckOrder);
            androidxDatabindingViewDataBindingSafeUnboxViewModelCheckOrder = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckOrder != null ? viewModelCheckOrder.get() : null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // read viewModel.getCheckWantToBuy()
            viewModelCheckWantToBuy = (viewModel != null) ? viewModel.getCheckWantToBuy() : null;
            updateRegistration(5, viewModelCheckWantToBuy);
            androidxDatabindingViewDataBindingSafeUnboxViewModelCheckWantToBuy = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckWantToBuy != null ? viewModelCheckWantToBuy.get() : null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // read viewModel.getShow()
            viewModelShow = (viewModel != null) ? viewModel.getShow() : null;
            updateRegistration(6, viewModelShow);
            androidxDatabindingViewDataBindingSafeUnboxViewModelShow = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShow != null ? viewModelShow.get() : null);
        }
        // One show value sets the visibility of four views at once.
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelShow);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelShow);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, androidxDatabindingViewDataBindingSafeUnboxViewModelShow);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelShow);
        }
        // The two flags are opposites, so views 10 and 8 are visible exactly when views 12 and 13
        // are hidden.
        if ((dirtyFlags & 0x180L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView10, viewModelShowManufactureNot);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, viewModelShowManufacture);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView13, viewModelShowManufacture);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, viewModelShowManufactureNot);
        }
        // Each switch is written only when its own bit or 0x180 is set. With dirtyFlags 0x8, only
        // 0x188 matches, so only tgAfter changes.
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tgAfter, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckAfter);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tgDiscount, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckDisCount);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tgFinance, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckFinance);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tgInquiry, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckInquiry);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tgOrder, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckOrder);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tgWantToBuy, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckWantToBuy);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkInquiry
        flag 1 (0x2L): viewModel.checkDisCount
        flag 2 (0x4L): viewModel.checkFinance
        flag 3 (0x8L): viewModel.checkAfter
        flag 4 (0x10L): viewModel.checkOrder
        flag 5 (0x20L): viewModel.checkWantToBuy
        flag 6 (0x40L): viewModel.show
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
