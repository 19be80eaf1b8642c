/*
 * Declares typed handles to the twenty-four views of the popup_report layout, among them the
 * header images and texts, close and like icons, a bottom ConstraintLayout, a RecyclerView and a
 * plain divider View. It also holds three bindable inputs: a CommentContentContent, a
 * comment-number String and a boxed like flag. Subclasses implement the three abstract setters
 * that store these inputs, and the getters return the stored values. The static inflate and bind
 * overloads fill in DataBindingUtil's default component when none is given and then delegate to
 * ViewDataBinding with R.layout.popup_report, so each caller receives a binding whose view fields
 * are already fixed.
 */
package com.obladex.circle.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.circle.R;
import com.obladex.circle.entity.CommentContentContent;
import com.obladex.res.widget.CircleImageView;

public abstract class PopupReportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView circleImageview;
    @NonNull
    public final ImageView circleImageview2;
    @NonNull
    public final TextView circleTextview;
    @NonNull
    public final TextView circleTime;
    @NonNull
    public final TextView commentNum;
    @NonNull
    public final TextView etContent;
    @NonNull
    public final ImageView ivClose;
    /**
     * A CircleImageView, unlike the ImageView fields, so code that sets this avatar can rely on
     * that widget type.
     */
    @NonNull
    public final CircleImageView ivHead;
    @NonNull
    public final CircleImageView ivHeadUser;
    @NonNull
    public final ImageView ivKey;
    @NonNull
    public final ImageView ivZan;
    @NonNull
    public final ImageView ivZanBottom;
    /**
     * The list inside the popup; its adapter and layout manager are not set by this class.
     */
    @NonNull
    public final RecyclerView recycler;
    /**
     * The bottom bar container, typed as ConstraintLayout so callers can adjust its constraints
     * directly.
     */
    @NonNull
    public final ConstraintLayout rlBottom;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvCompany;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvPass;
    @NonNull
    public final TextView tvZan;
    @NonNull
    public final TextView tvZanBottom;
    /**
     * Typed as a plain View because the layout gives it no more specific type; only View methods
     * are available on it.
     */
    @NonNull
    public final View v2;
    /**
     * The comment record the layout binds against, held for the subclass's bind pass and returned
     * by getInfo.
     */
    @Bindable
    protected CommentContentContent mInfo;
    /**
     * Kept as a String rather than a number, so the caller formats the count before setting it.
     */
    @Bindable
    protected String mCommentNumber;
    /**
     * Boxed Boolean, so null is a possible third state besides true and false, and readers must
     * check for it before unboxing.
     */
    @Bindable
    protected Boolean mZanFlag;
    /**
     * The parameters follow alphabetical field-name order rather than on-screen order, so a
     * subclass must pass each cast view in exactly this position.
     */
    protected PopupReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView circleImageview
        , ImageView circleImageview2
        , TextView circleTextview
        , TextView circleTime
        , TextView commentNum
        , TextView etContent
        , ImageView ivClose
        , CircleImageView ivHead
        , CircleImageView ivHeadUser
        , ImageView ivKey
        , ImageView ivZan
        , ImageView ivZanBottom
        , RecyclerView recycler
        , ConstraintLayout rlBottom
        , TextView tvAll
        , TextView tvCompany
        , TextView tvContent
        , TextView tvCount
        , TextView tvName
        , TextView tvNo
        , TextView tvPass
        , TextView tvZan
        , TextView tvZanBottom
        , View v2
        ) {
        // The base constructor runs first, with the field count telling it how many observables to
        // track, and only then are the final view fields set.
        super(_bindingComponent, _root, _localFieldCount);
        this.circleImageview = circleImageview;
        this.circleImageview2 = circleImageview2;
        this.circleTextview = circleTextview;
        this.circleTime = circleTime;
        this.commentNum = commentNum;
        this.etContent = etContent;
        this.ivClose = ivClose;
        this.ivHead = ivHead;
        this.ivHeadUser = ivHeadUser;
        this.ivKey = ivKey;
        this.ivZan = ivZan;
        this.ivZanBottom = ivZanBottom;
        this.recycler = recycler;
        this.rlBottom = rlBottom;
        this.tvAll = tvAll;
        this.tvCompany = tvCompany;
        this.tvContent = tvContent;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvNo = tvNo;
        this.tvPass = tvPass;
        this.tvZan = tvZan;
        this.tvZanBottom = tvZanBottom;
        this.v2 = v2;
    }
    /**
     * Abstract so the subclass can both store the value and raise its own dirty bit for the next
     * bind.
     */
    public abstract void setInfo(@Nullable CommentContentContent info);
    @Nullable
    public CommentContentContent getInfo() {
        return mInfo;
    }
    /**
     * Taking a nullable String lets callers clear the shown count by passing null.
     */
    public abstract void setCommentNumber(@Nullable String commentNumber);
    @Nullable
    public String getCommentNumber() {
        return mCommentNumber;
    }
    /**
     * Null is accepted here, which is why the field is a Boolean and not a boolean.
     */
    public abstract void setZanFlag(@Nullable Boolean zanFlag);
    @Nullable
    public Boolean getZanFlag() {
        return mZanFlag;
    }
    @NonNull
    public static PopupReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates under root for layout params while leaving the choice to attach with the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PopupReportBinding>inflateInternal(inflater, R.layout.popup_report, root, attachToRoot, component);
    }
    @NonNull
    public static PopupReportBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupReportBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached popup tree with no parent, which suits a view that is shown in its
        // own window.
        return ViewDataBinding.<PopupReportBinding>inflateInternal(inflater, R.layout.popup_report, null, false, component);
    }
    @NonNull
    public static PopupReportBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupReportBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view was inflated from popup_report, since the base lookup is keyed by
        // that layout id.
        return (PopupReportBinding)bind(component, view, R.layout.popup_report);
    }
}
