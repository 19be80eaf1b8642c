/*
 * Concrete binding for activity_data_detail that keeps the visibility of five views and the text
 * of tvNum in step with a DataDetailViewModel. A change comes either from setting the model or
 * from one of its three observables (showData, showZan, zanNum). Each change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. Each observable has a local field slot (0, 1, 2) that links
 * updateRegistration, onFieldChange and the flag bits, so slot numbers, bits and masks must be
 * changed together.
 */
package com.obladex.circle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.circle.BR;
import com.obladex.circle.R;

public class ActivityDataDetailBindingImpl extends ActivityDataDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array for views that have an id but no binding
   * expression; slots 1 to 5 are filled by mapBindings from the bound views instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rl_1, 6);
    sViewsWithIds.put(R.id.iv_back, 7);
    sViewsWithIds.put(R.id.tv_toolbar_title, 8);
    sViewsWithIds.put(R.id.iv_share, 9);
    sViewsWithIds.put(R.id.view_1, 10);
    sViewsWithIds.put(R.id.et_content, 11);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * Bits are 0x1 showData, 0x2 showZan, 0x4 zanNum, 0x8 viewModel and 0x10 full invalidation. The
   * value starts at -1 (all bits) until the constructor's invalidateAll replaces it with 0x10. It
   * is always read and written under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public ActivityDataDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array: slots 0 to 11 cover the root plus every view cast in
    // the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityDataDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 reserves the observable slots that updateRegistration uses for showData, showZan and
    // zanNum.
    super(bindingComponent, root, 3
        , (com.obladex.res.widget.CustomerErrorView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[10]
        );
    // Clears the binding tags that mapBindings read from the bound views, so the views no longer
    // carry them.
    this.cev.setTag(null);
    this.ivZan.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rl2.setTag(null);
    this.rvComment.setTag(null);
    this.tvNum.setTag(null);
    // Tags the root with this binding so a later bind on the same view returns it; invalidateAll
    // then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 appears in every mask in executeBindings, so the next pass recomputes all bound
        // views.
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
    // Returns false for any variable id other than viewModel, which lets a caller tell that this
    // layout does not declare that variable.
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.circle.ui.data.DataDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obladex.circle.ui.data.DataDetailViewModel ViewModel) {
    // Sets bit 0x8, which is in all three masks, notifies observers of this binding's viewModel
    // property and schedules a rebind. A null model is accepted; the next pass then binds the
    // default values.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 is showData, 1 is showZan and 2 is
    // zanNum.
    switch (localFieldId) {
      case 0 :
          return onChangeViewModelShowData((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
          return onChangeViewModelShowZan((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
          return onChangeViewModelZanNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelShowData(androidx.databinding.ObservableBoolean ViewModelShowData, int fieldId) {
    // Only a whole-object change (BR._all, which ObservableBoolean.set reports) marks the bit;
    // returning true asks the base class to rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowZan(androidx.databinding.ObservableBoolean ViewModelShowZan, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelZanNum(androidx.databinding.ObservableField<java.lang.String> ViewModelZanNum, int fieldId) {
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
    // The flags are read and cleared under the lock. A change that arrives while views are being
    // updated therefore sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelShowDataNotGet = false;
    boolean viewModelShowDataGet = false;
    com.obladex.circle.ui.data.DataDetailViewModel viewModel = mViewModel;
    boolean viewModelShowZanGet = false;
    java.lang.String viewModelZanNumGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelZanNum = null;
    androidx.databinding.ObservableBoolean viewModelShowData = null;
    androidx.databinding.ObservableBoolean viewModelShowZan = null;

    // 0x1f is the union of the three masks below. Each mask pairs one observable's bit with the
    // model bit (0x8) and the full-invalidation bit (0x10). Example: if only showZan changes, the
    // flags are 0x2. Then 0x2 & 0x19 and 0x2 & 0x1c are 0, but 0x2 & 0x1a is not, so only ivZan
    // and tvNum visibility are rebound.
    if ((dirtyFlags & 0x1fL) != 0) {


        if ((dirtyFlags & 0x19L) != 0) {
          if (viewModel != null) {
            // read viewModel.showData
            viewModelShowData = viewModel.getShowData();
          }
          // Moves slot 0's listener to the current observable, or drops it when the model or its
          // field is null, so a replaced model stops triggering rebinds.
          updateRegistration(0, viewModelShowData);


          // A null observable leaves the value false, which makes the negated value true.
          if (viewModelShowData != null) {
            // read viewModel.showData.get()
            viewModelShowDataGet = viewModelShowData.get();
          }

            // read !viewModel.showData.get()
            viewModelShowDataNotGet = !viewModelShowDataGet;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModel != null) {
            // read viewModel.showZan
            viewModelShowZan = viewModel.getShowZan();
          }
          updateRegistration(1, viewModelShowZan);


          if (viewModelShowZan != null) {
            // read viewModel.showZan.get()
            viewModelShowZanGet = viewModelShowZan.get();
          }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
          if (viewModel != null) {
            // read viewModel.zanNum
            viewModelZanNum = viewModel.getZanNum();
          }
          updateRegistration(2, viewModelZanNum);


          if (viewModelZanNum != null) {
            // read viewModel.zanNum.get()
            viewModelZanNumGet = viewModelZanNum.get();
          }
        }
    }
    if ((dirtyFlags & 0x19L) != 0) {

      // cev receives the negation of showData, while rl2 and rvComment receive showData itself, so
      // the two groups always get opposite flags.
      com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.cev, viewModelShowDataNotGet);
      com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rl2, viewModelShowDataGet);
      com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.rvComment, viewModelShowDataGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.ivZan, viewModelShowZanGet);
      com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.tvNum, viewModelShowZanGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // tvNum's text follows zanNum; a null model or field passes null as the text.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, viewModelZanNumGet);
    }
  }
}
