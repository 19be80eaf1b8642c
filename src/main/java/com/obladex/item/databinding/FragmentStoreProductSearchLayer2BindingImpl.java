/*
 * Implements the second layer's binding: it maps the layout's named views once, passes them to the
 * parent constructor and keeps a dirty flag for pending work. Construction ends with
 * invalidateAll, which sets the flag and requests a rebind. executeBindings only resets the flag,
 * as no view expression reads the view model. The flag is read and written inside blocks
 * synchronized on the binding.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.item.BR;
import com.obladex.item.R;
import com.obladex.item.ui.store.ProductSearchLayer2ViewModel;
import com.obladex.res.widget.side.SideBar;

public class FragmentStoreProductSearchLayer2BindingImpl extends FragmentStoreProductSearchLayer2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each registered id gets a fixed slot in the bindings array; slot 0 is reserved for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back_1, 1);
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.ll_tin, 3);
    sViewsWithIds.put(R.id.tv_letter, 4);
    sViewsWithIds.put(R.id.sb, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentStoreProductSearchLayer2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: the root and the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentStoreProductSearchLayer2BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow parameter order; llTin takes slot 3 and sb slot 5, matching the ids
    // registered with those numbers.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (SideBar) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The mapping tag on the root is dropped before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value with 0x2, so a rebind stays pending until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for the viewModel id; a mistyped value throws on the cast, while null is
    // stored.
    if (BR.viewModel == variableId) {
      setViewModel((ProductSearchLayer2ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductSearchLayer2ViewModel ViewModel) {
    // Only stores the model; nothing is redrawn, because executeBindings uses no field of it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed here, so field changes are always ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 makes hasPendingBindings false until invalidation happens again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
