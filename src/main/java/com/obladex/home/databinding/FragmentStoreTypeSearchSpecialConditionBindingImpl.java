/*
 * Connects the special-condition search layout's views to typed superclass fields and holds its
 * viewModel variable. mapBindings fills an 18-slot array, with the root LinearLayout in slot 0 and
 * the ids of sViewsWithIds in slots 1 to 17. The private constructor passes slots 1 to 17 in
 * ascending order to the superclass and then calls invalidateAll. setVariable routes the viewModel
 * id to setViewModel, and executeBindings only clears mDirtyFlags under the object lock.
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

public class FragmentStoreTypeSearchSpecialConditionBindingImpl extends FragmentStoreTypeSearchSpecialConditionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bt_confirm, 1);
    sViewsWithIds.put(R.id.bt_reset, 2);
    sViewsWithIds.put(R.id.cb_car, 3);
    sViewsWithIds.put(R.id.cb_category, 4);
    sViewsWithIds.put(R.id.ll1, 5);
    sViewsWithIds.put(R.id.ll_all_car, 6);
    sViewsWithIds.put(R.id.ll_all_category, 7);
    sViewsWithIds.put(R.id.ll_bottom, 8);
    sViewsWithIds.put(R.id.ll_tin_car, 9);
    sViewsWithIds.put(R.id.rv_car, 10);
    sViewsWithIds.put(R.id.rv_category, 11);
    sViewsWithIds.put(R.id.sb_car, 12);
    sViewsWithIds.put(R.id.tv_letter_car, 13);
    sViewsWithIds.put(R.id.tv_name_car, 14);
    sViewsWithIds.put(R.id.tv_name_category, 15);
    sViewsWithIds.put(R.id.v1, 16);
    sViewsWithIds.put(R.id.v2, 17);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentStoreTypeSearchSpecialConditionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 is the highest slot, 17, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentStoreTypeSearchSpecialConditionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable field is registered, which is why onFieldChange always returns
    // false; a view whose type differs from its cast fails with ClassCastException when the
    // binding is built.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (com.obladex.res.widget.side.SideBar) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so any earlier bits are dropped and only 0x2 remains.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True right after construction, because invalidateAll leaves 0x2 set until executeBindings
      // runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false without touching the stored view model.
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.home.ui.search.StoreTypeSearchSpecialConditionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obladex.home.ui.search.StoreTypeSearchSpecialConditionViewModel ViewModel) {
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
      // Reading and zeroing in one locked block means a bit set by another thread during the pass
      // is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
