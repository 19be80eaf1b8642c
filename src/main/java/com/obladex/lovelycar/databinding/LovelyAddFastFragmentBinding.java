/*
 * Typed binding for the lovely_add_fast_fragment layout. It exposes an ImageView and three
 * TextViews from the inflated tree and carries a LovelyCarViewModule variable whose setter a
 * subclass provides. The static inflate and bind overloads all resolve to ViewDataBinding with
 * this layout's id. The overloads without a component pass DataBindingUtil's default component on
 * to the deprecated forms.
 */
package com.obladex.lovelycar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.lovelycar.R;
import com.obladex.lovelycar.ui.LovelyCarViewModule;

public abstract class LovelyAddFastFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lovelyImageview;

  @NonNull
  public final TextView lovelyVinInput;

  @NonNull
  public final TextView lovelyVinPicture;

  @NonNull
  public final TextView lovelyVinScan;

  /**
   * Holds the bindable viewModel variable. The subclass setter writes it, and getViewModel returns
   * it as is, null until a model is set.
   */
  @Bindable
  protected LovelyCarViewModule mViewModel;

  /**
   * The view parameters follow the order of the public fields, which the implementing constructor
   * must match when it pulls each view out of its bindings array.
   */
  protected LovelyAddFastFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lovelyImageview, TextView lovelyVinInput, TextView lovelyVinPicture,
      TextView lovelyVinScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lovelyImageview = lovelyImageview;
    this.lovelyVinInput = lovelyVinInput;
    this.lovelyVinPicture = lovelyVinPicture;
    this.lovelyVinScan = lovelyVinScan;
  }

  /**
   * The implementation only stores the value; this layout has no expression that reacts to it.
   */
  public abstract void setViewModel(@Nullable LovelyCarViewModule viewModel);

  @Nullable
  public LovelyCarViewModule getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LovelyAddFastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root's layout params are applied but the
    // view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lovely_add_fast_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LovelyAddFastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.lovely_add_fast_fragment and returns its binding cast to this type.
    return ViewDataBinding.<LovelyAddFastFragmentBinding>inflateInternal(inflater, R.layout.lovely_add_fast_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LovelyAddFastFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.lovely_add_fast_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LovelyAddFastFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so a fragment can return it from its view-creation
    // callback.
    return ViewDataBinding.<LovelyAddFastFragmentBinding>inflateInternal(inflater, R.layout.lovely_add_fast_fragment, null, false, component);
  }

  public static LovelyAddFastFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LovelyAddFastFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from this layout and casts it to this type.
    return (LovelyAddFastFragmentBinding)bind(component, view, R.layout.lovely_add_fast_fragment);
  }
}
