/*
 * Concrete binding for the two-group coupon layout. The public constructor maps the root into an
 * 11-slot array, and the private one casts the slots into the ten TextView fields and marks the
 * binding dirty. The layout declares no variables, so setVariable refuses every id and
 * executeBindings only clears the flags under the lock.
 */
package com.obladex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.R;

public class HomeSelfCouponComplexBindingImpl extends HomeSelfCouponComplexBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow the order the ids are put here, not the field order: tv_price1 is slot 3, so the
   * constructor passes bindings[3] first.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_price11, 1);
    sViewsWithIds.put(R.id.tv_price12, 2);
    sViewsWithIds.put(R.id.tv_price1, 3);
    sViewsWithIds.put(R.id.tv_yh_price1, 4);
    sViewsWithIds.put(R.id.tv_yh_type1, 5);
    sViewsWithIds.put(R.id.tv_price21, 6);
    sViewsWithIds.put(R.id.tv_price22, 7);
    sViewsWithIds.put(R.id.tv_price2, 8);
    sViewsWithIds.put(R.id.tv_yh_price2, 9);
    sViewsWithIds.put(R.id.tv_yh_type2, 10);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HomeSelfCouponComplexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root at 0 and the ten ids at 1 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private HomeSelfCouponComplexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x1 and schedules a rebind.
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
    // No variables exist, so every id returns false and the value is ignored.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change is reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags is the whole pass; hasPendingBindings then reports false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
