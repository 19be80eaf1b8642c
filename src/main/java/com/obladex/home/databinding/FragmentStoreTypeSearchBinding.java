/*
 * Holds typed references to the store-type search layout's list, refresh container and four text
 * views, together with the bound StoreTypeSearchFragmentViewModel. The static inflate methods
 * create R.layout.fragment_store_type_search, and the bind methods attach to a view that is
 * already inflated. Both return a concrete subclass, which implements setViewModel and the view
 * refresh.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.home.R;
import com.obladex.home.ui.search.StoreTypeSearchFragmentViewModel;

public abstract class FragmentStoreTypeSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvScopeSpecial;

  @NonNull
  public final TextView tvSpecial;

  /**
   * Written by the subclass's setViewModel and returned as is by getViewModel. It stays null until
   * a view model is set.
   */
  @Bindable
  protected StoreTypeSearchFragmentViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches; the search implementation
   * passes 4. The view fields are final, so they are fixed here for the binding's lifetime.
   */
  protected FragmentStoreTypeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refresh, TextView tvCategory, TextView tvScope,
      TextView tvScopeSpecial, TextView tvSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvCategory = tvCategory;
    this.tvScope = tvScope;
    this.tvScopeSpecial = tvScopeSpecial;
    this.tvSpecial = tvSpecial;
  }

  /**
   * Implementations store the model and decide whether setting it refreshes the views.
   */
  public abstract void setViewModel(@Nullable StoreTypeSearchFragmentViewModel viewModel);

  @Nullable
  public StoreTypeSearchFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStoreTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreTypeSearchBinding>inflateInternal(inflater, R.layout.fragment_store_type_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreTypeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root is not added to any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoreTypeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreTypeSearchBinding>inflateInternal(inflater, R.layout.fragment_store_type_search, null, false, component);
  }

  public static FragmentStoreTypeSearchBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreTypeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreTypeSearchBinding)bind(component, view, R.layout.fragment_store_type_search);
  }
}
