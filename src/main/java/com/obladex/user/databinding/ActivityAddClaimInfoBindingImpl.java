/*
 * Binds an AddClaimInfoViewModel to the claim-info layout: one observable boolean controls whether
 * the image and an inner LinearLayout are visible, and one observable string sets the image
 * source. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and pushes just the affected values to the
 * views. Bit 0x1 is the boolean, 0x2 the string, 0x4 the view model and 0x8 a full invalidation,
 * and each read or write of the bits synchronizes on this.
 */
package com.obladex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obladex.user.BR;
import com.obladex.user.R;

public class ActivityAddClaimInfoBindingImpl extends ActivityAddClaimInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 3 to 9 in the array that
        // mapBindings fills. Slots 0 to 2 hold the root, the inner LinearLayout and the image,
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddClaimInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots, indexes 0 to 9, which matches the highest index used in
        // sViewsWithIds and in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddClaimInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks, which are the ids 0 and 1
        // used by updateRegistration and onFieldChange.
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
        this.ivImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first executeBindings pass sets every
        // bound property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
            setViewModel((com.obladex.user.ui.claim.AddClaimInfoViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.claim.AddClaimInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // The view model is stored before the bit is set and the rebind is requested, so the next
        // pass reads the new instance. 0x4 falls in both masks 0xd and 0xe, so both visibility and
        // the image are recomputed.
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

    private boolean onChangeViewModelShowInvoiceExist(androidx.databinding.ObservableBoolean viewModelShowInvoiceExist, int fieldId) {
        // Only the whole-object change id marks the field dirty; any other property id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceImg(androidx.databinding.ObservableField<java.lang.String> viewModelInvoiceImg, int fieldId) {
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
        long dirtyFlags = 0;
        boolean viewModelShowInvoiceExistGet = false;
        java.lang.String viewModelInvoiceImgGet = null;
        androidx.databinding.ObservableBoolean viewModelShowInvoiceExist = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInvoiceImg = null;
        synchronized(this) {
            // The bits are read and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obladex.user.ui.claim.AddClaimInfoViewModel viewModel = mViewModel;
        // The placeholder resource is picked only when the image bits are dirty; otherwise 0 is
        // used, and the image branch does not run in that case.
        int viewModelInvoiceImgViewModelNoImg1 = (dirtyFlags & 0xeL) != 0 ? R.mipmap.ic_no_data_picture_1 : 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1 and 0xe is 0x8|0x4|0x2. For example, a change only to invoiceImg
            // leaves 0x2, which misses 0xd, so visibility is left alone while the image is
            // reloaded.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.showInvoiceExist
                    viewModelShowInvoiceExist = viewModel.getShowInvoiceExist();
                }
                // Registering slot 0 again moves the listener to whatever ObservableBoolean the
                // current view model returns, so a replaced field object is still watched.
                updateRegistration(0, viewModelShowInvoiceExist);
                if (viewModelShowInvoiceExist != null) {
                    // read viewModelShowInvoiceExist.get()
                    viewModelShowInvoiceExistGet = viewModelShowInvoiceExist.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.invoiceImg
                    viewModelInvoiceImg = viewModel.getInvoiceImg();
                }
                updateRegistration(1, viewModelInvoiceImg);
                if (viewModelInvoiceImg != null) {
                    // read viewModelInvoiceImg.get()
                    viewModelInvoiceImgGet = viewModelInvoiceImg.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // With a null view model or null field the boolean stays false, and both the image and
            // the inner layout receive that value.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivImg, viewModelShowInvoiceExistGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelShowInvoiceExistGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null view model or field leaves the string null, and it is passed along with the
            // placeholder resource.
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivImg, viewModelInvoiceImgGet, viewModelInvoiceImgViewModelNoImg1);
        }
    }
}
