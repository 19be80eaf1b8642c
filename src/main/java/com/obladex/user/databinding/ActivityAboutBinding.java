/*
 * Gives typed access to the four TextViews of the activity_about layout and to its AboutViewModel,
 * and creates the binding by inflating that layout or binding a view already inflated from it. The
 * overloads without a component fill in DataBindingUtil's default component and call the overload
 * that takes one, which passes the layout id to ViewDataBinding. What setting the view model does
 * is left to the subclass.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;

/**
 * Declares the id-bearing views of activity_about and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView aVersion;

  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView tvKefu;

  @NonNull
  public final android.widget.TextView tvVersion;

  /**
   * Written by setViewModel in the subclass and returned by getViewModel.
   */
  @Bindable
  protected com.obladex.user.ui.setting.AboutViewModel mViewModel;

  /**
   * The local field count tells ViewDataBinding how many observable fields the subclass may
   * register; the views arrive already looked up in the inflated tree.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView aVersion,
      android.widget.TextView contentText,
      android.widget.TextView tvKefu,
      android.widget.TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aVersion = aVersion;
    this.contentText = contentText;
    this.tvKefu = tvKefu;
    this.tvVersion = tvVersion;
  }

  public abstract void setViewModel(@Nullable com.obladex.user.ui.setting.AboutViewModel viewModel);

  @Nullable
  public com.obladex.user.ui.setting.AboutViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  /**
   * The view must come from activity_about; the library picks the binding class by layout id, and
   * the result is cast to this type.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
