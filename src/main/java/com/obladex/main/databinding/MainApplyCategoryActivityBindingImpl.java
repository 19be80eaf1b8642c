/*
 * Concrete binding for main_apply_category_activity. It maps four id-bearing views plus the root
 * into a five-slot array and passes slots 1 to 4 to the abstract parent as ivBack, letterText,
 * recycler and sb. setVariable routes the selectCount, singleChoose and viewModel ids to their
 * setters, which store the value and notify listeners without touching mDirtyFlags. The dirty
 * flags are set by invalidateAll, reset to 0 by executeBindings and reported by
 * hasPendingBindings, each under the binding's monitor.
 */
package com.obladex.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.BR;
import com.obladex.main.R;

/**
 * No view of main_apply_category_activity reads a variable: the binding only holds its views.
 */
public class MainApplyCategoryActivityBindingImpl extends MainApplyCategoryActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the numbers must match the casts in
        // the private constructor; for example R.id.recycler to 3 becomes (RecyclerView)
        // bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.letter_text, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.sb, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MainApplyCategoryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: slot 0 for the root and slots 1 to 4 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MainApplyCategoryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must follow the parent constructor's parameters, or a view lands in the
        // wrong field or the cast throws.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.obladex.res.widget.side.SideBar) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's binding tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.selectCount == variableId) {
            // safeUnbox turns a null Integer into 0, so setVariable(selectCount, null) sets the
            // count to 0; a value that is not an Integer throws ClassCastException.
            setSelectCount(androidx.databinding.ViewDataBinding.safeUnbox((Integer) variable));
            return true;
        }
        else if (BR.singleChoose == variableId) {
            // A null Boolean becomes false through safeUnbox.
            setSingleChoose(androidx.databinding.ViewDataBinding.safeUnbox((Boolean) variable));
            return true;
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.obladex.base.ui.viewmodel.BrandViewModel) variable);
            return true;
        }
        // false tells the caller the id is not a variable of this layout.
        return false;
    }

    /** Only stores the value: no view of this layout reads it. */
    public void setSelectCount(int SelectCount) {
        this.mSelectCount = SelectCount;
        notifyPropertyChanged(BR.selectCount);
    }

    /** Only stores the value: no view of this layout reads it. */
    public void setSingleChoose(boolean SingleChoose) {
        this.mSingleChoose = SingleChoose;
        notifyPropertyChanged(BR.singleChoose);
    }

    /** Only stores the value: no view of this layout reads it. */
    public void setViewModel(@Nullable com.obladex.base.ui.viewmodel.BrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, so hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0L;
        }
    }
}
