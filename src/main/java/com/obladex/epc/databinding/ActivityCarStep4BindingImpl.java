/*
 * Keeps the views of the car step 4 screen in line with a CarStep4ViewModel and two Boolean flags,
 * fromPart and havePrice. Each setter and each observable change callback sets a bit in
 * mDirtyFlags under the object's lock and asks for a rebind. executeBindings then takes and clears
 * those bits and rewrites only the views whose inputs are marked. updateRegistration slots 0 to 2
 * tie the model's partInfoEntity, price and name to onFieldChange, so later changes to those
 * observables mark bits without any setter call. The constructor ends with invalidateAll, so the
 * first pass fills every bound view.
 */
package com.obladex.epc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.epc.BR;
import com.obladex.epc.R;

public class ActivityCarStep4BindingImpl extends ActivityCarStep4Binding {

    /**
     * No included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression get slots 8 to 13 by id; slot 0 is the root and
     * slots 1 to 7 are the seven views with expressions, whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.iv_market, 10);
        sViewsWithIds.put(R.id.base_info_line, 11);
        sViewsWithIds.put(R.id.tv_oem, 12);
        sViewsWithIds.put(R.id.recycler, 13);
    }
    /**
     * Root view from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Maps the inflated tree into a 14-slot array (indices 0 to 13, the highest slot used) and
     * passes it to the private constructor.
     */
    public ActivityCarStep4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCarStep4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots used by updateRegistration and onFieldChange (0
        // partInfoEntity, 1 price, 2 name), so observing another expression means raising it; each
        // cast assumes the view type found at that slot and throws ClassCastException if the
        // layout puts another type there.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read, leaving the tags
        // free for other use.
        this.rootLayout.setTag(null);
        this.tvAdd.setTag(null);
        this.tvCount.setTag(null);
        this.tvHNum.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPriceEnd.setTag(null);
        this.tvPriceUnit.setTag(null);
        // setRootTag links the root view back to this binding so DataBindingUtil.getBinding can
        // find it; invalidateAll comes last so the first rebind sees every field assigned.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replacing the flags with bit 6 alone is enough: every mask tested in executeBindings
     * contains 0x40, so this one bit forces every view to be rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any marked change has not yet been applied by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare, so callers can tell; a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fromPart == variableId) {
            setFromPart((java.lang.Boolean) variable);
        }
        else if (BR.havePrice == variableId) {
            setHavePrice((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.epc.ui.car.CarStep4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks bit 3, notifies listeners on this binding, then schedules a rebind;
     * a null is kept and later unboxed to false.
     */
    @Override
    public void setFromPart(@Nullable Boolean FromPart) {
        this.mFromPart = FromPart;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fromPart);
        super.requestRebind();
    }
    /**
     * Same pattern with bit 4, which drives only the visibility of tvPriceEnd and tvPriceUnit.
     */
    @Override
    public void setHavePrice(@Nullable Boolean HavePrice) {
        this.mHavePrice = HavePrice;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.havePrice);
        super.requestRebind();
    }
    /**
     * Bit 5 is in the three view model masks, so the next pass re-reads partInfoEntity, price and
     * name from the new model and moves the three registrations onto its objects, dropping the
     * listeners on the old ones.
     */
    @Override
    public void setViewModel(@Nullable com.obladex.epc.ui.car.CarStep4ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observable registered in slot localFieldId notifies; each case number must
     * match the updateRegistration call that filled that slot, and a true return makes the caller
     * request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPartInfoEntity((com.obladex.epc.entity.PartInfoEntity) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks bit 0; a change to one named property of
     * the entity is ignored, so perUseNum and picSequence refresh only on _all, a new entity or a
     * new view model.
     */
    private boolean onChangeViewModelPartInfoEntity(com.obladex.epc.entity.PartInfoEntity ViewModelPartInfoEntity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableField.set notifies with BR._all, so each new price marks bit 1.
     */
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as price, marking bit 2 for tvName.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so a change arriving during the pass sets a
     * fresh bit and causes another rebind instead of being lost. Example: after setHavePrice(true)
     * alone the copy is 0x10, only the 0x50 tests pass, and only the two price suffix views change
     * visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPartInfoEntityPerUseNum = null;
        java.lang.String viewModelPartInfoEntityPicSequence = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        boolean fromPart = false;
        boolean havePrice = false;
        java.lang.String priceGet = null;
        com.obladex.epc.entity.PartInfoEntity viewModelPartInfoEntity = null;
        java.lang.CharSequence tvCountViewResourcesGetStringR_string_epc_consumptionViewModelPartInfoEntityPerUseNum = null;
        java.lang.CharSequence tvHNumViewResourcesGetStringR_string_epc_indexViewModelPartInfoEntityPicSequence = null;
        com.obladex.epc.ui.car.CarStep4ViewModel viewModel = mViewModel;
        java.lang.String nameGet = null;
        int tvAddTextColor = 0;
        float tvAddPadding = 0.0f;
        android.graphics.drawable.Drawable tvAddBackground = null;
        java.lang.String tvAddText = null;

        // 0x67 covers invalidate (0x40), a new view model (0x20) and the three observables; if
        // none is set, no view model data is read.
        if ((dirtyFlags & 0x67L) != 0) {
            // Entity group (0x61): with a null view model or entity both values stay null and are
            // still passed to getString as format arguments.
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.partInfoEntity
                    viewModelPartInfoEntity = viewModel.getPartInfoEntity();
                }
                // Points slot 0 at the entity just read, or clears it for null, so later entity
                // notifications reach onChangeViewModelPartInfoEntity.
                updateRegistration(0, viewModelPartInfoEntity);


                if (viewModelPartInfoEntity != null) {
                    // read viewModel.partInfoEntity.perUseNum
                    viewModelPartInfoEntityPerUseNum = viewModelPartInfoEntity.getPerUseNum();
                    // read viewModel.partInfoEntity.picSequence
                    viewModelPartInfoEntityPicSequence = viewModelPartInfoEntity.getPicSequence();
                }


                // read @string/epc_consumption
                tvCountViewResourcesGetStringR_string_epc_consumptionViewModelPartInfoEntityPerUseNum = tvCount.getResources().getString(R.string.epc_consumption, viewModelPartInfoEntityPerUseNum);
                // read @string/epc_index
                tvHNumViewResourcesGetStringR_string_epc_indexViewModelPartInfoEntityPicSequence = tvHNum.getResources().getString(R.string.epc_index, viewModelPartInfoEntityPicSequence);
            }
            // Price group (0x62): re-reads the field and its text when the model or the price
            // changes; slot 1 follows the current field.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.price
                    viewModelPrice = viewModel.getPrice();
                }
                updateRegistration(1, viewModelPrice);
                if (viewModelPrice != null) {
                    // read viewModel.price.get()
                    priceGet = viewModelPrice.get();
                }
            }
            // Name group (0x64), same pattern with slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateRegistration(2, viewModelName);
                if (viewModelName != null) {
                    // read viewModel.name.get()
                    nameGet = viewModelName.get();
                }
            }
        }
        // safeUnbox turns a null havePrice into false, so the price end and unit views stay GONE
        // until true is set.
        if ((dirtyFlags & 0x50L) != 0) {
            // read HavePrice
            havePrice = safeUnbox(mHavePrice);
            dirtyFlags |= havePrice ? 0x4000L : 0x2000L;
        }
        // fromPart picks one of two resource sets for tvAdd: true gives fontColorDisable,
        // common_shape_disable, dp20 padding and epc_added; false or null gives colorPrimary,
        // common_shape_stroke_05, dp8 padding and epc_add_to_part.
        if ((dirtyFlags & 0x48L) != 0) {
            // read FromPart
            fromPart = safeUnbox(mFromPart);
            if (fromPart) {
                dirtyFlags = dirtyFlags | 0x100L | 0x400L | 0x1000L | 0x10000L;
            } else {
                dirtyFlags = dirtyFlags | 0x80L | 0x200L | 0x800L | 0x8000L;
            }
            tvAddTextColor = getColorFromResource(tvAdd, fromPart ? R.color.fontColorDisable : R.color.colorPrimary);
            tvAddPadding = tvAdd.getResources().getDimension(fromPart ? R.dimen.dp20 : R.dimen.dp8);
            tvAddBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAdd.getContext(),
                    fromPart ? R.drawable.common_shape_disable : R.drawable.common_shape_stroke_05);
            tvAddText = tvAdd.getResources().getString(fromPart ? R.string.epc_added : R.string.epc_add_to_part);
        }

        // View writes come after all reads and reuse the read groups' masks, so each view is set
        // only when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x50L) != 0) {
            this.tvPriceEnd.setVisibility(((havePrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.tvPriceUnit.setVisibility(((havePrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, tvCountViewResourcesGetStringR_string_epc_consumptionViewModelPartInfoEntityPerUseNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHNum, tvHNumViewResourcesGetStringR_string_epc_indexViewModelPartInfoEntityPicSequence);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Only start and end padding change; top and bottom padding from the layout stay as
            // they are.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAdd, tvAddBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.tvAdd, tvAddPadding);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.tvAdd, tvAddPadding);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAdd, tvAddText);
                    this.tvAdd.setTextColor(tvAddTextColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, nameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.partInfoEntity
        flag 1 (0x2L): viewModel.price
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): fromPart
        flag 4 (0x10L): havePrice
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
