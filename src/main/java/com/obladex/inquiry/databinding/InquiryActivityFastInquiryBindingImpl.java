/*
 * Concrete binding for the fast-inquiry screen. It pulls views out of the inflated tree, pushes
 * view-model values into them and routes two kinds of input back. The ObservableFields for
 * address, brand name, car info and publish state are watched in slots 0–3. A change in one sets a
 * bit in mDirtyFlags, and executeBindings then re-reads only the values whose bits are set and
 * writes the matching views. isJxs drives rl1's visibility, etCar's edits flow back into carInfo,
 * and btPublish's clicks reach the view model through a numbered callback.
 */
package com.obladex.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.obladex.inquiry.BR;
import com.obladex.inquiry.R;

public class InquiryActivityFastInquiryBindingImpl extends InquiryActivityFastInquiryBinding implements com.obladex.inquiry.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that need no binding code are found by id. Indices 7–34 place them after slots
        // 0–6, which hold the root and the six views the layout's expressions touch, located by
        // their binding tags.
        sViewsWithIds.put(R.id.inquiry_nestedscrollview, 7);
        sViewsWithIds.put(R.id.pv, 8);
        sViewsWithIds.put(R.id.car_info_layout, 9);
        sViewsWithIds.put(R.id.inquiry_textview, 10);
        sViewsWithIds.put(R.id.tv_brand_line, 11);
        sViewsWithIds.put(R.id.iv_head, 12);
        sViewsWithIds.put(R.id.inquiry_view, 13);
        sViewsWithIds.put(R.id.car_other_info_line, 14);
        sViewsWithIds.put(R.id.recycler, 15);
        sViewsWithIds.put(R.id.rv_img, 16);
        sViewsWithIds.put(R.id.ll_add, 17);
        sViewsWithIds.put(R.id.quality_line, 18);
        sViewsWithIds.put(R.id.tv_invoice, 19);
        sViewsWithIds.put(R.id.rg, 20);
        sViewsWithIds.put(R.id.rb_no_need, 21);
        sViewsWithIds.put(R.id.rb_need, 22);
        sViewsWithIds.put(R.id.inquiry_view2, 23);
        sViewsWithIds.put(R.id.tv_quality, 24);
        sViewsWithIds.put(R.id.rv_quality, 25);
        sViewsWithIds.put(R.id.tool_bar, 26);
        sViewsWithIds.put(R.id.close_btn, 27);
        sViewsWithIds.put(R.id.tv_toolbar_title, 28);
        sViewsWithIds.put(R.id.inquiry_accurate_btn, 29);
        sViewsWithIds.put(R.id.bottom_layout, 30);
        sViewsWithIds.put(R.id.tv_info, 31);
        sViewsWithIds.put(R.id.bt_setting, 32);
        sViewsWithIds.put(R.id.recycler_brand, 33);
        sViewsWithIds.put(R.id.sb, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCarandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carInfo.get()
            //         is viewModel.carInfo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCar);
            // localize variables for thread safety
            // viewModel.carInfo
            androidx.databinding.ObservableField<java.lang.String> viewModelCarInfo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.carInfo != null
            boolean viewModelCarInfoJavaLangObjectNull = false;
            // viewModel
            com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCarInfo = viewModel.getCarInfo();

                viewModelCarInfoJavaLangObjectNull = (viewModelCarInfo) != (null);
                if (viewModelCarInfoJavaLangObjectNull) {




                    // Setting carInfo notifies slot 2, which sets bit 0x4 and later writes the
                    // same text back into etCar. TextViewBindingAdapter.setText skips unchanged
                    // text, so the user's cursor isn't reset.
                    viewModelCarInfo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.address
        0x2L: viewModel.brandName
        0x4L: viewModel.carInfo
        0x8L: viewModel.enablePublish
        0x10L: isJxs
        0x20L: viewModel
        0x40L: full rebind
        0x80L: isJxs is false
        0x100L: isJxs is true
        0x200L: viewModel.enablePublish is false
        0x400L: viewModel.enablePublish is true
    flag mapping end*/

    public InquiryActivityFastInquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots in total: indices 0–6 for tagged views and 7–34 for the id-mapped views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private InquiryActivityFastInquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 declares four observable slots, matching updateRegistration ids 0–3 in
        // executeBindings and the cases in onFieldChange. Each cast index must match the view's
        // position in the bindings array; for example, bindings[0] is the root, the drawer layout.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[27]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[23]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (com.obladex.res.widget.PerfectArcView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.obladex.res.widget.side.SideBar) bindings[34]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the binding tags on the views that were located by tag, so those tags do not stay
        // on the views after lookup.
        this.btPublish.setTag(null);
        this.dl.setTag(null);
        this.etCar.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.rl1.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBrand.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback1 = new com.obladex.inquiry.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, so views receive their values even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough for a full refresh. Every mask tested in executeBindings
                // (0x50, 0x6f, 0x61, 0x62, 0x64, 0x68, 0x40) includes it, so every bound view is
                // rewritten.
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
        // Returns false for any variable id other than isJxs and viewModel, so a caller can tell
        // the variable is not declared in this layout.
        boolean variableSet = true;
        if (BR.isJxs == variableId) {
            setIsJxs((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only 0x10. The next pass therefore recomputes rl1's visibility (mask 0x50) and leaves
     * the view-model views untouched.
     */
    @Override
    public void setIsJxs(@Nullable java.lang.Boolean IsJxs) {
        this.mIsJxs = IsJxs;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isJxs);
        super.requestRebind();
    }
    /**
     * 0x20 is inside masks 0x61, 0x62, 0x64 and 0x68. A new view model therefore re-reads all four
     * fields and re-registers their slots, which moves the listeners off the previous model's
     * fields.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class to schedule a rebind, and false ignores the notification.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBrandName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCarInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEnablePublish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        // Only BR._all, the whole-value notification that ObservableField.set sends, marks the
        // address bit. A notification for any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBrandName(androidx.databinding.ObservableField<java.lang.String> ViewModelBrandName, int fieldId) {
        // The same rule applies to brandName. Its bit 0x2 reaches tvBrand through mask 0x62.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelCarInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The enablePublish bit 0x8 reaches btPublish's background through mask 0x68.
     */
    private boolean onChangeViewModelEnablePublish(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnablePublish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means that a change arriving while
        // views are being written sets fresh bits and triggers another pass, instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isJxs = mIsJxs;
        int isJxsViewGONEViewVISIBLE = 0;
        com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnablePublish = null;
        java.lang.String viewModelBrandNameGet = null;
        java.lang.String viewModelCarInfoGet = null;
        java.lang.String viewModelAddressGet = null;
        boolean isJxsBoolean = false;
        boolean viewModelEnablePublishGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBrandName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarInfo = null;
        android.graphics.drawable.Drawable viewModelEnablePublishViewModelParentBtPublishAndroidDrawableCommonButtonGradientBgViewModelParentBtPublishAndroidDrawableCommonButtonGradientBgDisable = null;

        // 0x50 means isJxs changed or this is a full rebind. safeUnbox turns a null isJxs into
        // false, so an unset isJxs gives GONE and hides rl1.
        if ((dirtyFlags & 0x50L) != 0) {

                // read isJxs
                isJxsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isJxs);
        if((dirtyFlags & 0x50L) != 0) {
            if(isJxsBoolean) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }


                // read isJxs ? View.VISIBLE : View.GONE
                isJxsViewGONEViewVISIBLE = ((isJxsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x6f covers every field bit plus the view-model and full-rebind bits. Each inner mask
        // adds one field bit to 0x60; for example, a carInfo change (0x4) passes 0x64 but not
        // 0x61, so address is not re-read.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    // Runs even when viewModelAddress is null, so slot 0 stops listening to a
                    // previous model's field. The address then stays null, and tvAddress receives
                    // null text.
                    updateRegistration(0, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandName
                        viewModelBrandName = viewModel.getBrandName();
                    }
                    updateRegistration(1, viewModelBrandName);


                    if (viewModelBrandName != null) {
                        // read viewModel.brandName.get()
                        viewModelBrandNameGet = viewModelBrandName.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carInfo
                        viewModelCarInfo = viewModel.getCarInfo();
                    }
                    // Registering slot 2 here is what lets edits written back by the etCar
                    // listener re-enter this pass as bit 0x4.
                    updateRegistration(2, viewModelCarInfo);


                    if (viewModelCarInfo != null) {
                        // read viewModel.carInfo.get()
                        viewModelCarInfoGet = viewModelCarInfo.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enablePublish
                        viewModelEnablePublish = viewModel.getEnablePublish();
                    }
                    updateRegistration(3, viewModelEnablePublish);


                    // A missing view model, or a null enablePublish value, unboxes to false, which
                    // selects the disabled background below.
                    if (viewModelEnablePublish != null) {
                        // read viewModel.enablePublish.get()
                        viewModelEnablePublishGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnablePublish.get());
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelEnablePublishGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.enablePublish ? @drawable/common_button_gradient_bg : @drawable/common_button_gradient_bg_disable
                    viewModelEnablePublishViewModelParentBtPublishAndroidDrawableCommonButtonGradientBgViewModelParentBtPublishAndroidDrawableCommonButtonGradientBgDisable = viewModelEnablePublishGet ? AppCompatResources.getDrawable(btPublish.getContext(), R.drawable.common_button_gradient_bg) : AppCompatResources.getDrawable(btPublish.getContext(), R.drawable.common_button_gradient_bg_disable);
            }
        }
        // True selects common_button_gradient_bg and false selects
        // common_button_gradient_bg_disable, both loaded with btPublish's context.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btPublish, viewModelEnablePublishViewModelParentBtPublishAndroidDrawableCommonButtonGradientBgViewModelParentBtPublishAndroidDrawableCommonButtonGradientBgDisable);
        }
        // Listeners go on only during a full rebind, because they depend on no variable: the click
        // handler and the text watcher both read mViewModel at the moment they fire.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btPublish.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCar, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarandroidTextAttrChanged);
        }
        // Written after the watcher is installed on a full pass. Unchanged text is skipped by
        // setText, so this does not loop through carInfo.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCar, viewModelCarInfoGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.rl1.setVisibility(isJxsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrand, viewModelBrandNameGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.obladex.inquiry.ui.publish.v2.FastInquiryViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked because mCallback1, with id 1, is the only callback. The
            // clicked view is passed to onSaveClickCommand, and a click while no view model is set
            // does nothing.
            viewModel.onSaveClickCommand(callbackArg_0);
        }
    }
}
