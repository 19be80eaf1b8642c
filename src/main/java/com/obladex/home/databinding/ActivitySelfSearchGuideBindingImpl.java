/*
 * Binds the search guide screen and keeps its two search fields in step with the view model. Both
 * EditTexts show viewModel.keyStr, and showOem decides which one is visible. Typing in either
 * field writes back into the same keyStr, and the next bind refreshes both fields. The constructor
 * maps the views and calls invalidateAll, whose 0x8 bit makes the first executeBindings install
 * the text watchers. setViewModel sets bit 0x4, and changes to keyStr and showOem set bits 0x1 and
 * 0x2 through onFieldChange.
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

public class ActivitySelfSearchGuideBindingImpl extends ActivitySelfSearchGuideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only views without binding expressions are listed. The two EditTexts in slots 1 and 2 are
    // found through their binding tags instead, which is why these slots start at 3.
    sViewsWithIds.put(R.id.iv_back_1, 3);
    sViewsWithIds.put(R.id.iv_carts, 4);
    sViewsWithIds.put(R.id.rl_1, 5);
    sViewsWithIds.put(R.id.tb, 6);
    sViewsWithIds.put(R.id.vp, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // Copies the typed text back into viewModel.keyStr.
  private androidx.databinding.InverseBindingListener etSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // This reads the field's current text. If viewModel or its keyStr field is null, the edit is
      // dropped rather than stored.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
      com.obladex.home.ui.self.search.SearchGuideViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.databinding.ObservableField<java.lang.String> field = viewModel.getKeyStr();
        if (field != null) {
          field.set(text);
        }
      }
    }
  };
  // Copies the typed text back into viewModel.keyStr.
  private androidx.databinding.InverseBindingListener etSearchOemandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
      // This writes into keyStr, the same field that etSearch's listener uses. The change
      // therefore triggers a rebind that puts the text into both EditTexts.
      java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearchOem);
      com.obladex.home.ui.self.search.SearchGuideViewModel viewModel = mViewModel;
      if (viewModel != null) {
        androidx.databinding.ObservableField<java.lang.String> field = viewModel.getKeyStr();
        if (field != null) {
          field.set(text);
        }
      }
    }
  };

  public ActivitySelfSearchGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivitySelfSearchGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 reserves local field slots 0 and 1. They match updateRegistration(0, keyStr) and
    // updateRegistration(1, showOem) in executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[1]
        , (android.widget.EditText) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.obladex.res.widget.tab.TabLayout) bindings[6]
        , (com.obladex.res.widget.CustomViewPager) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The binding tags on the two EditTexts are no longer needed once mapBindings has found them.
    this.etSearch.setTag(null);
    this.etSearchOem.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 marks a full invalidation. executeBindings attaches the text watchers only when this
      // bit is set, so they are installed once per invalidateAll rather than on every rebind.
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
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.home.ui.self.search.SearchGuideViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.obladex.home.ui.self.search.SearchGuideViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 flags a new model. The rebind requested below re-reads keyStr and showOem from it
      // and moves the registrations to that model's fields.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // BR._all is the id that an ObservableField or ObservableBoolean sends when set() is
        // called. Any change to keyStr therefore sets bit 0x1 and returns true to request a
        // rebind, while other ids are ignored.
        if (fieldId == BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
      case 1 :
        // Same rule for showOem in slot 1, which sets bit 0x2.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every view property is recomputed on each pass whatever the flags are. Only the watcher
    // setup below checks a bit.
    com.obladex.home.ui.self.search.SearchGuideViewModel viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelKeyStr = viewModel != null ? viewModel.getKeyStr() : null;
    // Moves the slot 0 listener to the current keyStr and drops the one on a previous model's
    // field. A null field only unregisters.
    updateRegistration(0, viewModelKeyStr);
    java.lang.String viewModelKeyStrGet = viewModelKeyStr != null ? viewModelKeyStr.get() : null;
    androidx.databinding.ObservableBoolean viewModelShowOem = viewModel != null ? viewModel.getShowOem() : null;
    updateRegistration(1, viewModelShowOem);
    // A missing model or field counts as false, so etSearch shows and etSearchOem is hidden. For
    // example, showOem true gives etSearch GONE and etSearchOem VISIBLE.
    boolean viewModelShowOemGet = viewModelShowOem != null && viewModelShowOem.get();
    // TextViewBindingAdapter.setText skips the write when the text is unchanged. That is what
    // stops the write-back from a watcher from looping endlessly through keyStr.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyStrGet);
    this.etSearch.setVisibility(viewModelShowOemGet ? android.view.View.GONE : android.view.View.VISIBLE);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearchOem, viewModelKeyStrGet);
    this.etSearchOem.setVisibility(viewModelShowOemGet ? android.view.View.VISIBLE : android.view.View.GONE);
    if ((dirtyFlags & 0x8L) != 0) {
      // The watcher calls etSearchandroidTextAttrChanged after each edit. Passing null for the
      // other three callbacks leaves that inverse listener as the only hook.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // Same setup for the OEM field. Both listeners feed the same keyStr.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearchOem, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchOemandroidTextAttrChanged);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
