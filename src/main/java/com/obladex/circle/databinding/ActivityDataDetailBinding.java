/*
 * Typed holder for the views of the activity_data_detail layout and its one data variable, a
 * DataDetailViewModel. The static inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Each uses the default binding component unless one is passed in. A concrete subclass implements
 * setViewModel and fills the view fields through the protected constructor. After that, callers
 * reach the views directly through the public final fields.
 */
package com.obladex.circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.circle.R;
import com.obladex.circle.ui.data.DataDetailViewModel;
import com.obladex.res.widget.CustomerErrorView;

public abstract class ActivityDataDetailBinding extends ViewDataBinding {
  @NonNull
  public final CustomerErrorView cev;

  @NonNull
  public final TextView etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View view1;

  /**
   * Bindable variable that the subclass reads when it rebinds; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected DataDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable listener slots to reserve. The other
   * arguments must be the matching views from this layout, since every field is final and marked
   * non-null.
   */
  protected ActivityDataDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomerErrorView cev, TextView etContent, ImageView ivBack, ImageView ivShare,
      ImageView ivZan, RelativeLayout rl1, RelativeLayout rl2, RecyclerView rvComment,
      TextView tvNum, TextView tvToolbarTitle, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cev = cev;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.ivZan = ivZan;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rvComment = rvComment;
    this.tvNum = tvNum;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view1 = view1;
  }

  /**
   * Implementations store the model and decide whether setting it sets dirty bits and schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable DataDetailViewModel viewModel);

  @Nullable
  public DataDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; when attachToRoot is true,
    // the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDataDetailBinding>inflateInternal(inflater, R.layout.activity_data_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the inflated root detached, so the caller must place it in a
    // container.
    return ViewDataBinding.<ActivityDataDetailBinding>inflateInternal(inflater, R.layout.activity_data_detail, null, false, component);
  }

  public static ActivityDataDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through the base class and casts the result to this
    // type.
    return (ActivityDataDetailBinding)bind(component, view, R.layout.activity_data_detail);
  }
}
