/*
 * Keeps a report popup's views in step with three values: a comment entity, a comment-count string
 * and a like flag. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * onto the views. Views that carry bound data are found by their layout tags, and the other views
 * through sViewsWithIds. The constructor marks everything dirty, so the first pass fills every
 * bound view.
 */
package com.obladex.circle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obladex.circle.BR;
import com.obladex.circle.R;

public class PopupReportBindingImpl extends PopupReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id that has no binding expression to its slot in the 25-entry bindings
     * array. Slots 9 to 24 come from here, while slots 0 to 8 hold the root and the eight views
     * whose text, visibility or colour is bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 9);
        sViewsWithIds.put(R.id.circle_textview, 10);
        sViewsWithIds.put(R.id.iv_head, 11);
        sViewsWithIds.put(R.id.tv_content, 12);
        sViewsWithIds.put(R.id.iv_zan, 13);
        sViewsWithIds.put(R.id.circle_imageview2, 14);
        sViewsWithIds.put(R.id.v_2, 15);
        sViewsWithIds.put(R.id.tv_all, 16);
        sViewsWithIds.put(R.id.tv_no, 17);
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.rl_bottom, 19);
        sViewsWithIds.put(R.id.iv_head_user, 20);
        sViewsWithIds.put(R.id.iv_zan_bottom, 21);
        sViewsWithIds.put(R.id.iv_key, 22);
        sViewsWithIds.put(R.id.et_content, 23);
        sViewsWithIds.put(R.id.tv_pass, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks info, 0x2 commentNumber, 0x4 zanFlag and 0x8 a full refresh. Starting at -1
     * sets every bit until invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public PopupReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All 25 views are resolved in one pass over the layout before the private constructor
        // casts them into the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PopupReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (com.obladex.res.widget.CircleImageView) bindings[11]
            , (com.obladex.res.widget.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // The bound views were found by their layout tags during mapBindings, and those tags are
        // cleared once the views sit in fields.
        this.circleImageview.setTag(null);
        this.circleTime.setTag(null);
        this.commentNum.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCompany.setTag(null);
        this.tvCount.setTag(null);
        this.tvName.setTag(null);
        this.tvZan.setTag(null);
        this.tvZanBottom.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x8, which every mask in executeBindings includes, so the
     * next pass rewrites all bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, from any setter or invalidateAll call until
     * executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the typed setter and returns false for any other id. A
     * value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.obladex.circle.entity.CommentContentContent) variable);
        }
        else if (BR.commentNumber == variableId) {
            setCommentNumber((java.lang.String) variable);
        }
        else if (BR.zanFlag == variableId) {
            setZanFlag((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and the bit inside it. requestRebind defers the view
     * update, so several setter calls in a row collapse into one executeBindings pass.
     */
    @Override
    public void setInfo(@Nullable com.obladex.circle.entity.CommentContentContent Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setCommentNumber(@Nullable java.lang.String CommentNumber) {
        this.mCommentNumber = CommentNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentNumber);
        super.requestRebind();
    }

    @Override
    public void setZanFlag(@Nullable Boolean ZanFlag) {
        this.mZanFlag = ZanFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.zanFlag);
        super.requestRebind();
    }

    /**
     * No bound value here is observable, so field-change callbacks never require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Tests the snapshot against combined masks: 0x9 (info or full refresh) drives the
     * entity-derived text and visibility, 0xa (commentNumber or full) the two count views, and 0xc
     * (zanFlag or full) the two like colours. For example, after only setCommentNumber("5") the
     * snapshot is 0x2, so only commentNum and tvCount are updated, both to "5".
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setter that runs during the pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String infoUserCompanyName = null;
        java.lang.String infoUserNickname = null;
        java.lang.Integer infoZanNum = null;
        com.obladex.circle.entity.CommentContentContent info = mInfo;
        boolean infoShowCompanyFlag = false;
        java.lang.String commentNumber = mCommentNumber;
        java.lang.String infoZanNumToString = null;
        java.lang.String infoCreateTimeStr = null;
        java.lang.Boolean zanFlag = mZanFlag;
        boolean zanFlagUnboxed = false;
        int infoShowCompany = 0;
        int colorTvZan = 0;
        int colorTvZanBottom = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null info every string stays null and the company flag stays false, so
                // the texts are cleared and circleImageview is hidden.
                if (info != null) {
                    // read info.userNickname
                    infoUserNickname = info.getUserNickname();
                    // read info.zanNum
                    infoZanNum = info.getZanNum();
                    // read info.userCompanyName
                    infoUserCompanyName = info.getUserCompanyName();
                    // read info.showCompanyFlag()
                    infoShowCompanyFlag = info.showCompanyFlag();
                    // read info.createTimeStr
                    infoCreateTimeStr = info.getCreateTimeStr();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(infoShowCompanyFlag) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read info.zanNum.toString()
                if (infoZanNum != null) {
                    // A null zanNum leaves the like-count text null rather than showing a number.
                    infoZanNumToString = infoZanNum.toString();
                }


            // read info.showCompanyFlag() ? View.VISIBLE : View.GONE
            infoShowCompany = ((infoShowCompanyFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read safeUnbox(zanFlag)
                zanFlagUnboxed = safeUnbox(zanFlag);
            if((dirtyFlags & 0xcL) != 0) {
                if(zanFlagUnboxed) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read zanFlag ? R.color.colorPrimary : R.color.fontColorThird
            colorTvZan = getColorFromResource(tvZan, ((zanFlagUnboxed) ? (R.color.colorPrimary) : (R.color.fontColorThird)));
            colorTvZanBottom = getColorFromResource(tvZanBottom, ((zanFlagUnboxed) ? (R.color.colorPrimary) : (R.color.fontColorThird)));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // The company image uses GONE rather than INVISIBLE when showCompanyFlag is false, so
            // it takes no layout space.
            this.circleImageview.setVisibility(infoShowCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTime, infoCreateTimeStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, infoUserCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoUserNickname);
            // Both like counters show the same zanNum string, while their colours are set
            // separately under the 0xc mask.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, infoZanNumToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZanBottom, infoZanNumToString);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentNum, commentNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, commentNumber);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.tvZan.setTextColor(colorTvZan);
                this.tvZanBottom.setTextColor(colorTvZanBottom);
        }
    }
}
