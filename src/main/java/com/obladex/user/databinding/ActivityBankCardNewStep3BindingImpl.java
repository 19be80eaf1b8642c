/*
 * Concrete binding for the step-3 bank card layout, which maps only a root LinearLayout and binds
 * no expressions. The constructor maps the view tree, clears the root's tag, registers itself on
 * the root and marks itself dirty. executeBindings then only resets mDirtyFlags, so a rebind
 * changes no views.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obladex.user.BR;
import com.obladex.user.ui.bankcard.BankCardNewStep3ViewModel;

public class ActivityBankCardNewStep3BindingImpl extends ActivityBankCardNewStep3Binding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2, and
   * executeBindings resets it to 0. Reads and writes hold the lock on this.
   */
  private long mDirtyFlags = -1L;

  public ActivityBankCardNewStep3BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is enough: there are no included layouts and no id-mapped views, so slot 0 holds
    // only the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityBankCardNewStep3BindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
    super(bindingComponent, root, 0);
    mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only bit 0x2 is set; any nonzero value keeps hasPendingBindings true until executeBindings
      // runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted and any other id returns false; a value of another type fails
    // the cast.
    if (BR.viewModel == variableId) {
      setViewModel((BankCardNewStep3ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BankCardNewStep3ViewModel ViewModel) {
    // Stores the reference only: it sets no dirty bit and requests no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so a field change never triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
