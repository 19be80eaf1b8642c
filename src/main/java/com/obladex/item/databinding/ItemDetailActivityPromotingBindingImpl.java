/*
 * Keeps a promotion panel's views in step with four binding variables and five observable fields
 * of the item-detail view model. The fields are a countdown made of day, hour, minute and second
 * text, plus a show-starting flag applied to the root layout. The variables are loginFlag,
 * haveOriginalPrice and hiddenPrice, which set the price labels' text and visibility, and the view
 * model that holds the fields. Each setter and each field-change callback sets its own bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits in one
 * locked step, recomputes only the values whose inputs are dirty, and writes them to the views.
 * Extra bits set during that pass record which branch a condition took, so later blocks know what
 * to compute.
 */
package com.obladex.item.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.BR;
import com.obladex.item.R;

public class ItemDetailActivityPromotingBindingImpl extends ItemDetailActivityPromotingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Binding slots 8 to 16 belong to views located by id. Slots 0 to 7 are not listed here; they
     * are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.promote_type, 8);
        sViewsWithIds.put(R.id.item_textview5, 9);
        sViewsWithIds.put(R.id.item_textview3, 10);
        sViewsWithIds.put(R.id.item_activity_price, 11);
        sViewsWithIds.put(R.id.tv_price_si_3, 12);
        sViewsWithIds.put(R.id.item_textview4, 13);
        sViewsWithIds.put(R.id.counter_line, 14);
        sViewsWithIds.put(R.id.spv, 15);
        sViewsWithIds.put(R.id.tv_progress, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemDetailActivityPromotingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 17 covers slot indices 0 through 16, the highest being the tv_progress
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemDetailActivityPromotingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable fields this binding registers, local ids 0 to 4. The
        // casts must follow the parent constructor's parameter order, so a slot mismatch gives a
        // ClassCastException or the wrong view in a field.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.obladex.res.widget.SaleProgressBarView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        this.itemPromotePriceLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvPriceSi1.setTag(null);
        this.tvPriceSi2.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field assigned. The 0x200 bit it sets is
        // part of the guard of every view write in executeBindings, so that pass computes and
        // writes every value.
        invalidateAll();
    }

    /**
     * mDirtyFlags bits, always accessed under this object's lock: 0x1, 0x2, 0x4, 0x8 and 0x10 are
     * the observed startHour, startSecond, startDay, showStarting and startMinute fields. 0x20 is
     * loginFlag, 0x40 haveOriginalPrice, 0x80 hiddenPrice, 0x100 viewModel and 0x200 a full
     * refresh. The field starts as all ones until the constructor calls this method.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x200 alone already selects every block that
                // writes a view.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a field change not yet executed, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by variable id to the typed setters. A value of the wrong type throws
        // ClassCastException at the cast, null is passed through, and an unknown id returns false
        // with nothing stored.
        boolean variableSet = true;
        if (BR.loginFlag == variableId) {
            setLoginFlag((Boolean) variable);
        }
        else if (BR.haveOriginalPrice == variableId) {
            setHaveOriginalPrice((Boolean) variable);
        }
        else if (BR.hiddenPrice == variableId) {
            setHiddenPrice((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.item.ui.item.ItemDetailV3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginFlag(@Nullable Boolean LoginFlag) {
        // Each of the four setters follows this order: store the value, set its own dirty bit
        // under the lock, notify observers of this binding, then schedule a rebind that will pick
        // up the bit.
        this.mLoginFlag = LoginFlag;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.loginFlag);
        super.requestRebind();
    }
    @Override
    public void setHaveOriginalPrice(@Nullable Boolean HaveOriginalPrice) {
        this.mHaveOriginalPrice = HaveOriginalPrice;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.haveOriginalPrice);
        super.requestRebind();
    }
    @Override
    public void setHiddenPrice(@Nullable Boolean HiddenPrice) {
        this.mHiddenPrice = HiddenPrice;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.hiddenPrice);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obladex.item.ui.item.ItemDetailV3ViewModel ViewModel) {
        // Replacing the view model sets 0x100, which is in the mask of all five observed-field
        // reads. Each field is therefore fetched from the new model and its listener
        // re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; ids outside 0
        // to 4 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStartHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartSecond((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartDay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowStarting((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelStartMinute((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartHour(androidx.databinding.ObservableField<java.lang.String> ViewModelStartHour, int fieldId) {
        // Only a whole-object notification, as sent when the field's value is set, marks the hour
        // dirty. Returning true tells the base class to schedule a rebind; false leaves the view
        // as is.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartSecond(androidx.databinding.ObservableField<java.lang.String> ViewModelStartSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDay(androidx.databinding.ObservableField<java.lang.String> ViewModelStartDay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowStarting(androidx.databinding.ObservableBoolean ViewModelShowStarting, int fieldId) {
        // Same rule as the string fields; bit 0x8 later drives the root layout's visibility
        // through showStarting.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartMinute(androidx.databinding.ObservableField<java.lang.String> ViewModelStartMinute, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartHourGet = null;
        java.lang.String viewModelStartSecondGet = null;
        java.lang.String viewModelStartDayGet = null;
        java.lang.String viewModelStartMinuteGet = null;
        boolean viewModelShowStartingGet = false;
        java.lang.String loginFlagPriceText = null;
        java.lang.String tvPriceSi1Text = null;
        boolean loginFlag = false;
        // Each variable is read once into a local so every block below uses the same value.
        java.lang.Boolean loginFlag1 = mLoginFlag;
        boolean haveOriginalPrice1 = false;
        java.lang.Boolean haveOriginalPrice2 = mHaveOriginalPrice;
        boolean hiddenPrice = false;
        java.lang.Boolean hiddenPrice1 = mHiddenPrice;
        com.obladex.item.ui.item.ItemDetailV3ViewModel viewModel = mViewModel;
        int itemPromotePriceLayoutVisibility = 0;
        int hiddenPriceGoneVisibility = 0;
        int tvPriceSi1Visibility = 0;
        int tvPriceSi2Visibility = 0;

        // Mask 0x2c0 means a refresh, hiddenPrice or haveOriginalPrice changed; safeUnbox turns a
        // null Boolean into false. The branch then sets internal bits: 0x8000 and 0x200000 when
        // there is an original price, 0x4000 and 0x100000 when not. The second hiddenPrice block
        // uses these bits to choose what to compute.
        if ((dirtyFlags & 0x2c0L) != 0) {
                // read safeUnbox(haveOriginalPrice)
                haveOriginalPrice1 = androidx.databinding.ViewDataBinding.safeUnbox(haveOriginalPrice2);
            if((dirtyFlags & 0x2c0L) != 0) {
                if(haveOriginalPrice1) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
        }
        // Mask 0x2a0 means a refresh, hiddenPrice or loginFlag changed. The bits set here mark the
        // hiddenPrice branch, and 0x2000, for hidden, is what lets the loginFlag block run.
        if ((dirtyFlags & 0x2a0L) != 0) {
                // read safeUnbox(hiddenPrice)
                hiddenPrice = androidx.databinding.ViewDataBinding.safeUnbox(hiddenPrice1);
            // 0x100000 is present here only if the haveOriginalPrice block above just took its
            // false branch.
            if((dirtyFlags & 0x100000L) != 0) {
                if(hiddenPrice) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x2a0L) != 0) {
                if(hiddenPrice) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x8280L) != 0) {
                if(hiddenPrice) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Example: hiddenPrice true gives INVISIBLE, so the promote price layout keeps its
            // space but is not drawn; false or null gives VISIBLE.
            if((dirtyFlags & 0x280L) != 0) {
                // read hiddenPrice ? INVISIBLE : VISIBLE
                itemPromotePriceLayoutVisibility = ((hiddenPrice) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // 0x31f covers a refresh, a new view model or any of the five observed fields. Each inner
        // block reads one field only when the refresh bit, the view model bit or that field's own
        // bit is set.
        if ((dirtyFlags & 0x31fL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStartHour = null;
                if (viewModel != null) {
                    // read viewModel.startHour
                    viewModelStartHour = viewModel.getStartHour();
                }
                // Called even when the field is null, so slot 0 tracks whatever the current model
                // returns. A later change to that field arrives in onFieldChange with id 0 and
                // sets bit 0x1.
                updateRegistration(0, viewModelStartHour);
                if (viewModelStartHour != null) {
                    // A null model or field leaves the text null, and that null is what the hour
                    // view receives.
                    viewModelStartHourGet = viewModelStartHour.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStartSecond = null;
                if (viewModel != null) {
                    // read viewModel.startSecond
                    viewModelStartSecond = viewModel.getStartSecond();
                }
                updateRegistration(1, viewModelStartSecond);
                if (viewModelStartSecond != null) {
                    viewModelStartSecondGet = viewModelStartSecond.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStartDay = null;
                if (viewModel != null) {
                    // read viewModel.startDay
                    viewModelStartDay = viewModel.getStartDay();
                }
                updateRegistration(2, viewModelStartDay);
                if (viewModelStartDay != null) {
                    viewModelStartDayGet = viewModelStartDay.get();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                androidx.databinding.ObservableBoolean viewModelShowStarting = null;
                if (viewModel != null) {
                    // read viewModel.showStarting
                    viewModelShowStarting = viewModel.getShowStarting();
                }
                updateRegistration(3, viewModelShowStarting);
                if (viewModelShowStarting != null) {
                    viewModelShowStartingGet = viewModelShowStarting.get();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStartMinute = null;
                if (viewModel != null) {
                    // read viewModel.startMinute
                    viewModelStartMinute = viewModel.getStartMinute();
                }
                updateRegistration(4, viewModelStartMinute);
                if (viewModelStartMinute != null) {
                    viewModelStartMinuteGet = viewModelStartMinute.get();
                }
            }
        }
        // Runs whenever the haveOriginalPrice block ran, since that block always sets 0x8000 or
        // 0x100000. hiddenPrice is thus read even when only haveOriginalPrice changed and the
        // first hiddenPrice block was skipped.
        if ((dirtyFlags & 0x108000L) != 0) {
                // read safeUnbox(hiddenPrice)
                hiddenPrice = androidx.databinding.ViewDataBinding.safeUnbox(hiddenPrice1);
            if((dirtyFlags & 0x100000L) != 0) {
                if(hiddenPrice) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x2a0L) != 0) {
                if(hiddenPrice) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x8280L) != 0) {
                if(hiddenPrice) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Only without an original price: hiddenPrice false gives GONE and true gives VISIBLE,
            // for use as the first price label's visibility.
            if((dirtyFlags & 0x100000L) != 0) {
                // read !hiddenPrice ? GONE : VISIBLE
                hiddenPriceGoneVisibility = ((!hiddenPrice) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Only with an original price, recomputing the layout visibility for use by the second
            // price label.
            if((dirtyFlags & 0x8000L) != 0) {
                // read hiddenPrice ? INVISIBLE : VISIBLE
                itemPromotePriceLayoutVisibility = ((hiddenPrice) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Worked cases: with an original price, label 1 is VISIBLE and label 2 copies the layout
        // visibility, so hidden true gives INVISIBLE. Without one, label 2 is INVISIBLE, and label
        // 1 is GONE when hiddenPrice is false and VISIBLE when it is true.
        if ((dirtyFlags & 0x2c0L) != 0) {
            // read haveOriginalPrice ? VISIBLE : (!hiddenPrice ? GONE : VISIBLE)
            tvPriceSi1Visibility = ((haveOriginalPrice1) ? (android.view.View.VISIBLE) : (hiddenPriceGoneVisibility));
            // read haveOriginalPrice ? (hiddenPrice ? INVISIBLE : VISIBLE) : INVISIBLE
            tvPriceSi2Visibility = ((haveOriginalPrice1) ? (itemPromotePriceLayoutVisibility) : (android.view.View.INVISIBLE));
        }
        // Bit 0x2000 is set only when hiddenPrice is true inside a 0x2a0 pass, so loginFlag is
        // read only when its text will be shown. Null unboxes to false, which picks
        // price_just_for_login.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read safeUnbox(loginFlag)
                loginFlag = androidx.databinding.ViewDataBinding.safeUnbox(loginFlag1);
            if((dirtyFlags & 0x2000L) != 0) {
                if(loginFlag) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read loginFlag ? @string/price_for_apply : @string/price_just_for_login
                loginFlagPriceText = ((loginFlag) ? (tvPriceSi1.getResources().getString(R.string.price_for_apply)) : (tvPriceSi1.getResources().getString(R.string.price_just_for_login)));
        }
        // Example: hiddenPrice false shows price_unit whatever loginFlag is. hiddenPrice true
        // shows price_for_apply when loginFlag is true, and price_just_for_login when it is false
        // or null.
        if ((dirtyFlags & 0x2a0L) != 0) {
                // read !hiddenPrice ? @string/price_unit : loginFlag text
                tvPriceSi1Text = ((!hiddenPrice) ? (tvPriceSi1.getResources().getString(R.string.price_unit)) : (loginFlagPriceText));
        }

        // Each view write is guarded by the same mask as the block that computed its value, so a
        // view whose inputs did not change is not reset to a default.
        if ((dirtyFlags & 0x280L) != 0) {
            this.itemPromotePriceLayout.setVisibility(itemPromotePriceLayoutVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Passes the showStarting value, false when the model or field is null, to
            // ViewAdapter.isVisible with the root layout.
            com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.mboundView0, viewModelShowStartingGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelStartDayGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelStartHourGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelStartMinuteGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelStartSecondGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSi1, tvPriceSi1Text);
        }
        // Both price labels are updated together since both depend on haveOriginalPrice and
        // hiddenPrice.
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.tvPriceSi1.setVisibility(tvPriceSi1Visibility);
            this.tvPriceSi2.setVisibility(tvPriceSi2Visibility);
        }
    }
}
