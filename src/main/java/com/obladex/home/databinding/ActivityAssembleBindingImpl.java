/*
 * Connects an AssembleViewModel to its layout: two text views show the view model's scope and
 * category strings, and the remaining views are only looked up and handed to the superclass. State
 * flows through mDirtyFlags, a bit set guarded by synchronized(this). setViewModel, invalidateAll
 * and observable change callbacks set bits and request a rebind, and executeBindings later clears
 * the bits and copies current values into the views. executeBindings also re-registers both
 * ObservableFields on each pass, so a new view model or a replaced field is watched from then on.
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

public class ActivityAssembleBindingImpl extends ActivityAssembleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots 3 to 20 of the bindings array. Slots 0 to 2 are not listed because
   * they hold the root and the two text views that carry binding expressions.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bt_confirm, 3);
    sViewsWithIds.put(R.id.bt_reset, 4);
    sViewsWithIds.put(R.id.cb, 5);
    sViewsWithIds.put(R.id.cb_category, 6);
    sViewsWithIds.put(R.id.dl, 7);
    sViewsWithIds.put(R.id.iv_back, 8);
    sViewsWithIds.put(R.id.ll_all_car, 9);
    sViewsWithIds.put(R.id.ll_all_category, 10);
    sViewsWithIds.put(R.id.ll_bottom, 11);
    sViewsWithIds.put(R.id.perfect, 12);
    sViewsWithIds.put(R.id.recycler, 13);
    sViewsWithIds.put(R.id.refresh, 14);
    sViewsWithIds.put(R.id.rv_car, 15);
    sViewsWithIds.put(R.id.rv_category, 16);
    sViewsWithIds.put(R.id.sb, 17);
    sViewsWithIds.put(R.id.toolbar_layout, 18);
    sViewsWithIds.put(R.id.tv_confirm, 19);
    sViewsWithIds.put(R.id.tv_toolbar_title, 20);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityAssembleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the array size, one slot per mapped view: the root, the two bound text views and the
    // 18 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityAssembleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observable slots, matching the two updateRegistration calls: scope in
    // slot 0 and category in slot 1.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.widget.CheckBox) bindings[5]
        , (android.widget.CheckBox) bindings[6]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[11]
        , (com.obladex.res.widget.PerfectArcView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (com.obladex.res.widget.side.SideBar) bindings[17]
        , (androidx.appcompat.widget.Toolbar) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.obladex.res.widget.MarqueeTextView) bindings[20]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags on the root and the two bound text views removes their binding markers
    // once they have been mapped.
    this.mboundView0.setTag(null);
    this.tvNameCar.setTag(null);
    this.tvNameCategory.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first bind, so the texts are set even if no view
    // model is ever supplied; in that case they become null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is a bit no other path sets. executeBindings rebinds every view whatever bits are set,
      // so any nonzero value forces a full pass.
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
    // For example, setVariable(BR.viewModel, model) stores the model and returns true. Any other
    // id leaves state unchanged and returns false. An argument that is not an AssembleViewModel,
    // passed with the viewModel id, throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.home.ui.assemble.AssembleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obladex.home.ui.assemble.AssembleViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 records that the view model reference itself changed; the text update waits for
      // executeBindings.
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
      // Copying and zeroing the flags under the lock means a change that lands while views are
      // being updated sets fresh bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obladex.home.ui.assemble.AssembleViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelScope = viewModel != null ? viewModel.getScope() : null;
    // Registering even when the field is null drops the listener on whatever previously held slot
    // 0, so an old view model's scope no longer triggers rebinds.
    updateRegistration(0, viewModelScope);
    java.lang.String viewModelScopeGet = viewModelScope != null ? viewModelScope.get() : null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCategory = viewModel != null ? viewModel.getCategory() : null;
    updateRegistration(1, viewModelCategory);
    java.lang.String viewModelCategoryGet = viewModelCategory != null ? viewModelCategory.get() : null;
    // A null view model, null field or null value all end in setText(null).
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCar, viewModelScopeGet);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameCategory, viewModelCategoryGet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
