/*
 * Concrete binding for activity_claim. It maps the root LinearLayout and the views with ids tb and
 * vp into a three-slot array, passes slots 1 and 2 to the parent constructor, and tracks pending
 * work in mDirtyFlags. It binds no expressions, so executeBindings only clears the flags.
 */
package com.obladex.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obladex.base.base.NoViewModel;
import com.obladex.user.BR;
import com.obladex.user.R;

public class ActivityClaimBindingImpl extends ActivityClaimBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
      // Id-to-slot table for mapBindings: R.id.tb goes to slot 1 and R.id.vp to slot 2, with slot
      // 0 being the root. The size 3 passed to mapBindings must cover the highest slot.
      sViewsWithIds.put(R.id.tb, 1);
      sViewsWithIds.put(R.id.vp, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ActivityClaimBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills bindings[0..2] with the root, tb and vp, in that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityClaimBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
    // Slots must match the table: bindings[1] is cast to TabLayout and bindings[2] to ViewPager,
    // and a mismatch throws ClassCastException.
    super(bindingComponent, root, 0, (TabLayout) bindings[1]
        , (ViewPager) bindings[2]);
    mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves bit 0x2 set, so hasPendingBindings reports true until the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero bit, including the initial 0x2, counts as pending work.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts BR.viewModel only and returns false for any other id.
    if (BR.viewModel == variableId) {
      setViewModel((NoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NoViewModel ViewModel) {
    // Sets no dirty bit and sends no notification, so setting the view model schedules no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
