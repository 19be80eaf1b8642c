/*
 * Typed binding for the lovely_add_activity layout. It exposes the ViewPager and TabLayout found
 * in the inflated tree and holds a LovelyCarViewModule variable whose setter is left to a
 * subclass. Every static inflate and bind overload ends in ViewDataBinding with this layout's id.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated forms.
 */
package com.obladex.lovelycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obladex.lovelycar.R;
import com.obladex.lovelycar.ui.LovelyCarViewModule;
import com.obladex.res.widget.tab.TabLayout;

public abstract class LovelyAddActivityBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager lovelyVp;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Backing field for the bindable viewModel variable: getViewModel reads it directly, and only
   * the subclass setter writes it.
   */
  @Bindable
  protected LovelyCarViewModule mViewModel;

  protected LovelyAddActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager lovelyVp, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lovelyVp = lovelyVp;
    this.tabLayout = tabLayout;
  }

  /**
   * The implementation decides whether setting the model schedules a rebind; here it only stores
   * the value.
   */
  public abstract void setViewModel(@Nullable LovelyCarViewModule viewModel);

  @Nullable
  public LovelyCarViewModule getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LovelyAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; a null root means no parent
    // layout params are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lovely_add_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LovelyAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.lovely_add_activity and returns the binding created for it, cast to this
    // type.
    return ViewDataBinding.<LovelyAddActivityBinding>inflateInternal(inflater, R.layout.lovely_add_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LovelyAddActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lovely_add_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LovelyAddActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<LovelyAddActivityBinding>inflateInternal(inflater, R.layout.lovely_add_activity, null, false, component);
  }

  public static LovelyAddActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LovelyAddActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout's id and casts the result
    // to this type.
    return (LovelyAddActivityBinding)bind(component, view, R.layout.lovely_add_activity);
  }
}
