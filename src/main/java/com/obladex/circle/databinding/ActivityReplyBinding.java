/*
 * Declares the reply screen's binding type: final fields for the layout's views, including the
 * CustomerErrorView cev and the comment list rvComment, a bindable ReplyViewModel slot and static
 * factories bound to activity_reply. The constructor stores the views it is given; a subclass
 * fills them from its view array and implements setViewModel. Factories without a component
 * argument forward DataBindingUtil's default component to the overloads that take one.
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
import com.obladex.circle.ui.circle.ReplyViewModel;
import com.obladex.res.widget.CustomerErrorView;

public abstract class ActivityReplyBinding extends ViewDataBinding {
  @NonNull
  public final CustomerErrorView cev;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View view1;

  /**
   * Null until setViewModel in a subclass stores a model, so getViewModel may return null.
   */
  @Bindable
  protected ReplyViewModel mViewModel;

  /**
   * _localFieldCount reserves that many observable-field slots in the base class; each view
   * argument is stored as given in the field of the same name.
   */
  protected ActivityReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomerErrorView cev, TextView etContent, ImageView ivBack, ImageView ivZan,
      RelativeLayout rl1, RelativeLayout rl2, RecyclerView rvComment, TextView tvCount,
      TextView tvNum, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cev = cev;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivZan = ivZan;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rvComment = rvComment;
    this.tvCount = tvCount;
    this.tvNum = tvNum;
    this.view1 = view1;
  }

  public abstract void setViewModel(@Nullable ReplyViewModel viewModel);

  @Nullable
  public ReplyViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the layout to root, false uses root only for
   * layout parameters.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, root, attachToRoot, component);
  }

  /**
   * Inflates detached and without a parent, because the forwarded overload passes null and false.
   */
  @NonNull
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReplyBinding>inflateInternal(inflater, R.layout.activity_reply, null, false, component);
  }

  public static ActivityReplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the view up against activity_reply and casts the result, so the view must have been
   * inflated from that layout.
   */
  @Deprecated
  public static ActivityReplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReplyBinding)bind(component, view, R.layout.activity_reply);
  }
}
