/*
 * Drives the purchase-order detail screen from a PurchaseContent. setDetail stores it, registers
 * it for property-change callbacks and requests a rebind, and executeBindings later copies its
 * values into the text and visibility of fifteen views. A long of dirty bits carries state between
 * these steps. The low bits record what changed, and executeBindings adds higher bits while
 * computing, so that price and factory-count strings are formatted only for the branch that will
 * be shown. The demand status chooses which of the confirm button, factory list and order-size
 * line is visible. The view model is stored but no expression reads it.
 */
package com.obladex.manufacture.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;

public class MfPurchaseOrderDetailActivityBindingImpl extends MfPurchaseOrderDetailActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 16 to 24 hold views that have ids but no bound expression. Slots 0 to 15 are the
        // root and the views whose tags are reset below, and mapBindings is asked for 25 slots to
        // cover both.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 16);
        sViewsWithIds.put(R.id.iv_back, 17);
        sViewsWithIds.put(R.id.tv_toolbar_title, 18);
        sViewsWithIds.put(R.id.break_line, 19);
        sViewsWithIds.put(R.id.order, 20);
        sViewsWithIds.put(R.id.time, 21);
        sViewsWithIds.put(R.id.price, 22);
        sViewsWithIds.put(R.id.order_status_img, 23);
        sViewsWithIds.put(R.id.img_recycler, 24);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * mboundView1 shows the end-time text and mboundView14 the order-size line; neither has a
     * public field in the base class.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView14;

    public MfPurchaseOrderDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private MfPurchaseOrderDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setDetail fills with the
        // PurchaseContent. Views are taken from slots in field order; for example, addressText
        // comes from slot 3 and breakLine from slot 19.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.obladex.base.widget.EllipsisTextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (com.obladex.res.widget.MarqueeTextView) bindings[18]
            );
        // Views taken from slots 0 to 15 have their tags reset to null once captured; the root
        // gets its tag through setRootTag below.
        this.addressText.setTag(null);
        this.categoryText.setTag(null);
        this.expendText.setTag(null);
        this.factoryCount.setTag(null);
        this.factoryRecycler.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.orderText.setTag(null);
        this.priceText.setTag(null);
        this.purchaseContentText.setTag(null);
        this.purchaseCount.setTag(null);
        this.purchaseCountUnit.setTag(null);
        this.purchaseOemText.setTag(null);
        this.timeText.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it schedules reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit. Each of the masks 0x21, 0x25, 0x29 and 0x31
                // in executeBindings includes it, so the pass that follows writes every bound
                // view.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // detail is checked before viewModel. An id matching neither returns false, and a value of
        // the wrong class fails its cast.
        if (BR.detail == variableId) {
            setDetail((com.obladex.manufacture.entity.PurchaseContent) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.manufacture.ui.purchase.PurchaseOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetail(@Nullable com.obladex.manufacture.entity.PurchaseContent Detail) {
        // Ties local field 0 to this object so its property changes reach onFieldChange. Bit 0x1
        // then marks every detail-derived view dirty for the next pass.
        updateRegistration(0, Detail);
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detail);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obladex.manufacture.ui.purchase.PurchaseOrderDetailViewModel ViewModel) {
        // Only stores the reference: no dirty bit and no rebind, since executeBindings never reads
        // mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the detail, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDetail((com.obladex.manufacture.entity.PurchaseContent) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetail(com.obladex.manufacture.entity.PurchaseContent Detail, int fieldId) {
        // Maps each property id to its own dirty bit so executeBindings redoes only the matching
        // views: _all sets 0x1 (every detail view), requirement 0x4, content 0x8 and oem 0x10. Any
        // other property returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.requirement) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.oem) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailContent = null;
        boolean detailHaveOem = false;
        int detailOrderHolder = 0;
        java.lang.String detailAddress = null;
        java.lang.Integer detailDemandStatus = null;
        int demandStatus = 0;
        java.lang.String purchaseCountUnitText = null;
        java.lang.String detailCategoryName = null;
        java.lang.String purchaseCountText = null;
        com.obladex.manufacture.entity.PurchaseContent detail = mDetail;
        java.lang.String detailPurchaseUnit = null;
        int detailVisibleOem = 0;
        java.lang.String detailRequirement = null;
        java.lang.String detailPurchaseEndTime = null;
        java.lang.String endTimeText = null;
        java.lang.String orderSizeText = null;
        int detailOrderSize = 0;
        java.lang.String detailOem = null;
        boolean detailHavePurchasePrice = false;
        java.lang.String detailPurchasePrice = null;
        java.lang.String moneyText = null;
        java.lang.String priceTextValue = null;
        java.lang.String orderTalkText = null;
        java.lang.String orderHolderText = null;
        java.lang.String factoryCountText = null;
        int visibleOrderSize = 0;
        int visibleConfirm = 0;
        int visibleFactoryRecycler = 0;
        boolean detailDemandStatusTwo = false;
        java.lang.String detailTimeText = null;
        java.lang.String detailDemandCode = null;

        // 0x3d is 0x20|0x10|0x8|0x4|0x1, and the nested tests then pick the parts: 0x21 for
        // whole-detail views, 0x29 for content, 0x25 for requirement and 0x31 for oem. For
        // example, a requirement-only change (0x4) passes 0x3d and 0x25 but not 0x21, so only
        // purchaseCount is rebuilt.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null detail every read is skipped and the defaults stay: booleans
                    // false, strings null, order size 0 and demand status null.
                    if (detail != null) {
                        // read detail.haveOem()
                        detailHaveOem = detail.haveOem();
                        // read detail.categoryName
                        detailCategoryName = detail.getCategoryName();
                        // read detail.purchaseUnit()
                        detailPurchaseUnit = detail.purchaseUnit();
                        // read detail.demandCode
                        detailDemandCode = detail.getDemandCode();
                        // read detail.demandStatus
                        detailDemandStatus = detail.getDemandStatus();
                        // read detail.address()
                        detailAddress = detail.address();
                        // read detail.purchaseEndTime()
                        detailPurchaseEndTime = detail.purchaseEndTime();
                        // read detail.purchaseTime()
                        detailTimeText = detail.purchaseTime();
                        // read detail.havePurchasePrice()
                        detailHavePurchasePrice = detail.havePurchasePrice();
                        // read detail.orderSize()
                        detailOrderSize = detail.orderSize();
                    }
                // These branch bits (0x8000/0x4000 for the oem flag, 0x20000/0x10000 for the price
                // flag) live only in the local copy. Later blocks test them so that only the value
                // the chosen branch shows is computed.
                if((dirtyFlags & 0x21L) != 0) {
                    if(detailHaveOem) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(detailHavePurchasePrice) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                detailVisibleOem = ((detailHaveOem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // The format strings are filled even when detail is null, in which case their
                // arguments are null or 0.
                purchaseCountUnitText = purchaseCountUnit.getResources().getString(R.string.mf_number_unit, detailPurchaseUnit);
                // safeUnbox turns a null demand status into 0, which matches none of 1, 2 or 3, so
                // the confirm button, factory list and order-size line are all hidden.
                demandStatus = androidx.databinding.ViewDataBinding.safeUnbox(detailDemandStatus);
                endTimeText = mboundView1.getResources().getString(R.string.mf_purchase_order_end_time, detailPurchaseEndTime);
                orderSizeText = mboundView14.getResources().getString(R.string.mf_purchase_order_size, detailOrderSize);

                    boolean detailDemandStatusOne = false;
                    boolean detailDemandStatusThree = false;
                    // Status 3 shows the order-size line, 1 the confirm button and 2 the factory
                    // list. Each of these statuses shows exactly one of the three, and any other
                    // value shows none.
                    detailDemandStatusThree = (demandStatus) == (3);
                    detailDemandStatusOne = (demandStatus) == (1);
                    detailDemandStatusTwo = (demandStatus) == (2);
                if((dirtyFlags & 0x21L) != 0) {
                    if(detailDemandStatusThree) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(detailDemandStatusOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // Status 2 sets 0x80, which later selects the talk text for factoryCount; any
                // other status sets 0x40, which selects the holder text.
                if((dirtyFlags & 0x21L) != 0) {
                    if(detailDemandStatusTwo) {
                            dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                    }
                }


                visibleOrderSize = ((detailDemandStatusThree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                visibleConfirm = ((detailDemandStatusOne) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                visibleFactoryRecycler = ((detailDemandStatusTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x29L) != 0) {



                    if (detail != null) {
                        // read detail.content
                        detailContent = detail.getContent();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {



                    if (detail != null) {
                        // read detail.requirement
                        detailRequirement = detail.getRequirement();
                    }
                purchaseCountText = purchaseCount.getResources().getString(R.string.mf_number, detailRequirement);
            }
            if ((dirtyFlags & 0x31L) != 0) {


                    if (detail != null) {
                        // read detail.oem
                        detailOem = detail.getOem();
                    }
            }
        }
        // price text is only built when a purchase price exists
        if ((dirtyFlags & 0x20000L) != 0) {
                if (detail != null) {
                    // read detail.purchasePrice()
                    detailPurchasePrice = detail.purchasePrice();
                }
            // mf_money is filled with purchasePrice(). When havePurchasePrice() is false this
            // block is skipped and the empty-holder string is used below instead.
            moneyText = priceText.getResources().getString(R.string.mf_money, detailPurchasePrice);
        }
        // 0xc0 covers both status branches, so orderHolder() is read on every whole-detail rebind,
        // but only the string for the branch taken is formatted. For example, demand status 2 sets
        // 0x80, so mf_purchase_order_talk receives the holder count and factoryCount shows it.
        if ((dirtyFlags & 0xc0L) != 0) {
                if (detail != null) {
                    // read detail.orderHolder()
                    detailOrderHolder = detail.orderHolder();
                }
            if ((dirtyFlags & 0x80L) != 0) {
                orderTalkText = factoryCount.getResources().getString(R.string.mf_purchase_order_talk, detailOrderHolder);
            }
            if ((dirtyFlags & 0x40L) != 0) {
                orderHolderText = factoryCount.getResources().getString(R.string.mf_purchase_order_holder, detailOrderHolder);
            }
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Each choice tests the same boolean that set the branch bits above, so the string it
            // picks is always the one that was built.
            factoryCountText = ((detailDemandStatusTwo) ? (orderTalkText) : (orderHolderText));
            priceTextValue = ((detailHavePurchasePrice) ? (moneyText) : (priceText.getResources().getString(R.string.mf_comment_empty_holder)));
        }
        // All whole-detail views are written together. purchaseOemText and expendText share the
        // haveOem visibility here, while purchaseOemText gets its text only in the oem block
        // below.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, detailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, detailCategoryName);
            this.expendText.setVisibility(detailVisibleOem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.factoryCount, factoryCountText);
            this.factoryRecycler.setVisibility(visibleFactoryRecycler);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, endTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, orderSizeText);
            this.mboundView14.setVisibility(visibleOrderSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderText, detailDemandCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseCountUnit, purchaseCountUnitText);
            this.purchaseOemText.setVisibility(detailVisibleOem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, detailTimeText);
            this.tvConfirm.setVisibility(visibleConfirm);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseContentText, detailContent);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseCount, purchaseCountText);
        }
        // Rewritten on an oem property change alone without touching visibility; visibility
        // follows haveOem() and changes only on a whole-detail rebind.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseOemText, detailOem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
