/*
 * Typed holder for activity_data_search_result, plus a DataSearchResultViewModel variable. The
 * layout holds a back icon, a RecyclerView, the SmartRefreshLayout named refresh and a tvSearch
 * text view. The inflate overloads create the layout from its resource id through inflateInternal,
 * and the bind overloads wrap a view that is already inflated. Each uses the default binding
 * component unless one is given. A subclass provides setViewModel and passes the views into the
 * protected constructor, after which they are reached through the public final fields.
 */
package com.obladex.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.circle.R;
import com.obladex.circle.ui.data.DataSearchResultViewModel;

public abstract class ActivityDataSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Set by a subclass's setViewModel; getViewModel returns null until then.
   */
  @Bindable
  protected DataSearchResultViewModel mViewModel;

  /**
   * The views must come from this layout and be non-null; _localFieldCount sets how many
   * observable listener slots the base class reserves.
   */
  protected ActivityDataSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView recycler, SmartRefreshLayout refresh,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable DataSearchResultViewModel viewModel);

  @Nullable
  public DataSearchResultViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDataSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated hierarchy is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataSearchResultBinding>inflateInternal(inflater, R.layout.activity_data_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is returned detached for the caller to place.
    return ViewDataBinding.<ActivityDataSearchResultBinding>inflateInternal(inflater, R.layout.activity_data_search_result, null, false, component);
  }

  public static ActivityDataSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolved through the base class by layout id and cast to this type.
    return (ActivityDataSearchResultBinding)bind(component, view, R.layout.activity_data_search_result);
  }
}
