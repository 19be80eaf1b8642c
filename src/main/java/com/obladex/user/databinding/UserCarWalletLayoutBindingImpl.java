/*
 * Turns five stored variables into view state for user_car_wallet_layout. Each setter stores its
 * value, ORs its own bit into mDirtyFlags, announces the property and requests a rebind.
 * executeBindings later takes and clears the accumulated bits and touches only the views whose
 * inputs changed. Bits 0x1, 0x2, 0x4, 0x8 and 0x10 belong to mineFragment, moneyZp, coupons,
 * couponsShow and bankCard in that order, and 0x20 means refresh everything. That is why every
 * check masks with its own bit plus 0x20.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;

public class UserCarWalletLayoutBindingImpl extends UserCarWalletLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view this class uses is reached through a binding-expression slot
        // rather than looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass that sees a non-null MineFragment and reused after that. setValue
     * retargets this one instance instead of creating a new listener.
     */
    @Nullable
    private OnClickListenerImpl0 mMineFragmentClickEventListener;

    public UserCarWalletLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: slot 0 is the root LinearLayout, and slots 1 to 10 are the views with
        // expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserCarWalletLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the zpMoney views; slots 4 to 7 are the coupons views, with
        // couponsOverFlag at 7; slots 8 to 10 are the bankCard views. The casts reorder them to
        // match the parent's parameters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag on each mapped view so that none of them keeps the marker mapBindings
        // used to find it.
        this.zpMoneyLine.setTag(null);
        this.zpMoneyText.setTag(null);
        this.zpMoneyTextView.setTag(null);
        this.couponsLine.setTag(null);
        this.couponsText.setTag(null);
        this.couponsTextView.setTag(null);
        this.couponsOverFlag.setTag(null);
        this.bankCardLine.setTag(null);
        this.bankCardText.setTag(null);
        this.bankCardTextView.setTag(null);
        setRootTag(root);
        // Field initialisers have run by now, so this replaces the all-ones starting value with
        // 0x20 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. On its own, 0x20 matches every mask in executeBindings,
                // so the individual bits are not needed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable id to its typed setter. A value of the wrong type fails at the cast
        // with ClassCastException, and an unknown id returns false.
        if (BR.mineFragment == variableId) {
            setMineFragment((com.obladex.user.ui.mine.MineFragment) variable);
        }
        else if (BR.moneyZp == variableId) {
            setMoneyZp((java.lang.String) variable);
        }
        else if (BR.coupons == variableId) {
            setCoupons((java.lang.String) variable);
        }
        else if (BR.couponsShow == variableId) {
            setCouponsShow((java.lang.Boolean) variable);
        }
        else if (BR.bankCard == variableId) {
            setBankCard((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMineFragment(@Nullable com.obladex.user.ui.mine.MineFragment MineFragment) {
        // The field is written before the flag, so the pass that consumes 0x1 reads the new value.
        // Repeated calls before that pass only accumulate bits.
        this.mMineFragment = MineFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mineFragment);
        // requestRebind merges requests. Several setter calls before the scheduled pass lead to a
        // single executeBindings that sees all of their bits.
        super.requestRebind();
    }
    @Override
    public void setMoneyZp(@Nullable java.lang.String MoneyZp) {
        this.mMoneyZp = MoneyZp;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.moneyZp);
        super.requestRebind();
    }
    @Override
    public void setCoupons(@Nullable java.lang.String Coupons) {
        this.mCoupons = Coupons;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coupons);
        super.requestRebind();
    }
    @Override
    public void setCouponsShow(@Nullable java.lang.Boolean CouponsShow) {
        this.mCouponsShow = CouponsShow;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.couponsShow);
        super.requestRebind();
    }
    @Override
    public void setBankCard(@Nullable java.lang.String BankCard) {
        this.mBankCard = BankCard;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.bankCard);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the lock. A setter that runs during this pass leaves
        // its bit for the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x21 matches a mineFragment change or a full refresh. Example: after only setCoupons,
        // the flags are 0x4. Then 0x4 & 0x21 is 0, so the listeners are left alone, while 0x4 &
        // 0x24 is nonzero and refreshes couponsText only.
        if ((dirtyFlags & 0x21L) != 0) {
            com.obladex.user.ui.mine.MineFragment mineFragment0 = mMineFragment;
            android.view.View.OnClickListener l0 = null;
            // With a null fragment, l0 stays null, and setOnClickListener(null) removes any
            // earlier listener from the view.
            if (mineFragment0 != null) {
                if (mMineFragmentClickEventListener == null) {
                    mMineFragmentClickEventListener = new OnClickListenerImpl0();
                }
                // For a non-null fragment, setValue returns the listener itself. All nine views
                // therefore share one instance, and a later fragment change retargets them
                // together.
                l0 = mMineFragmentClickEventListener.setValue(mineFragment0);
            }
            this.zpMoneyLine.setOnClickListener(l0);
        }
        // 0x22 matches a moneyZp change or a full refresh, and this block updates text only.
        if ((dirtyFlags & 0x22L) != 0) {
            java.lang.String moneyZp1_0 = mMoneyZp;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zpMoneyText, moneyZp1_0);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.obladex.user.ui.mine.MineFragment mineFragment2 = mMineFragment;
            android.view.View.OnClickListener l2 = null;
            if (mineFragment2 != null) {
                if (mMineFragmentClickEventListener == null) {
                    mMineFragmentClickEventListener = new OnClickListenerImpl0();
                }
                l2 = mMineFragmentClickEventListener.setValue(mineFragment2);
            }
            this.zpMoneyText.setOnClickListener(l2);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.obladex.user.ui.mine.MineFragment mineFragment3 = mMineFragment;
            android.view.View.OnClickListener l3 = null;
            if (mineFragment3 != null) {
                if (mMineFragmentClickEventListener == null) {
                    mMineFragmentClickEventListener = new OnClickListenerImpl0();
                }
                l3 = mMineFragmentClickEventListener.setValue(mineFragment3);
            }
            this.zpMoneyTextView.setOnClickListener(l3);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.obladex.user.ui.mine.MineFragment mineFragment4 = mMineFragment;
            android.view.View.OnClickListener l4 = null;
            if (mineFragment4 != null) {
                if (mMineFragmentClickEventListener == null) {
                    mMineFragmentClickEventListener = new OnClickListenerImpl0();
                }
                l4 = mMineFragmentClickEventListener.setValue(mineFragment4);
            }
            // The same shared listener is applied to the coupons group. couponsOverFlag is left
            // out and gets visibility instead.
            this.couponsLine.setOnClickListener(l4);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            java.lang.String coupons5_0 = mCoupons;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponsText, coupons5_0);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.obladex.user.ui.mine.MineFragment mineFragment6 = mMineFragment;
            android.view.View.OnClickListener l6 = null;
            if (mineFragment6 != null) {
                if (mMineFragmentClickEventListener == null) {
                    mMineFragmentClickEventListener = new OnClickListenerImpl0();
                }
                l6 = mMineFragmentClickEventListener.setValue(mineFragment6);
            }
            this.couponsText.setOnClickListener(l6);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.obladex.user.ui.mine.MineFragment mineFragment7 = mMineFragment;
            android.view.View.OnClickListener l7 = null;
            if (mineFragment7 != null) {
                if (mMineFragmentClickEventListener == null) {
                    mMineFragmentClickEventListener = new OnClickListenerImpl0();
                }
                l7 = mMineFragmentClickEventListener.setValue(mineFragment7);
            }
            this.couponsTextView.setOnClickListener(l7);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            java.lang.Boolean couponsShow8_0 = mCouponsShow;
            // safeUnbox turns a null Boolean into false. An unset couponsShow therefore hides
            // couponsOverFlag with GONE, which also gives up its space in the layout.
            this.couponsOverFlag.setVisibility((androidx.databinding.ViewDataBinding.safeUnbox(couponsShow8_0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.obladex.user.ui.mine.MineFragment mineFragment9 = mMineFragment;
            android.view.View.OnClickListener l9 = null;
            if (mineFragment9 != null) {
                if (mMineFragmentClickEventListener == null) {
                    mMineFragmentClickEventListener = new OnClickListenerImpl0();
                }
                l9 = mMineFragmentClickEventListener.setValue(mineFragment9);
            }
            this.bankCardLine.setOnClickListener(l9);
        }
        // 0x30 matches a bankCard change or a full refresh.
        if ((dirtyFlags & 0x30L) != 0) {
            java.lang.String bankCard10_0 = mBankCard;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCardText, bankCard10_0);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.obladex.user.ui.mine.MineFragment mineFragment11 = mMineFragment;
            android.view.View.OnClickListener l11 = null;
            if (mineFragment11 != null) {
                if (mMineFragmentClickEventListener == null) {
                    mMineFragmentClickEventListener = new OnClickListenerImpl0();
                }
                l11 = mMineFragmentClickEventListener.setValue(mineFragment11);
            }
            this.bankCardText.setOnClickListener(l11);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.obladex.user.ui.mine.MineFragment mineFragment12 = mMineFragment;
            android.view.View.OnClickListener l12 = null;
            if (mineFragment12 != null) {
                if (mMineFragmentClickEventListener == null) {
                    mMineFragmentClickEventListener = new OnClickListenerImpl0();
                }
                l12 = mMineFragmentClickEventListener.setValue(mineFragment12);
            }
            this.bankCardTextView.setOnClickListener(l12);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards clicks to MineFragment.clickEvent together with the clicked view, so one handler
     * can serve all nine sources.
     */
    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener{
        private com.obladex.user.ui.mine.MineFragment value;
        /**
         * Returns null for a null fragment, so the result can go straight to setOnClickListener
         * and clear the listener.
         */
        public OnClickListenerImpl0 setValue(com.obladex.user.ui.mine.MineFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Each 0x21 pass sets the value and attaches or detaches the listener on all nine
            // views in one go. An attached listener therefore holds a non-null fragment by the
            // time a click arrives.
            this.value.clickEvent(arg0);
        }
    }
}
