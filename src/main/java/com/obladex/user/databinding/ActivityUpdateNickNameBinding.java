/*
 * Gives typed access to the nickname update layout: a confirm button, a CardView container, the
 * nickname EditText and a hint TextView, plus an UpdateNickNameViewModel variable. Every inflate
 * and bind overload passes the activity_update_nick_name layout id to ViewDataBinding, using the
 * given component or DataBindingUtil's default. A concrete subclass fills the final view fields
 * through the constructor and implements setViewModel.
 */
package com.obladex.user.databinding;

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

import com.obladex.user.R;
import com.obladex.user.ui.setting.UpdateNickNameViewModel;

public abstract class ActivityUpdateNickNameBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final CardView cardView;

  /**
   * The nickname input; its text is read and written directly through this reference, as the
   * binding itself holds no text value.
   */
  @NonNull
  public final EditText etNickName;

  /**
   * Held as a TextView, so its text is set through this field.
   */
  @NonNull
  public final TextView tvHit;

  /**
   * Bindable so that BR.viewModel exists for setVariable; it stays null until setViewModel is
   * called.
   */
  @Bindable
  protected UpdateNickNameViewModel mViewModel;

  protected ActivityUpdateNickNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, CardView cardView, EditText etNickName,
      TextView tvHit) {
    // The local field count goes to the base class as given, and the four views are then stored
    // once in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.cardView = cardView;
    this.etNickName = etNickName;
    this.tvHit = tvHit;
  }

  /**
   * Abstract: whether storing the model triggers a rebind is left to the subclass.
   */
  public abstract void setViewModel(@Nullable UpdateNickNameViewModel viewModel);

  @Nullable
  public UpdateNickNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the activity_update_nick_name layout id, and attachToRoot
    // matters only when root is non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached to any container and its layout params
    // are not resolved.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_nick_name, null, false, component);
  }

  public static ActivityUpdateNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdateNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_update_nick_name; another layout yields
    // a binding of a different class.
    return (ActivityUpdateNickNameBinding)bind(component, view, R.layout.activity_update_nick_name);
  }
}
