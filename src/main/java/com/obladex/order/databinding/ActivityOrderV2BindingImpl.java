/*
 * Keeps a layout's texts, visibilities and two click handlers in step with fourteen observable
 * values and one command read from an OrderV2ViewModel. The constructor maps the inflated view
 * tree into a 36-slot array, passes the views to the superclass, and marks everything dirty.
 * setViewModel and the observable callbacks routed through onFieldChange do not touch views; they
 * only set bits in mDirtyFlags and ask for a rebind. executeBindings then takes a snapshot of
 * those bits, re-reads and re-registers only the sources whose bit is set, and writes the new
 * values into the matching views. Every read and write of mDirtyFlags happens inside
 * synchronized(this), so setters, change callbacks and the rebind pass all see one consistent flag
 * word.
 */
package com.obladex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.order.BR;
import com.obladex.order.R;

public class ActivityOrderV2BindingImpl extends ActivityOrderV2Binding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are found by id rather than by binding tag, mapped to slots 17 to 35 of the
     * bindings array; slots 0 to 16 hold the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head_line, 17);
        sViewsWithIds.put(R.id.tool_bar, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.tv_toolbar_title, 20);
        sViewsWithIds.put(R.id.tv_confirm, 21);
        sViewsWithIds.put(R.id.nsc, 22);
        sViewsWithIds.put(R.id.rl_4, 23);
        sViewsWithIds.put(R.id.rl_3, 24);
        sViewsWithIds.put(R.id.iv_location, 25);
        sViewsWithIds.put(R.id.right_img, 26);
        sViewsWithIds.put(R.id.address_line, 27);
        sViewsWithIds.put(R.id.recycler, 28);
        sViewsWithIds.put(R.id.iv_4, 29);
        sViewsWithIds.put(R.id.cb_2, 30);
        sViewsWithIds.put(R.id.rl_2, 31);
        sViewsWithIds.put(R.id.tv_info, 32);
        sViewsWithIds.put(R.id.bt_confirm, 33);
        sViewsWithIds.put(R.id.tv_h_price, 34);
        sViewsWithIds.put(R.id.price_unit, 35);
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    /**
     * TextView in slot 7 that has no public field in the superclass; it only receives the invoice
     * type text.
     */
    private final android.widget.TextView mboundView7;

    /**
     * 36 is the size of the bindings array: slots 0 to 35, covering the 17 tagged views and the 19
     * id-mapped ones.
     */
    public ActivityOrderV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed up is the number of observables this binding can register, matching local ids
     * 0 to 13 in onFieldChange. The view arguments follow the superclass parameter order, not slot
     * order; for example, the first argument is slot 27, which sViewsWithIds maps from
     * address_line.
     */
    private ActivityOrderV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[27]
            , (android.widget.Button) bindings[33]
            , (android.widget.CheckBox) bindings[30]
            , (com.google.android.material.appbar.AppBarLayout) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (com.obladex.res.widget.MarqueeTextView) bindings[20]
            );
        // Clears the tags that mapBindings used to find each bound view. setRootTag then links the
        // root back to this binding.
        this.ll1.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.priceDot.setTag(null);
        this.rlAddress.setTag(null);
        this.rlBottomAddress.setTag(null);
        this.rlCoin.setTag(null);
        this.rlInvoice.setTag(null);
        this.tvAddress.setTag(null);
        this.tvBottomAddress.setTag(null);
        this.tvCoin.setTag(null);
        this.tvCoupon.setTag(null);
        this.tvI.setTag(null);
        this.tvName.setTag(null);
        this.tvNeed.setTag(null);
        this.tvPhone.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Must stay last, after every field is assigned, because it schedules the first
        // executeBindings pass that writes to these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8000 is flag 15. Every mask tested in executeBindings includes it (0xc..., 0xd...,
        // 0xe... and 0xffff), so this one bit forces every read and every view update on the next
        // pass.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. This binding has no child bindings to check as
        // well.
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
            setViewModel((com.obladex.order.ui.confirm.OrderV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.order.ui.confirm.OrderV2ViewModel ViewModel) {
        // Sets flag 14 (0x4000), which is part of every mask, so the whole layout is re-read from
        // the new model. If the model is null, every local keeps its default (null text, false
        // visibility, null command), and updateRegistration drops the listeners on the old model's
        // observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells anyone observing this binding's viewModel property, then schedules the rebind that
        // applies the new flag.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelZpAmountInfoOb((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCountPriceDot((androidx.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowAddressView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowAddAddressView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelCountPrice((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelZpAmount((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowInvoiceView((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelInvoiceType((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelShowCoupon((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelShowAmount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeViewModelZpAmountAll((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id sent when the whole observable value is replaced. Returning
     * true makes the base class request a rebind, which then re-reads zpAmountInfoOb because bit
     * 0x1 is set.
     */
    private boolean onChangeViewModelZpAmountInfoOb(androidx.databinding.ObservableField<String> ViewModelZpAmountInfoOb, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountPriceDot(androidx.databinding.ObservableField<String> ViewModelCountPriceDot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for a boolean source: bit 0x4 later drives the visibility of rlAddress.
     */
    private boolean onChangeViewModelIsShowAddressView(androidx.databinding.ObservableBoolean ViewModelIsShowAddressView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAddAddressView(androidx.databinding.ObservableBoolean ViewModelIsShowAddAddressView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountPrice(androidx.databinding.ObservableField<String> ViewModelCountPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<String> ViewModelDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 later refreshes the tvNeed text from zpAmount.
     */
    private boolean onChangeViewModelZpAmount(androidx.databinding.ObservableField<String> ViewModelZpAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowInvoiceView(androidx.databinding.ObservableBoolean ViewModelShowInvoiceView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoiceType(androidx.databinding.ObservableField<String> ViewModelInvoiceType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCoupon(androidx.databinding.ObservableBoolean ViewModelShowCoupon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAmount(androidx.databinding.ObservableBoolean ViewModelShowAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 is the only non-shared bit in mask 0xe000, which refreshes tvCoin.
     */
    private boolean onChangeViewModelZpAmountAll(androidx.databinding.ObservableField<String> ViewModelZpAmountAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them to zero under the lock. A change that arrives while
        // views are being written sets a fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null strings, false booleans) are what the views get when the model or
        // one of its observables is null.
        java.lang.String viewModelZpAmountInfoObGet = null;
        java.lang.String viewModelCountPriceDotGet = null;
        boolean viewModelIsShowAddressViewGet = false;
        boolean viewModelIsShowAddAddressViewGet = false;
        java.lang.String viewModelCountPriceGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelDetailGet = null;
        java.lang.String viewModelZpAmountGet = null;
        boolean viewModelShowInvoiceViewGet = false;
        java.lang.String viewModelInvoiceTypeGet = null;
        boolean viewModelShowCouponGet = false;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickToAddressCommand = null;
        com.obladex.order.ui.confirm.OrderV2ViewModel viewModel = mViewModel;
        boolean viewModelShowAmountGet = false;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelZpAmountAllGet = null;

        // 0xffff covers all sixteen flags. It is true whenever anything at all is pending.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Mask 0xc001 is the field's own bit 0x1 plus 0x4000 (model replaced) plus 0x8000
            // (full refresh). For example, dirty 0x0001 gives 0x0001 & 0xc001 = 1 and the block
            // runs; dirty 0x0002 gives 0 and this block is skipped.
            if ((dirtyFlags & 0xc001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelZpAmountInfoOb = null;

                    if (viewModel != null) {
                        // read viewModel.zpAmountInfoOb
                        viewModelZpAmountInfoOb = viewModel.getZpAmountInfoOb();
                    }
                    // Ties the current observable to local id 0, so its changes come back as
                    // onFieldChange case 0. When the model changes, the listener moves from the
                    // old observable to the new one; passing null removes it.
                    updateRegistration(0, viewModelZpAmountInfoOb);
                    if (viewModelZpAmountInfoOb != null) {
                        viewModelZpAmountInfoObGet = viewModelZpAmountInfoOb.get();
                    }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCountPriceDot = null;

                    if (viewModel != null) {
                        // read viewModel.countPriceDot
                        viewModelCountPriceDot = viewModel.getCountPriceDot();
                    }
                    updateRegistration(1, viewModelCountPriceDot);
                    if (viewModelCountPriceDot != null) {
                        viewModelCountPriceDotGet = viewModelCountPriceDot.get();
                    }
            }
            // isShowAddressView returns an ObservableBoolean, registered under id 2, so visibility
            // can change later without replacing the model.
            if ((dirtyFlags & 0xc004L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsShowAddressView = null;

                    if (viewModel != null) {
                        // read viewModel.isShowAddressView()
                        viewModelIsShowAddressView = viewModel.isShowAddressView();
                    }
                    updateRegistration(2, viewModelIsShowAddressView);
                    if (viewModelIsShowAddressView != null) {
                        viewModelIsShowAddressViewGet = viewModelIsShowAddressView.get();
                    }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelIsShowAddAddressView = null;

                    if (viewModel != null) {
                        // read viewModel.isShowAddAddressView()
                        viewModelIsShowAddAddressView = viewModel.isShowAddAddressView();
                    }
                    updateRegistration(3, viewModelIsShowAddAddressView);
                    if (viewModelIsShowAddAddressView != null) {
                        viewModelIsShowAddAddressViewGet = viewModelIsShowAddAddressView.get();
                    }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelCountPrice = null;

                    if (viewModel != null) {
                        // read viewModel.countPrice
                        viewModelCountPrice = viewModel.getCountPrice();
                    }
                    updateRegistration(4, viewModelCountPrice);
                    if (viewModelCountPrice != null) {
                        viewModelCountPriceGet = viewModelCountPrice.get();
                    }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(5, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelDetail = null;

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                    }
                    updateRegistration(6, viewModelDetail);
                    if (viewModelDetail != null) {
                        viewModelDetailGet = viewModelDetail.get();
                    }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelZpAmount = null;

                    if (viewModel != null) {
                        // read viewModel.zpAmount
                        viewModelZpAmount = viewModel.getZpAmount();
                    }
                    updateRegistration(7, viewModelZpAmount);
                    if (viewModelZpAmount != null) {
                        viewModelZpAmountGet = viewModelZpAmount.get();
                    }
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowInvoiceView = null;

                    if (viewModel != null) {
                        // read viewModel.getShowInvoiceView()
                        viewModelShowInvoiceView = viewModel.getShowInvoiceView();
                    }
                    updateRegistration(8, viewModelShowInvoiceView);
                    if (viewModelShowInvoiceView != null) {
                        viewModelShowInvoiceViewGet = viewModelShowInvoiceView.get();
                    }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelInvoiceType = null;

                    if (viewModel != null) {
                        // read viewModel.invoiceType
                        viewModelInvoiceType = viewModel.getInvoiceType();
                    }
                    updateRegistration(9, viewModelInvoiceType);
                    if (viewModelInvoiceType != null) {
                        viewModelInvoiceTypeGet = viewModelInvoiceType.get();
                    }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowCoupon = null;

                    if (viewModel != null) {
                        // read viewModel.getShowCoupon()
                        viewModelShowCoupon = viewModel.getShowCoupon();
                    }
                    updateRegistration(10, viewModelShowCoupon);
                    if (viewModelShowCoupon != null) {
                        viewModelShowCouponGet = viewModelShowCoupon.get();
                    }
            }
            // The click command comes from a plain getter and is never registered. Its mask 0xc000
            // has no field bit, so a new command reaches the views only when the model is set
            // again or everything is invalidated.
            if ((dirtyFlags & 0xc000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOnClickToAddressCommand()
                        viewModelOnClickToAddressCommand = viewModel.getOnClickToAddressCommand();
                    }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelShowAmount = null;

                    if (viewModel != null) {
                        // read viewModel.getShowAmount()
                        viewModelShowAmount = viewModel.getShowAmount();
                    }
                    updateRegistration(11, viewModelShowAmount);
                    if (viewModelShowAmount != null) {
                        viewModelShowAmountGet = viewModelShowAmount.get();
                    }
            }
            // 0xd000 is 0x1000 (name) plus the shared 0xc000 bits.
            if ((dirtyFlags & 0xd000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(12, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // 0xe000 is 0x2000 (zpAmountAll) plus the shared 0xc000 bits.
            if ((dirtyFlags & 0xe000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelZpAmountAll = null;

                    if (viewModel != null) {
                        // read viewModel.zpAmountAll
                        viewModelZpAmountAll = viewModel.getZpAmountAll();
                    }
                    updateRegistration(13, viewModelZpAmountAll);
                    if (viewModelZpAmountAll != null) {
                        viewModelZpAmountAllGet = viewModelZpAmountAll.get();
                    }
            }
        }
        // The write phase reuses each read's mask. A view is touched only if its local was
        // actually read in this pass; otherwise the local would still hold its default and would
        // blank out the view.
        if ((dirtyFlags & 0xc008L) != 0) {

            // ll1 visibility follows isShowAddAddressView, while rlAddress below follows
            // isShowAddressView.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ll1, viewModelIsShowAddAddressViewGet);
        }
        // The invoice type text goes to the id-less view in slot 7.
        if ((dirtyFlags & 0xc200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelInvoiceTypeGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceDot, viewModelCountPriceDotGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rlAddress, viewModelIsShowAddressViewGet);
        }
        // Both address rows get the same command, each time the command is re-read; the false flag
        // is passed through unchanged to ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0xc000L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlAddress, viewModelOnClickToAddressCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rlBottomAddress, viewModelOnClickToAddressCommand, false);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rlCoin, viewModelShowAmountGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rlInvoice, viewModelShowInvoiceViewGet);
        }
        // The detail string is written to two views, tvAddress and tvBottomAddress, under one
        // mask.
        if ((dirtyFlags & 0xc040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelDetailGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomAddress, viewModelDetailGet);
        }
        // tvCoin shows zpAmountAll, not zpAmount; tvNeed below shows zpAmount.
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCoin, viewModelZpAmountAllGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvCoupon, viewModelShowCouponGet);
        }
        // tvI shows the zpAmountInfoOb text registered under local id 0.
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvI, viewModelZpAmountInfoObGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNeed, viewModelZpAmountGet);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhoneGet);
        }
        // tvPrice shows countPrice; its fractional-looking counterpart countPriceDot is written to
        // priceDot above.
        if ((dirtyFlags & 0xc010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelCountPriceGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.zpAmountInfoOb
        flag 1 (0x2L): viewModel.countPriceDot
        flag 2 (0x4L): viewModel.isShowAddressView()
        flag 3 (0x8L): viewModel.isShowAddAddressView()
        flag 4 (0x10L): viewModel.countPrice
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel.detail
        flag 7 (0x80L): viewModel.zpAmount
        flag 8 (0x100L): viewModel.getShowInvoiceView()
        flag 9 (0x200L): viewModel.invoiceType
        flag 10 (0x400L): viewModel.getShowCoupon()
        flag 11 (0x800L): viewModel.getShowAmount()
        flag 12 (0x1000L): viewModel.name
        flag 13 (0x2000L): viewModel.zpAmountAll
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
