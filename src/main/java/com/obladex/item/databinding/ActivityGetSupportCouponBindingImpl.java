/*
 * Binds a GetSupportCouponViewModel and two Boolean variables, enableButton and hiddenPrice, to
 * the views of a DrawerLayout screen through androidx data binding. The constructors gather every
 * view into a 49-slot array, pass most of them to the superclass, keep the rest in private fields,
 * and schedule a first full bind. Setters and observable-field callbacks set bits in mDirtyFlags
 * under the instance lock and request a rebind. executeBindings then takes and clears those bits,
 * reads only the values whose bits are set, and writes them into views. The search EditText is
 * two-way: a text watcher copies what the user types back into viewModel.key.
 */
package com.obladex.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.obladex.item.BR;
import com.obladex.item.R;

/**
 * Every dirty-bit read and write goes through synchronized(this), so setters and listeners may run
 * while a bind is in progress without losing bits.
 */
public class ActivityGetSupportCouponBindingImpl extends ActivityGetSupportCouponBinding  {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to array slots for views that have an ID but no binding expression (slots 15
     * to 48). Views with binding expressions take slots 0 to 14, so 49 slots fill the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each slot number here must match the bindings[] index cast in the private constructor,
        // or the wrong view would be cast to the wrong type.
        sViewsWithIds.put(R.id.app_bar, 15);
        sViewsWithIds.put(R.id.toolbar_layout, 16);
        sViewsWithIds.put(R.id.rl_1, 17);
        sViewsWithIds.put(R.id.ll_1_head, 18);
        sViewsWithIds.put(R.id.tv_name, 19);
        sViewsWithIds.put(R.id.tv_info, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
        sViewsWithIds.put(R.id.tv_store, 22);
        sViewsWithIds.put(R.id.recycler_head, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.ll_w, 25);
        sViewsWithIds.put(R.id.btn_back, 26);
        sViewsWithIds.put(R.id.iv_cart_w, 27);
        sViewsWithIds.put(R.id.iv_share_w, 28);
        sViewsWithIds.put(R.id.iv_scan_w, 29);
        sViewsWithIds.put(R.id.content_layout, 30);
        sViewsWithIds.put(R.id.refresh, 31);
        sViewsWithIds.put(R.id.recycler, 32);
        sViewsWithIds.put(R.id.s, 33);
        sViewsWithIds.put(R.id.cev, 34);
        sViewsWithIds.put(R.id.rl_2, 35);
        sViewsWithIds.put(R.id.ll_1, 36);
        sViewsWithIds.put(R.id.category_count_text, 37);
        sViewsWithIds.put(R.id.v_2, 38);
        sViewsWithIds.put(R.id.ll_bottom, 39);
        sViewsWithIds.put(R.id.bt_reset, 40);
        sViewsWithIds.put(R.id.bt_confirm, 41);
        sViewsWithIds.put(R.id.v_1, 42);
        sViewsWithIds.put(R.id.tv_car, 43);
        sViewsWithIds.put(R.id.rv_car, 44);
        sViewsWithIds.put(R.id.tv_brand, 45);
        sViewsWithIds.put(R.id.rv_brand, 46);
        sViewsWithIds.put(R.id.tv_category, 47);
        sViewsWithIds.put(R.id.rv_category, 48);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * LinearLayout in slot 14, shown when viewModel.showRightError is false. It is the opposite of
     * llNoData, so exactly one of the two is visible after a bind.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    /**
     * Shows viewModel.info. It is written only when bit 0x100, 0x800 or 0x1000 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows viewModel.infoPrice. It is written when bit 0x80, 0x800 or 0x1000 is set.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible only when hiddenPrice unboxes to true. A null hiddenPrice counts as false, which
     * hides it.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * The counterpart of mboundView6: visible only when hiddenPrice is false or null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows viewModel.price, driven by local field 1 and bit 0x2.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows viewModel.priceDot, driven by local field 6 and bit 0x40.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener tvSearchWandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each text change in tvSearchW. It reads the current text and stores it in
        // viewModel.key. If the view model or its key field is null, the edit is dropped without
        // error. Setting key fires onChangeViewModelKey, which marks bit 0x10, so the next bind
        // writes the same string back into tvSearchW.
        @Override
        public void onChange() {
            // Inverse of viewModel.key.get()
            //         is viewModel.key.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSearchW);
            // localize variables for thread safety
            // viewModel.key != null
            boolean viewModelKeyJavaLangObjectNull = false;
            // viewModel
            com.obladex.item.ui.store.GetSupportCouponViewModel viewModel = mViewModel;
            // viewModel.key
            androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;



            viewModelKeyJavaLangObjectNull = (viewModel) != (null);
            if (viewModelKeyJavaLangObjectNull) {


                // Reads the key field from the single local copy of the view model, so a view
                // model set in the meantime cannot be mixed in.
                viewModelKey = viewModel.getKey();

                // The flag is reused for a second null check. If getKey() returns null there is
                // nowhere to store the edit, so the method ends without writing.
                viewModelKeyJavaLangObjectNull = (viewModelKey) != (null);
                if (viewModelKeyJavaLangObjectNull) {




                    // set() on the ObservableField notifies its listeners, including this
                    // binding's registration in slot 4 made in executeBindings.
                    viewModelKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root's view tree and fills a 49-entry array. It finds views with
     * expressions by their tags and views with IDs through sViewsWithIds.
     */
    public ActivityGetSupportCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * The count 9 is the number of observable fields this binding can listen to, matching local
     * field ids 0 to 8 in onFieldChange. Slot 0 holds the root DrawerLayout, and the casts follow
     * the order the superclass constructor declares.
     */
    private ActivityGetSupportCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (android.widget.Button) bindings[41]
            , (android.widget.Button) bindings[40]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[37]
            , (com.obladex.res.widget.CustomerErrorView) bindings[34]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.Space) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[38]
            );
        // The views matched by tag during mapBindings have their tags cleared here, so the lookup
        // tags do not remain on the views.
        this.dl.setTag(null);
        this.ll2.setTag(null);
        this.ll3.setTag(null);
        this.llNoData.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvBuy.setTag(null);
        this.tvCart.setTag(null);
        this.tvSearchW.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view and installs
        // the search text watcher.
        invalidateAll();
    }

    /**
     * Sets only bit 0x1000. Every mask tested against incoming flags in executeBindings contains
     * 0x1000, so this one bit forces all those branches. It also replaces the all-ones starting
     * value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        // Plain assignment, not OR, because 0x1000 already covers every bit it would overwrite.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings. This layout has no included
     * bindings to ask as well.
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
     * Dispatches on the BR id. A value of the wrong type for a known id throws ClassCastException
     * from the cast. An unknown id returns false, so the caller learns the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.enableButton == variableId) {
                setEnableButton((java.lang.Boolean) variable);
            }
            else if (BR.hiddenPrice == variableId) {
                setHiddenPrice((java.lang.Boolean) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.obladex.item.ui.store.GetSupportCouponViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The field is stored before the bit is set, so a bind triggered by that bit sees the new
     * value. Bit 0x200 feeds the 0x1200 mask for tvCart and the 0x1600 mask for tvBuy.
     */
    @Override
    public void setEnableButton(@Nullable java.lang.Boolean EnableButton) {
        this.mEnableButton = EnableButton;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.enableButton);
        super.requestRebind();
    }
    /**
     * Bit 0x400 triggers the 0x1400 visibility pair and, through 0x1600, the tvBuy background.
     */
    @Override
    public void setHiddenPrice(@Nullable java.lang.Boolean HiddenPrice) {
        this.mHiddenPrice = HiddenPrice;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.hiddenPrice);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is part of every viewModel field mask (0x1801 up to 0x1900). Replacing the view
     * model therefore rereads all nine fields and moves every listener registration to the new
     * model's fields.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.item.ui.store.GetSupportCouponViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateRegistration in executeBindings (0 is
     * showRightError, 1 price, up to 8 info). Each handler returns true when a rebind is needed,
     * and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelPriceDot((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelInfoPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to BR._all, the id that ObservableBoolean and ObservableField report when their
     * value changes. Other ids are ignored and cause no rebind. The bit set is 1 shifted left by
     * the local field id.
     */
    private boolean onChangeViewModelShowRightError(androidx.databinding.ObservableBoolean ViewModelShowRightError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1: a change to price marks 0x2, which rewrites mboundView8.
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
    /**
     * Slot 2: marks 0x4, which reformats the category text in mboundView10.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3: marks 0x8, which recomputes whether ll3 is shown.
     */
    private boolean onChangeViewModelShowDiscount(androidx.databinding.ObservableBoolean ViewModelShowDiscount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4: marks 0x10. This handler also fires after the inverse listener stores typed text, so
     * tvSearchW receives its own text again on the next bind.
     */
    private boolean onChangeViewModelKey(androidx.databinding.ObservableField<java.lang.String> ViewModelKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5: marks 0x20, which recomputes whether ll2 is shown.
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
    /**
     * Slot 6: marks 0x40, which rewrites mboundView9.
     */
    private boolean onChangeViewModelPriceDot(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceDot, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7: marks 0x80, which rewrites mboundView4.
     */
    private boolean onChangeViewModelInfoPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelInfoPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8: marks 0x100, which rewrites mboundView3.
     */
    private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: compute values for the dirty bits, derive secondary values, then apply
     * them to views. Bits above 0x1000 are set only on the local copy, to record which branch of a
     * conditional applies during this pass.
     */
    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Any change that arrives during this
        // bind sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so every branch in this pass uses the same
        // values.
        java.lang.Boolean enableButton = mEnableButton;
        java.lang.Boolean hiddenPrice = mHiddenPrice;
        com.obladex.item.ui.store.GetSupportCouponViewModel viewModel = mViewModel;
        // These defaults stand when a branch is skipped or a value is null. safeUnbox turns a null
        // Boolean into false.
        boolean safeUnboxEnableButton = false;
        boolean safeUnboxHiddenPrice = false;
        // Stays null when the 0x1200 branch is skipped. In that case the matching setBackground
        // call below is also skipped.
        android.graphics.drawable.Drawable enableButtonTvCartDrawable = null;
        int hiddenPriceViewGONEViewVISIBLE = 0;
        int hiddenPriceViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelShowRightError = null;
        boolean viewModelShowRightErrorGet = false;
        boolean viewModelShowRightErrorGetNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        java.lang.String viewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount = null;
        java.lang.String viewModelCountGet = null;
        java.lang.String mboundView10ResourcesGetStringItemCouponCategoryViewModelCountGet = null;
        androidx.databinding.ObservableBoolean viewModelShowDiscount = null;
        boolean viewModelShowDiscountGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
        java.lang.String viewModelKeyGet = null;
        androidx.databinding.ObservableBoolean viewModelShowBottom = null;
        boolean viewModelShowBottomGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPriceDot = null;
        java.lang.String viewModelPriceDotGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfoPrice = null;
        java.lang.String viewModelInfoPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInfo = null;
        java.lang.String viewModelInfoGet = null;
        android.graphics.drawable.Drawable hiddenPriceTvBuyDrawable = null;
        android.graphics.drawable.Drawable enableButtonTvBuyDrawable = null;

        // Mask 0x1600 covers enableButton (0x200), hiddenPrice (0x400) and full invalidation
        // (0x1000), all inputs to the tvBuy background.
        if ((dirtyFlags & 0x1600L) != 0) {
            // read enableButton
            safeUnboxEnableButton = androidx.databinding.ViewDataBinding.safeUnbox(enableButton);
            // Records which branch of the tvBuy expression applies. Bit 0x10000 means enableButton
            // is true and is tested later to load the hiddenPrice-dependent drawable.
            if((dirtyFlags & 0x1600L) != 0) {
                if(safeUnboxEnableButton) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Mask 0x1200 leaves out hiddenPrice because the tvCart background depends only on
            // enableButton.
            if((dirtyFlags & 0x1200L) != 0) {
                if(safeUnboxEnableButton) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            // Example: if enableButton is null, safeUnbox gives false and tvCart gets
            // item_bottom_navigation_left_disable.
            if ((dirtyFlags & 0x1200L) != 0) {
                // read enableButton ? @drawable/item_bottom_navigation_left : @drawable/item_bottom_navigation_left_disable
                enableButtonTvCartDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvCart.getContext(), safeUnboxEnableButton ? R.drawable.item_bottom_navigation_left : R.drawable.item_bottom_navigation_left_disable);
            }
        }
        // Mask 0x1400 is hiddenPrice or full invalidation. Example: when hiddenPrice is true,
        // mboundView6 becomes VISIBLE and mboundView7 becomes GONE.
        if ((dirtyFlags & 0x1400L) != 0) {
            // read hiddenPrice
            safeUnboxHiddenPrice = androidx.databinding.ViewDataBinding.safeUnbox(hiddenPrice);
            // Sets branch bits for the two visibility expressions, following the flag mapping at
            // the end of the class.
            if((dirtyFlags & 0x1400L) != 0) {
                if(safeUnboxHiddenPrice) {
                        dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            // 0x10000 can only be set at this point if the enableButton block above ran with
            // enableButton true in this same pass.
            if((dirtyFlags & 0x10000L) != 0) {
                if(safeUnboxHiddenPrice) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

            // read hiddenPrice ? View.GONE : View.VISIBLE
            hiddenPriceViewGONEViewVISIBLE = safeUnboxHiddenPrice ? android.view.View.GONE : android.view.View.VISIBLE;
            // read hiddenPrice ? View.VISIBLE : View.GONE
            hiddenPriceViewVISIBLEViewGONE = safeUnboxHiddenPrice ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x19ff combines the nine view model field bits (0x1ff), the view model itself (0x800)
        // and 0x1000. If none of them is set, every view model read is skipped.
        if ((dirtyFlags & 0x19ffL) != 0) {


            // Each view model block has the mask field bit | 0x800 | 0x1000. It rereads the field
            // when that field changed, when the view model was replaced, or on full invalidation.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // With a null view model the field stays null and its value keeps the false
                    // default.
                    if (viewModel != null) {
                        // read viewModel.showRightError
                        viewModelShowRightError = viewModel.getShowRightError();
                    }

                    // Attaches this binding's listener to the current field, or detaches it when
                    // the field is null. This runs even when viewModel is null so that a field
                    // from a replaced view model stops triggering rebinds.
                    updateRegistration(0, viewModelShowRightError);


                    // With no field, showRightError reads as false, so llNoData is hidden and
                    // mboundView14 is shown.
                    if (viewModelShowRightError != null) {
                        // read viewModel.showRightError.get()
                        viewModelShowRightErrorGet = viewModelShowRightError.get();
                    }

                    // read !viewModel.showRightError.get()
                    viewModelShowRightErrorGetNot = !viewModelShowRightErrorGet;
            }
            // Price text. A null field or value leaves viewModelPriceGet null for setText.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                    }

                    // Slot 1 must agree with case 1 in onFieldChange, or price changes would mark
                    // the wrong bit.
                    updateRegistration(1, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            // The count is formatted into the item_coupon_category string resource. A null count
            // is passed through as the format argument.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.count
                        viewModelCount = viewModel.getCount();
                    }

                    // Registers slot 2 so count changes reach onChangeViewModelCount.
                    updateRegistration(2, viewModelCount);


                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }


                        // read @string/item_coupon_category
                        mboundView10ResourcesGetStringItemCouponCategoryViewModelCountGet = mboundView10.getResources().getString(R.string.item_coupon_category, viewModelCountGet);
            }
            // Reads showDiscount for ll3. A null field leaves the value false.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDiscount
                        viewModelShowDiscount = viewModel.getShowDiscount();
                    }

                    // Registers slot 3 so showDiscount changes reach
                    // onChangeViewModelShowDiscount.
                    updateRegistration(3, viewModelShowDiscount);


                    if (viewModelShowDiscount != null) {
                        // read viewModel.showDiscount.get()
                        viewModelShowDiscountGet = viewModelShowDiscount.get();
                    }
            }
            // Reads key for the search box. This is the forward half of the two-way binding whose
            // reverse half is tvSearchWandroidTextAttrChanged.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.key
                        viewModelKey = viewModel.getKey();
                    }

                    // Registers slot 4, which both forward changes and text typed by the user pass
                    // through.
                    updateRegistration(4, viewModelKey);


                    if (viewModelKey != null) {
                        // read viewModel.key.get()
                        viewModelKeyGet = viewModelKey.get();
                    }
            }
            // Reads showBottom for ll2. A null field leaves the value false.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBottom
                        viewModelShowBottom = viewModel.getShowBottom();
                    }

                    // Registers slot 5 so showBottom changes reach onChangeViewModelShowBottom.
                    updateRegistration(5, viewModelShowBottom);


                    if (viewModelShowBottom != null) {
                        // read viewModel.showBottom.get()
                        viewModelShowBottomGet = viewModelShowBottom.get();
                    }
            }
            // Reads priceDot for mboundView9.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceDot
                        viewModelPriceDot = viewModel.getPriceDot();
                    }

                    // Registers slot 6 so priceDot changes reach onChangeViewModelPriceDot.
                    updateRegistration(6, viewModelPriceDot);


                    if (viewModelPriceDot != null) {
                        // read viewModel.priceDot.get()
                        viewModelPriceDotGet = viewModelPriceDot.get();
                    }
            }
            // Reads infoPrice for mboundView4.
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoPrice
                        viewModelInfoPrice = viewModel.getInfoPrice();
                    }

                    // Registers slot 7 so infoPrice changes reach onChangeViewModelInfoPrice.
                    updateRegistration(7, viewModelInfoPrice);


                    if (viewModelInfoPrice != null) {
                        // read viewModel.infoPrice.get()
                        viewModelInfoPriceGet = viewModelInfoPrice.get();
                    }
            }
            // Reads info for mboundView3.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.info
                        viewModelInfo = viewModel.getInfo();
                    }

                    // Registers slot 8 so info changes reach onChangeViewModelInfo.
                    updateRegistration(8, viewModelInfo);


                    if (viewModelInfo != null) {
                        // read viewModel.info.get()
                        viewModelInfoGet = viewModelInfo.get();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x10000L) != 0) {

                // read hiddenPrice
                safeUnboxHiddenPrice = androidx.databinding.ViewDataBinding.safeUnbox(hiddenPrice);
            // hiddenPrice is unboxed again just above because a pass where only enableButton
            // changed skips the 0x1400 block, and safeUnboxHiddenPrice would otherwise still hold
            // its false default.
            if((dirtyFlags & 0x1400L) != 0) {
                if(safeUnboxHiddenPrice) {
                        dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x80000L;
                }
            }
            // Records which of the two right-hand drawables applies, 0x400000 for the disabled one
            // and 0x200000 for the enabled one.
            if((dirtyFlags & 0x10000L) != 0) {
                if(safeUnboxHiddenPrice) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read hiddenPrice ? @drawable/item_bottom_navigation_right_disable : @drawable/item_bottom_navigation_right
                hiddenPriceTvBuyDrawable = (safeUnboxHiddenPrice) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvBuy.getContext(), R.drawable.item_bottom_navigation_right_disable)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvBuy.getContext(), R.drawable.item_bottom_navigation_right));
        }

        // tvBuy depends on both Booleans. If enableButton is false it always gets right_disable.
        // If true, it takes hiddenPriceTvBuyDrawable. Example: enableButton true and hiddenPrice
        // false gives item_bottom_navigation_right. Both true gives right_disable.
        if ((dirtyFlags & 0x1600L) != 0) {

                // read enableButton ? (hiddenPrice ? @drawable/item_bottom_navigation_right_disable : @drawable/item_bottom_navigation_right) : @drawable/item_bottom_navigation_right_disable
                enableButtonTvBuyDrawable = (safeUnboxEnableButton) ? (hiddenPriceTvBuyDrawable) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvBuy.getContext(), R.drawable.item_bottom_navigation_right_disable));
        }
        // batch finished
        if ((dirtyFlags & 0x1820L) != 0) {
            // ll2 follows showBottom. The boolean is the default false when the view model or its
            // field is null.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ll2, viewModelShowBottomGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // ll3 follows showDiscount.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ll3, viewModelShowDiscountGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // llNoData and mboundView14 get opposite values, so showing the no-data view hides the
            // content view and the reverse.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llNoData, viewModelShowRightErrorGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView14, viewModelShowRightErrorGetNot);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            // Writes the formatted category string built in the count block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mboundView10ResourcesGetStringItemCouponCategoryViewModelCountGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            // Writes the info text. This runs only for bits 0x100, 0x800 or 0x1000, so unrelated
            // changes do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInfoGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Writes the infoPrice text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelInfoPriceGet);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            // Applies the pair computed from hiddenPrice: mboundView6 is shown exactly when
            // mboundView7 is hidden.
            this.mboundView6.setVisibility(hiddenPriceViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(hiddenPriceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            // Writes the price text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPriceGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {
            // Writes the priceDot text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelPriceDotGet);
        }
        if ((dirtyFlags & 0x1600L) != 0) {
            // Applies the tvBuy background computed from both Booleans.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvBuy, enableButtonTvBuyDrawable);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            // Applies the tvCart background, which depends only on enableButton.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvCart, enableButtonTvCartDrawable);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            // Pushes viewModel.key into the search box. After typing, this writes back the text
            // the inverse listener just stored.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchW, viewModelKeyGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The text watcher is installed only on a full invalidation (0x1000), not on ordinary
            // field changes. Only the after-change callback, tvSearchWandroidTextAttrChanged, is
            // supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSearchW, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSearchWandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showRightError
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.count
        flag 3 (0x8L): viewModel.showDiscount
        flag 4 (0x10L): viewModel.key
        flag 5 (0x20L): viewModel.showBottom
        flag 6 (0x40L): viewModel.priceDot
        flag 7 (0x80L): viewModel.infoPrice
        flag 8 (0x100L): viewModel.info
        flag 9 (0x200L): enableButton
        flag 10 (0x400L): hiddenPrice
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
        flag 13 (0x2000L): hiddenPrice ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): hiddenPrice ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): enableButton ? (hiddenPrice ? @drawable/item_bottom_navigation_right_disable : @drawable/item_bottom_navigation_right) : @drawable/item_bottom_navigation_right_disable
        flag 16 (0x10000L): enableButton ? (hiddenPrice ? @drawable/item_bottom_navigation_right_disable : @drawable/item_bottom_navigation_right) : @drawable/item_bottom_navigation_right_disable
        flag 17 (0x20000L): enableButton ? @drawable/item_bottom_navigation_left : @drawable/item_bottom_navigation_left_disable
        flag 18 (0x40000L): enableButton ? @drawable/item_bottom_navigation_left : @drawable/item_bottom_navigation_left_disable
        flag 19 (0x80000L): hiddenPrice ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): hiddenPrice ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): hiddenPrice ? @drawable/item_bottom_navigation_right_disable : @drawable/item_bottom_navigation_right
        flag 22 (0x400000L): hiddenPrice ? @drawable/item_bottom_navigation_right_disable : @drawable/item_bottom_navigation_right
    flag mapping end*/
}
