/*
 * Implements the about-screen binding by finding the layout's views in the inflated tree and
 * passing them to the base constructor. It keeps a dirty flag that invalidateAll sets and
 * executeBindings clears. Only the view-model variable is accepted, and no view content is set
 * from it here.
 */
package com.obladex.seller.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.BR;
import com.obladex.seller.user.R;

public class ActivitySellerAboutBindingImpl extends ActivitySellerAboutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id gets a slot in the bindings array; slot 0 is reserved for the root RelativeLayout,
    // so the nine ids occupy slots 1 to 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_logo, 1);
    sViewsWithIds.put(R.id.tv_version, 2);
    sViewsWithIds.put(R.id.view_1, 3);
    sViewsWithIds.put(R.id.tv_web, 4);
    sViewsWithIds.put(R.id.view_2, 5);
    sViewsWithIds.put(R.id.tv_help, 6);
    sViewsWithIds.put(R.id.tv_kefu, 7);
    sViewsWithIds.put(R.id.view_3, 8);
    sViewsWithIds.put(R.id.content_text, 9);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ActivitySellerAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // An array size of 10 matches the root slot plus nine mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivitySellerAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: contentText comes
    // from slot 9 and ivLogo from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial dirty value with 0x2 and asks for a first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other variable id returns false, so the caller knows it was not handled; a value of the
    // wrong type fails the cast with a ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.obladex.seller.user.ui.setting.AboutViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.obladex.seller.user.ui.setting.AboutViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
