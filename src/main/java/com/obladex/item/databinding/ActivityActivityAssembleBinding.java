/*
 * Exposes the views of the activity_activity_assemble layout as public fields and holds an
 * AssembleActivityViewModel variable, which a subclass pushes into those views through
 * setViewModel. The static inflate and bind methods name the layout resource and hand the work to
 * the data binding runtime. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.item.R;
import com.obladex.item.ui.item.AssembleActivityViewModel;
import com.obladex.res.widget.MarqueeTextView;
import com.obladex.res.widget.countdown.CountdownView;
import com.obladex.res.widget.round.RoundedImageView;

public abstract class ActivityActivityAssembleBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView cv;

  @NonNull
  public final ImageView ivBack;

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
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  /**
   * The bound view model; the implementing class writes it in setViewModel and schedules a rebind,
   * and getViewModel reads it back, null until a model is set.
   */
  @Bindable
  protected AssembleActivityViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up and stores them in final fields;
   * _localFieldCount tells the base class how many observable listener slots this binding tracks.
   */
  protected ActivityActivityAssembleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView cv, ImageView ivBack, ImageView ivCount,
      RoundedImageView ivLogo, ImageView ivType, LinearLayout llNoData, RecyclerView recycler,
      SmartRefreshLayout refresh, RelativeLayout rl1, Toolbar toolBar, TextView tvName,
      TextView tvTime, MarqueeTextView tvToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.ivBack = ivBack;
    this.ivCount = ivCount;
    this.ivLogo = ivLogo;
    this.ivType = ivType;
    this.llNoData = llNoData;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl1 = rl1;
    this.toolBar = toolBar;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Implemented by the subclass, which stores the value and also marks the binding dirty so the
   * views are refreshed on the next pass.
   */
  public abstract void setViewModel(@Nullable AssembleActivityViewModel viewModel);

  @Nullable
  public AssembleActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityActivityAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component set on DataBindingUtil, so callers do not need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivityAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; the type argument to
    // inflateInternal gives the result its binding type.
    return ViewDataBinding.<ActivityActivityAssembleBinding>inflateInternal(inflater, R.layout.activity_activity_assemble, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivityAssembleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActivityAssembleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the layout gets no parent layout
    // parameters and is returned detached.
    return ViewDataBinding.<ActivityActivityAssembleBinding>inflateInternal(inflater, R.layout.activity_activity_assemble, null, false, component);
  }

  public static ActivityActivityAssembleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivityAssembleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that has already been inflated; the layout id tells the runtime which binding
    // class to create for this view.
    return (ActivityActivityAssembleBinding)bind(component, view, R.layout.activity_activity_assemble);
  }
}
