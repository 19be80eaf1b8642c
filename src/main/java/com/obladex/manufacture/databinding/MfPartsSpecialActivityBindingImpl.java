/*
 * mapBindings walks the special parts screen's view tree into a 21-slot array. The constructor
 * casts each slot and passes them to the parent in its parameter order. A dirty-flag word, guarded
 * by the instance lock, records whether a rebind is pending. executeBindings reads no variable, so
 * it only clears the flags, and setViewModel stores the reference without triggering a rebind.
 */
package com.obladex.manufacture.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.parts.PartsViewModel;
import com.obladex.res.widget.CustomerErrorView;
import com.obladex.res.widget.MarqueeTextView;

public class MfPartsSpecialActivityBindingImpl extends MfPartsSpecialActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id-mapped view gets a slot from 1 to 20. Slot 0 is left to the root, which
        // mapBindings finds by its binding tag.
        sViewsWithIds.put(R.id.coordinator_root_layout, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.cover_img, 4);
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.ll_w, 6);
        sViewsWithIds.put(R.id.toolbar_close_btn, 7);
        sViewsWithIds.put(R.id.title_name_text, 8);
        sViewsWithIds.put(R.id.ll_yh, 9);
        sViewsWithIds.put(R.id.cb, 10);
        sViewsWithIds.put(R.id.tv_need, 11);
        sViewsWithIds.put(R.id.ll_brand, 12);
        sViewsWithIds.put(R.id.tv_brand, 13);
        sViewsWithIds.put(R.id.iv_brand, 14);
        sViewsWithIds.put(R.id.ll_sort, 15);
        sViewsWithIds.put(R.id.tv_sort, 16);
        sViewsWithIds.put(R.id.iv_sort, 17);
        sViewsWithIds.put(R.id.refresh, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.cev, 20);
    }

    private long mDirtyFlags = -1;

    public MfPartsSpecialActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 21 is one root slot plus the twenty id-mapped ones, so the highest index read below is
        // bindings[20].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private MfPartsSpecialActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are reordered to match the parent's alphabetical parameters. bindings[2] (app_bar)
        // goes first as appBar, bindings[10] second as cb, and bindings[0], the root, sixth as dl.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[2]
            , (ImageView) bindings[10]
            , (CustomerErrorView) bindings[20]
            , (CoordinatorLayout) bindings[1]
            , (ImageView) bindings[4]
            , (DrawerLayout) bindings[0]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (LinearLayoutCompat) bindings[12]
            , (LinearLayoutCompat) bindings[15]
            , (RelativeLayout) bindings[6]
            , (LinearLayoutCompat) bindings[9]
            , (RecyclerView) bindings[19]
            , (SmartRefreshLayout) bindings[18]
            , (MarqueeTextView) bindings[8]
            , (Toolbar) bindings[5]
            , (ImageView) bindings[7]
            , (CollapsingToolbarLayout) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            );
        // The root's plain tag held the binding tag used while mapping, and it is cleared now that
        // mapping is done. setRootTag then records this binding on the root so it can be found
        // from that view.
        this.dl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind. requestRebind schedules the pass that
                // calls executeBindings, which resets the word to 0.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((PartsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PartsViewModel ViewModel) {
        // This assigns the field only; no dirty bit or rebind request follows, so nothing on
        // screen changes.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variable is read here, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
