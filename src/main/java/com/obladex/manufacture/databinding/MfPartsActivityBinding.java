/*
 * Declares the typed view fields and the view-model slot for the mf_parts_activity layout; a
 * subclass implements setViewModel and the binding work. Every static inflate and bind method ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.mf_parts_activity. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.parts.PartsViewModel;

public abstract class MfPartsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cb;

  @NonNull
  public final DrawerLayout dl;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayoutCompat llBrand;

  @NonNull
  public final LinearLayoutCompat llSort;

  @NonNull
  public final LinearLayoutCompat llYh;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvSort;

  /**
   * Backs getViewModel; the subclass's setViewModel writes it.
   */
  @Bindable
  protected PartsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already located by the subclass from its mapped views array and are stored here unchanged.
   */
  protected MfPartsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cb, DrawerLayout dl, ImageView ivBrand, ImageView ivSort,
      LinearLayoutCompat llBrand, LinearLayoutCompat llSort, LinearLayoutCompat llYh,
      RecyclerView recycler, SmartRefreshLayout refresh, TextView tvBrand, TextView tvNeed,
      TextView tvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.dl = dl;
    this.ivBrand = ivBrand;
    this.ivSort = ivSort;
    this.llBrand = llBrand;
    this.llSort = llSort;
    this.llYh = llYh;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvBrand = tvBrand;
    this.tvNeed = tvNeed;
    this.tvSort = tvSort;
  }

  public abstract void setViewModel(@Nullable PartsViewModel viewModel);

  @Nullable
  public PartsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfPartsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater rules: with attachToRoot true the inflated layout is added to root,
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfPartsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates mf_parts_activity and returns its binding as this type, using the component given
    // by the caller.
    return ViewDataBinding.<MfPartsActivityBinding>inflateInternal(inflater, R.layout.mf_parts_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MfPartsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfPartsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root element's layout params are not resolved against
    // any container.
    return ViewDataBinding.<MfPartsActivityBinding>inflateInternal(inflater, R.layout.mf_parts_activity, null, false, component);
  }

  @NonNull
  public static MfPartsActivityBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfPartsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the given view with this layout id and casts the result to this type, so the view is
    // expected to come from mf_parts_activity.
    return (MfPartsActivityBinding)bind(component, view, R.layout.mf_parts_activity);
  }
}
