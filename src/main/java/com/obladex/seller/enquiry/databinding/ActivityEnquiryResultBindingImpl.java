/*
 * Binds the search EditText both ways to the key field of EnquiryResultViewModel. executeBindings
 * observes key in slot 0, writes its value into the EditText and installs
 * etSearchandroidTextAttrChanged as the text listener. That listener writes each edit back into
 * key. The resulting change marks the binding dirty and leads to another pass. The close, cancel
 * and list views are only mapped and never written.
 */
package com.obladex.seller.enquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.enquiry.BR;
import com.obladex.seller.enquiry.R;

public class ActivityEnquiryResultBindingImpl extends ActivityEnquiryResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 1, the EditText, has no entry. mapBindings finds it through its binding tag, which the
    // constructor then clears.
    sViewsWithIds.put(R.id.iv_finish, 2);
    sViewsWithIds.put(R.id.iv_cancel, 3);
    sViewsWithIds.put(R.id.recycler, 4);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the EditText's current contents as a String.
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
      com.obladex.seller.enquiry.ui.enquiry.EnquiryResultViewModel viewModel = mViewModel;
      if (viewModel != null) {
        // When the view model or its key is null, the edit is not stored anywhere.
        if (viewModel.getKey() != null) {
          viewModel.getKey().set(callbackArg_0);
        }
      }
    }
  };

  public ActivityEnquiryResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 covers the root, the EditText and the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityEnquiryResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass order etSearch, ivCancel, ivFinish, recycler. That is
    // why the indices cross: iv_cancel is slot 3 and iv_finish is slot 2.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.etSearch.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
      setViewModel((com.obladex.seller.enquiry.ui.enquiry.EnquiryResultViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obladex.seller.enquiry.ui.enquiry.EnquiryResultViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of an observed value rebinds every view.
    synchronized(this) {
      // localFieldId is ignored because key in slot 0 is the only observable.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags under one lock keeps a change made during this pass for the
      // next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) == 0) {
      return;
    }
    com.obladex.seller.enquiry.ui.enquiry.EnquiryResultViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> obs0 = viewModel != null ? viewModel.getKey() : null;
    updateRegistration(0, obs0);
    // The adapter leaves the EditText alone when the text is unchanged. This stops the round trip
    // of edit, key.set, rebind and setText there.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, obs0 != null ? obs0.get() : null);
    // Installed again on each pass. The three null arguments mean only the change listener is
    // attached.
    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, etSearchandroidTextAttrChanged);
  }

  /**
   * The constructor's invalidateAll resets this to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
