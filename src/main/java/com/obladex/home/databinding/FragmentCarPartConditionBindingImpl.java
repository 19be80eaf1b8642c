/*
 * Concrete binding for the car-part condition layout. The static table gives each of nine ids a
 * slot from 1 to 9, and mapBindings fills a ten-slot array with the root at slot 0. The private
 * constructor casts each slot to the type the superclass expects. The viewModel variable is stored
 * when set, and the dirty flags, changed only under the instance lock, start pending and are
 * cleared by executeBindings without updating any view.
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

public class FragmentCarPartConditionBindingImpl extends FragmentCarPartConditionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each slot here must match a cast below: for example, R.id.bt_confirm goes to slot 4, which
    // the constructor casts to Button and passes as btConfirm. A mismatched type would throw
    // ClassCastException at construction.
    sViewsWithIds.put(R.id.tv_letter_car, 1);
    sViewsWithIds.put(R.id.tv_letter_category, 2);
    sViewsWithIds.put(R.id.bt_reset, 3);
    sViewsWithIds.put(R.id.bt_confirm, 4);
    sViewsWithIds.put(R.id.rv_car, 5);
    sViewsWithIds.put(R.id.rv_category, 6);
    sViewsWithIds.put(R.id.sb_category, 7);
    sViewsWithIds.put(R.id.empty_brand, 8);
    sViewsWithIds.put(R.id.empty_category, 9);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentCarPartConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 is slot 0 for the root plus the nine ids in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentCarPartConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.obladex.res.widget.side.SideBar) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with 0x2 and requests a rebind.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, which tells a generic setVariable caller that the variable is
    // not in this layout.
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.home.ui.home.parts.CarPartViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obladex.home.ui.home.parts.CarPartViewModel ViewModel) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
