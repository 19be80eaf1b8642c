/*
 * Gives typed access to the activity_order_list layout. Its two ImageViews, TabLayout, Toolbar,
 * MarqueeTextView title and ViewPager are final fields, alongside a NoViewModel slot. Inflate and
 * bind overloads all route to ViewDataBinding with R.layout.activity_order_list, and the concrete
 * subclass implements setViewModel.
 */
package com.obladex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obladex.base.base.NoViewModel;
import com.obladex.order.R;
import com.obladex.res.widget.MarqueeTextView;

public abstract class ActivityOrderListBinding extends ViewDataBinding {

  @NonNull public final ImageView ivBack;

  @NonNull public final ImageView ivCount;

  /**
   * tb and vp are independent fields; nothing in this class links the TabLayout to the ViewPager.
   */
  @NonNull public final TabLayout tb;

  @NonNull public final Toolbar toolBar;

  @NonNull public final MarqueeTextView tvToolbarTitle;

  @NonNull public final ViewPager vp;

  /**
   * Protected, so subclasses write it through setViewModel; getViewModel returns it, and it is
   * null until set.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * Subclasses must pass views in this order. ivBack and ivCount share a type, so swapping them
   * would compile but bind the wrong images.
   */
  protected ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCount, TabLayout tb, Toolbar toolBar,
      MarqueeTextView tvToolbarTitle, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCount = ivCount;
    this.tb = tb;
    this.toolBar = toolBar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, R.layout.activity_order_list, null, false, component);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View view) {
    // Wraps an existing view tree of this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed to bind picks this layout's binding class, and the result is cast to
    // ActivityOrderListBinding.
    return (ActivityOrderListBinding)bind(component, view, R.layout.activity_order_list);
  }
}
