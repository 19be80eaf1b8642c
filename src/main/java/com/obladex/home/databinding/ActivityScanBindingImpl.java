/*
 * Binds the scan layout: the text view tv3 shows the view model's msg string and stays in step
 * with it through an observable registration. Bits in mDirtyFlags are 0x1 for msg, 0x2 for the
 * viewModel variable and 0x4 for invalidateAll. setViewModel and onFieldChange only set bits and
 * request a rebind, while executeBindings does the reading and writing. Replacing the model moves
 * the listener to the new model's msg on the next pass.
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

public class ActivityScanBindingImpl extends ActivityScanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bt_login, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root in 0, tv3 in 1 found by its binding tag, and the button and close icon
    // in 2 and 3 from the id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tv3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      setViewModel((com.obladex.home.ui.home.ScanViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obladex.home.ui.home.ScanViewModel ViewModel) {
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
        // ObservableField.set notifies with the whole-object id, which is what marks 0x1 here.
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
    com.obladex.home.ui.home.ScanViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelMsg = viewModel != null ? viewModel.getMsg() : null;
    updateRegistration(0, viewModelMsg);
    // A null model, null field or null value all give null text; e.g. msg.set("Done") marks 0x1
    // and the next pass shows Done, while TextViewBindingAdapter.setText leaves the view alone
    // when the new text has the same contents as what it already shows.
    java.lang.String viewModelMsgGet = viewModelMsg != null ? viewModelMsg.get() : null;
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv3, viewModelMsgGet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
