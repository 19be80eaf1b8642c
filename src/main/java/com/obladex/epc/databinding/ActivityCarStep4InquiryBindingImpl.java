/*
 * Binds the car step 4 inquiry layout to a CarStep4InquiryViewModel, filling five text views from
 * the model's partInfoEntity, name, price and countInquiry. Setting the model, or a change in one
 * of four observed objects, sets a bit in mDirtyFlags and requests a rebind. executeBindings takes
 * and clears the bits, re-reads only the marked values and writes only their views. Registration
 * slots 0 to 3 (entity, price, countInquiry, name) connect those observables to onFieldChange, and
 * the constructor's invalidateAll forces the first full pass.
 */
package com.obladex.epc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.epc.BR;
import com.obladex.epc.R;

public class ActivityCarStep4InquiryBindingImpl extends ActivityCarStep4InquiryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 to 13 go to views found by id that have no expression; slot 0 is the root and 1 to 5
   * are the views with expressions.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 6);
    sViewsWithIds.put(R.id.iv_back, 7);
    sViewsWithIds.put(R.id.tv_h_num, 8);
    sViewsWithIds.put(R.id.tv_h_price, 9);
    sViewsWithIds.put(R.id.tv_h_count, 10);
    sViewsWithIds.put(R.id.recycler, 11);
    sViewsWithIds.put(R.id.ll_inquiry, 12);
    sViewsWithIds.put(R.id.bt_inquiry, 13);
  }

  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  /**
   * Text view in slot 5 that shows countInquiry; the base class has no public field for it, so
   * only this class writes it.
   */
  @NonNull
  private final android.widget.TextView countInquiryView;

  /**
   * Maps the tree into 14 slots, indices 0 to 13, and passes them to the private constructor.
   */
  public ActivityCarStep4InquiryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityCarStep4InquiryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 4 matches the four observable slots used by updateRegistration and onFieldChange; the
    // arguments follow the base constructor's order, so for example bindings[1] becomes tvName and
    // bindings[13] btInquiry.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.countInquiryView = (android.widget.TextView) bindings[5];
    this.countInquiryView.setTag(null);
    this.tvCount.setTag(null);
    this.tvName.setTag(null);
    this.tvNum.setTag(null);
    this.tvPrice.setTag(null);
    // Links the root to this binding, then marks everything dirty so the first pass writes every
    // bound view.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x20 is in every mask executeBindings tests, so this one bit rewrites all five text views.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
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

  /**
   * Only BR.viewModel is accepted; any other id returns false and leaves the binding unchanged.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.epc.ui.car.inquiry.CarStep4InquiryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks bit 4, which is in every group mask, so the next pass re-reads all values from the new
   * model and moves the four registrations onto its objects.
   */
  @Override
  public void setViewModel(@Nullable com.obladex.epc.ui.car.inquiry.CarStep4InquiryViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * Case numbers must match the updateRegistration slots: 0 entity, 1 price, 2 countInquiry, 3
   * name; a true return makes the caller request a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPartInfoEntity((com.obladex.epc.entity.PartInfoEntity) object, fieldId);
      case 1 :
        return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelCountInquiry((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  /**
   * Only BR._all counts, so a notification for one entity property leaves tvCount and tvNum
   * unchanged.
   */
  private boolean onChangeViewModelPartInfoEntity(
      com.obladex.epc.entity.PartInfoEntity ViewModelPartInfoEntity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPrice(
      androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * ObservableInt.set notifies with BR._all, so each new count marks bit 2.
   */
  private boolean onChangeViewModelCountInquiry(
      androidx.databinding.ObservableInt ViewModelCountInquiry, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelName(
      androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Takes and clears the flags under the lock, so changes made during the pass are kept for the
   * next one. Example: a new price alone gives 0x2, only the 0x32 group runs, and only tvPrice is
   * set.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.String> viewModelPrice = null;
    androidx.databinding.ObservableInt viewModelCountInquiry = null;
    java.lang.String stringValueOfViewModelPartInfoEntityPerUseNumInt0PerUseNum = null;
    java.lang.String stringValueOfViewModelPartInfoEntityPicSequenceInt1PicSequence = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
    java.lang.String stringValueOfViewModelCountInquiryInt0Get = null;
    com.obladex.epc.ui.car.inquiry.CarStep4InquiryViewModel viewModel = mViewModel;
    com.obladex.epc.entity.PartInfoEntity viewModelPartInfoEntity = null;
    java.lang.String viewModelNameGet = null;
    java.lang.String viewModelPriceGet = null;
    java.lang.String viewModelPartInfoEntityPerUseNum = null;
    java.lang.String viewModelPartInfoEntityPicSequence = null;
    int viewModelCountInquiryInt0Get = 0;

    if ((dirtyFlags & 0x3fL) != 0) {


      // Entity group (0x31): String.valueOf on a null reference gives the text "null", so with no
      // model or entity tvCount and tvNum show that word.
      if ((dirtyFlags & 0x31L) != 0) {

        if (viewModel != null) {
          // read viewModel.partInfoEntity
          viewModelPartInfoEntity = viewModel.getPartInfoEntity();
        }
        updateRegistration(0, viewModelPartInfoEntity);


        if (viewModelPartInfoEntity != null) {
          // read viewModel.partInfoEntity.perUseNum
          viewModelPartInfoEntityPerUseNum = viewModelPartInfoEntity.getPerUseNum();
          // read viewModel.partInfoEntity.picSequence
          viewModelPartInfoEntityPicSequence = viewModelPartInfoEntity.getPicSequence();
        }


        // read String.valueOf(viewModel.partInfoEntity.perUseNum)
        stringValueOfViewModelPartInfoEntityPerUseNumInt0PerUseNum = java.lang.String.valueOf(viewModelPartInfoEntityPerUseNum);
        // read String.valueOf(viewModel.partInfoEntity.picSequence)
        stringValueOfViewModelPartInfoEntityPicSequenceInt1PicSequence = java.lang.String.valueOf(viewModelPartInfoEntityPicSequence);
      }
      if ((dirtyFlags & 0x38L) != 0) {

        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
        updateRegistration(3, viewModelName);


        if (viewModelName != null) {
          // read viewModel.name.get()
          viewModelNameGet = viewModelName.get();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (viewModel != null) {
          // read viewModel.price
          viewModelPrice = viewModel.getPrice();
        }
        updateRegistration(1, viewModelPrice);


        if (viewModelPrice != null) {
          // read viewModel.price.get()
          viewModelPriceGet = viewModelPrice.get();
        }
      }
      // Count group (0x34): with no model or field the int stays 0, so the view shows "0".
      if ((dirtyFlags & 0x34L) != 0) {

        if (viewModel != null) {
          // read viewModel.countInquiry
          viewModelCountInquiry = viewModel.getCountInquiry();
        }
        updateRegistration(2, viewModelCountInquiry);


        if (viewModelCountInquiry != null) {
          // read viewModel.countInquiry.get()
          viewModelCountInquiryInt0Get = viewModelCountInquiry.get();
        }


        // read String.valueOf(viewModel.countInquiry.get())
        stringValueOfViewModelCountInquiryInt0Get = java.lang.String.valueOf(viewModelCountInquiryInt0Get);
      }
    }
    // Writes come after all reads, each under the mask of the group that computed its value.
    if ((dirtyFlags & 0x38L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameGet);
    }
    if ((dirtyFlags & 0x34L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countInquiryView, stringValueOfViewModelCountInquiryInt0Get);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, viewModelPriceGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, stringValueOfViewModelPartInfoEntityPerUseNumInt0PerUseNum);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, stringValueOfViewModelPartInfoEntityPicSequenceInt1PicSequence);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.partInfoEntity
      flag 1 (0x2L): viewModel.price
      flag 2 (0x4L): viewModel.countInquiry
      flag 3 (0x8L): viewModel.name
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
  flag mapping end*/
}
