/*
 * Gives typed access to the RecyclerView and SmartRefreshLayout of the activity_account layout and
 * to its AccountViewModel, and creates the binding by inflating the layout or binding a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component on to the ones that take it, and those supply the layout id to ViewDataBinding.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;

/**
 * Declares the id-bearing views of activity_account and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityAccountBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refresh;

  /**
   * Read back by getViewModel; what setting it does is left to the subclass.
   */
  @Bindable
  protected com.obladex.user.ui.account.AccountViewModel mViewModel;

  /**
   * The views arrive already looked up, so each final field is set exactly once here.
   */
  protected ActivityAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recycler,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable com.obladex.user.ui.account.AccountViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.account.AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, a non-null root is used only to supply layout parameters for the
   * inflated view.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and does not attach the result.
   */
  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBinding>inflateInternal(inflater, R.layout.activity_account, null, false, component);
  }

  /**
   * The view must come from activity_account; the library picks the binding class by layout id,
   * and the result is cast to this type.
   */
  @NonNull
  public static ActivityAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountBinding)bind(component, view, R.layout.activity_account);
  }
}
