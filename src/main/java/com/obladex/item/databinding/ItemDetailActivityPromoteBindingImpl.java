/*
 * Keeps the promotion price and notice views of a layout in step with three Boolean variables, a
 * view model, and four observables read from that view model. Setters and observable callbacks
 * only record what changed as bits in mDirtyFlags and ask for a rebind. executeBindings later
 * takes and clears those bits under the lock, derives extra bits for the price branches, and
 * writes only the views whose inputs changed. Bits 0x1 to 0x8 stand for the four observables, 0x10
 * to 0x80 for loginFlag, haveOriginalPrice, hiddenPrice and viewModel, and 0x100 for a full
 * refresh.
 */
package com.obladex.item.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.base.binding.viewadapter.view.ViewAdapter;
import com.obladex.item.BR;
import com.obladex.item.R;
import com.obladex.item.ui.item.ItemDetailV3ViewModel;

public class ItemDetailActivityPromoteBindingImpl extends ItemDetailActivityPromoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_imageview2, 7);
        sViewsWithIds.put(R.id.tv_price_s_3, 8);
        sViewsWithIds.put(R.id.item_textview9, 9);
        sViewsWithIds.put(R.id.item_textview8, 10);
        sViewsWithIds.put(R.id.tv_origin_price_s_1, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    // dirty flags, all set until the first bind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDetailActivityPromoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds all 12 views of the layout, using sViewsWithIds for the ones with plain ids, and
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemDetailActivityPromoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of four declares the observable slots 0 to 3 that updateRegistration and
        // onFieldChange use; the array indices passed here fix which view each base-class field
        // refers to.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags once mapBindings has used them to find the views.
        this.btNotice.setTag(null);
        this.itemTextview7.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvPriceS1.setTag(null);
        this.tvPriceS2.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Schedules the first full bind; this replaces the all-ones starting value of mDirtyFlags
        // with only the refresh bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask over the input bits in executeBindings, so this one
                // bit makes each view update on the next pass.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its BR id to the matching setter; an unknown id returns false and
        // changes nothing, while a value of the wrong type fails in the cast.
        boolean variableSet = true;
        if (BR.loginFlag == variableId) {
            setLoginFlag((java.lang.Boolean) variable);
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
     * Each setter stores the value, marks its own bit, notifies property listeners and queues a
     * rebind, so views change on the next executeBindings rather than at once. loginFlag only
     * affects the price text when hiddenPrice is true.
     */
    public void setLoginFlag(@Nullable java.lang.Boolean LoginFlag) {
        this.mLoginFlag = LoginFlag;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.loginFlag);
        super.requestRebind();
    }
    public void setHaveOriginalPrice(@Nullable java.lang.Boolean HaveOriginalPrice) {
        this.mHaveOriginalPrice = HaveOriginalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.haveOriginalPrice);
        super.requestRebind();
    }
    public void setHiddenPrice(@Nullable java.lang.Boolean HiddenPrice) {
        this.mHiddenPrice = HiddenPrice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.hiddenPrice);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.obladex.item.ui.item.ItemDetailV3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 makes executeBindings re-read all four observables from the new view model
            // and move its listener registrations to them; with a null view model they are
            // unregistered and the values fall back to false or null.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 showDisNoticed, 1 noticeTime, 2
        // showStart, 3 showDisNotice. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowDisNoticed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNoticeTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowStart((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowDisNotice((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowDisNoticed(androidx.databinding.ObservableBoolean ViewModelShowDisNoticed, int fieldId) {
        // An observable's set() notifies with BR._all, so a whole-value change marks bit 0x1;
        // other field ids are ignored. The three handlers below work the same way with bits 0x2,
        // 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoticeTime(androidx.databinding.ObservableField<java.lang.String> ViewModelNoticeTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStart(androidx.databinding.ObservableBoolean ViewModelShowStart, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDisNotice(androidx.databinding.ObservableBoolean ViewModelShowDisNotice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loginFlag = this.mLoginFlag;
        java.lang.Boolean haveOriginalPrice = this.mHaveOriginalPrice;
        java.lang.Boolean hiddenPrice = this.mHiddenPrice;
        com.obladex.item.ui.item.ItemDetailV3ViewModel viewModel = this.mViewModel;
        // These values stay at their defaults unless the branch that computes them runs below.
        boolean haveOriginalPriceUnboxed = false;
        boolean hiddenPriceUnboxed = false;
        int hiddenPriceInvisible = 0;
        boolean viewModelShowDisNoticedGet = false;
        java.lang.String viewModelNoticeTimeGet = null;
        boolean viewModelShowStartGet = false;
        boolean viewModelShowDisNoticeGet = false;
        int notHiddenPriceGone = 0;
        int tvPriceS1Visibility = 0;
        int tvPriceS2Visibility = 0;
        java.lang.String loginPriceText = null;
        java.lang.String tvPriceS1Text = null;

        // When haveOriginalPrice, hiddenPrice or a full refresh is dirty, records which price
        // branch applies: 0x4000 and 0x100000 when an original price exists, 0x2000 and 0x80000
        // when not. safeUnbox treats null as false.
        if ((dirtyFlags & 0x160L) != 0) {
            haveOriginalPriceUnboxed = ViewDataBinding.safeUnbox(haveOriginalPrice);
            if (haveOriginalPriceUnboxed) {
                    dirtyFlags |= 0x4000L | 0x100000L;
            }
            else {
                    dirtyFlags |= 0x2000L | 0x80000L;
            }
        }
        if ((dirtyFlags & 0x150L) != 0) {
            hiddenPriceUnboxed = ViewDataBinding.safeUnbox(hiddenPrice);
            if ((dirtyFlags & 0x80000L) != 0) {
                if (hiddenPriceUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                // Bit 0x1000 marks a hidden price, which needs the login text computed below;
                // 0x800 marks a shown price, which uses the unit text.
                if (hiddenPriceUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x4140L) != 0) {
                if (hiddenPriceUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // a hidden price keeps its space but is not shown
            hiddenPriceInvisible = ((dirtyFlags & 0x140L) != 0 && hiddenPriceUnboxed)
                    ? android.view.View.INVISIBLE
                    : android.view.View.VISIBLE;
        }
        // Each observable is read only if it, the view model or a full refresh is dirty;
        // updateRegistration listens to the new observable in that slot and drops the old one, so
        // a later set() reaches onFieldChange.
        if ((dirtyFlags & 0x18fL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                ObservableBoolean viewModelShowDisNoticed = null;
                if (viewModel != null) {
                    viewModelShowDisNoticed = viewModel.getShowDisNoticed();
                }
                updateRegistration(0, viewModelShowDisNoticed);
                if (viewModelShowDisNoticed != null) {
                    viewModelShowDisNoticedGet = viewModelShowDisNoticed.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<java.lang.String> viewModelNoticeTime = null;
                if (viewModel != null) {
                    viewModelNoticeTime = viewModel.getNoticeTime();
                }
                updateRegistration(1, viewModelNoticeTime);
                if (viewModelNoticeTime != null) {
                    viewModelNoticeTimeGet = viewModelNoticeTime.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableBoolean viewModelShowStart = null;
                if (viewModel != null) {
                    viewModelShowStart = viewModel.getShowStart();
                }
                updateRegistration(2, viewModelShowStart);
                if (viewModelShowStart != null) {
                    viewModelShowStartGet = viewModelShowStart.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean viewModelShowDisNotice = null;
                if (viewModel != null) {
                    viewModelShowDisNotice = viewModel.getShowDisNotice();
                }
                updateRegistration(3, viewModelShowDisNotice);
                if (viewModelShowDisNotice != null) {
                    viewModelShowDisNoticeGet = viewModelShowDisNotice.get();
                }
            }
        }
        // Runs when either original-price bit was set above. Example: haveOriginalPrice false and
        // hiddenPrice false give notHiddenPriceGone GONE, while hiddenPrice true gives VISIBLE;
        // with an original price, hiddenPriceInvisible becomes INVISIBLE for a hidden price.
        if ((dirtyFlags & 0x84000L) != 0) {
            // hiddenPrice is unboxed again because the earlier block does not run when only
            // haveOriginalPrice changed, which would leave it at the default false.
            hiddenPriceUnboxed = ViewDataBinding.safeUnbox(hiddenPrice);
            if ((dirtyFlags & 0x80000L) != 0) {
                if (hiddenPriceUnboxed) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                if (hiddenPriceUnboxed) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x4140L) != 0) {
                if (hiddenPriceUnboxed) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            notHiddenPriceGone = ((dirtyFlags & 0x80000L) != 0 && !hiddenPriceUnboxed)
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
            if ((dirtyFlags & 0x4000L) != 0) {
                hiddenPriceInvisible = hiddenPriceUnboxed
                        ? android.view.View.INVISIBLE
                        : android.view.View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // Example: with an original price and a hidden price, tvPriceS1 is VISIBLE and
            // tvPriceS2 INVISIBLE; without an original price, tvPriceS2 is INVISIBLE in this
            // branch and tvPriceS1 follows notHiddenPriceGone.
            tvPriceS2Visibility = haveOriginalPriceUnboxed ? hiddenPriceInvisible : android.view.View.INVISIBLE;
            tvPriceS1Visibility = haveOriginalPriceUnboxed ? android.view.View.VISIBLE : notHiddenPriceGone;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Only a hidden price needs this text: a true loginFlag selects price_for_apply, and
            // false or null selects price_just_for_login.
            boolean loginFlagUnboxed = ViewDataBinding.safeUnbox(loginFlag);
            dirtyFlags |= loginFlagUnboxed ? 0x40000L : 0x20000L;
            Resources resources = tvPriceS1.getResources();
            loginPriceText = resources.getString(loginFlagUnboxed
                    ? R.string.price_for_apply
                    : R.string.price_just_for_login);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            // A shown price gets the price_unit string, a hidden one the login text chosen above.
            tvPriceS1Text = !hiddenPriceUnboxed
                    ? tvPriceS1.getResources().getString(R.string.price_unit)
                    : loginPriceText;
        }

        // Each view is written only when a bit feeding it is dirty, so unrelated changes leave it
        // untouched.
        if ((dirtyFlags & 0x188L) != 0) {
            ViewAdapter.isVisible(this.btNotice, viewModelShowDisNoticeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.itemTextview7, viewModelNoticeTimeGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            ViewAdapter.isVisible(this.mboundView0, viewModelShowStartGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.mboundView4.setVisibility(hiddenPriceInvisible);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            ViewAdapter.isVisible(this.mboundView6, viewModelShowDisNoticedGet);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceS1, tvPriceS1Text);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // Both price views update together because both depend on haveOriginalPrice and
            // hiddenPrice.
            this.tvPriceS1.setVisibility(tvPriceS1Visibility);
            this.tvPriceS2.setVisibility(tvPriceS2Visibility);
        }
    }
}
