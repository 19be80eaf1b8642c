/*
 * Connects the return-claim-info layout to an AddClaimReturnInfoViewModel. Calling setViewModel,
 * or a change in its observable showInvoiceExist or invoiceImg, sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings later reads and clears those bits and updates only the views
 * whose inputs changed. ivImg and mboundView1 take their visibility from showInvoiceExist, and
 * ivImg takes its image from invoiceImg with a fallback picture. Every read or write of
 * mDirtyFlags happens under the instance lock.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;

public class ActivityAddReturnClaimInfoBindingImpl extends ActivityAddReturnClaimInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array that the private constructor reads; slots
        // 0 to 2 are not listed here and hold the root layout, mboundView1 and ivImg.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_red, 3);
        sViewsWithIds.put(R.id.rg, 4);
        sViewsWithIds.put(R.id.rb_have, 5);
        sViewsWithIds.put(R.id.rb_no, 6);
        sViewsWithIds.put(R.id.tv_img, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.bt_apply, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAddReturnClaimInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, the highest being bt_apply at 9; giving any view an
        // index above 9 would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddReturnClaimInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to, matching localFieldId
        // 0 (showInvoiceExist) and 1 (invoiceImg) in onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags of the views found by position rather than by id, before the root view
        // is tagged with this binding.
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so that the views reflect view-model state once a model is
        // set and the pending pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the all-ones start value becomes 0x8, which still
                // matches both the 0xd and 0xe masks in executeBindings, so every bound view is
                // rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit, including the 0x8 from invalidateAll, has not yet been
            // consumed by executeBindings.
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
            setViewModel((com.obladex.user.ui.claim.AddClaimReturnInfoViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller can tell
            // that the variable belongs to no expression here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.claim.AddClaimReturnInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model re-reads both
            // observables and moves the listeners onto the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowInvoiceExist((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelInvoiceImg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowInvoiceExist(androidx.databinding.ObservableBoolean ViewModelShowInvoiceExist, int fieldId) {
        // Reacts only to BR._all, the id that ObservableBoolean and ObservableField report on set;
        // returning true tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceImg(androidx.databinding.ObservableField<java.lang.String> ViewModelInvoiceImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock, so a change arriving during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelShowInvoiceExistGet = false;
        int ivImgAndroidRStylableEMPTY = 0;
        java.lang.String viewModelInvoiceImgGet = null;
        // read ViewModel
        com.obladex.user.ui.claim.AddClaimReturnInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelShowInvoiceExist = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvoiceImg = null;

        // placeholder image used while the invoice image loads
        ivImgAndroidRStylableEMPTY = (((dirtyFlags & 0xeL) != 0) ? (R.mipmap.ic_no_data_picture_1) : (0));

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is 0x1|0x4|0x8: visibility is recomputed when showInvoiceExist fires, the
                // view model changes or everything is invalidated. A change from invoiceImg alone
                // gives 0x2 & 0xd = 0, so visibility is left as it is.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel != null ? ViewModel.showInvoiceExist : null
                            viewModelShowInvoiceExist = viewModel.getShowInvoiceExist();
                        }
                    // Runs even when the observable is null, so a listener on a previous view
                    // model's field is dropped rather than left attached.
                    updateRegistration(0, viewModelShowInvoiceExist);


                    if (viewModelShowInvoiceExist != null) {
                        // read ViewModel != null ? ViewModel.showInvoiceExist.get() : false
                        viewModelShowInvoiceExistGet = viewModelShowInvoiceExist.get();
                    }
                }
                // 0xe is 0x2|0x4|0x8, the image counterpart of the visibility mask above.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel != null ? ViewModel.invoiceImg : null
                            viewModelInvoiceImg = viewModel.getInvoiceImg();
                        }
                    updateRegistration(1, viewModelInvoiceImg);


                    if (viewModelInvoiceImg != null) {
                        // read ViewModel != null ? ViewModel.invoiceImg.get() : null
                        viewModelInvoiceImgGet = viewModelInvoiceImg.get();
                    }
                }
        }
        // With a null view model the boolean stays false and is still passed to both views.
        if ((dirtyFlags & 0xdL) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivImg, viewModelShowInvoiceExistGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelShowInvoiceExistGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null invoiceImg or a null view model passes a null string here together with the
            // placeholder resource id.
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivImg, viewModelInvoiceImgGet, ivImgAndroidRStylableEMPTY);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showInvoiceExist
        flag 1 (0x2L): viewModel.invoiceImg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
