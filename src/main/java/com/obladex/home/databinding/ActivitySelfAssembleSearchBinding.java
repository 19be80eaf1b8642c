/*
 * Holds typed view references for the activity_self_assemble_search layout together with a
 * bindable SelfAssembleViewModel from the ui.self.search package. It also offers static inflate
 * and bind factories for that layout. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones, which hand the layout id to
 * ViewDataBinding. The subclass finds the views, passes them to the constructor and implements
 * setViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.obladex.home.R;
import com.obladex.home.ui.self.search.SelfAssembleViewModel;

public abstract class ActivitySelfAssembleSearchBinding extends ViewDataBinding {

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivCarts;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final LinearLayout llA1;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * This type comes from the ui.self.search package by import. It is a different class reference
   * from the ui.self SelfAssembleViewModel used by ActivitySelfAssembleBinding, even though the
   * simple names match.
   */
  @Bindable
  protected SelfAssembleViewModel mViewModel;

  /**
   * Only stores the views located by the subclass. _localFieldCount goes to the base class to set
   * how many observable fields may be registered.
   */
  protected ActivitySelfAssembleSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivBack1, ImageView ivCarts,
      ImageView ivClose, ImageView ivSort, LinearLayout llA1, RecyclerView recycler,
      SmartRefreshLayout refresh, RelativeLayout rl1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack1 = ivBack1;
    this.ivCarts = ivCarts;
    this.ivClose = ivClose;
    this.ivSort = ivSort;
    this.llA1 = llA1;
    this.recycler = recycler;
    this.refresh = refresh;
    this.rl1 = rl1;
  }

  /**
   * The subclass stores the model and requests a rebind, so the search field picks up the new
   * model's key.
   */
  public abstract void setViewModel(@Nullable SelfAssembleViewModel viewModel);

  @Nullable
  public SelfAssembleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfAssembleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfAssembleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root means the result is detached, and the caller must place it in a view hierarchy.
    return ViewDataBinding.<ActivitySelfAssembleSearchBinding>inflateInternal(inflater, R.layout.activity_self_assemble_search, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySelfAssembleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfAssembleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated views are added to root.
    return ViewDataBinding.<ActivitySelfAssembleSearchBinding>inflateInternal(inflater, R.layout.activity_self_assemble_search, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivitySelfAssembleSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelfAssembleSearchBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding that ViewDataBinding builds for this layout id and view.
    return (ActivitySelfAssembleSearchBinding)bind(bindingComponent, view, R.layout.activity_self_assemble_search);
  }
}
