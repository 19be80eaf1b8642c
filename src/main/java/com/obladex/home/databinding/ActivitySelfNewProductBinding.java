/*
 * Holds typed view references for the activity_self_new_product layout and a bindable
 * SelfNewProductViewModel, and provides static inflate and bind factories tied to that layout id.
 * The overloads without a component argument pass DataBindingUtil's default component to
 * deprecated versions, which call ViewDataBinding with R.layout.activity_self_new_product. A
 * subclass supplies the views to the constructor and implements setViewModel, and getViewModel
 * returns whatever that setter stored.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.home.R;
import com.obladex.home.ui.self.SelfNewProductViewModel;

public abstract class ActivitySelfNewProductBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * Stays null until setViewModel stores a model, and getViewModel returns it unchanged.
   */
  @Bindable
  protected SelfNewProductViewModel mViewModel;

  /**
   * Stores the views in the order the subclass passes them. _localFieldCount is handed to the base
   * class for its observer slots.
   */
  protected ActivitySelfNewProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivBack, ImageView ivCart,
      ImageView ivProduct, ImageView ivTop, RecyclerView recycler, SmartRefreshLayout refresh,
      RelativeLayout rl1, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivProduct = ivProduct;
    this.ivTop = ivTop;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl1 = rl1;
    this.rootLayout = rootLayout;
  }

  /**
   * Implemented by the subclass, which is expected both to store the model and to schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable SelfNewProductViewModel viewModel);

  @Nullable
  public SelfNewProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the returned root has no parent, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivitySelfNewProductBinding>inflateInternal(inflater, R.layout.activity_self_new_product, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelfNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so only the parent and the attach choice vary here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated views are added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivitySelfNewProductBinding>inflateInternal(inflater, R.layout.activity_self_new_product, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelfNewProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfNewProductBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding that ViewDataBinding builds for this layout id and the given view.
    return (ActivitySelfNewProductBinding)bind(bindingComponent, view, R.layout.activity_self_new_product);
  }
}
