/*
 * Binds an item-detail screen to an ItemDetailV3ViewModel and four Boolean variables, and keeps
 * the views in step with 21 observable fields of that view model. Views are found once through
 * mapBindings, using the static include and id tables, and kept in fields. Changes arrive through
 * the setters or through onFieldChange. Each of these only sets a bit in mDirtyFlags under the
 * object's lock and then asks for a rebind. executeBindings later takes and clears those bits,
 * re-reads only the values whose bits are set, and writes them to the views. It then passes the
 * same variables on to four included layout bindings and to any inflated view-stub bindings.
 */
package com.obladex.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.item.BR;
import com.obladex.item.R;

/**
 * Concrete binding whose id-carrying view fields live in ItemDetailV4ActivityBinding. This class
 * adds the views that have expressions but no ids, the dirty-flag bookkeeping, and the code that
 * pushes values into views.
 */
public class ItemDetailV4ActivityBindingImpl extends ItemDetailV4ActivityBinding  {

    /**
     * Describes the four layouts included inside the view at binding slot 2. mapBindings uses it
     * to create their child bindings instead of treating them as plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 42 to 83 for views that have an id but no expression.
     * mapBindings still finds them once, and the private constructor hands them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 84 is the size of the slot array. Slots 0 to 37 hold views with expressions, 38 to 41
        // hold the included bindings, and 42 to 83 hold the id-only views. It must equal the count
        // passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(84);
        // The three arrays match by position: the first layout name, slot 38 and the first layout
        // resource describe one include. Reordering one array without the others puts the wrong
        // binding type into a slot, and the casts in the constructor then fail.
        sIncludes.setIncludes(2, 
            new String[] {"item_detail_activity_promote", "item_detail_activity_fresh_people", "item_detail_activity_promoting", "item_detail_activity_group"},
            new int[] {38, 39, 40, 41},
            new int[] {R.layout.item_detail_activity_promote, R.layout.item_detail_activity_fresh_people, R.layout.item_detail_activity_promoting, R.layout.item_detail_activity_group});
        // Each slot stored here is cast to a concrete view type in the private constructor. A slot
        // number that disagrees with that cast gives a ClassCastException when the screen is
        // inflated.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 42);
        sViewsWithIds.put(R.id.toolbar_layout, 43);
        sViewsWithIds.put(R.id.banner, 44);
        sViewsWithIds.put(R.id.picture_position, 45);
        sViewsWithIds.put(R.id.item_price_empty, 46);
        sViewsWithIds.put(R.id.coupon_recycler, 47);
        sViewsWithIds.put(R.id.coupon_line, 48);
        sViewsWithIds.put(R.id.view_stub_regular, 49);
        sViewsWithIds.put(R.id.view_stub_store, 50);
        sViewsWithIds.put(R.id.view_stub_coupon_over, 51);
        sViewsWithIds.put(R.id.item_title, 52);
        sViewsWithIds.put(R.id.service_line, 53);
        sViewsWithIds.put(R.id.ll_img, 54);
        sViewsWithIds.put(R.id.service_check, 55);
        sViewsWithIds.put(R.id.tv_oem_t, 56);
        sViewsWithIds.put(R.id.tv_oem, 57);
        sViewsWithIds.put(R.id.iv_more_oem, 58);
        sViewsWithIds.put(R.id.iv_new, 59);
        sViewsWithIds.put(R.id.cl_2, 60);
        sViewsWithIds.put(R.id.tv_limit, 61);
        sViewsWithIds.put(R.id.bt_minus, 62);
        sViewsWithIds.put(R.id.bt_plus, 63);
        sViewsWithIds.put(R.id.item_break_line, 64);
        sViewsWithIds.put(R.id.tv_h_post, 65);
        sViewsWithIds.put(R.id.tv_h_post2, 66);
        sViewsWithIds.put(R.id.tv_assembleing, 67);
        sViewsWithIds.put(R.id.tv_assemble_more, 68);
        sViewsWithIds.put(R.id.mv_assembleing, 69);
        sViewsWithIds.put(R.id.tv_assembled, 70);
        sViewsWithIds.put(R.id.tv_assembled_more, 71);
        sViewsWithIds.put(R.id.mv_assembled, 72);
        sViewsWithIds.put(R.id.ll_2, 73);
        sViewsWithIds.put(R.id.bt_shop, 74);
        sViewsWithIds.put(R.id.toolbar, 75);
        sViewsWithIds.put(R.id.toolbar_content, 76);
        sViewsWithIds.put(R.id.iv_share_2, 77);
        sViewsWithIds.put(R.id.iv_share, 78);
        sViewsWithIds.put(R.id.tb, 79);
        // The four navigation stubs take slots 80 to 83. The constructor wraps them in
        // ViewStubProxy objects so they can be inflated later and still report back to this
        // binding.
        sViewsWithIds.put(R.id.stub_navigation, 80);
        sViewsWithIds.put(R.id.stub_navigation_group_buy, 81);
        sViewsWithIds.put(R.id.stub_navigation_arrive, 82);
        sViewsWithIds.put(R.id.stub_navigation_inquiry, 83);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Container at slot 2 that holds the four included layouts. Their contents are reached through
     * the included bindings below, not through this view.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * Included binding at slot 38. executeBindings gives it viewModel, loginFlag,
     * haveOriginalPrice and hiddenPrice, then runs its pending pass at the end of the same call.
     */
    @NonNull
    private final com.obladex.item.databinding.ItemDetailActivityPromoteBinding mboundView21;
    /**
     * Included binding at slot 39. Unlike the other three included bindings, it receives only
     * viewModel from executeBindings.
     */
    @NonNull
    private final com.obladex.item.databinding.ItemDetailActivityFreshPeopleBinding mboundView22;
    /**
     * TextView at slot 22. Its text comes from viewModel.textHRebate (bit 0x10000) and its
     * visibility from viewModel.showHRebate (bit 0x20), so the two can update independently.
     */
    @NonNull
    private final android.widget.TextView mboundView221;
    /**
     * The included bindings at slots 40 and 41 receive the same four values as the one at slot 38.
     */
    @NonNull
    private final com.obladex.item.databinding.ItemDetailActivityPromotingBinding mboundView23;
    @NonNull
    private final com.obladex.item.databinding.ItemDetailActivityGroupBinding mboundView24;
    /**
     * Layout at slot 3, shown through the isVisible adapter when viewModel.showPromotion is false
     * or its observable is null.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * TextView at slot 37 that shows viewModel.codeMsg.
     */
    @NonNull
    private final android.widget.TextView mboundView37;
    /**
     * TextView at slot 4. Its text is picked by loginFlag, and it is made VISIBLE only when
     * hiddenPrice is true, the opposite of the four price views.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * Creates the binding for a root that is already inflated. mapBindings walks the view tree
     * once and returns an Object[84] filled with views and child bindings, placed at slots taken
     * from the layout tags, sIncludes and sViewsWithIds.
     */
    public ItemDetailV4ActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Each cast below assumes the layout put exactly that view or
     * binding type into that slot.
     */
    private ItemDetailV4ActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 21 is the number of observable fields this binding may listen to, matching local field
        // ids 0 to 20 used by updateRegistration and onFieldChange. The other arguments hand the
        // views to the base class in its parameter order, with each ViewStub wrapped in a
        // ViewStubProxy.
        super(bindingComponent, root, 21
            , (com.google.android.material.appbar.AppBarLayout) bindings[42]
            , (com.youth.banner.Banner) bindings[44]
            , (android.widget.Button) bindings[62]
            , (android.widget.Button) bindings[63]
            , (android.widget.Button) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[60]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.EditText) bindings[13]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[26]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[36]
            , (com.obladex.res.widget.marque.XMarqueeView) bindings[72]
            , (com.obladex.res.widget.marque.XMarqueeView) bindings[69]
            , (android.widget.TextView) bindings[45]
            , (android.widget.RelativeLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[80])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[82])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[81])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[83])
            , (com.obladex.res.widget.tab.TabLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[75]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[43]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[51])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[49])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[50])
            , (androidx.viewpager.widget.ViewPager) bindings[34]
            );
        // Views with expressions were located through their layout tags. Once the lookup is done,
        // each of those tags is cleared.
        this.coordinatorRootLayout.setTag(null);
        this.etCount.setTag(null);
        this.itemBreakLine2.setTag(null);
        this.itemName.setTag(null);
        this.ivCircleBack.setTag(null);
        this.ivCircleBack2.setTag(null);
        this.ivCircleCart.setTag(null);
        this.ivCircleCart2.setTag(null);
        this.ivLogo.setTag(null);
        this.ivM.setTag(null);
        this.limitMin.setTag(null);
        this.llAssembled.setTag(null);
        this.llAssembleing.setTag(null);
        this.llBottom.setTag(null);
        this.llState.setTag(null);
        // The views kept only by this class come from slots 1 to 4, 22 and 37. Each cast must
        // match the view type declared in the layout at that slot.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        // Included bindings come from the slot array as binding objects, not views.
        // setContainedBinding attaches each child to this parent binding.
        this.mboundView21 = (com.obladex.item.databinding.ItemDetailActivityPromoteBinding) bindings[38];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.obladex.item.databinding.ItemDetailActivityFreshPeopleBinding) bindings[39];
        setContainedBinding(this.mboundView22);
        this.mboundView221 = (android.widget.TextView) bindings[22];
        this.mboundView221.setTag(null);
        this.mboundView23 = (com.obladex.item.databinding.ItemDetailActivityPromotingBinding) bindings[40];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.obladex.item.databinding.ItemDetailActivityGroupBinding) bindings[41];
        setContainedBinding(this.mboundView24);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlAssemble.setTag(null);
        this.rlYh.setTag(null);
        // Telling each stub proxy its containing binding lets the binding it creates on inflation
        // be tied to this parent. Until inflation its getBinding returns null, and executeBindings
        // skips it.
        this.stubNavigation.setContainingBinding(this);
        this.stubNavigationArrive.setContainingBinding(this);
        this.stubNavigationGroupBuy.setContainingBinding(this);
        this.stubNavigationInquiry.setContainingBinding(this);
        this.tbRootLine.setTag(null);
        this.tvHRebate.setTag(null);
        this.tvHRebate2.setTag(null);
        this.tvLook.setTag(null);
        this.tvOriginPrice.setTag(null);
        this.tvPosition.setTag(null);
        this.tvPostage.setTag(null);
        this.tvPostage2.setTag(null);
        this.tvPrice1.setTag(null);
        this.tvPrice2.setTag(null);
        this.tvPrice3.setTag(null);
        this.tvRebate.setTag(null);
        this.tvRemark.setTag(null);
        this.tvShopName.setTag(null);
        // Same step for the three content stubs at slots 49 to 51, so whichever gets inflated is
        // linked back to this binding.
        this.viewStubCouponOver.setContainingBinding(this);
        this.viewStubRegular.setContainingBinding(this);
        this.viewStubStore.setContainingBinding(this);
        this.vp.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Comes last so every field is assigned before the first pass is scheduled. It replaces
        // the all-ones starting flags with 0x4000000, which still matches every mask in
        // executeBindings.
        invalidateAll();
    }

    /**
     * Marks everything for a fresh pass. Assigning rather than OR-ing is enough because 0x4000000
     * is part of every mask tested in executeBindings. For example, 0x6000001 & 0x4000000 is
     * nonzero, so the logo block runs even though bit 0x1 is clear.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // The included bindings keep their own flags, so each is invalidated separately; otherwise
        // they would keep stale values after this full refresh.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        // Only schedules executeBindings; views are not written during this call.
        requestRebind();
    }

    /**
     * Reports work waiting in this binding or in any of the four included bindings. Bindings
     * created by inflated view stubs are not consulted here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due, whether it came from a setter, a field
            // handler or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and all four included bindings have nothing pending.
        return false;
    }

    /**
     * Routes a variable to its typed setter by BR id, and returns false for ids this layout does
     * not declare. A null value passes the casts, while a value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loginFlag == variableId) {
            setLoginFlag((java.lang.Boolean) variable);
        }
        else if (BR.expendOem == variableId) {
            setExpendOem((java.lang.Boolean) variable);
        }
        else if (BR.haveOriginalPrice == variableId) {
            setHaveOriginalPrice((java.lang.Boolean) variable);
        }
        else if (BR.hiddenPrice == variableId) {
            setHiddenPrice((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.item.ui.item.ItemDetailV3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and sets bit 0x200000, so only the blocks masked with 0x4200000 run again.
     * It then notifies observers of this binding and schedules a rebind. A null value is kept and
     * later unboxes as false.
     */
    @Override
    public void setLoginFlag(@Nullable java.lang.Boolean LoginFlag) {
        this.mLoginFlag = LoginFlag;
        synchronized(this) {
            // The lock is the same one executeBindings holds while it takes and clears the flags,
            // so this bit is not lost between those two steps.
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(BR.loginFlag);
        super.requestRebind();
    }
    @Override
    public void setExpendOem(@Nullable java.lang.Boolean ExpendOem) {
        this.mExpendOem = ExpendOem;
    }
    /**
     * Sets bit 0x800000. In executeBindings this value is only passed to the included bindings at
     * slots 38, 40 and 41, under mask 0x4800000.
     */
    @Override
    public void setHaveOriginalPrice(@Nullable java.lang.Boolean HaveOriginalPrice) {
        this.mHaveOriginalPrice = HaveOriginalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.haveOriginalPrice);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1000000, which drives the price and placeholder visibility and the forwarding to
     * three included bindings under mask 0x5000000.
     */
    @Override
    public void setHiddenPrice(@Nullable java.lang.Boolean HiddenPrice) {
        this.mHiddenPrice = HiddenPrice;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.hiddenPrice);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2000000, which is in every view-model mask (0x6000000 plus a field bit).
     * Replacing the view model therefore reloads all 21 observable fields, moves the listeners
     * onto the new objects, and reapplies the commands.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.item.ui.item.ItemDetailV3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to each included binding, so they use the same lifecycle owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered by updateRegistration fires. localFieldId is the id
     * given at registration (0 to 20) and selects the handler. Returning true tells the base class
     * a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextRebate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPromotion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelToolBarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCodeMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelShowHRebate((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelShowNoAssemble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelShowAssembled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelRemark((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelShopName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelTextBy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelLookText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelShowAssembling((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelShowRemark((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelTextByStyle((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelTextHRebate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelNum((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelShowLimit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelShowYh((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeViewModelShowRebate((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Any id outside 0 to 20 reports no change, so no rebind follows.
        return false;
    }
    /**
     * Reacts only to whole-value notifications (BR._all), which an ObservableField raises from
     * set. Other property ids return false. Bit 0x1 then makes only the logo block and ivLogo
     * update.
     */
    private boolean onChangeViewModelLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelLogo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reloads textRebate into tvRebate.
     */
    private boolean onChangeViewModelTextRebate(androidx.databinding.ObservableField<java.lang.String> ViewModelTextRebate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-evaluates showPromotion for the visibility of mboundView3.
     */
    private boolean onChangeViewModelShowPromotion(androidx.databinding.ObservableBoolean ViewModelShowPromotion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reloads toolBarTitle into itemName.
     */
    private boolean onChangeViewModelToolBarTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelToolBarTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reloads codeMsg into mboundView37.
     */
    private boolean onChangeViewModelCodeMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeMsg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 recomputes the VISIBLE or GONE value for mboundView221.
     */
    private boolean onChangeViewModelShowHRebate(androidx.databinding.ObservableBoolean ViewModelShowHRebate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-evaluates showNoAssemble, negated, for rlAssemble.
     */
    private boolean onChangeViewModelShowNoAssemble(androidx.databinding.ObservableBoolean ViewModelShowNoAssemble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-evaluates showAssembled for llAssembled.
     */
    private boolean onChangeViewModelShowAssembled(androidx.databinding.ObservableBoolean ViewModelShowAssembled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-evaluates show, which drives five views at once: four follow the value and
     * llState follows its negation.
     */
    private boolean onChangeViewModelShow(androidx.databinding.ObservableBoolean ViewModelShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 reloads remark as the text of tvRemark. Its visibility is driven separately by bit
     * 0x4000.
     */
    private boolean onChangeViewModelRemark(androidx.databinding.ObservableField<java.lang.String> ViewModelRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reloads shopName into tvShopName.
     */
    private boolean onChangeViewModelShopName(androidx.databinding.ObservableField<java.lang.String> ViewModelShopName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reloads textBy into both tvPostage and tvPostage2.
     */
    private boolean onChangeViewModelTextBy(androidx.databinding.ObservableField<java.lang.String> ViewModelTextBy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reloads lookText into tvLook.
     */
    private boolean onChangeViewModelLookText(androidx.databinding.ObservableField<java.lang.String> ViewModelLookText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-evaluates showAssembling for llAssembleing.
     */
    private boolean onChangeViewModelShowAssembling(androidx.databinding.ObservableBoolean ViewModelShowAssembling, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 re-evaluates showRemark for the visibility of tvRemark.
     */
    private boolean onChangeViewModelShowRemark(androidx.databinding.ObservableBoolean ViewModelShowRemark, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-evaluates textByStyle, which sets the start padding of tvPosition and picks
     * which of the two postage views is shown.
     */
    private boolean onChangeViewModelTextByStyle(androidx.databinding.ObservableBoolean ViewModelTextByStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 reloads textHRebate as the text of mboundView221.
     */
    private boolean onChangeViewModelTextHRebate(androidx.databinding.ObservableField<java.lang.String> ViewModelTextHRebate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 reloads num as the text of etCount.
     */
    private boolean onChangeViewModelNum(androidx.databinding.ObservableInt ViewModelNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 re-evaluates showLimit for limitMin.
     */
    private boolean onChangeViewModelShowLimit(androidx.databinding.ObservableBoolean ViewModelShowLimit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 re-evaluates showYh for rlYh.
     */
    private boolean onChangeViewModelShowYh(androidx.databinding.ObservableBoolean ViewModelShowYh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 re-evaluates showRebate for itemBreakLine2, ivM, tvHRebate, tvHRebate2 and
     * tvRebate.
     */
    private boolean onChangeViewModelShowRebate(androidx.databinding.ObservableBoolean ViewModelShowRebate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: first compute values, then write views. Each step is
     * guarded by a mask built from the invalidate-all bit 0x4000000, the owning variable's bit
     * and, for view-model fields, the field bit. Example: after showRebate changes, only 0x100000
     * is set. 0x100000 & 0x61fffff passes the outer test, only the 0x6100000 block reads a value,
     * and only the rebate views are touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock the setters and handlers use means a change
        // arriving mid-pass sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied once, so the whole pass works from one set of values even if a
        // setter runs meanwhile.
        java.lang.Boolean loginFlag = mLoginFlag;
        java.lang.Boolean haveOriginalPrice = mHaveOriginalPrice;
        java.lang.Boolean hiddenPrice = mHiddenPrice;
        com.obladex.item.ui.item.ItemDetailV3ViewModel viewModel = mViewModel;
        // These defaults stand when a block is skipped. Each write below uses the same mask as the
        // block that computes its value, so a default is written only when that block ran.
        java.lang.String mboundView4PriceText = null;
        int mboundView4Visibility = 0;
        int priceVisibility = 0;
        java.lang.String viewModelLogoGet = null;
        java.lang.String viewModelTextRebateGet = null;
        boolean viewModelShowPromotionGetNot = false;
        java.lang.String viewModelToolBarTitleGet = null;
        java.lang.String viewModelCodeMsgGet = null;
        int viewModelShowHRebateVisibility = 0;
        boolean viewModelShowNoAssembleGetNot = false;
        boolean viewModelShowAssembledGet = false;
        boolean viewModelShowGet = false;
        boolean viewModelShowGetNot = false;
        java.lang.String viewModelRemarkGet = null;
        java.lang.String viewModelShopNameGet = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickFinishCommand = null;
        com.obladex.base.binding.command.BindingCommand viewModelOnClickToCartCommand = null;
        java.lang.String viewModelTextByGet = null;
        java.lang.String viewModelLookTextGet = null;
        boolean viewModelShowAssemblingGet = false;
        boolean viewModelShowRemarkGet = false;
        boolean viewModelTextByStyleGet = false;
        boolean viewModelTextByStyleGetNot = false;
        float tvPositionPaddingStart = 0f;
        java.lang.String viewModelTextHRebateGet = null;
        java.lang.String viewModelNumGetString = null;
        boolean viewModelShowLimitGet = false;
        boolean viewModelShowYhGet = false;
        boolean viewModelShowRebateGet = false;
        int viewModelShowRebateVisibility = 0;

        // Runs on invalidate-all or a loginFlag change, and picks the text later written to
        // mboundView4.
        if ((dirtyFlags & 0x4200000L) != 0) {
            // read loginFlag
            boolean loginFlagUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(loginFlag);
            // The 0x400000000 or 0x200000000 mark goes only into the local copy. mDirtyFlags
            // itself is not changed here.
            if ((dirtyFlags & 0x4200000L) != 0) {
                // safeUnbox turns null into false, so a missing loginFlag selects the
                // price_just_for_login string.
                if (loginFlagUnboxed) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            // read loginFlag ? @string/price_for_apply : @string/price_just_for_login
            mboundView4PriceText = loginFlagUnboxed ? this.mboundView4.getResources().getString(R.string.price_for_apply) : this.mboundView4.getResources().getString(R.string.price_just_for_login);
        }
        // With hiddenPrice true, mboundView4 becomes VISIBLE and the four price views GONE; with
        // false or null the reverse. Exactly one of the two groups is shown.
        if ((dirtyFlags & 0x5000000L) != 0) {
            // read hiddenPrice
            boolean hiddenPriceUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(hiddenPrice);
            if ((dirtyFlags & 0x5000000L) != 0) {
                if (hiddenPriceUnboxed) {
                    dirtyFlags |= 0x40000000L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x20000000L | 0x800000000L;
                }
            }
            mboundView4Visibility = hiddenPriceUnboxed ? View.VISIBLE : View.GONE;
            priceVisibility = hiddenPriceUnboxed ? View.GONE : View.VISIBLE;
        }
        // 0x61fffff combines the invalidate-all bit, the view-model bit and all 21 field bits from
        // 0x1 to 0x100000. If none is set, no view-model read is needed in this pass.
        if ((dirtyFlags & 0x61fffffL) != 0) {
            // Each field block repeats one pattern. It fetches the observable from the view model
            // (null when the view model is null), registers it under its fixed id, and reads its
            // value, keeping the default when the observable is null.
            if ((dirtyFlags & 0x6000001L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLogo = null;
                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.getLogo();
                }
                // updateRegistration moves the listener for id 0 onto the current observable and
                // off the previous one; with null it only removes it. The id must match case 0 in
                // onFieldChange, or changes would reach the wrong handler.
                updateRegistration(0, viewModelLogo);
                if (viewModelLogo != null) {
                    // read viewModel.logo.get()
                    viewModelLogoGet = viewModelLogo.get();
                }
            }
            if ((dirtyFlags & 0x6000002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTextRebate = null;
                if (viewModel != null) {
                    // read viewModel.textRebate
                    viewModelTextRebate = viewModel.getTextRebate();
                }
                updateRegistration(1, viewModelTextRebate);
                if (viewModelTextRebate != null) {
                    // read viewModel.textRebate.get()
                    viewModelTextRebateGet = viewModelTextRebate.get();
                }
            }
            // A null observable counts as false here, so its negation is true and mboundView3 is
            // passed a visible flag.
            if ((dirtyFlags & 0x6000004L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowPromotion = null;
                if (viewModel != null) {
                    // read viewModel.showPromotion
                    viewModelShowPromotion = viewModel.getShowPromotion();
                }
                updateRegistration(2, viewModelShowPromotion);
                // read !viewModel.showPromotion.get()
                viewModelShowPromotionGetNot = !(viewModelShowPromotion != null ? viewModelShowPromotion.get() : false);
            }
            if ((dirtyFlags & 0x6000008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelToolBarTitle = null;
                if (viewModel != null) {
                    // read viewModel.toolBarTitle
                    viewModelToolBarTitle = viewModel.getToolBarTitle();
                }
                updateRegistration(3, viewModelToolBarTitle);
                if (viewModelToolBarTitle != null) {
                    // read viewModel.toolBarTitle.get()
                    viewModelToolBarTitleGet = viewModelToolBarTitle.get();
                }
            }
            if ((dirtyFlags & 0x6000010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelCodeMsg = null;
                if (viewModel != null) {
                    // read viewModel.codeMsg
                    viewModelCodeMsg = viewModel.getCodeMsg();
                }
                updateRegistration(4, viewModelCodeMsg);
                if (viewModelCodeMsg != null) {
                    // read viewModel.codeMsg.get()
                    viewModelCodeMsgGet = viewModelCodeMsg.get();
                }
            }
            // showHRebate becomes a visibility constant here, applied to mboundView221 in the
            // write phase under the same mask.
            if ((dirtyFlags & 0x6000020L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowHRebate = null;
                if (viewModel != null) {
                    // read viewModel.showHRebate
                    viewModelShowHRebate = viewModel.getShowHRebate();
                }
                updateRegistration(5, viewModelShowHRebate);
                boolean viewModelShowHRebateGet = false;
                if (viewModelShowHRebate != null) {
                    // read viewModel.showHRebate.get()
                    viewModelShowHRebateGet = viewModelShowHRebate.get();
                }
                // Records in the local copy which of VISIBLE or GONE was chosen.
                if ((dirtyFlags & 0x6000020L) != 0) {
                    if (viewModelShowHRebateGet) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // read viewModel.showHRebate.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelShowHRebateVisibility = viewModelShowHRebateGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowNoAssemble = null;
                if (viewModel != null) {
                    // read viewModel.showNoAssemble
                    viewModelShowNoAssemble = viewModel.getShowNoAssemble();
                }
                updateRegistration(6, viewModelShowNoAssemble);
                // read !viewModel.showNoAssemble.get()
                viewModelShowNoAssembleGetNot = !(viewModelShowNoAssemble != null ? viewModelShowNoAssemble.get() : false);
            }
            if ((dirtyFlags & 0x6000080L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowAssembled = null;
                if (viewModel != null) {
                    // read viewModel.showAssembled
                    viewModelShowAssembled = viewModel.getShowAssembled();
                }
                updateRegistration(7, viewModelShowAssembled);
                if (viewModelShowAssembled != null) {
                    // read viewModel.showAssembled.get()
                    viewModelShowAssembledGet = viewModelShowAssembled.get();
                }
            }
            if ((dirtyFlags & 0x6000100L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShow = null;
                if (viewModel != null) {
                    // read viewModel.show
                    viewModelShow = viewModel.getShow();
                }
                updateRegistration(8, viewModelShow);
                if (viewModelShow != null) {
                    // read viewModel.show.get()
                    viewModelShowGet = viewModelShow.get();
                }
                // Derived after the read, so when the observable is missing show is false and
                // llState is the one given a true flag.
                viewModelShowGetNot = !viewModelShowGet;
            }
            if ((dirtyFlags & 0x6000200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
                if (viewModel != null) {
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                }
                updateRegistration(9, viewModelRemark);
                if (viewModelRemark != null) {
                    // read viewModel.remark.get()
                    viewModelRemarkGet = viewModelRemark.get();
                }
            }
            if ((dirtyFlags & 0x6000400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelShopName = null;
                if (viewModel != null) {
                    // read viewModel.shopName
                    viewModelShopName = viewModel.getShopName();
                }
                updateRegistration(10, viewModelShopName);
                if (viewModelShopName != null) {
                    // read viewModel.shopName.get()
                    viewModelShopNameGet = viewModelShopName.get();
                }
            }
            // The two commands come from plain getters, not observables, so they are re-read only
            // when the view model is replaced or everything is invalidated. Swapping a command
            // inside the same view model does not reach the views.
            if ((dirtyFlags & 0x6000000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onClickFinishCommand
                    viewModelOnClickFinishCommand = viewModel.getOnClickFinishCommand();
                    // read viewModel.onClickToCartCommand
                    viewModelOnClickToCartCommand = viewModel.getOnClickToCartCommand();
                }
            }
            if ((dirtyFlags & 0x6000800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTextBy = null;
                if (viewModel != null) {
                    // read viewModel.textBy
                    viewModelTextBy = viewModel.getTextBy();
                }
                updateRegistration(11, viewModelTextBy);
                if (viewModelTextBy != null) {
                    // read viewModel.textBy.get()
                    viewModelTextByGet = viewModelTextBy.get();
                }
            }
            if ((dirtyFlags & 0x6001000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLookText = null;
                if (viewModel != null) {
                    // read viewModel.lookText
                    viewModelLookText = viewModel.getLookText();
                }
                updateRegistration(12, viewModelLookText);
                if (viewModelLookText != null) {
                    // read viewModel.lookText.get()
                    viewModelLookTextGet = viewModelLookText.get();
                }
            }
            if ((dirtyFlags & 0x6002000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowAssembling = null;
                if (viewModel != null) {
                    // read viewModel.showAssembling
                    viewModelShowAssembling = viewModel.getShowAssembling();
                }
                updateRegistration(13, viewModelShowAssembling);
                if (viewModelShowAssembling != null) {
                    // read viewModel.showAssembling.get()
                    viewModelShowAssemblingGet = viewModelShowAssembling.get();
                }
            }
            if ((dirtyFlags & 0x6004000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowRemark = null;
                if (viewModel != null) {
                    // read viewModel.showRemark
                    viewModelShowRemark = viewModel.getShowRemark();
                }
                updateRegistration(14, viewModelShowRemark);
                if (viewModelShowRemark != null) {
                    // read viewModel.showRemark.get()
                    viewModelShowRemarkGet = viewModelShowRemark.get();
                }
            }
            // With textByStyle true, tvPosition gets the dp8 padding and tvPostage is shown. With
            // false or null it gets dp0 and tvPostage2 is shown.
            if ((dirtyFlags & 0x6008000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelTextByStyle = null;
                if (viewModel != null) {
                    // read viewModel.textByStyle
                    viewModelTextByStyle = viewModel.getTextByStyle();
                }
                updateRegistration(15, viewModelTextByStyle);
                if (viewModelTextByStyle != null) {
                    // read viewModel.textByStyle.get()
                    viewModelTextByStyleGet = viewModelTextByStyle.get();
                }
                if ((dirtyFlags & 0x6008000L) != 0) {
                    if (viewModelTextByStyleGet) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // read viewModel.textByStyle.get() ? @dimen/dp8 : @dimen/dp0
                tvPositionPaddingStart = this.tvPosition.getResources().getDimension(viewModelTextByStyleGet ? R.dimen.dp8 : R.dimen.dp0);
                viewModelTextByStyleGetNot = !viewModelTextByStyleGet;
            }
            if ((dirtyFlags & 0x6010000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTextHRebate = null;
                if (viewModel != null) {
                    // read viewModel.textHRebate
                    viewModelTextHRebate = viewModel.getTextHRebate();
                }
                updateRegistration(16, viewModelTextHRebate);
                if (viewModelTextHRebate != null) {
                    // read viewModel.textHRebate.get()
                    viewModelTextHRebateGet = viewModelTextHRebate.get();
                }
            }
            // The int is turned into text for etCount, with a null observable giving "0". For
            // example, num 3 gives "3".
            if ((dirtyFlags & 0x6020000L) != 0) {
                androidx.databinding.ObservableInt viewModelNum = null;
                if (viewModel != null) {
                    // read viewModel.num
                    viewModelNum = viewModel.getNum();
                }
                updateRegistration(17, viewModelNum);
                // read String.valueOf(viewModel.num.get())
                viewModelNumGetString = java.lang.String.valueOf(viewModelNum != null ? viewModelNum.get() : 0);
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowLimit = null;
                if (viewModel != null) {
                    // read viewModel.showLimit
                    viewModelShowLimit = viewModel.getShowLimit();
                }
                updateRegistration(18, viewModelShowLimit);
                if (viewModelShowLimit != null) {
                    // read viewModel.showLimit.get()
                    viewModelShowLimitGet = viewModelShowLimit.get();
                }
            }
            if ((dirtyFlags & 0x6080000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowYh = null;
                if (viewModel != null) {
                    // read viewModel.showYh
                    viewModelShowYh = viewModel.getShowYh();
                }
                updateRegistration(19, viewModelShowYh);
                if (viewModelShowYh != null) {
                    // read viewModel.showYh.get()
                    viewModelShowYhGet = viewModelShowYh.get();
                }
            }
            // showRebate is kept both as a raw boolean, for itemBreakLine2, and as VISIBLE or
            // GONE, for the four other rebate views.
            if ((dirtyFlags & 0x6100000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowRebate = null;
                if (viewModel != null) {
                    // read viewModel.showRebate
                    viewModelShowRebate = viewModel.getShowRebate();
                }
                updateRegistration(20, viewModelShowRebate);
                if (viewModelShowRebate != null) {
                    // read viewModel.showRebate.get()
                    viewModelShowRebateGet = viewModelShowRebate.get();
                }
                // read viewModel.showRebate.get() ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelShowRebateVisibility = viewModelShowRebateGet ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x6100000L) != 0) {
                    if (viewModelShowRebateGet) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
            }
        }
        // Write phase. Each write repeats the mask of the block that computed its value, so only
        // views whose inputs changed are touched.
        if ((dirtyFlags & 0x6020000L) != 0) {
            // The library adapter leaves the text alone when it already matches, so an unchanged
            // count does not rewrite the field the user may be editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCount, viewModelNumGetString);
        }
        if ((dirtyFlags & 0x6100000L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.itemBreakLine2, viewModelShowRebateGet);
            this.ivM.setVisibility(viewModelShowRebateVisibility);
            this.tvHRebate.setVisibility(viewModelShowRebateVisibility);
            this.tvHRebate2.setVisibility(viewModelShowRebateVisibility);
            this.tvRebate.setVisibility(viewModelShowRebateVisibility);
        }
        // The item name view shows the toolbar title value.
        if ((dirtyFlags & 0x6000008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, viewModelToolBarTitleGet);
        }
        // Runs only when the view model was replaced or everything was invalidated. It rebinds the
        // back and cart clicks and forwards the view model to all four included bindings.
        if ((dirtyFlags & 0x6000000L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCircleBack, viewModelOnClickFinishCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCircleBack2, viewModelOnClickFinishCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCircleCart, viewModelOnClickToCartCommand, false);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCircleCart2, viewModelOnClickToCartCommand, false);
            // Because this forwarding uses mask 0x6000000, the included bindings receive a new
            // view model only through this binding's setter or invalidateAll.
            this.mboundView21.setViewModel(viewModel);
            this.mboundView22.setViewModel(viewModel);
            this.mboundView23.setViewModel(viewModel);
            this.mboundView24.setViewModel(viewModel);
        }
        // Passes the logo string and 0 to the project's image adapter for ivLogo.
        if ((dirtyFlags & 0x6000001L) != 0) {
            com.obladex.base.binding.round.ViewAdapter.setImageUri(this.ivLogo, viewModelLogoGet, 0);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.limitMin, viewModelShowLimitGet);
        }
        if ((dirtyFlags & 0x6000080L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llAssembled, viewModelShowAssembledGet);
        }
        if ((dirtyFlags & 0x6002000L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llAssembleing, viewModelShowAssemblingGet);
        }
        // One flag drives five views. llBottom, mboundView1, tbRootLine and vp get show, and
        // llState gets its negation.
        if ((dirtyFlags & 0x6000100L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llBottom, viewModelShowGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llState, viewModelShowGetNot);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView1, viewModelShowGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tbRootLine, viewModelShowGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.vp, viewModelShowGet);
        }
        // haveOriginalPrice is forwarded to the included bindings at slots 38, 40 and 41. The one
        // at slot 39 does not take it.
        if ((dirtyFlags & 0x4800000L) != 0) {
            this.mboundView21.setHaveOriginalPrice(haveOriginalPrice);
            this.mboundView23.setHaveOriginalPrice(haveOriginalPrice);
            this.mboundView24.setHaveOriginalPrice(haveOriginalPrice);
        }
        // hiddenPrice goes to the same three included bindings. The visibilities computed in the
        // 0x5000000 block are applied here.
        if ((dirtyFlags & 0x5000000L) != 0) {
            this.mboundView21.setHiddenPrice(hiddenPrice);
            this.mboundView23.setHiddenPrice(hiddenPrice);
            this.mboundView24.setHiddenPrice(hiddenPrice);
            this.mboundView4.setVisibility(mboundView4Visibility);
            this.tvOriginPrice.setVisibility(priceVisibility);
            this.tvPrice1.setVisibility(priceVisibility);
            this.tvPrice2.setVisibility(priceVisibility);
            this.tvPrice3.setVisibility(priceVisibility);
        }
        // loginFlag goes to the same three included bindings, and the chosen price string goes to
        // mboundView4.
        if ((dirtyFlags & 0x4200000L) != 0) {
            this.mboundView21.setLoginFlag(loginFlag);
            this.mboundView23.setLoginFlag(loginFlag);
            this.mboundView24.setLoginFlag(loginFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4PriceText);
        }
        // The text and the visibility of mboundView221 are written under separate masks, so
        // changing one does not rewrite the other.
        if ((dirtyFlags & 0x6010000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView221, viewModelTextHRebateGet);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            this.mboundView221.setVisibility(viewModelShowHRebateVisibility);
        }
        // Passes mboundView3 a true flag when showPromotion is false.
        if ((dirtyFlags & 0x6000004L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView3, viewModelShowPromotionGetNot);
        }
        if ((dirtyFlags & 0x6000010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView37, viewModelCodeMsgGet);
        }
        // Passes rlAssemble a true flag when showNoAssemble is false.
        if ((dirtyFlags & 0x6000040L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rlAssemble, viewModelShowNoAssembleGetNot);
        }
        if ((dirtyFlags & 0x6080000L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rlYh, viewModelShowYhGet);
        }
        if ((dirtyFlags & 0x6001000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLook, viewModelLookTextGet);
        }
        // The padding and both postage visibilities change together under bit 0x8000. tvPostage
        // and tvPostage2 get opposite flags.
        if ((dirtyFlags & 0x6008000L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvPosition, tvPositionPaddingStart);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPostage, viewModelTextByStyleGet);
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvPostage2, viewModelTextByStyleGetNot);
        }
        // Both postage views carry the same textBy text. Which of them is shown is decided by the
        // block above.
        if ((dirtyFlags & 0x6000800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostage, viewModelTextByGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostage2, viewModelTextByGet);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRebate, viewModelTextRebateGet);
        }
        if ((dirtyFlags & 0x6000200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, viewModelRemarkGet);
        }
        // Visibility of tvRemark is written separately from its text, under bit 0x4000.
        if ((dirtyFlags & 0x6004000L) != 0) {
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvRemark, viewModelShowRemarkGet);
        }
        if ((dirtyFlags & 0x6000400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, viewModelShopNameGet);
        }
        // Each included binding runs its own pass right after its variables were set above, so it
        // reflects them within this same call.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        // A stub has a binding only after it has been inflated. Before that there is nothing to
        // run here; once inflated, it is handled on later passes.
        if (stubNavigation.getBinding() != null) {
            executeBindingsOn(stubNavigation.getBinding());
        }
        if (stubNavigationArrive.getBinding() != null) {
            executeBindingsOn(stubNavigationArrive.getBinding());
        }
        if (stubNavigationGroupBuy.getBinding() != null) {
            executeBindingsOn(stubNavigationGroupBuy.getBinding());
        }
        if (stubNavigationInquiry.getBinding() != null) {
            executeBindingsOn(stubNavigationInquiry.getBinding());
        }
        if (viewStubCouponOver.getBinding() != null) {
            executeBindingsOn(viewStubCouponOver.getBinding());
        }
        if (viewStubRegular.getBinding() != null) {
            executeBindingsOn(viewStubRegular.getBinding());
        }
        if (viewStubStore.getBinding() != null) {
            executeBindingsOn(viewStubStore.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
