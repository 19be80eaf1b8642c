/*
 * Exposes the views of R.layout.activity_select_contact that have ids (an EditText, a
 * LinearLayout, a RecyclerView, a SmartRefreshLayout, a SideBar and a TextView) as final fields,
 * and holds a nullable SelectContactViewModel for the layout's viewModel variable. The static
 * inflate and bind factories hand the work to ViewDataBinding, which builds the concrete binding
 * and fills every view field once through the constructor. The view model is attached afterwards
 * with setViewModel and read back with getViewModel.
 */
package com.obladex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.im.R;
import com.obladex.im.ui.contact.SelectContactViewModel;
import com.obladex.res.widget.side.SideBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of R.layout.activity_select_contact that have ids, and its view model.
 */
public abstract class ActivitySelectContactBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout llSbv;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final SideBar sbv;

  @NonNull
  public final TextView tvFinish;

  /**
   * Backs the layout variable whose id is BR.viewModel; it stays null until setViewModel runs, so
   * getViewModel can return null.
   */
  @Bindable
  protected SelectContactViewModel mViewModel;

  /**
   * The concrete binding passes the views in exactly this parameter order; the fields are final,
   * so each view is fixed here for the life of the binding.
   */
  protected ActivitySelectContactBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, LinearLayout llSbv, RecyclerView recycler, SmartRefreshLayout refresh, SideBar sbv, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.llSbv = llSbv;
    this.recycler = recycler;
    this.refresh = refresh;
    this.sbv = sbv;
    this.tvFinish = tvFinish;
  }

  /**
   * Left to the concrete binding; the subclass in this package only stores the reference and
   * requests no rebind.
   */
  public abstract void setViewModel(@Nullable SelectContactViewModel viewModel);

  @Nullable
  public SelectContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component, so callers need none; with attachToRoot false the new
   * root is not added to root.
   */
  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not applied
   * and the caller must attach getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectContactBinding>inflateInternal(inflater, R.layout.activity_select_contact, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the cast in the overload below expects the
   * binding found for that view to be of this type.
   */
  public static ActivitySelectContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectContactBinding)bind(component, view, R.layout.activity_select_contact);
  }
}
