/*
 * Exposes the views of user_lovely_car_info_layout and one variable, lovelyCarInfo, of type
 * Garage. The views are two TextViews filled from a Garage's brandName and carType, a
 * RoundedImageView cover and a TextView with id switch_car. The subclass passes the views in
 * through the protected constructor and implements setLovelyCarInfo, which stores the Garage and
 * schedules a rebind. getLovelyCarInfo only reads the stored field. The static inflate and bind
 * methods create or attach the binding for this layout, using DataBindingUtil's default component
 * when none is given.
 */
package com.obladex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.user.R;

/**
 * Declares the id-bearing views of user_lovely_car_info_layout and its variables. The concrete binding supplies the views through the protected constructor.
 */
public abstract class UserLovelyCarInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView carNameText;

  @NonNull
  public final android.widget.TextView carTypeText;

  /**
   * Found by id lovely_car_cover_img; no binding expression writes to it.
   */
  @NonNull
  public final com.obladex.res.widget.round.RoundedImageView lovelyCarCoverImg;

  /**
   * Found by id switch_car; nothing in the binding sets its text or listener.
   */
  @NonNull
  public final android.widget.TextView switchCar;

  /**
   * Holds the last Garage passed to setLovelyCarInfo and may be null, in which case both text
   * views receive null text on the next rebind.
   */
  @Bindable
  protected com.obladex.base.entity.Garage mLovelyCarInfo;

  /**
   * The view parameters come in the order of slots 1 to 4 of the subclass's bindings array.
   */
  protected UserLovelyCarInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView carNameText,
      android.widget.TextView carTypeText,
      com.obladex.res.widget.round.RoundedImageView lovelyCarCoverImg,
      android.widget.TextView switchCar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carNameText = carNameText;
    this.carTypeText = carTypeText;
    this.lovelyCarCoverImg = lovelyCarCoverImg;
    this.switchCar = switchCar;
  }

  /**
   * The implementation also sets a dirty bit and requests a rebind, so the texts change on the
   * next rebind rather than at once.
   */
  public abstract void setLovelyCarInfo(@Nullable com.obladex.base.entity.Garage lovelyCarInfo);

  @Nullable
  public com.obladex.base.entity.Garage getLovelyCarInfo() {
    // Returns the stored value, not text read back from the views.
    return mLovelyCarInfo;
  }

  @NonNull
  public static UserLovelyCarInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLovelyCarInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and may be null.
    return ViewDataBinding.<UserLovelyCarInfoLayoutBinding>inflateInternal(inflater, R.layout.user_lovely_car_info_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserLovelyCarInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLovelyCarInfoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller adds the root view to a container.
    return ViewDataBinding.<UserLovelyCarInfoLayoutBinding>inflateInternal(inflater, R.layout.user_lovely_car_info_layout, null, false, component);
  }

  @NonNull
  public static UserLovelyCarInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLovelyCarInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the single-argument overload above forwards
    // here with the default component.
    return (UserLovelyCarInfoLayoutBinding)bind(component, view, R.layout.user_lovely_car_info_layout);
  }
}
