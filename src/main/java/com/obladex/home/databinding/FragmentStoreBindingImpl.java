/*
 * Binds the store search layout and shows its history list and cancel icon only while the view
 * model's showHistory flag is true. Because sViewsWithIds is null, mapBindings fills its three
 * slots from view tags, which the constructor then clears. setViewModel and changes to the
 * observed flag set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * current view model, re-registers the flag as observable slot 0 and applies one visibility to
 * both views.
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

public class FragmentStoreBindingImpl extends FragmentStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private FragmentStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves one observable slot, which executeBindings uses for showHistory.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvHistory.setTag(null);
    this.ivCancel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 is set only here; 0x2 marks a new view model and 0x1 a showHistory change.
      mDirtyFlags = 0x4L;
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
      setViewModel((com.obladex.home.ui.search.v2.StoreViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obladex.home.ui.search.v2.StoreViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORs rather than assigns, so a pending showHistory bit is kept alongside the new view model
      // bit.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners of the @Bindable viewModel property before scheduling the rebind.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only whole-object notifications (BR._all) on slot 0 mark the binding dirty; returning
        // true tells the base class the views must be updated.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obladex.home.ui.search.v2.StoreViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelShowHistory = viewModel != null ? viewModel.getShowHistory() : null;
    // Passing null unregisters any flag observed before, so a cleared view model stops triggering
    // rebinds.
    updateRegistration(0, viewModelShowHistory);
    // Example: a null view model or a false flag gives false and hides both views with GONE; true
    // makes both VISIBLE.
    boolean viewModelShowHistoryGet = viewModelShowHistory != null && viewModelShowHistory.get();
    this.rvHistory.setVisibility(viewModelShowHistoryGet ? android.view.View.VISIBLE : android.view.View.GONE);
    this.ivCancel.setVisibility(viewModelShowHistoryGet ? android.view.View.VISIBLE : android.view.View.GONE);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
