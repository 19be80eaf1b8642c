/*
 * Exposes typed references to the search button, the two MyEditText inputs, the car image, the VIN
 * rows and the labels of R.layout.activity_batch_search, together with a BatchSearchViewModel
 * slot. The static inflate and bind methods route to ViewDataBinding with that layout id, and the
 * binding the library creates for that layout calls the protected constructor with the views it
 * found. The view fields are final and set once; the view model is the one value that changes,
 * through the abstract setViewModel.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.widget.MyEditText;
import com.obladex.home.R;
import com.obladex.home.ui.search.vin.BatchSearchViewModel;
import com.obladex.res.widget.round.RoundedImageView;

/**
 * Typed holder for the views of R.layout.activity_batch_search: one final field per view with an id, set
 * once in the constructor, and the layout variable viewModel.
 */
public abstract class ActivityBatchSearchBinding extends ViewDataBinding {
  @NonNull
  public final Button btSearch;

  @NonNull
  public final RoundedImageView carImg;

  @NonNull
  public final MyEditText etContent;

  @NonNull
  public final MyEditText etContentOem;

  @NonNull
  public final RelativeLayout llVinName;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvHContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVinCar;

  @NonNull
  public final TextView tvVinName;

  @NonNull
  public final LinearLayout vinLine;

  @NonNull
  public final TextView vinText;


  @Bindable
  protected BatchSearchViewModel mViewModel;


  /**
   * _localFieldCount is forwarded to ViewDataBinding to size its table of observable
   * registrations. The view arguments are stored in the order given.
   */
  protected ActivityBatchSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSearch,
      RoundedImageView carImg,
      MyEditText etContent,
      MyEditText etContentOem,
      RelativeLayout llVinName,
      RelativeLayout rl1,
      TextView tvHContent,
      TextView tvName,
      TextView tvVinCar,
      TextView tvVinName,
      LinearLayout vinLine,
      TextView vinText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSearch = btSearch;
    this.carImg = carImg;
    this.etContent = etContent;
    this.etContentOem = etContentOem;
    this.llVinName = llVinName;
    this.rl1 = rl1;
    this.tvHContent = tvHContent;
    this.tvName = tvName;
    this.tvVinCar = tvVinCar;
    this.tvVinName = tvVinName;
    this.vinLine = vinLine;
    this.vinText = vinText;
  }

  /**
   * Abstract so the concrete binding can both store the model and record the change before
   * requesting a rebind.
   */
  public abstract void setViewModel(@Nullable BatchSearchViewModel viewModel);

  @Nullable
  public BatchSearchViewModel getViewModel() {
    // Returns the stored model, which may be null.
    return mViewModel;
  }

  @NonNull
  public static ActivityBatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which stays null unless set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return ViewDataBinding.<ActivityBatchSearchBinding>inflateInternal(inflater, R.layout.activity_batch_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBatchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityBatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must attach getRoot() to a container.
    return ViewDataBinding.<ActivityBatchSearchBinding>inflateInternal(inflater, R.layout.activity_batch_search, null, false, component);
  }

  public static ActivityBatchSearchBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated activity_batch_search layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityBatchSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the protected static ViewDataBinding.bind with this layout id and casts the result to
    // this type.
    return (ActivityBatchSearchBinding)bind(component, view, R.layout.activity_batch_search);
  }
}
