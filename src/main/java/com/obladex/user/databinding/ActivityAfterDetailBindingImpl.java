/*
 * Pushes AfterDetailViewModel state into the after-detail views and keeps those views in sync with
 * it. The constructor maps the layout's views into an array, hands them to the parent's fields and
 * triggers a full bind. setViewModel and the per-observable change callbacks do not touch views:
 * they only set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, re-reads only the observables whose bits are set, re-registers
 * listeners on them, and writes text, visibility or an image to the matching views. Each of the
 * twelve observables owns one listener slot and the dirty bit with the same number.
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

/**
 * Bits 0–11 track the view model's observable fields, bit 12 means the view model object itself
 * was replaced, and bit 13 means everything must be rebound.
 */
public class ActivityAfterDetailBindingImpl extends ActivityAfterDetailBinding {

    /**
     * No included layouts are tracked for this binding, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but no binding
     * expression, covering slots 11–25. Slots 0–10 hold the views that have binding expressions,
     * with slot 0 being the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head_bg, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.tv_toolbar_title, 13);
        sViewsWithIds.put(R.id.tv_info, 14);
        sViewsWithIds.put(R.id.iv_car, 15);
        sViewsWithIds.put(R.id.rl_1, 16);
        sViewsWithIds.put(R.id.tv_h_code, 17);
        sViewsWithIds.put(R.id.tv_h_order, 18);
        sViewsWithIds.put(R.id.tv_h_price, 19);
        sViewsWithIds.put(R.id.v_2, 20);
        sViewsWithIds.put(R.id.tv_record, 21);
        sViewsWithIds.put(R.id.rl_2, 22);
        sViewsWithIds.put(R.id.iv_im, 23);
        sViewsWithIds.put(R.id.recycler, 24);
        sViewsWithIds.put(R.id.ll_link, 25);
    }
    /**
     * The root RelativeLayout is kept here only so its binding tag can be cleared; it has no
     * public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAfterDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array: the root, ten views with expressions and the
        // fifteen id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAfterDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable listener slots, one per observable field this layout
        // reads. Each argument casts the slot its view was mapped to; for example, slot 9 becomes
        // bt1 and slot 24 becomes recycler.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (com.obladex.res.widget.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[20]
            );
        // Clears the binding tags that mapBindings read from these views, which are exactly the
        // views with binding expressions plus the root.
        this.bt1.setTag(null);
        this.bt2.setTag(null);
        this.ivLogo.setTag(null);
        this.llBottom.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBottom.setTag(null);
        this.tvCode.setTag(null);
        this.tvName.setTag(null);
        this.tvOrder.setTag(null);
        this.tvPrice.setTag(null);
        this.tvRebate.setTag(null);
        // Tags the root with this binding, so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        // Schedules the first bind, so the views get view-model values, or defaults while no view
        // model is set, without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and earlier partial bits do not matter. Every mask
                // in executeBindings includes 0x2000, so 0x2000 alone selects all blocks; for
                // example, 0x3001 & 0x2000 is non-zero.
                mDirtyFlags = 0x2000L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // invalidations made before the pass runs collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so pending work means exactly a non-zero dirty
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A
        // variable of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.user.ui.after.AfterDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.user.ui.after.AfterDetailViewModel ViewModel) {
        // The new model is stored first so the rebind reads it. The old model's observables stay
        // registered until executeBindings re-registers each slot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every per-field mask contains 0x1000, so this bit makes the next pass re-read and
            // re-register all twelve observables from the new model.
            mDirtyFlags |= 0x1000L;
        }
        // Lets anyone observing this binding under BR.viewModel learn that the model changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and slot n
        // maps to dirty bit 1 << n. Returning true tells the base class to schedule a rebind,
        // while an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStoreLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOrderCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelBottom((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowBt2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowBottom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelBt2Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRebate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelBt1Text((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStoreName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelShowBt1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStoreLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreLogo, int fieldId) {
        // Only BR._all, the id an ObservableField reports when it is set, marks this field dirty.
        // Any other id is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderCode(androidx.databinding.ObservableField<java.lang.String> ViewModelOrderCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBottom(androidx.databinding.ObservableField<java.lang.String> ViewModelBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern for an ObservableBoolean: a change sets bit 4, and only bt2's
     * visibility depends on that bit.
     */
    private boolean onChangeViewModelShowBt2(androidx.databinding.ObservableBoolean ViewModelShowBt2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 feeds only llBottom's visibility; tvBottom's text is driven separately by bit 3.
     */
    private boolean onChangeViewModelShowBottom(androidx.databinding.ObservableBoolean ViewModelShowBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBt2Text(androidx.databinding.ObservableField<java.lang.String> ViewModelBt2Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRebate(androidx.databinding.ObservableField<java.lang.String> ViewModelRebate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBt1Text(androidx.databinding.ObservableField<java.lang.String> ViewModelBt1Text, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 drives only bt1's visibility, so toggling it does not rewrite the button text, which
     * is governed by bit 9.
     */
    private boolean onChangeViewModelShowBt1(androidx.databinding.ObservableBoolean ViewModelShowBt1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change arriving during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStoreLogoGet = null;
        int viewModelStoreLogoInt0 = 0;
        boolean viewModelShowBt2Get = false;
        boolean viewModelShowBottomGet = false;
        boolean viewModelShowBt1Get = false;
        // The model is read once into a local so the whole pass uses one model, even if
        // setViewModel runs meanwhile.
        com.obladex.user.ui.after.AfterDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderCodeGet = null;
        java.lang.String viewModelCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreLogo = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String viewModelBottomGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelBt2TextGet = null;
        androidx.databinding.ObservableBoolean viewModelShowBt2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOrderCode = null;
        java.lang.String viewModelBt1TextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBt2Text = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBottom = null;
        androidx.databinding.ObservableBoolean viewModelShowBottom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRebate = null;
        java.lang.String viewModelRebateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBt1Text = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreName = null;
        java.lang.String viewModelStoreNameGet = null;
        androidx.databinding.ObservableBoolean viewModelShowBt1 = null;

        // 0x3fff covers bits 0–13. When no bit is set, all reads are skipped, and the view writes
        // below are skipped too because every write mask lies within 0x3fff.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block runs when its own bit, the view-model bit 0x1000 or the rebind-all bit
            // 0x2000 is set. Example: if only storeLogo changed, dirtyFlags = 0x1, and 0x1 &
            // 0x3001 = 0x1, so this block runs, while 0x1 & 0x3002 = 0 skips the orderCode block.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeLogo
                        viewModelStoreLogo = viewModel.getStoreLogo();
                    }
                    // This runs even when viewModelStoreLogo is null. Registering null for slot 0
                    // drops the listener on a previous model's field, and a non-null value
                    // replaces it, so each slot watches at most one observable.
                    updateRegistration(0, viewModelStoreLogo);


                    if (viewModelStoreLogo != null) {
                        // read viewModel.storeLogo.get()
                        viewModelStoreLogoGet = viewModelStoreLogo.get();
                    }

                // A fixed resource id, set in the same branch so it is passed along with the logo
                // string whenever the logo is rebound.
                viewModelStoreLogoInt0 = R.mipmap.ic_no_data_picture_3;
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orderCode
                        viewModelOrderCode = viewModel.getOrderCode();
                    }
                    updateRegistration(1, viewModelOrderCode);


                    if (viewModelOrderCode != null) {
                        // read viewModel.orderCode.get()
                        viewModelOrderCodeGet = viewModelOrderCode.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
                    updateRegistration(2, viewModelCode);


                    if (viewModelCode != null) {
                        // read viewModel.code.get()
                        viewModelCodeGet = viewModelCode.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bottom
                        viewModelBottom = viewModel.getBottom();
                    }
                    updateRegistration(3, viewModelBottom);


                    if (viewModelBottom != null) {
                        // read viewModel.bottom.get()
                        viewModelBottomGet = viewModelBottom.get();
                    }
            }
            // For the boolean fields, a null view model or a null observable leaves the value
            // false, and false is then passed to the visibility adapter below.
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBt2
                        viewModelShowBt2 = viewModel.getShowBt2();
                    }
                    updateRegistration(4, viewModelShowBt2);


                    if (viewModelShowBt2 != null) {
                        // read viewModel.showBt2.get()
                        viewModelShowBt2Get = viewModelShowBt2.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBottom
                        viewModelShowBottom = viewModel.getShowBottom();
                    }
                    updateRegistration(5, viewModelShowBottom);


                    if (viewModelShowBottom != null) {
                        // read viewModel.showBottom.get()
                        viewModelShowBottomGet = viewModelShowBottom.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bt2Text
                        viewModelBt2Text = viewModel.getBt2Text();
                    }
                    updateRegistration(6, viewModelBt2Text);


                    if (viewModelBt2Text != null) {
                        // read viewModel.bt2Text.get()
                        viewModelBt2TextGet = viewModelBt2Text.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                    }
                    updateRegistration(7, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read viewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rebate
                        viewModelRebate = viewModel.getRebate();
                    }
                    updateRegistration(8, viewModelRebate);


                    if (viewModelRebate != null) {
                        // read viewModel.rebate.get()
                        viewModelRebateGet = viewModelRebate.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bt1Text
                        viewModelBt1Text = viewModel.getBt1Text();
                    }
                    updateRegistration(9, viewModelBt1Text);


                    if (viewModelBt1Text != null) {
                        // read viewModel.bt1Text.get()
                        viewModelBt1TextGet = viewModelBt1Text.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.storeName
                        viewModelStoreName = viewModel.getStoreName();
                    }
                    updateRegistration(10, viewModelStoreName);


                    if (viewModelStoreName != null) {
                        // read viewModel.storeName.get()
                        viewModelStoreNameGet = viewModelStoreName.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBt1
                        viewModelShowBt1 = viewModel.getShowBt1();
                    }
                    updateRegistration(11, viewModelShowBt1);


                    if (viewModelShowBt1 != null) {
                        // read viewModel.showBt1.get()
                        viewModelShowBt1Get = viewModelShowBt1.get();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only when the
        // value it shows was just re-read. A null or false reaches a view only when its block ran
        // with a null source.
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bt1, viewModelBt1TextGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // bt1's text and visibility use separate bits, 0x200 and 0x800, so each updates
            // independently of the other.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.bt1, viewModelShowBt1Get);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bt2, viewModelBt2TextGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.bt2, viewModelShowBt2Get);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Both the logo string and the fixed resource id are handed to setImageUri; a null
            // logo string is passed through unchanged.
            com.obladex.base.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivLogo, viewModelStoreLogoGet, viewModelStoreLogoInt0);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llBottom, viewModelShowBottomGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottom, viewModelBottomGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelStoreNameGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrder, viewModelOrderCodeGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRebate, viewModelRebateGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2000
     * before any pass. Reads and writes happen under this binding's monitor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.storeLogo
        flag 1 (0x2L): viewModel.orderCode
        flag 2 (0x4L): viewModel.code
        flag 3 (0x8L): viewModel.bottom
        flag 4 (0x10L): viewModel.showBt2
        flag 5 (0x20L): viewModel.showBottom
        flag 6 (0x40L): viewModel.bt2Text
        flag 7 (0x80L): viewModel.amount
        flag 8 (0x100L): viewModel.rebate
        flag 9 (0x200L): viewModel.bt1Text
        flag 10 (0x400L): viewModel.storeName
        flag 11 (0x800L): viewModel.showBt1
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
