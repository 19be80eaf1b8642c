/*
 * Declares the publish-circle screen's binding type: one final field per view with an ID in
 * activity_publish_circle, a bindable view-model slot, and static factories that inflate that
 * layout or attach to an inflated copy. The constructor only stores the views it receives; a
 * subclass supplies them from its mapped view array and implements setViewModel. Each factory
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one, so both paths end in the same ViewDataBinding call.
 */
package com.obladex.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.circle.R;
import com.obladex.circle.ui.circle.PublishCircleViewModel;
import com.obladex.res.widget.emoji.EmojiEditText;
import com.obladex.res.widget.emoji.EmojiView;

public abstract class ActivityPublishCircleBinding extends ViewDataBinding {
  @NonNull
  public final EmojiEditText etContent;

  @NonNull
  public final EmojiView ev;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivKey;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHPublish;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Null until a subclass's setViewModel stores a model; getViewModel returns whatever is held,
   * possibly null.
   */
  @Bindable
  protected PublishCircleViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable-field slots the base class reserves for the
   * subclass's listeners; each view argument is stored unchanged in the field of the same name.
   */
  protected ActivityPublishCircleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmojiEditText etContent, EmojiView ev, ImageView ivClose,
      ImageView ivEmoji, ImageView ivImg, ImageView ivKey, LinearLayout ll1,
      RecyclerView recycler, RelativeLayout rl1, TextView tvCount, TextView tvHPublish,
      TextView tvPublish, TextView tvToolbarTitle, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ev = ev;
    this.ivClose = ivClose;
    this.ivEmoji = ivEmoji;
    this.ivImg = ivImg;
    this.ivKey = ivKey;
    this.ll1 = ll1;
    this.recycler = recycler;
    this.rl1 = rl1;
    this.tvCount = tvCount;
    this.tvHPublish = tvHPublish;
    this.tvPublish = tvPublish;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  public abstract void setViewModel(@Nullable PublishCircleViewModel viewModel);

  @Nullable
  public PublishCircleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishCircleBinding>inflateInternal(inflater, R.layout.activity_publish_circle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, since the overload below passes null and false.
   */
  @NonNull
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishCircleBinding>inflateInternal(inflater, R.layout.activity_publish_circle, null, false, component);
  }

  /**
   * The view must come from activity_publish_circle, as the lookup uses that layout ID and casts
   * the result to this type.
   */
  public static ActivityPublishCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPublishCircleBinding)bind(component, view, R.layout.activity_publish_circle);
  }
}
