/*
 * Binds the layer-one layout to a ProductSearchLayer1ViewModel. It finds 14 views, passes 13 to
 * the superclass and keeps the root. The one expression writes the model's brandsStr text into
 * tvCar, which is bindings slot 1. Bits 0x1, 0x2 and 0x4 in mDirtyFlags mark a brandsStr change, a
 * new view model and a full invalidate. executeBindings clears these bits and re-applies the text.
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

public class FragmentProductSearchLayer1BindingImpl extends FragmentProductSearchLayer1Binding {

  /**
   * There are no included layouts, so null is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 2 to 13 are found by id. Slot 0 is the root LinearLayout and slot 1 is tvCar, and both
   * are found by tag.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rv_att, 2);
    sViewsWithIds.put(R.id.rv_store, 3);
    sViewsWithIds.put(R.id.rv_quality, 4);
    sViewsWithIds.put(R.id.rv_brand, 5);
    sViewsWithIds.put(R.id.rv_category, 6);
    sViewsWithIds.put(R.id.bt_reset, 7);
    sViewsWithIds.put(R.id.bt_confirm, 8);
    sViewsWithIds.put(R.id.tv_att, 9);
    sViewsWithIds.put(R.id.tv_store, 10);
    sViewsWithIds.put(R.id.tv_quality, 11);
    sViewsWithIds.put(R.id.tv_category, 12);
    sViewsWithIds.put(R.id.tv_brand, 13);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentProductSearchLayer1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 14 covers slots 0 to 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentProductSearchLayer1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order: bindings[8] becomes btConfirm, bindings[7] becomes
    // btReset, bindings[2] becomes rvAtt, and so on. Changing an index would cast a different view
    // into that field. The 1 reserves observable slot 0 for brandsStr.
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[8]
        , (android.widget.Button) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tag that marked tvCar for mapBindings, just as for the root.
    this.tvCar.setTag(null);
    setRootTag(root);
    // The first pass sets tvCar even before a view model exists, in which case it gets null text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4 outright, replacing any earlier bits, because a full pass covers them.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work while any dirty bit is still set.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only the viewModel id is accepted. For any other id the method returns false and changes
    // nothing.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.home.ui.search.v2.ProductSearchLayer1ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, sets bit 0x2, notifies listeners of the variable and schedules a rebind.
   */
  public void setViewModel(@Nullable com.obladex.home.ui.search.v2.ProductSearchLayer1ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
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
    // Reading and zeroing the bits under one lock makes any change that arrives mid-pass schedule
    // another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obladex.home.ui.search.v2.ProductSearchLayer1ViewModel viewModel = mViewModel;
    // With a null model the field is null, and with a null field the text is null, so tvCar is
    // then set to null.
    androidx.databinding.ObservableField<java.lang.String> viewModelBrandsStr = viewModel != null ? viewModel.getBrandsStr() : null;
    // Re-registers slot 0 on each pass, so swapping view models moves the listener to the new
    // field.
    updateRegistration(0, viewModelBrandsStr);
    java.lang.String viewModelBrandsStrGet = viewModelBrandsStr != null ? viewModelBrandsStr.get() : null;
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCar, viewModelBrandsStrGet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
