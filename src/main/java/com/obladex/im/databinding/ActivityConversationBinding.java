/*
 * Declares the typed view holder for the activity_conversation layout, with final references to
 * ten of its views, including the toolbar parts and a content frame, plus a slot for a
 * ConversationViewModel. The static inflate and bind methods pass the layout ID to
 * ViewDataBinding, which builds the concrete subclass. That subclass implements setViewModel, the
 * only path by which a view model reaches these views.
 */
package com.obladex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.im.R;
import com.obladex.im.ui.msg.ConversationViewModel;
import com.obladex.res.widget.MarqueeTextView;

public abstract class ActivityConversationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final MarqueeTextView imMarqueetextview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final LinearLayoutCompat titleLine;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  /**
   * Holds the last view model given to setViewModel. It is null until one is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ConversationViewModel mViewModel;

  /**
   * Receives views already found in the inflated tree. _localFieldCount tells the base class how
   * many observable slots the subclass may register listeners on.
   */
  protected ActivityConversationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContent, MarqueeTextView imMarqueetextview, ImageView ivBack,
      ImageView ivMenu, ImageView ivOnline, ImageView levelImg, LinearLayoutCompat titleLine,
      Toolbar toolBar, TextView tvShop, MarqueeTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.imMarqueetextview = imMarqueetextview;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.ivOnline = ivOnline;
    this.levelImg = levelImg;
    this.titleLine = titleLine;
    this.toolBar = toolBar;
    this.tvShop = tvShop;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public ConversationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component. With attachToRoot true the view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout ID lets ViewDataBinding pick the concrete binding class for
    // activity_conversation.
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConversationBinding>inflateInternal(inflater, R.layout.activity_conversation, null, false, component);
  }

  public static ActivityConversationBinding bind(@NonNull View view) {
    // Uses the default component to find or create the binding for a view inflated from
    // activity_conversation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for the view is cast to this type, so the view is expected to come from
    // the activity_conversation layout.
    return (ActivityConversationBinding) bind(component, view, R.layout.activity_conversation);
  }
}
