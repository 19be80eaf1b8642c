/*
 * Gives typed access to the views of the activity_apply_fail_v2 layout, a smaller set than
 * ActivityApplyFailBinding holds, while binding the same ApplyFailViewModel type. Instances come
 * from inflate, which creates the layout, or from bind, which wraps an existing view. Both reach
 * ViewDataBinding with R.layout.activity_apply_fail_v2. The constructor sets each view field once,
 * and the view model is stored only by the abstract setViewModel.
 */
package com.obladex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.main.R;
import com.obladex.main.ui.apply.ApplyFailViewModel;

public abstract class ActivityApplyFailV2Binding extends ViewDataBinding {

  public final Button btApply;

  /**
   * etAddress, etScope and etSpecial are declared as TextViews, so callers get no EditText editing
   * methods on them.
   */
  public final TextView etAddress;

  public final TextView etScope;

  public final TextView etSpecial;

  public final ImageView ivBusiness;

  public final ImageView ivHead;

  public final RadioButton rbJxs;

  public final RadioButton rbWxc;

  public final RadioGroup rg;

  public final TextView tvResult;

  /**
   * This stays null until a setViewModel implementation assigns it, and getViewModel() returns it
   * unchanged.
   */
  @Bindable
  protected ApplyFailViewModel mViewModel;

  protected ActivityApplyFailV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btApply, TextView etAddress, TextView etScope, TextView etSpecial,
      ImageView ivBusiness, ImageView ivHead, RadioButton rbJxs, RadioButton rbWxc, RadioGroup rg,
      TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.etAddress = etAddress;
    this.etScope = etScope;
    this.etSpecial = etSpecial;
    this.ivBusiness = ivBusiness;
    this.ivHead = ivHead;
    this.rbJxs = rbJxs;
    this.rbWxc = rbWxc;
    this.rg = rg;
    this.tvResult = tvResult;
  }

  public abstract void setViewModel(@Nullable ApplyFailViewModel viewModel);

  public ApplyFailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityApplyFailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This takes the default component from DataBindingUtil and passes it to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyFailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, activity_apply_fail_v2 is inflated into root. With false, root only
    // lends layout parameters, and the caller attaches the view.
    return ViewDataBinding.<ActivityApplyFailV2Binding>inflateInternal(inflater, R.layout.activity_apply_fail_v2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityApplyFailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplyFailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent and no attachment leaves the root view without parent layout
    // parameters.
    return ViewDataBinding.<ActivityApplyFailV2Binding>inflateInternal(inflater, R.layout.activity_apply_fail_v2, null, false, component);
  }

  public static ActivityApplyFailV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplyFailV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_apply_fail_v2, the layout id passed to
    // bind.
    return (ActivityApplyFailV2Binding)bind(component, view, R.layout.activity_apply_fail_v2);
  }
}
