/*
 * Implements the first layer's binding by looking up each named view once and passing the views to
 * the parent constructor. A long dirty flag tracks whether a rebind is pending. The constructor
 * maps the view tree, tags the root and calls invalidateAll, which marks the binding dirty and
 * requests a rebind. executeBindings then only clears the flag, because no view reads from the
 * view model. Each access to the flag is synchronized on the binding.
 */
package com.obladex.item.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.item.BR;
import com.obladex.item.R;
import com.obladex.item.ui.store.ProductSearchLayer1ViewModel;

public class FragmentStoreProductSearchLayer1BindingImpl extends FragmentStoreProductSearchLayer1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
   * the ids start at 1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_back_1, 1);
    sViewsWithIds.put(R.id.rv_att, 2);
    sViewsWithIds.put(R.id.v_1, 3);
    sViewsWithIds.put(R.id.ll_bottom, 4);
    sViewsWithIds.put(R.id.bt_reset, 5);
    sViewsWithIds.put(R.id.bt_confirm, 6);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public FragmentStoreProductSearchLayer1BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: the root plus the six ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentStoreProductSearchLayer1BindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Views go in the parent constructor's parameter order, not slot order; btConfirm, for
    // example, comes from slot 6 because bt_confirm was registered with 6.
    super(bindingComponent, root, 0
        , (Button) bindings[6]
        , (Button) bindings[5]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[2]
        , (View) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag read while mapping, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer has just set every bit; 0x2 replaces it, so hasPendingBindings
        // reports true until executeBindings runs.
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
    // Only the viewModel id is accepted; any other id returns false, and a value of the wrong type
    // fails the cast with ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((ProductSearchLayer1ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProductSearchLayer1ViewModel ViewModel) {
    // Stores the reference only; no rebind is requested, since executeBindings reads nothing from
    // it.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable change ever causes a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole of the work done; hasPendingBindings stays false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
