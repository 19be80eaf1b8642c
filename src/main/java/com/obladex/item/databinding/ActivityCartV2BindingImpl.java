/*
 * Binds the cart screen layout to a CartV2ViewModel and a hiddenPrice flag through one long of
 * dirty bits. Setters, observable listeners and invalidateAll set these bits, and executeBindings
 * consumes them. Setting the model or hiddenPrice marks its bit and asks for a rebind. Each
 * observable field read from the model is registered in a numbered slot, so a later change arrives
 * in onFieldChange, marks only that field's bit and returns true, and the base class then
 * schedules a rebind. executeBindings snapshots and clears the bits under the instance lock and
 * writes only the views whose bits are set.
 */
package com.obladex.item.databinding;

import android.view.View;

import com.obladex.item.BR;
import com.obladex.item.R;

public class ActivityCartV2BindingImpl extends ActivityCartV2Binding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build for this screen.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no binding expression their slots in the bindings array,
     * here 9 to 17; slots 0 to 8 go to the views that mapBindings finds by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.recycler, 10);
        sViewsWithIds.put(R.id.ll_error, 11);
        sViewsWithIds.put(R.id.iv_error, 12);
        sViewsWithIds.put(R.id.tv_error, 13);
        sViewsWithIds.put(R.id.bt_finish, 14);
        sViewsWithIds.put(R.id.cb_count_invalid, 15);
        sViewsWithIds.put(R.id.operation, 16);
        sViewsWithIds.put(R.id.operation_hidden_price, 17);
    }
    // views
    private final android.widget.TextView mboundView7;
    /**
     * Like mboundView7, this view has no id, so these private fields are the only handle on it;
     * executeBindings sets its visibility, click command and text (and, for mboundView7, its
     * background).
     */
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and fills an 18-slot array, by tag for slots 0 to 8 and through
     * sViewsWithIds for 9 to 17, which the private constructor then unpacks into fields.
     */
    public ActivityCartV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCartV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots; it must stay in step with the localFieldId
        // cases 0 to 8 in onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags were only needed for mapBindings to find these views; now that each
        // view is held in a field, its tag is reset to null.
        this.cbCount.setTag(null);
        this.coordinatorRootLayout.setTag(null);
        this.itemTextview.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlBuy.setTag(null);
        this.tvCount.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceDot.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial value with just the invalidate-all bit 0x800 and schedules
        // the first pass, which reads every value because every mask in executeBindings includes
        // 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.hiddenPrice == variableId) {
            setHiddenPrice((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.item.ui.cart.CartV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHiddenPrice(java.lang.Boolean HiddenPrice) {
        this.mHiddenPrice = HiddenPrice;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.hiddenPrice);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.obladex.item.ui.cart.CartV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPricesDot((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowBuyView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelClearCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowBuyButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowClearView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowBottom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelPrices((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value notification (BR._all) marks bit 0x1 and returns true; any other fieldId
     * returns false, so no rebind follows. The eight handlers below follow the same pattern for
     * bits 0x2 through 0x100.
     */
    private boolean onChangeViewModelPricesDot(androidx.databinding.ObservableField<java.lang.String> ViewModelPricesDot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountChecked(androidx.databinding.ObservableBoolean ViewModelCountChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBuyView(androidx.databinding.ObservableBoolean ViewModelShowBuyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClearCount(androidx.databinding.ObservableField<java.lang.String> ViewModelClearCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBuyButton(androidx.databinding.ObservableBoolean ViewModelShowBuyButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowClearView(androidx.databinding.ObservableBoolean ViewModelShowClearView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottom(androidx.databinding.ObservableBoolean ViewModelShowBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrices(androidx.databinding.ObservableField<java.lang.String> ViewModelPrices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads what the set bits require, then writes each view whose mask matches. Example: the
     * model's prices field is set, the slot 8 listener fires, onFieldChange sets 0x100, and
     * dirtyFlags here is 0x100. The 0xdff test passes, only the 0xd00 read block runs, and only
     * tvPrice gets new text while every other view is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change that arrives during
        // this pass sets fresh bits and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hiddenPrice = mHiddenPrice;
        java.lang.String viewModelPricesDotGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrices = null;
        android.graphics.drawable.Drawable mboundView7MboundViewAttrAndroidBackgroundAndroidDrawableR0dbdf4d7 = null;
        boolean viewModelCountCheckedGet = false;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickCancelCommand = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickBuyCommand = null;
        java.lang.String viewModelClearCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClearCount = null;
        boolean viewModelShowBuyViewGet = false;
        androidx.databinding.ObservableBoolean viewModelShowBottom = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPricesDot = null;
        boolean viewModelShowBuyButtonGet = false;
        boolean viewModelShowClearViewGet = false;
        androidx.databinding.ObservableBoolean viewModelCountChecked = null;
        androidx.databinding.ObservableBoolean viewModelShowClearView = null;
        java.lang.String viewModelCountGet = null;
        androidx.databinding.ObservableBoolean viewModelShowBuyButton = null;
        androidx.databinding.ObservableBoolean viewModelShowBuyView = null;
        boolean viewModelShowBottomGet = false;
        com.obladex.item.ui.cart.CartV2ViewModel viewModel = mViewModel;
        java.lang.String viewModelPricesGet = null;

        // Runs when hiddenPrice or invalidate-all is set; a null hiddenPrice unboxes to false and
        // selects the regular gradient, while true selects the disabled one.
        if ((dirtyFlags & 0xa00L) != 0) {

                // read safeUnbox(hiddenPrice)
                boolean hiddenPriceBoolean = androidx.databinding.ViewDataBinding.safeUnbox(hiddenPrice);
            if((dirtyFlags & 0xa00L) != 0) {
                if(hiddenPriceBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read hiddenPrice ? @drawable/common_button_gradient_bg_disable : @drawable/common_button_gradient_bg
                mboundView7MboundViewAttrAndroidBackgroundAndroidDrawableR0dbdf4d7 = ((hiddenPriceBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.common_button_gradient_bg_disable)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.common_button_gradient_bg)));
        }
        // 0xdff is every bit except hiddenPrice's 0x200, so a change to hiddenPrice alone skips
        // all model reads.
        if ((dirtyFlags & 0xdffL) != 0) {


            // Each block reads one observable when its own bit, the model bit or invalidate-all is
            // set; with a null model the observable stays null and its value keeps the default of
            // null or false.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pricesDot
                        viewModelPricesDot = viewModel.getPricesDot();
                    }
                    // Points slot 0's listener at the current observable, so fields of a replaced
                    // model stop triggering rebinds; a null observable leaves the slot with no
                    // listener.
                    updateRegistration(0, viewModelPricesDot);


                    if (viewModelPricesDot != null) {
                        // read viewModel.pricesDot.get()
                        viewModelPricesDotGet = viewModelPricesDot.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countChecked
                        viewModelCountChecked = viewModel.getCountChecked();
                    }
                    updateRegistration(1, viewModelCountChecked);


                    if (viewModelCountChecked != null) {
                        // read viewModel.countChecked.get()
                        viewModelCountCheckedGet = viewModelCountChecked.get();
                    }
            }
            // The two commands come from plain getters rather than observables, so they are
            // refreshed only on a model change or invalidate-all and are never registered in a
            // slot.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickCancelCommand
                        viewModelOnClickCancelCommand = viewModel.getOnClickCancelCommand();
                        // read viewModel.onClickBuyCommand
                        viewModelOnClickBuyCommand = viewModel.getOnClickBuyCommand();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBuyView
                        viewModelShowBuyView = viewModel.getShowBuyView();
                    }
                    updateRegistration(2, viewModelShowBuyView);


                    if (viewModelShowBuyView != null) {
                        // read viewModel.showBuyView.get()
                        viewModelShowBuyViewGet = viewModelShowBuyView.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearCount
                        viewModelClearCount = viewModel.getClearCount();
                    }
                    updateRegistration(3, viewModelClearCount);


                    if (viewModelClearCount != null) {
                        // read viewModel.clearCount.get()
                        viewModelClearCountGet = viewModelClearCount.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }
                    updateRegistration(4, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBuyButton
                        viewModelShowBuyButton = viewModel.getShowBuyButton();
                    }
                    updateRegistration(5, viewModelShowBuyButton);


                    if (viewModelShowBuyButton != null) {
                        // read viewModel.showBuyButton.get()
                        viewModelShowBuyButtonGet = viewModelShowBuyButton.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showClearView
                        viewModelShowClearView = viewModel.getShowClearView();
                    }
                    updateRegistration(6, viewModelShowClearView);


                    if (viewModelShowClearView != null) {
                        // read viewModel.showClearView.get()
                        viewModelShowClearViewGet = viewModelShowClearView.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBottom
                        viewModelShowBottom = viewModel.getShowBottom();
                    }
                    updateRegistration(7, viewModelShowBottom);


                    if (viewModelShowBottom != null) {
                        // read viewModel.showBottom.get()
                        viewModelShowBottomGet = viewModelShowBottom.get();
                    }
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prices
                        viewModelPrices = viewModel.getPrices();
                    }
                    updateRegistration(8, viewModelPrices);


                    if (viewModelPrices != null) {
                        // read viewModel.prices.get()
                        viewModelPricesGet = viewModelPrices.get();
                    }
            }
        }
        // Each view is written only under the same mask its value was read under, so a value left
        // at its default because its read was skipped is never written.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCount, viewModelCountCheckedGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            // A single showBuyView value sets the visibility of these four views together.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.itemTextview, viewModelShowBuyViewGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvCount, viewModelShowBuyViewGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPrice, viewModelShowBuyViewGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPriceDot, viewModelShowBuyViewGet);
        }
        // mboundView7 takes its background from hiddenPrice, its visibility from showBuyButton and
        // its click command from onClickBuyCommand, each under its own mask.
        if ((dirtyFlags & 0xa00L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, mboundView7MboundViewAttrAndroidBackgroundAndroidDrawableR0dbdf4d7);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView7, viewModelShowBuyButtonGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // Both click bindings refresh together because both commands are read in the same
            // 0xc00 block.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnClickBuyCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnClickCancelCommand, false);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelClearCountGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView8, viewModelShowClearViewGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rlBuy, viewModelShowBottomGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelCountGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPricesGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceDot, viewModelPricesDotGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pricesDot
        flag 1 (0x2L): viewModel.countChecked
        flag 2 (0x4L): viewModel.showBuyView
        flag 3 (0x8L): viewModel.clearCount
        flag 4 (0x10L): viewModel.count
        flag 5 (0x20L): viewModel.showBuyButton
        flag 6 (0x40L): viewModel.showClearView
        flag 7 (0x80L): viewModel.showBottom
        flag 8 (0x100L): viewModel.prices
        flag 9 (0x200L): hiddenPrice
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): hiddenPrice ? @drawable/common_button_gradient_bg_disable : @drawable/common_button_gradient_bg (false)
        flag 13 (0x2000L): hiddenPrice ? @drawable/common_button_gradient_bg_disable : @drawable/common_button_gradient_bg (true)
    flag mapping end*/
}
