/*
 * Binds the product search screen's layout to a ProductSearchFragmentViewModel. The constructor
 * pulls 29 views out of the inflated tree, passes them to the superclass and schedules a first
 * pass. The one live expression writes the view model's brandsStr text into cb3, the checkbox in
 * bindings slot 1. Three bits in mDirtyFlags record pending work: 0x1 when the observed brandsStr
 * field reports a change, 0x2 when a new view model is set, and 0x4 after invalidateAll.
 * executeBindings takes and clears these bits under the lock, then re-applies the text.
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

public class FragmentProductSearchBindingImpl extends FragmentProductSearchBinding {

  /**
   * There are no included layouts, so null is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 and 1 are missing here because
   * mapBindings finds the root LinearLayout and cb3 by tag, not by id. The array therefore needs
   * 29 slots, numbered 0 to 28.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_bar, 2);
    sViewsWithIds.put(R.id.back_top, 3);
    sViewsWithIds.put(R.id.cb_1, 4);
    sViewsWithIds.put(R.id.cb_2, 5);
    sViewsWithIds.put(R.id.filter_line, 6);
    sViewsWithIds.put(R.id.home_nestedscrollview, 7);
    sViewsWithIds.put(R.id.is_erp_line, 8);
    sViewsWithIds.put(R.id.is_zy_line, 9);
    sViewsWithIds.put(R.id.iv_address, 10);
    sViewsWithIds.put(R.id.iv_price, 11);
    sViewsWithIds.put(R.id.iv_sort, 12);
    sViewsWithIds.put(R.id.ll_address, 13);
    sViewsWithIds.put(R.id.ll_price, 14);
    sViewsWithIds.put(R.id.ll_sell, 15);
    sViewsWithIds.put(R.id.ll_sort, 16);
    sViewsWithIds.put(R.id.product_center_toolbar, 17);
    sViewsWithIds.put(R.id.product_toolbar, 18);
    sViewsWithIds.put(R.id.recycler, 19);
    sViewsWithIds.put(R.id.refresh, 20);
    sViewsWithIds.put(R.id.rl3, 21);
    sViewsWithIds.put(R.id.root_layout, 22);
    sViewsWithIds.put(R.id.tab_shadow, 23);
    sViewsWithIds.put(R.id.tool_bar, 24);
    sViewsWithIds.put(R.id.tv_address, 25);
    sViewsWithIds.put(R.id.tv_price, 26);
    sViewsWithIds.put(R.id.tv_sell, 27);
    sViewsWithIds.put(R.id.tv_sort, 28);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * mapBindings walks the view tree once and fills an Object[29] using the table above. The
   * private constructor then casts each slot.
   */
  public FragmentProductSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private FragmentProductSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable slot, index 0, which executeBindings uses for
    // brandsStr. The argument order must match the superclass constructor, and slot 1 goes in
    // fifth, as cb3.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.CheckBox) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.HorizontalScrollView) bindings[7]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[16]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[17])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[18])
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[21]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[22]
        , (android.widget.ImageView) bindings[23]
        , (androidx.appcompat.widget.Toolbar) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[28]
        );
    // Links each stubbed toolbar proxy to this binding, so that a stub inflated later is bound
    // under it.
    this.productCenterToolbar.setContainingBinding(this);
    this.productToolbar.setContainingBinding(this);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The tags on the root and cb3 only served mapBindings in finding them, so they are cleared
    // once the views are held in fields.
    this.mboundView0.setTag(null);
    this.cb3.setTag(null);
    // Stores this binding on the root view, so a later bind call on that view can find it.
    setRootTag(root);
    // Schedules the first pass, so cb3 gets its text even before any view model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 0x4 instead of OR-ing it in, because a full pass covers every other pending bit.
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
      setViewModel((com.obladex.home.ui.search.v2.ProductSearchFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the model, sets bit 0x2, notifies listeners of the variable and asks for a rebind.
   * Passing null gives cb3 null text on the next pass.
   */
  public void setViewModel(@Nullable com.obladex.home.ui.search.v2.ProductSearchFragmentViewModel ViewModel) {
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
    // Taking the bits and clearing them under the same lock means a change that arrives during
    // this pass sets fresh bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obladex.home.ui.search.v2.ProductSearchFragmentViewModel viewModel = mViewModel;
    // Handles null at each step: with no model there is no field, and with no field there is no
    // text, so cb3 receives null.
    androidx.databinding.ObservableField<java.lang.String> viewModelBrandsStr = viewModel != null ? viewModel.getBrandsStr() : null;
    // Registers slot 0 again on every pass, so a swapped view model's field is observed and the
    // old one is dropped.
    updateRegistration(0, viewModelBrandsStr);
    java.lang.String viewModelBrandsStrGet = viewModelBrandsStr != null ? viewModelBrandsStr.get() : null;
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cb3, viewModelBrandsStrGet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
