/*
 * Connects SelfAssembleViewModel's category and scope observable strings to the tvCategory and
 * tvScope text views. The constructor collects the layout's views into an index array, passes them
 * to the base class and calls invalidateAll. Later, setViewModel and the observable-field
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits under the instance lock and updates only the text views whose bits are set. The bits are
 * 0x1 for a category change, 0x2 for a scope change, 0x4 for a replaced model and 0x8 for full
 * invalidation.
 */
package com.obladex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.BR;
import com.obladex.home.R;
import com.obladex.home.ui.self.SelfAssembleViewModel;

public class ActivitySelfAssembleBindingImpl extends ActivitySelfAssembleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slots 0 to 3 are absent: they hold the
    // root, tvScope, tvCategory and mboundView3, which the constructor reads by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dl, 4);
    sViewsWithIds.put(R.id.rl_1, 5);
    sViewsWithIds.put(R.id.iv_back, 6);
    sViewsWithIds.put(R.id.iv_product, 7);
    sViewsWithIds.put(R.id.et_search, 8);
    sViewsWithIds.put(R.id.iv_cart, 9);
    sViewsWithIds.put(R.id.tv_scope_special, 10);
    sViewsWithIds.put(R.id.refresh, 11);
    sViewsWithIds.put(R.id.recycler, 12);
    sViewsWithIds.put(R.id.iv_top, 13);
    sViewsWithIds.put(R.id.ll_1, 14);
    sViewsWithIds.put(R.id.v_1, 15);
    sViewsWithIds.put(R.id.ll_all_car, 16);
    sViewsWithIds.put(R.id.cb, 17);
    sViewsWithIds.put(R.id.tv_name_car, 18);
    sViewsWithIds.put(R.id.rv_car, 19);
    sViewsWithIds.put(R.id.sb, 20);
    sViewsWithIds.put(R.id.ll_all_category, 21);
    sViewsWithIds.put(R.id.cb_category, 22);
    sViewsWithIds.put(R.id.tv_name_category, 23);
    sViewsWithIds.put(R.id.rv_category, 24);
    sViewsWithIds.put(R.id.v_2, 25);
    sViewsWithIds.put(R.id.ll_bottom, 26);
    sViewsWithIds.put(R.id.bt_reset, 27);
    sViewsWithIds.put(R.id.bt_confirm, 28);
  }
  /**
   * Holds the view in slot 3. It is kept only so its tag can be cleared, and nothing is bound to
   * it in this class.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView3;

  /**
   * Every bit starts set. The constructor's invalidateAll narrows this to 0x8, which lies inside
   * both the 0xd and 0xe masks, so the first pass refreshes both texts.
   */
  private long mDirtyFlags = -1L;

  public ActivitySelfAssembleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 is the number of binding slots, one past the highest index (28) used below and in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }
  private ActivitySelfAssembleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 reserves two observer slots: slot 0 for viewModel.category and slot 1 for
    // viewModel.scope, matching the updateRegistration calls and the onFieldChange cases. Each
    // array index must agree with sViewsWithIds; for example, btConfirm comes from slot 28, which
    // R.id.bt_confirm maps to.
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[28]
        , (android.widget.Button) bindings[27]
        , (android.widget.CheckBox) bindings[17]
        , (android.widget.CheckBox) bindings[22]
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[4]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[26]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[24]
        , (com.obladex.res.widget.side.SideBar) bindings[20]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[25]
        );
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    // The four views read by index have their tags reset to null. setRootTag then links the root
    // view back to this binding.
    this.mboundView3.setTag(null);
    this.rootLayout.setTag(null);
    this.tvCategory.setTag(null);
    this.tvScope.setTag(null);
    setRootTag(root);
    // Schedules the first pass so both text views receive the model's values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs the flags, because 0x8 alone matches both text masks and
        // makes any pending single-field bit redundant.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, even a lone field-change bit, means executeBindings still has text to
        // write.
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
      setViewModel((SelfAssembleViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SelfAssembleViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both 0xd and 0xe, so a new model, or null, rereads category and scope and
      // re-registers both observers.
      mDirtyFlags |= 0x4L;
    }
    // Tells listeners on this binding that its viewModel property changed, before the rebind is
    // requested.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCategory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelScope((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelCategory(androidx.databinding.ObservableField<java.lang.String> ViewModelCategory, int fieldId) {
    // Only the whole-object change id marks the binding dirty. Returning true tells the base class
    // a rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelScope(androidx.databinding.ObservableField<java.lang.String> ViewModelScope, int fieldId) {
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
      // The flags are copied and cleared under the lock. A change arriving while views are updated
      // sets fresh bits for another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SelfAssembleViewModel viewModel = mViewModel;
    java.lang.String viewModelCategoryGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelCategory = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelScope = null;
    java.lang.String viewModelScopeGet = null;

    // 0xf covers all four bits, so this block runs whenever any refresh is pending.
    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd is 0x1|0x4|0x8, so category is reread when it changed, when the model was replaced
        // or on full invalidation. For example, flags 0x2 give 0x2 & 0xd = 0, and category is left
        // alone.
        if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read viewModel.category
            viewModelCategory = viewModel.getCategory();
          }
          // Registering null when the model is null drops the old observer in slot 0. After that,
          // a previous model's category no longer triggers updates.
          updateRegistration(0, viewModelCategory);

          if (viewModelCategory != null) {
            // read viewModel.category.get()
            viewModelCategoryGet = viewModelCategory.get();
          }
        }
        // 0xe is 0x2|0x4|0x8, the same rule applied to scope.
        if ((dirtyFlags & 0xeL) != 0) {

          if (viewModel != null) {
            // read viewModel.scope
            viewModelScope = viewModel.getScope();
          }
          updateRegistration(1, viewModelScope);

          if (viewModelScope != null) {
            // read viewModel.scope.get()
            viewModelScopeGet = viewModelScope.get();
          }
        }
    }
    // With a null model or a null field, viewModelCategoryGet stays null and null is still written
    // to tvCategory.
    if ((dirtyFlags & 0xdL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, viewModelCategoryGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      // The same rule as for category: with no model or no scope field, null is written to
      // tvScope.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScope, viewModelScopeGet);
    }
  }
}
