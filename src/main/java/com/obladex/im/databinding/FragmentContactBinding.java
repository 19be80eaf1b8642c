/*
 * Exposes the views of R.layout.fragment_contact that have ids (a TextView, a RecyclerView, a
 * SmartRefreshLayout and a SideBar) as final fields, together with a nullable ContactViewModel for
 * the viewModel layout variable. The static inflate and bind factories let ViewDataBinding build
 * the concrete binding, which hands the views to the constructor once. The view model is set later
 * through setViewModel.
 */
package com.obladex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.im.R;
import com.obladex.im.ui.contact.ContactViewModel;
import com.obladex.res.widget.side.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.fragment_contact that have ids, and its view model.
 */
public abstract class FragmentContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView letterText;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SideBar sb;

  /**
   * The BR.viewModel variable; null until setViewModel runs, so getViewModel may return null.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * Views arrive in this parameter order from the concrete binding; being final, the fields never
   * change afterwards.
   */
  protected FragmentContactBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView letterText, RecyclerView recycler, SmartRefreshLayout refresh, SideBar sb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterText = letterText;
    this.recycler = recycler;
    this.refresh = refresh;
    this.sb = sb;
  }

  /**
   * The subclass in this package only keeps the reference.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root is returned unattached.
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, so layout_ attributes on the root are ignored and the
   * caller attaches getRoot().
   */
  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactBinding>inflateInternal(inflater, R.layout.fragment_contact, null, false, component);
  }

  /**
   * The view has to be the root of this layout; the overload below casts the binding it finds to
   * this type.
   */
  public static FragmentContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactBinding)bind(component, view, R.layout.fragment_contact);
  }
}
