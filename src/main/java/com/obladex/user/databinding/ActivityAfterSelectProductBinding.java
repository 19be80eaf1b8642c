/*
 * Declares typed view fields for R.layout.activity_after_select_product and holds the bound
 * AfterSelectProductViewModel. inflate builds a new view tree from that layout, and bind attaches
 * to one that is already inflated. Both return the concrete subclass that ViewDataBinding produces
 * for this layout. That subclass assigns the fields below through the constructor and implements
 * setViewModel.
 */
package com.obladex.user.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.user.R;
import com.obladex.user.ui.after.AfterSelectProductViewModel;

/**
 * The class is abstract so the layout lookup can supply the concrete binding; callers use only
 * this type and its public view fields.
 */
public abstract class ActivityAfterSelectProductBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final LinearLayout llProduct;

  /**
   * This layout has two lists, recycler and rvUp, each a separate RecyclerView whose adapter is
   * set elsewhere.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RecyclerView rvUp;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvHPrice;

  @NonNull
  public final TextView tvHZp;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUp;

  /**
   * Holds the current view model, assigned by the subclass's setViewModel and returned by
   * getViewModel; it is bindable under BR.viewModel.
   */
  @Bindable
  protected AfterSelectProductViewModel mViewModel;

  /**
   * The subclass resolves each view and passes it in, so every field is assigned here once.
   * _localFieldCount is the number of observables the subclass may listen to.
   */
  protected ActivityAfterSelectProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btConfirm, LinearLayout llProduct, RecyclerView recycler,
      RelativeLayout rl1, RecyclerView rvUp, TextView tvEdit, TextView tvHPrice, TextView tvHZp,
      TextView tvReason, TextView tvType, TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.llProduct = llProduct;
    this.recycler = recycler;
    this.rl1 = rl1;
    this.rvUp = rvUp;
    this.tvEdit = tvEdit;
    this.tvHPrice = tvHPrice;
    this.tvHZp = tvHZp;
    this.tvReason = tvReason;
    this.tvType = tvType;
    this.tvUp = tvUp;
  }

  /**
   * The subclass implements this; null is accepted and means no view-model values are read at the
   * next bind.
   */
  public abstract void setViewModel(@Nullable AfterSelectProductViewModel viewModel);

  @Nullable
  public AfterSelectProductViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAfterSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same as calling the four-argument overload
    // directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_after_select_product, root,
   * attachToRoot, component) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAfterSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSelectProductBinding>inflateInternal(inflater, R.layout.activity_after_select_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backward compatibility
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_after_select_product, null,
   * false, component) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAfterSelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSelectProductBinding>inflateInternal(inflater, R.layout.activity_after_select_product, null, false, component);
  }

  @NonNull
  public static ActivityAfterSelectProductBinding bind(@NonNull View view) {
    // The view must already come from R.layout.activity_after_select_product, because bind maps
    // the existing hierarchy instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object, for
   * backward compatibility
   *
   * @deprecated Use DataBindingUtil.bind(view, component) instead.
   */
  @Deprecated
  @NonNull
  public static ActivityAfterSelectProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it; it holds only for views of
    // this layout.
    return (ActivityAfterSelectProductBinding)bind(component, view, R.layout.activity_after_select_product);
  }
}
