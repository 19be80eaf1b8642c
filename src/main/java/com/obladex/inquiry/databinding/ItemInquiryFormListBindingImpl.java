/*
 * Implements the list item binding: it maps the layout's views into the base class fields, keeps
 * pending work in the bit mask mDirtyFlags, and recolours six text views depending on whether
 * status equals 3. setStatus, or setVariable with BR.status, stores the value, sets bit 0x1 and
 * asks for a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the mask under
 * the lock, then applies colours only when bit 0x1 or 0x2 was set.
 */
package com.obladex.inquiry.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obladex.inquiry.BR;
import com.obladex.inquiry.R;

public class ItemInquiryFormListBindingImpl extends ItemInquiryFormListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views that have an id but no binding expression get slots 7 to 11. Slots 0 to 6 hold the
    // root and the six text views that carry expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_1, 7);
    sViewsWithIds.put(R.id.head_img, 8);
    sViewsWithIds.put(R.id.bt_stop, 9);
    sViewsWithIds.put(R.id.img_status, 10);
    sViewsWithIds.put(R.id.bt_over, 11);
  }

  public ItemInquiryFormListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 12-element array whose indices match those slots, and the private
    // constructor casts each slot to its field type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemInquiryFormListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (com.obladex.res.widget.round.RoundedImageView) bindings[8]
        , (android.widget.ImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[7]
        );
    // Only the slot 0 to 6 views are reached through binding tags, and those tags are cleared once
    // the views are mapped. setRootTag then attaches this binding to the root so a later bind() on
    // that view can find it.
    this.llRoot.setTag(null);
    this.tvCarInfo.setTag(null);
    this.tvCount.setTag(null);
    this.tvNo.setTag(null);
    this.tvTime.setTag(null);
    this.tvTitle.setTag(null);
    this.tvUser.setTag(null);
    setRootTag(root);
    // Forces a first pass so the colours are set even if setStatus is never called. With mStatus
    // still 0, that pass picks the non-3 colours.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Dropping a pending 0x1 does no harm, because 0x2 alone already
        // passes the 0x3 check in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending. The all-ones initial value never reaches here, because
        // the constructor's invalidateAll replaces it with 0x2.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.status == variableId) {
      // Unboxing means a null variable throws NullPointerException, and a non-Integer value throws
      // ClassCastException.
      setStatus((int) variable);
    }
    else {
      // Returning false tells the caller the id does not belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void setStatus(int Status) {
    // The field is written outside the lock; only the dirty mask is guarded.
    this.mStatus = Status;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers registered on this binding hear about BR.status first. requestRebind then
    // schedules executeBindings instead of running it immediately.
    notifyPropertyChanged(BR.status);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying the mask and zeroing it under the lock lets a setStatus that arrives during this
    // pass mark fresh work for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int status = mStatus;
    int tvCountColor = 0;
    int tvUserColor = 0;
    int tvTitleColor = 0;
    boolean statusEQ3 = false;
    int tvNoColor = 0;
    int tvCarInfoColor = 0;
    int tvTimeColor = 0;

    // Bit 0x1 (status changed) or bit 0x2 (full invalidate) recomputes all six colours together.
    if ((dirtyFlags & 0x3L) != 0) {



                    // status == 3
                    statusEQ3 = (status) == (3);
        if((dirtyFlags & 0x3L) != 0) {
            if(statusEQ3) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }


                    // getColorFromResource resolves the id through the view's context. For
                    // example, status 3 gives fontColorThird on all six views. Status 0 or any
                    // other value gives colorPrimary on tvCount and fontColorPrimary on the other
                    // five.
                    tvCountColor = getColorFromResource(tvCount, statusEQ3 ? R.color.fontColorThird : R.color.colorPrimary);
                    tvUserColor = getColorFromResource(tvUser, statusEQ3 ? R.color.fontColorThird : R.color.fontColorPrimary);
                    tvTitleColor = getColorFromResource(tvTitle, statusEQ3 ? R.color.fontColorThird : R.color.fontColorPrimary);
                    tvNoColor = getColorFromResource(tvNo, statusEQ3 ? R.color.fontColorThird : R.color.fontColorPrimary);
                    tvCarInfoColor = getColorFromResource(tvCarInfo, statusEQ3 ? R.color.fontColorThird : R.color.fontColorPrimary);
                    tvTimeColor = getColorFromResource(tvTime, statusEQ3 ? R.color.fontColorThird : R.color.fontColorPrimary);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Only these six text views are touched; the head image, the buttons, the status image and
        // view1 stay unchanged.
        this.tvCarInfo.setTextColor(tvCarInfoColor);
        this.tvCount.setTextColor(tvCountColor);
        this.tvNo.setTextColor(tvNoColor);
        this.tvTime.setTextColor(tvTimeColor);
        this.tvTitle.setTextColor(tvTitleColor);
        this.tvUser.setTextColor(tvUserColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
