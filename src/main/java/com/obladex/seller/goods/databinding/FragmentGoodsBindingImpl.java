/*
 * Concrete binding for fragment_goods, whose only mapped view is the root LinearLayout.
 * Construction maps the view tree into a one-slot array, clears the root's layout tag, registers
 * this binding on the root and calls invalidateAll, so the first rebind always runs. State lives
 * in mDirtyFlags, where bit 0x1 marks the view model as changed: setViewModel and invalidateAll
 * raise it, hasPendingBindings reports it, and executeBindings consumes it under the same lock.
 */
package com.obladex.seller.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.goods.BR;
import com.obladex.seller.goods.R;

public class FragmentGoodsBindingImpl extends FragmentGoodsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Left empty because no view in this layout has an id the binding exposes, so the bindings
    // array holds only slot 0.
    sViewsWithIds = new SparseIntArray();
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, which is why onFieldChange
    // always returns false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      setViewModel((com.obladex.seller.goods.ui.goods.GoodsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obladex.seller.goods.ui.goods.GoodsViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under one lock means a setViewModel call made during this pass
    // raises the bit again for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) == 0) {
      return;
    }
    com.obladex.seller.goods.ui.goods.GoodsViewModel viewModel = mViewModel;

  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x1 right
   * after field initialisation, so a new binding reports pending bindings until its first
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
