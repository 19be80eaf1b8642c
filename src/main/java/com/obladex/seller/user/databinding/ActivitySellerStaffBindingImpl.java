/*
 * Connects a StaffViewModel to activity_seller_staff, where the one bound value is whether btAdd
 * is visible, driven by the viewModel's isMain ObservableBoolean. A single dirty bit, 0x1, is set
 * by invalidateAll, setViewModel and any change of that boolean. executeBindings clears the bit
 * under the lock, then re-registers the observer and applies the visibility.
 */
package com.obladex.seller.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.BR;
import com.obladex.seller.user.R;

public class ActivitySellerStaffBindingImpl extends ActivitySellerStaffBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // refresh and recycler have ids but no expressions, so they sit at slots 2 and 3, after the
    // root and btAdd.
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivitySellerStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: root 0, btAdd 1, refresh 2, recycler 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivitySellerStaffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, index 0, used for isMain.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
        );
    this.btAdd.setTag(null);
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
      // Only BR.viewModel is taken; other ids return false.
      setViewModel((com.obladex.seller.user.ui.staff.StaffViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obladex.seller.user.ui.staff.StaffViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of an observed value rebinds every view.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) == 0) {
      return;
    }
    com.obladex.seller.user.ui.staff.StaffViewModel viewModel = mViewModel;
    // With no viewModel, the registration at slot 0 is removed, so the old viewModel's flag no
    // longer triggers rebinds.
    androidx.databinding.ObservableBoolean obs0 = viewModel != null ? viewModel.isMain() : null;
    updateRegistration(0, obs0);
    // btAdd gets true only when the viewModel and its isMain field exist and hold true. Every
    // other case passes false.
    com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.btAdd, obs0 != null && obs0.get());
  }

  /**
   * Begins as all ones, and the constructor's invalidateAll sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
