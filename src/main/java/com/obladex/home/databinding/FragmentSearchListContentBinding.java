/*
 * Exposes eight views of R.layout.fragment_search_list_content through final fields, among them a
 * DropDownMenu, an EditText, a RecyclerView and a SmartRefreshLayout, along with the layout
 * variable viewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. When no component
 * is given, the overloads fill in DataBindingUtil.getDefaultComponent. A subclass supplies the
 * views in constructor parameter order and implements setViewModel, and getViewModel returns
 * whatever was last stored.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.search.SearchListContentViewModel;
import com.obladex.res.widget.DropDownMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.fragment_search_list_content: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class FragmentSearchListContentBinding extends ViewDataBinding {
  @NonNull
  public final DropDownMenu ddm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCarts;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final TextView tvSearch;


  @Bindable
  protected SearchListContentViewModel mViewModel;


  /**
   * The eight views must come in parameter order, which is alphabetical by field name rather than
   * layout order. FragmentSearchListContentBindingImpl passes 0 for _localFieldCount because it
   * observes no fields.
   */
  protected FragmentSearchListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DropDownMenu ddm,
      EditText etSearch,
      ImageView ivCarts,
      ImageView ivClose,
      ImageView ivFinish,
      RecyclerView recycler,
      SmartRefreshLayout refresh,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ddm = ddm;
    this.etSearch = etSearch;
    this.ivCarts = ivCarts;
    this.ivClose = ivClose;
    this.ivFinish = ivFinish;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvSearch = tvSearch;
  }

  /**
   * FragmentSearchListContentBindingImpl only stores the model, so setting it changes no view.
   */
  public abstract void setViewModel(@Nullable SearchListContentViewModel viewModel);

  @Nullable
  public SearchListContentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and it becomes the parent only when attachToRoot is true. The
    // result is the binding for the newly inflated view.
    return ViewDataBinding.<FragmentSearchListContentBinding>inflateInternal(inflater, R.layout.fragment_search_list_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSearchListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to passing a null root with attachToRoot false.
    return ViewDataBinding.<FragmentSearchListContentBinding>inflateInternal(inflater, R.layout.fragment_search_list_content, null, false, component);
  }

  public static FragmentSearchListContentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, for example one created without data binding's
    // inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSearchListContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding is built, and the cast narrows the base result to this
    // type.
    return (FragmentSearchListContentBinding)bind(component, view, R.layout.fragment_search_list_content);
  }
}
