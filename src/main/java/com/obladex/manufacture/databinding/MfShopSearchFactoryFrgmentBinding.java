/*
 * Binds the mf_shop_search_factory_frgment layout to a ShopSearchFactoryViewModel and exposes the
 * layout's RecyclerView and SmartRefreshLayout as final fields. Callers get an instance only
 * through the static inflate or bind methods. Each of these passes the same layout id into
 * ViewDataBinding's inflateInternal or bind, so the object returned is the concrete subclass the
 * data binding library maps to that layout. The view model lives in a protected field: subclasses
 * write it through the abstract setViewModel, and getViewModel reads it back.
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
import com.obladex.manufacture.ui.search.ShopSearchFactoryViewModel;

public abstract class MfShopSearchFactoryFrgmentBinding extends ViewDataBinding {
  @Bindable
  protected ShopSearchFactoryViewModel mViewModel;

  public final RecyclerView recycler;

  public final SmartRefreshLayout refresh;

  /**
   * Subclasses pass in the views they found in the inflated layout. Both fields are final, so
   * these views stay the same for the life of the binding.
   */
  protected MfShopSearchFactoryFrgmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable ShopSearchFactoryViewModel viewModel);

  @Nullable
  public ShopSearchFactoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfShopSearchFactoryFrgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component; the four-argument overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopSearchFactoryFrgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfShopSearchFactoryFrgmentBinding>inflateInternal(inflater, R.layout.mf_shop_search_factory_frgment, root, attachToRoot, component);
  }

  @NonNull
  public static MfShopSearchFactoryFrgmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopSearchFactoryFrgmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root view is not attached to
    // any container.
    return ViewDataBinding.<MfShopSearchFactoryFrgmentBinding>inflateInternal(inflater, R.layout.mf_shop_search_factory_frgment, null, false, component);
  }

  @NonNull
  public static MfShopSearchFactoryFrgmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfShopSearchFactoryFrgmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id on the given view and casts it to this type.
    return (MfShopSearchFactoryFrgmentBinding)bind(component, view, R.layout.mf_shop_search_factory_frgment);
  }
}
