/*
 * Typed access to the activity_integral layout, exposing eight views (a content frame, two images,
 * a linear layout, two radio buttons, a radio group and an integral text) as public fields. The
 * static inflate and bind factories pass the layout resource and a binding component to
 * ViewDataBinding, which returns a concrete subclass that fills the fields through the protected
 * constructor. The subclass implements setViewModel to store the integral view model, which
 * getViewModel reads back from the protected bindable field.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;
import com.obladex.user.ui.integral.IntegralViewModel;

@SuppressWarnings({"unchecked", "deprecation"})
public abstract class ActivityIntegralBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeadBg;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RadioButton rbDetail;

  @NonNull
  public final RadioButton rbRole;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView tvIntegral;

  @Bindable
  protected IntegralViewModel mViewModel;

  // Receives views the subclass has already located; each final field is assigned once, in the
  // same order as the parameters.
  protected ActivityIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivBack, ImageView ivHeadBg, LinearLayout ll1,
      RadioButton rbDetail, RadioButton rbRole, RadioGroup rg, TextView tvIntegral) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivHeadBg = ivHeadBg;
    this.ll1 = ll1;
    this.rbDetail = rbDetail;
    this.rbRole = rbRole;
    this.rg = rg;
    this.tvIntegral = tvIntegral;
  }

  // Abstract so the subclass can mark the model as changed and request a rebind.
  public abstract void setViewModel(@Nullable IntegralViewModel viewModel);

  // Returns null until a model has been set.
  @Nullable
  public IntegralViewModel getViewModel() {
    return mViewModel;
  }

  // Uses the default binding component; the inflated tree joins root only when attachToRoot is
  // true.
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, root, attachToRoot, component);
  }

  // Inflates with no parent and without attaching, so the caller must place the returned root view
  // itself.
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIntegralBinding>inflateInternal(inflater, R.layout.activity_integral, null, false, component);
  }

  // The view must already be inflated from activity_integral, because that layout id is passed
  // with it.
  public static ActivityIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIntegralBinding)bind(component, view, R.layout.activity_integral);
  }
}
