/*
 * Concrete binding for the brands main layout. The constructor maps the inflated tree into a
 * three-slot array, keeps the views, clears the root's layout tag and marks everything dirty.
 * executeBindings sets no view values and only clears the dirty flags.
 */
package com.obladex.seller.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obladex.res.widget.bottom.BottomNavigationViewEx;
import com.obladex.seller.main.BR;
import com.obladex.seller.main.R;
import com.obladex.seller.main.ui.main.BrandsMainViewModel;

public class ActivityBrandsMainBindingImpl extends ActivityBrandsMainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers in the bindings array: 1 is btv_main and 2 is vp_main. Slot 0 holds the root,
   * which the constructor casts to ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btv_main, 1);
    sViewsWithIds.put(R.id.vp_main, 2);
  }

  /**
   * A nonzero value means bindings are pending. It starts with all bits set, and invalidateAll
   * resets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ActivityBrandsMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityBrandsMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (BottomNavigationViewEx) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (ViewPager) bindings[2]
        );
    // Clears the layout tag now that mapping has used it. setRootTag then ties the root view to
    // this binding.
    this.rlMain.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false and leaves state unchanged. A
    // value of the wrong type throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((BrandsMainViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable BrandsMainViewModel ViewModel) {
    // Only stores the model: no dirty flag is set and no rebind is requested.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The field count passed up is zero, so there is never an observed change to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
