/*
 * Concrete binding for activity_car_step_3 that keeps the search text in two-way sync with the
 * view model's Key field and passes its ShowError flag to the no-data panel. A dirty bit mask ties
 * the parts together: replacing the view model, a full invalidation and change callbacks from the
 * two observables each set a bit and request a rebind. executeBindings later reads and clears the
 * mask and refreshes only the views whose bits are set. Text typed into etSearch travels back
 * through an InverseBindingListener that writes it into Key.
 */
package com.obladex.epc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.epc.BR;
import com.obladex.epc.R;
import com.obladex.epc.ui.car.CarStep3ViewModel;

public class ActivityCarStep3BindingImpl extends ActivityCarStep3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression, keyed to their slot in the mapped array:
    // slot 3 is the search row and slot 4 the list.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_line, 3);
    sViewsWithIds.put(R.id.recycler, 4);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // Inverse Binding Event Handlers
  private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when etSearch's text changes once the watcher below is installed; copies the text into
    // viewModel.Key and does nothing if the view model or its Key is null.
    @Override
    public void onChange() {
      // Inverse of viewModel.Key.get()
      //         is viewModel.Key.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
      // viewModel
      CarStep3ViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.Key
      ObservableField<java.lang.String> viewModelKey = null;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelKey = viewModel.getKey();

        if (viewModelKey != null) {
          viewModelKey.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Bits: 0x1 ShowError changed, 0x2 Key changed, 0x4 view model replaced, 0x8 full invalidation.
   * The constructor's invalidateAll overwrites this all-ones start value with 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityCarStep3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root RelativeLayout, 1 etSearch, 2 llNoData, 3 search row, 4 list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityCarStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count and matches the two observables registered as ids 0 and 1 in
    // executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        );
    // Resets the tags on the views that carry binding expressions; setRootTag then stores this
    // binding on the root view.
    this.etSearch.setTag(null);
    this.llNoData.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, because 0x8 alone selects every branch of executeBindings.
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
    // Only the viewModel variable is known here. Any other id returns false and changes nothing,
    // and a value of another type throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((CarStep3ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CarStep3ViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 reselects the ShowError and Key branches (masks 0xd and 0xe) but not the watcher
      // branch (0x8).
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelShowError((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowError(androidx.databinding.ObservableBoolean ViewModelShowError, int fieldId) {
    // Only a whole-object notification (BR._all) counts; returning true tells the base class that
    // the binding is dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelKey(androidx.databinding.ObservableField<java.lang.String> ViewModelKey, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the mask under the lock, so a change that arrives during this pass
      // sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelKeyGet = null;
    boolean viewModelShowErrorAndroidDatabindingCollectionsDynamicListExists1 = false;
    androidx.databinding.ObservableBoolean viewModelShowError = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
    com.obladex.epc.ui.car.CarStep3ViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd covers a ShowError change, view-model replacement and full invalidation; after
        // setViewModel alone the mask is 0x4, and 0x4 & 0xd = 0x4, so ShowError is read again.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.ShowError
                    viewModelShowError = viewModel.getShowError();
                }
                // Registers the current ShowError, which may be null, as local field 0, so later
                // changes to it come back through onFieldChange with id 0.
                updateRegistration(0, viewModelShowError);


                if (viewModelShowError != null) {
                    // read viewModel.ShowError.get()
                    viewModelShowErrorAndroidDatabindingCollectionsDynamicListExists1 = viewModelShowError.get();
                }
        }
        // 0xe covers a Key change, view-model replacement and full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.Key
                    viewModelKey = viewModel.getKey();
                }
                updateRegistration(1, viewModelKey);


                if (viewModelKey != null) {
                    // read viewModel.Key.get()
                    viewModelKeyGet = viewModelKey.get();
                }
        }
    }
    // A Key change alone (0x2) updates only the text and does not reread ShowError.
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyGet);
    }
    // Only a full invalidation passes the inverse listener to the text watcher; replacing the view
    // model leaves the watcher as it is.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
    }
    // Passes false when the view model or its ShowError is null.
    if ((dirtyFlags & 0xdL) != 0) {

        com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llNoData, viewModelShowErrorAndroidDatabindingCollectionsDynamicListExists1);
    }
  }
}
