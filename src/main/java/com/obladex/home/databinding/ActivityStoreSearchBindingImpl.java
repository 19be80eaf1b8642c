/*
 * Binds the store search screen. etSearch shows viewModel.key, and viewModel.showNoData toggles a
 * TextView and the rvRec list together. The constructor maps six views, clears the tags of the
 * three tied to expressions and calls invalidateAll. After that, setViewModel and changes to the
 * two observed fields set dirty bits and request a rebind. The text binding is one-way: no text
 * watcher is attached, so typing in etSearch does not update key.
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

public class ActivityStoreSearchBindingImpl extends ActivityStoreSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only iv_back and rv_shop have no expressions. etSearch, rvRec and the TextView in slots 1, 2
    // and 5 are found by their binding tags, so those slots are absent here.
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.rv_shop, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * This is an unnamed TextView in slot 5 whose visibility follows showNoData. The base class has
   * no public field for it.
   */
  @NonNull
  private final android.widget.TextView mboundView5;

  public ActivityStoreSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ActivityStoreSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves local field slot 0 for key and slot 1 for showNoData, matching the
    // updateRegistration calls in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The TextView is cast from slot 5, the last index of the six-entry array.
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.etSearch.setTag(null);
    this.rvRec.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // executeBindings checks no bit, so any nonzero value leads to a complete rewrite of the
      // bound properties.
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
      setViewModel((com.obladex.home.ui.search.v2.StoreSearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obladex.home.ui.search.v2.StoreSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 records the new model. The rebind then moves both registrations to its key and
      // showNoData fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // An ObservableField or ObservableBoolean reports a set() with BR._all. That sets bit 0x1
        // for key, or 0x2 for showNoData below, and returns true so a rebind is scheduled.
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
    com.obladex.home.ui.search.v2.StoreSearchViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelKey = viewModel != null ? viewModel.getKey() : null;
    // Registers on the current key, or only unregisters slot 0 when the model or field is null.
    updateRegistration(0, viewModelKey);
    java.lang.String viewModelKeyGet = viewModelKey != null ? viewModelKey.get() : null;
    androidx.databinding.ObservableBoolean viewModelShowNoData = viewModel != null ? viewModel.getShowNoData() : null;
    updateRegistration(1, viewModelShowNoData);
    // A null model or field counts as false. For example, showNoData true makes both the TextView
    // and rvRec VISIBLE, and false hides both with GONE. rvShop is never touched.
    boolean viewModelShowNoDataGet = viewModelShowNoData != null && viewModelShowNoData.get();
    // A null key clears the field's text. An unchanged value is skipped by the adapter.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyGet);
    this.mboundView5.setVisibility(viewModelShowNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE);
    this.rvRec.setVisibility(viewModelShowNoDataGet ? android.view.View.VISIBLE : android.view.View.GONE);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
