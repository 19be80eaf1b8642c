/*
 * Declares the typed view fields and the viewModel slot for the search guide screen: two search
 * EditTexts, back and cart images, a RelativeLayout, a TabLayout and a CustomViewPager. The static
 * inflate and bind overloads either inflate R.layout.activity_self_search_guide or wrap an
 * existing view. The plain overloads add DataBindingUtil's default component and forward to the
 * deprecated Object-typed overloads, which build the concrete subclass through ViewDataBinding.
 * Subclasses implement setViewModel, and getViewModel returns the stored model or null.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.home.R;
import com.obladex.home.ui.self.search.SearchGuideViewModel;
import com.obladex.res.widget.CustomViewPager;
import com.obladex.res.widget.tab.TabLayout;

/**
 * Typed holder for the views of R.layout.activity_self_search_guide: one final field per view with an id, set once
 * in the constructor, and the layout variable viewModel.
 */
public abstract class ActivitySelfSearchGuideBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final EditText etSearchOem;

  @NonNull
  public final ImageView ivBack1;

  @NonNull
  public final ImageView ivCarts;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final CustomViewPager vp;


  @Bindable
  protected SearchGuideViewModel mViewModel;


  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The seven views are assigned once to final fields and never replaced.
   */
  protected ActivitySelfSearchGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch,
      EditText etSearchOem,
      ImageView ivBack1,
      ImageView ivCarts,
      RelativeLayout rl1,
      TabLayout tb,
      CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.etSearchOem = etSearchOem;
    this.ivBack1 = ivBack1;
    this.ivCarts = ivCarts;
    this.rl1 = rl1;
    this.tb = tb;
    this.vp = vp;
  }

  public abstract void setViewModel(@Nullable SearchGuideViewModel viewModel);

  @Nullable
  public SearchGuideViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelfSearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default component. attachToRoot decides whether the new tree is added
    // to root or only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelfSearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated. The component is passed along as given,
    // possibly null.
    return ViewDataBinding.<ActivitySelfSearchGuideBinding>inflateInternal(inflater, R.layout.activity_self_search_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelfSearchGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySelfSearchGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<ActivitySelfSearchGuideBinding>inflateInternal(inflater, R.layout.activity_self_search_guide, null, false, component);
  }

  public static ActivitySelfSearchGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySelfSearchGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id yields this layout's binding subclass for the given view, which the
    // cast narrows to.
    return (ActivitySelfSearchGuideBinding)bind(component, view, R.layout.activity_self_search_guide);
  }
}
