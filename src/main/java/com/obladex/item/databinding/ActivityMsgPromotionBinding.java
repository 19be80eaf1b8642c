/*
 * Declares a typed holder for the activity_msg_promotion layout, with one final reference per
 * bound view and the bindable promotion view model; a concrete subclass supplies setViewModel and
 * the expression updates. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the activity_msg_promotion resource, and the result is cast to this
 * type. Overloads that take no component pass DataBindingUtil's default component. Callers obtain
 * a binding through one of these methods, then call setViewModel so the views start following the
 * model.
 */
package com.obladex.item.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.item.R;
import com.obladex.item.ui.item.MsgPromotionViewModel;
import com.obladex.res.widget.round.RoundedImageView;

public abstract class ActivityMsgPromotionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @Bindable
  protected MsgPromotionViewModel mViewModel;

  /**
   * Receives views the subclass has already pulled from the inflated hierarchy; _localFieldCount
   * is how many observable slots the subclass may register, and ActivityMsgPromotionBindingImpl
   * passes 7.
   */
  protected ActivityMsgPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBg, ImageView ivCount, RoundedImageView ivLogo,
      ImageView ivType, LinearLayout llNoData, RecyclerView recycler, SmartRefreshLayout refresh,
      RelativeLayout rl1, RelativeLayout rl2, TextView tvCountDown, TextView tvTime,
      TextView tvTitle, TextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCount = ivCount;
    this.ivLogo = ivLogo;
    this.ivType = ivType;
    this.llNoData = llNoData;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.tvCountDown = tvCountDown;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind, so the views change on
   * the next binding pass rather than during this call.
   */
  public abstract void setViewModel(@Nullable MsgPromotionViewModel viewModel);

  /**
   * Returns null until setViewModel has been called with a model.
   */
  @Nullable
  public MsgPromotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMsgPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so it behaves like the deprecated overload when no
    // custom component is needed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMsgPromotionBinding>inflateInternal(inflater, R.layout.activity_msg_promotion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMsgPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMsgPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is not attached, and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<ActivityMsgPromotionBinding>inflateInternal(inflater, R.layout.activity_msg_promotion, null, false, component);
  }

  public static ActivityMsgPromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMsgPromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the activity_msg_promotion layout id, and its result is cast to
    // this type.
    return (ActivityMsgPromotionBinding)bind(component, view, R.layout.activity_msg_promotion);
  }
}
