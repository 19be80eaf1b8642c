/*
 * Declares the typed binding for the lately fragment layout, whose single exposed view is an
 * XMarqueeView, together with a nullable ManufactureViewModel. The inflate overloads create the
 * layout through ViewDataBinding.inflateInternal and the bind overloads wrap an existing root;
 * each non-deprecated one delegates to a variant that takes an explicit component.
 */
package com.obladex.manufacture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.manufacture.R;
import com.obladex.manufacture.ui.home.ManufactureViewModel;
import com.obladex.res.widget.marque.XMarqueeView;

public abstract class MfLatelyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final XMarqueeView latelyRecycler;

  @Bindable
  protected ManufactureViewModel mViewModel;

  protected MfLatelyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XMarqueeView latelyRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so the field keeps referring to the marquee from the layout this binding
    // was created for.
    this.latelyRecycler = latelyRecycler;
  }

  public abstract void setViewModel(@Nullable ManufactureViewModel viewModel);

  @Nullable
  public ManufactureViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MfLatelyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfLatelyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id mf_lately_fragment decides which generated binding the library builds.
    return ViewDataBinding.<MfLatelyFragmentBinding>inflateInternal(inflater, R.layout.mf_lately_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MfLatelyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MfLatelyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_ attributes from XML are not turned into layout params,
    // and the view is not attached.
    return ViewDataBinding.<MfLatelyFragmentBinding>inflateInternal(inflater, R.layout.mf_lately_fragment, null, false, component);
  }

  public static MfLatelyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MfLatelyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed must be the root of this layout.
    return (MfLatelyFragmentBinding)bind(component, view, R.layout.mf_lately_fragment);
  }
}
