/*
 * Holds typed references to the views of the activity_select_shop layout and the
 * SelectShopViewModel that the layout binds to. The five view fields are final and are set once by
 * the constructor, from views that a subclass has located and cast. Each static inflate and bind
 * overload resolves to ViewDataBinding with R.layout.activity_select_shop, and the short overloads
 * supply DataBindingUtil.getDefaultComponent(). Reacting to a new view model is left to the
 * subclass's setViewModel.
 */
package com.obladex.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.inquiry.R;
import com.obladex.inquiry.ui.publish.SelectShopViewModel;

public abstract class ActivitySelectShopBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Set by the subclass and returned by getViewModel; it is null until a view model is assigned.
   */
  @Bindable
  protected SelectShopViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass will register.
   */
  protected ActivitySelectShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, EditText etSearch, ImageView ivBack, LinearLayout ll1,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ll1 = ll1;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable SelectShopViewModel viewModel);

  @Nullable
  public SelectShopViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root and attachToRoot through lets the inflater take layout params from the parent
    // and, when requested, add the view to it.
    return (ActivitySelectShopBinding)ViewDataBinding.<ActivitySelectShopBinding>inflateInternal(inflater, R.layout.activity_select_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must place the returned root itself.
    return (ActivitySelectShopBinding)ViewDataBinding.<ActivitySelectShopBinding>inflateInternal(inflater, R.layout.activity_select_shop, null, false, component);
  }

  @NonNull
  public static ActivitySelectShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectShopBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that was already inflated from activity_select_shop.
    return (ActivitySelectShopBinding)bind(component, view, R.layout.activity_select_shop);
  }
}
