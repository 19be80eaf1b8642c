/*
 * Describes the activity_oem_search layout. It offers typed, non-null fields for the search box, a
 * clear icon, cancel and confirm texts, a history list and its tip text, and a slot for an
 * OemSearchViewModel. The inflate methods create a new tree from R.layout.activity_oem_search, and
 * the bind methods wrap one already inflated; each route goes through ViewDataBinding, using
 * DataBindingUtil's default component when none is supplied. The protected constructor takes views
 * a subclass has found, and that subclass also defines how setViewModel stores the model.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.home.oem.OemSearchViewModel;

public abstract class ActivityOemSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearOem;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView historyTip;

  @NonNull
  public final TextView homeTextview3;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Filled by the subclass's setViewModel and returned by getViewModel; null until a model is
   * assigned.
   */
  @Bindable
  protected OemSearchViewModel mViewModel;

  /**
   * Each view is stored once in its final field. _localFieldCount tells the base class how many
   * observable fields it should track.
   */
  protected ActivityOemSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearOem, EditText etSearch, TextView historyTip, TextView homeTextview3,
      RecyclerView rvHistory, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearOem = clearOem;
    this.etSearch = etSearch;
    this.historyTip = historyTip;
    this.homeTextview3 = homeTextview3;
    this.rvHistory = rvHistory;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  /**
   * Abstract here so the concrete binding controls storage; setVariable with BR.viewModel
   * typically routes here.
   */
  public abstract void setViewModel(@Nullable OemSearchViewModel viewModel);

  @Nullable
  public OemSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument inflate with DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityOemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so a null root leaves the new tree
    // detached.
    return ViewDataBinding.<ActivityOemSearchBinding>inflateInternal(inflater, R.layout.activity_oem_search, root, attachToRoot, component);
  }

  /**
   * Builds a parentless tree that the caller adds to a container, for example as activity content.
   */
  @NonNull
  public static ActivityOemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityOemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOemSearchBinding>inflateInternal(inflater, R.layout.activity_oem_search, null, false, component);
  }

  /**
   * For a view already inflated from activity_oem_search; no new views are created.
   */
  public static ActivityOemSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityOemSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to construct, and the cast narrows the
    // result to this type.
    return (ActivityOemSearchBinding)bind(component, view, R.layout.activity_oem_search);
  }
}
