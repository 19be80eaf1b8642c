/*
 * Declares the money screen's binding: the views it exposes, the slot for a MoneyAViewModel, and
 * static ways to obtain a binding. inflate builds the views from R.layout.activity_money, and bind
 * attaches to a view tree that already exists. Storing the model and updating the views are left
 * to the subclass through setViewModel.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obladex.res.widget.MarqueeTextView;
import com.obladex.res.widget.tab.TabLayout;
import com.obladex.user.R;
import com.obladex.user.ui.money.MoneyAViewModel;

public abstract class ActivityMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoUse;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final MarqueeTextView tvToolbarTitle;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final ViewPager vp;

  @Bindable
  protected MoneyAViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register at once; the constructor
   * only stores the views it is given.
   */
  protected ActivityMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TabLayout tb, Toolbar toolBar, TextView tvConfirm, TextView tvNoUse,
      TextView tvPrice, MarqueeTextView tvToolbarTitle, TextView tvTotal, TextView tvUse,
      ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tb = tb;
    this.toolBar = toolBar;
    this.tvConfirm = tvConfirm;
    this.tvNoUse = tvNoUse;
    this.tvPrice = tvPrice;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotal = tvTotal;
    this.tvUse = tvUse;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable MoneyAViewModel viewModel);

  @Nullable
  public MoneyAViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component, so custom binding
   * adapters supplied that way still apply.
   */
  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot works as in LayoutInflater: with true the new views are added to root, and with
    // false root is used only to work out layout parameters.
    return ViewDataBinding.<ActivityMoneyBinding>inflateInternal(inflater, R.layout.activity_money, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root view is returned detached.
    return ViewDataBinding.<ActivityMoneyBinding>inflateInternal(inflater, R.layout.activity_money, null, false, component);
  }

  @NonNull
  public static ActivityMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library check that the view tree belongs to activity_money before
    // building the binding.
    return (ActivityMoneyBinding)bind(component, view, R.layout.activity_money);
  }
}
