/*
 * Holds the view references and the bindable SpecialViewModel for the main_server_activity layout:
 * two buttons, a LinearLayout and a RecyclerView. It also offers the inflate and bind factories,
 * each ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.main_server_activity. The default binding component is filled in wherever the caller
 * gives none. The view fields are fixed at construction. mViewModel is the only mutable state: the
 * abstract setViewModel sets it and getViewModel reads it.
 */
package com.obladex.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.main.R;
import com.obladex.main.ui.apply.SpecialViewModel;

public abstract class MainServerActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btReset;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Null until a subclass's setViewModel stores a value.
   */
  @Bindable
  protected SpecialViewModel mViewModel;

  /**
   * Stores the four views exactly as given, so the caller must pass them in this order.
   */
  protected MainServerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, Button btReset, LinearLayout llBottom, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.llBottom = llBottom;
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable SpecialViewModel ViewModel);

  @Nullable
  public SpecialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainServerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainServerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainServerActivityBinding>inflateInternal(inflater, R.layout.main_server_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainServerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainServerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached for the caller to add.
    return ViewDataBinding.<MainServerActivityBinding>inflateInternal(inflater, R.layout.main_server_activity, null, false, component);
  }

  public static MainServerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainServerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout. The cast narrows the general binding that
    // ViewDataBinding.bind returns.
    return (MainServerActivityBinding)bind(component, view, R.layout.main_server_activity);
  }
}
