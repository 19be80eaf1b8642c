/*
 * Binds an OemSearchViewModel to its layout by switching three views between VISIBLE and GONE:
 * historyTip and clearOem follow the showCard flag, and rvHistory follows showHistory.
 * setViewModel, invalidateAll and change callbacks from the two flags set bits in mDirtyFlags
 * under synchronized(this) and request a rebind. executeBindings clears those bits, re-registers
 * both flags and applies the visibilities. Views without expressions are looked up by id once and
 * passed to the superclass.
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

public class ActivityOemSearchBindingImpl extends ActivityOemSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Covers slots 4 to 7. Slots 0 to 3 hold the root and the three views with visibility
   * expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.et_search, 4);
    sViewsWithIds.put(R.id.home_textview3, 5);
    sViewsWithIds.put(R.id.tv_cancel, 6);
    sViewsWithIds.put(R.id.tv_confirm, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityOemSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 array slots: the root, the three bound views and the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityOemSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: showCard in slot 0 and showHistory in slot 1.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        , (android.widget.EditText) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.historyTip.setTag(null);
    this.clearOem.setTag(null);
    // Clearing the tags on the root and the three bound views removes their binding markers after
    // mapping.
    this.rvHistory.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bits used: 0x1 showCard, 0x2 showHistory, 0x4 view model and 0x8 full invalidation.
      mDirtyFlags = 0x8L;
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
      setViewModel((com.obladex.home.ui.home.oem.OemSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obladex.home.ui.home.oem.OemSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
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
      // The snapshot and reset happen under the lock, so a flag change arriving mid-pass sets new
      // bits and causes another rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obladex.home.ui.home.oem.OemSearchViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelShowCard = viewModel != null ? viewModel.getShowCard() : null;
    updateRegistration(0, viewModelShowCard);
    // A null model or null field reads as false. Example: with showCard true and showHistory
    // false, historyTip and clearOem become VISIBLE and rvHistory GONE.
    boolean viewModelShowCardGet = viewModelShowCard != null && viewModelShowCard.get();
    androidx.databinding.ObservableBoolean viewModelShowHistory = viewModel != null ? viewModel.getShowHistory() : null;
    // Registering null here detaches the listener from a previous model's showHistory.
    updateRegistration(1, viewModelShowHistory);
    boolean viewModelShowHistoryGet = viewModelShowHistory != null && viewModelShowHistory.get();
    this.historyTip.setVisibility(viewModelShowCardGet ? android.view.View.VISIBLE : android.view.View.GONE);
    this.clearOem.setVisibility(viewModelShowCardGet ? android.view.View.VISIBLE : android.view.View.GONE);
    this.rvHistory.setVisibility(viewModelShowHistoryGet ? android.view.View.VISIBLE : android.view.View.GONE);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
