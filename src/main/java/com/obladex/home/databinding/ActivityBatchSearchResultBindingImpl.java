/*
 * Links one screen's layout to three inputs: a publish-button flag, a hide-price flag and a
 * BatchSearchViewModel. From them it sets text, visibility, backgrounds and the enabled state of
 * views. Setters and observable callbacks do not touch views. They only set bits in mDirtyFlags
 * under synchronized(this) and ask for a rebind. executeBindings then takes and clears those bits,
 * reads only the inputs whose bits are set, re-registers listeners on the view model's observables
 * and writes the affected views. The constructor must run invalidateAll once so that the first
 * pass writes every bound view.
 */
package com.obladex.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.obladex.base.binding.viewadapter.view.ViewAdapter;
import com.obladex.home.BR;
import com.obladex.home.R;
import com.obladex.home.ui.search.vin.BatchSearchViewModel;

/**
 * The only state kept here is the view references, the three inputs in the inherited
 * mShowPublishBtn, mHiddenPrice and mViewModel fields, and the dirty mask.
 */
public class ActivityBatchSearchResultBindingImpl extends ActivityBatchSearchResultBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sends each view id below to a fixed slot of the array that mapBindings fills. These are
        // slots 19 to 45, inside the 46 slots requested in the constructor. Slots 0 to 18 hold the
        // root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.tv_toolbar_title, 21);
        sViewsWithIds.put(R.id.tv_confirm, 22);
        sViewsWithIds.put(R.id.ll_1, 23);
        sViewsWithIds.put(R.id.tv_normal, 24);
        sViewsWithIds.put(R.id.tv_location, 25);
        sViewsWithIds.put(R.id.tv_price, 26);
        sViewsWithIds.put(R.id.ll_sort, 27);
        sViewsWithIds.put(R.id.tv_sort, 28);
        sViewsWithIds.put(R.id.iv_sort, 29);
        sViewsWithIds.put(R.id.tv_quality, 30);
        sViewsWithIds.put(R.id.iv_quality, 31);
        sViewsWithIds.put(R.id.tv_loc, 32);
        sViewsWithIds.put(R.id.ll_loc, 33);
        sViewsWithIds.put(R.id.recycler, 34);
        sViewsWithIds.put(R.id.rl_no, 35);
        sViewsWithIds.put(R.id.ll_bottom_1, 36);
        sViewsWithIds.put(R.id.tv_h_loc, 37);
        sViewsWithIds.put(R.id.rv_loc, 38);
        sViewsWithIds.put(R.id.tv_h_quality, 39);
        sViewsWithIds.put(R.id.rv_quality, 40);
        sViewsWithIds.put(R.id.tv_h_shop, 41);
        sViewsWithIds.put(R.id.rv_shop, 42);
        sViewsWithIds.put(R.id.ll_bottom, 43);
        sViewsWithIds.put(R.id.bt_reset, 44);
        sViewsWithIds.put(R.id.bt_confirm, 45);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Visibility follows viewModel.showRight.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView18;
    /**
     * Text switches between two string resources with showPublishBtn.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // bits 0x1-0x200: view model observables, 0x400: showPublishBtn, 0x800: hiddenPrice,
    // 0x1000: viewModel, 0x2000: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills 46 slots, finding views by their
     * layout tags and by the ids in sViewsWithIds.
     */
    public ActivityBatchSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ActivityBatchSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding can watch. They are the
        // localFieldId values 0 to 9 used by updateRegistration and onFieldChange. Every argument
        // is cast by slot index, so a view of another type at that slot throws ClassCastException.
        super(bindingComponent, root, 10
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[45]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[44]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[36]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.obladex.res.widget.stick.StickyHeadContainer) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (com.obladex.res.widget.MarqueeTextView) bindings[21]
            );
        // Clears the tags mapBindings used to locate these views; the references are already held
        // in fields.
        this.btAdd.setTag(null);
        this.btBuy.setTag(null);
        this.btPublish.setTag(null);
        this.dl.setTag(null);
        this.homeNumber.setTag(null);
        this.homeNumberTip.setTag(null);
        this.homeTotal.setTag(null);
        this.homeTotalPrice.setTag(null);
        this.homeTotalPriceDot.setTag(null);
        this.homeTotalProduct.setTag(null);
        this.llMenu.setTag(null);
        // This is the only view given a non-null tag here, so any lookup by the "sticky" value
        // depends on it.
        this.llStoreMenu.setTag("sticky");
        // These three views have no superclass field, so they are kept here. Slot 11's visibility
        // follows hiddenPrice, slot 18's follows showRight and slot 5 takes the publish text.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rl3.setTag(null);
        this.shc.setTag(null);
        this.tvCount.setTag(null);
        this.tvError.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view.
        setRootTag(root);
        // Until this call mDirtyFlags is -1; this narrows it to 0x2000 so that the first
        // executeBindings runs every view-writing block.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs. Any pending single bits are dropped, but 0x2000 is part of every
     * mask that guards a view write, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings instead of running it now; several changes before the pass are
        // merged into one.
        requestRebind();
    }

    /**
     * Reads the mask under the same lock the writers use; any set bit, including the initial -1,
     * counts as pending.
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
     * Routes by BR id. A value of the wrong type throws ClassCastException, and null passes the
     * casts. An unknown id returns false and leaves all state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showPublishBtn == variableId) {
            setShowPublishBtn((Boolean) variable);
        }
        else if (BR.hiddenPrice == variableId) {
            setHiddenPrice((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((BatchSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowPublishBtn(@Nullable Boolean ShowPublishBtn) {
        this.mShowPublishBtn = ShowPublishBtn;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.showPublishBtn);
        super.requestRebind();
    }
    @Override
    public void setHiddenPrice(@Nullable Boolean HiddenPrice) {
        this.mHiddenPrice = HiddenPrice;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.hiddenPrice);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable BatchSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and slot n sets bit 1 << n; for
     * example slot 6, countCategory, sets 0x40. Returning true asks for a rebind, and an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNoStoreMenu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCountPriceDot((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCountPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUnmentDemand((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShowStoreMenu((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowRight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelCountCategory((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelShowUnmentDemand((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelCountNum((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelEnable((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all is counted, because ObservableBoolean, ObservableField and ObservableInt report
     * a value change with that id; other ids return false and change nothing.
     */
    private boolean onChangeViewModelShowNoStoreMenu(androidx.databinding.ObservableBoolean ViewModelShowNoStoreMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountPriceDot(androidx.databinding.ObservableField<java.lang.String> ViewModelCountPriceDot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelCountPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUnmentDemand(androidx.databinding.ObservableField<java.lang.String> ViewModelUnmentDemand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStoreMenu(androidx.databinding.ObservableBoolean ViewModelShowStoreMenu, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowRight(androidx.databinding.ObservableBoolean ViewModelShowRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * This bit and countNum's 0x100 are separate, but executeBindings reads both when either is
     * set, since one string uses both numbers.
     */
    private boolean onChangeViewModelCountCategory(androidx.databinding.ObservableInt ViewModelCountCategory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowUnmentDemand(androidx.databinding.ObservableBoolean ViewModelShowUnmentDemand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountNum(androidx.databinding.ObservableInt ViewModelCountNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives three outputs: btAdd's background, btBuy's enabled state and btBuy's
     * background.
     */
    private boolean onChangeViewModelEnable(androidx.databinding.ObservableBoolean ViewModelEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Writes only views whose inputs are marked dirty. Bits above 0x2000 are set only on the local
     * copy, to carry decisions from one block to the next.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The three inputs are read into locals once, so every block in this pass sees the same
        // values.
        java.lang.Boolean showPublishBtn = mShowPublishBtn;
        java.lang.Boolean hiddenPrice = mHiddenPrice;
        com.obladex.home.ui.search.vin.BatchSearchViewModel viewModel = mViewModel;
        // These defaults are what reach the views when the view model or one of its observables is
        // null: false flags, null texts and zero counts.
        boolean viewModelShowNoStoreMenuGet = false;
        java.lang.String viewModelCountPriceDotGet = null;
        ObservableInt viewModelCountCategory = null;
        Drawable btAddBackground = null;
        java.lang.String viewModelCountPriceGet = null;
        Drawable btBuyBackground = null;
        Drawable hiddenPriceBtBuyBackground = null;
        java.lang.String viewModelUnmentDemandGet = null;
        boolean viewModelShowStoreMenuGet = false;
        ObservableField<java.lang.String> viewModelUnmentDemand = null;
        ObservableBoolean viewModelShowNoStoreMenu = null;
        ObservableBoolean viewModelShowStoreMenu = null;
        ObservableBoolean viewModelEnable = null;
        int viewModelCountCategoryGet = 0;
        java.lang.String homeTotalProductText = null;
        ObservableField<java.lang.String> viewModelCountPriceDot = null;
        boolean showPublishBtnUnboxed = false;
        boolean hiddenPriceUnboxed = false;
        java.lang.String homeNumberTipText = null;
        java.lang.String mboundView5Text = null;
        int showPublishBtnVisibility = 0;
        int hiddenPriceTotalVisibility = 0;
        int hiddenPriceHintVisibility = 0;
        ObservableField<java.lang.String> viewModelCountPrice = null;
        ObservableInt viewModelCountNum = null;
        ObservableBoolean viewModelShowUnmentDemand = null;
        boolean viewModelShowUnmentDemandGet = false;
        boolean viewModelEnableGet = false;
        ObservableBoolean viewModelShowRight = null;
        boolean viewModelShowRightGet = false;
        int viewModelCountNumGet = 0;

        // 0x2400 is invalidate-all (0x2000) plus showPublishBtn (0x400). A null flag unboxes to
        // false, which picks home_without_publish_btn and GONE.
        if ((dirtyFlags & 0x2400L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showPublishBtn)
                showPublishBtnUnboxed = ViewDataBinding.safeUnbox(showPublishBtn);
            if ((dirtyFlags & 0x2400L) != 0) {
                if(showPublishBtnUnboxed) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
            }


                // read showPublishBtn ? @string/home_with_publish_btn : @string/home_without_publish_btn
                mboundView5Text = ((showPublishBtnUnboxed) ? (mboundView5.getResources().getString(R.string.home_with_publish_btn)) : (mboundView5.getResources().getString(R.string.home_without_publish_btn)));
                // read showPublishBtn ? View.VISIBLE : View.GONE
                showPublishBtnVisibility = ((showPublishBtnUnboxed) ? (View.VISIBLE) : (View.GONE));
                // read showPublishBtn ? @string/home_with_publish_btn : @string/home_without_publish_btn
                homeNumberTipText = ((showPublishBtnUnboxed) ? (homeNumberTip.getResources().getString(R.string.home_with_publish_btn)) : (homeNumberTip.getResources().getString(R.string.home_without_publish_btn)));
        }
        // 0x2800 is invalidate-all plus hiddenPrice (0x800). True makes the totals INVISIBLE,
        // which keeps their space, and shows the hint view. False shows the totals and removes the
        // hint with GONE.
        if ((dirtyFlags & 0x2800L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hiddenPrice)
                hiddenPriceUnboxed = ViewDataBinding.safeUnbox(hiddenPrice);
            if ((dirtyFlags & 0x2800L) != 0) {
                if(hiddenPriceUnboxed) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if(hiddenPriceUnboxed) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read hiddenPrice ? View.INVISIBLE : View.VISIBLE
                hiddenPriceTotalVisibility = ((hiddenPriceUnboxed) ? (View.INVISIBLE) : (View.VISIBLE));
                // read hiddenPrice ? View.VISIBLE : View.GONE
                hiddenPriceHintVisibility = ((hiddenPriceUnboxed) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x3bff is invalidate-all, viewModel, hiddenPrice and all ten observable bits 0x1 to
        // 0x200. Only these can change values taken from the view model.
        if ((dirtyFlags & 0x3bffL) != 0) {


            // Each observable follows one pattern. Fetch it from the model, register it in its
            // slot, then read its value. Registering null drops the previous listener, so a
            // cleared or replaced model stops sending changes.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showNoStoreMenu
                        viewModelShowNoStoreMenu = viewModel.getShowNoStoreMenu();
                    }
                    updateRegistration(0, viewModelShowNoStoreMenu);


                    if (viewModelShowNoStoreMenu != null) {
                        // read viewModel.showNoStoreMenu.get()
                        viewModelShowNoStoreMenuGet = viewModelShowNoStoreMenu.get();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countPriceDot
                        viewModelCountPriceDot = viewModel.getCountPriceDot();
                    }
                    updateRegistration(1, viewModelCountPriceDot);


                    if (viewModelCountPriceDot != null) {
                        // read viewModel.countPriceDot.get()
                        viewModelCountPriceDotGet = viewModelCountPriceDot.get();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countPrice
                        viewModelCountPrice = viewModel.getCountPrice();
                    }
                    updateRegistration(2, viewModelCountPrice);


                    if (viewModelCountPrice != null) {
                        // read viewModel.countPrice.get()
                        viewModelCountPriceGet = viewModelCountPrice.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.unmentDemand
                        viewModelUnmentDemand = viewModel.getUnmentDemand();
                    }
                    updateRegistration(3, viewModelUnmentDemand);


                    if (viewModelUnmentDemand != null) {
                        // read viewModel.unmentDemand.get()
                        viewModelUnmentDemandGet = viewModelUnmentDemand.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showStoreMenu
                        viewModelShowStoreMenu = viewModel.getShowStoreMenu();
                    }
                    updateRegistration(4, viewModelShowStoreMenu);


                    if (viewModelShowStoreMenu != null) {
                        // read viewModel.showStoreMenu.get()
                        viewModelShowStoreMenuGet = viewModelShowStoreMenu.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showRight
                        viewModelShowRight = viewModel.getShowRight();
                    }
                    updateRegistration(5, viewModelShowRight);


                    if (viewModelShowRight != null) {
                        // read viewModel.showRight.get()
                        viewModelShowRightGet = viewModelShowRight.get();
                    }
            }
            // countCategory and countNum are read together because home_search_batch_total is
            // formatted with both. For example, 3 and 12 format the string with (3, 12), and a
            // null model gives (0, 0).
            if ((dirtyFlags & 0x3140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.countCategory
                        viewModelCountCategory = viewModel.getCountCategory();
                        // read viewModel.countNum
                        viewModelCountNum = viewModel.getCountNum();
                    }
                    updateRegistration(6, viewModelCountCategory);
                    updateRegistration(8, viewModelCountNum);


                    if (viewModelCountCategory != null) {
                        // read viewModel.countCategory.get()
                        viewModelCountCategoryGet = viewModelCountCategory.get();
                    }
                    if (viewModelCountNum != null) {
                        // read viewModel.countNum.get()
                        viewModelCountNumGet = viewModelCountNum.get();
                    }


                    // read @string/home_search_batch_total with viewModel.countCategory.get(), viewModel.countNum.get()
                    homeTotalProductText = homeTotalProduct.getResources().getString(R.string.home_search_batch_total, viewModelCountCategoryGet, viewModelCountNumGet);
            }
            // Drives rl3's visibility.
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showUnmentDemand
                        viewModelShowUnmentDemand = viewModel.getShowUnmentDemand();
                    }
                    updateRegistration(7, viewModelShowUnmentDemand);


                    if (viewModelShowUnmentDemand != null) {
                        // read viewModel.showUnmentDemand.get()
                        viewModelShowUnmentDemandGet = viewModelShowUnmentDemand.get();
                    }
            }
            // 0x3a00 is invalidate-all, viewModel, hiddenPrice and enable. hiddenPrice is included
            // because btBuy's background depends on both, so enable is reread even when only
            // hiddenPrice changed.
            if ((dirtyFlags & 0x3a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enable
                        viewModelEnable = viewModel.getEnable();
                    }
                    updateRegistration(9, viewModelEnable);


                    if (viewModelEnable != null) {
                        // read viewModel.enable.get()
                        viewModelEnableGet = viewModelEnable.get();
                    }
                // 0x3200 leaves out hiddenPrice, because btAdd depends only on enable: true picks
                // item_bottom_navigation_left and false picks item_bottom_navigation_left_disable.
                if ((dirtyFlags & 0x3200L) != 0) {
                    if(viewModelEnableGet) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // When enable is true this sets 0x800000, which opens the block below that picks
                // btBuy's drawable from hiddenPrice.
                if ((dirtyFlags & 0x3a00L) != 0) {
                    if(viewModelEnableGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0x3200L) != 0) {

                        // read viewModel.enable.get() ? @drawable/item_bottom_navigation_left : @drawable/item_bottom_navigation_left_disable
                        btAddBackground = ((viewModelEnableGet) ? (AppCompatResources.getDrawable(btAdd.getContext(), R.drawable.item_bottom_navigation_left)) : (AppCompatResources.getDrawable(btAdd.getContext(), R.drawable.item_bottom_navigation_left_disable)));
                }
            }
        }
        // only needed when viewModel.enable.get() is true
        if ((dirtyFlags & 0x800000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(hiddenPrice)
                hiddenPriceUnboxed = ViewDataBinding.safeUnbox(hiddenPrice);
            if ((dirtyFlags & 0x2800L) != 0) {
                if(hiddenPriceUnboxed) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if(hiddenPriceUnboxed) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }


                // read hiddenPrice ? @drawable/item_bottom_navigation_right_disable : @drawable/item_bottom_navigation_right
                hiddenPriceBtBuyBackground = ((hiddenPriceUnboxed) ? (AppCompatResources.getDrawable(btBuy.getContext(), R.drawable.item_bottom_navigation_right_disable)) : (AppCompatResources.getDrawable(btBuy.getContext(), R.drawable.item_bottom_navigation_right)));
        }

        // Enable false gives right_disable whatever hiddenPrice is. Enable true with hiddenPrice
        // false gives item_bottom_navigation_right, and with hiddenPrice true gives right_disable.
        // A null hiddenPrice counts as false.
        if ((dirtyFlags & 0x3a00L) != 0) {

                // read viewModel.enable.get() ? (hiddenPrice ? ... : ...) : @drawable/item_bottom_navigation_right_disable
                btBuyBackground = ((viewModelEnableGet) ? (hiddenPriceBtBuyBackground) : (AppCompatResources.getDrawable(btBuy.getContext(), R.drawable.item_bottom_navigation_right_disable)));
        }
        // batch finished
        if ((dirtyFlags & 0x3200L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.btAdd, btAddBackground);
            // The enabled state follows enable alone, so with enable and hiddenPrice both true the
            // button stays enabled while showing the disabled drawable.
            this.btBuy.setEnabled(viewModelEnableGet);
        }
        // Rerun when invalidate-all, viewModel, hiddenPrice or enable changes, matching the inputs
        // of btBuyBackground.
        if ((dirtyFlags & 0x3a00L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.btBuy, btBuyBackground);
        }
        // One flag drives four views. btPublish and tvError share one visibility, and
        // homeNumberTip and the slot-5 text view share one string choice.
        if ((dirtyFlags & 0x2400L) != 0) {
            // api target 1

            this.btPublish.setVisibility(showPublishBtnVisibility);
            TextViewBindingAdapter.setText(this.homeNumberTip, homeNumberTipText);
            TextViewBindingAdapter.setText(this.mboundView5, mboundView5Text);
            this.tvError.setVisibility(showPublishBtnVisibility);
        }
        // The same unmentDemand text goes to both views; a null model or observable writes null
        // text.
        if ((dirtyFlags & 0x3008L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.homeNumber, viewModelUnmentDemandGet);
            TextViewBindingAdapter.setText(this.tvCount, viewModelUnmentDemandGet);
        }
        // The three total views share one visibility and the slot-11 view takes the opposite one,
        // as worked out in the hiddenPrice block.
        if ((dirtyFlags & 0x2800L) != 0) {
            // api target 1

            this.homeTotal.setVisibility(hiddenPriceTotalVisibility);
            this.homeTotalPrice.setVisibility(hiddenPriceTotalVisibility);
            this.homeTotalPriceDot.setVisibility(hiddenPriceTotalVisibility);
            this.mboundView11.setVisibility(hiddenPriceHintVisibility);
        }
        // The price and its dot part are separate observables with their own bits, so either can
        // update alone.
        if ((dirtyFlags & 0x3004L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.homeTotalPrice, viewModelCountPriceGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.homeTotalPriceDot, viewModelCountPriceDotGet);
        }
        // Rerun when either count changes, since the string is formatted with both.
        if ((dirtyFlags & 0x3140L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.homeTotalProduct, homeTotalProductText);
        }
        // A null model or observable passes false to ViewAdapter.isVisible.
        if ((dirtyFlags & 0x3001L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.llMenu, viewModelShowNoStoreMenuGet);
        }
        // Follows showStoreMenu; false for a null model.
        if ((dirtyFlags & 0x3010L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.llStoreMenu, viewModelShowStoreMenuGet);
        }
        // The slot-18 layout follows showRight; false for a null model.
        if ((dirtyFlags & 0x3020L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.mboundView18, viewModelShowRightGet);
        }
        // Follows showUnmentDemand; false for a null model.
        if ((dirtyFlags & 0x3080L) != 0) {
            // api target 1

            ViewAdapter.isVisible(this.rl3, viewModelShowUnmentDemandGet);
        }
    }
}
