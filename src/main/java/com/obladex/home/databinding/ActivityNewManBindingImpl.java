/*
 * Concrete binding for activity_new_man. The constructor fills a 13-slot array with one pass over
 * the tree: slot 0 is the root ConstraintLayout and slots 1–12 are the views named in
 * sViewsWithIds. The array is unpacked into the parent's fields. Pending work is a long of dirty
 * bits: invalidateAll sets it and schedules a rebind, and executeBindings just resets it, since
 * the view model is stored but never pushed into a view. setVariable recognises only BR.viewModel.
 */
package com.obladex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.BR;
import com.obladex.home.R;

public class ActivityNewManBindingImpl extends ActivityNewManBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each entry ties a view id to a slot. For example, R.id.bt_confirm maps to 12, so bindings[12]
   * is cast to Button and becomes btConfirm.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.perfect, 1);
    sViewsWithIds.put(R.id.toolbar_layout, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.tv_toolbar_title, 4);
    sViewsWithIds.put(R.id.iv_share, 5);
    sViewsWithIds.put(R.id.home_new_tip, 6);
    sViewsWithIds.put(R.id.refresh, 7);
    sViewsWithIds.put(R.id.recycler, 8);
    sViewsWithIds.put(R.id.rl_no_data, 9);
    sViewsWithIds.put(R.id.iv_error, 10);
    sViewsWithIds.put(R.id.tv_error, 11);
    sViewsWithIds.put(R.id.bt_confirm, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityNewManBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 covers slot 0 for the root plus slots 1 through 12 from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityNewManBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[12]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[5]
        , (com.obladex.res.widget.PerfectArcView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        );
    // The root has no id entry; it is found in slot 0 and kept privately.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root so a later bind on that view returns it.
    setRootTag(root);
    // Starts with a pending rebind, which executeBindings clears on its first run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets exactly the bit 0x2, replacing any earlier value.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.home.ui.first.NewManViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * A field store only; with no dirty bit set and no rebind requested, the views are not
   * refreshed.
   */
  public void setViewModel(@Nullable com.obladex.home.ui.first.NewManViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so this always reports no
    // change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Resets pending state without writing anything to the views.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
