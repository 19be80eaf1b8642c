/*
 * Holds typed references to the views of the activity_publish layout, together with the
 * PublishViewModel that the layout binds to. Each view field is final and is filled once by the
 * constructor, from views that a subclass has already located and cast, so the fields stay
 * non-null for the binding's life. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_publish. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). Storing a new view model and reacting to
 * it is left to the subclass through setViewModel.
 */
package com.obladex.inquiry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.inquiry.R;
import com.obladex.inquiry.ui.publish.PublishViewModel;

public abstract class ActivityPublishBinding extends ViewDataBinding {
  @NonNull
  public final Button btScan;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivVinStyle;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final RecyclerView rvHistoryResult;

  @NonNull
  public final RecyclerView rvScanResult;

  @NonNull
  public final TextView tvHistoryResult;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvPicture;

  @NonNull
  public final TextView tvScanResult;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvVin;

  @NonNull
  public final TextView tvVinCar;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * view model is set.
   */
  @Bindable
  protected PublishViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The view arguments must already be cast to the declared types.
   */
  protected ActivityPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btScan, CardView cv, ImageView ivClear, ImageView ivVinStyle, ImageView ivWhiteBack,
      RecyclerView rvHistoryResult, RecyclerView rvScanResult, TextView tvHistoryResult,
      TextView tvLimit, TextView tvPicture, TextView tvScanResult, TextView tvToolbarTitle,
      TextView tvVin, TextView tvVinCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btScan = btScan;
    this.cv = cv;
    this.ivClear = ivClear;
    this.ivVinStyle = ivVinStyle;
    this.ivWhiteBack = ivWhiteBack;
    this.rvHistoryResult = rvHistoryResult;
    this.rvScanResult = rvScanResult;
    this.tvHistoryResult = tvHistoryResult;
    this.tvLimit = tvLimit;
    this.tvPicture = tvPicture;
    this.tvScanResult = tvScanResult;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvVin = tvVin;
    this.tvVinCar = tvVinCar;
  }

  public abstract void setViewModel(@Nullable PublishViewModel viewModel);

  @Nullable
  public PublishViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast narrows the generic result, and the layout id fixes which XML this binding
    // inflates.
    return (ActivityPublishBinding)ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot false, so the caller must add the returned
    // root view to a container itself.
    return (ActivityPublishBinding)ViewDataBinding.<ActivityPublishBinding>inflateInternal(inflater, R.layout.activity_publish, null, false, component);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from activity_publish instead of inflating a new
    // one.
    return (ActivityPublishBinding)bind(component, view, R.layout.activity_publish);
  }
}
