/*
 * Shows or hides the history and hot lists from two ObservableBoolean flags on ProductViewModel.
 * setViewModel records the model and schedules a rebind. executeBindings then fetches showHistory
 * and showHot, registers each in its own observer slot, and maps true to VISIBLE and false or null
 * to GONE. When either flag later changes, onFieldChange sets that slot's dirty bit and the base
 * class schedules another pass. mDirtyFlags holds one bit per slot, one for the model and one for
 * invalidateAll, and every write to it is guarded by synchronizing on this.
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

public class FragmentProductV2BindingImpl extends FragmentProductV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only two ids need a table entry. Slots 1, 2 and 3 hold the views that carry binding
   * expressions, and mapBindings finds those by their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_oem, 4);
    sViewsWithIds.put(R.id.iv_vin, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentProductV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root at 0, the three bound views at 1 to 3, and the two id-only views at 4
    // and 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentProductV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves observer slots 0 and 1 for showHistory and showHot, matching the ids used in
    // updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The bound views keep their binding tags from inflation until here. Clearing them once they
    // are mapped frees the tag for other use.
    this.rvHistory.setTag(null);
    this.ivCancel.setTag(null);
    this.rvHot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-invalidation bit. It sits above the 0x1 and 0x2 bits for the two flags and
      // the 0x4 bit for the model.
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
      setViewModel((com.obladex.home.ui.search.v2.ProductViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obladex.home.ui.search.v2.ProductViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 marks the model as changed. notifyPropertyChanged then informs observers of the
      // @Bindable property, and requestRebind queues the pass that reads the new model.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is showHistory and slot 1 is showHot, as registered in executeBindings. Each reacts
    // only to BR._all, which an ObservableBoolean sends when set, and returning true lets the base
    // class request a rebind. Any other slot or field id returns false.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local, so both flags come from the same model even if setViewModel runs
    // during this pass.
    com.obladex.home.ui.search.v2.ProductViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelShowHistory = viewModel != null ? viewModel.getShowHistory() : null;
    // Registering on every pass moves the listener to whichever field the current model holds.
    // With a null model the slot receives null, and nothing is observed.
    updateRegistration(0, viewModelShowHistory);
    // A null model or a null field counts as false, so the history views stay GONE.
    boolean viewModelShowHistoryGet = viewModelShowHistory != null && viewModelShowHistory.get();
    androidx.databinding.ObservableBoolean viewModelShowHot = viewModel != null ? viewModel.getShowHot() : null;
    updateRegistration(1, viewModelShowHot);
    boolean viewModelShowHotGet = viewModelShowHot != null && viewModelShowHot.get();
    // Example: showHistory true and showHot false make rvHistory and ivCancel VISIBLE and rvHot
    // GONE. GONE also gives up the view's layout space.
    this.rvHistory.setVisibility(viewModelShowHistoryGet ? android.view.View.VISIBLE : android.view.View.GONE);
    this.ivCancel.setVisibility(viewModelShowHistoryGet ? android.view.View.VISIBLE : android.view.View.GONE);
    this.rvHot.setVisibility(viewModelShowHotGet ? android.view.View.VISIBLE : android.view.View.GONE);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
