/*
 * Binds a purchase-order detail screen by writing values from a PurchaseManufactureContent
 * "detail" and a Boolean isM0 flag into the views of the inflated layout. Each setter records its
 * input as a bit in mDirtyFlags and asks for a rebind. onFieldChange adds bits when the observed
 * demand-order result reports a property change. executeBindings reads and clears the flags under
 * the object lock, then recomputes and writes only the texts, visibilities and enabled states
 * whose bits are set. The demand-order result is registered again as observed field 0 on each such
 * pass, so the observer follows whatever object detail currently returns.
 */
package com.obladex.manufacture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;

public class MfPurchaseOrderDetailMActivityBindingImpl extends MfPurchaseOrderDetailMActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds holds the views that are looked up by ID rather than by binding tag, each
     * placed in a fixed slot from 19 to 31 of the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 19);
        sViewsWithIds.put(R.id.iv_back, 20);
        sViewsWithIds.put(R.id.tv_toolbar_title, 21);
        sViewsWithIds.put(R.id.break_line, 22);
        sViewsWithIds.put(R.id.order, 23);
        sViewsWithIds.put(R.id.customer_name, 24);
        sViewsWithIds.put(R.id.phone, 25);
        sViewsWithIds.put(R.id.phone_text, 26);
        sViewsWithIds.put(R.id.time, 27);
        sViewsWithIds.put(R.id.price, 28);
        sViewsWithIds.put(R.id.img_recycler, 29);
        sViewsWithIds.put(R.id.connect_line, 30);
        sViewsWithIds.put(R.id.connect_recycler, 31);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public MfPurchaseOrderDetailMActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 32 slots: slots 0 to 18 hold the tagged, bound views and slots 19 to 31 hold
        // the views listed in sViewsWithIds, so the count must grow if either group grows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private MfPurchaseOrderDetailMActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, namely the demand-order result that
        // executeBindings registers as field 0. The casts must stay in the superclass
        // constructor's parameter order, because each one picks a fixed slot from bindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.obladex.base.widget.EllipsisTextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[19]
            , (com.obladex.res.widget.MarqueeTextView) bindings[21]
            );
        // Once each bound view is held in a field, its binding tag is cleared with setTag(null).
        this.addressText.setTag(null);
        this.bottomLine.setTag(null);
        this.callPhoneBtn.setTag(null);
        this.categoryText.setTag(null);
        this.connectBtn.setTag(null);
        this.customerNameText.setTag(null);
        this.expendText.setTag(null);
        this.getPhoneBtn.setTag(null);
        // Slot 0 is the layout's root view and is kept only in this class.
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.mfTextview2.setTag(null);
        this.orderText.setTag(null);
        this.postCardBtn.setTag(null);
        this.priceText.setTag(null);
        this.purchaseContentText.setTag(null);
        this.purchaseCount.setTag(null);
        this.purchaseCountUnit.setTag(null);
        this.purchaseOemText.setTag(null);
        this.takeOrderBtn.setTag(null);
        this.timeText.setTag(null);
        // setRootTag links this binding to root so that later lookups on that view find it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    /**
     * Assigning only 0x80 is enough because every mask tested in executeBindings contains 0x80,
     * and the assignment also replaces any bits that were already pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, meaning a change is still waiting for
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isM0 == variableId) {
            setIsM0((java.lang.Boolean) variable);
        }
        else if (BR.detail == variableId) {
            setDetail((com.obladex.manufacture.entity.PurchaseManufactureContent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.manufacture.ui.purchase.PurchaseOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsM0(@Nullable java.lang.Boolean IsM0) {
        this.mIsM0 = IsM0;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isM0);
        super.requestRebind();
    }
    @Override
    public void setDetail(@Nullable com.obladex.manufacture.entity.PurchaseManufactureContent Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obladex.manufacture.ui.purchase.PurchaseOrderDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDetailDemandOrderResult((com.obladex.manufacture.entity.PurchaseContent) object, fieldId);
        }
        return false;
    }
    /**
     * Maps the property that changed to a bit: BR._all gives 0x1, requirement 0x10, content 0x20
     * and oem 0x40. Returning true tells the framework to schedule a rebind, and false leaves
     * unknown properties without effect.
     */
    private boolean onChangeDetailDemandOrderResult(com.obladex.manufacture.entity.PurchaseContent DetailDemandOrderResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.requirement) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.oem) {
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isM0 = mIsM0;
        com.obladex.manufacture.entity.PurchaseManufactureContent detail = mDetail;
        com.obladex.manufacture.entity.PurchaseContent detailDemandOrderResult = null;
        java.lang.String detailDemandCode = null;
        java.lang.String detailCategoryName = null;
        java.lang.String detailAddress = null;
        java.lang.String detailBuyerName = null;
        java.lang.String detailPurchaseTime = null;
        java.lang.String detailOem = null;
        java.lang.String detailContent = null;
        java.lang.String purchaseCountUnitString = null;
        java.lang.String purchaseEndTimeString = null;
        java.lang.String purchaseCountString = null;
        java.lang.String priceString = null;
        int bottomLineVisibility = 0;
        int expendTextVisibility = 0;
        int callPhoneBtnVisibility = 0;
        int connectBtnVisibility = 0;
        int getPhoneBtnVisibility = 0;
        int takeOrderVisibility = 0;
        int postCardBtnVisibility = 0;
        boolean postCardBtnEnabled = false;

        // Mask 0x84 is detail or full invalidation. Example: negotiateStatus 2 with isGetPhone 1
        // hides the take-order button (8), shows the call and connect buttons (0), and hides the
        // get-phone button because getPhone is 1.
        if ((dirtyFlags & 0x84L) != 0) {
            java.lang.Integer detailNegotiateStatus = null;
            java.lang.Integer detailIsGetPhone = null;
            java.lang.Integer detailIsSendCard = null;
            if (detail != null) {
                detailDemandCode = detail.getDemandCode();
                detailNegotiateStatus = detail.getNegotiateStatus();
                detailIsGetPhone = detail.isGetPhone();
                detailIsSendCard = detail.isSendCard();
            }
            // safeUnbox turns null into 0, so with no detail, status, getPhone and sendCard all
            // act as 0. The post card button is then enabled, take-order, call and connect are
            // hidden, and get-phone stays visible.
            int negotiateStatus = androidx.databinding.ViewDataBinding.safeUnbox(detailNegotiateStatus);
            int getPhone = androidx.databinding.ViewDataBinding.safeUnbox(detailIsGetPhone);
            int sendCard = androidx.databinding.ViewDataBinding.safeUnbox(detailIsSendCard);

            // Visibility values are View constants: 0 is VISIBLE and 8 is GONE.
            postCardBtnEnabled = sendCard == 0;
            // status 1: taking the order is possible, end time is shown
            takeOrderVisibility = (negotiateStatus == 1) ? (0) : (8);
            callPhoneBtnVisibility = (getPhone == 0 || negotiateStatus == 4 || negotiateStatus == 5) ? (8) : (0);
            connectBtnVisibility = (negotiateStatus == 2 || negotiateStatus == 3) ? (0) : (8);
            getPhoneBtnVisibility = (getPhone == 1 || negotiateStatus == 1 || negotiateStatus == 4 || negotiateStatus == 5) ? (8) : (0);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // card can be posted only while not yet sent and status is 2 or 3; hidden for M0 users
            boolean canPostCard = false;
            // Mask 0x86 adds isM0. Example: sendCard 0 and status 3 give canPostCard true, so a
            // null or false isM0 shows the button (0) and a true isM0 hides it (8).
            int sendCard = androidx.databinding.ViewDataBinding.safeUnbox(detail != null ? detail.isSendCard() : null);
            if (sendCard == 0) {
                int negotiateStatus = androidx.databinding.ViewDataBinding.safeUnbox(detail != null ? detail.getNegotiateStatus() : null);
                canPostCard = negotiateStatus == 2 || negotiateStatus == 3;
            }
            if (canPostCard) {
                postCardBtnVisibility = androidx.databinding.ViewDataBinding.safeUnbox(isM0) ? (8) : (0);
            } else {
                postCardBtnVisibility = 8;
            }
        }
        // 0xf5 is 0x80, 0x40, 0x20, 0x10, 0x4 and 0x1, meaning any change that reaches the
        // demand-order result. The result is read again and registered again as field 0, so later
        // property changes on it arrive in onFieldChange.
        if ((dirtyFlags & 0xf5L) != 0) {
            if (detail != null) {
                detailDemandOrderResult = detail.getDemandOrderResult();
            }
            updateRegistration(0, detailDemandOrderResult);

            // Mask 0x85 covers a new detail, the result firing BR._all, or full invalidation. The
            // requirement, content and oem bits alone do not recompute these values.
            if ((dirtyFlags & 0x85L) != 0) {
                java.lang.Integer detailDemandStatus = null;
                java.lang.String detailPurchaseUnit = null;
                java.lang.String detailPurchaseEndTime = null;
                boolean detailHaveOem = false;
                boolean detailHavePurchasePrice = false;
                if (detailDemandOrderResult != null) {
                    detailDemandStatus = detailDemandOrderResult.getDemandStatus();
                    detailPurchaseUnit = detailDemandOrderResult.purchaseUnit();
                    detailCategoryName = detailDemandOrderResult.getCategoryName();
                    detailAddress = detailDemandOrderResult.address();
                    detailHaveOem = detailDemandOrderResult.haveOem();
                    detailBuyerName = detailDemandOrderResult.getBuyerName();
                    detailHavePurchasePrice = detailDemandOrderResult.havePurchasePrice();
                    detailPurchaseEndTime = detailDemandOrderResult.purchaseEndTime();
                    detailPurchaseTime = detailDemandOrderResult.purchaseTime();
                }

                purchaseCountUnitString = purchaseCountUnit.getResources().getString(R.string.mf_number_unit, detailPurchaseUnit);
                expendTextVisibility = (detailHaveOem) ? (0) : (8);
                purchaseEndTimeString = mfTextview2.getResources().getString(R.string.mf_purchase_order_end_time, detailPurchaseEndTime);
                // A demand status of 4 hides the bottom line. A null status unboxes to 0, so the
                // line is shown.
                bottomLineVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(detailDemandStatus) == 4) ? (8) : (0);
                // Without a purchase price, a placeholder string replaces the formatted amount.
                if (detailHavePurchasePrice) {
                    java.lang.String detailPurchasePrice = detailDemandOrderResult != null ? detailDemandOrderResult.purchasePrice() : null;
                    priceString = priceText.getResources().getString(R.string.mf_money, detailPurchasePrice);
                } else {
                    priceString = priceText.getResources().getString(R.string.mf_comment_empty_holder);
                }
            }
            // detailOem and detailContent stay null when the result is null, which clears their
            // texts below.
            if ((dirtyFlags & 0xc5L) != 0 && detailDemandOrderResult != null) {
                detailOem = detailDemandOrderResult.getOem();
            }
            // The count string is formatted even when the result is null, with a null requirement
            // as its argument.
            if ((dirtyFlags & 0x95L) != 0) {
                java.lang.String detailRequirement = detailDemandOrderResult != null ? detailDemandOrderResult.getRequirement() : null;
                purchaseCountString = purchaseCount.getResources().getString(R.string.mf_number, detailRequirement);
            }
            if ((dirtyFlags & 0xa5L) != 0 && detailDemandOrderResult != null) {
                detailContent = detailDemandOrderResult.getContent();
            }
        }

        // Each write block uses the same mask as the block that computed its values, so a view is
        // only written with values produced in this pass. mfTextview2 gets its text here and its
        // visibility under 0x84.
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, detailAddress);
            this.bottomLine.setVisibility(bottomLineVisibility);
            TextViewBindingAdapter.setText(this.categoryText, detailCategoryName);
            TextViewBindingAdapter.setText(this.customerNameText, detailBuyerName);
            this.expendText.setVisibility(expendTextVisibility);
            TextViewBindingAdapter.setText(this.mfTextview2, purchaseEndTimeString);
            TextViewBindingAdapter.setText(this.priceText, priceString);
            TextViewBindingAdapter.setText(this.purchaseCountUnit, purchaseCountUnitString);
            TextViewBindingAdapter.setText(this.timeText, detailPurchaseTime);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.callPhoneBtn.setVisibility(callPhoneBtnVisibility);
            this.connectBtn.setVisibility(connectBtnVisibility);
            this.getPhoneBtn.setVisibility(getPhoneBtnVisibility);
            this.mfTextview2.setVisibility(takeOrderVisibility);
            TextViewBindingAdapter.setText(this.orderText, detailDemandCode);
            // The post card button's enabled state follows detail only, while its visibility is
            // set under 0x86, which also covers isM0.
            this.postCardBtn.setEnabled(postCardBtnEnabled);
            this.takeOrderBtn.setVisibility(takeOrderVisibility);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.postCardBtn.setVisibility(postCardBtnVisibility);
        }
        if ((dirtyFlags & 0xa5L) != 0) {
            TextViewBindingAdapter.setText(this.purchaseContentText, detailContent);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            TextViewBindingAdapter.setText(this.purchaseCount, purchaseCountString);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            TextViewBindingAdapter.setText(this.purchaseOemText, detailOem);
        }
    }
    // 0x1 demandOrderResult, 0x2 isM0, 0x4 detail, 0x10 requirement, 0x20 content, 0x40 oem, 0x80 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
