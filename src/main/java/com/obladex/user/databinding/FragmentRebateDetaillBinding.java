/*
 * Holds typed references to the search field, list and refresh container of
 * fragment_rebate_detaill, plus a RebateDetailViewModel slot. The inflate overloads create a new
 * tree and its binding in one step, and the bind overloads wrap a tree that already exists; each
 * uses ViewDataBinding with R.layout.fragment_rebate_detaill. The three view fields are fixed at
 * construction, while the model flows through the abstract setViewModel and back through
 * getViewModel.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.user.R;
import com.obladex.user.ui.rebate.RebateDetailViewModel;

public abstract class FragmentRebateDetaillBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @Bindable
  protected RebateDetailViewModel mViewModel;

  protected FragmentRebateDetaillBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable RebateDetailViewModel viewModel);

  @Nullable
  public RebateDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRebateDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, the layout comes back
    // detached and root only shapes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebateDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRebateDetaillBinding>inflateInternal(inflater, R.layout.fragment_rebate_detaill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRebateDetaillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent at all, the root view has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRebateDetaillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRebateDetaillBinding>inflateInternal(inflater, R.layout.fragment_rebate_detaill, null, false, component);
  }

  public static FragmentRebateDetaillBinding bind(@NonNull View view) {
    // Adopts a view already inflated from fragment_rebate_detaill, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRebateDetaillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_rebate_detaill tree.
    return (FragmentRebateDetaillBinding)bind(component, view, R.layout.fragment_rebate_detaill);
  }
}
