/*
 * Binds an AvailableCarViewModel to its layout, where the only expression shows or hides the
 * CustomerErrorView according to the model's showError flag. setViewModel, invalidateAll and
 * change callbacks on showError set bits in mDirtyFlags under synchronized(this) and request a
 * rebind. executeBindings then clears the bits, re-registers showError in slot 0 and applies the
 * visibility. The other views are looked up once through sViewsWithIds and handed to the
 * superclass.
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

public class ActivityAvailableCarBindingImpl extends ActivityAvailableCarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids for slots 2 to 11. Slot 0 holds the root and slot 1 the error view, the two views carrying
   * binding markers.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.dl, 3);
    sViewsWithIds.put(R.id.tv_confirm, 4);
    sViewsWithIds.put(R.id.bt_reset, 5);
    sViewsWithIds.put(R.id.bt_confirm, 6);
    sViewsWithIds.put(R.id.letter_text, 7);
    sViewsWithIds.put(R.id.rv_car, 8);
    sViewsWithIds.put(R.id.rv_brand, 9);
    sViewsWithIds.put(R.id.rv_model, 10);
    sViewsWithIds.put(R.id.recycler, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAvailableCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the size of the bindings array: the root, the error view and the ten ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityAvailableCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot, used by showError in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (com.obladex.res.widget.CustomerErrorView) bindings[1]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The tags on the root and the error view are cleared once they are mapped, and setRootTag
    // then records this binding on the root view.
    this.cev.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value forces a full pass, since executeBindings applies the visibility
      // whatever bits are set.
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
      setViewModel((com.obladex.home.ui.home.oem.AvailableCarViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obladex.home.ui.home.oem.AvailableCarViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 marks a changed model reference; 0x1 is used for showError changes and 0x4 for
      // invalidateAll.
      mDirtyFlags |= 0x2L;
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
    com.obladex.home.ui.home.oem.AvailableCarViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelShowError = viewModel != null ? viewModel.getShowError() : null;
    // Re-registering on each pass moves the listener to the current model's showError, or removes
    // it when there is none.
    updateRegistration(0, viewModelShowError);
    // A missing model or missing field counts as false, so the error view starts GONE. Example:
    // setting showError to true fires onFieldChange(0, ..., BR._all), which sets bit 0x1, and the
    // next pass makes the view VISIBLE.
    boolean viewModelShowErrorGet = viewModelShowError != null && viewModelShowError.get();
    this.cev.setVisibility(viewModelShowErrorGet ? android.view.View.VISIBLE : android.view.View.GONE);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
