/*
 * Keeps the etSearch text in two-way sync with the search model's key observable string. In the
 * model-to-view direction, setViewModel or a key change sets bits in mDirtyFlags, and
 * executeBindings then writes key's value into etSearch. In the view-to-model direction, a text
 * watcher installed on the first full pass calls a listener that writes edited text back into key.
 * The bits are 0x1 for a key change, 0x2 for a replaced model and 0x4 for full invalidation.
 */
package com.obladex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.BR;
import com.obladex.home.R;
import com.obladex.home.ui.self.search.SelfAssembleViewModel;

public class ActivitySelfAssembleSearchBindingImpl extends ActivitySelfAssembleSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1 are absent: they hold the root and etSearch, which the constructor reads by
    // index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_a1, 2);
    sViewsWithIds.put(R.id.rl_1, 3);
    sViewsWithIds.put(R.id.iv_back_1, 4);
    sViewsWithIds.put(R.id.iv_close, 5);
    sViewsWithIds.put(R.id.iv_sort, 6);
    sViewsWithIds.put(R.id.iv_carts, 7);
    sViewsWithIds.put(R.id.refresh, 8);
    sViewsWithIds.put(R.id.recycler, 9);
  }
  /**
   * Holds the root RelativeLayout from slot 0. It is kept only so its tag can be cleared.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  // Two-way binding: writes the edited search text back into viewModel.key
  private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
      // Does nothing when the model or its key is null, so text typed before a model is set
      // reaches no model. Setting key may fire onChangeViewModelKey, which schedules a pass that
      // writes the text back into etSearch.
      @Override
      public void onChange() {
          // Inverse of viewModel.key.get()
          //         is viewModel.key.set((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
          // viewModel.key != null
          boolean viewModelKeyJavaLangObjectNull = false;
          // viewModel.key
          androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
          // viewModel != null
          boolean viewModelJavaLangObjectNull = false;
          // viewModel
          com.obladex.home.ui.self.search.SelfAssembleViewModel viewModel = mViewModel;

          viewModelJavaLangObjectNull = (viewModel) != (null);
          if (viewModelJavaLangObjectNull) {

              viewModelKey = viewModel.getKey();

              viewModelKeyJavaLangObjectNull = (viewModelKey) != (null);
              if (viewModelKeyJavaLangObjectNull) {

                  viewModelKey.set(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };

  /**
   * Every bit starts set until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelfAssembleSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots cover indices 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySelfAssembleSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves a single observer slot, slot 0, for viewModel.key.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        );
    this.etSearch.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass, which both fills etSearch and installs the text watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit that installs the text watcher in executeBindings. The watcher is
        // therefore attached after invalidateAll, not on model or key changes.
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
      // Only BR.viewModel is accepted, and other ids return false. The cast requires the search
      // package's model class.
      setViewModel((com.obladex.home.ui.self.search.SelfAssembleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SelfAssembleViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 falls inside 0x7, so the text and the key registration are refreshed. It is outside
      // 0x4, so the existing watcher is kept.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered field; any other slot returns false.
        return onChangeViewModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelKey(androidx.databinding.ObservableField<java.lang.String> ViewModelKey, int fieldId) {
    // Only the whole-object change id marks the key dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing under the lock keeps changes that arrive mid-pass for the next pass.
      mDirtyFlags = 0;
    }
    java.lang.String ViewModelKeyGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
    com.obladex.home.ui.self.search.SelfAssembleViewModel viewModel = mViewModel;

    // 0x7 covers every bit, so any pending change rereads key. For example, 0x1 alone still enters
    // this block.
    if ((dirtyFlags & 0x7L) != 0) {

        if (viewModel != null) {
          // read viewModel.key
          viewModelKey = viewModel.getKey();
        }
        // Registering null drops the observer of a previous model's key.
        updateRegistration(0, viewModelKey);

        if (viewModelKey != null) {
          // read viewModel.key.get()
          ViewModelKeyGet = viewModelKey.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // Writes null when the model or its key is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, ViewModelKeyGet);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      // Null is passed for the three plain text callbacks, so the only thing this watcher does is
      // call etSearchandroidTextAttrChanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
    }
  }
}
