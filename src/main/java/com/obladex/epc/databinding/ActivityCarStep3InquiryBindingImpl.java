/*
 * Concrete binding for activity_car_step_3_inquiry. It keeps the search text in two-way sync with
 * the view model's Key field, passes ShowError to the no-data panel, and shows CountInquiry as
 * text in an unnamed TextView. Replacing the view model, a full invalidation and change callbacks
 * from the three observables each set a bit in a dirty mask and request a rebind. executeBindings
 * then reads and clears the mask and touches only the views whose bits are set. Typed text returns
 * to Key through an InverseBindingListener.
 */
package com.obladex.epc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obladex.epc.BR;
import com.obladex.epc.R;
import com.obladex.epc.ui.car.inquiry.CarStep3InquiryViewModel;

public class ActivityCarStep3InquiryBindingImpl extends ActivityCarStep3InquiryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no binding expression, keyed to their array slot: 4 the list, 5 the
    // inquiry row, 6 the inquiry button.
    sViewsWithIds.put(R.id.recycler, 4);
    sViewsWithIds.put(R.id.ll_inquiry, 5);
    sViewsWithIds.put(R.id.bt_inquiry, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * TextView at slot 3 with no id of its own, kept here to receive the CountInquiry text.
   */
  @NonNull
  private final TextView mboundView3;

  // Inverse Binding Event Handlers
  private InverseBindingListener etSearchandroidTextAttrChanged = new InverseBindingListener() {
    // Runs when etSearch's text changes once the watcher is installed; writes the text into
    // viewModel.Key and skips the write if the view model or Key is null.
    @Override
    public void onChange() {
      // Inverse of viewModel.Key.get()
      //         is viewModel.Key.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
      // viewModel
      CarStep3InquiryViewModel viewModel = mViewModel;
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
   * Bits: 0x1 ShowError changed, 0x2 CountInquiry changed, 0x4 Key changed, 0x8 view model
   * replaced, 0x10 full invalidation. The constructor's invalidateAll replaces the all-ones start
   * value with 0x10.
   */
  private long mDirtyFlags = -1L;

  public ActivityCarStep3InquiryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: 0 root, 1 etSearch, 2 llNoData, 3 count text, 4 list, 5 inquiry row, 6 inquiry
    // button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCarStep3InquiryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the local field count and matches the three observables registered as ids 0 to 2 in
    // executeBindings.
    super(bindingComponent, root, 3
        , (android.widget.Button) bindings[6]
        , (android.widget.EditText) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    // Resets the tags on the views that carry binding expressions; setRootTag then stores this
    // binding on the root.
    this.etSearch.setTag(null);
    this.llNoData.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of ORing, since 0x10 alone selects every branch of executeBindings.
      mDirtyFlags = 0x10L;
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
    // Any id other than viewModel returns false and changes nothing; a value of the wrong type
    // throws ClassCastException at the cast.
    if (BR.viewModel == variableId) {
      setViewModel((CarStep3InquiryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable CarStep3InquiryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x8 reselects the three value branches (0x19, 0x1a, 0x1c) but not the watcher branch,
      // which needs 0x10.
      mDirtyFlags |= 0x8L;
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
        return onChangeViewModelCountInquiry((androidx.databinding.ObservableInt) object, fieldId);
      case 2 :
        return onChangeViewModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowError(androidx.databinding.ObservableBoolean ViewModelShowError, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountInquiry(androidx.databinding.ObservableInt ViewModelCountInquiry, int fieldId) {
    // Only a whole-object notification (BR._all) marks the count dirty; returning true tells the
    // base class to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelKey(androidx.databinding.ObservableField<java.lang.String> ViewModelKey, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the mask under the lock, so changes that arrive during this pass set
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelKeyGet = null;
    java.lang.String viewModelCountInquiryString = null;
    com.obladex.epc.ui.car.inquiry.CarStep3InquiryViewModel viewModel = mViewModel;
    boolean viewModelShowErrorAndroidDatabindingCollectionsDynamicListExists = false;
    androidx.databinding.ObservableBoolean viewModelShowError = null;
    androidx.databinding.ObservableInt viewModelCountInquiry = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelKey = null;
    int viewModelCountInquiryInt = 0;

    if ((dirtyFlags & 0x1fL) != 0) {

        // 0x19 covers a ShowError change, view-model replacement and full invalidation; a
        // CountInquiry change alone (0x2) gives 0x2 & 0x19 = 0, so ShowError is not reread.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ShowError
                    viewModelShowError = viewModel.getShowError();
                }
                updateRegistration(0, viewModelShowError);


                if (viewModelShowError != null) {
                    // read viewModel.ShowError.get()
                    viewModelShowErrorAndroidDatabindingCollectionsDynamicListExists = viewModelShowError.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.CountInquiry
                    viewModelCountInquiry = viewModel.getCountInquiry();
                }
                // Registers CountInquiry as local field 1, so its changes return through
                // onFieldChange with id 1.
                updateRegistration(1, viewModelCountInquiry);


                // The count stays 0 when the view model or CountInquiry is null, so the text view
                // then shows "0"; a count of 12 becomes "12".
                if (viewModelCountInquiry != null) {
                    // read viewModel.CountInquiry.get()
                    viewModelCountInquiryInt = viewModelCountInquiry.get();
                }


                // read String.valueOf(viewModel.CountInquiry.get())
                viewModelCountInquiryString = java.lang.String.valueOf(viewModelCountInquiryInt);
        }
        // 0x1c covers a Key change, view-model replacement and full invalidation.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.Key
                    viewModelKey = viewModel.getKey();
                }
                updateRegistration(2, viewModelKey);


                if (viewModelKey != null) {
                    // read viewModel.Key.get()
                    viewModelKeyGet = viewModelKey.get();
                }
        }
    }
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, viewModelKeyGet);
    }
    // Only a full invalidation passes the inverse listener to the text watcher; replacing the view
    // model leaves it as it is.
    if ((dirtyFlags & 0x10L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSearchandroidTextAttrChanged);
    }
    // Passes false when the view model or ShowError is null.
    if ((dirtyFlags & 0x19L) != 0) {

        com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llNoData, viewModelShowErrorAndroidDatabindingCollectionsDynamicListExists);
    }
    // Uses the same 0x1a mask as the read above, so the text is only set when the count was
    // recomputed.
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCountInquiryString);
    }
  }
}
