/*
 * Implements TestActivity2Binding. It resolves the layout's views by id into an array, passes them
 * to the parent constructor and tracks a single dirty bit. setViewModel only stores the model and
 * executeBindings only clears the flags, so in this class no view is ever changed from the model.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.item.BR;
import com.obladex.item.R;
import com.obladex.item.ui.item.ItemDetailV3ViewModel;

public class TestActivity2BindingImpl extends TestActivity2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array. Slot 0 is left for the root, which has no
    // entry here.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_bar, 1);
    sViewsWithIds.put(R.id.toolbar_layout, 2);
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.fab, 4);
  }
  // views
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public TestActivity2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is one more than the highest slot in sViewsWithIds, 4 for fab, so every mapped
    // view plus the root at slot 0 has room.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private TestActivity2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because no observable fields are tracked. The casts use the
    // slots from the static map, for example slot 1 for app_bar.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[2]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    // The root's own tag is cleared, then setRootTag stores this binding on the root so later
    // lookups on that view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This raises the dirty bit so the first scheduled bind pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is a single bit and the only flag this class ever raises. Setting it replaces any
        // earlier value.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending. The field starts at all ones, so a binding reports
        // pending even before invalidateAll runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is recognized. For any other id, false is returned so the caller learns
    // the variable does not exist in this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.item.ui.item.ItemDetailV3ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * This only stores the model; it raises no dirty flag and requests no rebind.
   */
  public void setViewModel(@Nullable ItemDetailV3ViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // This resets the flags to zero, which makes hasPendingBindings false until the next
        // invalidateAll.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
