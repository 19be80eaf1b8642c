/*
 * Concrete binding for fragment_dealer_home. sViewsWithIds assigns the five exposed view ids slots
 * 1 to 5, mapBindings fills a six-slot array with the root LinearLayout at slot 0, and the private
 * constructor casts each slot into the parent's fields. The view model's changes are tracked by
 * bit 0x1 of mDirtyFlags, which setViewModel and invalidateAll raise and executeBindings clears
 * under the same lock.
 */
package com.obladex.seller.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.home.BR;
import com.obladex.seller.home.R;

public class FragmentDealerHomeBindingImpl extends FragmentDealerHomeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These numbers are the indexes the private constructor reads; for example, rv_inquiry is slot
    // 3, so bindings[3] becomes rvInquiry, and chart is slot 5.
    sViewsWithIds.put(R.id.refresh, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.rv_inquiry, 3);
    sViewsWithIds.put(R.id.rv_order, 4);
    sViewsWithIds.put(R.id.chart, 5);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentDealerHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 6 covers the root slot plus five ids; slot 5, the chart, needs an array of at
    // least six.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentDealerHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.youth.banner.Banner) bindings[2]
        , (com.github.mikephil.charting.charts.LineChart) bindings[5]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag used for the mapper's lookup before setRootTag stores this binding on
    // the root view.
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
      setViewModel((com.obladex.seller.home.ui.home.DealerHomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obladex.seller.home.ui.home.DealerHomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed together under the lock, so a view model set during this
      // pass raises the bit again for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) == 0) {
      return;
    }
    com.obladex.seller.home.ui.home.DealerHomeViewModel viewModel = mViewModel;

  }

  /**
   * Starts with all bits set; the constructor's invalidateAll then sets it to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
