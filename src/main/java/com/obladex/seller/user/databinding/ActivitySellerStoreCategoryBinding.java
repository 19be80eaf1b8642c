/*
 * Exposes the views of the store category layout as public fields and gives callers ways to create
 * a binding for it. The static inflate methods inflate R.layout.activity_seller_store_category,
 * and the bind methods wrap a view that was already inflated from that layout. The concrete
 * subclass fills the view fields through the protected constructor and implements setViewModel.
 * getViewModel returns whatever setViewModel last stored.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.store.StoreCenterCategoryViewModel;

public abstract class ActivitySellerStoreCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected StoreCenterCategoryViewModel mViewModel;

  protected ActivitySellerStoreCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivBack, LinearLayout llAll,
      RecyclerView recycler, TextView tvSearch) {
    // The local field count tells the base class how many observable registrations to allocate.
    // The view references are final and last for the lifetime of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llAll = llAll;
    this.recycler = recycler;
    this.tvSearch = tvSearch;
  }

  public abstract void setViewModel(@Nullable StoreCenterCategoryViewModel viewModel);

  @Nullable
  public StoreCenterCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySellerStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component, which is null unless one has been installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to that parent.
    // Otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivitySellerStoreCategoryBinding>inflateInternal(inflater, R.layout.activity_seller_store_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerStoreCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerStoreCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned binding's root is detached and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivitySellerStoreCategoryBinding>inflateInternal(inflater, R.layout.activity_seller_store_category, null, false, component);
  }

  public static ActivitySellerStoreCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerStoreCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds by this layout's id, so the view passed in should be the root of an
    // activity_seller_store_category inflation for the cast to hold.
    return (ActivitySellerStoreCategoryBinding)bind(component, view, R.layout.activity_seller_store_category);
  }
}
