/*
 * Connects a ContactInfoViewModel to the contact-info views by recording which inputs changed as
 * bits in mDirtyFlags and applying only the affected values on the next binding pass. setViewModel
 * and the per-field change callbacks set bits and request a rebind. executeBindings then takes and
 * clears the bits under the lock, re-reads the changed observables, moves its listeners onto them
 * and pushes text, image and visibility values to the views. Each observable owns one local slot
 * from 0 to 5, and that slot links its listener registration to its dirty bit.
 */
package com.obladex.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.im.BR;
import com.obladex.im.R;

public class ActivityContactInfoBindingImpl extends ActivityContactInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of the two relative layouts to slots 8 and 9 of the bindings array. No
        // values are bound to them, so they are found by ID alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.complaint_btn, 8);
        sViewsWithIds.put(R.id.rl_edit, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityContactInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the view tree: slot 0 is the root LinearLayout,
        // slots 1 to 7 are the bound views, and slots 8 and 9 are the ID-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityContactInfoBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 6 as the local field count, one slot each for img, isJxs, check, scope, phone and
        // name, and hands the array slots to the base fields in the order of its constructor.
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Clears the tags that were used to locate the bound views in the tree.
        this.ivHead.setTag(null);
        this.ivOff.setTag(null);
        this.ivOn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInformation.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.view.setTag(null);
        // Once the root is registered, invalidateAll schedules the first full binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x80, which every mask in executeBindings includes,
                // so the next pass re-reads and re-applies every value. For example, 0x80 & 0xc1
                // is nonzero, so the image is set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means changes are waiting for executeBindings to apply them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other ID returns false and leaves the
        // binding as it was.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.im.ui.contact.ContactInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.im.ui.contact.ContactInfoViewModel ViewModel) {
        // The field is written before the bit is set so that the pass triggered by requestRebind
        // reads the new view model. Null is allowed, and the pass then sends null text and false
        // visibility to the views.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every mask in executeBindings, so replacing the view model
            // refreshes every bound view.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is img, 1
        // isJxs, 2 check, 3 scope, 4 phone and 5 name. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsJxs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelScope((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImg(androidx.databinding.ObservableField<java.lang.String> ViewModelImg, int fieldId) {
        // Only a whole-value change (BR._all) marks img dirty. Any other field ID returns false,
        // meaning nothing needs rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsJxs(androidx.databinding.ObservableBoolean ViewModelIsJxs, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.databinding.ObservableBoolean ViewModelCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScope(androidx.databinding.ObservableField<java.lang.String> ViewModelScope, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags inside the lock so that a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImgGet = null;
        com.obladex.im.ui.contact.ContactInfoViewModel viewModel = mViewModel;
        boolean viewModelExists = false;
        java.lang.String viewModelScopeGet = null;
        boolean viewModelIsJxsGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        boolean viewModelCheckGetValue = false;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableBoolean viewModelCheck = null;
        androidx.databinding.ObservableBoolean viewModelIsJxs = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelScope = null;
        boolean viewModelCheckGetValueViewBindingAdapterIsVisibleIvOffAndroidBooleanTrueViewBindingAdapterIsVisibleIvOnAndroidBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelImg = null;
        java.lang.String viewModelNameGet = null;

        // 0xff covers all eight flag bits. Every later mask lies inside it, so with no bit set the
        // defaults stay and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 means a full refresh (0x80), a replaced view model (0x40) or an img change
            // (0x1). Each later block joins those same two bits with its own field bit: 0x2 isJxs,
            // 0x4 check, 0x8 scope, 0x10 phone and 0x20 name.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read ViewModel != null
                    viewModelExists = (viewModel) != (null);
                if (viewModelExists) {


                    // read ViewModel.img
                    viewModelImg = viewModel.getImg();
                }
                // Moves the slot 0 listener onto the current img observable, or to none when it is
                // null, so later img changes reach onFieldChange as slot 0.
                updateRegistration(0, viewModelImg);


                // Without a view model or an img observable, viewModelImgGet stays null and null
                // goes to the image adapter.
                if (viewModelImg != null) {
                    // read ViewModel.img.get()
                    viewModelImgGet = viewModelImg.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read ViewModel != null
                    viewModelExists = (viewModel) != (null);
                if (viewModelExists) {


                    // read ViewModel.isJxs
                    viewModelIsJxs = viewModel.isJxs();
                }
                // Slot 1 follows isJxs. When it is missing, viewModelIsJxsGet stays false, so the
                // views tied to it are given false.
                updateRegistration(1, viewModelIsJxs);


                if (viewModelIsJxs != null) {
                    // read ViewModel.isJxs.get()
                    viewModelIsJxsGet = viewModelIsJxs.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read ViewModel != null
                    viewModelExists = (viewModel) != (null);
                if (viewModelExists) {


                    // read ViewModel.check
                    viewModelCheck = viewModel.getCheck();
                }
                updateRegistration(2, viewModelCheck);


                // When check is missing, viewModelCheckGetValue stays false and its negation below
                // becomes true. With check true, ivOn is later given true and ivOff false.
                if (viewModelCheck != null) {
                    // read ViewModel.check.get()
                    viewModelCheckGetValue = viewModelCheck.get();
                }


                    // read !ViewModel.check.get()
                    viewModelCheckGetValueViewBindingAdapterIsVisibleIvOffAndroidBooleanTrueViewBindingAdapterIsVisibleIvOnAndroidBooleanFalse = ((viewModelCheckGetValue) ? (false) : (true));
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read ViewModel != null
                    viewModelExists = (viewModel) != (null);
                if (viewModelExists) {


                    // read ViewModel.scope
                    viewModelScope = viewModel.getScope();
                }
                // Slot 3 follows scope. The text read here changes only tvInformation's content,
                // not its visibility.
                updateRegistration(3, viewModelScope);


                if (viewModelScope != null) {
                    // read ViewModel.scope.get()
                    viewModelScopeGet = viewModelScope.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read ViewModel != null
                    viewModelExists = (viewModel) != (null);
                if (viewModelExists) {


                    // read ViewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                // Slot 4 follows phone, and its value feeds only tvPhone.
                updateRegistration(4, viewModelPhone);


                if (viewModelPhone != null) {
                    // read ViewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read ViewModel != null
                    viewModelExists = (viewModel) != (null);
                if (viewModelExists) {


                    // read ViewModel.name
                    viewModelName = viewModel.getName();
                }
                // Slot 5 follows name, and its value feeds only tvName.
                updateRegistration(5, viewModelName);


                if (viewModelName != null) {
                    // read ViewModel.name.get()
                    viewModelNameGet = viewModelName.get();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Reached only when bit 0x80, 0x40 or 0x1 is set, so changes to other fields never
            // reload the image.
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivHead, viewModelImgGet, 0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // ivOff and ivOn always receive opposite booleans from the same check value.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivOff, viewModelCheckGetValueViewBindingAdapterIsVisibleIvOffAndroidBooleanTrueViewBindingAdapterIsVisibleIvOnAndroidBooleanFalse);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivOn, viewModelCheckGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // tvInformation takes its text from scope under mask 0xc8 and its visibility from
            // isJxs under mask 0xc2, so a change to one does not re-apply the other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInformation, viewModelScopeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvInformation, viewModelIsJxsGet);
            // The separate view is given the same isJxs value as tvInformation, so both receive
            // the same visibility input.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.view, viewModelIsJxsGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Reached on bit 0x20, 0x40 or 0x80. A null name passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Reached on bit 0x10, 0x40 or 0x80. A null phone passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any pass runs. Bits 0x1 to 0x20 match local slots 0 to 5.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.img
        flag 1 (0x2L): viewModel.isJxs
        flag 2 (0x4L): viewModel.check
        flag 3 (0x8L): viewModel.scope
        flag 4 (0x10L): viewModel.phone
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
