/*
 * Exposes the views of R.layout.fragment_im that have ids (an ImageView, a TabLayout, an androidx
 * Toolbar and a CustomViewPager) as final fields, and holds a nullable NoViewModel for the
 * viewModel layout variable. The static inflate and bind factories pass the layout id to
 * ViewDataBinding, which builds the concrete binding; that binding fills each view once through
 * the constructor, and setViewModel attaches the variable later.
 */
package com.obladex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.im.R;
import com.obladex.res.widget.CustomViewPager;
import com.obladex.res.widget.tab.TabLayout;

/**
 * Holds the views of R.layout.fragment_im that have ids, and its view model.
 */
public abstract class FragmentImBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddContact;

  @NonNull
  public final TabLayout tb;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomViewPager vp;

  /**
   * The BR.viewModel variable, of type NoViewModel; null until setViewModel is called.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * The concrete binding supplies the views in this order; the fields are final and do not change
   * after construction.
   */
  protected FragmentImBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddContact, TabLayout tb, Toolbar toolbar, CustomViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddContact = ivAddContact;
    this.tb = tb;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  /**
   * The subclass in this package only stores the value.
   */
  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Defaults the binding component; with attachToRoot false the root is returned without being
   * added to root.
   */
  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentImBinding>inflateInternal(inflater, R.layout.fragment_im, root, attachToRoot, component);
  }

  /**
   * Null parent and no attachment: the root's layout_ attributes are not applied, and the caller
   * attaches getRoot().
   */
  @NonNull
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentImBinding>inflateInternal(inflater, R.layout.fragment_im, null, false, component);
  }

  /**
   * Requires a view inflated from this layout, since the overload below casts the binding it finds
   * to this type.
   */
  public static FragmentImBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentImBinding)bind(component, view, R.layout.fragment_im);
  }
}
