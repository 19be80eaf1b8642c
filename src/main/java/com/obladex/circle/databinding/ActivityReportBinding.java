/*
 * Declares the report screen's binding type: final fields for the views with IDs in
 * activity_report, among them an EmojiEditText with its EmojiView, a CircleImageView ivHead and a
 * RecyclerView, plus a bindable ReportViewModel slot and static factories bound to that layout.
 * The constructor only stores the views it receives, and setViewModel is left abstract for a
 * subclass. Factories without a component argument forward DataBindingUtil's default component to
 * the overloads that take one, which all call ViewDataBinding with R.layout.activity_report.
 */
package com.obladex.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.circle.R;
import com.obladex.circle.ui.circle.ReportViewModel;
import com.obladex.res.widget.CircleImageView;
import com.obladex.res.widget.emoji.EmojiEditText;
import com.obladex.res.widget.emoji.EmojiView;

public abstract class ActivityReportBinding extends ViewDataBinding {
  @NonNull
  public final EmojiEditText etContent;

  @NonNull
  public final EmojiView ev;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivKey;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged,
   * possibly null.
   */
  @Bindable
  protected ReportViewModel mViewModel;

  /**
   * _localFieldCount reserves that many observable-field slots in the base class; each view
   * argument is stored as given, in the field of the same name.
   */
  protected ActivityReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmojiEditText etContent, EmojiView ev, ImageView ivClose, ImageView ivEmoji,
      CircleImageView ivHead, ImageView ivKey, ImageView ivZan, RecyclerView recycler,
      RelativeLayout rl1, TextView tvAll, TextView tvContent, TextView tvCount, TextView tvNo,
      TextView tvPass, TextView tvToolbarTitle, TextView tvZan, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ev = ev;
    this.ivClose = ivClose;
    this.ivEmoji = ivEmoji;
    this.ivHead = ivHead;
    this.ivKey = ivKey;
    this.ivZan = ivZan;
    this.recycler = recycler;
    this.rl1 = rl1;
    this.tvAll = tvAll;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvNo = tvNo;
    this.tvPass = tvPass;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvZan = tvZan;
    this.v1 = v1;
    this.v2 = v2;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the inflated layout to root, false uses root
   * only for layout parameters.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, since the forwarded overload passes null and false.
   */
  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is passed on to inflateInternal along with the layout ID.
   */
  @NonNull
  @Deprecated
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportBinding>inflateInternal(inflater, R.layout.activity_report, null, false, component);
  }

  public static ActivityReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_report, since the lookup uses that layout ID
   * and casts the result to this type.
   */
  @Deprecated
  public static ActivityReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportBinding)bind(component, view, R.layout.activity_report);
  }
}
