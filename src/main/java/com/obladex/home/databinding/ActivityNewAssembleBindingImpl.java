/*
 * Concrete binding for activity_new_assemble. The constructor scans the inflated tree once and
 * fills a 13-slot array: slot 0 is the root drawer, slot 1 is a FrameLayout with no entry in the
 * id map, and slots 2–12 are the views listed in sViewsWithIds. These are handed to the parent
 * constructor. A long of dirty bits tracks pending work: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it, because no view reads the view model. setVariable
 * accepts only BR.viewModel.
 */
package com.obladex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.BR;
import com.obladex.home.R;

public class ActivityNewAssembleBindingImpl extends ActivityNewAssembleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. For example, R.id.rl_1 maps to 2, so
   * bindings[2] becomes the rl1 field in the constructor below.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl_1, 2);
    sViewsWithIds.put(R.id.iv_back, 3);
    sViewsWithIds.put(R.id.tb, 4);
    sViewsWithIds.put(R.id.et_search, 5);
    sViewsWithIds.put(R.id.iv_cart, 6);
    sViewsWithIds.put(R.id.vp, 7);
    sViewsWithIds.put(R.id.iv_back_2, 8);
    sViewsWithIds.put(R.id.rl_all, 9);
    sViewsWithIds.put(R.id.tv_all, 10);
    sViewsWithIds.put(R.id.recycler, 11);
    sViewsWithIds.put(R.id.sb, 12);
  }
  // views
  @NonNull
  private final FrameLayout mboundView1;

  public ActivityNewAssembleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 is the array length, one slot for each index from 0 through 12 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityNewAssembleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.EditText) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.obladex.res.widget.side.SideBar) bindings[12]
        , (com.obladex.res.widget.tab.TabLayout) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (androidx.viewpager.widget.ViewPager) bindings[7]
        );
    // Clears the lookup tag the layout gave this view now that the view is held in a field.
    this.dl.setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Records this binding on the root view so that a later bind call on the same view can find
    // it.
    setRootTag(root);
    // Marks a pending rebind so executeBindings runs once and resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites every existing bit, including the all-ones starting value, with the single
        // bit 0x2.
        mDirtyFlags = 0x2L;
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
      setViewModel((com.obladex.home.ui.self.NewAssembleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the reference without touching mDirtyFlags or requesting a rebind, so assigning a view
   * model causes no view update.
   */
  public void setViewModel(@Nullable com.obladex.home.ui.self.NewAssembleViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always reports no change; the parent constructor was given zero local fields, so no
    // observable is registered to call this.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clears the pending state only; no view is written from the view model.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
