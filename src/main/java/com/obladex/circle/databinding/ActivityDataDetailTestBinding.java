/*
 * Typed holder for ivBack, ivShare, rl1 and wv from activity_data_detail_test, plus a NoViewModel
 * variable. The static inflate overloads inflate that layout through inflateInternal, and the bind
 * overloads wrap an existing view, each falling back to the default binding component. A subclass
 * implements setViewModel and supplies the views through the protected constructor.
 */
package com.obladex.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.circle.R;

public abstract class ActivityDataDetailTestBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final WebView wv;

  /**
   * Returned by getViewModel; it is null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected NoViewModel mViewModel;

  /**
   * Every view argument must be non-null and come from this layout; _localFieldCount sizes the
   * base class's observable listener slots.
   */
  protected ActivityDataDetailTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivShare, RelativeLayout rl1, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.rl1 = rl1;
    this.wv = wv;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDataDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id; attachToRoot decides whether the result is added to
    // root.
    return ViewDataBinding.<ActivityDataDetailTestBinding>inflateInternal(inflater, R.layout.activity_data_detail_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataDetailTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDetailTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view detached, so the caller must add it to a
    // container itself.
    return ViewDataBinding.<ActivityDataDetailTestBinding>inflateInternal(inflater, R.layout.activity_data_detail_test, null, false, component);
  }

  public static ActivityDataDetailTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataDetailTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id through the base class and casts it to this type.
    return (ActivityDataDetailTestBinding)bind(component, view, R.layout.activity_data_detail_test);
  }
}
