/*
 * Declares the typed binding for the activity_discount layout: fields for its recycler, refresh
 * and root views plus a bindable DiscountViewModel. Its static inflate and bind factories pass the
 * layout resource to ViewDataBinding, which builds the concrete subclass.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.item.R;
import com.obladex.item.ui.item.DiscountViewModel;

public abstract class ActivityDiscountBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  public final SmartRefreshLayout refresh;

  public final RelativeLayout rootLayout;

  /**
   * Assigned only through the subclass's setViewModel; getViewModel returns the last value set, or
   * null before any.
   */
  @Bindable
  protected DiscountViewModel mViewModel;

  /**
   * The subclass passes in views it has already located; _localFieldCount is how many observable
   * slots it will register.
   */
  protected ActivityDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refresh, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(DiscountViewModel viewModel);

  public DiscountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; root and attachToRoot keep their usual
   * LayoutInflater meaning.
   */
  public static ActivityDiscountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<ActivityDiscountBinding>inflateInternal(inflater, R.layout.activity_discount, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached anywhere.
   */
  public static ActivityDiscountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<ActivityDiscountBinding>inflateInternal(inflater, R.layout.activity_discount, null, false, bindingComponent);
  }

  /**
   * The view must come from activity_discount; this uses the default component.
   */
  public static ActivityDiscountBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiscountBinding bind(View view, Object bindingComponent) {
    return (ActivityDiscountBinding)bind(bindingComponent, view, R.layout.activity_discount);
  }
}
