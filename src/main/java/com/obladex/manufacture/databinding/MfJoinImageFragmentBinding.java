/*
 * Declares the typed binding for the image fragment layout: it holds the one image view and a
 * nullable view model, and its static factories either inflate the layout or attach to an already
 * inflated view, returning the concrete binding that the data binding library creates. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated forms
 * that take one.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.base.NoViewModel;
import com.obladex.manufacture.R;

public abstract class MfJoinImageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contentImg;

  @Bindable
  protected NoViewModel mViewModel;

  protected MfJoinImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contentImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentImg = contentImg;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfJoinImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfJoinImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MfJoinImageFragmentBinding>inflateInternal(inflater, R.layout.mf_join_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MfJoinImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfJoinImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<MfJoinImageFragmentBinding>inflateInternal(inflater, R.layout.mf_join_image_fragment, null, false, component);
  }

  public static MfJoinImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfJoinImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of mf_join_image_fragment; the library's result is cast to this
    // type.
    return (MfJoinImageFragmentBinding)bind(component, view, R.layout.mf_join_image_fragment);
  }
}
