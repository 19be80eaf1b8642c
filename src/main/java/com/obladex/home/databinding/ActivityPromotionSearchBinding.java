/*
 * Gives the promotion search screen typed access to its search field, clear icon, history list and
 * cancel label, plus a PromotionSearchViewModel layout variable. The static inflate and bind
 * methods pass R.layout.activity_promotion_search to ViewDataBinding helpers and return the
 * concrete subclass built for that layout. The constructor is the single point where the four
 * final view fields are set. The model field is read back through getViewModel.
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
import com.obladex.home.ui.promotion.PromotionSearchViewModel;

/**
 * Typed holder for the views of R.layout.activity_promotion_search: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivityPromotionSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final TextView tvCancel;


  /**
   * Backs getViewModel. Its BR.viewModel id is what a generic setVariable call uses to reach the
   * subclass setter.
   */
  @Bindable
  protected PromotionSearchViewModel mViewModel;


  /**
   * Arguments arrive in alphabetical field order. A subclass must pass views whose types match
   * these parameters, since the fields are final and cannot be reassigned later.
   */
  protected ActivityPromotionSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      ImageView ivCancel,
      RecyclerView rvHistory,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCancel = ivCancel;
    this.rvHistory = rvHistory;
    this.tvCancel = tvCancel;
  }

  /**
   * Left to the subclass, which decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PromotionSearchViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public PromotionSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated tree is added to root; with
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPromotionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPromotionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionSearchBinding>inflateInternal(inflater, R.layout.activity_promotion_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout parameters are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityPromotionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityPromotionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromotionSearchBinding>inflateInternal(inflater, R.layout.activity_promotion_search, null, false, component);
  }

  /**
   * Binds a view tree already inflated from R.layout.activity_promotion_search instead of
   * inflating a new one, using the default component.
   */
  public static ActivityPromotionSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityPromotionSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPromotionSearchBinding)bind(component, view, R.layout.activity_promotion_search);
  }
}
