/*
 * Keeps the views of this layout in step with a SupportCouponV2ViewModel and three Boolean
 * variables. Setters and observable-change callbacks do not touch views. They only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads only
 * the values whose bits are set, and writes text, visibility and backgrounds to the matching
 * views. Eight observable fields of the view model are registered under local ids 0 to 7, and
 * onFieldChange maps those ids back to bits 0x1 to 0x80. The search EditText is two-way:
 * viewModel.key is pushed into it, and typed text is written back through an inverse listener.
 */
package com.obladex.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.BR;
import com.obladex.item.R;

public class ActivitySupportCouponV2BindingImpl extends ActivitySupportCouponV2Binding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 13 to 50 of the bindings array that mapBindings builds. For
     * example, app_bar lands in slot 14, which the constructor casts to AppBarLayout. Slots 0 to
     * 12 are not in this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_root_layout, 13);
        sViewsWithIds.put(R.id.app_bar, 14);
        sViewsWithIds.put(R.id.toolbar_layout, 15);
        sViewsWithIds.put(R.id.ll_1_head, 16);
        sViewsWithIds.put(R.id.tv_name, 17);
        sViewsWithIds.put(R.id.tv_type, 18);
        sViewsWithIds.put(R.id.ll_2_head, 19);
        sViewsWithIds.put(R.id.tv_price_1, 20);
        sViewsWithIds.put(R.id.tv_price, 21);
        sViewsWithIds.put(R.id.tv_price_2, 22);
        sViewsWithIds.put(R.id.tv_des, 23);
        sViewsWithIds.put(R.id.tv_scope, 24);
        sViewsWithIds.put(R.id.tv_time, 25);
        sViewsWithIds.put(R.id.bt_use, 26);
        sViewsWithIds.put(R.id.bt_use1, 27);
        sViewsWithIds.put(R.id.toolbar, 28);
        sViewsWithIds.put(R.id.ll_w, 29);
        sViewsWithIds.put(R.id.toolbar_close_btn, 30);
        sViewsWithIds.put(R.id.iv_share_w, 31);
        sViewsWithIds.put(R.id.iv_cart_w, 32);
        sViewsWithIds.put(R.id.iv_scan_w, 33);
        sViewsWithIds.put(R.id.refresh, 34);
        sViewsWithIds.put(R.id.recycler, 35);
        sViewsWithIds.put(R.id.cev, 36);
        sViewsWithIds.put(R.id.rl_2, 37);
        sViewsWithIds.put(R.id.coupon_img, 38);
        sViewsWithIds.put(R.id.ll_1, 39);
        sViewsWithIds.put(R.id.v_2, 40);
        sViewsWithIds.put(R.id.ll_bottom, 41);
        sViewsWithIds.put(R.id.bt_reset, 42);
        sViewsWithIds.put(R.id.bt_confirm, 43);
        sViewsWithIds.put(R.id.v_1, 44);
        sViewsWithIds.put(R.id.tv_car, 45);
        sViewsWithIds.put(R.id.rv_car, 46);
        sViewsWithIds.put(R.id.tv_brand, 47);
        sViewsWithIds.put(R.id.rv_brand, 48);
        sViewsWithIds.put(R.id.tv_category, 49);
        sViewsWithIds.put(R.id.rv_category, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * These TextViews and mboundView12 have no entry in sViewsWithIds and are held only in these
     * fields. executeBindings writes info, infoPrice, count and price text into them, hiddenPrice
     * visibility into mboundView7, and showRightError visibility into mboundView12.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvSearchWandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when tvSearchW text changes; the listener is installed by the setTextWatcher call
        // at the end of executeBindings. It copies the current text into viewModel.key and does
        // nothing when viewModel or its key field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.key.get()
            //         is viewModel.key.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSearchW);
            // localize variables for thread safety
            // viewModel.key
            androidx.databinding.ObservableField<java.lang.String> viewModelKey1 = null;
            // viewModel.key != null
            boolean viewModelKey1JavaLangObjectNull = false;
            // viewModel
            com.obladex.item.ui.store.SupportCouponV2ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKey1 = viewModel.getKey();

                viewModelKey1JavaLangObjectNull = (viewModelKey1) != (null);
                if (viewModelKey1JavaLangObjectNull) {




                    // When the value differs, set notifies observers of key, which reaches
                    // onChangeViewModelKey here and schedules tvSearchW to be rebound from key.
                    viewModelKey1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /* flag mapping
        0x1L: viewModel.showRightError
        0x2L: viewModel.price
        0x4L: viewModel.count
        0x8L: viewModel.showDiscount
        0x10L: viewModel.key
        0x20L: viewModel.showBottom
        0x40L: viewModel.infoPrice
        0x80L: viewModel.info
        0x200L: enableButton
        0x400L: hiddenPrice
        0x800L: viewModel
        0x1000L: rebind everything
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 51-slot array (indices 0 to 50) using the id map above;
     * the private constructor then unpacks that array.
     */
    public ActivitySupportCouponV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivitySupportCouponV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 8 matches the eight local ids 0 to 7 used by updateRegistration and
        // onFieldChange. The views follow in the order the superclass constructor takes them.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.Button) bindings[43]
            , (android.widget.Button) bindings[42]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[27]
            , (com.obladex.res.widget.CustomerErrorView) bindings[36]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (android.widget.ImageView) bindings[38]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.appcompat.widget.Toolbar) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[40]
            );
        // Tags are cleared on each view that takes a bound value. setRootTag then ties this
        // binding to root.
        this.dl.setTag(null);
        this.ll2.setTag(null);
        this.ll3.setTag(null);
        this.llNoData.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvBuy.setTag(null);
        this.tvCart.setTag(null);
        this.tvSearchW.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1000 and requests the first
        // binding pass. That pass writes every view and installs the search text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only the full-rebind bit. Every mask tested in executeBindings includes 0x1000, so
        // every branch runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any setter or observable change until the next executeBindings zeros the
        // flags.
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
        if (BR.selectState == variableId) {
            setSelectState((java.lang.Boolean) variable);
        }
        else if (BR.enableButton == variableId) {
            setEnableButton((java.lang.Boolean) variable);
        }
        else if (BR.hiddenPrice == variableId) {
            setHiddenPrice((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.item.ui.store.SupportCouponV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings does
     * not read mSelectState.
     */
    public void setSelectState(@Nullable java.lang.Boolean SelectState) {
        this.mSelectState = SelectState;
    }
    /**
     * Each of these setters stores the value, marks its bit under the lock, notifies observers of
     * the bindable property, then schedules a rebind. The bit decides which views executeBindings
     * refreshes.
     */
    public void setEnableButton(@Nullable java.lang.Boolean EnableButton) {
        this.mEnableButton = EnableButton;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.enableButton);
        super.requestRebind();
    }
    public void setHiddenPrice(@Nullable java.lang.Boolean HiddenPrice) {
        this.mHiddenPrice = HiddenPrice;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.hiddenPrice);
        super.requestRebind();
    }
    /**
     * 0x800 is part of masks 0x18fd and 0x1c02. So a new view model makes every view-model-driven
     * view re-read, and each observable is registered against the new object in executeBindings.
     */
    public void setViewModel(@Nullable com.obladex.item.ui.store.SupportCouponV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under localFieldId to the handler for
        // that field. Ids 0 to 7 must match the updateRegistration ids in executeBindings.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowRightError((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDiscount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowBottom((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelInfoPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowRightError(androidx.databinding.ObservableBoolean ViewModelShowRightError, int fieldId) {
        // Reacts only to whole-object notifications (BR._all), which ObservableBoolean and
        // ObservableField send from set. Any other property id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for price with bit 0x2. Price is registered only while hiddenPrice is unboxed
     * as false (see the 0x1c02 branch below).
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDiscount(androidx.databinding.ObservableBoolean ViewModelShowDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelKey(androidx.databinding.ObservableField<java.lang.String> ViewModelKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottom(androidx.databinding.ObservableBoolean ViewModelShowBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfoPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change arriving during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0. A value whose branch is skipped keeps that default but
        // is then not written, because each write below is gated by the same mask as the read that
        // fills it.
        java.lang.String viewModelInfoPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelKeyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfoPrice = null;
        androidx.databinding.ObservableBoolean viewModelShowBottom = null;
        boolean viewModelShowBottomGet = false;
        java.lang.String viewModelCountGet = null;
        // The two Booleans and the view model are read once into locals, so the whole pass works
        // from one set of values.
        java.lang.Boolean enableButton = mEnableButton;
        java.lang.Boolean hiddenPrice = mHiddenPrice;
        androidx.databinding.ObservableBoolean viewModelShowRightError = null;
        boolean viewModelShowRightErrorGet = false;
        boolean viewModelShowRightErrorGetViewModelShowRightErrorGetBoolean = false;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        android.graphics.drawable.Drawable tvBuyViewGetDrawableTvBuyAndroidDrawableItemBottomNavigationRight = null;
        boolean viewModelShowDiscount = false;
        int androidxDatabindingViewDataBindingSafeUnboxHiddenPriceViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEnableButton = false;
        java.lang.String viewModelInfoGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHiddenPrice = false;
        com.obladex.item.ui.store.SupportCouponV2ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxHiddenPriceViewGoneTextViewAndroidStringPriceForApply = null;
        android.graphics.drawable.Drawable tvCartViewGetDrawableTvCartEnableButtonAndroidDrawableItemBottomNavigationLeftItemBottomNavigationLeftDisable = null;
        androidx.databinding.ObservableBoolean viewModelShowDiscount1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;

        // Mask 0x1600 means a full rebind, hiddenPrice or enableButton. safeUnbox turns a null
        // Boolean into false, so an unset enableButton behaves as false.
        if ((dirtyFlags & 0x1600L) != 0) {

                // read safeUnbox(enableButton)
                androidxDatabindingViewDataBindingSafeUnboxEnableButton = androidx.databinding.ViewDataBinding.safeUnbox(enableButton);

                // Mask 0x1200: the cart background depends only on enableButton. True gives
                // item_bottom_navigation_left; false or null gives
                // item_bottom_navigation_left_disable.
                if ((dirtyFlags & 0x1200L) != 0) {

                        // read safeUnbox(enableButton) ? item_bottom_navigation_left : item_bottom_navigation_left_disable
                        tvCartViewGetDrawableTvCartEnableButtonAndroidDrawableItemBottomNavigationLeftItemBottomNavigationLeftDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvCart.getContext(), androidxDatabindingViewDataBindingSafeUnboxEnableButton ? R.drawable.item_bottom_navigation_left : R.drawable.item_bottom_navigation_left_disable);
                }
        }
        // Mask 0x1c02 means a full rebind, viewModel, hiddenPrice or price, which are all the
        // inputs of the mboundView8 text. That text needs hiddenPrice unboxed here.
        if ((dirtyFlags & 0x1c02L) != 0) {

                // read safeUnbox(hiddenPrice)
                androidxDatabindingViewDataBindingSafeUnboxHiddenPrice = androidx.databinding.ViewDataBinding.safeUnbox(hiddenPrice);

                // With hiddenPrice true, mboundView7 is set to GONE and takes no layout space.
                // False or null leaves it VISIBLE.
                if ((dirtyFlags & 0x1400L) != 0) {

                        // read safeUnbox(hiddenPrice) ? View.GONE : View.VISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxHiddenPriceViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxHiddenPrice ? View.GONE : View.VISIBLE;
                }
        }
        // Mask 0x18fd covers a full rebind, viewModel and every observable bit except price (0x2),
        // which is handled with hiddenPrice below.
        if ((dirtyFlags & 0x18fdL) != 0) {



                // For each observable, the pass fetches it from the view model (null when there is
                // none) and registers it under its local id so later set calls reach
                // onFieldChange. Then it reads the value. Registering null drops the listener on
                // the observable watched before.
                if ((dirtyFlags & 0x1801L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showRightError
                            viewModelShowRightError = viewModel.getShowRightError();
                        }
                        updateRegistration(0, viewModelShowRightError);


                        // llNoData gets this value and mboundView12 its negation. With no view
                        // model or a null field they get false and true respectively.
                        if (viewModelShowRightError != null) {
                            // read viewModel.showRightError.get()
                            viewModelShowRightErrorGet = viewModelShowRightError.get();
                        }
                        // read !viewModel.showRightError.get()
                        viewModelShowRightErrorGetViewModelShowRightErrorGetBoolean = ((viewModelShowRightErrorGet) == (false)) ? (true) : (false);
                }
                if ((dirtyFlags & 0x1804L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.count
                            viewModelCount = viewModel.getCount();
                        }
                        updateRegistration(2, viewModelCount);


                        if (viewModelCount != null) {
                            // read viewModel.count.get()
                            viewModelCountGet = viewModelCount.get();
                        }
                }
                if ((dirtyFlags & 0x1808L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showDiscount
                            viewModelShowDiscount1 = viewModel.getShowDiscount();
                        }
                        updateRegistration(3, viewModelShowDiscount1);


                        if (viewModelShowDiscount1 != null) {
                            // read viewModel.showDiscount.get()
                            viewModelShowDiscount = viewModelShowDiscount1.get();
                        }
                }
                // Besides filling tvSearchW, registration at id 4 is what turns a key change,
                // including one made by the inverse listener, into a rebind.
                if ((dirtyFlags & 0x1810L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.key
                            viewModelKey = viewModel.getKey();
                        }
                        updateRegistration(4, viewModelKey);


                        if (viewModelKey != null) {
                            // read viewModel.key.get()
                            viewModelKeyGet = viewModelKey.get();
                        }
                }
                if ((dirtyFlags & 0x1820L) != 0) {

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
                if ((dirtyFlags & 0x1840L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.infoPrice
                            viewModelInfoPrice = viewModel.getInfoPrice();
                        }
                        updateRegistration(6, viewModelInfoPrice);


                        if (viewModelInfoPrice != null) {
                            // read viewModel.infoPrice.get()
                            viewModelInfoPriceGet = viewModelInfoPrice.get();
                        }
                }
                if ((dirtyFlags & 0x1880L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.info
                            viewModelInfo = viewModel.getInfo();
                        }
                        updateRegistration(7, viewModelInfo);


                        if (viewModelInfo != null) {
                            // read viewModel.info.get()
                            viewModelInfoGet = viewModelInfo.get();
                        }
                }
        }
        // Buy background: enableButton false or null always gives
        // item_bottom_navigation_right_disable. When enableButton is true, hiddenPrice chooses.
        // Example: enableButton true, hiddenPrice null, safeUnbox gives false, so
        // item_bottom_navigation_right is used.
        if ((dirtyFlags & 0x1600L) != 0) {

                if (androidxDatabindingViewDataBindingSafeUnboxEnableButton) {
                        // read safeUnbox(hiddenPrice) ? item_bottom_navigation_right_disable : item_bottom_navigation_right
                        tvBuyViewGetDrawableTvBuyAndroidDrawableItemBottomNavigationRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvBuy.getContext(), androidx.databinding.ViewDataBinding.safeUnbox(hiddenPrice) ? R.drawable.item_bottom_navigation_right_disable : R.drawable.item_bottom_navigation_right);
                }
                else {
                        tvBuyViewGetDrawableTvBuyAndroidDrawableItemBottomNavigationRight = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvBuy.getContext(), R.drawable.item_bottom_navigation_right_disable);
                }
        }
        if ((dirtyFlags & 0x1c02L) != 0) {

                // hiddenPrice true shows the price_for_apply string and skips reading and
                // registering price; any earlier registration at id 1 stays in place. False or
                // null shows viewModel.price.get(), or null when the view model or field is
                // missing.
                if (androidxDatabindingViewDataBindingSafeUnboxHiddenPrice) {
                        // read @string/price_for_apply
                        androidxDatabindingViewDataBindingSafeUnboxHiddenPriceViewGoneTextViewAndroidStringPriceForApply = this.mboundView8.getResources().getString(R.string.price_for_apply);
                }
                else {

                        if (viewModel != null) {
                            // read viewModel.price
                            viewModelPrice = viewModel.getPrice();
                        }
                        updateRegistration(1, viewModelPrice);


                        if (viewModelPrice != null) {
                            // read viewModel.price.get()
                            viewModelPriceGet = viewModelPrice.get();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxHiddenPriceViewGoneTextViewAndroidStringPriceForApply = viewModelPriceGet;
                }
        }

        if ((dirtyFlags & 0x1820L) != 0) {

            // Visibility of ll2, ll3, llNoData and mboundView12 goes through ViewAdapter.isVisible
            // with the booleans read above.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ll2, viewModelShowBottomGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ll3, viewModelShowDiscount);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llNoData, viewModelShowRightErrorGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView12, viewModelShowRightErrorGetViewModelShowRightErrorGetBoolean);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // info, infoPrice and count each go to their own TextView, only when their own bit or
            // a broader one is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfoGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInfoPriceGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCountGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {

            this.mboundView7.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHiddenPriceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1c02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, androidxDatabindingViewDataBindingSafeUnboxHiddenPriceViewGoneTextViewAndroidStringPriceForApply);
        }
        if ((dirtyFlags & 0x1600L) != 0) {

            // Backgrounds are applied with the drawables resolved through AppCompatResources
            // earlier in this pass, using each view's own context.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBuy, tvBuyViewGetDrawableTvBuyAndroidDrawableItemBottomNavigationRight);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCart, tvCartViewGetDrawableTvCartEnableButtonAndroidDrawableItemBottomNavigationLeftItemBottomNavigationLeftDisable);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Pushes key into the search field. Edits made there return to key through
            // tvSearchWandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchW, viewModelKeyGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // The watcher is attached only on a full rebind, that is, the first pass after
            // construction or a pass after invalidateAll. It is not re-added on each key change.
            // Its only non-null callback is the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearchW, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchWandroidTextAttrChanged);
        }
    }
}
