/*
 * Connects the product-detail screen's views to five bound values: three Boolean flags, an
 * item-detail entity and a view model. Setters and change callbacks only OR bits into the shared
 * mDirtyFlags mask and request a rebind. executeBindings later takes and clears that mask under
 * the object lock and updates only the views whose input bits are set. The view model's title,
 * show, remark, shop-name and show-remark observables are registered as local fields 0–4 and the
 * entity as field 5, so their change notifications come back through onFieldChange. The bottom
 * button's text is decided by factoryUser first and havePrice second, and the price area's
 * visibility follows havePrice alone.
 */
package com.obladex.manufacture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.base.binding.command.BindingCommand;
import com.obladex.base.binding.viewadapter.view.ViewAdapter;
import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;

/**
 * Binding for the product-detail activity layout; each bound input has its own dirty bit, and
 * executeBindings maps input bits to the views they feed.
 */
public class MfProductDetailActivityBindingImpl extends MfProductDetailActivityBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no bound expression to fixed slots 22–49 in the array mapBindings
     * fills, so the constructor can cast them by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 22);
        sViewsWithIds.put(R.id.banner, 23);
        sViewsWithIds.put(R.id.picture_position, 24);
        sViewsWithIds.put(R.id.mf_count_min, 25);
        sViewsWithIds.put(R.id.item_title, 26);
        sViewsWithIds.put(R.id.tv_oem_t, 27);
        sViewsWithIds.put(R.id.tv_oem, 28);
        sViewsWithIds.put(R.id.iv_more_oem, 29);
        sViewsWithIds.put(R.id.cl_2, 30);
        sViewsWithIds.put(R.id.mf_text1, 31);
        sViewsWithIds.put(R.id.mf_text2, 32);
        sViewsWithIds.put(R.id.mf_text3, 33);
        sViewsWithIds.put(R.id.mf_text4, 34);
        sViewsWithIds.put(R.id.mf_text5, 35);
        sViewsWithIds.put(R.id.ll_2, 36);
        sViewsWithIds.put(R.id.mf_level_img, 37);
        sViewsWithIds.put(R.id.bt_shop, 38);
        sViewsWithIds.put(R.id.toolbar, 39);
        sViewsWithIds.put(R.id.toolbar_content, 40);
        sViewsWithIds.put(R.id.iv_share_2, 41);
        sViewsWithIds.put(R.id.iv_circle_cart_2, 42);
        sViewsWithIds.put(R.id.iv_share, 43);
        sViewsWithIds.put(R.id.iv_circle_cart, 44);
        sViewsWithIds.put(R.id.tb_root_line, 45);
        sViewsWithIds.put(R.id.tb, 46);
        sViewsWithIds.put(R.id.item_server_inquiry, 47);
        sViewsWithIds.put(R.id.item_shop_inquiry, 48);
        sViewsWithIds.put(R.id.empty_view, 49);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView21;
    // bits 0x1-0x10: view model observables, 0x20: info, 0x40-0x200: variables, 0x400: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point; 50 is the size of the array mapBindings returns, which covers slots 0–49
     * used in the private constructor below.
     */
    public MfProductDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * mDirtyFlags starts as all ones, so hasPendingBindings would report true even before the
     * invalidateAll call at the end of this constructor narrows it to 0x400.
     */
    private MfProductDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of local observable fields, matching ids 0–5 handled in onFieldChange;
        // the remaining arguments are views cast by slot index into the parent's fields.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.youth.banner.Banner) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.obladex.res.widget.CustomerErrorView) bindings[49]
            , (com.obladex.res.widget.MarqueeTextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (com.obladex.base.widget.price.PriceMultipleLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.obladex.res.widget.tab.TabLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (androidx.appcompat.widget.Toolbar) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        // Clears the tag on each view that receives a bound value, before setRootTag ties the root
        // view to this binding.
        this.addressText.setTag(null);
        this.appBar.setTag(null);
        this.brandNameText.setTag(null);
        this.categoryText.setTag(null);
        this.coordinatorRootLayout.setTag(null);
        this.itemName.setTag(null);
        this.itemPriceEmpty.setTag(null);
        this.ivCircleBack.setTag(null);
        this.ivCircleBack2.setTag(null);
        this.llBottom.setTag(null);
        this.llState.setTag(null);
        // These three views are held privately for executeBindings: slot 12 shows the
        // establish-year text, 14 the minimum-order count and 21 takes the finish click.
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mfDetailButton.setTag(null);
        this.oemText.setTag(null);
        this.packageText.setTag(null);
        this.priceLayout.setTag(null);
        this.qualityText.setTag(null);
        this.tvRemark.setTag(null);
        this.tvShopName.setTag(null);
        this.vp.setTag(null);
        setRootTag(root);
        // Forces one full pass: the 0x400 bit is in every input mask that executeBindings tests.
        invalidateAll();
    }

    /**
     * Assigns 0x400 rather than OR-ing it, because that bit alone makes every input block run, so
     * the other input bits add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, input or invalidate, means a pass is still owed; executeBindings resets the
     * mask to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; a value of the wrong type fails the cast with
     * ClassCastException, and an unknown id leaves everything unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.factoryUser == variableId) {
            setFactoryUser((java.lang.Boolean) variable);
        }
        else if (BR.havePrice == variableId) {
            setHavePrice((java.lang.Boolean) variable);
        }
        else if (BR.showBottomButton == variableId) {
            setShowBottomButton((java.lang.Boolean) variable);
        }
        else if (BR.info == variableId) {
            setInfo((com.obladex.base.entity.ItemDetailEntity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.manufacture.ui.product.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag, marks bit 0x40 and schedules a rebind; a null value is read as false in
     * executeBindings through safeUnbox.
     */
    @Override
    public void setFactoryUser(@Nullable java.lang.Boolean FactoryUser) {
        this.mFactoryUser = FactoryUser;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.factoryUser);
        super.requestRebind();
    }
    /**
     * Bit 0x80 feeds both the price-area visibility and, when the user is not a factory user, the
     * button text.
     */
    @Override
    public void setHavePrice(@Nullable java.lang.Boolean HavePrice) {
        this.mHavePrice = HavePrice;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.havePrice);
        super.requestRebind();
    }
    /**
     * Bit 0x100 only drives the bottom button's visibility.
     */
    @Override
    public void setShowBottomButton(@Nullable java.lang.Boolean ShowBottomButton) {
        this.mShowBottomButton = ShowBottomButton;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.showBottomButton);
        super.requestRebind();
    }
    /**
     * Registers the entity as local field 5 before storing it, so later change notifications from
     * it arrive through onFieldChange case 5 and mark the same 0x20 bit this setter sets.
     */
    @Override
    public void setInfo(@Nullable com.obladex.base.entity.ItemDetailEntity Info) {
        updateRegistration(5, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in every view-model mask, so a new view model re-reads all five observables and
     * the finish command.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.manufacture.ui.product.ProductDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change notification by local field id to the handler that marks that field's dirty
     * bit; ids outside 0–5 return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelToolBarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowRemark((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeInfo((com.obladex.base.entity.ItemDetailEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1; notifications for a specific property id
     * return false and cause no rebind.
     */
    private boolean onChangeViewModelToolBarTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelToolBarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShow(androidx.databinding.ObservableBoolean ViewModelShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShopName(androidx.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRemark(androidx.databinding.ObservableBoolean ViewModelShowRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the view-model handlers: only BR._all marks the entity's 0x20 bit, so a
     * single-property notification from the entity does not refresh its texts.
     */
    private boolean onChangeInfo(com.obladex.base.entity.ItemDetailEntity Info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads inputs into locals, derives values only for blocks whose mask bits are set, then
     * writes only to views whose bits are set. Bits above 0x400 are branch flags added to the
     * local copy during this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean factoryUser = mFactoryUser;
        java.lang.Boolean havePrice = mHavePrice;
        java.lang.Boolean showBottomButton = mShowBottomButton;
        com.obladex.base.entity.ItemDetailEntity info = mInfo;
        com.obladex.manufacture.ui.product.ProductDetailViewModel viewModel = mViewModel;
        boolean factoryUserUnboxed = false;
        boolean havePriceUnboxed = false;
        boolean showBottomButtonUnboxed = false;
        int itemPriceEmptyVisibility = 0;
        int priceLayoutVisibility = 0;
        int mfDetailButtonVisibility = 0;
        boolean infoShowYear = false;
        boolean infoHaveMoq = false;
        java.lang.String infoShopArea = null;
        java.lang.String infoGetEstablishYear = null;
        java.lang.String infoPack = null;
        java.lang.String infoGetBrandName = null;
        java.lang.String infoGetQualityName = null;
        java.lang.String infoGetCategoryNames = null;
        java.lang.String infoGetBrandSn = null;
        java.lang.String infoStartingAmount = null;
        java.lang.String yearText = null;
        java.lang.String mainPartsText = null;
        java.lang.String countText = null;
        java.lang.String havePriceButtonText = null;
        java.lang.String mfDetailButtonText = null;
        ObservableField<java.lang.String> viewModelToolBarTitle = null;
        java.lang.String viewModelToolBarTitleGet = null;
        ObservableBoolean viewModelShow = null;
        boolean viewModelShowGet = false;
        boolean viewModelShowNot = false;
        ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        ObservableField<java.lang.String> viewModelShopName = null;
        java.lang.String viewModelShopNameGet = null;
        ObservableBoolean viewModelShowRemark = null;
        boolean viewModelShowRemarkGet = false;
        BindingCommand viewModelOnClickFinishCommand = null;

        // 0x4c0 covers factoryUser, havePrice and invalidate, because the button text depends on
        // both flags; safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x4c0L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(factoryUser)
                factoryUserUnboxed = ViewDataBinding.safeUnbox(factoryUser);
            if((dirtyFlags & 0x4c0L) != 0) {
                // 0x800 (not a factory user) is what later makes the pass compute the
                // havePrice-based button text.
                if(factoryUserUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Example: setHavePrice(true) alone sets 0x80, so this block runs, giving itemPriceEmpty
        // GONE and priceLayout VISIBLE; null or false gives the reverse.
        if ((dirtyFlags & 0x480L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(havePrice)
                havePriceUnboxed = ViewDataBinding.safeUnbox(havePrice);
            if((dirtyFlags & 0x480L) != 0) {
                if(havePriceUnboxed) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            // Runs only when the factoryUser branch above chose 0x800, recording which havePrice
            // branch the button text will take.
            if((dirtyFlags & 0x800L) != 0) {
                if(havePriceUnboxed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                itemPriceEmptyVisibility = ((havePriceUnboxed) ? (View.GONE) : (View.VISIBLE));
                priceLayoutVisibility = ((havePriceUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Bottom button visibility: true gives VISIBLE, false or null gives GONE.
        if ((dirtyFlags & 0x500L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showBottomButton)
                showBottomButtonUnboxed = ViewDataBinding.safeUnbox(showBottomButton);
            if((dirtyFlags & 0x500L) != 0) {
                if(showBottomButtonUnboxed) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                mfDetailButtonVisibility = ((showBottomButtonUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs on an entity change or invalidate. With a null entity every text stays null and
        // showYear and haveMoq stay false, yet the year and main-parts strings are still
        // formatted, with a null argument.
        if ((dirtyFlags & 0x420L) != 0) {

                if (info != null) {
                    // read info.showYear()
                    infoShowYear = info.showYear();
                    // read info.shopArea()
                    infoShopArea = info.shopArea();
                    // read info.getEstablishYear()
                    infoGetEstablishYear = info.getEstablishYear();
                    // read info.pack()
                    infoPack = info.pack();
                    // read info.getBrandName()
                    infoGetBrandName = info.getBrandName();
                    // read info.getQualityName()
                    infoGetQualityName = info.getQualityName();
                    // read info.haveMoq()
                    infoHaveMoq = info.haveMoq();
                    // read info.getCategoryNames()
                    infoGetCategoryNames = info.getCategoryNames();
                    // read info.getBrandSn()
                    infoGetBrandSn = info.getBrandSn();
                }
            // With an MOQ, bit 0x400000 requests formatting the starting amount further down;
            // without one, 0x200000 is set and the empty-count string is used instead.
            if((dirtyFlags & 0x420L) != 0) {
                if(infoHaveMoq) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }

            // read @string/mf_year
            yearText = mboundView12.getResources().getString(R.string.mf_year, infoGetEstablishYear);
            // read @string/mf_main_parts
            mainPartsText = categoryText.getResources().getString(R.string.mf_main_parts, infoGetCategoryNames);
        }
        // 0x61f is the union of the five observable bits, the view-model bit and invalidate; each
        // inner block then checks its own bit together with 0x600.
        if ((dirtyFlags & 0x61fL) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolBarTitle
                        viewModelToolBarTitle = viewModel.getToolBarTitle();
                    }
                    // Points local field 0 at the title observable of the current view model, or
                    // at null when there is none, so change notifications follow whichever view
                    // model is bound now.
                    updateRegistration(0, viewModelToolBarTitle);

                    if (viewModelToolBarTitle != null) {
                        // read viewModel.toolBarTitle.get()
                        viewModelToolBarTitleGet = viewModelToolBarTitle.get();
                    }
            }
            // Computes both show and its negation once, because the state view is shown exactly
            // when the content views are hidden.
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.show
                        viewModelShow = viewModel.getShow();
                    }
                    updateRegistration(1, viewModelShow);

                    if (viewModelShow != null) {
                        // read viewModel.show.get()
                        viewModelShowGet = viewModelShow.get();
                    }

                    // read !viewModel.show.get()
                    viewModelShowNot = !viewModelShowGet;
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remark
                        viewModelRemark = viewModel.getRemark();
                    }
                    updateRegistration(2, viewModelRemark);

                    if (viewModelRemark != null) {
                        // read viewModel.remark.get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shopName
                        viewModelShopName = viewModel.getShopName();
                    }
                    updateRegistration(3, viewModelShopName);

                    if (viewModelShopName != null) {
                        // read viewModel.shopName.get()
                        viewModelShopNameGet = viewModelShopName.get();
                    }
            }
            // The finish command is read on a view-model change or invalidate only; it is not
            // registered as an observable, so replacing it inside the same view model does not
            // rebind.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickFinishCommand
                        viewModelOnClickFinishCommand = viewModel.getOnClickFinishCommand();
                    }
            }
            // The remark's visibility has its own bit, separate from the remark text at 0x4, so a
            // change to one does not redo the other.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRemark
                        viewModelShowRemark = viewModel.getShowRemark();
                    }
                    updateRegistration(4, viewModelShowRemark);

                    if (viewModelShowRemark != null) {
                        // read viewModel.showRemark.get()
                        viewModelShowRemarkGet = viewModelShowRemark.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(havePrice)
                havePriceUnboxed = ViewDataBinding.safeUnbox(havePrice);
            // Re-reads havePrice here because 0x800 can be set by a factoryUser change alone, when
            // the 0x480 block above did not run and havePriceUnboxed still holds its default
            // false.
            if((dirtyFlags & 0x480L) != 0) {
                if(havePriceUnboxed) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(havePriceUnboxed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read havePrice ? @string/mf_detail_want_to_communicate : @string/mf_detail_want_to_buy
                havePriceButtonText = ((havePriceUnboxed) ? (mfDetailButton.getResources().getString(R.string.mf_detail_want_to_communicate)) : (mfDetailButton.getResources().getString(R.string.mf_detail_want_to_buy)));
        }
        // 0x400000 is set only by the entity block when haveMoq is true, so the starting amount is
        // formatted only then; a null entity still formats with a null argument.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (info != null) {
                    // read info.startingAmount()
                    infoStartingAmount = info.startingAmount();
                }

                // read @string/mf_count
                countText = mboundView14.getResources().getString(R.string.mf_count, infoStartingAmount);
        }

        // Example: factoryUser true takes the communicate string regardless of havePrice. With
        // factoryUser false and havePrice true it is also the communicate string, and with both
        // false it is the want-to-buy string.
        if ((dirtyFlags & 0x4c0L) != 0) {

                // read factoryUser ? @string/mf_detail_want_to_communicate : havePrice text
                mfDetailButtonText = ((factoryUserUnboxed) ? (mfDetailButton.getResources().getString(R.string.mf_detail_want_to_communicate)) : (havePriceButtonText));
        }
        // Applies the MOQ choice: without an MOQ the empty-count string replaces the formatted
        // count.
        if ((dirtyFlags & 0x420L) != 0) {

                // read info.haveMoq() ? mf_count text : @string/mf_count_empty
                if (!infoHaveMoq) {
                    countText = mboundView14.getResources().getString(R.string.mf_count_empty);
                }
        }
        else {
                // Without an entity or invalidate bit the count is cleared, but it is also not
                // written, since the text block below needs the same 0x420 bit.
                countText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x420L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.addressText, infoShopArea);
            // Every entity-derived text is written together under 0x420, including nulls when the
            // entity is null.
            TextViewBindingAdapter.setText(this.brandNameText, infoGetBrandName);
            TextViewBindingAdapter.setText(this.categoryText, mainPartsText);
            // The year row's visibility comes from showYear, independent of whether the year text
            // is set.
            ViewAdapter.isVisible(this.mboundView12, infoShowYear);
            TextViewBindingAdapter.setText(this.mboundView12, yearText);
            TextViewBindingAdapter.setText(this.mboundView14, countText);
            TextViewBindingAdapter.setText(this.oemText, infoGetBrandSn);
            TextViewBindingAdapter.setText(this.packageText, infoPack);
            TextViewBindingAdapter.setText(this.qualityText, infoGetQualityName);
        }
        // Example: show false hides appBar, llBottom and vp and shows llState; show true does the
        // opposite.
        if ((dirtyFlags & 0x602L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.appBar, viewModelShowGet);
            ViewAdapter.isVisible(this.llBottom, viewModelShowGet);
            ViewAdapter.isVisible(this.llState, viewModelShowNot);
            ViewAdapter.isVisible(this.vp, viewModelShowGet);
        }
        // The item name shows the view model's toolbar title, refreshed on bit 0x1 or a view-model
        // change.
        if ((dirtyFlags & 0x601L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.itemName, viewModelToolBarTitleGet);
        }
        // The two price views always get opposite visibilities from the same havePrice value.
        if ((dirtyFlags & 0x480L) != 0) {
            // api target 1

            this.itemPriceEmpty.setVisibility(itemPriceEmptyVisibility);
            this.priceLayout.setVisibility(priceLayoutVisibility);
        }
        // All three back views share one finish command, so a new view model rewires all of them
        // at once.
        if ((dirtyFlags & 0x600L) != 0) {
            // api target 1

            ViewAdapter.onClickCommand(this.ivCircleBack, viewModelOnClickFinishCommand, false);
            ViewAdapter.onClickCommand(this.ivCircleBack2, viewModelOnClickFinishCommand, false);
            ViewAdapter.onClickCommand(this.mboundView21, viewModelOnClickFinishCommand, false);
        }
        // Button text is rewritten whenever factoryUser, havePrice or invalidate is dirty, since
        // either flag can change the chosen string.
        if ((dirtyFlags & 0x4c0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.mfDetailButton, mfDetailButtonText);
        }
        // Visibility is separate from text, so toggling showBottomButton leaves the button's text
        // untouched.
        if ((dirtyFlags & 0x500L) != 0) {
            // api target 1

            this.mfDetailButton.setVisibility(mfDetailButtonVisibility);
        }
        // Remark text follows the remark observable (bit 0x4); its visibility is set just below
        // from showRemark.
        if ((dirtyFlags & 0x604L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvRemark, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.tvRemark, viewModelShowRemarkGet);
        }
        // Shop name text follows the shopName observable, bit 0x8, or a view-model change.
        if ((dirtyFlags & 0x608L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvShopName, viewModelShopNameGet);
        }
    }
}
