/*
 * Abstract binding for the activity_data layout: it exposes final references to the toolbar icons,
 * title, containers, tab bar and ViewPager, along with an optional DataAViewModel. inflate
 * overloads inflate R.layout.activity_data through ViewDataBinding.inflateInternal, and bind
 * overloads wrap a view that already exists. Variants without a component argument forward
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies the view references and
 * implements setViewModel.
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
import androidx.viewpager.widget.ViewPager;

import com.obladex.circle.R;
import com.obladex.circle.ui.data.DataAViewModel;
import com.obladex.res.widget.tab.TabLayout;

public abstract class ActivityDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected DataAViewModel mViewModel;

  /**
   * The view arguments come already cast from the subclass's bindings array, and _localFieldCount
   * sets how many observable slots the base class tracks.
   */
  protected ActivityDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivMenu, ImageView ivSearch, LinearLayout ll1,
      RelativeLayout rl1, TabLayout tb, TextView tvToolbarTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivMenu = ivMenu;
    this.ivSearch = ivSearch;
    this.ll1 = ll1;
    this.rl1 = rl1;
    this.tb = tb;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable DataAViewModel viewModel);

  @Nullable
  public DataAViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_data under root, with attachToRoot keeping its LayoutInflater
    // meaning.
    return ViewDataBinding.<ActivityDataBinding>inflateInternal(inflater, R.layout.activity_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is not attached to any
    // parent.
    return ViewDataBinding.<ActivityDataBinding>inflateInternal(inflater, R.layout.activity_data, null, false, component);
  }

  @NonNull
  public static ActivityDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_data, because bind finds the binding class by that
    // layout id.
    return (ActivityDataBinding)bind(component, view, R.layout.activity_data);
  }
}
