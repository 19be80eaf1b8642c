/*
 * Keeps the part search views in step with their two variables through a bit mask of dirty flags.
 * Each setter stores its value, sets its bit under the object's lock and requests a rebind.
 * executeBindings later swaps the mask to zero and writes the OEM text into tvOem and the
 * visibility of rl1. The OEM text is an observable field inside the view model, registered in slot
 * 0. A change to it therefore reaches onFieldChange, which sets bit 0x1 so that another pass is
 * scheduled.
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

public class ActivityPartSearchBindingImpl extends ActivityPartSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tool_bar, 3);
    sViewsWithIds.put(R.id.iv_type, 4);
    sViewsWithIds.put(R.id.oem_sell_arrow, 5);
    sViewsWithIds.put(R.id.recycler, 6);
    sViewsWithIds.put(R.id.tv_car, 7);
    sViewsWithIds.put(R.id.tv_find, 8);
    sViewsWithIds.put(R.id.tv_replace, 9);
    sViewsWithIds.put(R.id.price_reference_line, 10);
    sViewsWithIds.put(R.id.empty_view, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityPartSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and returns 12 slots: 0 for the root, 1 and 2 from tags,
    // and 3 to 11 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityPartSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.obladex.res.widget.CustomerErrorView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to locate these three views.
    this.mboundView0.setTag(null);
    this.tvOem.setTag(null);
    this.rl1.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view finds it.
    setRootTag(root);
    // Replaces the all-ones starting mask with the full-refresh bit and schedules the first pass.
    // Views therefore get their values even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit meanings: 0x1 means the OEM string changed, 0x2 the view model, 0x4 showProduct, and
      // 0x8 a full refresh. executeBindings recomputes every view whichever bits are set.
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
    // Returns false for an id this layout does not declare and leaves the binding untouched. A
    // wrong object type for a known id fails at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.home.ui.home.oem.PartSearchViewModel) variable);
    }
    else if (BR.showProduct == variableId) {
      setShowProduct((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obladex.home.ui.home.oem.PartSearchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Example: setting the view model and then showProduct before the frame leaves 0x2 | 0x4 =
      // 0x6 in the mask, and one pass handles both.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  public void setShowProduct(@Nullable java.lang.Boolean ShowProduct) {
    this.mShowProduct = ShowProduct;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.showProduct);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only a notification for all properties (BR._all), which an ObservableField sends when
        // its value is set, marks the text dirty. Any other field id returns false, and no rebind
        // follows.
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
      // The mask is read and reset under the lock, so a setter that runs during this pass sets its
      // bit again and triggers a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean showProduct = androidx.databinding.ViewDataBinding.safeUnbox(mShowProduct);
    com.obladex.home.ui.home.oem.PartSearchViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelOemStr = viewModel != null ? viewModel.getOemStr() : null;
    // Registers the current field in slot 0 and drops whatever was registered there before. A null
    // field just clears the slot, so replacing the view model moves the listener to the new
    // model's field.
    updateRegistration(0, viewModelOemStr);
    java.lang.String viewModelOemStrGet = viewModelOemStr != null ? viewModelOemStr.get() : null;
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOem, viewModelOemStrGet);
    // Example: showProduct null or false gives GONE, so rl1 takes no space; only true shows it.
    this.rl1.setVisibility(showProduct ? android.view.View.VISIBLE : android.view.View.GONE);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
