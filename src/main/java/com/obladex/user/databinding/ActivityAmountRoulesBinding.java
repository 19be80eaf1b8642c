/*
 * Gives typed access to the activity_amount_roules layout. The static inflate and bind methods
 * build or attach a binding through the data binding library, which returns the concrete subclass.
 * Callers then reach the content container through flContent and pass a view model with
 * setViewModel.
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
 * Declares the id-bearing views of activity_amount_roules and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityAmountRoulesBinding extends ViewDataBinding {
  /**
   * Content container from the layout. It is final and set once by the constructor from the array
   * of views the subclass builds.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat flContent;

  /**
   * Last reference given to setViewModel. It stays null until a view model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected com.obladex.user.ui.money.AmountRoulesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register; the
   * views arrive already cast by the subclass.
   */
  protected ActivityAmountRoulesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.LinearLayoutCompat flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  /**
   * The subclass decides whether a new view model marks anything dirty or schedules a rebind.
   */
  public abstract void setViewModel(@Nullable com.obladex.user.ui.money.AmountRoulesViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.money.AmountRoulesViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the library's default component. With attachToRoot false, root is only the intended
   * parent and the view is not added to it.
   */
  @NonNull
  public static ActivityAmountRoulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Goes straight to the library with R.layout.activity_amount_roules, so the inflated layout must
   * carry data binding markup for the cast result to be this type.
   */
  @NonNull
  @Deprecated
  public static ActivityAmountRoulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmountRoulesBinding>inflateInternal(inflater, R.layout.activity_amount_roules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAmountRoulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view is inflated on its own and left unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityAmountRoulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAmountRoulesBinding>inflateInternal(inflater, R.layout.activity_amount_roules, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_amount_roules.
   */
  @NonNull
  public static ActivityAmountRoulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAmountRoulesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to the concrete subclass.
    return (ActivityAmountRoulesBinding)bind(component, view, R.layout.activity_amount_roules);
  }
}
