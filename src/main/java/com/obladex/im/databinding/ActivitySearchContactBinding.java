/*
 * Declares the typed handle for activity_search_contact: the search EditText, the result list and
 * the cancel text as final fields, plus a SearchContactViewModel slot. Static inflate and bind
 * methods create or attach the binding for that layout. The concrete subclass fills in the views
 * and implements setViewModel, which there also triggers a rebind of the search text.
 */
package com.obladex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.im.R;
import com.obladex.im.ui.contact.SearchContactViewModel;

/**
 * Holds the views of R.layout.activity_search_contact that have ids, and its view model.
 */
public abstract class ActivitySearchContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected SearchContactViewModel mViewModel;

  /**
   * The subclass passes 1 as _localFieldCount, for the single observed field: the view model's
   * key.
   */
  protected ActivitySearchContactBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, RecyclerView recycler, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
  }

  public abstract void setViewModel(@Nullable SearchContactViewModel viewModel);

  @Nullable
  public SearchContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers avoid the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchContactBinding>inflateInternal(inflater, R.layout.activity_search_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivitySearchContactBinding>inflateInternal(inflater, R.layout.activity_search_contact, null, false, component);
  }

  public static ActivitySearchContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_search_contact layout for the cast to hold.
    return (ActivitySearchContactBinding)bind(component, view, R.layout.activity_search_contact);
  }
}
