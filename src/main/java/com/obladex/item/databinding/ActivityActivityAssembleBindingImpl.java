/*
 * Connects AssembleActivityViewModel's observable fields to the assemble layout's views through a
 * bit mask of dirty flags. setViewModel and every observable change set a bit and request a
 * rebind. executeBindings then takes and clears the mask under the lock, re-reads only the fields
 * whose bits are set, re-registers listeners on them, and writes the values to the matching views.
 * Bits 0 to 7 track the eight observables, which are registered in listener slots 0 to 7; bit 8
 * tracks the view model itself and bit 9 a full invalidate.
 */
package com.obladex.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.BR;
import com.obladex.item.R;

public class ActivityActivityAssembleBindingImpl extends ActivityActivityAssembleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots 9 to 16 of the bindings array for views that have ids but no
        // binding expressions; slots 0 to 8 hold the tagged views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_toolbar_title, 11);
        sViewsWithIds.put(R.id.iv_count, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.iv_type, 14);
        sViewsWithIds.put(R.id.cv, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 5, a view without an id; executeBindings sets its visibility from showStarting.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Slot 6, a view without an id; its visibility follows showData together with rl1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Slot 8, a view without an id; executeBindings sets its text from msg.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityActivityAssembleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 17-slot array: slots 0 to 8 are found by binding tag
        // and slots 9 to 16 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityActivityAssembleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the listener slot count, one slot for each observable read in executeBindings. The
        // other arguments pick views out of bindings by slot; for example slot 15 is the
        // CountdownView found through R.id.cv.
        super(bindingComponent, root, 8
            , (com.obladex.res.widget.countdown.CountdownView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.obladex.res.widget.MarqueeTextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views, now that the views
        // are held in fields.
        this.ivLogo.setTag(null);
        this.llNoData.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rl1.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        // Stores this binding on root so it can be looked up from the view again.
        setRootTag(root);
        // Replaces the all-ones initial mask with bit 9 alone and schedules the first pass, so
        // every view is written once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 9 falls inside every mask tested in
                // executeBindings, since each contains 0x300, so any earlier pending bits add
                // nothing. For example 0x200 & 0x301 = 0x200, which is nonzero.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit waits for executeBindings, and reads the mask
        // under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is recognized; any other id returns false and leaves the
        // binding unchanged.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.item.ui.item.AssembleActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.item.ui.item.AssembleActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of every per-field mask, so the next pass re-reads all eight
            // observables from the new model and moves each listener registration onto them.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that the viewModel property changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each case
        // sets that slot's bit; for example slot 4 (imgUrl) sets 0x10. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelShowStarting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowData(androidx.databinding.ObservableBoolean ViewModelShowData, int fieldId) {
        // ObservableBoolean and ObservableField report a set() as a change to BR._all. Returning
        // true asks the runtime to schedule a rebind; any other field id sets no bit and returns
        // false. The other seven handlers below follow this same pattern, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStarted(androidx.databinding.ObservableBoolean ViewModelShowStarted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowError(androidx.databinding.ObservableBoolean ViewModelShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStarting(androidx.databinding.ObservableBoolean ViewModelShowStarting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelMsg, int fieldId) {
        // Bit 7 is the highest field bit; together with bits 8 and 9 it makes up the 0x3ff mask
        // tested in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock, so changes that arrive while binding set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: false for the booleans and
        // null for the strings.
        boolean viewModelShowData = false;
        java.lang.String viewModelTime = null;
        // Read once, so every branch in this pass uses the same model even if setViewModel runs
        // meanwhile.
        com.obladex.item.ui.item.AssembleActivityViewModel viewModel = mViewModel;
        boolean viewModelShowStarted = false;
        boolean viewModelShowError = false;
        java.lang.String viewModelImgUrl = null;
        int viewModelImgUrlGetValueIcNoDataPicture3 = 0;
        java.lang.String viewModelStoreName = null;
        boolean viewModelShowStarting = false;
        java.lang.String viewModelMsg = null;

        // 0x3ff covers bits 0 to 9; when none of them is set, no field is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is showData's bit 0 plus bits 8 and 9, so this block runs when showData
            // changed, the model was replaced, or everything was invalidated. Each block below
            // uses its own low bit in the same way, for example 0x310 for imgUrl.
            if ((dirtyFlags & 0x301L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowDataField = null;
                    if (viewModel != null) {
                        // read viewModel.showData
                        viewModelShowDataField = viewModel.getShowData();
                    }
                    // Moves slot 0's listener onto the current field, or unregisters it when the
                    // field is null, so a later set() on the field reaches
                    // onChangeViewModelShowData.
                    updateRegistration(0, viewModelShowDataField);
                    if (viewModelShowDataField != null) {
                        viewModelShowData = viewModelShowDataField.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelTimeField = null;
                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTimeField = viewModel.getTime();
                    }
                    updateRegistration(1, viewModelTimeField);
                    if (viewModelTimeField != null) {
                        viewModelTime = viewModelTimeField.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowStartedField = null;
                    if (viewModel != null) {
                        // read viewModel.showStarted
                        viewModelShowStartedField = viewModel.getShowStarted();
                    }
                    updateRegistration(2, viewModelShowStartedField);
                    if (viewModelShowStartedField != null) {
                        viewModelShowStarted = viewModelShowStartedField.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowErrorField = null;
                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowErrorField = viewModel.getShowError();
                    }
                    updateRegistration(3, viewModelShowErrorField);
                    if (viewModelShowErrorField != null) {
                        viewModelShowError = viewModelShowErrorField.get();
                    }
            }
            // Besides the URL, this block loads the placeholder resource id handed to setImageUri.
            // Since the image update below tests the same 0x310 mask, the placeholder is always
            // filled in when that update runs.
            if ((dirtyFlags & 0x310L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelImgUrlField = null;
                    if (viewModel != null) {
                        // read viewModel.imgUrl
                        viewModelImgUrlField = viewModel.getImgUrl();
                    }
                    updateRegistration(4, viewModelImgUrlField);
                    if (viewModelImgUrlField != null) {
                        viewModelImgUrl = viewModelImgUrlField.get();
                    }


                    // read R.mipmap.ic_no_data_picture_3
                    viewModelImgUrlGetValueIcNoDataPicture3 = R.mipmap.ic_no_data_picture_3;
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelStoreNameField = null;
                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreNameField = viewModel.getStoreName();
                    }
                    updateRegistration(5, viewModelStoreNameField);
                    if (viewModelStoreNameField != null) {
                        viewModelStoreName = viewModelStoreNameField.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowStartingField = null;
                    if (viewModel != null) {
                        // read viewModel.showStarting
                        viewModelShowStartingField = viewModel.getShowStarting();
                    }
                    updateRegistration(6, viewModelShowStartingField);
                    if (viewModelShowStartingField != null) {
                        viewModelShowStarting = viewModelShowStartingField.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMsgField = null;
                    if (viewModel != null) {
                        // read viewModel.msg
                        viewModelMsgField = viewModel.getMsg();
                    }
                    updateRegistration(7, viewModelMsgField);
                    if (viewModelMsgField != null) {
                        viewModelMsg = viewModelMsgField.get();
                    }
            }
        }
        // Each view update below is gated by the same mask as the read that feeds it, so a view is
        // written only when its own bit, bit 8 or bit 9 is set.
        if ((dirtyFlags & 0x310L) != 0) {

            com.obladex.base.binding.round.ViewAdapter.setImageUri(this.ivLogo, viewModelImgUrl, viewModelImgUrlGetValueIcNoDataPicture3);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llNoData, viewModelShowError);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView5, viewModelShowStarting);
        }
        // One value, showData, drives the visibility of two views: mboundView6 and rl1.
        if ((dirtyFlags & 0x301L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelShowData);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rl1, viewModelShowData);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMsg);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelStoreName);
        }
        // tvTime takes its visibility from showStarted and its text from time under separate
        // masks, so a change to one leaves the other untouched.
        if ((dirtyFlags & 0x304L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvTime, viewModelShowStarted);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showData
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.showStarted
        flag 3 (0x8L): viewModel.showError
        flag 4 (0x10L): viewModel.imgUrl
        flag 5 (0x20L): viewModel.storeName
        flag 6 (0x40L): viewModel.showStarting
        flag 7 (0x80L): viewModel.msg
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
