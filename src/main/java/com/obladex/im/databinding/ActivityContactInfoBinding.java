/*
 * Declares the typed view holder for the activity_contact_info layout, with final references to
 * nine of its views and a slot for a ContactInfoViewModel. The static inflate and bind methods
 * pass the layout ID to ViewDataBinding, which builds the concrete subclass. A view model reaches
 * the views only through the abstract setViewModel, which that subclass implements.
 */
package com.obladex.im.databinding;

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

import com.obladex.im.R;
import com.obladex.im.ui.contact.ContactInfoViewModel;

public abstract class ActivityContactInfoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout complaintBtn;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final ImageView ivOn;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final View view;

  /**
   * Holds the last view model given to setViewModel. It stays null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected ContactInfoViewModel mViewModel;

  /**
   * The views arrive already found in the inflated tree. _localFieldCount tells the base class how
   * many observable slots the subclass may register listeners on.
   */
  protected ActivityContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout complaintBtn, ImageView ivHead, ImageView ivOff, ImageView ivOn,
      RelativeLayout rlEdit, TextView tvInformation, TextView tvName, TextView tvPhone,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.complaintBtn = complaintBtn;
    this.ivHead = ivHead;
    this.ivOff = ivOff;
    this.ivOn = ivOn;
    this.rlEdit = rlEdit;
    this.tvInformation = tvInformation;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable ContactInfoViewModel viewModel);

  @Nullable
  public ContactInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component. With attachToRoot true the view
    // is added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactInfoBinding>inflateInternal(inflater, R.layout.activity_contact_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactInfoBinding>inflateInternal(inflater, R.layout.activity_contact_info, null, false, component);
  }

  public static ActivityContactInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_contact_info layout, and the binding
    // found or created for it is cast to this type.
    return (ActivityContactInfoBinding) bind(component, view, R.layout.activity_contact_info);
  }
}
