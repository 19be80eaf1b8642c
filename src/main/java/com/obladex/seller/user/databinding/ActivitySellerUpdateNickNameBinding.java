/*
 * Declares typed handles to the nickname layout's views: a confirm Button, a CardView, the
 * nickname EditText and a TextView. It also holds the view-model slot and static factories.
 * Inflate and bind overloads without a component forward to the deprecated ones, passing
 * DataBindingUtil's default component. Those three forwarded-to overloads are the only places that
 * name the layout. A subclass supplies setViewModel and passes the views to the protected
 * constructor.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obladex.seller.user.R;
import com.obladex.seller.user.ui.setting.UpdateNickNameViewModel;

public abstract class ActivitySellerUpdateNickNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final TextView tvHit;

  /**
   * Returned by getViewModel; null until a subclass assigns it.
   */
  @Bindable
  protected UpdateNickNameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The four views
   * arrive already cast from the mapped views array.
   */
  protected ActivitySellerUpdateNickNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, CardView cardView, EditText etNickName,
      TextView tvHit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.cardView = cardView;
    this.etNickName = etNickName;
    this.tvHit = tvHit;
  }

  public abstract void setViewModel(@Nullable UpdateNickNameViewModel viewModel);

  @Nullable
  public UpdateNickNameViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; with attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static ActivitySellerUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerUpdateNickNameBinding>inflateInternal(inflater, R.layout.activity_seller_update_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result anywhere.
    return ViewDataBinding.<ActivitySellerUpdateNickNameBinding>inflateInternal(inflater, R.layout.activity_seller_update_nick_name, null, false, component);
  }

  public static ActivitySellerUpdateNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerUpdateNickNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_seller_update_nick_name.
    return (ActivitySellerUpdateNickNameBinding)bind(component, view, R.layout.activity_seller_update_nick_name);
  }
}
