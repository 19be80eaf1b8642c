/*
 * Shows four amount strings from a MoneyAViewModel in four text views of the money screen. Each
 * string lives in an ObservableField registered under local id 0 to 3. A change sets that field's
 * bit (0x1 to 0x8), a new view model sets 0x10, and a full invalidate sets 0x20. executeBindings
 * takes and clears the bits, rereads only the fields whose masks match, and sets only the matching
 * texts.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.BR;
import com.obladex.user.R;
import com.obladex.user.ui.money.MoneyAViewModel;

public class ActivityMoneyBindingImpl extends ActivityMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no bound data are found by view id and given slots 5 to 10; slots 0 to
        // 4 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_toolbar_title, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.tb, 9);
        sViewsWithIds.put(R.id.vp, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexed 0 to 10, cover both the tagged views and the views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots, matching local field ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[6]
            , (com.obladex.res.widget.tab.TabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.obladex.res.widget.MarqueeTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views with bound text were tagged, so only they and the root need their tags
        // cleared.
        this.tvNoUse.setTag(null);
        this.tvPrice.setTag(null);
        this.tvTotal.setTag(null);
        this.tvUse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask below (0x3f, 0x31, 0x32, 0x34, 0x38), so this
                // one bit forces every text to refresh.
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
        if (BR.viewModel == variableId) {
            setViewModel((MoneyAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MoneyAViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also part of every mask, so a new model rereads and re-registers all four
            // fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch maps each slot number back to the field that updateRegistration put there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUsedAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelOccupyAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelUsableAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUsedAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelUsedAmount, int fieldId) {
        // ObservableField.set reports its change with BR._all; only then is the bit set and a
        // rebind requested, and other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOccupyAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelOccupyAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsableAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelUsableAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUsedAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOccupyAmount = null;
        java.lang.String viewModelOccupyAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelUsableAmountGet = null;
        java.lang.String viewModelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsableAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUsedAmount = null;

        MoneyAViewModel viewModel = mViewModel;
        // 0x3f covers all six flag bits, so any pending change enters this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is the usedAmount bit plus the model and full-invalidate bits. For example,
            // dirtyFlags 0x2 gives 0x2 & 0x31 = 0, so usedAmount is not reread.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.getUsedAmount()
                viewModelUsedAmount = (viewModel != null) ? viewModel.getUsedAmount() : null;
                // Moves the slot-0 observer onto the current field, or drops it when the field or
                // view model is null.
                updateRegistration(0, viewModelUsedAmount);
                if((dirtyFlags & 0x31L) != 0) {
                    // With a null field the text stays null rather than failing.
                    if(viewModelUsedAmount != null) {
                        // read viewModel.getUsedAmount().get()
                        viewModelUsedAmountGet = viewModelUsedAmount.get();
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read viewModel.getOccupyAmount()
                viewModelOccupyAmount = (viewModel != null) ? viewModel.getOccupyAmount() : null;
                updateRegistration(1, viewModelOccupyAmount);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelOccupyAmount != null) {
                        // read viewModel.getOccupyAmount().get()
                        viewModelOccupyAmountGet = viewModelOccupyAmount.get();
                    }
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read viewModel.getUsableAmount()
                viewModelUsableAmount = (viewModel != null) ? viewModel.getUsableAmount() : null;
                updateRegistration(2, viewModelUsableAmount);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelUsableAmount != null) {
                        // read viewModel.getUsableAmount().get()
                        viewModelUsableAmountGet = viewModelUsableAmount.get();
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.getAmount()
                viewModelAmount = (viewModel != null) ? viewModel.getAmount() : null;
                updateRegistration(3, viewModelAmount);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelAmount != null) {
                        // read viewModel.getAmount().get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
                }
            }
        }
        // The mappings are tvNoUse to occupyAmount, tvPrice to usableAmount, tvTotal to amount and
        // tvUse to usedAmount. A change to occupyAmount sets 0x2, which matches only 0x32, so only
        // tvNoUse is rewritten.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoUse, viewModelOccupyAmountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelUsableAmountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUse, viewModelUsedAmountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.usedAmount
        flag 1 (0x2L): viewModel.occupyAmount
        flag 2 (0x4L): viewModel.usableAmount
        flag 3 (0x8L): viewModel.amount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
