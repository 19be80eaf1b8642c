/*
 * Concrete binding for activity_add_part. It maps the inflated view tree into a 39-slot array,
 * keeps a 64-bit dirty mask, and in executeBindings copies AddPartViewModel state into the views.
 * Setting the view model sets bit 0x80 and invalidating sets 0x100. Each of the seven observables
 * registered in slots 0 to 6 reports its changes through onFieldChange, which sets its own bit.
 * requestRebind then schedules executeBindings, which snapshots and clears the mask and refreshes
 * only the views whose mask it overlaps. Every block's mask includes 0x180, so a new view model or
 * a full invalidation refreshes them all.
 */
package com.obladex.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.inquiry.BR;
import com.obladex.inquiry.R;

public class ActivityAddPartBindingImpl extends ActivityAddPartBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to array slots 10 to 38 for views that have an ID but no binding expression.
     * Views with expressions take slots 0 to 9, located through their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 10);
        sViewsWithIds.put(R.id.toolbar_layout, 11);
        sViewsWithIds.put(R.id.pv, 12);
        sViewsWithIds.put(R.id.iv_add, 13);
        sViewsWithIds.put(R.id.tv_count, 14);
        sViewsWithIds.put(R.id.tool_bar, 15);
        sViewsWithIds.put(R.id.iv_back, 16);
        sViewsWithIds.put(R.id.tv_toolbar_title, 17);
        sViewsWithIds.put(R.id.rl_3, 18);
        sViewsWithIds.put(R.id.tv_h_info, 19);
        sViewsWithIds.put(R.id.recycler, 20);
        sViewsWithIds.put(R.id.ll_add, 21);
        sViewsWithIds.put(R.id.rl_5, 22);
        sViewsWithIds.put(R.id.tv_invoice, 23);
        sViewsWithIds.put(R.id.rg, 24);
        sViewsWithIds.put(R.id.rb_need, 25);
        sViewsWithIds.put(R.id.rb_no_need, 26);
        sViewsWithIds.put(R.id.tv_quality_line, 27);
        sViewsWithIds.put(R.id.tv_quality, 28);
        sViewsWithIds.put(R.id.inquiry_textview3, 29);
        sViewsWithIds.put(R.id.rv_quality, 30);
        sViewsWithIds.put(R.id.tv_shop_line, 31);
        sViewsWithIds.put(R.id.tv_shop, 32);
        sViewsWithIds.put(R.id.rg_2, 33);
        sViewsWithIds.put(R.id.cb_platform, 34);
        sViewsWithIds.put(R.id.cb_shop, 35);
        sViewsWithIds.put(R.id.rl_4, 36);
        sViewsWithIds.put(R.id.tv_h_address, 37);
        // Slot 38 is the highest index used, which is why the public constructor asks mapBindings
        // for 39 slots.
        sViewsWithIds.put(R.id.bottom_layout, 38);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 4 TextView showing viewModel.car. It is kept here because the base class has no public
     * field for it.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 7 plain View whose visibility follows showEpc, the same value that drives ivEpcAdd.
     */
    @NonNull
    private final android.view.View mboundView7;

    /**
     * mapBindings walks root and fills an array indexed by slot, which the private constructor
     * then unpacks. Slot 0 is the root CoordinatorLayout.
     */
    public ActivityAddPartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityAddPartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots (0 to 6), matching the cases in onFieldChange and
        // the ids passed to updateRegistration. Each cast must line up with the base constructor's
        // parameter order; a mismatched slot throws ClassCastException or binds the wrong view to
        // a field.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[34]
            , (android.widget.CheckBox) bindings[35]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[21]
            , (com.obladex.res.widget.PerfectArcView) bindings[12]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RadioGroup) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags on the expression views (slots 0 to 9) once mapping has found
        // them.
        this.btPublish.setTag(null);
        this.carInfoBtn.setTag(null);
        this.inquiryTextview2.setTag(null);
        this.ivEpcAdd.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddress.setTag(null);
        this.vinLine.setTag(null);
        this.vinText.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Forces the first full pass: sets 0x100, replacing the all-ones initial mask, and
        // schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the mask. 0x100 alone passes every block's check,
                // because each block mask contains 0x180.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock its writers use, so a bit set on another thread is
        // seen. Any nonzero bit means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for BR.viewModel; any other id is ignored and reports false. A
        // non-AddPartViewModel object passed with BR.viewModel throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.inquiry.ui.publish.AddPartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.inquiry.ui.publish.AddPartViewModel ViewModel) {
        // The field is written before the flag, so the next executeBindings reads the new model.
        // With null, every read is skipped and the locals keep their defaults: null strings, false
        // flags and launchType 0.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every block mask, so swapping the model refreshes all views and
            // re-registers all seven observables.
            mDirtyFlags |= 0x80L;
        }
        // Lets anything observing this binding's own viewModel property react to the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Each case sets
        // bit 1 << slot, from 0x1 for slot 0 up to 0x40 for slot 6. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowEpc((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVinShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelCarName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelVin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEnablePublish((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelCar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowEpc(androidx.databinding.ObservableBoolean ViewModelShowEpc, int fieldId) {
        // Only BR._all counts, which is the id ObservableBoolean and ObservableField send when
        // set() is called. Returning true asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(androidx.databinding.ObservableField<java.lang.String> ViewModelAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVinShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVinShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCarName(androidx.databinding.ObservableField<java.lang.String> ViewModelCarName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVin(androidx.databinding.ObservableField<java.lang.String> ViewModelVin, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnablePublish(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnablePublish, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 tracks viewModel.car, which feeds the slot 4 TextView rather than a field named after
     * it.
     */
    private boolean onChangeViewModelCar(androidx.databinding.ObservableField<java.lang.String> ViewModelCar, int fieldId) {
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
        // The mask is snapshotted and cleared under the lock. A change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start at 0, false or null, and those are the values bound when the view model
        // or an observable is null.
        int viewModelLaunchType = 0;
        boolean viewModelShowEpcGet = false;
        java.lang.String viewModelAddressGet = null;
        boolean viewModelLaunchTypeInt5 = false;
        androidx.databinding.ObservableBoolean viewModelShowEpc = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnSaveClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAddress = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVinShow = null;
        java.lang.Boolean viewModelVinShowGet = null;
        java.lang.String viewModelCarNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCarName = null;
        java.lang.String viewModelVinGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVin = null;
        java.lang.String viewModelCarGet = null;
        java.lang.Boolean viewModelEnablePublishGet = null;
        com.obladex.inquiry.ui.publish.AddPartViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnablePublish = null;
        android.graphics.drawable.Drawable roidBackgroundBtPublishAndroidDrawableCommonButtonGradientBgDisableBtPublishAndroidDrawableCommonButtonGradientBg = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCar = null;

        // All reads are skipped when none of bits 0 to 8 is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // launchType and onSaveClickCommand come from plain getters, not observables, so they
            // are read again only on a model swap or full invalidation. carInfoBtn visibility is
            // true only when launchType equals 5; a null model gives 0, so false.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.launchType
                        viewModelLaunchType = viewModel.getLaunchType();
                        // read viewModel.onSaveClickCommand
                        viewModelOnSaveClickCommand = viewModel.getOnSaveClickCommand();
                    }


                    // read viewModel.launchType == 5
                    viewModelLaunchTypeInt5 = (viewModelLaunchType) == (5);
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showEpc
                        viewModelShowEpc = viewModel.getShowEpc();
                    }
                    // Points slot 0 at whichever showEpc the current model returns, so after a
                    // swap the new model's observable is the one being listened to.
                    updateRegistration(0, viewModelShowEpc);


                    if (viewModelShowEpc != null) {
                        // read viewModel.showEpc.get()
                        viewModelShowEpcGet = viewModelShowEpc.get();
                    }
            }
            // Example: viewModel.address.set(...) sets 0x2 through slot 1. 0x2 & 0x182 is nonzero
            // here and at the tvAddress write below, while every other block's mask misses it, so
            // only tvAddress is updated.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
                    updateRegistration(1, viewModelAddress);


                    if (viewModelAddress != null) {
                        // read viewModel.address.get()
                        viewModelAddressGet = viewModelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vinShow
                        viewModelVinShow = viewModel.getVinShow();
                    }
                    updateRegistration(2, viewModelVinShow);


                    if (viewModelVinShow != null) {
                        // read viewModel.vinShow.get()
                        viewModelVinShowGet = viewModelVinShow.get();
                    }
            }
            // carName feeds inquiryTextview2, while car (slot 6) feeds the slot 4 TextView.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.carName
                        viewModelCarName = viewModel.getCarName();
                    }
                    updateRegistration(3, viewModelCarName);


                    if (viewModelCarName != null) {
                        // read viewModel.carName.get()
                        viewModelCarNameGet = viewModelCarName.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vin
                        viewModelVin = viewModel.getVin();
                    }
                    updateRegistration(4, viewModelVin);


                    if (viewModelVin != null) {
                        // read viewModel.vin.get()
                        viewModelVinGet = viewModelVin.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing enablePublish value selects
            // common_button_gradient_bg_disable. The drawable is then loaded with
            // AppCompatResources using btPublish's context.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enablePublish
                        viewModelEnablePublish = viewModel.getEnablePublish();
                    }
                    updateRegistration(5, viewModelEnablePublish);


                    if (viewModelEnablePublish != null) {
                        // read viewModel.enablePublish.get()
                        viewModelEnablePublishGet = viewModelEnablePublish.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enablePublish.get())
                    boolean androidDatabindingViewDataBindingSafeUnboxViewModelEnablePublishGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnablePublishGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelEnablePublishGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(btPublish.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enablePublish.get()) ? R.drawable.common_button_gradient_bg : R.drawable.common_button_gradient_bg_disable)
                    roidBackgroundBtPublishAndroidDrawableCommonButtonGradientBgDisableBtPublishAndroidDrawableCommonButtonGradientBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(btPublish.getContext(), androidDatabindingViewDataBindingSafeUnboxViewModelEnablePublishGet ? R.drawable.common_button_gradient_bg : R.drawable.common_button_gradient_bg_disable);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.car
                        viewModelCar = viewModel.getCar();
                    }
                    updateRegistration(6, viewModelCar);


                    if (viewModelCar != null) {
                        // read viewModel.car.get()
                        viewModelCarGet = viewModelCar.get();
                    }
            }
        }
        // View writes follow all reads. Each write is gated by the same mask as its read, so a
        // view is touched only when its source changed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btPublish, roidBackgroundBtPublishAndroidDrawableCommonButtonGradientBgDisableBtPublishAndroidDrawableCommonButtonGradientBg);
        }
        // The click command and carInfoBtn visibility share mask 0x180 because both come from
        // non-observable getters.
        if ((dirtyFlags & 0x180L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btPublish, viewModelOnSaveClickCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.carInfoBtn, viewModelLaunchTypeInt5);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inquiryTextview2, viewModelCarNameGet);
        }
        // A single showEpc value drives both ivEpcAdd and the slot 7 view.
        if ((dirtyFlags & 0x181L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivEpcAdd, viewModelShowEpcGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, viewModelShowEpcGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCarGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelAddressGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.vinLine, viewModelVinShowGet);
        }
        // vin text goes to vinText, while its visibility is controlled separately through vinLine
        // and vinShow above.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vinText, viewModelVinGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showEpc
        flag 1 (0x2L): viewModel.address
        flag 2 (0x4L): viewModel.vinShow
        flag 3 (0x8L): viewModel.carName
        flag 4 (0x10L): viewModel.vin
        flag 5 (0x20L): viewModel.enablePublish
        flag 6 (0x40L): viewModel.car
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): viewModel.enablePublish false -> @drawable/common_button_gradient_bg_disable
        flag 10 (0x400L): viewModel.enablePublish true -> @drawable/common_button_gradient_bg
    flag mapping end*/
}
