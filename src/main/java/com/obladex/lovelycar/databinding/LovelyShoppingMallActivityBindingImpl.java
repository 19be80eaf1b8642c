/*
 * Binds the shopping-mall activity layout to eight variables. Seven setters store a value, set one
 * bit in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits under
 * the object lock and pushes only the affected values into the text, background and visibility of
 * views. The constructor resolves 24 view slots from the root, clears the tags of the bound views
 * and calls invalidateAll, so the first pass refreshes every view. Bit 0x100 stands for a full
 * refresh and is part of every mask tested in executeBindings. Setters, invalidateAll and
 * executeBindings change mDirtyFlags only inside synchronized(this).
 */
package com.obladex.lovelycar.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.lovelycar.BR;
import com.obladex.lovelycar.R;

/**
 * Concrete binding whose view fields come from the superclass constructor; this class adds only
 * the three content views that have no id and the dirty-flag logic.
 */
public class LovelyShoppingMallActivityBindingImpl extends LovelyShoppingMallActivityBinding  {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id go into slots 10 to 23 of the bindings array; slots 0 to 9 are
        // left for the root and the content views whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_toolbar_title, 12);
        sViewsWithIds.put(R.id.cart_img, 13);
        sViewsWithIds.put(R.id.lovely_car_img, 14);
        sViewsWithIds.put(R.id.brand_line, 15);
        sViewsWithIds.put(R.id.lovely_car_flag, 16);
        sViewsWithIds.put(R.id.car_switch, 17);
        sViewsWithIds.put(R.id.category_first, 18);
        sViewsWithIds.put(R.id.car_page, 19);
        sViewsWithIds.put(R.id.total_tip, 20);
        sViewsWithIds.put(R.id.total_price_integer, 21);
        sViewsWithIds.put(R.id.total_price_point, 22);
        sViewsWithIds.put(R.id.total_tip_1, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public LovelyShoppingMallActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, one more than the highest slot used (23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LovelyShoppingMallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange handling
        // none; each cast assumes the view found in that slot has that widget class, otherwise
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (com.obladex.res.widget.tab.TabLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (com.obladex.res.widget.round.RoundedImageView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (com.obladex.res.widget.MarqueeTextView) bindings[12]
            );
        // Clearing the tags that mapBindings used to find these views stops them being taken for
        // binding markers later.
        this.carBrandSeries.setTag(null);
        this.carBuyButton.setTag(null);
        this.carType.setTag(null);
        this.itemAdd.setTag(null);
        this.ll3.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.totalCategoryNumberText.setTag(null);
        this.totalShopNumberText.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // object instead of creating a new one.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x100 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x100 alone passes every mask
                // check in executeBindings; any single bits pending are absorbed.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including a bit set by a setter whose scheduled rebind
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare; a value of the wrong type fails
        // the cast with ClassCastException, while null passes and clears the variable.
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((java.lang.String) variable);
        }
        else if (BR.enableButton == variableId) {
            setEnableButton((java.lang.Boolean) variable);
        }
        else if (BR.categoryCount == variableId) {
            setCategoryCount((java.lang.String) variable);
        }
        else if (BR.totalCount == variableId) {
            setTotalCount((java.lang.String) variable);
        }
        else if (BR.infoPrice == variableId) {
            setInfoPrice((java.lang.String) variable);
        }
        else if (BR.lovelyCarInfo == variableId) {
            setLovelyCarInfo((com.obladex.base.entity.Garage) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.lovelycar.ui.LovelyCarViewModule) variable);
        }
        else if (BR.showDiscount == variableId) {
            setShowDiscount((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable java.lang.String Info) {
        // The field is written before the flag is set, so a pass that sees the bit also sees the
        // new value.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the bindable property changed, separately from
        // rebinding the views.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setEnableButton(@Nullable java.lang.Boolean EnableButton) {
        // A null Boolean is accepted here and treated as false when the views are bound.
        this.mEnableButton = EnableButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.enableButton);
        super.requestRebind();
    }
    @Override
    public void setCategoryCount(@Nullable java.lang.String CategoryCount) {
        this.mCategoryCount = CategoryCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.categoryCount);
        super.requestRebind();
    }
    @Override
    public void setTotalCount(@Nullable java.lang.String TotalCount) {
        // Stored raw; it only becomes visible text after being formatted into a string resource in
        // executeBindings.
        this.mTotalCount = TotalCount;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.totalCount);
        super.requestRebind();
    }
    @Override
    public void setInfoPrice(@Nullable java.lang.String InfoPrice) {
        this.mInfoPrice = InfoPrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.infoPrice);
        super.requestRebind();
    }
    @Override
    public void setLovelyCarInfo(@Nullable com.obladex.base.entity.Garage LovelyCarInfo) {
        // Only brandName() and carType() of this object are read during binding.
        this.mLovelyCarInfo = LovelyCarInfo;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.lovelyCarInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obladex.lovelycar.ui.LovelyCarViewModule ViewModel) {
        // Only stores the reference: it sets no bit and requests no rebind, and executeBindings
        // does not read mViewModel.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setShowDiscount(@Nullable java.lang.Boolean ShowDiscount) {
        // Bit 0x80 drives the visibility of ll3 in the next pass.
        this.mShowDiscount = ShowDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.showDiscount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (count 0 in the constructor), so
        // no change reported here triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the same lock the setters use means a setter that
        // runs during this pass sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the compute and apply phases below use the same
        // values.
        java.lang.String info = mInfo;
        java.lang.Boolean enableButton = mEnableButton;
        java.lang.String categoryCount = mCategoryCount;
        java.lang.String totalCount = mTotalCount;
        java.lang.String infoPrice = mInfoPrice;
        com.obladex.base.entity.Garage lovelyCarInfo = mLovelyCarInfo;
        java.lang.Boolean showDiscount = mShowDiscount;
        java.lang.String javaLangStringLovelyCarViewsCarBrandSeries = null;
        int showDiscountViewllDiscountColorGoneViewAdVisible = 0;
        android.graphics.drawable.Drawable enableButtonItemAddAndroidDrawableItemBottomNavigationLeftItemAddAndroidDrawableItemBottomNavigationLeftDisableItemAddAndroidDrawableItemBottomNavigationRightCarBuyButtonAndroidDrawableItemBottomNavigationRightDisable = null;
        boolean enableButton_1 = false;
        android.graphics.drawable.Drawable enableButtonItemAddAndroidDrawableItemBottomNavigationLeftItemAddAndroidDrawableItemBottomNavigationLeftDisableItemAddAndroidDrawableItemBottomNavigationRightCarBuyButtonAndroidDrawableItemBottomNavigationRightDisableCarBuyButtonContext = null;
        java.lang.String totalShopNumberTextResourcesGetStringLovelyCarShopNumberTotalCount = null;
        java.lang.String lovelyCarCarType = null;
        boolean showDiscount_1 = false;

        // Runs when enableButton changed or on a full refresh. Example: setEnableButton(true)
        // leaves 0x2, so itemAdd gets item_bottom_navigation_left and carBuyButton gets
        // item_bottom_navigation_right; false or null selects the two _disable drawables.
        if ((dirtyFlags & 0x102L) != 0) {



                // A null Boolean keeps the default false, so the buttons show their disabled
                // backgrounds.
                if (enableButton != null) {
                    // read enableButton.booleanValue()
                    enableButton_1 = enableButton.booleanValue();
                }
            if((dirtyFlags & 0x102L) != 0) {
                if(enableButton_1) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(itemAdd.getContext(), enableButton ? R.drawable.item_bottom_navigation_left : R.drawable.item_bottom_navigation_left_disable)
            enableButtonItemAddAndroidDrawableItemBottomNavigationLeftItemAddAndroidDrawableItemBottomNavigationLeftDisableItemAddAndroidDrawableItemBottomNavigationRightCarBuyButtonAndroidDrawableItemBottomNavigationRightDisable = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemAdd.getContext(), enableButton_1 ? R.drawable.item_bottom_navigation_left : R.drawable.item_bottom_navigation_left_disable);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(carBuyButton.getContext(), enableButton ? R.drawable.item_bottom_navigation_right : R.drawable.item_bottom_navigation_right_disable)
            enableButtonItemAddAndroidDrawableItemBottomNavigationLeftItemAddAndroidDrawableItemBottomNavigationLeftDisableItemAddAndroidDrawableItemBottomNavigationRightCarBuyButtonAndroidDrawableItemBottomNavigationRightDisableCarBuyButtonContext = androidx.appcompat.content.res.AppCompatResources.getDrawable(carBuyButton.getContext(), enableButton_1 ? R.drawable.item_bottom_navigation_right : R.drawable.item_bottom_navigation_right_disable);
        }
        // The text is R.string.lovely_car_shop_number formatted with totalCount as its argument,
        // using the resources of totalShopNumberText.
        if ((dirtyFlags & 0x108L) != 0) {



                    // read totalShopNumberText.getResources()
                    totalShopNumberTextResourcesGetStringLovelyCarShopNumberTotalCount = totalShopNumberText.getResources().getString(R.string.lovely_car_shop_number, totalCount);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            // With a null lovelyCarInfo both locals stay null, and the brand and type views
            // receive null text.
            if (lovelyCarInfo != null) {
                // read lovelyCarInfo.brandName()
                javaLangStringLovelyCarViewsCarBrandSeries = lovelyCarInfo.brandName();
                // read lovelyCarInfo.carType()
                lovelyCarCarType = lovelyCarInfo.carType();
            }
        }
        // Runs when showDiscount changed or on a full refresh. Example: true makes ll3 VISIBLE,
        // while false or null makes it GONE, which also removes it from layout.
        if((dirtyFlags & 0x180L) != 0) {



                if (showDiscount != null) {
                    // read showDiscount.booleanValue()
                    showDiscount_1 = showDiscount.booleanValue();
                }
            if((dirtyFlags & 0x180L) != 0) {
                if(showDiscount_1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read showDiscount ? View.VISIBLE : View.GONE
                showDiscountViewllDiscountColorGoneViewAdVisible = showDiscount_1 ? View.VISIBLE : View.GONE;
            }

        // Apply phase: each block repeats its compute mask, so a view is touched only when its own
        // input changed or a full refresh is pending.
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carBrandSeries, javaLangStringLovelyCarViewsCarBrandSeries);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carType, lovelyCarCarType);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // The right-hand drawable goes to carBuyButton and the left-hand one to itemAdd.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.carBuyButton, enableButtonItemAddAndroidDrawableItemBottomNavigationLeftItemAddAndroidDrawableItemBottomNavigationLeftDisableItemAddAndroidDrawableItemBottomNavigationRightCarBuyButtonAndroidDrawableItemBottomNavigationRightDisableCarBuyButtonContext);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemAdd, enableButtonItemAddAndroidDrawableItemBottomNavigationLeftItemAddAndroidDrawableItemBottomNavigationLeftDisableItemAddAndroidDrawableItemBottomNavigationRightCarBuyButtonAndroidDrawableItemBottomNavigationRightDisable);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Uses the value computed under the same 0x180 mask, so it never applies the default 0
            // (VISIBLE) unless showDiscount was evaluated.
            this.ll3.setVisibility(showDiscountViewllDiscountColorGoneViewAdVisible);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            // info is shown as-is in the unnamed text view at slot 4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, info);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // infoPrice is shown as-is in the unnamed text view at slot 5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoPrice);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            // categoryCount is shown unformatted, unlike totalCount below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalCategoryNumberText, categoryCount);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Applies the formatted string built under the same 0x108 mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalShopNumberText, totalShopNumberTextResourcesGetStringLovelyCarShopNumberTotalCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): enableButton
        flag 2 (0x4L): categoryCount
        flag 3 (0x8L): totalCount
        flag 4 (0x10L): infoPrice
        flag 5 (0x20L): lovelyCarInfo
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): showDiscount
        flag 8 (0x100L): null
        flag 9 (0x200L): null
        flag 10 (0x400L): null
        flag 11 (0x800L): null
        flag 12 (0x1000L): null
        flag 13 (0x2000L): null
        flag 14 (0x4000L): null
    flag mapping end*/
}
