/*
 * Keeps the activity_msg_promotion views in step with a promotion-message view model through a
 * 9-bit dirty mask. setViewModel and each observable callback set a bit and request a rebind.
 * executeBindings then snapshots and clears the mask, re-reads only the observables whose bits are
 * set, moves listeners onto them with updateRegistration, and pushes the values into text,
 * visibility and image adapters. Bits 0–6 belong to the seven observables (local field ids 0–6),
 * bit 7 to the model and bit 8 to full invalidation. Every mask tested includes bits 7 and 8, so
 * replacing the model or calling invalidateAll refreshes every view.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.BR;
import com.obladex.item.R;

public class ActivityMsgPromotionBindingImpl extends ActivityMsgPromotionBinding {

    /**
     * Null because the layout has no included sub-bindings for mapBindings to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slots in the bindings array, slots 9–16; slots 0–8 are filled
     * from layout tags on expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_2, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.tv_toolbar_title, 11);
        sViewsWithIds.put(R.id.iv_count, 12);
        sViewsWithIds.put(R.id.refresh, 13);
        sViewsWithIds.put(R.id.iv_bg, 14);
        sViewsWithIds.put(R.id.iv_type, 15);
        sViewsWithIds.put(R.id.recycler, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Has no public field, yet takes the same showData visibility as rl1.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    /**
     * Has no public field and shows viewModel.msg.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root once and fills a 17-element array, one slot for each index 0–16 used
     * by the private constructor.
     */
    public ActivityMsgPromotionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMsgPromotionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches local field ids 0–6 in onFieldChange; each slot is cast to the view type the
        // layout declares, so a layout change that alters a view's type throws ClassCastException
        // here.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Tags on expression-bound views only served to locate them during mapBindings, and they
        // are cleared once the references are stored.
        this.ivLogo.setTag(null);
        this.llNoData.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rl1.setTag(null);
        this.tvCountDown.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root so a later lookup on the same view finds it instead of
        // building another.
        setRootTag(root);
        // Forces a first full pass: bit 0x100 is in every mask executeBindings tests, so all views
        // get values even before a model is set, replacing the all-ones initial mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; dropping pending bits is harmless because 0x100 alone reaches
        // every update.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, even 0x100 alone, means executeBindings still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false so the caller learns the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A non-null value of another type throws ClassCastException here.
            setViewModel((com.obladex.item.ui.item.MsgPromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.obladex.item.ui.item.MsgPromotionViewModel ViewModel) {
        // Assigned before the bit is set so the pass reads the new model; 0x80 is in every mask,
        // so all seven observables are re-read and re-registered, which moves listeners off the
        // old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls; returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowData((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelActiveType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        // Only a whole-value notification (BR._all, which ObservableField.set sends) marks bit
        // 0x1; any other field id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for showData with bit 0x2, which drives the visibility of rl1 and mboundView6.
     */
    private boolean onChangeViewModelShowData(androidx.databinding.ObservableBoolean ViewModelShowData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for showError with bit 0x4, which drives llNoData.
     */
    private boolean onChangeViewModelShowError(androidx.databinding.ObservableBoolean ViewModelShowError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for imgUrl with bit 0x8, which drives the ivLogo image.
     */
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for storeName with bit 0x10, which drives tvTitle.
     */
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for activeType with bit 0x20, which drives tvTime.
     */
    private boolean onChangeViewModelActiveType(androidx.databinding.ObservableField<java.lang.String> ViewModelActiveType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for msg with bit 0x40, which drives mboundView8.
     */
    private boolean onChangeViewModelMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelMsg, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit and
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String viewModelImgUrlGet = null;
        boolean viewModelShowDataGet = false;
        // Read once so the whole pass uses one model even if setViewModel runs meanwhile.
        com.obladex.item.ui.item.MsgPromotionViewModel viewModel = mViewModel;
        boolean viewModelShowErrorGet = false;
        java.lang.String viewModelActiveTypeGet = null;
        int viewModelImgUrlErrorDrawableRes = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        androidx.databinding.ObservableBoolean viewModelShowData = null;
        androidx.databinding.ObservableBoolean viewModelShowError = null;
        java.lang.String viewModelStoreNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelActiveType = null;
        java.lang.String viewModelMsgGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMsg = null;

        // The fallback drawable is only needed when the ivLogo update runs, and that update is
        // guarded by the same 0x188 mask.
        if ((dirtyFlags & 0x188L) != 0) {
            // fallback image for the store logo
            viewModelImgUrlErrorDrawableRes = R.mipmap.ic_no_data_picture_3;
        }
        // 0x1ff covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: a startTime change sets 0x1. 0x1 & 0x181 is nonzero, so only this read and
            // the tvCountDown write run, while 0x1 & 0x188 is zero and the logo is left alone.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.getStartTime();
                }
                // Called even when the observable is null, which clears slot 0 so a field of a
                // detached model no longer triggers rebinds; with a null model the text stays null
                // and tvCountDown is emptied.
                updateRegistration(0, viewModelStartTime);


                if (viewModelStartTime != null) {
                    // read viewModel.startTime.get()
                    viewModelStartTimeGet = viewModelStartTime.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showData
                    viewModelShowData = viewModel.getShowData();
                }
                // With no model or a null showData, the value stays false, and false is passed to
                // isVisible for both rl1 and mboundView6.
                updateRegistration(1, viewModelShowData);


                if (viewModelShowData != null) {
                    // read viewModel.showData.get()
                    viewModelShowDataGet = viewModelShowData.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelShowError = viewModel.getShowError();
                }
                // With no model the value stays false, so llNoData gets false as well.
                updateRegistration(2, viewModelShowError);


                if (viewModelShowError != null) {
                    // read viewModel.showError.get()
                    viewModelShowErrorGet = viewModelShowError.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.imgUrl
                    viewModelImgUrl = viewModel.getImgUrl();
                }
                // A null URL is still passed to setImageUri along with the fallback resource.
                updateRegistration(3, viewModelImgUrl);


                if (viewModelImgUrl != null) {
                    // read viewModel.imgUrl.get()
                    viewModelImgUrlGet = viewModelImgUrl.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.storeName
                    viewModelStoreName = viewModel.getStoreName();
                }
                updateRegistration(4, viewModelStoreName);


                if (viewModelStoreName != null) {
                    // read viewModel.storeName.get()
                    viewModelStoreNameGet = viewModelStoreName.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.activeType
                    viewModelActiveType = viewModel.getActiveType();
                }
                updateRegistration(5, viewModelActiveType);


                if (viewModelActiveType != null) {
                    // read viewModel.activeType.get()
                    viewModelActiveTypeGet = viewModelActiveType.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.msg
                    viewModelMsg = viewModel.getMsg();
                }
                updateRegistration(6, viewModelMsg);


                if (viewModelMsg != null) {
                    // read viewModel.msg.get()
                    viewModelMsgGet = viewModelMsg.get();
                }
            }
        }
        // All writes follow all reads, and each write uses the same mask as its read, so a view is
        // touched only when its source changed, the model changed or everything was invalidated.
        if ((dirtyFlags & 0x188L) != 0) {

            com.obladex.base.binding.round.ViewAdapter.setImageUri(this.ivLogo, viewModelImgUrlGet, viewModelImgUrlErrorDrawableRes);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llNoData, viewModelShowErrorGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // One showData value drives both containers, so they always receive the same flag.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView6, viewModelShowDataGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rl1, viewModelShowDataGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMsgGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountDown, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelActiveTypeGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelStoreNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.startTime
        flag 1 (0x2L): viewModel.showData
        flag 2 (0x4L): viewModel.showError
        flag 3 (0x8L): viewModel.imgUrl
        flag 4 (0x10L): viewModel.storeName
        flag 5 (0x20L): viewModel.activeType
        flag 6 (0x40L): viewModel.msg
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
