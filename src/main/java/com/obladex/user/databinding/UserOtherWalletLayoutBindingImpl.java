/*
 * Pushes the wallet values held by the base class into its views. One bit mask tracks which values
 * changed, so each rebind touches only the views that depend on them. A setter stores a value,
 * sets its bit under the object lock, notifies property observers and requests a rebind.
 * executeBindings later snapshots and clears the mask, computes derived values such as visibility
 * and the shared click listener, and applies each view update whose mask matches. Bit 0x400 is
 * part of every update mask, so invalidateAll refreshes all views.
 */
package com.obladex.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.user.BR;

public class UserOtherWalletLayoutBindingImpl extends UserOtherWalletLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every slot that mapBindings fills comes from the views' binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This listener is cached across rebinds; only its target fragment is replaced.
     */
    @Nullable
    private OnClickListenerImpl mMineFragmentClickEventAndroidViewViewOnClickListener;

    public UserOtherWalletLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: slot 0 is the root ConstraintLayout and slots 1 to 13 are the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private UserOtherWalletLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so slot numbers are not
        // sequential; for example, bankCardText comes from slot 13 and zpMoneyTextView from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings read to locate each view.
        this.bankCardText.setTag(null);
        this.bankCardTextView.setTag(null);
        this.couponsOverFlag.setTag(null);
        this.couponsText.setTag(null);
        this.couponsTextView.setTag(null);
        // The root is kept here because the base class declares no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.periodFlagText.setTag(null);
        this.periodText.setTag(null);
        this.periodTextLayout.setTag(null);
        this.periodTextView.setTag(null);
        this.rebateText.setTag(null);
        this.rebateTextView.setTag(null);
        this.zpMoneyText.setTag(null);
        this.zpMoneyTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with the full-refresh bit, so the first pass applies
        // every view update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 alone is enough because every update mask in executeBindings includes it.
                mDirtyFlags = 0x400L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an id not matched here changes nothing and returns false.
        if (BR.moneyZp == variableId) {
            setMoneyZp((String) variable);
        }
        else if (BR.mineFragment == variableId) {
            setMineFragment((com.obladex.user.ui.mine.MineFragment) variable);
        }
        else if (BR.periodShow == variableId) {
            setPeriodShow((Boolean) variable);
        }
        else if (BR.period == variableId) {
            setPeriod((String) variable);
        }
        else if (BR.couponsShow == variableId) {
            setCouponsShow((Boolean) variable);
        }
        else if (BR.rebate == variableId) {
            setRebate((String) variable);
        }
        else if (BR.userType == variableId) {
            // The cast unboxes, so a null or non-Integer value throws here.
            setUserType((int) variable);
        }
        else if (BR.bankCard == variableId) {
            setBankCard((String) variable);
        }
        else if (BR.periodFlag == variableId) {
            setPeriodFlag((String) variable);
        }
        else if (BR.coupons == variableId) {
            setCoupons((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMoneyZp(@Nullable String MoneyZp) {
        this.mMoneyZp = MoneyZp;
        synchronized(this) {
            // Bit 0x1 is tested only by the zpMoneyText update, whose mask is 0x401.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moneyZp);
        super.requestRebind();
    }
    @Override
    public void setMineFragment(@Nullable com.obladex.user.ui.mine.MineFragment MineFragment) {
        this.mMineFragment = MineFragment;
        synchronized(this) {
            // Bit 0x2 rebuilds the click listener and reattaches it to all eleven clickable views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mineFragment);
        super.requestRebind();
    }
    @Override
    public void setPeriodShow(@Nullable Boolean PeriodShow) {
        this.mPeriodShow = PeriodShow;
    }
    @Override
    public void setPeriod(@Nullable String Period) {
        this.mPeriod = Period;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.period);
        super.requestRebind();
    }
    @Override
    public void setCouponsShow(@Nullable Boolean CouponsShow) {
        this.mCouponsShow = CouponsShow;
        synchronized(this) {
            // Bit 0x10 recomputes the visibility of couponsOverFlag.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.couponsShow);
        super.requestRebind();
    }
    @Override
    public void setRebate(@Nullable String Rebate) {
        this.mRebate = Rebate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.rebate);
        super.requestRebind();
    }
    @Override
    public void setUserType(int UserType) {
        this.mUserType = UserType;
        synchronized(this) {
            // Bit 0x40 recomputes the visibility of both rebate views.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.userType);
        super.requestRebind();
    }
    @Override
    public void setBankCard(@Nullable String BankCard) {
        this.mBankCard = BankCard;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.bankCard);
        super.requestRebind();
    }
    @Override
    public void setPeriodFlag(@Nullable String PeriodFlag) {
        this.mPeriodFlag = PeriodFlag;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.periodFlag);
        super.requestRebind();
    }
    @Override
    public void setCoupons(@Nullable String Coupons) {
        this.mCoupons = Coupons;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.coupons);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets a fresh bit and requests its own rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, and the updates below use only those locals.
        java.lang.String moneyZp = mMoneyZp;
        com.obladex.user.ui.mine.MineFragment mineFragment = mMineFragment;
        java.lang.String period = mPeriod;
        java.lang.Boolean couponsShow = mCouponsShow;
        java.lang.String rebate = mRebate;
        int userType = mUserType;
        java.lang.String bankCard = mBankCard;
        java.lang.String periodFlag = mPeriodFlag;
        java.lang.String coupons = mCoupons;
        boolean couponsShowUnboxed = false;
        // Stays null when the fragment is null, so the setOnClickListener calls below then set a
        // null listener on all eleven views.
        android.view.View.OnClickListener mineFragmentClickEventAndroidViewViewOnClickListener = null;
        int couponsShowViewCOUNCOUPONSOVERFLAGVISIBLEVISIBLEGONE = 0;
        int userTypeViewGONE = 0;
        boolean userTypeFour1 = false;

        if ((dirtyFlags & 0x402L) != 0) {



                if (mineFragment != null) {
                    // read mineFragment::clickEvent(android.view.View)
                    if (mMineFragmentClickEventAndroidViewViewOnClickListener == null) {
                        mMineFragmentClickEventAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Only the target changes here; the same listener object stays attached from
                    // one rebind to the next.
                    mMineFragmentClickEventAndroidViewViewOnClickListener.setValue(mineFragment);
                    mineFragmentClickEventAndroidViewViewOnClickListener = mMineFragmentClickEventAndroidViewViewOnClickListener;
                }
        }
        // safeUnbox turns a null couponsShow into false, so an unset value hides couponsOverFlag
        // with GONE, while true gives VISIBLE.
        if ((dirtyFlags & 0x410L) != 0) {



                // read couponsShow
                couponsShowUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(couponsShow);
                // read couponsShow ? View.VISIBLE : View.GONE
                couponsShowViewCOUNCOUPONSOVERFLAGVISIBLEVISIBLEGONE = ((couponsShowUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A user type of 4 hides rebateText and rebateTextView with GONE; any other value,
        // including the default 0, shows them.
        if ((dirtyFlags & 0x440L) != 0) {



                // read userType == 4
                userTypeFour1 = (userType) == (4);
                // read userType == 4 ? View.GONE : View.VISIBLE
                userTypeViewGONE = ((userTypeFour1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the listener computation, so an unchanged fragment leaves the
        // attached listeners alone.
        if ((dirtyFlags & 0x402L) != 0) {
            this.bankCardText.setOnClickListener(mineFragmentClickEventAndroidViewViewOnClickListener);
            this.bankCardTextView.setOnClickListener(mineFragmentClickEventAndroidViewViewOnClickListener);
            this.couponsOverFlag.setOnClickListener(mineFragmentClickEventAndroidViewViewOnClickListener);
            this.couponsText.setOnClickListener(mineFragmentClickEventAndroidViewViewOnClickListener);
            this.couponsTextView.setOnClickListener(mineFragmentClickEventAndroidViewViewOnClickListener);
            this.periodTextLayout.setOnClickListener(mineFragmentClickEventAndroidViewViewOnClickListener);
            this.periodTextView.setOnClickListener(mineFragmentClickEventAndroidViewViewOnClickListener);
            this.rebateText.setOnClickListener(mineFragmentClickEventAndroidViewViewOnClickListener);
            this.rebateTextView.setOnClickListener(mineFragmentClickEventAndroidViewViewOnClickListener);
            this.zpMoneyText.setOnClickListener(mineFragmentClickEventAndroidViewViewOnClickListener);
            this.zpMoneyTextView.setOnClickListener(mineFragmentClickEventAndroidViewViewOnClickListener);
        }
        // Each text update runs only when its value's bit or the full-refresh bit is set; for
        // example, 0x480 is bankCard's 0x80 plus 0x400.
        if ((dirtyFlags & 0x480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCardText, bankCard);
        }
        if ((dirtyFlags & 0x410L) != 0) {
            this.couponsOverFlag.setVisibility(couponsShowViewCOUNCOUPONSOVERFLAGVISIBLEVISIBLEGONE);
        }
        // 0x600 is coupons (0x200) plus the full-refresh bit.
        if ((dirtyFlags & 0x600L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponsText, coupons);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodFlagText, periodFlag);
        }
        if ((dirtyFlags & 0x408L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, period);
        }
        if ((dirtyFlags & 0x420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rebateText, rebate);
        }
        // Both rebate views share the single visibility value computed from userType.
        if ((dirtyFlags & 0x440L) != 0) {
            this.rebateText.setVisibility(userTypeViewGONE);
            this.rebateTextView.setVisibility(userTypeViewGONE);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zpMoneyText, moneyZp);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // a field change to handle.
        return false;
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.obladex.user.ui.mine.MineFragment value;
        /**
         * Returns this for a non-null target and null otherwise; executeBindings calls it only
         * with a non-null fragment and ignores the result.
         */
        public OnClickListenerImpl setValue(com.obladex.user.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to clickEvent on the stored fragment, passing the clicked view,
            // so one handler serves all eleven views.
            this.value.clickEvent(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
