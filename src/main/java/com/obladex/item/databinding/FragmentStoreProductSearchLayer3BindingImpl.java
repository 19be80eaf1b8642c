/*
 * Implements the third layer's binding by mapping its nine named views once, in a single pass over
 * the view tree, and passing them to the parent constructor. A synchronized dirty flag records
 * pending rebinds. The constructor calls invalidateAll, which sets the flag and asks for a rebind.
 * executeBindings only resets the flag, because no view is filled from the view model.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.item.BR;
import com.obladex.item.R;
import com.obladex.item.ui.store.ProductSearchLayer3ViewModel;
import com.obladex.res.widget.side.SideBar;

public class FragmentStoreProductSearchLayer3BindingImpl extends FragmentStoreProductSearchLayer3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers follow the order of registration here; slot 0 is the root, and rl_1 takes slot 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_1, 1);
    sViewsWithIds.put(R.id.iv_back_1, 2);
    sViewsWithIds.put(R.id.rl_all, 3);
    sViewsWithIds.put(R.id.tv_all, 4);
    sViewsWithIds.put(R.id.recycler, 5);
    sViewsWithIds.put(R.id.ll_tin, 6);
    sViewsWithIds.put(R.id.tv_letter_1, 7);
    sViewsWithIds.put(R.id.sb, 8);
    sViewsWithIds.put(R.id.bt_confirm, 9);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentStoreProductSearchLayer3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus nine registered ids, so the largest index used is 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentStoreProductSearchLayer3BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Ordered by parameter, not slot: btConfirm is slot 9, rl1 slot 1 and tvLetter1 slot 7, as
    // registered above.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[5]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (SideBar) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Removes the tag used during mapping; setRootTag then associates this binding with the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer starts with all bits set; 0x2 replaces that, so hasPendingBindings
        // is true until executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than viewModel leaves the binding unchanged and returns false; a wrong type
    // throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((ProductSearchLayer3ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductSearchLayer3ViewModel ViewModel) {
    // Plain assignment: no change notification and no rebind follow.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there is never a tracked field to report on.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; no view property is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
