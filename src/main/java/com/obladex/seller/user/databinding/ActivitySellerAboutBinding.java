/*
 * Gives typed access to the views of the activity_seller_about layout and to the AboutViewModel
 * bound to it. The views are a logo image, five text views and three plain views. Every inflate
 * overload and bind resolves to ViewDataBinding calls with R.layout.activity_seller_about.
 * ActivitySellerAboutBindingImpl supplies the view fields and stores the model.
 */
package com.obladex.seller.user.databinding;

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

import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.setting.AboutViewModel;

public abstract class ActivitySellerAboutBinding extends ViewDataBinding {
  /**
   * All nine view fields are final and set once in the constructor from the references the
   * subclass resolves.
   */
  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWeb;

  /**
   * view1 to view3 are typed as plain View, so no widget-specific methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Last model given to setViewModel; null until then.
   */
  @Bindable
  protected AboutViewModel mViewModel;

  protected ActivitySellerAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, ImageView ivLogo, TextView tvHelp, TextView tvKefu, TextView tvVersion,
      TextView tvWeb, View view1, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.ivLogo = ivLogo;
    this.tvHelp = tvHelp;
    this.tvKefu = tvKefu;
    this.tvVersion = tvVersion;
    this.tvWeb = tvWeb;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * ActivitySellerAboutBindingImpl implements this by only recording the model.
   */
  public abstract void setViewModel(@Nullable AboutViewModel viewModel);

  @Nullable
  public AboutViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySellerAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySellerAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerAboutBinding>inflateInternal(inflater, R.layout.activity_seller_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySellerAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerAboutBinding>inflateInternal(inflater, R.layout.activity_seller_about, null, false, component);
  }

  public static ActivitySellerAboutBinding bind(@NonNull View view) {
    // Binds to a view tree that was already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySellerAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through ViewDataBinding's bind with this layout's id and casts the result to this
    // type.
    return (ActivitySellerAboutBinding)bind(component, view, R.layout.activity_seller_about);
  }
}
