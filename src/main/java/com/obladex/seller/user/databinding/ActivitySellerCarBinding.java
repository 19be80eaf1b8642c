/*
 * Gives typed access to the activity_seller_car layout and to a NoViewModel variable; the only
 * view the layout exposes is a RecyclerView. All inflate and bind overloads reach ViewDataBinding
 * with R.layout.activity_seller_car. ActivitySellerCarBindingImpl supplies the view and stores the
 * model.
 */
package com.obladex.seller.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obladex.base.base.NoViewModel;
import com.obladex.seller.user.R;

public abstract class ActivitySellerCarBinding extends ViewDataBinding {
  /**
   * Final and set once by the subclass constructor.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Set by setViewModel and read back by getViewModel; null until a model is given.
   */
  @Bindable
  protected NoViewModel mViewModel;

  protected ActivitySellerCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  public abstract void setViewModel(@Nullable NoViewModel viewModel);

  @Nullable
  public NoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySellerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; attachToRoot decides whether the root is added to
    // the parent or the parent only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySellerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerCarBinding>inflateInternal(inflater, R.layout.activity_seller_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySellerCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivitySellerCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerCarBinding>inflateInternal(inflater, R.layout.activity_seller_car, null, false, component);
  }

  public static ActivitySellerCarBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySellerCarBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through ViewDataBinding with this layout's id and casts it to this
    // type.
    return (ActivitySellerCarBinding)bind(component, view, R.layout.activity_seller_car);
  }
}
