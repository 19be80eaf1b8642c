/*
 * Connects the views of the starting fragment's layout to typed superclass fields and holds its
 * viewModel variable. The public constructor has mapBindings walk the inflated tree and fill a
 * 15-slot array. Slot 0 is the root LinearLayout, and slots 1 to 14 are the views listed in
 * sViewsWithIds. The private constructor hands those slots to the superclass and then calls
 * invalidateAll. Dirty state lives in mDirtyFlags, which executeBindings reads and clears under
 * the object lock without writing to any view.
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

public class FragmentStartingBindingImpl extends FragmentStartingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_position, 1);
    sViewsWithIds.put(R.id.iv_position, 2);
    sViewsWithIds.put(R.id.tv_have, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
    sViewsWithIds.put(R.id.iv_time, 5);
    sViewsWithIds.put(R.id.back_top, 6);
    sViewsWithIds.put(R.id.ll_position, 7);
    sViewsWithIds.put(R.id.ll_1, 8);
    sViewsWithIds.put(R.id.ll_have, 9);
    sViewsWithIds.put(R.id.ll_time, 10);
    sViewsWithIds.put(R.id.ll_brand, 11);
    sViewsWithIds.put(R.id.recycler, 12);
    sViewsWithIds.put(R.id.refresh, 13);
    sViewsWithIds.put(R.id.tv_brand, 14);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentStartingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 15 is the highest slot, 14, plus one for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentStartingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: slot 6 (back_top) is passed
    // first and slot 2 (iv_position) second, so renumbering a slot means changing the matching
    // index here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2 and queues the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the all-ones initial value a caller would see
      // before the constructor reaches invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any id other than viewModel so the caller can tell the variable is not
    // part of this layout; a value of another type throws ClassCastException in the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.home.ui.promotion.StartingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obladex.home.ui.promotion.StartingViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen together under the lock, so a bit set by another thread after
      // this point survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
