/*
 * Typed view holder for the seller-detail fragment layout, exposing flContent and a bindable
 * NoViewModel. The inflate overloads build the tree from R.layout.fragment_seller_detail, and bind
 * wraps a tree that already exists. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that take it. Storing the view model
 * is left to the abstract setViewModel.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.seller.user.R;

public abstract class FragmentSellerDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  /**
   * Returned unchanged by getViewModel; it is null until setViewModel stores one.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * flContent is the only view handed over; _localFieldCount sizes the base class's table of
   * observable registrations.
   */
  protected FragmentSellerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root only supplies layout parameters unless attachToRoot is true, in which case the new tree
   * is added to it.
   */
  @NonNull
  public static FragmentSellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerDetailBinding>inflateInternal(inflater, R.layout.fragment_seller_detail, root, attachToRoot, component);
  }

  /**
   * Uses a null root and no attachment, so the returned tree has no parent.
   */
  @NonNull
  public static FragmentSellerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSellerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerDetailBinding>inflateInternal(inflater, R.layout.fragment_seller_detail, null, false, component);
  }

  public static FragmentSellerDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSellerDetailBinding)bind(component, view, R.layout.fragment_seller_detail);
  }
}
