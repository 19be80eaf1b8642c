/*
 * Pushes three Boolean flags and three observables of ItemDetailV3ViewModel into the group price
 * views. Setters and observable callbacks only set bits in mDirtyFlags under the instance lock and
 * request a rebind. executeBindings later takes and clears those bits, derives visibilities and
 * strings from the current values, and writes only to views whose inputs changed. Observables are
 * re-registered on each pass that reads them, so a replaced view model or field stops driving the
 * views. The constructor maps the views, clears their binding tags and calls invalidateAll, so the
 * first pass sets every bound view.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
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

public class ItemDetailActivityGroupBindingImpl extends ItemDetailActivityGroupBinding  {

    /**
     * No included layouts, so sIncludes stays null; sViewsWithIds maps three views that carry an
     * id but no bound expression to slots 7, 8 and 9, while tagged views fill slots 0 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_textview5, 7);
        sViewsWithIds.put(R.id.item_textview3, 8);
        sViewsWithIds.put(R.id.tv_origin_price_a_1, 9);
    }
    /**
     * The layout root is held in slot 0; it gets no public field, and only its visibility is
     * bound, from viewModel.showAssemble.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDetailActivityGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root to collect 10 views (slots 0 to 9) before any field can be
        // assigned, which is why it runs inside the this(...) argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemDetailActivityGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the observable slots that updateRegistration uses: slot 0 for
        // assembleEndTime, slot 1 for assembleInfo and slot 2 for showAssemble.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags on the tagged views so that their tag reads null afterwards; the
        // id-only views in slots 7 to 9 carry no such tag.
        this.itemGroupInfo.setTag(null);
        this.itemGroupPriceLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPriceA1.setTag(null);
        this.tvPriceA2.setTag(null);
        this.tvPriceA3.setTag(null);
        this.tvTime.setTag(null);
        // Ties the root view to this instance so that a later lookup of the binding by view can
        // find it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets every bound view even if
        // no variable is ever set; flags that stay null then render as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all bit; every variable and observable check in executeBindings
                // includes it, and the branch bits it triggers cover the rest, so this one bit
                // recomputes every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still owed; executeBindings zeroes the field as soon
            // as it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by its BR id; an unknown id returns false and changes
        // nothing, and a value of the wrong type fails in the cast with ClassCastException.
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
        // The field is written before the dirty bit, so the next pass reads the new value; 0x8 is
        // tested only within 0xa8, so loginFlag alone affects only the text of tvPriceA1.
        this.mLoginFlag = LoginFlag;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // requestRebind schedules executeBindings rather than running it here, so several setters
        // called in a row share one pass.
        notifyPropertyChanged(BR.loginFlag);
        super.requestRebind();
    }
    @Override
    public void setHaveOriginalPrice(@Nullable Boolean HaveOriginalPrice) {
        this.mHaveOriginalPrice = HaveOriginalPrice;
        synchronized(this) {
            // 0x10 is tested only through the 0xb0 checks, so haveOriginalPrice affects only the
            // visibility of tvPriceA1, tvPriceA2 and tvPriceA3.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.haveOriginalPrice);
        super.requestRebind();
    }
    @Override
    public void setHiddenPrice(@Nullable Boolean HiddenPrice) {
        this.mHiddenPrice = HiddenPrice;
        synchronized(this) {
            // 0x20 sits in the 0xa0, 0xa8 and 0xb0 masks, so hiddenPrice changes the layout
            // visibility of itemGroupPriceLayout, the text of tvPriceA1 and all three price
            // visibilities.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.hiddenPrice);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.obladex.item.ui.item.ItemDetailV3ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in the 0xc1, 0xc2 and 0xc4 masks, so a new view model re-reads and
            // re-registers all three observables; a null view model leaves them null, which gives
            // null text and passes false for the root visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAssembleEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAssembleInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelShowAssemble((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAssembleEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelAssembleEndTime, int fieldId) {
        // Only BR._all counts, which is what ObservableField and ObservableBoolean report when
        // set; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAssembleInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelAssembleInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowAssemble(androidx.databinding.ObservableBoolean ViewModelShowAssemble, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean loginFlag = mLoginFlag;
        java.lang.Boolean haveOriginalPrice = mHaveOriginalPrice;
        java.lang.Boolean hiddenPrice = mHiddenPrice;
        ItemDetailV3ViewModel viewModel = mViewModel;
        // Each local starts at false, 0 or null; a skipped branch keeps that default, and the
        // writes further down are guarded so that they use only values computed in a branch that
        // ran.
        boolean haveOriginalPriceBoolean = false;
        boolean hiddenPriceBoolean = false;
        boolean loginFlagBoolean = false;
        int hiddenPriceViewINVISIBLEViewVISIBLE = 0;
        int hiddenPriceViewVISIBLEViewGONE = 0;
        int haveOriginalPriceHiddenPriceViewINVISIBLEViewVISIBLEViewINVISIBLE = 0;
        int haveOriginalPriceViewVISIBLEHiddenPriceViewVISIBLEViewGONE = 0;
        java.lang.String loginFlagPriceForApplyPriceJustForLogin = null;
        java.lang.String hiddenPriceLoginFlagPriceForApplyPriceJustForLoginPriceUnit = null;
        ObservableField<java.lang.String> viewModelAssembleEndTime = null;
        java.lang.String viewModelAssembleEndTimeGet = null;
        ObservableField<java.lang.String> viewModelAssembleInfo = null;
        java.lang.String viewModelAssembleInfoGet = null;
        ObservableBoolean viewModelShowAssemble = null;
        boolean viewModelShowAssembleGet = false;

        // haveOriginalPrice is read when it, hiddenPrice or the all bit is dirty, because the
        // price visibilities combine both flags; a true value adds branch bits 0x8000 and 0x80000,
        // and a false value adds 0x4000 and 0x40000, which choose the hiddenPrice visibility
        // computed further down.
        if ((dirtyFlags & 0xb0L) != 0) {
                // read haveOriginalPrice
                haveOriginalPriceBoolean = ViewDataBinding.safeUnbox(haveOriginalPrice);
            if((dirtyFlags & 0xb0L) != 0) {
                if(haveOriginalPriceBoolean) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // Runs when hiddenPrice, loginFlag or the all bit is dirty; a null Boolean unboxes to
        // false.
        if ((dirtyFlags & 0xa8L) != 0) {
                // read hiddenPrice
                hiddenPriceBoolean = ViewDataBinding.safeUnbox(hiddenPrice);
            if((dirtyFlags & 0x40000L) != 0) {
                if(hiddenPriceBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x2000 records that hiddenPrice is true, which later gates reading loginFlag; with
            // hiddenPrice false the login strings are never needed.
            if((dirtyFlags & 0xa8L) != 0) {
                if(hiddenPriceBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x80a0L) != 0) {
                if(hiddenPriceBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Only hiddenPrice or the all bit (0xa0) recomputes the layout visibility, since a
            // change to loginFlag alone does not affect it.
            if ((dirtyFlags & 0xa0L) != 0) {
                    // read hiddenPrice ? View.INVISIBLE : View.VISIBLE
                    hiddenPriceViewINVISIBLEViewVISIBLE = ((hiddenPriceBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Each observable is fetched and re-registered when its own bit, viewModel or the all bit
        // is dirty.
        if ((dirtyFlags & 0xc7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.assembleEndTime
                        viewModelAssembleEndTime = viewModel.getAssembleEndTime();
                    }
                    // A null observable here drops the listener in slot 0, so an old
                    // assembleEndTime field can no longer trigger passes once the view model or
                    // the field is gone.
                    updateRegistration(0, viewModelAssembleEndTime);
                    if (viewModelAssembleEndTime != null) {
                        // read viewModel.assembleEndTime.get()
                        viewModelAssembleEndTimeGet = viewModelAssembleEndTime.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.assembleInfo
                        viewModelAssembleInfo = viewModel.getAssembleInfo();
                    }
                    updateRegistration(1, viewModelAssembleInfo);
                    if (viewModelAssembleInfo != null) {
                        // read viewModel.assembleInfo.get()
                        viewModelAssembleInfoGet = viewModelAssembleInfo.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showAssemble
                        viewModelShowAssemble = viewModel.getShowAssemble();
                    }
                    updateRegistration(2, viewModelShowAssemble);
                    if (viewModelShowAssemble != null) {
                        // read viewModel.showAssemble.get()
                        viewModelShowAssembleGet = viewModelShowAssemble.get();
                    }
            }
        }
        // Reads hiddenPrice again for the branch bits set above: 0x40000 (haveOriginalPrice false)
        // needs VISIBLE or GONE for tvPriceA1, and 0x8000 (true) needs INVISIBLE or VISIBLE for
        // tvPriceA2 and tvPriceA3; those bits exist only after the 0xb0 block, so this block must
        // come after it.
        if ((dirtyFlags & 0x48000L) != 0) {
                // read hiddenPrice
                hiddenPriceBoolean = ViewDataBinding.safeUnbox(hiddenPrice);
            if((dirtyFlags & 0x40000L) != 0) {
                if(hiddenPriceBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xa8L) != 0) {
                if(hiddenPriceBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x80a0L) != 0) {
                if(hiddenPriceBoolean) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                    // read hiddenPrice ? View.VISIBLE : View.GONE
                    hiddenPriceViewVISIBLEViewGONE = ((hiddenPriceBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                    // read hiddenPrice ? View.INVISIBLE : View.VISIBLE
                    hiddenPriceViewINVISIBLEViewVISIBLE = ((hiddenPriceBoolean) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // Example: haveOriginalPrice true with hiddenPrice false makes all three price views
        // VISIBLE; false with true gives tvPriceA1 VISIBLE and tvPriceA2/A3 INVISIBLE; false with
        // false gives tvPriceA1 GONE and tvPriceA2/A3 INVISIBLE.
        if ((dirtyFlags & 0xb0L) != 0) {
                // read haveOriginalPrice ? (hiddenPrice ? View.INVISIBLE : View.VISIBLE) : View.INVISIBLE
                haveOriginalPriceHiddenPriceViewINVISIBLEViewVISIBLEViewINVISIBLE = ((haveOriginalPriceBoolean) ? (hiddenPriceViewINVISIBLEViewVISIBLE) : (android.view.View.INVISIBLE));
                // read haveOriginalPrice ? View.VISIBLE : (hiddenPrice ? View.VISIBLE : View.GONE)
                haveOriginalPriceViewVISIBLEHiddenPriceViewVISIBLEViewGONE = ((haveOriginalPriceBoolean) ? (android.view.View.VISIBLE) : (hiddenPriceViewVISIBLEViewGONE));
        }
        // loginFlag is read only when hiddenPrice is true; the strings come from the resources of
        // tvPriceA1. Example: a null loginFlag unboxes to false and selects price_just_for_login.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read loginFlag
                loginFlagBoolean = ViewDataBinding.safeUnbox(loginFlag);
            if((dirtyFlags & 0x2000L) != 0) {
                if(loginFlagBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read loginFlag ? R.string.price_for_apply : R.string.price_just_for_login
                loginFlagPriceForApplyPriceJustForLogin = ((loginFlagBoolean) ? (tvPriceA1.getResources().getString(R.string.price_for_apply)) : (tvPriceA1.getResources().getString(R.string.price_just_for_login)));
        }
        // With hiddenPrice false the text is price_unit, whatever loginFlag holds.
        if ((dirtyFlags & 0xa8L) != 0) {
                // read hiddenPrice ? (loginFlag ? R.string.price_for_apply : R.string.price_just_for_login) : R.string.price_unit
                hiddenPriceLoginFlagPriceForApplyPriceJustForLoginPriceUnit = ((hiddenPriceBoolean) ? (loginFlagPriceForApplyPriceJustForLogin) : (tvPriceA1.getResources().getString(R.string.price_unit)));
        }
        // itemGroupInfo gets the current string of the observable, or null when the view model or
        // the field is null.
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.itemGroupInfo, viewModelAssembleInfoGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.itemGroupPriceLayout.setVisibility(hiddenPriceViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The root visibility is passed through ViewAdapter.isVisible; the value is false when
            // the view model or showAssemble is null.
            ViewAdapter.isVisible(this.mboundView0, viewModelShowAssembleGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            TextViewBindingAdapter.setText(this.tvPriceA1, hiddenPriceLoginFlagPriceForApplyPriceJustForLoginPriceUnit);
        }
        // tvPriceA2 and tvPriceA3 always receive the same visibility value.
        if ((dirtyFlags & 0xb0L) != 0) {
            this.tvPriceA1.setVisibility(haveOriginalPriceViewVISIBLEHiddenPriceViewVISIBLEViewGONE);
            this.tvPriceA2.setVisibility(haveOriginalPriceHiddenPriceViewINVISIBLEViewVISIBLEViewINVISIBLE);
            this.tvPriceA3.setVisibility(haveOriginalPriceHiddenPriceViewINVISIBLEViewVISIBLEViewINVISIBLE);
        }
        // tvTime is written whenever assembleEndTime, viewModel or the all bit is dirty, so
        // replacing the view model refreshes it even if the string is unchanged.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, viewModelAssembleEndTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.assembleEndTime
        flag 1 (0x2L): viewModel.assembleInfo
        flag 2 (0x3L): viewModel.showAssemble
        flag 3 (0x8L): loginFlag
        flag 4 (0x10L): haveOriginalPrice
        flag 5 (0x20L): hiddenPrice
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all
        flag 8 (0x100L): loginFlag false
        flag 9 (0x200L): loginFlag true
        flag 10 (0x400L): hiddenPrice false
        flag 11 (0x800L): hiddenPrice true
        flag 12 (0x1000L): hiddenPrice false
        flag 13 (0x2000L): hiddenPrice true
        flag 14 (0x4000L): haveOriginalPrice false
        flag 15 (0x8000L): haveOriginalPrice true
        flag 16 (0x10000L): hiddenPrice false
        flag 17 (0x20000L): hiddenPrice true
        flag 18 (0x40000L): haveOriginalPrice false
        flag 19 (0x80000L): haveOriginalPrice true
    flag mapping end*/
}
