/*
 * Declares the typed view fields and the viewModel slot for the promotion search screen, with
 * static factories that either inflate R.layout.activity_self_promotion_search or wrap a view that
 * is already inflated. The public inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to the deprecated Object-typed overloads, which call into ViewDataBinding
 * to build the concrete subclass. Subclasses must implement setViewModel. getViewModel returns the
 * stored field, which is null until a model is set.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.home.R;
import com.obladex.home.ui.self.search.SelfPromotionViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the views of R.layout.activity_self_promotion_search: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivitySelfPromotionSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivCarts;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;


  @Bindable
  protected SelfPromotionViewModel mViewModel;


  /**
   * _localFieldCount sizes the base class's table of observed fields. Each view argument is
   * assigned once to a final field and stays the same for the life of the binding.
   */
  protected ActivitySelfPromotionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivBack1,
      ImageView ivCarts,
      RecyclerView recycler,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack1 = ivBack1;
    this.ivCarts = ivCarts;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  public abstract void setViewModel(@Nullable SelfPromotionViewModel viewModel);

  @Nullable
  public SelfPromotionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfPromotionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. With false, root is only used to
    // build layout params for the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelfPromotionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument may be null. It is passed through together with the layout id, which
    // selects the layout that is inflated.
    return ViewDataBinding.<ActivitySelfPromotionSearchBinding>inflateInternal(inflater, R.layout.activity_self_promotion_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfPromotionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelfPromotionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes of the layout's root are
    // not turned into params, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivitySelfPromotionSearchBinding>inflateInternal(inflater, R.layout.activity_self_promotion_search, null, false, component);
  }

  public static ActivitySelfPromotionSearchBinding bind(@NonNull View view) {
    // Use this overload for a view that was inflated without data binding. It uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelfPromotionSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing this layout id makes the created binding this layout's subclass, which the cast then
    // narrows to.
    return (ActivitySelfPromotionSearchBinding)bind(component, view, R.layout.activity_self_promotion_search);
  }
}
