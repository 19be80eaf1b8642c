/*
 * Maps the 19 views of activity_report into the typed fields of its base binding and keeps a view
 * model reference, but binds no data: executeBindings only clears the dirty flags. The constructor
 * walks the view tree once with mapBindings, then casts each array slot to the type the base
 * constructor expects. setVariable and setViewModel store the model without marking anything
 * dirty, so a new model never changes the screen through this class.
 */
package com.obladex.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.circle.BR;
import com.obladex.circle.R;

/**
 * Only maps views; the view model is held, but nothing in the layout reads it.
 */
public class ActivityReportBindingImpl extends ActivityReportBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.ev, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.iv_emoji, 4);
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.iv_key, 6);
        sViewsWithIds.put(R.id.iv_zan, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.rl1, 9);
        sViewsWithIds.put(R.id.tv_all, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.tv_count, 12);
        sViewsWithIds.put(R.id.tv_no, 13);
        sViewsWithIds.put(R.id.tv_pass, 14);
        sViewsWithIds.put(R.id.tv_toolbar_title, 15);
        sViewsWithIds.put(R.id.tv_zan, 16);
        sViewsWithIds.put(R.id.v1, 17);
        sViewsWithIds.put(R.id.v2, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 19 must be at least one more than the largest slot in sViewsWithIds, which is
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means the layout watches no observables. Slots are passed in the base
        // constructor's parameter order, so for example bindings[2] goes to the EmojiView
        // parameter.
        super(bindingComponent, root, 0
            , (com.obladex.res.widget.emoji.EmojiEditText) bindings[1]
            , (com.obladex.res.widget.emoji.EmojiView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.obladex.res.widget.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root carried for binding lookup, so it does not stay on the view.
        this.mboundView0.setTag(null);
        // Ties the root view to this binding, so a later bind call on it finds this instance.
        setRootTag(root);
        // Marks the first pass dirty, so the first rebind runs even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them: 0x2 is the full-refresh bit, and it also
            // overwrites the all-ones start value.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and changes nothing,
        // and a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.obladex.circle.ui.circle.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.obladex.circle.ui.circle.ReportViewModel ViewModel) {
        // Only stores the model; no flag or rebind follows, which matches executeBindings writing
        // no view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write, so a rebind just clears the pending state.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
