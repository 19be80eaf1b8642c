/*
 * Keeps btAdd's visibility in step with the view model's isMain flag. Pending work lives in
 * mDirtyFlags, a bitmask guarded by synchronized(this): 0x1 marks an isMain change, 0x2 a new view
 * model and 0x4 a full invalidate. setViewModel, onFieldChange and invalidateAll set bits and
 * request a rebind. executeBindings later takes and clears the mask, re-registers the observable
 * and passes the unboxed flag to ViewAdapter.isVisible. The constructor calls invalidateAll, so
 * the first pass always runs.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.user.BR;
import com.obladex.user.R;
import com.obladex.user.ui.staff.StaffViewModel;

public class ActivityStaffBindingImpl extends ActivityStaffBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array, with refresh at 2 and recycler at 3; slot 0
    // (root) and slot 1 (button) have no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.recycler, 3);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 straight
   * away.
   */
  private long mDirtyFlags = -1L;

  public ActivityStaffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 4 covers indices 0 to 3, which the private constructor casts into the root,
    // button, refresh and recycler.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityStaffBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The single local field is isMain, which executeBindings registers at index 0.
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (RecyclerView) bindings[3]
        , (SmartRefreshLayout) bindings[2]
        );
    // The tags on the button and on the root layout are cleared once mapBindings has located those
    // views.
    this.btAdd.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value is assigned rather than OR'd, which is harmless because any bit in 0x7 makes
        // executeBindings recompute everything.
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
    // Only BR.viewModel is accepted and every other id returns false; a value of the wrong type
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((StaffViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable StaffViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of the binding's own viewModel property are told here, before the rebind is
    // requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsMain((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsMain(ObservableBoolean ViewModelIsMain, int fieldId) {
    // ObservableBoolean reports value changes with BR._all, so each set() on isMain marks bit 0x1
    // and returns true.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The mask is copied and cleared under the lock, so a change that arrives during the pass
      // sets fresh bits and triggers another rebind.
      mDirtyFlags = 0;
    }
    boolean viewModelIsMainGetBoolean0 = false;
    java.lang.Boolean ViewModelIsMainBoolean = null;
    androidx.databinding.ObservableBoolean ViewModelIsMain = null;
    com.obladex.user.ui.staff.StaffViewModel ViewModel = mViewModel;

    // 0x7 covers all three flags, and each of them leads to the same recomputation.
    if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.isMain
                    ViewModelIsMain = ViewModel.isMain();
                }
                // Registration runs even when isMain is null: the listener moves from the old
                // observable to the new one, or is dropped.
                updateRegistration(0, ViewModelIsMain);


                // With no model or no isMain, the Boolean stays null and safeUnbox turns it into
                // false, so isVisible receives false.
                if (ViewModelIsMain != null) {
                    // read ViewModel.isMain.get()
                    ViewModelIsMainBoolean = ViewModelIsMain.get();
                }


                // read safeUnbox(ViewModel.isMain.get())
                viewModelIsMainGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsMainBoolean);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.btAdd, viewModelIsMainGetBoolean0);
    }
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.isMain
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
