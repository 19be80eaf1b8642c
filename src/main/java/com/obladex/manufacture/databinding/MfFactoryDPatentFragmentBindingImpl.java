/*
 * Implements the patent fragment binding by mapping the layout's views into slots and tracking
 * changed inputs with a bit mask. On each rebind it writes the formatted patent and honor counts
 * into two text views, and shows each "all" view only when its count is above 3. The count setters
 * mark their bit and request a rebind; executeBindings later takes and clears the mask under the
 * object lock and updates only the views whose inputs are marked. The view model is stored but
 * feeds no view.
 */
package com.obladex.manufacture.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.manufacture.BR;
import com.obladex.manufacture.R;

public class MfFactoryDPatentFragmentBindingImpl extends MfFactoryDPatentFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have ids but no bound values get fixed slots 5 to 8 in the array mapBindings
    // returns; slots 0 to 4 hold the root and the four views that receive values.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mf_text1, 5);
    sViewsWithIds.put(R.id.patent_recycler, 6);
    sViewsWithIds.put(R.id.mf_text2, 7);
    sViewsWithIds.put(R.id.honor_recycler, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView3;

  public MfFactoryDPatentFragmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine is the slot count, one for each index from 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private MfFactoryDPatentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields because no observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        );
    this.honorAll.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.patentAll.setTag(null);
    // Tagging the root lets a later lookup on the view return this binding; invalidateAll then
    // schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 is the full-refresh flag, and both the 0x9 and 0xc checks in executeBindings
      // include it, so every bound view is rewritten.
      mDirtyFlags = 0x8L;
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
    // Unknown ids return false so the caller can tell the variable is not in this layout; the int
    // casts unbox, so a null or non-Integer count throws.
    if (BR.patentCount == variableId) {
      setPatentCount((int) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.obladex.base.base.NoViewModel) variable);
    }
    else if (BR.honorCount == variableId) {
      setHonorCount((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPatentCount(int PatentCount) {
    this.mPatentCount = PatentCount;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.patentCount);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.obladex.base.base.NoViewModel ViewModel) {
    // Unlike the count setters, this sets no dirty bit and requests no rebind, so changing only
    // the view model updates no view.
    this.mViewModel = ViewModel;
  }
  public void setHonorCount(int HonorCount) {
    this.mHonorCount = HonorCount;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.honorCount);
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
      // Taking and clearing the mask in one locked step means a setter running during this pass
      // marks work for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String mboundView1AndroidStringMfMeasurePatentCount = null;
    int patentCountMoreThan3ViewVISIBLEViewGONE = 0;
    java.lang.String mboundView3AndroidStringMfMeasureHonorCount = null;
    int honorCountMoreThan3ViewVISIBLEViewGONE = 0;
    boolean patentCountMoreThan3 = false;
    boolean honorCountMoreThan3 = false;
    int patentCount = mPatentCount;
    int honorCount = mHonorCount;

    // Entered when patentCount changed (0x1) or on a full refresh (0x8). For example, patentCount
    // 5 gives 5 > 3, so patentAll becomes VISIBLE, while patentCount 3 gives GONE.
    if ((dirtyFlags & 0x9L) != 0) {



          // read patentCount > 3
          patentCountMoreThan3 = (patentCount) > (3);
        if((dirtyFlags & 0x9L) != 0) {
          if(patentCountMoreThan3) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }


        // read @string/mf_measure formatted with patentCount
        mboundView1AndroidStringMfMeasurePatentCount = mboundView1.getResources().getString(R.string.mf_measure, patentCount);
        // read patentCount > 3 ? View.VISIBLE : View.GONE
        patentCountMoreThan3ViewVISIBLEViewGONE = ((patentCountMoreThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Repeats the same steps for honorCount, gated on 0x4 or 0x8, and drives honorAll and the
    // second count text.
    if ((dirtyFlags & 0xcL) != 0) {



          // read honorCount > 3
          honorCountMoreThan3 = (honorCount) > (3);
        if((dirtyFlags & 0xcL) != 0) {
          if(honorCountMoreThan3) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }


        // read @string/mf_measure formatted with honorCount
        mboundView3AndroidStringMfMeasureHonorCount = mboundView3.getResources().getString(R.string.mf_measure, honorCount);
        // read honorCount > 3 ? View.VISIBLE : View.GONE
        honorCountMoreThan3ViewVISIBLEViewGONE = ((honorCountMoreThan3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

      // Views are written only after both values are computed, and only for inputs whose bits are
      // set, so an honor change leaves the patent views untouched.
      this.honorAll.setVisibility(honorCountMoreThan3ViewVISIBLEViewGONE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringMfMeasureHonorCount);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringMfMeasurePatentCount);
      this.patentAll.setVisibility(patentCountMoreThan3ViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): patentCount
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): honorCount
      flag 3 (0x8L): null
      flag 4 (0x10L): patentCount > 3 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): patentCount > 3 ? View.VISIBLE : View.GONE
      flag 6 (0x40L): honorCount > 3 ? View.VISIBLE : View.GONE
      flag 7 (0x80L): honorCount > 3 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
