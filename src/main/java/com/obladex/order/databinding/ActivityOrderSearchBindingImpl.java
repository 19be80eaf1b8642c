/*
 * Keeps the confirm button's background in step with the view model's showNoClick observable.
 * Setting the view model, a change of that observable and invalidateAll each set a bit in
 * mDirtyFlags and ask for a rebind. executeBindings later takes and clears all bits under the
 * object's lock, re-reads the flag, moves the listener to the current ObservableBoolean and
 * applies one of two drawables. The other views carry no expressions: they are found once by id
 * and handed to the parent class.
 */
package com.obladex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.order.BR;
import com.obladex.order.R;

/**
 * Binds OrderSearchViewModel to the order search layout: the search button shows the enabled
 * gradient while any filter is set (viewModel.showNoClick false), the disabled one otherwise.
 */
public class ActivityOrderSearchBindingImpl extends ActivityOrderSearchBinding {

    /**
     * There are no included layouts, so mapBindings fills no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id's value is the slot in the bindings array that the private constructor reads it
     * from, so an id and its cast must agree: for example, R.id.bt_reset at 9 becomes the Button
     * cast from bindings[9].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is btConfirm, which carries the expression (tag binding_1), so it is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_code, 2);
        sViewsWithIds.put(R.id.tv_info, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.rl_status, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_start, 7);
        sViewsWithIds.put(R.id.tv_end, 8);
        sViewsWithIds.put(R.id.bt_reset, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Walks the root view into a 10-slot array: the root goes at 0, btConfirm at 1 through its
     * tag, and the id views at 2 to 9.
     */
    public ActivityOrderSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOrderSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared because the binding watches exactly one observable,
        // showNoClick, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, then tags the root with this
        // binding.
        this.btConfirm.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets the button background even with no view
        // model; in that case it gets the enabled drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because executeBindings reacts to any of the
                // three low bits in the same way.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is handled; any other id returns false and changes nothing. A value of
        // another class makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.order.ui.list.OrderSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.order.ui.list.OrderSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps any bits already waiting from earlier changes until the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only one ever registered, by updateRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowNoClick((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowNoClick(androidx.databinding.ObservableBoolean ViewModelShowNoClick, int fieldId) {
        // ObservableBoolean reports a new value with BR._all, and returning true makes the base
        // class request a rebind; other field ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or a null observable the value stays false, which picks the
        // enabled gradient.
        androidx.databinding.ObservableBoolean viewModelShowNoClick = null;
        boolean viewModelShowNoClickGet = false;
        android.graphics.drawable.Drawable btConfirmAndroidDrawableDrawableRId = null;
        com.obladex.order.ui.list.OrderSearchViewModel viewModel = mViewModel;

        // All three bits lead to the same work: for example, a lone 0x1 after a flag change still
        // re-reads showNoClick from the current view model.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showNoClick
                    viewModelShowNoClick = viewModel.getShowNoClick();
                }
                // Moves the listener for local field 0 to the observable the view model holds now,
                // dropping any earlier one; a null leaves nothing registered.
                updateRegistration(0, viewModelShowNoClick);

                if (viewModelShowNoClick != null) {
                    // read viewModel.showNoClick.get()
                    viewModelShowNoClickGet = viewModelShowNoClick.get();
                }

                // read !viewModel.showNoClick.get() ? @drawable/common_button_gradient_bg : @drawable/common_button_gradient_bg_disable
                btConfirmAndroidDrawableDrawableRId = androidx.appcompat.content.res.AppCompatResources.getDrawable(btConfirm.getContext(), !viewModelShowNoClickGet ? R.drawable.common_button_gradient_bg : R.drawable.common_button_gradient_bg_disable);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Worked case: when showNoClick is true, !true is false, so the disabled drawable is
            // set here.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btConfirm, btConfirmAndroidDrawableDrawableRId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNoClick
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
