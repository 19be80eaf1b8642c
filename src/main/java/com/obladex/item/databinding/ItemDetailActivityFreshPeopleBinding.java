/*
 * Base type for the item_detail_activity_fresh_people binding, holding a bindable
 * ItemDetailV3ViewModel. Its static inflate and bind methods create the binding from the layout or
 * attach it to a view already inflated from it. The plain overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones, which call the ViewDataBinding helpers
 * with this layout's id.
 */
package com.obladex.item.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.obladex.item.R;
import com.obladex.item.ui.item.ItemDetailV3ViewModel;

/**
 * Binding for R.layout.item_detail_activity_fresh_people. The new-customer price block of the product detail; the detail screen fills its prices
 */
public abstract class ItemDetailActivityFreshPeopleBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel, which also marks it dirty; getViewModel returns null
   * until then.
   */
  @Bindable
  protected ItemDetailV3ViewModel mViewModel;

  protected ItemDetailActivityFreshPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass implements this to store the value, set its dirty bit, notify observers and
   * request a rebind.
   */
  public abstract void setViewModel(@Nullable ItemDetailV3ViewModel viewModel);

  @Nullable
  public ItemDetailV3ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDetailActivityFreshPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailActivityFreshPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This layout's id decides what is inflated and which binding type inflateInternal returns.
    return ViewDataBinding.<ItemDetailActivityFreshPeopleBinding>inflateInternal(inflater, R.layout.item_detail_activity_fresh_people, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailActivityFreshPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailActivityFreshPeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view to a container.
    return ViewDataBinding.<ItemDetailActivityFreshPeopleBinding>inflateInternal(inflater, R.layout.item_detail_activity_fresh_people, null, false, component);
  }

  public static ItemDetailActivityFreshPeopleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailActivityFreshPeopleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from item_detail_activity_fresh_people; a view from
    // another layout gives another binding type.
    return (ItemDetailActivityFreshPeopleBinding)bind(component, view, R.layout.item_detail_activity_fresh_people);
  }
}
