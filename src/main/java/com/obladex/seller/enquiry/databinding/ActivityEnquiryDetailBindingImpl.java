/*
 * Binds the observable fields of EnquiryDetailViewModel to the views of the detail layout. The
 * public constructor uses mapBindings to collect 25 views into an array, with slot 0 the root and
 * slots 1 to 24 the views with ids, and passes them to the superclass. It then calls invalidateAll
 * to schedule the first bind. A single dirty bit, 0x1, drives everything: setViewModel,
 * onFieldChange and invalidateAll set it, and executeBindings clears it, re-registers ten
 * observables and rewrites every bound view.
 */
package com.obladex.seller.enquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.enquiry.BR;
import com.obladex.seller.enquiry.R;

public class ActivityEnquiryDetailBindingImpl extends ActivityEnquiryDetailBinding {
  /**
   * The layout has no included layouts, so no include table is passed to mapBindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry.
    // For example, R.id.tv_title goes to slot 23, which the private constructor casts to
    // MarqueeTextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.base_info_line, 1);
    sViewsWithIds.put(R.id.bt_save, 2);
    sViewsWithIds.put(R.id.bt_save_line, 3);
    sViewsWithIds.put(R.id.end_time, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.iv_im, 6);
    sViewsWithIds.put(R.id.ll_h_img, 7);
    sViewsWithIds.put(R.id.ll_img, 8);
    sViewsWithIds.put(R.id.recycler, 9);
    sViewsWithIds.put(R.id.tool_bar, 10);
    sViewsWithIds.put(R.id.tv_confirm, 11);
    sViewsWithIds.put(R.id.tv_h_img, 12);
    sViewsWithIds.put(R.id.tv_h_name, 13);
    sViewsWithIds.put(R.id.tv_h_no, 14);
    sViewsWithIds.put(R.id.tv_h_quality, 15);
    sViewsWithIds.put(R.id.tv_h_time, 16);
    sViewsWithIds.put(R.id.tv_h_vin, 17);
    sViewsWithIds.put(R.id.tv_invoice, 18);
    sViewsWithIds.put(R.id.tv_name, 19);
    sViewsWithIds.put(R.id.tv_no, 20);
    sViewsWithIds.put(R.id.tv_quality, 21);
    sViewsWithIds.put(R.id.tv_time, 22);
    sViewsWithIds.put(R.id.tv_title, 23);
    sViewsWithIds.put(R.id.tv_vin, 24);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityEnquiryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the root plus the 24 views with ids, so the array covers every index from 0 to 24 that
    // the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }

  private ActivityEnquiryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 10 is the number of observable slots, matching the updateRegistration calls 0 to 9 in
    // executeBindings. The casts follow the superclass constructor's parameter order, and each
    // index is the slot that sViewsWithIds gives that view.
    super(bindingComponent, root, 10
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.appcompat.widget.Toolbar) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (com.obladex.res.widget.MarqueeTextView) bindings[23]
        , (android.widget.TextView) bindings[24]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag once mapBindings has used it. setRootTag then records this binding on
    // the root view so it can be looked up from there.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Only marks the binding dirty and requests a rebind; the views are not written until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. With only one flag bit ever tested, the effect is the same.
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
    // Any other id, including BR.info, leaves the binding unchanged and returns false.
    if (BR.viewModel == variableId) {
      // A value that is not an EnquiryDetailViewModel fails on this cast with ClassCastException.
      setViewModel((com.obladex.seller.enquiry.ui.enquiry.EnquiryDetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obladex.seller.enquiry.ui.enquiry.EnquiryDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding's BR.viewModel property react before the views are rebound.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change of an observed value rebinds every view.
    synchronized(this) {
      // Returning true tells the base class that the change was handled, so it goes on to schedule
      // the rebind.
      mDirtyFlags |= 0x1L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under one lock means a change that arrives while the views
    // are being written sets the bit again and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // A pass with nothing dirty, for example a second pass right after the first, returns without
    // touching any view.
    if ((dirtyFlags & 0x1L) == 0) {
      return;
    }
    com.obladex.seller.enquiry.ui.enquiry.EnquiryDetailViewModel viewModel = mViewModel;
    // With a null view model every observable below is null, so each text is set to null and both
    // visibility calls receive false.
    androidx.databinding.ObservableField<java.lang.String> obs0 = viewModel != null ? viewModel.getInquiryNo() : null;
    // updateRegistration moves the listener in slot 0 to the current observable, so a newly set
    // view model's fields are observed and the old ones no longer are.
    updateRegistration(0, obs0);
    androidx.databinding.ObservableField<java.lang.String> obs1 = viewModel != null ? viewModel.getVin() : null;
    updateRegistration(1, obs1);
    androidx.databinding.ObservableField<java.lang.String> obs2 = viewModel != null ? viewModel.getTime() : null;
    updateRegistration(2, obs2);
    androidx.databinding.ObservableField<java.lang.String> obs3 = viewModel != null ? viewModel.getName() : null;
    updateRegistration(3, obs3);
    androidx.databinding.ObservableField<java.lang.String> obs4 = viewModel != null ? viewModel.getInvoice() : null;
    updateRegistration(4, obs4);
    androidx.databinding.ObservableField<java.lang.String> obs5 = viewModel != null ? viewModel.getQuality() : null;
    updateRegistration(5, obs5);
    androidx.databinding.ObservableField<java.lang.String> obs6 = viewModel != null ? viewModel.getStopTime() : null;
    updateRegistration(6, obs6);
    androidx.databinding.ObservableField<java.lang.String> obs7 = viewModel != null ? viewModel.getBtText() : null;
    updateRegistration(7, obs7);
    androidx.databinding.ObservableBoolean obs8 = viewModel != null ? viewModel.getShowCarImg() : null;
    updateRegistration(8, obs8);
    androidx.databinding.ObservableBoolean obs9 = viewModel != null ? viewModel.getShowBottom() : null;
    updateRegistration(9, obs9);
    // Several values feed two views, a tv_ view and its tv_h_ counterpart: inquiry number, VIN,
    // time, name and quality. Invoice, stop time and button text each feed one view.
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, obs0 != null ? obs0.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHNo, obs0 != null ? obs0.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVin, obs1 != null ? obs1.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHVin, obs1 != null ? obs1.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, obs2 != null ? obs2.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHTime, obs2 != null ? obs2.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, obs3 != null ? obs3.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHName, obs3 != null ? obs3.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoice, obs4 != null ? obs4.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuality, obs5 != null ? obs5.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHQuality, obs5 != null ? obs5.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, obs6 != null ? obs6.get() : null);
    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btSave, obs7 != null ? obs7.get() : null);
    // A null or false ObservableBoolean passes false, so ll_img follows getShowCarImg and
    // bt_save_line follows getShowBottom.
    com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.llImg, obs8 != null && obs8.get());
    com.obladex.base.binding.viewadapter.view.ViewAdapter.isVisible(this.btSaveLine, obs9 != null && obs9.get());
  }

  /**
   * The constructor's invalidateAll replaces this value with 0x1, and only that bit is ever
   * tested.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
