/*
 * Declares the typed holder for the car info layout: five view fields set once in the constructor
 * and one bindable Garage variable. setLovelyCarInfo is left abstract while getLovelyCarInfo reads
 * mLovelyCarInfo directly, so an implementation must store the value in that field for the getter
 * to see it. The inflate and bind overloads all pass R.layout.lovely_car_info_layout to the base
 * class and supply the default component when none is given.
 */
package com.obladex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.base.entity.Garage;
import com.obladex.home.R;
import com.obladex.res.widget.PerfectArcView;
import com.obladex.res.widget.round.RoundedImageView;

/**
 * Typed holder for the views of R.layout.lovely_car_info_layout: one final field per view with an id, set
 * once in the constructor, and the layout variable lovelyCarInfo.
 */
public abstract class LovelyCarInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView carNameText;

  @NonNull
  public final TextView carTypeText;

  @NonNull
  public final RoundedImageView lovelyCarCoverImg;

  @NonNull
  public final PerfectArcView lovelyPv;

  @NonNull
  public final TextView switchCar;


  @Bindable
  protected Garage mLovelyCarInfo;


  /**
   * Parameter order decides which view lands in which field; _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  protected LovelyCarInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carNameText,
      TextView carTypeText,
      RoundedImageView lovelyCarCoverImg,
      PerfectArcView lovelyPv,
      TextView switchCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNameText = carNameText;
    this.carTypeText = carTypeText;
    this.lovelyCarCoverImg = lovelyCarCoverImg;
    this.lovelyPv = lovelyPv;
    this.switchCar = switchCar;
  }

  public abstract void setLovelyCarInfo(@Nullable Garage lovelyCarInfo);

  @Nullable
  public Garage getLovelyCarInfo() {
    // Returns the stored reference as is; the field starts out null.
    return mLovelyCarInfo;
  }

  @NonNull
  public static LovelyCarInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params; with true
    // the new views are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LovelyCarInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LovelyCarInfoLayoutBinding>inflateInternal(inflater, R.layout.lovely_car_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LovelyCarInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LovelyCarInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LovelyCarInfoLayoutBinding>inflateInternal(inflater, R.layout.lovely_car_info_layout, null, false, component);
  }

  public static LovelyCarInfoLayoutBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LovelyCarInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LovelyCarInfoLayoutBinding)bind(component, view, R.layout.lovely_car_info_layout);
  }
}
