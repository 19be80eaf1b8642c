/*
 * Turns the two bindable values into view state: showGroupHead toggles pl, tvReady and tvHReady,
 * and groupCount drives the text and visibility of tvAssembleMore. Each setter stores its value,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits under the object's lock, then updates only the views whose inputs changed. Bit 0x1 marks
 * showGroupHead, 0x2 marks groupCount and 0x4 marks a full refresh, so invalidateAll makes both
 * branches run. The constructor locates the views once, then invalidates so the first pass applies
 * the current values.
 */
package com.obladex.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.BR;
import com.obladex.home.R;

public class HomeGroupByLayoutBindingImpl extends HomeGroupByLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no expression are found by id and put at these slots of the
     * bindings array. Slots 0 to 4 hold the tagged views, so the array of 7 fills every
     * constructor argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_assemble, 5);
        sViewsWithIds.put(R.id.rv_assemble, 6);
    }

    public HomeGroupByLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views in slot order; the private constructor
        // then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeGroupByLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout; the cast order must match the slots assigned during
        // mapping, or a ClassCastException follows.
        super(bindingComponent, root, 0
            , (com.obladex.res.widget.pile.PileLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // These tags were how mapping found the views; they are cleared once the lookup is done.
        this.pl.setTag(null);
        this.rlPt.setTag(null);
        this.tvAssembleMore.setTag(null);
        this.tvHReady.setTag(null);
        this.tvReady.setTag(null);
        // setRootTag records this binding on the root view, so a later lookup on the same view
        // finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 alone is enough, because every mask tested in
        // executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout; a value of the wrong type makes the cast throw.
        if (BR.showGroupHead == variableId) {
            setShowGroupHead((java.lang.Boolean) variable);
        }
        else if (BR.groupCount == variableId) {
            setGroupCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowGroupHead(@Nullable java.lang.Boolean ShowGroupHead) {
        this.mShowGroupHead = ShowGroupHead;
        synchronized(this) {
            // Bit 0x1 is later tested through mask 0x5, so this setter triggers only the head
            // visibility updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.showGroupHead);
        super.requestRebind();
    }
    @Override
    public void setGroupCount(@Nullable java.lang.Integer GroupCount) {
        this.mGroupCount = GroupCount;
        synchronized(this) {
            // Bit 0x2 is later tested through mask 0x6, so only tvAssembleMore is rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupCount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing observable to react to, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a setter that runs during this pass
        // sets fresh bits and schedules another rebind, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showGroupHead = mShowGroupHead;
        java.lang.Integer groupCount = mGroupCount;
        int androidxDatabindingViewDataBindingSafeUnboxGroupCount = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxGroupCountJavaLangStringHomeGroupCount = null;
        boolean javaLangIntegerGroupCount4 = false;
        int androidxDatabindingViewDataBindingShowGroupHeadViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingShowGroupHeadViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowGroupHead = false;
        int androidxDatabindingViewDataBindingSafeUnboxGroupCountShowFlag = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(showGroupHead)
                    androidxDatabindingViewDataBindingSafeUnboxShowGroupHead = androidx.databinding.ViewDataBinding.safeUnbox(showGroupHead);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxShowGroupHead) {
                            dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }
                // safeUnbox maps null to false, so a null showGroupHead hides pl and tvReady and
                // shows tvHReady; true gives the reverse.
                androidxDatabindingViewDataBindingShowGroupHeadViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowGroupHead) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingShowGroupHeadViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxShowGroupHead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // safeUnbox turns a null count into 0. For example, 5 gives 5 > 4, so tvAssembleMore
            // becomes VISIBLE, while 4 or null leaves it GONE.
            if ((dirtyFlags & 0x6L) != 0) {


                    // read androidx.databinding.ViewDataBinding.safeUnbox(groupCount)
                    androidxDatabindingViewDataBindingSafeUnboxGroupCount = androidx.databinding.ViewDataBinding.safeUnbox(groupCount);
                    // The string is formatted with the boxed groupCount, not the unboxed int, and
                    // it is built even when the view ends up hidden.
                    androidxDatabindingViewDataBindingSafeUnboxGroupCountJavaLangStringHomeGroupCount = this.tvAssembleMore.getResources().getString(R.string.home_group_count, groupCount);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(groupCount) > 4
                    javaLangIntegerGroupCount4 = (androidxDatabindingViewDataBindingSafeUnboxGroupCount) > (4);
                if((dirtyFlags & 0x6L) != 0) {
                    if(javaLangIntegerGroupCount4) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(groupCount) > 4 ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxGroupCountShowFlag = ((javaLangIntegerGroupCount4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.pl.setVisibility(androidxDatabindingViewDataBindingShowGroupHeadViewVISIBLEViewGONE);
            this.tvHReady.setVisibility(androidxDatabindingViewDataBindingShowGroupHeadViewGONEViewVISIBLE);
            this.tvReady.setVisibility(androidxDatabindingViewDataBindingShowGroupHeadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Text is set before visibility, so the view holds the current count even while
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAssembleMore, androidxDatabindingViewDataBindingSafeUnboxGroupCountJavaLangStringHomeGroupCount);
            this.tvAssembleMore.setVisibility(androidxDatabindingViewDataBindingSafeUnboxGroupCountShowFlag);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
