/*
 * Builds the concrete binding for the home activity layout. The public constructor has mapBindings
 * walk the root view into a 23-slot array, and the private one casts each slot into the superclass
 * view fields and then marks the binding dirty. Dirty state is one long that is read and written
 * under this object's lock: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it. The viewModel variable is only stored.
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

public class HomeActivityOriginalBindingImpl extends HomeActivityOriginalBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the ids
   * take 1 through 22.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar_layout, 1);
    sViewsWithIds.put(R.id.et_search, 2);
    sViewsWithIds.put(R.id.tv_address, 3);
    sViewsWithIds.put(R.id.iv_carts, 4);
    sViewsWithIds.put(R.id.fl_right, 5);
    sViewsWithIds.put(R.id.content, 6);
    sViewsWithIds.put(R.id.recycler, 7);
    sViewsWithIds.put(R.id.iv_address, 8);
    sViewsWithIds.put(R.id.tv_sell, 9);
    sViewsWithIds.put(R.id.iv_price, 10);
    sViewsWithIds.put(R.id.tv_price, 11);
    sViewsWithIds.put(R.id.ll_1, 12);
    sViewsWithIds.put(R.id.refresh, 13);
    sViewsWithIds.put(R.id.tv_sort, 14);
    sViewsWithIds.put(R.id.iv_sort, 15);
    sViewsWithIds.put(R.id.ll_address, 16);
    sViewsWithIds.put(R.id.ll_sell, 17);
    sViewsWithIds.put(R.id.ll_price, 18);
    sViewsWithIds.put(R.id.ll_sort, 19);
    sViewsWithIds.put(R.id.dl, 20);
    sViewsWithIds.put(R.id.iv_back, 21);
    sViewsWithIds.put(R.id.back_top, 22);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HomeActivityOriginalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 slots: the root at index 0 plus the 22 ids above. sIncludes is null, so no included
    // layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private HomeActivityOriginalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must fit the view found at that index, or construction throws ClassCastException;
    // for example back_top was put at 22, so bindings[22] goes first as an ImageView.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[6]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[20]
        , (android.widget.EditText) bindings[2]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[14]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones value from the field initializer with 0x2 and schedules a rebind; the
    // initializer runs after super returns, before this body.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero flag counts as pending, the initial all-ones value included.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the viewModel id is accepted, and a value of another type under that id throws
    // ClassCastException. Other ids return false and the value is ignored.
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.home.ui.home.original.OriginalViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obladex.home.ui.home.original.OriginalViewModel ViewModel) {
    // Stores the reference only: no dirty bit is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (zero local fields are passed to super), so there is no
    // change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are taken and cleared under the lock. With no expressions nothing further is
      // applied, and hasPendingBindings reports false afterward.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
