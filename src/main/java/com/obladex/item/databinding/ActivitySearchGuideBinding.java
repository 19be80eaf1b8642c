/*
 * Declares a typed holder for the activity_search_guide layout, with final references to its bound
 * views and the bindable search-guide view model; a concrete subclass implements setViewModel and
 * the updates. Every static inflate and bind overload resolves through ViewDataBinding with the
 * activity_search_guide resource and casts to this type. Overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obladex.item.R;
import com.obladex.item.ui.store.SearchGuideViewModel;
import com.obladex.res.widget.tab.TabLayout;

public abstract class ActivitySearchGuideBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etSearchOem;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivCarts;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final ViewPager vp;

  /**
   * Null until setViewModel is called; the subclass reads it on each rebind, and the inverse text
   * listener reads it when the user edits etSearchOem.
   */
  @Bindable
  protected SearchGuideViewModel mViewModel;

  /**
   * _localFieldCount is how many observable slots the subclass registers;
   * ActivitySearchGuideBindingImpl passes 2.
   */
  protected ActivitySearchGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, EditText etSearchOem, ImageView ivBack1, ImageView ivCarts,
      RelativeLayout rl1, TabLayout tb, TextView tvCancel, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.etSearchOem = etSearchOem;
    this.ivBack1 = ivBack1;
    this.ivCarts = ivCarts;
    this.rl1 = rl1;
    this.tb = tb;
    this.tvCancel = tvCancel;
    this.vp = vp;
  }

  /**
   * The subclass stores the model and schedules a rebind instead of updating views at once.
   */
  public abstract void setViewModel(@Nullable SearchGuideViewModel viewModel);

  @Nullable
  public SearchGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchGuideBinding>inflateInternal(inflater, R.layout.activity_search_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is not attached, and its layout params are not resolved against
    // a container.
    return ViewDataBinding.<ActivitySearchGuideBinding>inflateInternal(inflater, R.layout.activity_search_guide, null, false, component);
  }

  public static ActivitySearchGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the activity_search_guide layout id, and its result is cast to
    // this type.
    return (ActivitySearchGuideBinding)bind(component, view, R.layout.activity_search_guide);
  }
}
