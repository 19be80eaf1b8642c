/*
 * Typed handle on the fragment_msg layout. The static inflate and bind methods pass the layout id
 * to the data-binding runtime, which creates the concrete subclass and gives it the frame and
 * relative layouts it found by id. Each overload without a component argument forwards to the one
 * that takes it, using DataBindingUtil's default component, so both paths end in the same runtime
 * call. The view model sits in a protected bindable field that the subclass's setViewModel fills
 * and getViewModel reads back.
 */
package com.obladex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.im.R;
import com.obladex.im.ui.msg.MsgViewModel;

/**
 * Holds the views of R.layout.fragment_msg that have ids, and its view model.
 */
public abstract class FragmentMsgBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rl1;

  @Bindable
  protected MsgViewModel mViewModel;

  /**
   * The view fields are final and set only here, so they are ready as soon as inflate or bind
   * returns.
   */
  protected FragmentMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flContent, RelativeLayout rl1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rl1 = rl1;
  }

  public abstract void setViewModel(@Nullable MsgViewModel viewModel);

  @Nullable
  public MsgViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMsgBinding>inflateInternal(inflater, R.layout.fragment_msg, null, false, component);
  }

  public static FragmentMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMsgBinding)bind(component, view, R.layout.fragment_msg);
  }
}
