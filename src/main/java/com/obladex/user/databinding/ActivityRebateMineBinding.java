/*
 * Exposes the views of the activity_rebate_mine layout as public final fields, including a
 * SmartRefreshLayout and a RecyclerView. It also holds the RebateMineViewModel used by the
 * layout's expressions. The constructor only stores the views it is handed, and setViewModel is
 * left to the concrete subclass. getViewModel returns the stored model, or null until one is set.
 * The inflate and bind overloads differ only in whether the caller supplies a component: those
 * without one substitute DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding calls with R.layout.activity_rebate_mine.
 */
package com.obladex.user.databinding;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.user.R;
import com.obladex.user.ui.rebate.RebateMineViewModel;

public abstract class ActivityRebateMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivFl;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as the SmartRefreshLayout library class, so callers can use its refresh API without a
   * cast.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  @Bindable
  protected RebateMineViewModel mViewModel;

  /**
   * The parameter order must match the order in which the subclass passes its mapped views. Seven
   * parameters share the TextView type, so a swap would still compile but would bind the wrong
   * views.
   */
  protected ActivityRebateMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCircle, ImageView ivFl, RecyclerView recycler, SmartRefreshLayout refresh,
      RelativeLayout rl1, TextView tvCount, TextView tvMore, TextView tvPrice, TextView tvPrice1,
      TextView tvPrice2, TextView tvPrice3, View v1, View v3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCircle = ivCircle;
    this.ivFl = ivFl;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl1 = rl1;
    this.tvCount = tvCount;
    this.tvMore = tvMore;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.v1 = v1;
    this.v3 = v3;
  }

  public abstract void setViewModel(@Nullable RebateMineViewModel viewModel);

  @Nullable
  public RebateMineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRebateMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers never pass one
    // themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRebateMineBinding>inflateInternal(inflater, R.layout.activity_rebate_mine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRebateMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRebateMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated detached and without parent
    // layout params.
    return ViewDataBinding.<ActivityRebateMineBinding>inflateInternal(inflater, R.layout.activity_rebate_mine, null, false, component);
  }

  public static ActivityRebateMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRebateMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for the view, and the cast
    // narrows the general result to this type.
    return (ActivityRebateMineBinding)bind(component, view, R.layout.activity_rebate_mine);
  }
}
