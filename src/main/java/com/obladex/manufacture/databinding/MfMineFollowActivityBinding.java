/*
 * Declares the view references and the viewModel variable for the mf_mine_follow_activity layout,
 * which has a SmartRefreshLayout and a RecyclerView. Callers obtain an instance through the
 * inflate or bind factories. Each factory ends in the library's inflateInternal or bind with that
 * layout resource, passing the default component when none is given. A concrete subclass fills the
 * final view fields through the protected constructor and supplies the setViewModel body, which
 * writes the field that getViewModel reads.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.mine.MineViewModel;

@SuppressWarnings("unchecked")
public abstract class MfMineFollowActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView followRecycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that has run.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive in parameter order, which the subclass must keep, since both views are stored as they
   * are passed.
   */
  protected MfMineFollowActivityBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, RecyclerView followRecycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followRecycler = followRecycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfMineFollowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfMineFollowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate: when attachToRoot is true, the
    // new view is added to root.
    return ViewDataBinding.<MfMineFollowActivityBinding>inflateInternal(inflater, R.layout.mf_mine_follow_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MfMineFollowActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfMineFollowActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the returned view is detached and has to be added
    // by the caller.
    return ViewDataBinding.<MfMineFollowActivityBinding>inflateInternal(inflater, R.layout.mf_mine_follow_activity, null, false, component);
  }

  public static MfMineFollowActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfMineFollowActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from mf_mine_follow_activity.
    return (MfMineFollowActivityBinding)bind(component, view, R.layout.mf_mine_follow_activity);
  }
}
